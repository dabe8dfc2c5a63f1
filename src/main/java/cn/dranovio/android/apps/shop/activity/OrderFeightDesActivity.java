/*
 * Shows, full screen, one rule text fetched from the presenter. The "state" extra chooses the
 * title: "1", "2" or "3" set one of three titles, and any other value leaves the layout's title.
 * The "state" and "type" extras are both passed to getRule. getRuleSuccess renders the returned
 * content as HTML, or toasts the message when the status is not 200.
 */
package cn.dranovio.android.apps.shop.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.RuleBean;
import cn.dranovio.android.apps.shop.contract.RuleContract;
import cn.dranovio.android.apps.shop.presenter.RulePresenter;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

public class OrderFeightDesActivity extends BaseMvpActivity<RulePresenter> implements RuleContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private String type = "";
    @BindView(R.id.ll_state)
    LinearLayout llState;
    private RelativeLayout.LayoutParams item_bar;
    private String state = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderdes;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Full-screen mode is why initHigh reserves space for the status bar.
        return true;
    }

    @Override
    public void initView() {
        initHigh();
        mPresenter = new RulePresenter();
        mPresenter.attachView(this);
        type = getIntent().getStringExtra("type");
        state = getIntent().getStringExtra("state");
        // This compares state with equals, so the "state" extra has to be present in the intent.
        if (state.equals("1")) {
            tv_title.setText("配送时间说明");
        } else if (state.equals("2")) {
            tv_title.setText("运费规则说明");
        } else if (state.equals("3")) {
            tv_title.setText("服务费说明");
        }
        mPresenter.getRule(type, state);
    }

    // Sizes the placeholder view to the status bar height for full-screen mode
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        // The placeholder takes exactly the status bar height, which pushes the content below the
        // bar.
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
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
     * The click is wired by the generated binding, which routes the back button through a
     * debouncing listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getRuleSuccess(RuleBean bean) {
        if (bean.getStatus() == 200) {
            // Content is treated as HTML markup and converted to styled text before display.
            tvAgreement.setText(Html.fromHtml(bean.getData().getContent()));
        } else {
            Toast.makeText(OrderFeightDesActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
