/*
 * Declares data for a market home page: initial data, a paged selection list, titles by pid,
 * addCar, limit and MiaoSha goods lists, own-shop goods and a familyBuy query. Each Model Flowable
 * type matches exactly one View success callback. Paged Presenter calls carry refresh and
 * load-more flags that the Model methods do not take.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.bean.HomeMarketInitDataBeen;
import cn.dranovio.android.apps.shop.bean.HomeMarketSelectBeen;
import cn.dranovio.android.apps.shop.bean.SelfOwnedShopBeen;

import io.reactivex.Flowable;

public interface HomeMarketContract {


    interface Model{
        /**
         * The result is a generic BaseObjectBean wrapping HomeMarketInitDataBeen, and
         * onInitDataSuccess takes the same wrapped type rather than the inner bean.
         */
        Flowable<BaseObjectBean<HomeMarketInitDataBeen>> initData();

        Flowable<HomeMarketSelectBeen> initSelectData(String page, String limit);

        /**
         * pid and indexStatus are both Strings and match the Presenter's initTitle in name and
         * order.
         */
        Flowable<FoundGoodTitleBeen>  initTitle(String pid, String indexStatus);

        Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String cartNum);

        /**
         * These two Model methods take the same limit and pageIndex as in GoodsLimitContract and
         * emit the same bean types.
         */
        Flowable<GoodsLimitBean> getGoodsLimitList( String limit , int pageIndex );
        Flowable<GoodsMiaoSBean> getGoodsMiaoShaList( String limit, int pageIndex );

        /**
         * selfOwnedShop takes a limit but no page, so this contract offers no paging for that
         * list.
         */
        Flowable<SelfOwnedShopBeen> selfOwnedShop(String limit);

        Flowable<FamilyBuyBeen> familyBuy(String salesModel);
    }

    interface Presenter{
        void initData();

        /**
         * isRefresh and isLoadMore stay with the Presenter. Only page and limit reach the
         * Model.
         */
        void initSelectData(boolean isRefresh, boolean isLoadMore, String page,String limit);

        void initTitle( String pid, String indexStatus );

        /**
         * position and num are not sent to the Model. They come back in onAddCarSuccess.
         */
        void addCar(String isNew, String uniqueId, String productId, String cartNum,int position, int num);

        /**
         * Only limit and pageIndex have Model parameters; isRefresh and isLoadMore do not.
         */
        void getGoodsLimitList( boolean isRefresh, boolean isLoadMore, String limit , int pageIndex );

        void selfOwnedShop(String limit);

        void familyBuy(String salesModel);

        void getGoodsMiaoShaList( boolean isRefresh, boolean isLoadMore, String limit, int pageIndex );
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onInitDataSuccess(BaseObjectBean<HomeMarketInitDataBeen> homeRetailBeen);


        void onInitSelectDataSuccess(HomeMarketSelectBeen homeMarketSelectBeen);

        void onInitTitleSuccess(FoundGoodTitleBeen foundGoodTitleBeen);

        void finishRefresh();

        void finishLoadMore();

        void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen,int position, int num);

        void getGoodsLimitListSuccess( GoodsLimitBean goodsLimitBean );

        void onSelfOwnedShopSuccess(SelfOwnedShopBeen selfOwnedShopBeen);

        void onFamilyBuySuccess(FamilyBuyBeen familyBuyBeen);

        void getGoodsMiaoShaListSuccess( GoodsMiaoSBean goodsMiaoSBean );
    }
}
