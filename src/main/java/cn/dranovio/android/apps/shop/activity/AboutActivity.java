/*
 * Shows an about screen. initView writes "v" plus the version from ExampleUtil.GetVersion into
 * tv_versionnum and builds a confirm dialog whose button only dismisses it. Clicks on the bound
 * rows all go through onViewClicked: back finishes, the version row shows a toast saying the app
 * is already current, and the three agreement rows open UserAgreementActivity with a different
 * "type" extra. onDestroy closes the dialog if it is still on screen.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.util.ExampleUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.luck.picture.lib.tools.ToastUtils;

public class AboutActivity extends BaseMvpActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_versionnum)
    TextView tv_versionnum;
    @BindView(R.id.rl_checkversion)
    RelativeLayout rl_checkversion;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;

    @BindView(R.id.rl_useragreement)
    RelativeLayout rl_useragreement;
    @BindView(R.id.rl_privacy_agreement)
    RelativeLayout rl_privacy_agreement;
    @BindView(R.id.rl_service_agreement)
    RelativeLayout rl_service_agreement;
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutour;
    }

    @Override
    public void initView() {
        tv_versionnum.setText("v" + ExampleUtil.GetVersion(this));
        // The listener reads the dialog field rather than a local because the dialog does not
        // exist until addDialog returns; by the time a click arrives the field holds it.
        dialog = Utils.addDialog(AboutActivity.this, R.layout.dialog, R.string.confirmclearcatch, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Each id listed here must also get a listener from the binding class; rl_share is bound as a
     * field but has no click case.
     */
    @OnClick({R.id.iv_back, R.id.rl_checkversion, R.id.rl_useragreement, R.id.rl_privacy_agreement, R.id.rl_service_agreement})
    public void onViewClicked(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_checkversion:
                ToastUtils.s(this, "当前已是最新版本");
                break;

            // All three agreement rows open the same screen and differ only in the string "type"
            // extra ("0", "1" or "2"), which the receiving activity must tell apart.
            case R.id.rl_useragreement:
                mIntent = new Intent(this, UserAgreementActivity.class);
                mIntent.putExtra("type", "0");
                startActivity(mIntent);
                break;
            case R.id.rl_privacy_agreement:
                mIntent = new Intent(this, UserAgreementActivity.class);
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            case R.id.rl_service_agreement:
                mIntent = new Intent(this, UserAgreementActivity.class);
                mIntent.putExtra("type", "2");
                startActivity(mIntent);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a visible dialog from outliving the activity's window; it relies
        // on initView having set dialog.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * These view callbacks are left empty because this screen never creates or calls a presenter.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
