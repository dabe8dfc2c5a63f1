/*
 * Declares a feedback submission of content and phone. Presenter and Model share the two String
 * parameters, and the raw BaseObjectBean result matches onFeedBackSuccess.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface FeedBackContract{
   interface Presenter{
       void feedBack(String content, String phone);
   }

   interface Model{
       Flowable<BaseObjectBean> feedBack(String content, String phone);
   }

   interface View extends BaseView{
        void showLoading();
        void hideLoading();
        void onError(Throwable t);
        void onFeedBackSuccess(BaseObjectBean baseObjectBean);
   }
}
