/*
 * Gives a fragment its layout, bound views and presenter in a fixed order on each view creation,
 * then hands the ready view to the subclass's initView. The presenter is made once per fragment
 * instance but attached again on every onCreateView. It is detached only in onDestroy, not when
 * the view alone is destroyed, so it can outlive one view and be reused by the next.
 */
package cn.dranovio.android.apps.shop.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment whose presenter comes from createPresenter(); it is attached before initView(view) so
 * that initView can already send requests.
 */
public abstract class MvpBaseFragment<P extends BasePresenterImp> extends Fragment implements BaseView {

    protected P mPresenter;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before onCreateView can run, so subclasses can already use it in initView.
        mContext = context;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // The null check keeps one presenter across view recreations of the same fragment;
        // attachView below still runs each time, and for BasePresenterImp that calls createModel
        // again.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        mPresenter.attachView(this);
        initView(view);
        return view;
    }

    public abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onDestroy() {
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
