/*
 * Uploads one multipart file part through uploadImg. Building the part, its name and its media
 * type is left to the caller, and the Flowable is returned as is.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.contract.UploadImageContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public class UploadModel implements UploadImageContract.Model {
    @Override
    public Flowable<UploadImgBeen> upload(MultipartBody.Part file) {
        return RetrofitClient.getInstance().getApi().uploadImg(file);
    }
}
