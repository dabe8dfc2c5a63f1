/*
 * Runs both home market queries by building a call on the API from RetrofitClient.getInstance()
 * and handing that call, with the caller's callback, to the inherited loadData. Neither method
 * touches the result itself.
 */
package cn.dranovio.android.apps.shop.fragment.home.model;

import cn.dranovio.android.apps.shop.base.BaseModelImpl;
import cn.dranovio.android.apps.shop.base.NetCallBackImpl;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.fragment.home.request.NearGoodsRequest;
import cn.dranovio.android.apps.shop.fragment.home.request.NearShopRequest;
import cn.dranovio.android.apps.shop.fragment.home.response.HomeNearShop;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

public class MarketNearGoodsModel extends BaseModelImpl implements IHomeMarketMode {

    @Override
    public void getNearGoodsData(NearGoodsRequest nearGoodsRequest, NetCallBackImpl<FoundGoodContentBeen> callBack) {
        // Only the map returned by getMap is passed to the endpoint, so a request field that
        // getMap leaves out is never sent.
        loadData(RetrofitClient.getInstance().getApi().nearFoundGoods(nearGoodsRequest.getMap()),callBack);
    }

    @Override
    public void getNearShopsData(NearShopRequest nearShopRequest, NetCallBackImpl<HomeNearShop> callBack) {
        // Same path as the goods query, but with a different endpoint and response type.
        loadData(RetrofitClient.getInstance().getApi().nearFoundShop(nearShopRequest.getMap()),callBack);
    }
}
