/*
 * Single-method callback that reports a clicked list item by its int position.
 */
package cn.dranovio.android.apps.shop.contract;

public interface ItemClickListener {
    void onItemClick(int position);
}
