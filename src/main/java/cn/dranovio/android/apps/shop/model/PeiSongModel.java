/*
 * Backs the delivery person screen. It fetches delivery info for an order and, for after-sales,
 * the refund reason list and the request submission. All three calls pass their arguments
 * unchanged to the shared API, and the last two match the same-named methods of OrderListModel.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.PeisongyuanContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class PeiSongModel implements PeisongyuanContract.Model {

    @Override
    public Flowable<PeiSongBeen> peisongyuan(String orderId) {
        return RetrofitClient.getInstance().getApi().peisong(orderId);
    }

    @Override
    public Flowable<ReturnReasonBean> getRefundRreason() {
        return RetrofitClient.getInstance().getApi().getRefundRreason();
    }

    @Override
    public Flowable<ReturnReasonBean> getAfterServiceRequest(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getAfterServiceRequest(params);
    }

}
