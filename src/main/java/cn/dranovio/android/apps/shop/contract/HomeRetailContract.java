/*
 * Declares a retail home page's initial data, titles by pid, addCar and a familyBuy query.
 * initData emits HomeRetailBeen directly, unlike the wrapped bean in HomeMarketContract. Presenter
 * and Model share names and parameters, except for the position and num of addCar.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;

import io.reactivex.Flowable;

public interface HomeRetailContract {
    interface Model{
        Flowable<HomeRetailBeen> initData();
        Flowable<FoundGoodTitleBeen>  initTitle(String pid, String indexStatus);
        /**
         * cartNum is the Model's String count, while the int num is a separate Presenter argument.
         */
        Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum);
        /**
         * familyBuy takes one salesModel String here and in HomeMarketContract, and both emit
         * FamilyBuyBeen.
         */
        Flowable<FamilyBuyBeen> familyBuy(String salesModel);
    }

    interface Presenter{
        void initData();
        void initTitle( String pid, String indexStatus );
        /**
         * position and num never reach the Model. They come back through onAddCarSuccess.
         */
        void addCar(String isNew, String uniqueId, String productId, String cartNum,int position, int num);
        void familyBuy(String salesModel);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onInitDataSuccess(HomeRetailBeen homeRetailBeen);


        void onInitTitleSuccess(FoundGoodTitleBeen foundGoodTitleBeen);

        void finishRefresh();

        void finishLoadMore();

        void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen,int position, int num);

        void onFamilyBuySuccess(FamilyBuyBeen familyBuyBeen);
    }
}
