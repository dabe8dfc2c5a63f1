/*
 * Backs adding and editing goods: each method forwards its arguments to one API call and returns
 * that call's Flowable without mapping, caching or subscribing. addGood and updataGood send the
 * same ten goods fields in the same order, and updataGood puts the record id in front. goodsInfo
 * loads one existing record, while initTypeData and shopAddGoodType fetch two separate category
 * lists. The class holds no fields, so its methods may be called in any order.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodsInfoBeen;
import cn.dranovio.android.apps.shop.contract.ShopAddGoodContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopAddGoodModel implements ShopAddGoodContract.Model {
    @Override
    public Flowable<ShopAddGoodBeen> addGood(String state, String title, String thumbs,
                                             String market_price, String discount_price, String stock,
                                             String category_id, String store_category_id, String goods_weight, String unit) {
        // All ten values stay strings, so prices, stock and weight reach the API unparsed, and a
        // swap among them still compiles.
        return RetrofitClient.getInstance().getApi().store_add_good(state, title, thumbs,
                market_price, discount_price, stock, category_id, store_category_id, goods_weight, unit);
    }

    /**
     * Prices go out as market, then discount, as in addGood; only the leading id is extra, so
     * callers must still follow each method's own signature.
     */
    @Override
    public Flowable<ShopAddGoodBeen> updataGood(String id, String state, String title, String thumbs, String market_price, String discount_price, String stock, String category_id, String store_category_id, String goods_weight, String unit) {
        return RetrofitClient.getInstance().getApi().shopGoodUpdate(id, state, title, thumbs, market_price,discount_price,stock,category_id, store_category_id, goods_weight, unit);
    }

    @Override
    public Flowable<CategoryAllBeen> initTypeData(String index_status) {
        return RetrofitClient.getInstance().getApi().oneCategoryAll(index_status);
    }

    @Override
    public Flowable<ShopAddGoodTypeBeen> shopAddGoodType() {
        return RetrofitClient.getInstance().getApi().category_list();
    }

    @Override
    public Flowable<ShopGoodsInfoBeen> goodsInfo(String id) {
        return RetrofitClient.getInstance().getApi().goods_info(id);
    }
}
