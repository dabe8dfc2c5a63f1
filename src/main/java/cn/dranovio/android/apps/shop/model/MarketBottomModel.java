package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.MarketBottomContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Backs the market bottom panel, covering cart adds and content loading for one category.
 */
public class MarketBottomModel implements MarketBottomContract.Model {

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum) {
        // Cart adds go through the confirmGood endpoint. All four values are strings, so cartNum
        // is neither parsed nor checked here.
        return RetrofitClient.getInstance().getApi().confirmGood(isNew
                , uniqueId, productId, cartNum);
    }

    @Override
    public Flowable<FoundGoodContentBeen> initContent(String categoryId, String page, String limit) {
        return RetrofitClient.getInstance().getApi().foundGoodContent(categoryId, page, limit);
    }
}
