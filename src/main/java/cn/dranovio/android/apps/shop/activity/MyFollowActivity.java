/*
 * Shows a paged list of the user's followed goods, either retail (the "type" extra is 0, the
 * default) or wholesale (any other value), in one swipe-menu recycler view. initView finds the
 * views, builds the adapter for the chosen kind and asks the presenter for page 1.
 * getFollowListSuccess then turns each returned item into a time header entry followed by the
 * item, and hands the whole list to the adapter. The page field is shared by pull-to-refresh,
 * load-more and clear-all: refresh and a successful delete reset it to 1, and it only advances
 * after a non-empty reply.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.MyFollow_RetailAdapter;
import cn.dranovio.android.apps.shop.adapter.MyFollow_XFDAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.MyFollowBean;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.MyFollowContract;
import cn.dranovio.android.apps.shop.presenter.MyFollowPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.SlideRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFollowActivity extends BaseMvpActivity<MyFollowPresenter> implements MyFollowContract.View, View.OnClickListener {
    private ImageView ivBack;
    private TextView tv_clear,tv_hint;
    private TextView tv_canclefocus;
    private RelativeLayout rl_cancle;
    /**
     * Page size, sent to the presenter as a string on every request.
     */
    private String limit = "10";
    /**
     * 1-based number of the page to request next.
     */
    private int page = 1;
    private MyFollow_RetailAdapter myFollowRetailAdapter;
    private MyFollow_XFDAdapter myFollowXfdAdapter;
    private SlideRecyclerView recyclerView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Only one of retail and wholesale is created, chosen by pageType, and the other stays null.
     * The chosen list is mutated in place and the same reference is passed to the adapter.
     */
    private List<MyFollowBean.DataBean.RetailBean> retail;
    private List<MyFollowBean.DataBean.WholesaleBean> wholesale;
    private Dialog dialog;
    private LinearLayout ll_hint;
    /**
     * 0 means retail and any other value means wholesale; it is read once from the intent, before
     * initRecycle uses it.
     */
    private int pageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfollow;
    }

    @Override
    public void initView() {
        pageType = getIntent().getIntExtra("type", 0);
        // The presenter is created and attached before initRecycle, because both adapters are
        // constructed with mPresenter.
        mPresenter = new MyFollowPresenter();
        mPresenter.attachView(this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycle_focus);
        ivBack = findViewById(R.id.iv_back);
        rl_cancle = findViewById(R.id.rl_cancle);
        tv_canclefocus = findViewById(R.id.tv_canclefocus);
        tv_clear = findViewById(R.id.tv_clear);
        ll_hint = findViewById(R.id.ll_hint);
        tv_hint = findViewById(R.id.tv_hint);
        ivBack.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_canclefocus.setOnClickListener(this);
        initRecycle();
        // First load of page 1. Load-more passes false as the first flag, while the initial load
        // and refresh pass true.
        mPresenter.getFollowList(true, true, limit, page);
        // The click handler reads the dialog field, which is assigned by the time the button can
        // be pressed. Confirming sends a delete-follow request with "type" set to "1", then closes
        // the dialog; the reply arrives in getDeleteFollowSuccess.
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.confirmclearfollow, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map=new HashMap<>();
                map.put("type","1");
                mPresenter.getDeleteFollow(map);
                dialog.dismiss();
            }
        });
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (pageType == 0) {
            retail = new ArrayList<>();
            myFollowRetailAdapter = new MyFollow_RetailAdapter(this, retail, mPresenter);
            recyclerView.setAdapter(myFollowRetailAdapter);
            myFollowRetailAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    recyclerView.setOpen();
                }
            });
        } else {
            wholesale = new ArrayList<>();
            myFollowXfdAdapter = new MyFollow_XFDAdapter(this, wholesale, mPresenter);
            recyclerView.setAdapter(myFollowXfdAdapter);
            myFollowXfdAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    recyclerView.setOpen();
                }
            });
        }
        // Refresh resets page to 1, so getFollowListSuccess takes its clear-and-rebuild branch
        // instead of appending.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getFollowList(true, true, limit, page);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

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
        // Guards against showing the shared progress dialog a second time while it is already up.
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

    @Override
    public void getFollowListSuccess(MyFollowBean bean) {
        // On a non-200 status only the message is toasted; the list, hint and page are left
        // unchanged.
        if (bean.getStatus() == 200) {
            if (page == 1) {
                // The load-more listener is registered only after a page-1 reply, so paging cannot
                // start before the first page has arrived. Each later page-1 reply sets it again.
                // The listener reads page when it fires, and by then page has already been
                // advanced past the last loaded page.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.getFollowList(false, true, limit, page);

                    }
                });
            }
            if (pageType == 0) {
                if (page == 1) {
                    // Page 1 replaces the whole list. Null data or an empty retail list leaves the
                    // list cleared and shows the empty hint.
                    if (EmptyUtil.isNotEmpty(bean.getData())) {
                        retail.clear();
                        if (EmptyUtil.isEmpty(bean.getData().getRetail())) {
                            ll_hint.setVisibility(View.VISIBLE);
                            tv_hint.setText("您还没有浏览零售商品哦~");
                        } else {
                            // Each item is preceded by a time header entry (type 0); the item itself is type 1
                            for (int i = 0; i < bean.getData().getRetail().size(); i++) {
                                // For example, a reply with items A and B yields four entries:
                                // header(A's time), A, header(B's time), B. Each original item is
                                // marked type 1 so the adapter can tell it apart from the type 0
                                // headers.
                                retail.add(new MyFollowBean.DataBean.RetailBean(bean.getData().getRetail().get(i).getTime(), 0));
                                bean.getData().getRetail().get(i).setType(1);
                                retail.add(bean.getData().getRetail().get(i));
                            }
                            ll_hint.setVisibility(View.GONE);
                        }

                    } else {
                        retail.clear();
                        ll_hint.setVisibility(View.VISIBLE);
                        tv_hint.setText("您还没有浏览零售商品哦~");
                    }

                } else {
                    // Later pages only append. An empty or null reply adds nothing and leaves the
                    // existing entries.
                    if (EmptyUtil.isNotEmpty(bean.getData()) && EmptyUtil.isNotEmpty(bean.getData().getRetail())) {
                        for (int i = 0; i < bean.getData().getRetail().size(); i++) {
                            retail.add(new MyFollowBean.DataBean.RetailBean(bean.getData().getRetail().get(i).getTime(), 0));
                            bean.getData().getRetail().get(i).setType(1);
                            retail.add(bean.getData().getRetail().get(i));
                        }
                    }
                }
                // The adapter is refreshed after every reply, including empty ones, so the cleared
                // page-1 state is also drawn.
                myFollowRetailAdapter.setDate(retail);
                // An empty reply ends paging through finishLoadMoreWithNoMoreData and leaves page
                // as it is. Otherwise page advances: page 1 with items sets page to 2, and the
                // next load-more requests page 2.
                if (EmptyUtil.isEmpty(bean.getData()) || EmptyUtil.isEmpty(bean.getData().getRetail())) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
            } else {
                // The wholesale branch does the same steps as the retail branch, but uses the
                // wholesale list, adapter and hint text.
                if (page == 1) {
                    if (EmptyUtil.isNotEmpty(bean.getData())) {
                        wholesale.clear();
                        if (EmptyUtil.isEmpty(bean.getData().getWholesale())) {
                            ll_hint.setVisibility(View.VISIBLE);
                            tv_hint.setText("您还没有浏览批发商品哦~");
                        } else {
                            for (int i = 0; i < bean.getData().getWholesale().size(); i++) {
                                wholesale.add(new MyFollowBean.DataBean.WholesaleBean(bean.getData().getWholesale().get(i).getTime(), 0));
                                bean.getData().getWholesale().get(i).setType(1);
                                wholesale.add(bean.getData().getWholesale().get(i));
                            }
                            ll_hint.setVisibility(View.GONE);
                        }

                    } else {
                        wholesale.clear();
                        ll_hint.setVisibility(View.VISIBLE);
                        tv_hint.setText("您还没有浏览批发商品哦~");
                    }

                } else {
                    if (EmptyUtil.isNotEmpty(bean.getData()) && EmptyUtil.isNotEmpty(bean.getData().getWholesale())) {
                        for (int i = 0; i < bean.getData().getWholesale().size(); i++) {
                            wholesale.add(new MyFollowBean.DataBean.WholesaleBean(bean.getData().getWholesale().get(i).getTime(), 0));
                            bean.getData().getWholesale().get(i).setType(1);
                            wholesale.add(bean.getData().getWholesale().get(i));
                        }
                    }
                }
                myFollowXfdAdapter.setDate(wholesale);
                if (EmptyUtil.isEmpty(bean.getData()) || EmptyUtil.isEmpty(bean.getData().getWholesale())) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
            }
        } else {

            Toast.makeText(MyFollowActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void getDeleteFollowSuccess(MyFollowBean bean) {
        // Any open swipe menu is closed before the result is handled, whether or not the delete
        // succeeded.
        recyclerView.closeMenu();
        if (bean.getStatus() == 200) {
            // Reloading from page 1 rebuilds the list, so the removed entries disappear and
            // load-more is registered again.
            page = 1;
            mPresenter.getFollowList(true, true, limit, page);
        } else {
            Toast.makeText(MyFollowActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onDestroy() {
        // The confirm dialog is dismissed so it is not left showing when the activity is
        // destroyed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The presenter is detached so later replies are not delivered to this destroyed view.
        if (EmptyUtil.isNotEmpty(mPresenter)) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear:
                // The clear dialog opens only when the list for the current kind has entries.
                // Header entries count too, so any loaded item is enough.
                if (pageType == 0) {
                    if (EmptyUtil.isNotEmpty(retail)) {
                        dialog.show();
                    }
                } else {
                    if (EmptyUtil.isNotEmpty(wholesale)) {
                        dialog.show();
                    }
                }
                break;
        }
    }
}
