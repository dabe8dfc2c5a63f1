/*
 * Declares the nearby-shop request and the two view callbacks it reports to: one carries the
 * parsed shop response, the other a failure message.
 */
package cn.dranovio.android.apps.shop.fragment.home.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.fragment.home.request.NearShopRequest;
import cn.dranovio.android.apps.shop.fragment.home.response.HomeNearShop;

public interface MarketShopNearContract {
    interface View extends BaseView{
        void onSuceessData(HomeNearShop homeNearShop);
        void onFail(String message);
    }
    interface Presenter{
        void getNearShop(NearShopRequest nearShopRequest);
    }
}
