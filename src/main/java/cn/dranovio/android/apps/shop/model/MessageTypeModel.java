/*
 * Fetches the message center type list with one API call that takes no arguments, and returns its
 * Flowable for the caller to subscribe to.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.MesCenterListBean;
import cn.dranovio.android.apps.shop.contract.MessageCenterContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class MessageTypeModel implements MessageCenterContract.Model {

    @Override
    public Flowable<MesCenterListBean> getMesTypeList() {
        return RetrofitClient.getInstance().getApi().getMesTypeList();
    }
}
