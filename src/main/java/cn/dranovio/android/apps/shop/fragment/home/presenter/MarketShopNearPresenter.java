/*
 * Presenter for nearby shops. It shows the loading indicator, asks the shared model for shops, and
 * then on either outcome reports to the view and hides the indicator.
 */
package cn.dranovio.android.apps.shop.fragment.home.presenter;

import android.util.Log;

import cn.dranovio.android.apps.shop.base.BasePresenterImp;
import cn.dranovio.android.apps.shop.base.NetCallBackImpl;
import cn.dranovio.android.apps.shop.fragment.home.contract.MarketShopNearContract;
import cn.dranovio.android.apps.shop.fragment.home.model.IHomeMarketMode;
import cn.dranovio.android.apps.shop.fragment.home.model.MarketNearGoodsModel;
import cn.dranovio.android.apps.shop.fragment.home.request.NearShopRequest;
import cn.dranovio.android.apps.shop.fragment.home.response.HomeNearShop;

public class MarketShopNearPresenter extends BasePresenterImp<MarketShopNearContract.View,IHomeMarketMode> implements MarketShopNearContract.Presenter {
    private static final String TAG="MarketShopNearPresenter";
    @Override
    public IHomeMarketMode createModel() {
        // Returns the same model class the goods presenter uses; only getNearShopsData is called
        // on it here.
        return new MarketNearGoodsModel();
    }
    @Override
    public void getNearShop(NearShopRequest nearShopRequest) {
        // Loading is shown before the call starts, and both callbacks below hide it. Each request
        // is therefore bracketed by one show and one hide.
        mView.showLoading();
        mModel.getNearShopsData(nearShopRequest, new NetCallBackImpl<HomeNearShop>(mView) {
            @Override
            public void onSuccess(HomeNearShop homeNearShop) {
                Log.d(TAG, "onSuccess: "+homeNearShop.toString());
                // The data reaches the view before hideLoading runs, so the view updates while the
                // indicator is still up.
                mView.onSuceessData(homeNearShop);
                mView.hideLoading();
            }

            @Override
            public void onFailure(String error) {
                  // The failure string goes to the view as is, then the indicator is hidden just
                  // as on success.
                  mView.onFail(error);
                  mView.hideLoading();
            }
        });
    }
}
