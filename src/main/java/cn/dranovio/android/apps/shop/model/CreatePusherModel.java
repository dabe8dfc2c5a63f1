/*
 * Serves the live-push screen: it updates a product's price and stock, ends a video, creates a
 * push stream, logs into IM and lists the goods of a room. All calls go through the API object
 * from RetrofitClient and return its Flowable without transformation.
 */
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

    @Override
    public Flowable<UpdateNumPriceBeen> updateNumPrice(String goods_id,
                                                       String market_price,
                                                       String stock,
                                                       String discount_price) {
        // The four Strings go out in the order goods_id, market_price, stock, discount_price.
        // Price and stock values are not parsed or checked here.
        return RetrofitClient.getInstance().getApi().updateNumPrice(goods_id,
                market_price, stock, discount_price);
    }

    @Override
    public Flowable<VideoEndBeen> videoEnd() {
        return RetrofitClient.getInstance().getApi().videoEnd();
    }

    /**
     * The live_cover and title come from the caller; this model does no session lookup of its own.
     */
    @Override
    public Flowable<CreatePusherBeen> createPusher(String live_cover, String title) {
        return RetrofitClient.getInstance().getApi().createPusher(live_cover, title);
    }

    @Override
    public Flowable<LogininfoBean> createImGroup(String liveId, String type) {
        // This calls getLiveImLogin with the same arguments as the method below, so both methods
        // send an identical request and return LogininfoBean.
        return RetrofitClient.getInstance().getApi().getLiveImLogin(liveId, type);
    }

    @Override
    public Flowable<LogininfoBean> getLiveImLogin(String liveId, String type) {
        return RetrofitClient.getInstance().getApi().getLiveImLogin(liveId, type);
    }

    @Override
    public Flowable<VideoRoomGoodListBeen> videoRoomGoodList(String roomId) {
        return RetrofitClient.getInstance().getApi().videoRoomGoodList(roomId);
    }
}
