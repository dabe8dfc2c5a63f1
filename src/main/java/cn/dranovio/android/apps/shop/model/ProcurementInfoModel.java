/*
 * Fetches procurement page information with one page_info call that takes no arguments, and
 * returns its Flowable of ProcurementInfoBeen for the caller to subscribe to.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.ProcurementInfoBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementInfoContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ProcurementInfoModel implements ProcurementInfoContract.Model {

    @Override
    public Flowable<ProcurementInfoBeen> procurementInfo() {
        return RetrofitClient.getInstance().getApi().page_info();
    }
}
