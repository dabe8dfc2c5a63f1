/*
 * Pages through the user's follow list and deletes follows. Both calls return MyFollowBean from
 * the shared API client and keep no state.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.MyFollowBean;
import cn.dranovio.android.apps.shop.contract.MyFollowContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class MyFollowModel implements MyFollowContract.Model {

    @Override
    public Flowable<MyFollowBean> getFollowList(String limit, int page) {
        return RetrofitClient.getInstance().getApi().getFollowList(limit, page);
    }

    @Override
    public Flowable<MyFollowBean> getDeleteFollow(Map<String, Object> params) {
        // params becomes the whole request map, and the caller chooses its keys; this method adds
        // none.
        return RetrofitClient.getInstance().getApi().getDeleteFollow(params);
    }
}
