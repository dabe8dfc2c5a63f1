/*
 * Declares an image contract in which selectImage takes the image as a String and the Model
 * returns a Flowable of SelectImageBeen for onSelectImage.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.SelectImageBeen;

import io.reactivex.Flowable;

public interface SelectImageContract {
    interface View extends BaseView{
        void onSelectImage(SelectImageBeen selectImageBeen);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void selectImage(String img);
    }
    interface  Model{
        Flowable<SelectImageBeen> selectImage(String img);
    }
}
