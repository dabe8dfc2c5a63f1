/*
 * Supplies a TestPresenter and the activity_test layout to its base activity, and asks the
 * presenter for version info in initLocalData. It then writes the download URL from a successful
 * reply into one bound text view.
 */
package cn.dranovio.android.apps.shop.activity.test;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.test.contract.TestContract;
import cn.dranovio.android.apps.shop.activity.test.presenter.TestPresenter;
import cn.dranovio.android.apps.shop.base.MvpBasePreActivity;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;

public class TestActivity extends MvpBasePreActivity<TestPresenter> implements TestContract.View {

    @Override
    public TestPresenter createPresenter() {
        return new TestPresenter();
    }

    @Override
    protected void initLocalData() {
        mPresenter.getTest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text field stays null until this bind runs, and getSuccess writes into it, so the
        // bind has to happen before any reply is shown.
        ButterKnife.bind(this);

    }

    @Override
    public void getSuccess(VersionInfoBean bean) {
        text.setText("aaaaaaaaaaaaaa" + bean.getData().getDownloadUrl());
    }

    @Override
    public void onError(Throwable error) {

    }

    @BindView(R.id.text)
    TextView text;
}
