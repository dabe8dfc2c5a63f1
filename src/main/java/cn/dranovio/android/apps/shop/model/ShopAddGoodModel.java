package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodsInfoBeen;
import cn.dranovio.android.apps.shop.contract.ShopAddGoodContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Model for creating and editing products. Every method passes its arguments straight to the API
 * call in the order that call declares.
 */
public class ShopAddGoodModel implements ShopAddGoodContract.Model {
    @Override
    public Flowable<ShopAddGoodBeen> addGood(String name, String goods_number, String mainpic,
                                             String carouselpic, String category, String original_price,
                                             String vip_price, String selling_price, String xfd_price, String description) {
        return RetrofitClient.getInstance().getApi().store_add_good(name, goods_number, mainpic,
                carouselpic, category, original_price, vip_price, selling_price, xfd_price, description);
    }

    /**
     * Prices go out as original, selling, vip, cost. addGood uses original, vip, selling, xfd, so
     * callers must follow each method's own signature.
     */
    @Override
    public Flowable<ShopAddGoodBeen> updataGood(String id, String name, String goods_number, String mainpic, String carouselpic, String category_id, String original_price, String selling_price, String vip_price, String cost_price, String description) {
        return RetrofitClient.getInstance().getApi().shopGoodUpdate(id, name, goods_number, mainpic, carouselpic,category_id,original_price,selling_price, vip_price, cost_price, description);
    }

    @Override
    public Flowable<CategoryAllBeen> initTypeData(String category_id) {
        return RetrofitClient.getInstance().getApi().oneCategoryAll(category_id);
    }

    /**
     * This is the same category_list call that ShopInGoodListModel.getCategory_list makes.
     */
    @Override
    public Flowable<ShopAddGoodTypeBeen> shopAddGoodType() {
        return RetrofitClient.getInstance().getApi().category_list();
    }

    @Override
    public Flowable<ShopGoodsInfoBeen> goodsInfo(String id) {
        return RetrofitClient.getInstance().getApi().goods_info(id);
    }
}
