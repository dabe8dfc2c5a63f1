/*
 * Passes a mixed set of requests straight to the API object: version info, equipment number, print
 * content for an order, cart count and live IM login. No state is kept, and each call returns the
 * API's Flowable.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BluePrintContentBean;
import cn.dranovio.android.apps.shop.bean.CarCountBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;
import cn.dranovio.android.apps.shop.contract.CarNumContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class CarNumModel implements CarNumContract.Model {

    @Override
    public Flowable<VersionInfoBean> getVersionInfo() {
        return RetrofitClient.getInstance().getApi().getVersionInfo();
    }

    @Override
    public Flowable<VersionInfoBean> getEquipmentNumber(Map<String, Object> map) {
        // Returns the same VersionInfoBean type as getVersionInfo, but here the request is driven
        // by the caller's map.
        return RetrofitClient.getInstance().getApi().getEquipmentNumber(map);
    }

    @Override
    public Flowable<BluePrintContentBean> getPrintingContent(String order_id) {
        // order_id is forwarded unchanged as the only argument to getPrintingContent.
        return RetrofitClient.getInstance().getApi().getPrintingContent(order_id);
    }

    /**
     * The first argument to cartCount is fixed at "1" here, so callers cannot vary it. Only the
     * index status and store id come from them.
     */
    @Override
    public Flowable<CarCountBeen> carNum(String index_status, String store_id) {
        return RetrofitClient.getInstance().getApi().cartCount("1", index_status, store_id);
    }

    @Override
    public Flowable<LogininfoBean> getLiveImLogin(String id, String type) {
        // id and type are passed in this order; CreatePusherModel calls the same endpoint with a
        // live id in the first slot.
        return RetrofitClient.getInstance().getApi().getLiveImLogin(id, type);
    }
}
