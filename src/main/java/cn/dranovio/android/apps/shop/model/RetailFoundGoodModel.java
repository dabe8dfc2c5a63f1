/*
 * Loads found-goods content for a retail category one page at a time. All values are passed as
 * strings, so the page arithmetic and any number formatting are left to the caller.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.RetailFoundGoodContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Same foundGoodContent call and argument order as MarketBottomModel.initContent: categoryId, page,
 * limit.
 */
public class RetailFoundGoodModel implements RetailFoundGoodContract.Model {

    @Override
    public Flowable<FoundGoodContentBeen> initContent(String categoryId, String page, String limit) {
        return RetrofitClient.getInstance().getApi().foundGoodContent(categoryId, page, limit);
    }
}
