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
         * type and status are both Strings. The result arrives via getRuleSuccess, not as a
         * return value.
         */
        void getRule(String type,String status);
    }
    interface  Model{
        Flowable<RuleBean> getRule(String type, String status);
    }
}
