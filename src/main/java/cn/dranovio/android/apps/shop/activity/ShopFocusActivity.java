/*
 * Shows the user's followed shops as a paged, pull-to-refresh list of either retail or wholesale
 * stores, chosen by the "type" intent extra. initView finds the views, creates the presenter and
 * lets initRecycle install one of two adapters. onResume, pull-to-refresh and a successful
 * unfollow each reset page to 1 and ask the presenter for the first page. Results come back
 * through getFocusListSuccess, which replaces or extends the list, toggles the empty hint and
 * advances page only after a non-empty batch. The page counter is shared by refresh and load-more.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.MyFocusShop_RetailAdapter;
import cn.dranovio.android.apps.shop.adapter.MyFocusShop_XFDAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.MyFocusShopBean;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.MyFocusShopContract;
import cn.dranovio.android.apps.shop.presenter.MyFocusShopPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.view.SlideRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ShopFocusActivity extends BaseMvpActivity<MyFocusShopPresenter> implements MyFocusShopContract.View, View.OnClickListener {
    private SmartRefreshLayout mRefreshLayout;
    private SlideRecyclerView recyclerView;
    private MyFocusShop_RetailAdapter myFocusShopRetailAdapter;
    private MyFocusShop_XFDAdapter myFocusShopXfdAdapter;
    /**
     * Page size, passed to the presenter as a string on every request.
     */
    private String limit = "20";
    /**
     * Next page to request: 1 after any reset, incremented only when a response brings a non-empty
     * batch.
     */
    private int page = 1;
    /**
     * 0 selects the retail list and adapter; any other value selects wholesale.
     */
    private int pageType;
    /**
     * Both lists stay null until a first page arrives; later pages are appended into the same list
     * object.
     */
    private List<MyFocusShopBean.DataBean.WholesaleBean> wholesale;
    private List<MyFocusShopBean.DataBean.RetailBean> retail;
    private ImageView ivBack;
    private RelativeLayout rl_cancle;
    private TextView tv_canclefocus;
    private TextView tv_edit;
    private LinearLayout ll_hint;
    private TextView tv_hint;
    private CheckBox checkbox_all;

    @Override
    public void initView() {
        //0  零售店铺      1批发店铺
        pageType = getIntent().getIntExtra("type", 0);
        // The presenter must exist before initRecycle, because both adapters are built with
        // mPresenter.
        mPresenter = new MyFocusShopPresenter();
        mPresenter.attachView(this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycle_focus);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rl_cancle = (RelativeLayout) findViewById(R.id.rl_cancle);
        tv_canclefocus = (TextView) findViewById(R.id.tv_canclefocus);//删除
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        ll_hint = (LinearLayout) findViewById(R.id.ll_hint);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        ivBack.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_canclefocus.setOnClickListener(this);
        initRecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshopfocus;
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (pageType == 0) {
            // retail is still null here; the adapter gets real data later through setDate.
            myFocusShopRetailAdapter = new MyFocusShop_RetailAdapter(this, retail, mPresenter);
            recyclerView.setAdapter(myFocusShopRetailAdapter);
            myFocusShopRetailAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    recyclerView.setOpen();//关闭已经打开的条目
                }
            });
        } else {
            myFocusShopXfdAdapter = new MyFocusShop_XFDAdapter(this, wholesale, mPresenter);
            recyclerView.setAdapter(myFocusShopXfdAdapter);
            myFocusShopXfdAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    recyclerView.setOpen();
                }
            });
        }
        // Only refresh is wired here; the load-more listener is added in getFocusListSuccess once
        // a first page has loaded.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page makes the response replace the list instead of appending to it.
                page = 1;
                mPresenter.getFocusList(true, true, limit, page);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so this is both the initial load and the reload
        // when returning to the screen.
        page = 1;
        mPresenter.getFocusList(true, true, limit, page);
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
    public void showLoading() {
        // The dialog is a shared singleton; the check avoids showing it again while it is already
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
    public void getFocusListSuccess(MyFocusShopBean myFocusShopBean) {
        if (myFocusShopBean.getStatus() == 200) {
            // The listener is registered again on every successful first page, so load-more only
            // works after one has loaded.
            if (page == 1) {
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // page was already advanced by the last non-empty batch, so this asks for
                        // the page after the last one received.
                        mPresenter.getFocusList(false, true, limit, page);
                    }
                });
            }


            if (pageType == 0) {
                if (page == 1) {
                    // The response list itself becomes the backing list, and the hint shows when
                    // it is empty.
                    retail = myFocusShopBean.getData().getRetail();
                    if (EmptyUtil.isEmpty(retail)) {
                        ll_hint.setVisibility(View.VISIBLE);
                        tv_hint.setText("您还没有关注零售店铺哦~");
                    } else {
                        ll_hint.setVisibility(View.GONE);
                    }
                } else {
                    retail.addAll(myFocusShopBean.getData().getRetail());
                }
                myFocusShopRetailAdapter.setDate(retail);
                // The check looks at this batch, not the accumulated list: page 1 with 20 shops
                // moves page to 2, then an empty page 2 ends loading and page stays 2.
                if (EmptyUtil.isEmpty(myFocusShopBean.getData().getRetail())) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }

            } else {
                if (page == 1) {
                    wholesale = myFocusShopBean.getData().getWholesale();
                    if (EmptyUtil.isEmpty(wholesale)) {
                        ll_hint.setVisibility(View.VISIBLE);
                        tv_hint.setText("您还没有关注批发店铺哦~");
                    } else {
                        ll_hint.setVisibility(View.GONE);
                    }
                } else {
                    wholesale.addAll(myFocusShopBean.getData().getWholesale());
                }
                myFocusShopXfdAdapter.setDate(wholesale);
                if (EmptyUtil.isEmpty(myFocusShopBean.getData().getWholesale())) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
            }
        } else {
            // On a non-200 status, only the server message is shown; the list and page are left
            // unchanged.
            Toast.makeText(this, myFocusShopBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCancleFocusSuccess(StoreInfoBeen shopInfoBeen) {
        // The open slide menu is closed whatever the status is.
        recyclerView.closeMenu();
        //取消关注刷新页面
        if (shopInfoBeen.getStatus() == 200) {
            // Reloading from page 1 rebuilds the list without the unfollowed shop.
            page = 1;
            mPresenter.getFocusList(true, true, limit, page);
        } else {
            Toast.makeText(this, shopInfoBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        // Only the back icon has a case here; clicks on other registered views do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every presenter error shows the same network toast; the refresh and loading states are
        // not changed here.
        Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
