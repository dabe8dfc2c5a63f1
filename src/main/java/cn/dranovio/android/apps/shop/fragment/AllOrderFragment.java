/*
 * Shows one tab's paged order list with pull-to-refresh and load-more, runs a payment countdown
 * for each unpaid order, and handles pay and confirm results. initView wires the presenter and an
 * adapter built on mList. The presenter calls back onOrderListSuccess, which merges a page into
 * mList, advances page and starts one per-second Rx timer for each unpaid order still inside its
 * window. All timers sit in timers, the latest also in disposable, and are stopped before each new
 * list arrives, on refresh, on an UpdateMyOrderMessage for this tab and when the view is torn
 * down. A 401 status logs the user out.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.OrderListAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.OrderListContract;
import cn.dranovio.android.apps.shop.evenbus.OrderMoneyMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateMyOrderMessage;
import cn.dranovio.android.apps.shop.presenter.OrderListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrderFragment extends BaseMvpFragment<OrderListPresenter> implements OrderListContract.View {
    private static final String TAG = "AllOrderFragment";
    /**
     * Looked up by id in initView rather than bound, so it can be used only after initView has
     * run.
     */
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_all_order)
    RecyclerView rvAllOrder;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;

    /**
     * Built on mList, so each change to mList is followed by notifyDataSetChanged.
     */
    private OrderListAdapter orderListAdapter;

    /* 当前页*/
    private int page = 1;
    /**
     * Page size sent with every request. The page counter starts at 1 and advances only after a
     * non-empty page arrives, so load-more asks for the page after the last one received.
     */
    private int limit = 10;
    /**
     * Tab key read from the "type" argument; it is sent with every list request and matched
     * against UpdateMyOrderMessage.
     */
    private String type;
    private List<OrderListBeen.DataBean> mList = new ArrayList<>();

    /**
     * 微信支付
     */
    private IWXAPI api;
    private Disposable disposable;
    /**
     * Holds every running countdown, while disposable keeps only the latest one, so clearing
     * timers is what stops all of them.
     */
    private final CompositeDisposable timers = new CompositeDisposable();


    /**
     * "0" when MainActivity.TYPE_IS_RETAIL is 0 at initView, "1" for any other value; sent with
     * every list request.
     */
    String sales_model;


    /**
     * Payment window in seconds: an unpaid order created less than 900 seconds ago gets a
     * countdown.
     */
    int finshTimeOrder = 900;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mRefreshLayout= view.findViewById(R.id.refreshLayout);
        mPresenter = new OrderListPresenter();
        mPresenter.attachView(this);
        if (MainActivity.TYPE_IS_RETAIL==0) {
            sales_model = "0";
        }else {
            sales_model = "1";
        }
        // Handle used by onPaySuccess to check the WeChat support level and send the pay request.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        LinearLayoutManager reservationLayoutManager = new LinearLayoutManager(getContext());
        reservationLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllOrder.setLayoutManager(reservationLayoutManager);
        rvAllOrder.setItemAnimator(new DefaultItemAnimator());
        orderListAdapter = new OrderListAdapter(getContext(), mList, mPresenter);
        rvAllOrder.setAdapter(orderListAdapter);
         // Needs the arguments set by newInstance; this value is sent with every request,
         // including load-more.
         type = getArguments().getString("type");
        orderListAdapter.setPagePosition(type);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and stops the countdowns.
                page=1;
                mPresenter.initData(true, false, type, sales_model,page + "", limit + "");
                if (disposable!=null) {
                    disposable.dispose();
                }
                timers.clear();
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows the shared dialog only when it is not already up, so overlapping requests do not
        // show it twice.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    //刷新订单数据
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateMyOrder(UpdateMyOrderMessage message) {

        // Only the tab whose type matches the message reacts; the message text must be non-null
        // for equals to be called.
        if (message.getMessage().equals(getArguments().getString("type"))) {
            page = 1;
            // Empties the list on screen at once, then reloads page 1.
            mList.clear();
            orderListAdapter.notifyDataSetChanged();
            mPresenter.initData(true, true, type, sales_model,page + "", limit + "");
            if (disposable!=null) {
                disposable.dispose();
            }
            timers.clear();
        }
    }

    @Override
    public void onError(Throwable t) {
        Log.e("异常", t.toString());
    }

    @Override
    public void onOrderListSuccess(OrderListBeen orderListBeen) {
        // Every timer is stopped first because the loop below starts a timer for each eligible
        // order in the whole list, earlier pages included; without this an order would count down
        // twice.
        if (disposable!=null) {
            disposable.dispose();
        }
        timers.clear();
        if (orderListBeen.getStatus() == 200) {
            // On page 1 the old list is dropped and the load-more listener is installed. The
            // listener reads page when it fires, so it asks for the page after the last one
            // received.
            if (page == 1) {
                mList.clear();
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initData(false, false,type, sales_model,page + "", limit + "");
                    }
                });
            }
            // An empty page marks the end of data and leaves page unchanged. Otherwise page moves
            // on: after page 1 arrives with 10 orders, the next load-more asks for page 2.
            if (orderListBeen.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                page++;
            }
            mList.addAll(orderListBeen.getData());
            orderListAdapter.notifyDataSetChanged();

            // Current time in seconds, the unit used for the whole countdown.
            long curTime=System.currentTimeMillis()/1000;
            for (OrderListBeen.DataBean order:mList) {
                if (order.getPaid() == 0){
                    String birthDtStr = Utils.date2TimeStamp(order.getCreated_at(), "yyyy-MM-dd HH:mm:ss");//这里时间样式为 yyyy-MM-dd HH:mm:ss,并转换为时间戳
                    // The converted creation time is divided by 1000 so that both sides of the
                    // comparison are in seconds.
                    long birthTimeStamp=Long.parseLong(birthDtStr)/1000;
                    if (curTime-birthTimeStamp < finshTimeOrder) {
                        // Seconds left in the window: an order created 100 seconds ago gets 900 +
                        // created - now = 800.
                        int miao= (int) (finshTimeOrder+ birthTimeStamp-curTime);
                        order.setMiao(miao);
                        Log.e("messageEvent","---messageEvent"+miao);
                        // interval emits 0, 1, 2, … one second apart, the first after one second.
                        // Tick n shows miao - n, so the first tick repeats the starting value and
                        // zero is reached miao seconds after subscribing.
                        Observable.interval(1, TimeUnit.SECONDS)
                                //每隔一秒计算一次
                                .observeOn(AndroidSchedulers.mainThread())
                                //最终在主线程中更新ui
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Observer<Long>() {
                                    private Disposable own;
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Kept so that this timer alone can be stopped once it
                                        // reaches zero.
                                        own=d;
                                        timers.add(d);
                                        Log.d(TAG, "--messageEvent: "+ d.toString());
                                        // Overwritten by each new timer, so it ends up holding the
                                        // last one started.
                                        disposable=d;
                                    }

                                    @Override
                                    public void onNext(Long value) {
                                        Log.d(TAG, "--messageEvent: "+value);
                                        int miao1= (int) (miao-value);
                                        order.setMiao(miao1);
                                        // CompositeDisposable.remove also disposes, so this
                                        // order's timer stops at zero.
                                        if (miao1==0){
                                            timers.remove(own);
                                        }
                                        // Each running timer refreshes the whole list once a
                                        // second.
                                        orderListAdapter.notifyDataSetChanged();

                                    }

                                    @Override
                                    public void onError(Throwable value) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        Log.d(TAG, "--messageEvent: " );
                                    }
                                });
                    }
                }

            }

            // The hint is shown only when the list is empty after the merge.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);

            }

        }else if (orderListBeen.getStatus()==401){
            // A 401 clears the saved login fields and the token, then opens the login screen.
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");//是否绑定了店铺的状态值
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            Intent intent = new Intent(getActivity(), OneLoginMainActivity.class);
            startActivity(intent);
        }else {
            // Any other status shows the server's message.
            Toast.makeText(getActivity(),orderListBeen.getMsg(),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }


    @Override
    public void onPaySuccess(NewOrderBeen newOrderBeen, int aInt) {
        if (newOrderBeen.getStatus()==200) {
            // Posts the total price of the order at aInt before the WeChat check, so it is sent
            // even when payment cannot start.
            EventBus.getDefault().post(new OrderMoneyMessage(mList.get(aInt).getTotal_price(), "  "));
            // Payment starts only when the installed WeChat reports a support level at or above
            // this constant; otherwise a toast is shown.
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (isPaySupported) {
                PayReq req = new PayReq();
                req.appId = newOrderBeen.getData().getResult().getJsConfig().getAppid();
                req.partnerId = newOrderBeen.getData().getResult().getJsConfig().getPartnerid();
                req.prepayId = newOrderBeen.getData().getResult().getJsConfig().getPrepayid();
                req.nonceStr = newOrderBeen.getData().getResult().getJsConfig().getNoncestr();
                // The timestamp is turned into a string for PayReq.
                req.timeStamp = newOrderBeen.getData().getResult().getJsConfig().getTimestamp() + "";
                req.packageValue = newOrderBeen.getData().getResult().getJsConfig().getPackageX();
                req.sign = newOrderBeen.getData().getResult().getJsConfig().getSign();
                req.extData = "";
                api.sendReq(req);
            } else {
                Toast.makeText(getActivity(), "当前微信版本不支持支付", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(getActivity(),newOrderBeen.getMsg(),Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onGetAfterSalesRetailListSuccess(AfterSalesListRetailBean afterSalesListRetailBean) {

    }

    @Override
    public void onGetAfterSalesMarketListSuccess(AfterSalesListMarketBean afterSalesListMarketBean) {

    }

    @Override
    public void getRefundRreasonSuccess(ReturnReasonBean returnReasonBean) {

    }

    @Override
    public void getReturnReasonSuccess(ReturnReasonBean returnReasonBean) {

    }

    @Override
    public void getAfterServiceRequestSuccess(ReturnReasonBean returnReasonBean) {

    }

    @Override
    public void onGetIsExceedTimeSuccess(AfterSalesListRetailBean afterSalesListRetailBean) {

    }

    @Override
    public void onConfirmSuccess(ConfirmBeen confirmBeen, int aInt) {
        if (confirmBeen.getStatus() == 200) {
            // On success the confirmed order at aInt leaves the list; aInt must still index the
            // same order.
            mList.remove(aInt);
            orderListAdapter.notifyDataSetChanged();
        } else if (confirmBeen.getStatus()==2000){
            Toast.makeText(getActivity(), "此商铺已打烊", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(getActivity(),confirmBeen.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    public static AllOrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        // Concatenation stores a null type as the text "null".
        args.putString("type", type + "");
        AllOrderFragment fragment = new AllOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Runs after onDestroyView, which has already stopped the timers; here the list itself is
        // released.
        mList.clear();
        mList =null;
        orderListAdapter.notifyDataSetChanged();
        if (disposable!=null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.e(TAG, "onDestroy: 22222222222222222222222222222222");
        // Stops tab refresh messages once the view is gone, matching the register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops the countdowns so they no longer update views being torn down.
        if (disposable!=null) {
            disposable.dispose();
        }
        timers.clear();
        // Empties the adapter's data before the RecyclerView is released.
        mList.clear();
        orderListAdapter.notifyDataSetChanged();
        super.onDestroyView();
    }

}
