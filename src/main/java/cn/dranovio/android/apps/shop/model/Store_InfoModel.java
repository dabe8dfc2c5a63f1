/*
 * Forwards the store setup calls to the API: getRuzhu_state with a caller-built HashMap,
 * getRuzhu_Step for a step string, the license image, and the pair of ID card images. Each method
 * is one API call whose Flowable is returned untouched.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.IdCardBeen;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.Ruzhu_StepBean;
import cn.dranovio.android.apps.shop.bean.Store_ruzhuBean;
import cn.dranovio.android.apps.shop.contract.Store_InfoContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.HashMap;

public class Store_InfoModel implements Store_InfoContract.Model {
    @Override
    public Flowable<Store_ruzhuBean> getRuzhuState(HashMap<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getRuzhu_state(map);
    }

    @Override
    public Flowable<Ruzhu_StepBean> getStepRuzhu(String step) {
        return RetrofitClient.getInstance().getApi().getRuzhu_Step(step);
    }

    @Override
    public Flowable<LicenseImgBeen> licenseImg(String license_img) {
        return RetrofitClient.getInstance().getApi().getLicenseImg(license_img);
    }

    /**
     * info_img is sent before emblem_img. Both are strings, so a swap still compiles.
     */
    @Override
    public Flowable<IdCardBeen> idCardSubmit(String info_img, String emblem_img) {
        return RetrofitClient.getInstance().getApi().getIdCard(info_img,emblem_img);
    }

    @Override
    public Flowable<IdCardBeen> idCardSubmits(String info_img, String emblem_img) {
        // idCardSubmits makes the same getIdCard call, with the same argument order, as
        // idCardSubmit.
        return RetrofitClient.getInstance().getApi().getIdCard(info_img,emblem_img);
    }
}
