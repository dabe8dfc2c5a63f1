package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.contract.StoreInfoContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Store page model. initList passes its twelve string arguments to homeSearchGoodShop in the same
 * order.
 */
public class StoreInfoModel implements StoreInfoContract.Model {
    @Override
    public Flowable<ConfirmGoodBeen> addCar(String goodsId, String carts, String quantity, String isseckill) {
        return RetrofitClient.getInstance().getApi().confirmGood(goodsId,carts,quantity,isseckill);
    }

    /**
     * Following a shop replies with StoreInfoBeen, the same bean as the store details.
     */
    @Override
    public Flowable<StoreInfoBeen> getFocusShop(String storeId) {
        return RetrofitClient.getInstance().getApi().getCollectShop(storeId);
    }

    /**
     * userId is passed to storeInfo first and storeId second.
     */
    @Override
    public Flowable<StoreInfoBeen> initData(String userId, String storeId) {
        return RetrofitClient.getInstance().getApi().storeInfo(userId,storeId);
    }

    @Override
    public Flowable<HomeSearchXFDGoodBeen> initList(String userId, String marketActForm, String pn, String ps,
                                                    String gmsp, String lesp, String storeId, String score,
                                                    String dealCount, String auditStatus, String keyword, String materialType) {
        return RetrofitClient.getInstance().getApi().homeSearchGoodShop(userId,marketActForm,pn,ps,gmsp,
                lesp,storeId,score,dealCount,auditStatus,keyword,materialType);
    }
}
