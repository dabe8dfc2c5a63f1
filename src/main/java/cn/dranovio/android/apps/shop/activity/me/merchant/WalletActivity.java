/*
 * Wallet screen whose layout supplies five clickable views, all routed to onClick through the
 * binding. Only the back button and the withdrawal button act; the other three show a fixed toast.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;

import com.hjq.toast.ToastUtils;

public class WalletActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {

    }

    /**
     * Branches on the clicked view's id. Back finishes the activity, withdrawal_btn opens
     * WithdrawalActivity on top, and the record and settlement ids only show a toast.
     */
    @OnClick({R.id.wallet_back_img, R.id.wallet_record, R.id.settled_text_tag, R.id.unsettled_text_tag, R.id.withdrawal_btn})
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.wallet_back_img:
            finish();
            break;
            case R.id.wallet_record:
                ToastUtils.show("提现记录");
                break;
            case R.id.settled_text_tag:
                ToastUtils.show("已结算");
                break;
            case R.id.unsettled_text_tag:
                ToastUtils.show("未结算");
                break;
            case R.id.withdrawal_btn:
                startActivity(new Intent(this, WithdrawalActivity.class));
                break;
        }

    }
}
