/*
 * Collects feedback text and a phone number and submits them through FeedBackPresenter, closing
 * the screen when the server answers with status 200. Before attaching the presenter, initView
 * sizes a status-bar spacer and picks the submit button's background from
 * MainActivity.TYPE_IS_RETAIL. The annotated views are filled in by FeedbackActivity_ViewBinding.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.contract.FeedBackContract;
import cn.dranovio.android.apps.shop.presenter.FeedBackPresenter;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

public class FeedbackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View {


    @BindView(R.id.ett_feed)
    EditText ettFeed;
    @BindView(R.id.ett_phone)
    EditText ettPhone;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_submit_feed)
    TextView tvSubmitFeed;
    private RelativeLayout.LayoutParams item_bar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        initHigh();
        mPresenter = new FeedBackPresenter();
        mPresenter.attachView(this);

    }

    private void initHigh() {
        // The cast requires llState's parent layout params to be RelativeLayout ones; setting the
        // height to the status bar height keeps content below the bar in full-screen mode.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);

        // A TYPE_IS_RETAIL of 0 picks one background; any other value picks the other.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            tvSubmitFeed.setBackgroundResource(R.drawable.dfb9129_bg_r3);
        } else {
            tvSubmitFeed.setBackgroundResource(R.drawable.d02c557_bg_r3);
        }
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

    @Override
    public void onFeedBackSuccess(BaseObjectBean bean) {
        // The server message is shown for every response, and the screen closes only on 200.
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.getStatus() == 200) {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_submit_feed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit_feed:
                // The feedback text must be non-blank after trimming; the phone number is trimmed
                // and sent even when empty.
                if (ettFeed.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "请输入意见", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.feedBack(ettFeed.getText().toString().trim(), ettPhone.getText().toString().trim());
                }
                break;
        }
    }
}
