package cn.dranovio.android.apps.shop.base;

/**
 * Marker of the models that report through a {@link NetCallBack}.
 */
public interface BaseModel {
}
