/*
 * Hands the version request from the shared Retrofit API to the inherited loadData, which reports
 * the outcome to the callback the presenter supplies.
 */
package cn.dranovio.android.apps.shop.activity.test.mode;

import cn.dranovio.android.apps.shop.activity.test.contract.TestContract;
import cn.dranovio.android.apps.shop.base.BaseModelImpl;
import cn.dranovio.android.apps.shop.base.NetCallBack;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

public class TestMode extends BaseModelImpl implements TestContract.Mode {


    @Override
    public void getTest(NetCallBack<VersionInfoBean> callBack) {

        loadData(RetrofitClient.getInstance().getApi().getVers(), callBack);
    }
}
