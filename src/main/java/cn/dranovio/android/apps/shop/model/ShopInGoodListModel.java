/*
 * Serves the store's goods list screen: listing, sale state changes, quick price and stock edits,
 * the goods library, categories and adding goods. Each method is one API call whose Flowable comes
 * back untouched. Four methods pass a caller-built Map straight through, so the keys and values
 * sent are set wholly by the caller.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.GoodsLiblaryListBean;
import cn.dranovio.android.apps.shop.bean.GoodsUpStateBeen;
import cn.dranovio.android.apps.shop.bean.OneCategoryBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopInGoodListBeen;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.contract.ShopInGoodListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class ShopInGoodListModel implements ShopInGoodListContract.Model {
    @Override
    public Flowable<ShopInGoodListBeen> initData(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().store_goods_list(map);
    }

    @Override
    public Flowable<GoodsUpStateBeen> goodsUpState(String goodsId, String saleType) {
        return RetrofitClient.getInstance().getApi().goods_upState(goodsId,saleType);
    }

    @Override
    public Flowable<UpdateNumPriceBeen> updateNumPrice(String goodsId, String marketPrice, String stock, String discountPrice) {
        // The order is market price, stock, then discount price, unlike addGood, where both prices
        // come before stock. All are strings, so a swap still compiles.
        return RetrofitClient.getInstance().getApi().updateNumPrice(goodsId,marketPrice,stock,discountPrice);
    }

    @Override
    public Flowable<GoodsLiblaryListBean> getLibraryList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getLibraryList(map);
    }

    @Override
    public Flowable<OneCategoryBeen> getOneCategory(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().oneCategory(map);
    }

    @Override
    public Flowable<OneCategoryBeen> addGoods(Map<String, Object> map) {
        // addGoods yields OneCategoryBeen, the same type that getOneCategory returns.
        return RetrofitClient.getInstance().getApi().addGoods(map);
    }

    @Override
    public Flowable<ShopAddGoodTypeBeen> getCategory_list() {
        return RetrofitClient.getInstance().getApi().category_list();
    }
}
