/*
 * Declares the goods contract: category lookups, a paged goods list, state changes, adding goods,
 * price and stock edits, and a paged library list. Most requests pass a Map<String,Object>
 * straight to a same-named Model method. The Presenter adds refresh and load-more flags to the two
 * paged calls, and a position or type argument to two others, which the Model omits.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.GoodsLiblaryListBean;
import cn.dranovio.android.apps.shop.bean.GoodsUpStateBeen;
import cn.dranovio.android.apps.shop.bean.OneCategoryBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopInGoodListBeen;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;

import io.reactivex.Flowable;

import java.util.Map;

public interface ShopInGoodListContract {
    interface View extends BaseView{
        void getOneCategorySuccess(OneCategoryBeen oneCategoryBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
        void onGoodListSuccess(ShopInGoodListBeen shopInGoodListBeen);
        void finishRefresh();
        void finishLoadMore();
        /**
         * position matches the position parameter of goodsUpState, which the Model's goodsUpState
         * does not receive.
         */
        void onGoodsUpStateSuccess(GoodsUpStateBeen goodsUpStateBeen, int position);
        void getCategoryListSuccess(ShopAddGoodTypeBeen shopAddGoodTypeBeen);
        /**
         * addGoods yields the same OneCategoryBeen type as getOneCategory, so this separate
         * callback tells them apart. It also carries a type String like the one addGoods takes but
         * its Model does not.
         */
        void addGoodsSuccess(OneCategoryBeen oneCategoryBeen, String type);
        void onUpdateNumPriceSuccess(UpdateNumPriceBeen updateNumPriceBeen);
        void getLibraryListSuccess(GoodsLiblaryListBean goodsLiblaryListBean);
    }
    interface Presenter{
        void getOneCategory(Map<String,Object>params);
        void initData(boolean isRefresh,boolean isLoadMore,Map<String,Object>params);
        void goodsUpState(String goodIds,String state,int position);
        /**
         * Pairs with the Model's getCategory_list, whose ShopAddGoodTypeBeen is the type
         * getCategoryListSuccess accepts.
         */
        void getCategoryList();
        void addGoods(Map<String,Object>params,String type);
        /**
         * The prices and stock are Strings here and in the Model signature.
         */
        void updateNumPrice(String goodsId,String marketPrice,String stock,String discountPrice);
        /**
         * Like initData, takes refresh and load-more flags the Model's getLibraryList lacks. The
         * View has one finishRefresh and one finishLoadMore for both paged lists.
         */
        void getLibraryList(boolean isRefresh,boolean isLoadMore ,Map<String,Object>params);
    }
    interface  Model{
        Flowable<OneCategoryBeen> getOneCategory(Map<String,Object>params);
        Flowable<ShopInGoodListBeen> initData(Map<String,Object>params);
        Flowable<GoodsUpStateBeen> goodsUpState(String goodIds,String state);
        Flowable<ShopAddGoodTypeBeen> getCategory_list();
        Flowable<OneCategoryBeen> addGoods(Map<String,Object>params);
        Flowable<UpdateNumPriceBeen> updateNumPrice(String goodsId,String marketPrice,String stock,String discountPrice);
        Flowable<GoodsLiblaryListBean> getLibraryList(Map<String,Object>params);
    }
}
