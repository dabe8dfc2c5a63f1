/*
 * Turns each model request into a call on the Retrofit API from RetrofitClient and hands that
 * call, together with the callback, to BaseModelImpl.loadData. CateAll and AddCart are flattened
 * with getMap() into the parameter map the API methods take, while the category load passes its
 * code string unchanged. The class keeps no state of its own.
 */
package cn.dranovio.android.apps.shop.fragment.type.model;

import cn.dranovio.android.apps.shop.base.BaseModelImpl;
import cn.dranovio.android.apps.shop.base.NetCallBack;
import cn.dranovio.android.apps.shop.base.NetCallBackImpl;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.fragment.type.contract.MarketClassificationContract;
import cn.dranovio.android.apps.shop.fragment.type.request.AddCart;
import cn.dranovio.android.apps.shop.fragment.type.request.CateAll;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

public class MarketClassificationModel extends BaseModelImpl implements MarketClassificationContract.Model {


    @Override
    public void getClassoficationData(String code, NetCallBackImpl<CategoryAllBeen> callback) {
        loadData(RetrofitClient.getInstance().getApi().categoryAll(code), callback);
    }

    @Override
    public void getListAll(CateAll bean, NetCallBackImpl<HomeSearchXFDGoodBeen> callback) {
        loadData(RetrofitClient.getInstance().getApi().getGoodsList(bean.getMap()), callback);
    }

    @Override
    public void addCart(AddCart bean, NetCallBack<ConfirmGoodBeen> callback) {
        loadData(RetrofitClient.getInstance().getApi().addCart(bean.getMap()), callback);
    }
}
