/*
 * Pairs the request for nearby goods with the single view callback that receives the parsed goods
 * content once that request succeeds.
 */
package cn.dranovio.android.apps.shop.fragment.home.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.fragment.home.request.NearGoodsRequest;

public interface MarketNearGoodsContract {
    interface Presenter {
        void getNearGoods(NearGoodsRequest request);
    }
    interface View extends BaseView {
        void getSuccess(FoundGoodContentBeen list);
    }
}
