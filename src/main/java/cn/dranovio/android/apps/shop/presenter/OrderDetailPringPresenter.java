/*
 * Loads one order's detail, cancels an order and confirms receipt of an order, each by calling a
 * method on an OrderDetailPringModel. Each result stream goes through RxScheduler's transformer
 * and the view's bindAutoDispose, and the result or error is then handed to the attached view.
 * Every method returns without making a request when isViewAttached is false. In every callback,
 * the view's result method or onError runs before hideLoading, and only confirm calls showLoading
 * first.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.DetailPringBean;
import cn.dranovio.android.apps.shop.contract.OrderDetailPringContract;
import cn.dranovio.android.apps.shop.model.OrderDetailPringModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

//订单详情
public class OrderDetailPringPresenter extends BasePresenter<OrderDetailPringContract.View> implements OrderDetailPringContract.Presenter{

    /**
     * Created once in the constructor and used by all three request methods; it is the only source
     * of the streams this presenter subscribes to.
     */
    private OrderDetailPringContract.Model model;

    public OrderDetailPringPresenter() {
        model = new OrderDetailPringModel();
    }

    @Override
    public void getOrderDetailPring(String orderId) {
        // Getting the detail does not call showLoading here, yet both callbacks still call
        // hideLoading after the view method.
        if (!isViewAttached())  return;
        model.getOrderDetailPring(orderId)
                .compose(RxScheduler.<DetailPringBean>Flo_io_main())
                .as(((OrderDetailPringContract.View) mView).<DetailPringBean>bindAutoDispose())
                .subscribe(new Consumer<DetailPringBean>() {
                    @Override
                    public void accept(DetailPringBean detailPringBean) throws Exception {
                        mView.getOrderDetailPringSuccess(detailPringBean);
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

    @Override
    public void getCancleOrder(String orderId) {
        if (!isViewAttached())  return;
        // The cancel reply is read as DetailPringBean, the same type the detail request uses, and
        // like that request it does not call showLoading first.
        model.getCancleOrder(orderId)
                .compose(RxScheduler.<DetailPringBean>Flo_io_main())
                .as(((OrderDetailPringContract.View) mView).<DetailPringBean>bindAutoDispose())
                .subscribe(new Consumer<DetailPringBean>() {
                    @Override
                    public void accept(DetailPringBean detailPringBean) throws Exception {
                        mView.getCancleOrderSuccess(detailPringBean);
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

    @Override
    public void confirm(String orderId,final int position) {
        if (!isViewAttached())  return;
        mView.showLoading();
        // position is not sent to the model; it is final so the anonymous callback can capture it,
        // and it is handed back unchanged so the view knows which entry the reply belongs to. For
        // example, confirm("A1", 3) sends "A1" and later calls onConfirmSuccess(bean, 3).
        model.confirm(orderId)
                .compose(RxScheduler.<ConfirmBeen>Flo_io_main())
                .as(((OrderDetailPringContract.View) mView).<ConfirmBeen>bindAutoDispose())
                .subscribe(new Consumer<ConfirmBeen>() {
                    @Override
                    public void accept(ConfirmBeen confirmBeen) throws Exception {
                        mView.onConfirmSuccess(confirmBeen,position);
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
}
