/*
 * Uploads one image file. The file is wrapped as a multipart form part and sent through
 * UploadModel, and the UploadImgBeen result or the error is passed to the attached view, with
 * loading shown until one of them arrives.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.contract.UploadImageContract;
import cn.dranovio.android.apps.shop.model.UploadModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter<UploadImageContract.View> implements UploadImageContract.Presenter {


    private UploadImageContract.Model model = new UploadModel();

    @Override
    public void upload(File file) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // The body is built after showLoading, so a null file fails here with loading already
        // shown.
        RequestBody requestFile =RequestBody.create(MediaType.parse("multipart/form-data"), file);


        // The part is named file and carries the file's own name, so uploading photo.jpg sends
        // filename photo.jpg under the field file.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        model.upload(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UploadImgBeen>() {
                    @Override
                    public void accept(UploadImgBeen been) throws Exception {
                        mView.onUploadSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
