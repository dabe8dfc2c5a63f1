/*
 * Fetches one SalePiFaAfterDetailsBeen record for the given id through the API and returns the
 * resulting Flowable untouched. The class keeps no state of its own.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.SalePiFaAfterDetailsBeen;
import cn.dranovio.android.apps.shop.contract.SalePiFaAfterDetailsContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class SalePiFaAfterDetailsModel implements SalePiFaAfterDetailsContract.Model {
    @Override
    public Flowable<SalePiFaAfterDetailsBeen> initData(String id) {
        return RetrofitClient.getInstance().getApi().salePiFaAfterDetails(id);
    }
}
