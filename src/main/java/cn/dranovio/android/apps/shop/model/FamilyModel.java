/*
 * Loads a page of family-shopping items and adds a product to the cart, forwarding each call to
 * the API object from RetrofitClient.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamliyItemBeen;
import cn.dranovio.android.apps.shop.contract.FamilyContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 家庭购物具体商品
 */
public class FamilyModel implements FamilyContract.Model {
    @Override
    public Flowable<FamliyItemBeen> initData(String page, String limit) {
        return RetrofitClient.getInstance().getApi().familyItem(page,limit);
    }

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String is_new, String unique_id, String product_id, String cart_num) {
        // The cart request calls confirmGood with is_new, unique_id, product_id and cart_num in
        // that order. HomeMarketModel and HomeRetailModel make the same call.
        return RetrofitClient.getInstance().getApi().confirmGood(is_new,unique_id,product_id,cart_num);
    }
}
