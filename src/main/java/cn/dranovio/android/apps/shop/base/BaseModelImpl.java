/*
 * Gives models one loadData helper that turns an RxJava Observable's events into NetCallBack
 * calls.
 */
package cn.dranovio.android.apps.shop.base;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and reports it to the callback on the main thread.
 */
public class BaseModelImpl implements BaseModel {

    protected <T> void loadData(Observable<T> observable, final NetCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onStart comes first, on the thread that called loadData, since
                        // onSubscribe is not moved by observeOn.
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(T t) {
                        callBack.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message can be null, so onFailure may get null; onError and
                        // onCompleted never both happen for one request.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }
}
