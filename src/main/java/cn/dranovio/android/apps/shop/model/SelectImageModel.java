/*
 * Requests the picture list for the given type string through picListWareHouse and returns the
 * Flowable as is. Subscribing and threading are left to the caller.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.SelectImageBeen;
import cn.dranovio.android.apps.shop.contract.SelectImageContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class SelectImageModel implements SelectImageContract.Model {

    @Override
    public Flowable<SelectImageBeen> selectImage(String type) {
        return RetrofitClient.getInstance().getApi().picListWareHouse(type);
    }
}
