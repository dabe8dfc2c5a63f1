package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.OneBeen;
import cn.dranovio.android.apps.shop.contract.RetailLevelContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Looks up the categories under pid through oneCategory. indexStatus is sent as given.
 */
public class RetailLevelModel implements RetailLevelContract.Model {

    @Override
    public Flowable<OneBeen> oneType(String pid, String indexStatus) {
        return RetrofitClient.getInstance().getApi()
                .oneCategory(pid, indexStatus);
    }
}
