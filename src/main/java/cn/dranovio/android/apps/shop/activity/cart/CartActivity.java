/*
 * Shows the shopping cart screen: the activity supplies its layout and, during view setup, fills
 * the fragment_cart container with a CartFragment created with type "store_detail".
 */
package cn.dranovio.android.apps.shop.activity.cart;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;

public class CartActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_cart, CartFragment.newInstance("store_detail")).commitAllowingStateLoss();
    }
}
