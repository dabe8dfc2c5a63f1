/*
 * Declares the roles for uploading one image. The Presenter takes a File but the Model takes an
 * OkHttp MultipartBody.Part, so the file has to be turned into a multipart part between them, and
 * the result arrives as UploadImgBeen.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;

import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MultipartBody;

public interface UploadImageContract {

    interface Model {
        Flowable<UploadImgBeen> upload(MultipartBody.Part part);
    }

    interface Presenter {
        void upload(File file);
    }

    interface View extends BaseView {
        void onUploadSuccess(UploadImgBeen been);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
