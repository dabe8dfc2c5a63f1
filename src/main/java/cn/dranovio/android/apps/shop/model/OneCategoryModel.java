/*
 * Fetches the category data for one indexStatus and returns the Flowable. Nothing is cached, so
 * each initData call builds a fresh request.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.contract.OneCategoryContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Loads every category in a single call keyed by indexStatus.
 */
public class OneCategoryModel implements OneCategoryContract.Model {

    @Override
    public Flowable<CategoryAllBeen> initData(String indexStatus) {
        return RetrofitClient.getInstance().getApi().oneCategoryAll(indexStatus);
    }
}
