package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

/**
 * Base of the small screens that share R.layout.activity_simple_page: a title bar whose back
 * button closes the screen, then text, an image, a web page, a list and one action button, which
 * a screen shows as it needs them. Loading shows the app's progress dialog; errors are toasted.
 */
public abstract class SimplePageActivity extends BaseMvpActivity {
    protected TextView tvTitle;
    protected TextView tvContent;
    protected ImageView ivContent;
    protected ListView lvContent;
    protected TextView tvAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_page;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ivContent = findViewById(R.id.iv_content);
        lvContent = findViewById(R.id.lv_content);
        tvAction = findViewById(R.id.tv_action);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initPage();
    }

    /**
     * Fills the page once its views are found.
     */
    protected abstract void initPage();

    /**
     * Shows the action button with this text and click handler.
     */
    protected void showAction(String text, View.OnClickListener listener) {
        tvAction.setText(text);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setOnClickListener(listener);
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
