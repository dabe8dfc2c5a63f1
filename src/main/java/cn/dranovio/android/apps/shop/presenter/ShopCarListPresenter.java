/*
 * Drives a shopping cart screen: it loads the list, changes a line's quantity, removes goods and
 * confirms an order, each time through the model and back to the view. Each request method first
 * checks that a view is attached and otherwise returns silently. List positions and flags passed
 * in are not sent to the model. The handlers capture them and hand them back with the result so
 * the view can update the matching row. A loading indicator is shown around the list load, the
 * removal and the confirm, but not around quantity changes.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ShopCarListContract;
import cn.dranovio.android.apps.shop.model.ShopCarListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ShopCarListPresenter extends BasePresenter<ShopCarListContract.View> implements ShopCarListContract.Presenter{
    /**
     * One model instance serves all requests of this presenter.
     */
    private ShopCarListContract.Model model = new ShopCarListModel();
    @Override
    public void initData(String index_status) {
        if(!isViewAttached()){
            return;
        }
        // index_status is the only request argument, and the view gets the list before the
        // indicator is hidden.
        mView.showLoading();
        model.initData(index_status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopCarListBeen>() {
                    @Override
                    public void accept(ShopCarListBeen been) throws Exception {
                        mView.onInitSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the new quantity as text, so num 3 becomes "3". num, one_position and position come
     * back to onUpdateCarNumSuccess unchanged so the view can set that row's count.
     */
    @Override
    public void updateCarNum(String cart_id, int num, int one_position, int position) {
        if(!isViewAttached()){
            return;
        }
        model.updateCarNum(cart_id, num + "")
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onUpdateCarNumSuccess(bean, num, one_position, position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // No indicator was shown for this request, so a failure only goes to
                        // onError.
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void removeGood(String cart_ids, int one_position, int position, boolean is_all) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Only cart_ids is sent. The positions and is_all are kept for onRemoveGoodSuccess.
        model.removeGood(cart_ids)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onRemoveGoodSuccess(bean, one_position, position, is_all);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Removal failures also hide the indicator, keeping each showLoading
                        // paired with a hideLoading.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the selected cart ids together with the longitude and latitude strings, and passes the
     * resulting ConfirmGoodBeen to onConfirmSuccess.
     */
    @Override
    public void confirm(String cart_ids, String lng, String lat) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.confirm(cart_ids, lng, lat)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        mView.onConfirmSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Makes no request: it calls dialog_num on the view directly with num and position.
     */
    @Override
    public void setNum(int num, int position) {
        mView.dialog_num(num, position);
    }
}
