package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopSearchBeen;
import cn.dranovio.android.apps.shop.contract.ShopSearchContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Search screen model. Apart from initSearchData, its methods match ShopRetailModel's cart methods
 * one for one.
 */
public class ShopSearchModel implements ShopSearchContract.Model {
    /**
     * All twelve filters go out as strings in this exact order. Because they share one type, a
     * swapped pair still compiles.
     */
    @Override
    public Flowable<ShopSearchBeen> initSearchData(String status, String page, String pagesize, String max, String min, String order, String store_id, String sales, String new_goods, String sell_type, String goods_name, String category_id) {
        return RetrofitClient.getInstance().getApi().shopSearch(status, page, pagesize, max, min,order,store_id,sales,new_goods,sell_type,goods_name,category_id);
    }

    @Override
    public Flowable<ConfirmGoodBeen> addCar(String goodsId, String carts, String quantity, String isseckill) {
        return RetrofitClient.getInstance().getApi().confirmGood(goodsId,carts,quantity,isseckill);
    }

    @Override
    public Flowable<ShopCarListBeen> shopCarList(String flag, String store_id) {
        return RetrofitClient.getInstance().getApi().shopCarList(flag,store_id);
    }

    @Override
    public Flowable<BaseObjectBean> updateCarNum(String cartId, String quantity) {
        return RetrofitClient.getInstance().getApi().updateCartNum(cartId,quantity);
    }

    @Override
    public Flowable<BaseObjectBean> removeGood(String cartId) {
        return RetrofitClient.getInstance().getApi().removeGood(cartId);
    }

    @Override
    public Flowable<ConfirmGoodBeen> confirm(String goodsId, String carts, String quanttys) {
        return RetrofitClient.getInstance().getApi().confirm(goodsId,carts,quanttys);
    }
}
