/*
 * Runs each of the three operations the same way: show the loading indicator, ask the model from
 * createModel to send the request, then forward the response bean to the view. mView and mModel
 * are fields supplied by BasePresenterImp. On failure the indicator is hidden; for the goods list
 * and add-to-cart the message also goes to getOnFail, while a failed category load only hides the
 * indicator.
 */
package cn.dranovio.android.apps.shop.fragment.type.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenterImp;
import cn.dranovio.android.apps.shop.base.NetCallBackImpl;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.fragment.type.contract.MarketClassificationContract;
import cn.dranovio.android.apps.shop.fragment.type.model.MarketClassificationModel;
import cn.dranovio.android.apps.shop.fragment.type.request.AddCart;
import cn.dranovio.android.apps.shop.fragment.type.request.CateAll;

public class MarketClassificationPresenter extends BasePresenterImp<MarketClassificationContract.View, MarketClassificationContract.Model>
        implements MarketClassificationContract.Presenter {
    @Override
    public MarketClassificationContract.Model createModel() {
        return new MarketClassificationModel();
    }

    @Override
    public void getClassoficationData(String code) {
        mView.showLoading();
        mModel.getClassoficationData(code, new NetCallBackImpl<CategoryAllBeen>(mView) {
            @Override
            public void onSuccess(CategoryAllBeen bean) {
                mView.getSuccessData(bean);
            }

            @Override
            public void onFailure(String msg) {
                // No message reaches the view here, unlike the other two failure paths.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getListAll(CateAll map) {
        mView.showLoading();
        mModel.getListAll(map, new NetCallBackImpl<HomeSearchXFDGoodBeen>(mView) {
            @Override
            public void onSuccess(HomeSearchXFDGoodBeen bean) {
                mView.getListGoodsSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOnFail(msg);
            }
        });
    }

    @Override
    public void addCart(AddCart bean, final int position) {
        mView.showLoading();
        mModel.addCart(bean, new NetCallBackImpl<ConfirmGoodBeen>(mView) {
            @Override
            public void onSuccess(ConfirmGoodBeen bean) {
                mView.addCarSuccess(bean, position);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOnFail(msg);
            }
        });
    }
}
