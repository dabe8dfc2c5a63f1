package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.CreatePusherBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.bean.VideoEndBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.contract.CreatePusherContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 创建推流模型
 */
public class CreatePusherModel implements CreatePusherContract.Model {

    /**
     * The four Strings go to updateNumPrice in this order. Nothing is parsed here, so the price
     * and count arrive in whatever format the caller supplies.
     */
    @Override
    public Flowable<UpdateNumPriceBeen> updateNumPrice(String producer_id,
                                                       String goods_id,
                                                       String attr_price,
                                                       String num) {
        return RetrofitClient.getInstance().getApi().updateNumPrice(producer_id,
                goods_id, attr_price, num);
    }

    @Override
    public Flowable<VideoEndBeen> videoEnd() {
        return RetrofitClient.getInstance().getApi().videoEnd();
    }

    /**
     * The user_id and token come from the caller; this model does no session lookup of its own.
     */
    @Override
    public Flowable<CreatePusherBeen> createPusher(String user_id, String token) {
        return RetrofitClient.getInstance().getApi().createPusher(user_id, token);
    }

    @Override
    public Flowable<LogininfoBean> createImGroup(String userId, String token) {
        return RetrofitClient.getInstance().getApi().getLiveImLogin(userId, token);
    }

    @Override
    public Flowable<LogininfoBean> getLiveImLogin(String userId, String token) {
        return RetrofitClient.getInstance().getApi().getLiveImLogin(userId, token);
    }

    @Override
    public Flowable<VideoRoomGoodListBeen> videoRoomGoodList(String roomId) {
        return RetrofitClient.getInstance().getApi().videoRoomGoodList(roomId);
    }
}
