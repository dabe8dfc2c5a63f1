/*
 * Loads pages of the live list and of the followed live list. The int page goes unchanged to the
 * API, the caller subscribes to the returned Flowable, and no page counter is kept here.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.LiveListBeen;
import cn.dranovio.android.apps.shop.contract.LiveListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class LiveListModel implements LiveListContract.Model {

    @Override
    public Flowable<LiveListBeen> getLiveList(int page) {
        return RetrofitClient.getInstance().getApi().getLiveList(page);
    }

    @Override
    public Flowable<LiveListBeen> getLiveFocusList(int page) {
        return RetrofitClient.getInstance().getApi().getLiveFocusList(page);
    }
}
