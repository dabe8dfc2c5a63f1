/*
 * Callback for add and minus actions by position; only addAction also receives a View.
 */
package cn.dranovio.android.apps.shop.contract;

import android.view.View;

/**
* @intro 商品加减操作回调
 */
public interface GoodActionCallback {
    void addAction(View view,int position,boolean isAdd);
    void minusGood(int position,boolean isPush);
}
