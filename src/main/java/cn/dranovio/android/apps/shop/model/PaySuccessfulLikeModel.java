/*
 * Loads the goods list shown after a successful payment through buyOftenGoods, the call that
 * MyInterestGoodModel also uses. uid and shopId go in as its second and third arguments.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.contract.PaySuccessfulContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class PaySuccessfulLikeModel implements PaySuccessfulContract.Model {


    @Override
    public Flowable<BuyOftenGoodsBeen> initList(String uid, String shopId) {
        return RetrofitClient.getInstance().getApi().buyOftenGoods("", uid, shopId);
    }

}
