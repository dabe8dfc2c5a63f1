/*
 * Runs the add-address request for its attached view. It shows loading, sends the twelve fields
 * through AddAddressModel, and reports the result or the error back to the view. The subscription
 * is bound through the view's bindAutoDispose, so its lifetime follows what that view supplies.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.contract.AddAddressContract;
import cn.dranovio.android.apps.shop.model.AddAddressModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    private AddAddressContract.Model model;

    public AddAddressPresenter(){
        model=new AddAddressModel();
    }

    @Override
    public void addAddres(String token, String regionalName, String phone, String province, String city, String area, String detailedaddress, String defaultaddress, String isDefault, String lat, String lng,String deliveryaddressId) {
        // With no attached view, nothing is sent and no callback fires, because every later step
        // dereferences mView.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The fields reach the model in the order of this method's parameters, with
        // deliveryaddressId last, so the two signatures must be changed together.
        model.addAddress(token,regionalName,phone,province,city,area,detailedaddress,defaultaddress,isDefault,lat,lng,deliveryaddressId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AddAddressBeen>() {
                    @Override
                    public void accept(AddAddressBeen addAddressBeen) throws Exception {
                        mView.onAddAddressSuccess(addAddressBeen);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both outcomes end with hideLoading, so the indicator shown above is
                        // dismissed whether the request succeeds or fails.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
