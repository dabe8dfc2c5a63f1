/*
 * Submits store information data and reads back the store state and the review result, each
 * through one API call from RetrofitClient.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ConmitData_Bean;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.Store_informationBean;
import cn.dranovio.android.apps.shop.contract.InformationContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class InformationModel implements InformationContract.Model {
    @Override
    public Flowable<ConmitData_Bean> getConmit(String data) {
        return RetrofitClient.getInstance().getApi().conmitData(data);
    }

    @Override
    public Flowable<Store_informationBean> forstate() {
        // forstate has no parameters, so the argument given to getState is fixed here and callers
        // cannot vary it.
        return RetrofitClient.getInstance().getApi().getState("");
    }

    @Override
    public Flowable<GetJieguoBeen> getjieguo() {
        return RetrofitClient.getInstance().getApi().getjieguo();
    }
}
