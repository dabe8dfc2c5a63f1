/*
 * Sends the anchor_apply request and a business info update built from a caller-supplied parameter
 * map. The update's Flowable carries ShopInDetailsBeen, the same type used for store details.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.contract.ShopManagerContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class ShopManagerModel implements ShopManagerContract.Model {
    @Override
    public Flowable<BaseObjectBean> anchorApply() {
        return RetrofitClient.getInstance().getApi().anchor_apply();
    }

    @Override
    public Flowable<ShopInDetailsBeen> updateBusinessInfo(Map<String, Object> params, String token) {
        return RetrofitClient.getInstance().getApi().updateBusinessInfo(params);
    }
}
