/*
 * Supports the order detail screen: loading an order's details, confirming receipt and cancelling
 * the order. Each action is one API call keyed by the order id alone, with no state kept between
 * them.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.DetailPringBean;
import cn.dranovio.android.apps.shop.contract.OrderDetailPringContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class OrderDetailPringModel implements OrderDetailPringContract.Model {
    @Override
    public Flowable<ConfirmBeen> confirm(String orderId) {
        // Receipt confirmation uses confirmShou with only the order id, the same call that
        // OrderListModel.confirm makes.
        return RetrofitClient.getInstance().getApi().confirmShou(orderId);
    }

    @Override
    public Flowable<DetailPringBean> getOrderDetailPring(String orderid) {
        return RetrofitClient.getInstance().getApi().getDetailPring(orderid);
    }

    @Override
    public Flowable<DetailPringBean> getCancleOrder(String orderid) {
        // Cancelling goes through getStoreCancelsOrder and reuses DetailPringBean as its result
        // type.
        return RetrofitClient.getInstance().getApi().getStoreCancelsOrder(orderid);
    }
}
