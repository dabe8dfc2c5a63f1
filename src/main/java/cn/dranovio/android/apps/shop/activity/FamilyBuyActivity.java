/*
 * Shows a paged list of goods in a RecyclerView with a header row, loading pages through
 * FamilyPresenter into mList, which the adapter displays. initView attaches the presenter and asks
 * for page 1. onInitSuccess appends each page and advances page. Pull-to-refresh resets page to 1,
 * and load-more asks for the current page. Item cart counts stay in step through
 * FamilyRefreshMessage events and onAddCarSuccess, which also updates the cart badge. A 401 status
 * in either response clears stored login fields and the global token, then opens the login screen.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.FamilyGoodListAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.FamliyItemBeen;
import cn.dranovio.android.apps.shop.contract.FamilyContract;
import cn.dranovio.android.apps.shop.evenbus.FamilyRefreshMessage;
import cn.dranovio.android.apps.shop.presenter.FamilyPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyBuyActivity extends BaseMvpActivity<FamilyPresenter> implements FamilyContract.View {


    private RecyclerView rlList;
    private FamilyGoodListAdapter familyGoodListAdapter;
    private TextView tvCarNum;
    private ImageView ivSetTop;
    private ImageView ivShopCar;
    private ScrollView svView;
    /**
     * Page size, sent to the presenter as a string on every request.
     */
    private String limit = "10";
    /**
     * Next page number to request: it starts at 1, is reset to 1 on refresh, and is incremented in
     * onInitSuccess only when a page returns items.
     */
    private int page = 1;
    /**
     * The adapter is given this same list, so it is changed in place (clear, addAll, setCart_num)
     * and then notifyDataSetChanged is called, rather than the list being replaced.
     */
    private List<FamliyItemBeen.DataBean> mList = new ArrayList<>();
    SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_buy;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        // Registration lets onFamilyRefresh receive messages; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The presenter must exist and be attached before the adapter is built, since the adapter
        // is handed this same presenter instance.
        mPresenter = new FamilyPresenter();
        mPresenter.attachView(this);

        rlList = findViewById(R.id.rl_list);
        tvCarNum = findViewById(R.id.tv_car_num);
        ivShopCar = findViewById(R.id.iv_shop_car);
        ivSetTop = findViewById(R.id.iv_set_top);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        svView = findViewById(R.id.sv_view);

        rlList.setLayoutManager(new LinearLayoutManager(this));
        rlList.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off for the list; the back-to-top button scrolls svView rather than
        // the list.
        rlList.setNestedScrollingEnabled(false);

        familyGoodListAdapter = new FamilyGoodListAdapter(mList, mPresenter);
        rlList.setAdapter(familyGoodListAdapter);

        // Inflated against rlList with attachToRoot false, so it gets the list's layout params but
        // is added only as the adapter's header.
        View view = LayoutInflater.from(this).inflate(R.layout.item_family_head, rlList, false);
        familyGoodListAdapter.addHeaderView(view);
        // First load, with both flags true; refresh passes the same flags, while load-more passes
        // false, false.
        mPresenter.initData(true, true, "" + page, "" + limit);

        // The badge count comes from the carCount preference store; zero or below hides the badge,
        // though its text is still set.
        int carNum = UtilsData.getPreference(this, "carCount").getInteger("car_ls_count");
        if (carNum <= 0) {
            tvCarNum.setVisibility(View.INVISIBLE);
            tvCarNum.setText("" + carNum);
        } else {
            tvCarNum.setVisibility(View.VISIBLE);
            tvCarNum.setText("" + carNum);
        }
        ivShopCar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A type of 0 makes GoodCarActivity open on its first page with the first tab
                // color.
                Intent it = new Intent(FamilyBuyActivity.this, GoodCarActivity.class);
                it.putExtra("type", 0);
                startActivity(it);
            }
        });

        ivSetTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the ScrollView, not the RecyclerView, back to the top.
                svView.scrollTo(0,0);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts paging; because page is 1 again, onInitSuccess clears mList before
                // adding the fresh items.
                page = 1;
                mPresenter.initData(true, true, "" + page, "" + limit);
            }
        });
    }

    @Override
    public void showLoading() {
        // ProgressDialog is a shared instance, so show is skipped while its dialog is already
        // visible.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFamilyRefresh(FamilyRefreshMessage message) {
        // Every item whose goods_id equals the message's id gets the new cart_num; equals is
        // called on the item's id, so a null id there throws.
        for (FamliyItemBeen.DataBean item : mList) {
            if (item.getGoods_id().equals(message.getGood_id())) {
                item.setCart_num(message.getGood_num());
                familyGoodListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onInitSuccess(FamliyItemBeen bean) {
        // Only status 200 changes the list; 401 logs the user out, and any other status shows the
        // server message.
        if (bean.getStatus() == 200) {
            // On the first page the old items are dropped and the load-more listener is set, so
            // load-more starts working only after a first page has succeeded.
            if (page == 1) {
                mList.clear();
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Sends the current page, which already points past the last loaded page;
                        // for example, after pages 1 and 2 succeed, page is 3.
                        mPresenter.initData(false, false, "" + page, "" + limit);
                    }
                });
            }
            // An empty page ends load-more and leaves page unchanged; for example, if page 3
            // returns no items, page stays 3.
            if (bean.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
            mList.addAll(bean.getData());
            familyGoodListAdapter.notifyDataSetChanged();
        } else if (bean.getStatus() == 401) {
            // Clears the stored login fields and the in-memory token before the login screen
            // opens.
            UtilsData.getPreference(this, "login").remove("head_url");
            UtilsData.getPreference(this, "login").remove("nickname");
            UtilsData.getPreference(this, "login").remove("is_store");
            UtilsData.getPreference(this, "login").remove("token");
            Constants.APP_TOKEN = "";
            Intent it = new Intent(this, OneLoginMainActivity.class);
            startActivity(it);
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddCarSuccess(ConfirmGoodBeen bean, int position, int num) {
        if (bean.getStatus() == 200) {
            Toast.makeText(this, "加入购物车成功", Toast.LENGTH_SHORT).show();
            // position is used as an index into mList, so it must be from 0 to size-1 or get
            // throws.
            mList.get(position).setCart_num(num);
            familyGoodListAdapter.notifyDataSetChanged();
            // The badge shows the total returned by the server rather than a local count, and is
            // made visible even if it was hidden.
            tvCarNum.setText("" + bean.getData().getCount().getLscount());
            tvCarNum.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 401) {
            UtilsData.getPreference(this, "login").remove("head_url");
            UtilsData.getPreference(this, "login").remove("nickname");
            UtilsData.getPreference(this, "login").remove("is_store");
            UtilsData.getPreference(this, "login").remove("token");
            Constants.APP_TOKEN = "";
            Intent it = new Intent(this, OneLoginMainActivity.class);
            startActivity(it);
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check means unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void finishRefresh() {
        // Ends the pull-to-refresh indicator as successful; finishLoadMore below does the same for
        // load-more.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * FamilyBuyActivity_ViewBinding wires iv_back to this handler; the id check ignores any other
     * view passed in.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
