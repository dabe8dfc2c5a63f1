package cn.dranovio.android.apps.shop.app;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

/**
 * Base activity of the EasyHttp screens. onCreate sets the layout of getLayoutId(), binds the views of the
 * subclass's _ViewBinding and calls initView(). It is the OnHttpListener its requests'
 * HttpCallbacks report to: a failed request closes the loading dialog and shows its message.
 */
public abstract class BaseActivity extends AppCompatActivity implements OnHttpListener<Object> {

    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isUseFullScreenMode()) {
            StatusBarUtil.transparencyBar(this);
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected boolean isUseFullScreenMode() {
        return false;
    }

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        ProgressDialog.getInstance().dismiss();
        if (e.getMessage() != null) {
            ToastUtils.show(e.getMessage());
        }
    }
}
