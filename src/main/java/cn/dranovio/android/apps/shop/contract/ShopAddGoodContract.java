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
        Flowable<ShopAddGoodBeen> addGood(String name, String goodsNumber, String mainpic, String carouselpic, String category,
                                          String originalPrice, String vipPrice, String sellingPrice, String xfdPrice, String description);

        Flowable<ShopAddGoodBeen> updataGood(String id, String name, String goodsNumber, String mainpic, String carouselpic, String categoryId,
                                             String originalPrice, String sellingPrice, String vipPrice, String costPrice, String description);

        Flowable<CategoryAllBeen> initTypeData(String categoryId);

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
        void addGood(String name, String goodsNumber, String mainpic, String carouselpic, String category,
                     String originalPrice, String vipPrice, String sellingPrice, String xfdPrice, String description);

        void updataGood(String id, String name, String goodsNumber, String mainpic, String carouselpic, String categoryId,
                        String originalPrice, String sellingPrice, String vipPrice, String costPrice, String description);

        void initTypeData(String categoryId, int isTiao);

        void shopAddGoodType(boolean isVisibility);

        void goodsInfo(String id);
    }
}
