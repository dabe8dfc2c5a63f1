/*
 * Declares the model, presenter and view roles for a shop search screen that lists goods and
 * changes the cart from the results. Each Model method returns a Flowable of a bean, and its
 * Presenter counterpart returns void. For each bean type the View declares a success callback,
 * alongside showLoading, hideLoading and onError. The Presenter search call puts two booleans
 * ahead of the Model's twelve Strings, and the View offers finishRefresh and finishLoadMore to end
 * a pull refresh or a page load.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopSearchBeen;

import io.reactivex.Flowable;

public interface ShopSearchContract {
    interface Model {
        /**
         * Takes twelve positional Strings, including page and limit. The Presenter passes them
         * in this same order, so swapping two arguments compiles without error but sends the wrong
         * fields.
         */
        Flowable<ShopSearchBeen> initSearchData(String lng, String lat,String sid,String page,
                                                       String limit,String indexStatus,String isStore,String storeId,
                                                       String keyword,String priceOrder,String salesOrder,String news);
        Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String num);
        Flowable<ConfirmGoodBeen> confirm(String cartId, String lng, String lat);
        Flowable<ShopCarListBeen> shopCarList(String storeId, String indexStatus);
        /**
         * Takes only cartId and quantity. The Presenter version takes the quantity as num, plus
         * onePosition and position, and hands them to the view callback.
         */
        Flowable<BaseObjectBean> updateCarNum(String cartId, String quantity);
        Flowable<BaseObjectBean> removeGood(String cartId);
    }

    interface Presenter {
        /**
         * Takes the same twelve Strings in the same order as Model.initSearchData, preceded by
         * isPullRefresh and isFirstLoad, which the Model call does not take.
         */
        void initSearchData(boolean isPullRefresh, boolean isFirstLoad,String lng, String lat,
                            String sid,String page,
                            String limit,String indexStatus,String isStore,String storeId,
                            String keyword,String priceOrder,String salesOrder,String news);
        void addCar(String isNew, String uniqueId, String productId, String num);
        void confirm(String cartId, String lng, String lat);
        void shopCarList(String storeId, String indexStatus);
        void updateCarNum(String cartId, int num, int onePosition, int position);
        /**
         * Model.removeGood takes only cartId, while SpecId, postion and isDel have the same types
         * and order as the last three arguments of onRemoveGoodSuccess.
         */
        void removeGood(String cartId, String SpecId, int postion, boolean isDel);
    }

    interface View extends BaseView {
        void onInitSearchSuccess(ShopSearchBeen been);
        /**
         * finishRefresh and finishLoadMore carry no data.
         */
        void finishRefresh();
        void finishLoadMore();

        void onAddCarSuccess(ConfirmGoodBeen been);
        void onConfirmSuccess(ConfirmGoodBeen been);
        void onShopCarListSuccess(ShopCarListBeen been);
        void onUpdateCarNumSuccess(BaseObjectBean been,int num,int postion,int type);
        void onRemoveGoodSuccess(BaseObjectBean been, String SpecId, int postion, boolean isDel);

        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(Throwable throwable);
    }
}
