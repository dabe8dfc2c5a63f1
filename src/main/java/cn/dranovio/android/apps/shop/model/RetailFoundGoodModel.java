package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.RetailFoundGoodContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Same foundGoodContent call and argument order as MarketBottomModel.initContent: shopId, goodsId,
 * type.
 */
public class RetailFoundGoodModel implements RetailFoundGoodContract.Model {

    @Override
    public Flowable<FoundGoodContentBeen> initContent(String shopId, String goodsId, String type) {
        return RetrofitClient.getInstance().getApi().foundGoodContent(shopId, goodsId, type);
    }
}
