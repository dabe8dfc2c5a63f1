/*
 * Declares two paged lists, two stock lookups by id and an unpaged high-sales list. Paged
 * Presenter calls add refresh and load-more flags that the Model lacks. Next to the success
 * callbacks, the View has finishRefresh and finishLoadMore.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;

import io.reactivex.Flowable;

public interface GoodsLimitContract {
    interface Presenter{
        /**
         * limit is a String while pageIndex is an int, unlike other contracts here that pass page
         * as a String.
         */
        void getGoodsLimitList(boolean isRefresh, boolean isLoadMore, String limit, int pageIndex);
        /**
         * Both stock lookups and the MiaoSha list emit GoodsMiaoSBean, so callers tell the three
         * success callbacks apart by name, not by payload type.
         */
        void getLimitGoodsStock(String id);
        void getGoodsMiaoShaList(boolean isRefresh, boolean isLoadMore, String limit, int pageIndex);
        void getGoodsStock(String id);
        void getGoodsLimitListHighSales();
    }

    interface Model{
        Flowable<GoodsLimitBean> getGoodsLimitList(String limit, int pageIndex);
        Flowable<GoodsMiaoSBean> getLimitGoodsStock(String goodsId);
        Flowable<GoodsMiaoSBean> getGoodsMiaoShaList(String limit, int pageIndex);
        Flowable<GoodsMiaoSBean> getGoodsStock(String goodsId);
        Flowable<GoodsLimitBean> getGoodsLimitListHighSales();
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void getGoodsLimitListSuccess(GoodsLimitBean goodsLimitBean);

        void getLimitGoodsStockSuccess(GoodsMiaoSBean goodsStockBean);

        void getGoodsMiaoShaListSuccess(GoodsMiaoSBean goodsStockBean);

        void getGoodsStockSuccess(GoodsMiaoSBean goodsStockBean);

        void getGoodsLimitListHighSalesSuccess(GoodsLimitBean goodsMiaoSBean);

        void finishRefresh();

        void finishLoadMore();
    }
}
