/*
 * Backs the home retail view with four independent requests: initial page data, family-buy data,
 * adding an item to the cart, and title data. Each method checks that a view is attached, calls
 * the matching HomeRetailModel method, applies RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose converter, and sends the result to a method-specific success callback or the
 * error to onError. None shows a loading indicator or touches refresh controls, so the view gets
 * only the result or the error.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;
import cn.dranovio.android.apps.shop.contract.HomeRetailContract;
import cn.dranovio.android.apps.shop.model.HomeRetailModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class HomeRetailPresenter extends BasePresenter<HomeRetailContract.View> implements
        HomeRetailContract.Presenter {

    /**
     * Created in the constructor and used by every request method.
     */
    private HomeRetailContract.Model model;

    public HomeRetailPresenter() {
        model = new HomeRetailModel();
    }

    @Override
    public void initData() {
        // Returning early when no view is attached means no request and no callback; the callbacks
        // below dereference mView.
        if (!isViewAttached())
            return;
        model.initData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeRetailBeen>() {
                    @Override
                    public void accept(HomeRetailBeen been) throws Exception {
                        mView.onInitDataSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Every request here ends in the same onError with only the Throwable, so
                        // the call itself does not tell the view which request failed.
                        mView.onError(e);
                    }
                });
    }

    /**
     * Family-buy request for sales_model. The result goes to onFamilyBuySuccess.
     */
    @Override
    public void familyBuy(String sales_model) {
        if (!isViewAttached())
            return;
        model.familyBuy(sales_model)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<FamilyBuyBeen>() {
                    @Override
                    public void accept(FamilyBuyBeen been) throws Exception {
                        mView.onFamilyBuySuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Unlike the market presenter's addCar, this one shows no loading indicator. position and
     * total_num are final so the consumer can capture them; they are not sent to the model but
     * returned unchanged, e.g. position 2 with total_num 4 arrive as onAddCarSuccess(been, 2, 4).
     */
    @Override
    public void addCar(String is_new, String unique_id, String product_id, String goods_num, final int position, final int total_num) {
        if (!isViewAttached())
            return;
        model.addCar(is_new, unique_id, product_id, goods_num)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmGoodBeen>() {
                    @Override
                    public void accept(ConfirmGoodBeen been) throws Exception {
                        mView.onAddCarSuccess(been, position, total_num);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Loads the title data for pid and index_status. Failures go only to onError.
     */
    @Override
    public void initTitle(String pid, String index_status) {
        if (!isViewAttached())
            return;
        model.initTitle(pid, index_status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<FoundGoodTitleBeen>() {
                    @Override
                    public void accept(FoundGoodTitleBeen been) throws Exception {
                        mView.onInitTitleSuccess(been);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

}
