/*
 * Declares a Presenter, Model and View for carNum, version info, equipment number, live IM login
 * and printing content. Presenter and Model methods share names and parameters, and each Model
 * Flowable type matches the parameter of a View success callback.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BluePrintContentBean;
import cn.dranovio.android.apps.shop.bean.CarCountBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface CarNumContract {

    interface Model{
        Flowable<CarCountBeen> carNum(String indexStatus, String storeId);
        Flowable<VersionInfoBean> getVersionInfo();
        /**
         * getEquipmentNumber emits the same VersionInfoBean as getVersionInfo, and the View keeps
         * them apart with onEquipmentNumberSuccess and onVersionInfoSuccess.
         */
        Flowable<VersionInfoBean> getEquipmentNumber( Map<String, Object> map );
        /**
         * id and type pass as Strings, and the LogininfoBean result matches getLiveImLoginSuccess.
         */
        Flowable<LogininfoBean> getLiveImLogin(String id,String type);

        /*
         * 获取打印机显示内容数据
         */
        Flowable<BluePrintContentBean> getPrintingContent(String orderId);
    }

    interface Presenter{
        /**
         * indexStatus and storeId reach the Model unchanged as plain Strings.
         */
        void carNum(String indexStatus, String storeId);
        void getVersionInfo();
        /**
         * This interface fixes no keys or value types for the map, and the Model takes the same
         * Map type.
         */
        void getEquipmentNumber( Map<String, Object> map );
        void getLiveImLogin(String id,String type);

        /*
         * 获取打印机显示内容数据
         */
        void getPrintingContent(String orderId);
    }

    interface View extends BaseView{
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onEquipmentNumberSuccess( VersionInfoBean versionInfoBean );

        void onCarNumSuccess(CarCountBeen carCountBeen);

        void onVersionInfoSuccess(VersionInfoBean versionInfoBean);

        void getLiveImLoginSuccess(LogininfoBean logininfoBean);

        /*
         * 获取打印机显示内容数据
         */
        void getPrintingContentSuccess(BluePrintContentBean bluePrintContentBean);
    }
}
