/*
 * Declares one result query whose name differs by role: forJieGuo on the Presenter, getjieguo on
 * the Model and onJieGuo on the View, all tied together by GetJieguoBeen.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;

import io.reactivex.Flowable;

public interface ExaminContract {
    interface Presenter{
        void forJieGuo();
    }

    interface Model{
        Flowable<GetJieguoBeen> getjieguo();
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        public void onError(Throwable t);



        void onJieGuo(GetJieguoBeen getJieguoBeen);
    }
}
