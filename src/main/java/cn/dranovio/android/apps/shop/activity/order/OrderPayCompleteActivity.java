/*
 * Shows the payment-complete screen with the paid amount from the launching intent, and offers
 * three exits. Back closes the screen, the order-list control returns to MainActivity with an
 * intent_main extra, and the home control returns to an existing MainActivity. One onClick handles
 * all three, branching on view id.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.app.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

public class OrderPayCompleteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package-visible so the binding class in this package can assign the field directly.
     */
    @BindView(R.id.order_pay_list)
    TextView goOrder;
    @BindView(R.id.order_pay_home)
    TextView goHome;
    @BindView(R.id.order_pay_price)
    TextView price;
    @BindView(R.id.pay_complete_title_back_img)
    ImageView back;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_complete;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_FFFFFF).init();
        // The amount arrives as the string extra intent_price and is shown after the ￥ sign; if
        // the extra is absent, getStringExtra returns null and the text reads ￥null.
        price.setText("￥"+getIntent().getStringExtra("intent_price"));
        goOrder.setOnClickListener(this);
        goHome.setOnClickListener(this);
        back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.pay_complete_title_back_img:
               finish();
               break;
           case R.id.order_pay_list:
               // Only CLEAR_TOP is set here, so under a standard launch mode an existing
               // MainActivity is finished and recreated with this intent rather than reused.
               startActivity(new Intent(OrderPayCompleteActivity.this, MainActivity.class)
                       .putExtra("intent_main","OrderAllActivity")
                       .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

               break;
           case R.id.order_pay_home:
               Intent intent = new Intent(OrderPayCompleteActivity.this,MainActivity.class);
               // CLEAR_TOP finishes whatever sits above an existing MainActivity, this screen
               // included; SINGLE_TOP then reuses that MainActivity instead of recreating it.
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
               startActivity(intent);

               break;
       }
    }

}
