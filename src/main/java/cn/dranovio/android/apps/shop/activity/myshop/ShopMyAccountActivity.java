package cn.dranovio.android.apps.shop.activity.myshop;

import android.content.Intent;
import android.view.View;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;

/**
 * The store's account; its action opens the withdrawal list for the store's sales model (the
 * "type" extra: 0 retail, 1 wholesale).
 */
public class ShopMyAccountActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("我的账户");
        tvContent.setText("账户余额与提现记录");
        showAction("提现", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopMyAccountActivity.this, WithdrawalListActivity.class);
                intent.putExtra("type", getIntent().getIntExtra("type", 0));
                startActivity(intent);
            }
        });
    }
}
