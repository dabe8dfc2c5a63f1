/*
 * Loads the store's order list, filtered by status and keyword and paged by page and limit, and
 * confirms one order by its id through confirmShou. Both methods return the API's Flowable without
 * change.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.ShopOrderListBeen;
import cn.dranovio.android.apps.shop.contract.ShopInOrderListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopInOrderListModel implements ShopInOrderListContract.Model {
    @Override
    public Flowable<ConfirmBeen> confirm(String order_id) {
        return RetrofitClient.getInstance().getApi().confirmShou(order_id);
    }

    @Override
    public Flowable<ShopOrderListBeen> initData(String status, String keyWord, String page, String limit) {
        return RetrofitClient.getInstance().getApi().shopInOrderList(status, keyWord, page,limit);
    }
}
