package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import cn.dranovio.android.apps.shop.adapter.CarCouponsLVAdapter;

import java.util.ArrayList;

/**
 * The user's coupons: the app's coupon list (CarCouponsLVAdapter), as the goods and shop pages'
 * coupon popups show it; tapping 领取 marks one received.
 */
public class CouponActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("优惠券");
        tvContent.setVisibility(View.GONE);
        lvContent.setVisibility(View.VISIBLE);
        lvContent.setAdapter(new CarCouponsLVAdapter(this, new ArrayList<>()));
    }
}
