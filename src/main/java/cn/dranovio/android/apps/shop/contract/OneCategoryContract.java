package cn.dranovio.android.apps.shop.contract;

import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;

import io.reactivex.Flowable;

/**
 * 二级分类的mvp
 */

public interface OneCategoryContract {

    interface View extends BaseView {
        void onInitSuccess(CategoryAllBeen categoryAllBeen);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        /**
         * The Model takes the same indexStatus. The result arrives as one CategoryAllBeen through
         * onInitSuccess.
         */
        void initData(String indexStatus);
    }

    interface Model {
        Flowable<CategoryAllBeen> initData(String indexStatus);
    }
}
