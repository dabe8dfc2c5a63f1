/*
 * Asks the API for version info with no arguments and returns the Flowable unchanged, leaving any
 * use of the result to the caller.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.VersionInfoBean;
import cn.dranovio.android.apps.shop.contract.VersionInfoContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class VersionInfoModel implements VersionInfoContract.Model {
    @Override
    public Flowable<VersionInfoBean> getVersionInfo() {
        return RetrofitClient.getInstance().getApi().getVersionInfo();
    }
}
