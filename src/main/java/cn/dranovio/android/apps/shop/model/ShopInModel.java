package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.OneBeen;
import cn.dranovio.android.apps.shop.contract.ShopInContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopInModel implements ShopInContract.Model {
    /**
     * pid is passed before index_status. Both are strings, so swapping them changes the request
     * without a compile error.
     */
    @Override
    public Flowable<OneBeen> oneType(String pid, String index_status) {
        return RetrofitClient.getInstance().getApi().oneCategory(pid,index_status);
    }

    @Override
    public Flowable<LicenseImgBeen> licenseImg(String license_img) {
        return RetrofitClient.getInstance().getApi().getLicenseImg(license_img);
    }
}
