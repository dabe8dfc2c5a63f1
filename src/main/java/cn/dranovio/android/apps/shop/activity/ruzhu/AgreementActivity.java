/*
 * Requests the merchant agreement for the given shop type, shows it as styled text, and only then
 * offers the agree button. The button opens InformationActivity and closes this screen. A non-200
 * reply is toasted and never shows the button.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;
import cn.dranovio.android.apps.shop.bean.AgreementBeen;
import cn.dranovio.android.apps.shop.contract.AgreementContract;
import cn.dranovio.android.apps.shop.presenter.AgreementPresenter;

/**
 * First step of the shop-in application: the merchant agreement for the kind of shop in the "type"
 * extra ("1" wholesale market, "0" community retail). Agreeing opens the shop-in checklist.
 */
public class AgreementActivity extends SimplePageActivity implements AgreementContract.View {
    private final AgreementPresenter presenter = new AgreementPresenter();

    @Override
    protected void initPage() {
        presenter.attachView(this);
        tvTitle.setText("入驻协议");
        String type = getIntent().getStringExtra("type");
        // A missing extra requests the retail ("0") agreement.
        presenter.agreement(type == null ? "0" : type);
    }

    @Override
    public void onAgreementSuccess(AgreementBeen agreementBeen) {
        if (agreementBeen.getStatus() != 200) {
            Toast.makeText(this, agreementBeen.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        tvContent.setText(Html.fromHtml(agreementBeen.getData()));
        // Added only after the text is shown, so agreeing always follows a loaded agreement.
        showAction("同意并继续", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AgreementActivity.this, InformationActivity.class));
                // Finishing removes the agreement from the back stack.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detached in step with the attach at the start of initPage.
        presenter.detachView();
        super.onDestroy();
    }
}
