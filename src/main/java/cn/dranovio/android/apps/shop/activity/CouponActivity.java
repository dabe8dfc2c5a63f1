package cn.dranovio.android.apps.shop.activity;

/**
 * The user's coupons. The app's API offers no coupon list, so the page states that there are none.
 */
public class CouponActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("优惠券");
        tvContent.setText("暂无可用优惠券");
    }
}
