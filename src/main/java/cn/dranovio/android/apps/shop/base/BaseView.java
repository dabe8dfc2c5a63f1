package cn.dranovio.android.apps.shop.base;

/**
 * What every MVP view offers its presenter: a loading indicator, an error sink, and a converter
 * that ends a request's subscription when the view is destroyed.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    /**
     * Used as {@code flowable.as(mView.<T>bindAutoDispose())}: the subscription ends when the view
     * is destroyed, so no result reaches a dead screen.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
