/*
 * Declares a single callback, onScrollClick, with no arguments and no return value.
 */
package cn.dranovio.android.apps.shop.contract;

public interface ScrollClickListener {
    void onScrollClick();
}
