package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.IdCardBeen;
import cn.dranovio.android.apps.shop.contract.IdCardContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 提交身份认证信息
 */
public class IdCardModel implements IdCardContract.Model {
    /**
     * Only the two ID card images are sent; no name or number is passed here.
     */
    @Override
    public Flowable<IdCardBeen> idCardSubmit(String info_img, String emblem_img) {
        return RetrofitClient.getInstance().getApi().getIdCard(info_img,emblem_img);
    }
}
