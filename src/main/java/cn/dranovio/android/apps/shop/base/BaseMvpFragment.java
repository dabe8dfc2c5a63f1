/*
 * Gives MVP fragments a fixed view setup order, empty defaults for the BaseView loading and error
 * hooks, and a converter tied to the fragment's lifecycle.
 */
package cn.dranovio.android.apps.shop.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base MVP fragment: inflates getLayoutId(), binds the subclass's _ViewBinding and calls
 * initView(view). The subclass creates and attaches mPresenter; it is detached in onDestroy.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends Fragment implements BaseView {

    protected T mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding before initView means the subclass can use its bound fields there.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, and only if the subclass ever set it.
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
        // The fragment itself is the owner, so streams end at the fragment's ON_DESTROY, not when
        // its view is destroyed.
        return new AutoDisposeConverter<>(this);
    }
}
