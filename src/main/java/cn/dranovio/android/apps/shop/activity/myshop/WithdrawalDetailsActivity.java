package cn.dranovio.android.apps.shop.activity.myshop;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;

/**
 * Confirmation of a submitted withdrawal: the server's reply text (the "data" extra).
 */
public class WithdrawalDetailsActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("提现详情");
        String data = getIntent().getStringExtra("data");
        tvContent.setText("提现申请已提交" + (data == null || data.isEmpty() ? "" : "\n" + data));
    }
}
