package cn.dranovio.android.apps.shop.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.util.StatusBarUtil;

/**
 * Base MVP activity. onCreate sets the layout of getLayoutId(), binds the views of the
 * subclass's _ViewBinding and calls initView(). The subclass creates and attaches mPresenter; it
 * is detached in onDestroy.
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUseFullScreenMode()) {
            // Content is laid out under a transparent status bar.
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
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public <E> AutoDisposeConverter<E> bindAutoDispose() {
        return new AutoDisposeConverter<>(this);
    }
}
