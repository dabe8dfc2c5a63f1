/*
 * Shows a page titled from the launching intent's "title" extra, with a back button that finishes
 * the activity; its loading and error callbacks do nothing.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;

public class RecommendedActivity extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended;
    }

    @Override
    public void initView() {
        // Without the extra, the title view keeps its layout text.
        if (getIntent().getStringExtra("title")!=null){
            tv_title.setText(getIntent().getStringExtra("title"));
        }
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

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
