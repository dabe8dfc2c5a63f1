package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * Contract for the retail shop screen. The Model returns Flowable requests, the Presenter methods
 * return nothing and start those requests, and results come back through the View callbacks.
 */
public interface ShopRetailContract {
    interface Model {
        Flowable<XFDGoodsDetailsBeen> initData(String goodsId);

        /**
         * The quantity is passed as a String, like every other Model argument here, so any number
         * formatting must happen before this call.
         */
        Flowable<ConfirmGoodBeen> addCar(String isNew, String uniqueId, String productId, String num);

        Flowable<ConfirmGoodBeen> confirm(String cartId, String lng, String lat);

        Flowable<StoreInfoBeen> shopStoreInfo(String shopId, String type);

        /**
         * Takes only the cart id and the new quantity. The onePosition and position that the
         * Presenter receives are not part of this request.
         */
        Flowable<BaseObjectBean> updateCarNum(String cartId, String quantity);

        /**
         * The store id and index status are both Strings and are passed in this order.
         */
        Flowable<ShopCarListBeen> shopCarList(String storeId, String indexStatus);

        Flowable<BaseObjectBean> removeGood(String cartId);

        Flowable<ShopGoodListBeen> shopRetail(String shopId);

        Flowable<StoreInfoBeen> getFocusShop(String shopId);

        /**
         * Request parameters arrive in a map, so this interface does not check the key names.
         */
        Flowable<MoreGoodsBean> getGoodsCollection(Map<String, Object> map);

        Flowable<MoreGoodsBean> getStoreGoodsList(Map<String, Object> map);

        /**
         * 零售商品
         */
        Flowable<ShopRemakeListRetailBean> getShopRemakeRetail(Map<String, Object> map);

        /**
         * 商品-取消收藏
         */
        Flowable<MoreGoodsBean> getGoodsCancleCollection(Map<String, Object> map);

    }

    interface Presenter {
        void initData(String goodsId);

        void addCar(String isNew, String uniqueId, String productId, String num);

        void confirm(String cartId, String lng, String lat);

        void shopStoreInfo(String shopId, String type);

        /**
         * num goes to the Model as the quantity. onePosition and position are not sent to the
         * Model. All three come back unchanged in onUpdateCarNumSuccess, so the view knows which
         * row to update.
         */
        void updateCarNum(String cartId, int num, int onePosition, int position);

        void shopCarList(String storeId, String indexStatus);

        /**
         * SpecId, postion and isDel are returned in onRemoveGoodSuccess. The Model call receives
         * only the cart ids.
         */
        void removeGood(String cartId, String SpecId, int postion, boolean isDel);

        void shopRetail(String shopId);

        void getFocusShop(String shopId);

        void getGoodsCollection(Map<String, Object> map);

        void getStoreGoodsList(Map<String, Object> map);

        /**
         * 零售商品接口
         */
        void getShopRemakeRetail(Map<String, Object> map);

        /**
         * 商品-取消收藏
         */
        void getGoodsCancleCollection(Map<String, Object> map);
    }

    interface View extends BaseView {
        void onInitDataSuccess(XFDGoodsDetailsBeen bean);

        void onAddCarSuccess(ConfirmGoodBeen been);

        void onConfirmSuccess(ConfirmGoodBeen been);

        void onShopStoreInfoSuccess(StoreInfoBeen been);

        /**
         * The extra arguments match the ones given to Presenter.updateCarNum for the same request.
         */
        void onUpdateCarNumSuccess(BaseObjectBean been, int num, int postion, int type);

        void onShopCarListSuccess(ShopCarListBeen been);

        /**
         * The extra arguments match the ones given to Presenter.removeGood for the same request.
         */
        void onRemoveGoodSuccess(BaseObjectBean been, String SpecId, int postion, boolean isDel);

        void onShopRetailSuccess(ShopGoodListBeen been);

        /**
         * Uses the same bean type as onShopStoreInfoSuccess.
         */
        void getFocusShopSuccess(StoreInfoBeen been);

        void getGoodsCollectionSuccess(MoreGoodsBean been);

        void getStoreGoodsListSuccess(MoreGoodsBean been);
        /**
         * 零售商品接口
         */
        void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean bean);
        /**
         * 商品-取消收藏
         */
        void getGoodsCancleCollectionSuccess(MoreGoodsBean bean);

        /**
         * Redeclared from BaseView. One implementation satisfies both declarations.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
}
