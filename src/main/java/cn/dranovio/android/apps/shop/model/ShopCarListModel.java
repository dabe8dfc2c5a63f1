/*
 * Handles the cart screen: it loads the cart list, changes an item's quantity, removes an item and
 * confirms a checkout. Each of these is one API call whose Flowable is returned as is. The class
 * holds no state, so nothing here checks that a cart id exists.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ShopCarListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopCarListModel implements ShopCarListContract.Model {
    @Override
    public Flowable<ShopCarListBeen> initData(String indexStatus) {
        return RetrofitClient.getInstance().getApi().shopCarList(indexStatus);
    }

    @Override
    public Flowable<BaseObjectBean> updateCarNum(String cartId, String quantity) {
        // quantity is sent as text and is not checked here for range or zero.
        return RetrofitClient.getInstance().getApi().updateCartNum(cartId,quantity);
    }

    @Override
    public Flowable<BaseObjectBean> removeGood(String cartId) {
        return RetrofitClient.getInstance().getApi().removeGood(cartId);
    }

    /**
     * cartId, lng and lat are each sent as a single string, exactly as given. This class does not
     * split or check them.
     */
    @Override
    public Flowable<ConfirmGoodBeen> confirm(String cartId, String lng, String lat) {
        return RetrofitClient.getInstance().getApi().confirm(cartId,lng,lat);
    }
}
