/*
 * Fetches live info and push info. Each method calls one argument-free API endpoint through
 * RetrofitClient and returns its Flowable.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.LiveInfoBeen;
import cn.dranovio.android.apps.shop.bean.PushInfoBeen;
import cn.dranovio.android.apps.shop.contract.CreateZhiboContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 创建直播模型
 */
public class CreateZhiboModel implements CreateZhiboContract.Model {

    @Override
    public Flowable<LiveInfoBeen> liveInfo() {
        return RetrofitClient.getInstance().getApi().get_live_info();
    }

    @Override
    public Flowable<PushInfoBeen> pushInfo() {
        return RetrofitClient.getInstance().getApi().get_push_info();
    }
}
