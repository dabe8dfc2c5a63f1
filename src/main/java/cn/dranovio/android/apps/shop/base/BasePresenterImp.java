package cn.dranovio.android.apps.shop.base;

/**
 * Presenter that owns its model: createModel() is called when the view is attached.
 */
public abstract class BasePresenterImp<V extends BaseView, M extends BaseModel> {

    protected V mView;
    protected M mModel;

    public abstract M createModel();

    public void attachView(V view) {
        this.mView = view;
        this.mModel = createModel();
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
