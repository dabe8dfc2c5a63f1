/*
 * Declares the screen that loads a listing by buyoftenId and lets each row be deleted or edited.
 * Delete and edit take a row position in the Presenter, and that position comes back in the View
 * success callback. The Model versions take no position.
 */
package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ListingToPayBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;

import io.reactivex.Flowable;

public interface ListingToPayContract {

    interface View extends BaseView {
        void onInitSuccess(ListingToPayBeen listingToPayBeen);

        void onPurchaseDeleteSuccess(BaseObjectBean purchaseDeleteBean, int position);

        void onPurchaseEditSuccess(PurchaseSubmitBeen purchaseSubmitBeen, int position);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void initData(String buyoftenId);

        void purchaseDelete(String id, int position);

        /**
         * Edit sends a whole PurchaseSubmitEditBeen and answers with a PurchaseSubmitBeen, a
         * different type from the request.
         */
        void purchaseEdit(PurchaseSubmitEditBeen purchaseSubmitEditBeen, int position);
    }

    interface Model {
        Flowable<ListingToPayBeen> initData(String buyoftenId);

        Flowable<BaseObjectBean> purchaseDelete(String id);

        Flowable<PurchaseSubmitBeen> purchaseEdit(PurchaseSubmitEditBeen purchaseSubmitEditBeen);
    }
}
