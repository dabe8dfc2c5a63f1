/*
 * Sets the activity's layout, then creates and attaches a fresh presenter in each onCreate, then
 * calls initLocalData, so initLocalData can use both the content views and mPresenter. onDestroy
 * detaches the view before the superclass teardown runs.
 */
package cn.dranovio.android.apps.shop.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose presenter comes from createPresenter(); it is attached before initLocalData().
 */
public abstract class MvpBasePreActivity<P extends BasePresenterImp> extends AppCompatActivity implements BaseView {

    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view comes first so its views exist before initLocalData reads them.
        setContentView(getLayoutId());
        mPresenter = createPresenter();
        mPresenter.attachView(this);
        initLocalData();
    }

    public abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initLocalData();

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
    public <E> AutoDisposeConverter<E> bindAutoDispose() {
        return new AutoDisposeConverter<>(this);
    }
}
