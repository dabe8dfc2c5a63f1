/*
 * Single-method callback with no arguments, so it carries no position or item.
 */
package cn.dranovio.android.apps.shop.contract;

public interface ItemLengthListener {
    void onItemClick();
}
