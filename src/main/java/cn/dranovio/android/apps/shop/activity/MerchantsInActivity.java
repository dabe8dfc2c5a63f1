/*
 * Entry screen with two image buttons, each opening AgreementActivity with a "type" extra: "1" for
 * iv_merchants and "0" for iv_lingshou. It has no presenter, and its loading and error callbacks
 * do nothing.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ruzhu.AgreementActivity;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.util.Utils;

public class MerchantsInActivity extends BaseMvpActivity {
    /**
     * Reused and replaced on every click; it holds the most recent intent that was started.
     */
    Intent intent;
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchants_in;
    }

    @Override
    public void initView() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Only the iv_lingshou branch is gated by Utils.isFastClick(); it opens the agreement screen
     * only when that call returns true. iv_merchants always opens it.
     */
    @OnClick({R.id.iv_merchants, R.id.iv_lingshou})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_merchants:
                intent=new Intent(MerchantsInActivity.this, AgreementActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.iv_lingshou:
             if (Utils.isFastClick()){
                 intent=new Intent(MerchantsInActivity.this, AgreementActivity.class);
                 intent.putExtra("type","0");
                 startActivity(intent);
             }
                break;
        }
    }
}
