package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ShopInOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.bean.ShopInPiFaOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.contract.ShopInOrderAfterSalesListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopInOrderAfterSalesListModel implements ShopInOrderAfterSalesListContract.Model {
    /**
     * The caller supplies the store id, sales mode, status and keyword. This class adds none of them.
     */
    @Override
    public Flowable<ShopInOrderAfterSalesListBeen> initData(String storeId, String salesMode, String status, String keyWord, String page, String pagesize) {
        return RetrofitClient.getInstance().getApi().shopInOrderAfterSalesList(storeId, salesMode, status,keyWord,page,pagesize);
    }

    /**
     * The wholesale list takes no sales mode or status, unlike initData.
     */
    @Override
    public Flowable<ShopInPiFaOrderAfterSalesListBeen> initPifaData(String storeId, String keyWord, String page, String limit) {
        return RetrofitClient.getInstance().getApi().shopInPiFaOrderAfterSalesList(storeId, keyWord, page,limit);
    }
}
