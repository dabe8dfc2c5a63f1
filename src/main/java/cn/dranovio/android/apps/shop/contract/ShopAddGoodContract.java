package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodsInfoBeen;

import io.reactivex.Flowable;

/**
 * Contract for adding and editing a store's goods, with its category pickers.
 */
public interface ShopAddGoodContract {
    interface Model {
        Flowable<ShopAddGoodBeen> addGood(String state, String title, String thumbs, String marketPrice, String discountPrice,
                                          String stock, String categoryId, String storeCategoryId, String goodsWeight, String unit);

        Flowable<ShopAddGoodBeen> updataGood(String id, String state, String title, String thumbs, String marketPrice, String discountPrice,
                                             String stock, String categoryId, String storeCategoryId, String goodsWeight, String unit);

        Flowable<CategoryAllBeen> initTypeData(String indexStatus);

        Flowable<ShopAddGoodTypeBeen> shopAddGoodType();

        Flowable<ShopGoodsInfoBeen> goodsInfo(String id);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onAddGoodSuccess(ShopAddGoodBeen been);

        void onUpdataSuccess(ShopAddGoodBeen been);

        void onInitTypeSuccess(CategoryAllBeen been, int isTiao);

        void onShopAddGoodTypeSuccess(ShopAddGoodTypeBeen been, boolean isVisibility);

        void onGoodsInfoSuccess(ShopGoodsInfoBeen been);
    }

    interface Presenter {
        void addGood(String state, String title, String thumbs, String marketPrice, String discountPrice,
                     String stock, String categoryId, String storeCategoryId, String goodsWeight, String unit);

        void updataGood(String id, String state, String title, String thumbs, String marketPrice, String discountPrice,
                        String stock, String categoryId, String storeCategoryId, String goodsWeight, String unit);

        void initTypeData(String indexStatus, int isTiao);

        void shopAddGoodType(boolean isVisibility);

        void goodsInfo(String id);
    }
}
