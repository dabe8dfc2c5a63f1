package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;

import io.reactivex.Flowable;

/**
 * Contract for saving one address (new or edited) from the legacy AddAddressActivity. The twelve
 * values travel in the order of APIService.addAddress.
 */
public interface AddAddressContract {
    interface Model {
        Flowable<AddAddressBeen> addAddress(String realname, String mobile, String lng, String lat, String isDefault, String addressInfo,
                                            String houseNumber, String id, String label, String province, String city, String district);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onAddAddressSuccess(AddAddressBeen addAddressBeen);
    }

    interface Presenter {
        void addAddres(String realname, String mobile, String lng, String lat, String isDefault, String addressInfo,
                       String houseNumber, String id, String label, String province, String city, String district);
    }
}
