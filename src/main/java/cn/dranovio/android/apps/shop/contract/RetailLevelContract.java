package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.OneBeen;

import io.reactivex.Flowable;

public interface RetailLevelContract {
    interface View extends BaseView{
        void oneTypeSuccess(OneBeen oneBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        /**
         * Same oneType(pid, indexStatus) signature and OneBeen result as ShopInContract, so both screens
         * share the response shape.
         */
        void oneType(String pid,String indexStatus);
    }
    interface  Model{
        Flowable<OneBeen> oneType(String pid,String indexStatus);
    }
}
