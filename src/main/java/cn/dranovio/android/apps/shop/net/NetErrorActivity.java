/*
 * Shows a network-error screen whose one button ends the activity with RESULT_OK. An activity that
 * started it for a result therefore learns that the user dismissed the error.
 */
package cn.dranovio.android.apps.shop.net;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;

/**
 * 网络请求错误，用户操作界面
 */
public class NetErrorActivity extends BaseActivity {
    @BindView(R.id.unlogin_cart_btn)
    Button bt;
    @Override
    public void initView() {
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This Intent carries no extras, so the result code is the only information
                // returned.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_error;
    }
}
