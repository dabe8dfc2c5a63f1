/*
 * Declares the store information screen with three requests: submitting a body string, fetching a
 * result and fetching a state. The Model names differ from the Presenter names, but by return type
 * getConmit matches onConmit, getjieguo matches onJieGuo and forstate matches ontStateType.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.ConmitData_Bean;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.Store_informationBean;

import io.reactivex.Flowable;

public interface InformationContract {

    interface View extends BaseView {


        void onConmit(ConmitData_Bean conmitData_Bean);

        void onJieGuo(GetJieguoBeen getJieguoBeen);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void ontStateType(Store_informationBean store_informationBean);
    }

    interface Presenter {

        void forConmit(String informationbean);

        void forJieGuo();

        void forstate(String org_branch);
    }

    interface Model { Flowable<ConmitData_Bean> getConmit(String body);

       Flowable<GetJieguoBeen> getjieguo();

        Flowable<Store_informationBean> forstate();
    }
}
