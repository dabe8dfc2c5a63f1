package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;
import cn.dranovio.android.apps.shop.contract.HomeRetailContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class HomeRetailModel implements HomeRetailContract.Model {

    /**
     * This is the same confirmGood request as HomeMarketModel.addCar, with the arguments in the
     * same order.
     */
    @Override
    public Flowable<ConfirmGoodBeen> addCar(String goods_id, String profit,
                                            String spec_key, String spec_key_id) {
        return RetrofitClient.getInstance().getApi().confirmGood(goods_id, profit,
                spec_key, spec_key_id);
    }

    @Override
    public Flowable<FoundGoodTitleBeen> initTitle(String ISMOBILE, String type) {
        return RetrofitClient.getInstance().getApi().foundGoodTitle(ISMOBILE, type);
    }

    /**
     * Home data comes from indexDataSales, not from the homeMarketInitData request that
     * HomeMarketModel uses.
     */
    @Override
    public Flowable<HomeRetailBeen> initData() {
        return RetrofitClient.getInstance().getApi().indexDataSales();
    }

    @Override
    public Flowable<FamilyBuyBeen> familyBuy(String ISMOBILE) {
        return RetrofitClient.getInstance().getApi().familyBuy(ISMOBILE);
    }
}
