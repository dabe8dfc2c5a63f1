package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.RuleBean;

import io.reactivex.Flowable;

public interface RuleContract {
    interface View extends BaseView{
        void getRuleSuccess(RuleBean ruleBean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        /**
         * store_id and type are both Strings. The result arrives via getRuleSuccess, not as a
         * return value.
         */
        void getRule(String store_id,String type);
    }
    interface  Model{
        Flowable<RuleBean> getRule(String store_id, String type);
    }
}
