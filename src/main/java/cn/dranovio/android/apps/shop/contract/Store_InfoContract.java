/*
 * Declares the model, presenter and view roles for a store entry flow: ID card image submission,
 * license image upload, step lookup and entry state lookup. Model methods return Flowables of
 * beans, and the View receives each bean through its own callback.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.IdCardBeen;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.Ruzhu_StepBean;
import cn.dranovio.android.apps.shop.bean.Store_ruzhuBean;

import io.reactivex.Flowable;

import java.util.HashMap;

public interface Store_InfoContract {
    interface Model {
        Flowable<IdCardBeen> idCardSubmit(String infoImg,String emblemImg);
        /**
         * Has the same signature as idCardSubmit, and the View has two ID card callbacks,
         * onIdCardSuccess and onIdCardSuccessguanli, both taking IdCardBeen.
         */
        Flowable<IdCardBeen> idCardSubmits(String infoImg,String emblemImg);

        Flowable<LicenseImgBeen> licenseImg(String imagePath);

        Flowable<Ruzhu_StepBean> getStepRuzhu(String step);

        Flowable<Store_ruzhuBean> getRuzhuState(HashMap<String,Object> params);
    }

    interface Presenter {

        /**
         * params is a HashMap rather than a Map, the same type that the Model's getRuzhuState
         * takes.
         */
        void getState_Ruzhu(HashMap<String,Object> params);
        void onIdCardSuccessguanli(String infoImg,String emblemImg);

        void idCardSubmit(String infoImg,String emblemImg);
        void licenseImg(String imagePath);
        void getStep_Ruzhu(String step);
    }

    interface View extends BaseView {
        void onIdCardSuccess(IdCardBeen been);
        void onIdCardSuccessguanli(IdCardBeen been);

        void oneLicenseImgSuccess(LicenseImgBeen been);

        void getRuzhuStep(Ruzhu_StepBean bean);

        void getStateType(Store_ruzhuBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
