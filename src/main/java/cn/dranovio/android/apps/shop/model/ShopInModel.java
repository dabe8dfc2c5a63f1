package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.OneBeen;
import cn.dranovio.android.apps.shop.contract.ShopInContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopInModel implements ShopInContract.Model {
    /**
     * badge_id is passed before pid. Both are strings, so swapping them changes the request
     * without a compile error.
     */
    @Override
    public Flowable<OneBeen> oneType(String badge_id, String pid) {
        return RetrofitClient.getInstance().getApi().oneCategory(badge_id,pid);
    }

    @Override
    public Flowable<LicenseImgBeen> licenseImg(String store_type) {
        return RetrofitClient.getInstance().getApi().getLicenseImg(store_type);
    }
}
