/*
 * Declares the ID card upload flow. The Presenter takes two image strings, the Model returns a
 * Flowable of IdCardBeen, and the View gets that bean through onIdCardSuccess or a failure through
 * onError.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.IdCardBeen;

import io.reactivex.Flowable;

public interface IdCardContract {

    interface View extends BaseView {
        /**
         * 上传身份证照片
         *
         * @param IdCardBeen
         */
        void onIdCardSuccess(IdCardBeen IdCardBeen);


        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void idCardSubmit(String infoImg, String emblemImg);
    }

    interface Model { Flowable<IdCardBeen> idCardSubmit(String infoImg, String emblemImg);
    }
}
