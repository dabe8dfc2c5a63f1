/*
 * Gathers data for one screen from four separate API calls: frequently bought goods by indexStatus
 * and page, user info for a sales model, a poster and a result record. Each Flowable is built on
 * its own and nothing is shared between them, so the caller may subscribe in any order or combine
 * them.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.PosterBeen;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;
import cn.dranovio.android.apps.shop.contract.MyInterestGoodContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyInterestGoodModel implements MyInterestGoodContract.Model {

    @Override
    public Flowable<BuyOftenGoodsBeen> myInterestGood(String indexStatus, String page, String limit) {
        // Arguments go to buyOftenGoods in the same order: indexStatus, page, limit.
        return RetrofitClient.getInstance().getApi().buyOftenGoods(indexStatus, page, limit);
    }

    @Override
    public Flowable<UserInfoBean> getUserinfo(String salesModel) {
        // salesModel is the only argument, passed as given.
        return RetrofitClient.getInstance().getApi().getUserinfo(salesModel);
    }

    @Override
    public Flowable<PosterBeen> getPoster() {
        // The poster and getjieguo calls take no arguments, so repeated calls ask for the same
        // request.
        return RetrofitClient.getInstance().getApi().poster();
    }

    @Override
    public Flowable<GetJieguoBeen> getjieguo() {
        return RetrofitClient.getInstance().getApi().getjieguo();
    }
}
