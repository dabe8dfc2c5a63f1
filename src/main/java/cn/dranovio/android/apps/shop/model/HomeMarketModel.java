package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.bean.HomeMarketInitDataBeen;
import cn.dranovio.android.apps.shop.bean.HomeMarketSelectBeen;
import cn.dranovio.android.apps.shop.bean.SelfOwnedShopBeen;
import cn.dranovio.android.apps.shop.contract.HomeMarketContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Combines requests also made by HomeRetailModel and GoodsLimitModel. Each one forwards its
 * arguments unchanged to the shared API.
 */
public class HomeMarketModel implements HomeMarketContract.Model {

    @Override
    public Flowable<FoundGoodTitleBeen> initTitle(String ISMOBILE, String type) {
        return RetrofitClient.getInstance().getApi().foundGoodTitle(ISMOBILE, type);
    }

    @Override
    public Flowable<FamilyBuyBeen> familyBuy(String ISMOBILE) {
        return RetrofitClient.getInstance().getApi().familyBuy(ISMOBILE);
    }

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String goods_id, String profit, String spec_key, String spec_key_id) {
        return RetrofitClient.getInstance().getApi().confirmGood(goods_id, profit, spec_key, spec_key_id);
    }

    /**
     * Unlike the other methods here, the result is wrapped in BaseObjectBean, so callers must take
     * the payload out of the wrapper.
     */
    @Override
    public Flowable<BaseObjectBean<HomeMarketInitDataBeen>> initData() {
        return RetrofitClient.getInstance().getApi().homeMarketInitData();
    }

    /**
     * ISMOBILE and sort are passed through as Strings with no validation here.
     */
    @Override
    public Flowable<HomeMarketSelectBeen> initSelectData(String ISMOBILE, String sort) {
        return RetrofitClient.getInstance().getApi().homeMarketInitSelectData(ISMOBILE, sort);
    }

    @Override
    public Flowable<SelfOwnedShopBeen> selfOwnedShop(String user_id) {
        return RetrofitClient.getInstance().getApi().selfOwnedShop(user_id);
    }

    /**
     * The page moves ahead of id for the API call, as in GoodsLimitModel. Keep both orderings in
     * step.
     */
    @Override
    public Flowable<GoodsLimitBean> getGoodsLimitList(String id, int page) {
        return RetrofitClient.getInstance().getApi().getGoodsLimit(page, id);
    }

    @Override
    public Flowable<GoodsMiaoSBean> getGoodsMiaoShaList(String id, int page) {
        return RetrofitClient.getInstance().getApi().getGoodsMiaoShaList(page, id);
    }
}
