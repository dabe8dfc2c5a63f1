/*
 * Creates a TestMode as its model. On getTest it shows loading, runs the model request and
 * forwards the outcome to the view. Both result callbacks first check isViewAttached, so a reply
 * that arrives after the view is gone changes nothing. Success passes the bean to getSuccess, and
 * failure wraps the message in a Throwable for onError.
 */
package cn.dranovio.android.apps.shop.activity.test.presenter;

import android.util.Log;

import cn.dranovio.android.apps.shop.activity.test.contract.TestContract;
import cn.dranovio.android.apps.shop.activity.test.mode.TestMode;
import cn.dranovio.android.apps.shop.base.BasePresenterImp;
import cn.dranovio.android.apps.shop.base.NetCallBack;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;

public class TestPresenter extends BasePresenterImp<TestContract.View, TestContract.Mode> implements TestContract.Presenter {

    @Override
    public TestContract.Mode createModel() {
        return new TestMode();
    }

    @Override
    public void getTest() {
        // The loading indicator is shown before the request and hidden in onSuccess and onFailure;
        // onStart and onCompleted leave it as it is.
        mView.showLoading();
        mModel.getTest(new NetCallBack<VersionInfoBean>() {
            @Override
            public void onSuccess(VersionInfoBean respose) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                Log.d("dddddddddddddddd", "onSuccess: "+respose.toString());
                mView.getSuccess(respose);
            }

            @Override
            public void onStart() {
                
            }

            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onFailure(String error) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                // The error string becomes the Throwable's message, so the view gets the text back
                // through getMessage.
                mView.onError(new Throwable(error));
            }
        });
    }
}
