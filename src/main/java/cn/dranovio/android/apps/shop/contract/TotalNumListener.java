/*
 * Declares one callback with no arguments that passes no data to its listener.
 */
package cn.dranovio.android.apps.shop.contract;

public interface TotalNumListener {
    void onTotalNumListener();
}
