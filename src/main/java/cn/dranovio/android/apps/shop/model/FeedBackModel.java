package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.contract.FeedBackContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 意见反馈
 */
public class FeedBackModel implements FeedBackContract.Model {
    /**
     * Content comes before phone. Both are Strings, so the order matters.
     */
    @Override
    public Flowable<BaseObjectBean> feedBack(String content, String phone) {
        return RetrofitClient.getInstance().getApi().feedBack(content,phone);
    }
}
