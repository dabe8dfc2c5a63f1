/*
 * Lists followed shops a page at a time and drops the follow for one store. Both go through the
 * shared API client with their arguments passed unchanged.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.MyFocusShopBean;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.contract.MyFocusShopContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyFocusShopModel implements MyFocusShopContract.Model {
    @Override
    public Flowable<MyFocusShopBean> getFocusList(String limit, int page) {
        return RetrofitClient.getInstance().getApi().getFocusList(limit, page);
    }

    @Override
    public Flowable<StoreInfoBeen> getCancleFocus(String storeId) {
        // Unfollowing sends only the store id to getCollectShop, and the result comes back as a
        // StoreInfoBeen rather than as the focus list type.
        return RetrofitClient.getInstance().getApi().getCollectShop(storeId);
    }
}
