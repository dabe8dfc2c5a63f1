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
    public Flowable<FamliyItemBeen> initData(String item_id, String user_id) {
        return RetrofitClient.getInstance().getApi().familyItem(item_id,user_id);
    }

    /**
     * Adds to the cart through confirmGood, passing the four Strings in order. The map-based
     * addCartGood in HomeSearchModel is a separate request.
     */
    @Override
    public Flowable<ConfirmGoodBeen> addCar(String goods_id, String profit, String spec_key, String spec_key_id) {
        return RetrofitClient.getInstance().getApi().confirmGood(goods_id,profit,spec_key,spec_key_id);
    }
}
