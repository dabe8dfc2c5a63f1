/*
 * Collects a withdrawal amount and, when it is positive, opens a payment-password sheet. initView
 * attaches a watcher that passes the amount field to EditTextUtil.keepTwoDecimals on every text
 * change. onClick either shows the sheet or reveals the empty-amount hint.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.util.EditTextUtil;
import cn.dranovio.android.apps.shop.util.password.PayPasswordView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.ToastUtils;

public class WithdrawalActivity extends BaseActivity {

    @BindView(R.id.withdrawal_price)
    EditText withdrawalPrice;
    @BindView(R.id.withdrawal_null_tag)
    TextView withdrawalNullTag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initView() {
        initEdite();
    }

    private void initEdite() {
        withdrawalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every change, before afterTextChanged, and receives the same field
                // the watcher is attached to.
                EditTextUtil.keepTwoDecimals(withdrawalPrice, 10);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((!TextUtils.isEmpty(s.toString())) && !s.toString().equals(".")) {
                    if (s.toString().trim().split("\\.").length == 2) {
                        if (s.toString().trim().split("\\.")[1].length() > 2) {
                            return;
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.withdrawal_back_img, R.id.withdrawal_balance_all, R.id.withdrawal_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdrawal_back_img:
                finish();
                break;
            case R.id.withdrawal_balance_all:
                ToastUtils.show("全部提现");
                break;
            case R.id.withdrawal_btn:
                // Empty input short-circuits before parsing. For "12.5" the parse gives 12.5,
                // which is above 0, so the sheet opens; "0" or "0.00" shows the hint instead.
                if (!TextUtils.isEmpty(withdrawalPrice.getText()) && Double.parseDouble(withdrawalPrice.getText().toString().trim()) > 0) {
                    openPayPasswordDialog();
                } else {
                    withdrawalNullTag.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The sheet holds only the PayPasswordView and cannot be dismissed by tapping outside it. No
     * listener is registered on it here, so whatever follows password entry is handled inside
     * PayPasswordView.
     */
    private void openPayPasswordDialog() {
        PayPasswordView mPayPasswordView = new PayPasswordView(mContext);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(mPayPasswordView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
