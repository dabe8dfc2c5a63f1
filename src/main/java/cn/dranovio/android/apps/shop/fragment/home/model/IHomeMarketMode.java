/*
 * Model side of the home market screen. Each method takes a request object and a callback typed to
 * its own response, so one model instance can serve both the nearby goods query and the nearby
 * shop query.
 */
package cn.dranovio.android.apps.shop.fragment.home.model;

import cn.dranovio.android.apps.shop.base.BaseModel;
import cn.dranovio.android.apps.shop.base.NetCallBackImpl;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.fragment.home.request.NearGoodsRequest;
import cn.dranovio.android.apps.shop.fragment.home.request.NearShopRequest;
import cn.dranovio.android.apps.shop.fragment.home.response.HomeNearShop;

public interface IHomeMarketMode extends BaseModel {
    void getNearGoodsData(NearGoodsRequest nearGoodsRequest, NetCallBackImpl<FoundGoodContentBeen> callBack);
    void getNearShopsData(NearShopRequest nearShopRequest, NetCallBackImpl<HomeNearShop> callBack);
}
