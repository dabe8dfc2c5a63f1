/*
 * Shows the shop introduction layout; its only behaviour is closing the screen when the back
 * button is clicked.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;

public class XFDShopIntroduceActivity extends BaseMvpActivity {


    @Override
    public void initView() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdshop_introduce;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Reached through the click binding on iv_back. Any other id falls to default and does
     * nothing.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            default:
                break;
        }
    }
}
