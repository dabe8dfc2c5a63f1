package cn.dranovio.android.apps.shop.contract;

/**
* @intro 颜色背景点击监听
**/
public interface ColorBgListener {
    /**
     * Only the position of the tapped item is passed.
     */
    void onItemClick(int position);
}
