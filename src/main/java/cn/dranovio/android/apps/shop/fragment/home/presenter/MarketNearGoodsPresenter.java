/*
 * Presenter for nearby goods. It supplies its model through createModel, and on each getNearGoods
 * call it hands the model's successful result straight to the attached view.
 */
package cn.dranovio.android.apps.shop.fragment.home.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenterImp;
import cn.dranovio.android.apps.shop.base.NetCallBackImpl;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.fragment.home.contract.MarketNearGoodsContract;
import cn.dranovio.android.apps.shop.fragment.home.model.IHomeMarketMode;
import cn.dranovio.android.apps.shop.fragment.home.model.MarketNearGoodsModel;
import cn.dranovio.android.apps.shop.fragment.home.request.NearGoodsRequest;

public class MarketNearGoodsPresenter extends BasePresenterImp<MarketNearGoodsContract.View,IHomeMarketMode> implements MarketNearGoodsContract.Presenter {
     private static final String TAG="MarketNearGoodsPresente";
    @Override
    public IHomeMarketMode createModel() {
        return new MarketNearGoodsModel();
    }

    @Override
    public void getNearGoods(NearGoodsRequest nearGoodsRequest) {
        // The callback is built with mView. onSuccess passes the parsed content to getSuccess
        // unchanged, with no status check.
        mModel.getNearGoodsData(nearGoodsRequest, new NetCallBackImpl<FoundGoodContentBeen>(mView) {
            @Override
            public void onSuccess(FoundGoodContentBeen foundGoodContentBeen) {
                mView.getSuccess(foundGoodContentBeen);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
