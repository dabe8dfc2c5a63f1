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

    /**
     * This builds the request from the caller's map and returns a VersionInfoBean, the same type
     * as getVersionInfo.
     */
    @Override
    public Flowable<VersionInfoBean> getEquipmentNumber(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getEquipmentNumber(map);
    }

    @Override
    public Flowable<BluePrintContentBean> getPrintingContent(String data) {
        return RetrofitClient.getInstance().getApi().getPrintingContent(data);
    }

    /**
     * The first argument to cartCount is fixed at "1" here, so callers cannot vary it. Only the
     * user id and token come from them.
     */
    @Override
    public Flowable<CarCountBeen> carNum(String user_id, String token) {
        return RetrofitClient.getInstance().getApi().cartCount("1", user_id, token);
    }

    @Override
    public Flowable<LogininfoBean> getLiveImLogin(String userId, String token) {
        return RetrofitClient.getInstance().getApi().getLiveImLogin(userId, token);
    }
}
