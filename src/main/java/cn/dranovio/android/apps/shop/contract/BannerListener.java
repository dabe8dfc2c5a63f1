/*
 * Single-method callback that reports an item click with a boolean flag.
 */
package cn.dranovio.android.apps.shop.contract;

/**
* @intro 轮播图监听
**/
public interface BannerListener {
    void onItemClick(boolean isClick);
}
