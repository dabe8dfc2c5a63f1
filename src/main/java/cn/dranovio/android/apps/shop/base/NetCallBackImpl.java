package cn.dranovio.android.apps.shop.base;

/**
 * NetCallBack for presenters that only handle success and failure; start and completion do
 * nothing.
 */
public abstract class NetCallBackImpl<T> implements NetCallBack<T> {

    /**
     * Takes the view the request is for. No field holds it, so mView in a presenter's anonymous
     * subclass still means the presenter's own view.
     */
    public NetCallBackImpl(BaseView view) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
