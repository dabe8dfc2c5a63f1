/*
 * Drives the address list screen: loading a page of addresses, deleting one, and saving one, each
 * through AddressListModel and each guarded by an attached-view check. Results go back to the view
 * along with any list position passed in. The view can then update the row it refers to, and the
 * presenter keeps no list state.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.contract.AddressListContract;
import cn.dranovio.android.apps.shop.model.AddressListModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter{

    private AddressListContract.Model model;

    public AddressListPresenter(){
        model=new AddressListModel();
    }
    @Override
    public void delectAddress(String addid,int position) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.delectAddress(addid)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeleteAddressBeen>() {
                    @Override
                    public void accept(DeleteAddressBeen deleteAddressBeen) throws Exception {
                        mView.onDelectSuccess(deleteAddressBeen,position);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void initAddressData(boolean isRefresh,boolean isLoading,String page, String limit) {
        if (!isViewAttached()){
            return;
        }
        if (isLoading) {
            mView.showLoading();
        }
        model.initAddressData(page,limit)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AddressListBeen>() {
                    @Override
                    public void accept(AddressListBeen addressListBeen) throws Exception {
                        mView.onInitSuccess(addressListBeen);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        // Exactly one of finishRefresh and finishLoadMore runs on each successful
                        // reply, whatever the page holds.
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path mirrors the success path, so a failed page load still
                        // closes the indicators that were opened for it.
                        mView.onError(throwable);
                        if (isLoading) {
                            mView.hideLoading();
                        }
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void addAddres(int position,int currentDefault,String realname, String mobile, String lng, String lat, String isDefault, String addressInfo, String houseNumber, String addressId, String label, String province, String city,String district) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.addAddress(realname,mobile,lng,lat,isDefault,addressInfo,houseNumber,addressId,label,province,city,district)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AddAddressBeen>() {
                    @Override
                    public void accept(AddAddressBeen addAddresBeen) throws Exception {
                        mView.onAddAddressSuccess(addAddresBeen,position,currentDefault);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
