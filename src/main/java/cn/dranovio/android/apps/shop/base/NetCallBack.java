package cn.dranovio.android.apps.shop.base;

/**
 * Result of one request started by {@link BaseModelImpl#loadData}.
 */
public interface NetCallBack<T> {

    void onStart();

    void onSuccess(T response);

    void onFailure(String error);

    void onCompleted();
}
