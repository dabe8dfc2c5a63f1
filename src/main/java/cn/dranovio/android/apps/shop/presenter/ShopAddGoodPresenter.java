/*
 * Sends add, update and lookup requests for a shop's goods through a model and reports each result
 * to the attached view. Each public method first checks that a view is attached and returns
 * without doing anything when it is not. It then subscribes to the model's stream after passing it
 * through RxScheduler.Flo_io_main and the view's bindAutoDispose converter. The three requests
 * that show a loading indicator (addGood, updataGood and goodsInfo) hide it in both the success
 * and the error handler, after the view callback has run. The two category lookups show no
 * indicator and only echo their extra argument back to the view.
 */
package cn.dranovio.android.apps.shop.presenter;

import cn.dranovio.android.apps.shop.base.BasePresenter;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodsInfoBeen;
import cn.dranovio.android.apps.shop.contract.ShopAddGoodContract;
import cn.dranovio.android.apps.shop.model.ShopAddGoodModel;
import cn.dranovio.android.apps.shop.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * The presenter's only own field is the model; the view reference and the attachment check come
 * from BasePresenter.
 */
public class ShopAddGoodPresenter extends BasePresenter<ShopAddGoodContract.View> implements ShopAddGoodContract.Presenter{
    /**
     * Created together with the presenter, so every request of one presenter goes through the same
     * ShopAddGoodModel.
     */
    private ShopAddGoodContract.Model model = new ShopAddGoodModel();
    /**
     * Submits a new good with every field as a string, in the order the model declares, and hands
     * the result to onAddGoodSuccess.
     */
    @Override
    public void addGood(String state, String title, String thumbs, String market_price, String discount_price, String stock, String category_id, String store_category_id, String goods_weight, String unit) {
        if( !isViewAttached() ){
            return;
        }
        mView.showLoading();
        model.addGood(state, title, thumbs, market_price, discount_price, stock, category_id, store_category_id, goods_weight, unit)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopAddGoodBeen>() {
                    @Override
                    public void accept(ShopAddGoodBeen been) throws Exception {
                        // The view receives the result before the loading indicator is hidden.
                        mView.onAddGoodSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure reaches onError and still hides the indicator, so a failed
                        // request does not leave it showing.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Works like addGood, but sends the good's id first and reports through onUpdataSuccess.
     */
    @Override
    public void updataGood(String id, String state, String title, String thumbs, String market_price, String discount_price, String stock, String category_id, String store_category_id, String goods_weight, String unit) {
        if( !isViewAttached() ){
            return;
        }
        mView.showLoading();
        // Every argument goes to the model as a string in the same order, including stock,
        // goods_weight and unit.
        model.updataGood(id, state, title, thumbs, market_price, discount_price, stock, category_id, store_category_id, goods_weight, unit)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopAddGoodBeen>() {
                    @Override
                    public void accept(ShopAddGoodBeen been) throws Exception {
                        mView.onUpdataSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Only index_status is sent to the model. is_tiao is captured by the handler and passed back
     * unchanged with the categories, so is_tiao 1 reaches onInitTypeSuccess as 1.
     */
    @Override
    public void initTypeData(String index_status, int is_tiao) {
        if( !isViewAttached() ){
            return;
        }
        // No showLoading is called here, so neither handler calls hideLoading.
        model.initTypeData(index_status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CategoryAllBeen>() {
                    @Override
                    public void accept(CategoryAllBeen been) throws Exception {
                        mView.onInitTypeSuccess(been, is_tiao);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Fetches the shop's good types with no request arguments. is_visibility is not sent and only
     * travels back to onShopAddGoodTypeSuccess.
     */
    @Override
    public void shopAddGoodType(boolean is_visibility) {
        if( !isViewAttached() ){
            return;
        }
        model.shopAddGoodType()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopAddGoodTypeBeen>() {
                    @Override
                    public void accept(ShopAddGoodTypeBeen been) throws Exception {
                        mView.onShopAddGoodTypeSuccess(been, is_visibility);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Loads one good by prod_id, with the loading indicator shown from the call until success or
     * failure.
     */
    @Override
    public void goodsInfo(String prod_id) {
        if( !isViewAttached() ){
            return;
        }
        mView.showLoading();
        model.goodsInfo(prod_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopGoodsInfoBeen>() {
                    @Override
                    public void accept(ShopGoodsInfoBeen been) throws Exception {
                        mView.onGoodsInfoSuccess(been);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
