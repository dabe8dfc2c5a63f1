/*
 * Picks which agreement to request from the type extra and asks the presenter for it. It renders
 * the reply as styled text, or toasts the server's message when the reply's status is not 200. The
 * presenter is attached in initPage and detached in onDestroy.
 */
package cn.dranovio.android.apps.shop.activity;

import android.text.Html;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.bean.AgreementBeen;
import cn.dranovio.android.apps.shop.contract.AgreementContract;
import cn.dranovio.android.apps.shop.presenter.AgreementPresenter;

/**
 * Shows one of the app's agreements, chosen by the "type" extra: "0" user agreement, "1" privacy
 * policy, "2" service agreement. The text comes from the server as HTML.
 */
public class UserAgreementActivity extends SimplePageActivity implements AgreementContract.View {
    private final AgreementPresenter presenter = new AgreementPresenter();

    @Override
    protected void initPage() {
        presenter.attachView(this);
        // Any value other than "1" or "2", including a missing extra, falls through to the user
        // agreement.
        String type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tvTitle.setText("隐私政策");
            presenter.privacyAgreement();
        } else if ("2".equals(type)) {
            tvTitle.setText("服务协议");
            presenter.serviceAgreement();
        } else {
            tvTitle.setText("用户协议");
            presenter.userAgreement();
        }
    }

    @Override
    public void onAgreementSuccess(AgreementBeen agreementBeen) {
        if (agreementBeen.getStatus() == 200) {
            tvContent.setText(Html.fromHtml(agreementBeen.getData()));
        } else {
            Toast.makeText(this, agreementBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, pairing with the attach in initPage.
        presenter.detachView();
        super.onDestroy();
    }
}
