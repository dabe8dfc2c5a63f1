/*
 * Declares the cart contract for confirm, list loading, removal and quantity updates. The Model
 * returns Flowables of ConfirmGoodBeen, ShopCarListBeen or BaseObjectBean. Several Presenter
 * methods carry int or boolean arguments that the Model does not take but the matching View
 * callbacks do.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;

import io.reactivex.Flowable;

public interface ShopCarListContract {
    interface View extends BaseView{
        void onConfirmSuccess(ConfirmGoodBeen confirmGoodBeen);
        void onInitSuccess(ShopCarListBeen shopCarListBeen);
        void onRemoveGoodSuccess(BaseObjectBean baseObjectBean,int num,int update,boolean is);
        void onError(Throwable e);
        void dialog_num(int num,int add);
        void onUpdateCarNumSuccess(BaseObjectBean baseObjectBean,int num,int one_position,int position);
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void confirm(String cartId,String lng,String lat);
        void initData(String indexStatus);
        /**
         * Only ids has a Model counterpart, the single id of removeGood. num, update and is match
         * the extra parameters of onRemoveGoodSuccess.
         */
        void removeGood(String ids,int num,int update,boolean is);
        /**
         * The Model's updateCarNum takes num as a String.
         * one_position and position have no Model counterpart.
         */
        void updateCarNum(String cartId, int num, int one_position,int position);
        /**
         * The only Presenter method with no Model counterpart. The View's dialog_num is the only
         * callback taking two ints and no bean.
         */
        void setNum( int isDialog,int num);
    }
    interface  Model{
        Flowable<ConfirmGoodBeen> confirm(String cartId, String lng, String lat);
        Flowable<ShopCarListBeen> initData(String indexStatus);
        Flowable<BaseObjectBean> removeGood(String id);

        Flowable<BaseObjectBean> updateCarNum(String cartId,String num);

    }
}
