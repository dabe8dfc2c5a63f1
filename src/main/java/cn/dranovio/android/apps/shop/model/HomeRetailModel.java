/*
 * Serves the retail home page: it adds goods to the cart, loads category titles and family-buy
 * items, and fetches the initial data. Each method returns the API's Flowable from RetrofitClient
 * unchanged.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;
import cn.dranovio.android.apps.shop.contract.HomeRetailContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class HomeRetailModel implements HomeRetailContract.Model {

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String is_new, String unique_id,
                                            String product_id, String cart_num) {
        return RetrofitClient.getInstance().getApi().confirmGood(is_new, unique_id,
                product_id, cart_num);
    }

    @Override
    public Flowable<FoundGoodTitleBeen> initTitle(String pid, String type) {
        // initTitle and familyBuy call the same endpoints as HomeMarketModel, so a change to
        // either API signature affects both models.
        return RetrofitClient.getInstance().getApi().foundGoodTitle(pid, type);
    }

    @Override
    public Flowable<HomeRetailBeen> initData() {
        // initData reads from the indexDataSales endpoint and returns a plain HomeRetailBeen,
        // whereas HomeMarketModel.initData returns a BaseObjectBean wrapper.
        return RetrofitClient.getInstance().getApi().indexDataSales();
    }

    @Override
    public Flowable<FamilyBuyBeen> familyBuy(String sales_model) {
        return RetrofitClient.getInstance().getApi().familyBuy(sales_model);
    }
}
