/*
 * Supplies the market home page: category titles, family-buy and self-owned shop lists, the
 * initial page data, a paged selection list, limited-time and flash-sale goods, and adding to the
 * cart. Every method is a single pass-through to the API object from RetrofitClient. The model
 * holds no state, and its methods need no particular call order.
 */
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

public class HomeMarketModel implements HomeMarketContract.Model {

    @Override
    public Flowable<FoundGoodTitleBeen> initTitle(String pid, String type) {
        return RetrofitClient.getInstance().getApi().foundGoodTitle(pid, type);
    }

    @Override
    public Flowable<FamilyBuyBeen> familyBuy(String sales_model) {
        return RetrofitClient.getInstance().getApi().familyBuy(sales_model);
    }

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String is_new, String unique_id, String product_id, String cart_num) {
        return RetrofitClient.getInstance().getApi().confirmGood(is_new, unique_id, product_id, cart_num);
    }

    @Override
    public Flowable<BaseObjectBean<HomeMarketInitDataBeen>> initData() {
        // Unlike the other methods, the result here comes wrapped in BaseObjectBean with
        // HomeMarketInitDataBeen as its type argument, so consumers read the payload through that
        // wrapper.
        return RetrofitClient.getInstance().getApi().homeMarketInitData();
    }

    /**
     * page and limit are passed through as Strings with no validation here.
     */
    @Override
    public Flowable<HomeMarketSelectBeen> initSelectData(String page, String limit) {
        return RetrofitClient.getInstance().getApi().homeMarketInitSelectData(page, limit);
    }

    @Override
    public Flowable<SelfOwnedShopBeen> selfOwnedShop(String limit) {
        return RetrofitClient.getInstance().getApi().selfOwnedShop(limit);
    }

    /**
     * The page moves ahead of limit for the API call, as in GoodsLimitModel. Keep both orderings in
     * step.
     */
    @Override
    public Flowable<GoodsLimitBean> getGoodsLimitList(String limit, int page) {
        return RetrofitClient.getInstance().getApi().getGoodsLimit(page, limit);
    }

    @Override
    public Flowable<GoodsMiaoSBean> getGoodsMiaoShaList(String limit, int page) {
        // As in getGoodsLimitList, page moves ahead of limit in the API call. For example,
        // getGoodsMiaoShaList("10", 2) sends page 2 and then limit "10".
        return RetrofitClient.getInstance().getApi().getGoodsMiaoShaList(page, limit);
    }
}
