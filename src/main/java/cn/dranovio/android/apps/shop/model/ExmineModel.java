/*
 * Fetches the review result through the API object from RetrofitClient. InformationModel.getjieguo
 * calls the same endpoint and returns the same GetJieguoBeen type.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.contract.ExaminContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 审核结果
 */
public class ExmineModel implements ExaminContract.Model {
    @Override
    public Flowable<GetJieguoBeen> getjieguo() {
        return RetrofitClient.getInstance().getApi().getjieguo();
    }
}
