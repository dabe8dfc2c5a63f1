package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.MarketBottomContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Backs the market bottom panel, covering cart adds and content loading for one good.
 */
public class MarketBottomModel implements MarketBottomContract.Model {

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String goodsId, String specId, String shopId, String quantity) {
        // Cart adds go through the confirmGood endpoint. All four values are strings, so quantity
        // is neither parsed nor checked here.
        return RetrofitClient.getInstance().getApi().confirmGood(goodsId
                , specId, shopId, quantity);
    }

    @Override
    public Flowable<FoundGoodContentBeen> initContent(String shopId, String goodsId, String type) {
        return RetrofitClient.getInstance().getApi().foundGoodContent(shopId, goodsId, type);
    }
}
