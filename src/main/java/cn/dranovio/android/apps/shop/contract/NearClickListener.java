/*
 * Reports a clicked item by int position, with the same shape as ItemClickListener.
 */
package cn.dranovio.android.apps.shop.contract;

public interface NearClickListener {
    void onItemClick(int position);
}
