/*
 * Shows a three-level product catalogue: a horizontal strip of top categories, a vertical list of
 * each one's child categories, and a paged goods list for the selected child, with add-to-cart and
 * shop links on each goods row. netTopData loads the category tree, picks the top entry whose id
 * equals topId and hands its first child to netRightData. Tapping either category list resets
 * maxId to "0" and refetches, while pull-up load-more reuses the current maxId to append the next
 * page. The fields cId and maxId are shared by all these paths and must be set before netRightData
 * runs. An UpdateCategoriesMessage on the event bus sets topId and reloads the whole tree.
 */
package cn.dranovio.android.apps.shop.activity.classify;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.home.HomeSearchActivity;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.CategoriesLeftAdapter;
import cn.dranovio.android.apps.shop.adapter.CategoriesRightAdapter;
import cn.dranovio.android.apps.shop.adapter.CategoriesTopAdapter;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseFragment;
import cn.dranovio.android.apps.shop.bean.CartAddBean;
import cn.dranovio.android.apps.shop.bean.CategoriesRightBean;
import cn.dranovio.android.apps.shop.bean.CategoriesTopBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateCategoriesMessage;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类
 */
public class CategoriesFragment extends BaseFragment implements OnLoadMoreListener, View.OnClickListener {


    @BindView(R.id.network_error_btn)
    Button nteBtn;
    @BindView(R.id.refreshLayout_classity_right)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.two_search)
    RelativeLayout search;
    @BindView(R.id.top_recyer)
    RecyclerView topRecyer;
    @BindView(R.id.left_meau)
    RecyclerView leftMeau;
    @BindView(R.id.right_recyer)
    RecyclerView rightRecyer;
    @BindView(R.id.classify_hint_text)
    VerticalTextview hinttext;
    @BindView(R.id.net_error_layout)
    LinearLayout netErrorLayout;
    @BindView(R.id.date_layout)
    LinearLayout mDataLayout;
    private CategoriesTopAdapter mTopAdapter;
    private CategoriesRightAdapter mRightAdapter;
    private CategoriesLeftAdapter mLeftAdapter;
    int p = 0;
    int leftPostion = 0;
    /**
     * Child-category id that netRightData sends as the category filter; set from the first child
     * of the chosen top category or from the tapped child row.
     */
    private String cId = "";
    /**
     * Id of the top category to select; set only from an UpdateCategoriesMessage and matched
     * against the tree's ids in netTopData.
     */
    String topId = "";
    /**
     * Index into the loaded top categories whose children fill the left list; starts at 0 and
     * keeps its last value when no entry's id equals topId.
     */
    private int leftId = 0;
    /**
     * Paging cursor for netRightData: "0" asks for the first page and replaces the goods list, and
     * any other value is the cursor returned by the server, whose page is appended.
     */
    private String maxId = "0";

    /**
     * Stores userUid in the fragment arguments under the key "text".
     */
    public static CategoriesFragment newInstance(String userUid) {

        Bundle args = new Bundle();
        CategoriesFragment fragment = new CategoriesFragment();
        args.putString("text", userUid);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
        protected int getLayoutId() {
        // Subscribes to event bus messages as soon as the base class asks for the layout; the
        // unregister in onDestroy is its pair and must stay in step with it.
        EventBus.getDefault().register(this);
            return R.layout.fragment_categories;
        }

        @Override
        protected void initView(View view) {
            search.setOnClickListener(this);
            nteBtn.setOnClickListener(this);
            //只设置上拉加载，不做下拉刷新
            mRefreshLayout.setOnLoadMoreListener(this);
            // Pull-down refresh is off, so onLoadMore is the only way the refresh layout triggers
            // a request.
            mRefreshLayout.setEnableRefresh(false);
            LinearLayoutManager topLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            topRecyer.setLayoutManager(topLayoutManager);
            //设置分类
            mTopAdapter = new CategoriesTopAdapter();
            topRecyer.setAdapter(mTopAdapter);

            LinearLayoutManager leftLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mLeftAdapter = new CategoriesLeftAdapter();
            leftMeau.setLayoutManager(leftLayoutManager);
            leftMeau.setAdapter(mLeftAdapter);


            mRightAdapter = new CategoriesRightAdapter();
            rightRecyer.setLayoutManager(new LinearLayoutManager(mContext));
            rightRecyer.setAdapter(mRightAdapter);
            // The request is asynchronous, so the click listeners set below are in place before
            // its callback fills the three lists.
            netTopData();

            mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the goods detail screen with the tapped item's id.
                    CategoriesRightBean.Bean.DataBean.ContentBean item = (CategoriesRightBean.Bean.DataBean.ContentBean) adapter.getItem(position);
                    Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                    intent.putExtra("goods_detail_id", item.getId());
                    startActivity(intent);
                }
            });

            mTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<CategoriesTopBean.DataBean> data = adapter.getData();

                    // Clears the no-more-data flag because the goods list starts again from its
                    // first page.
                    mRefreshLayout.setNoMoreData(false);
                    mLeftAdapter.setNewData(data.get(position).getChildList());
                    mLeftAdapter.selItem(0);
                    mTopAdapter.setColor(position);
                    // The first child becomes the active category, matching selItem(0) above, so
                    // the top entry needs at least one child.
                    cId = data.get(position).getChildList().get(0).getId();
                    //切换分类刷新maxId
                    maxId = "0";
                    // Runs only after cId and maxId are reset, so it fetches page one of the new
                    // category.
                    netRightData();
                    p = position;
                    leftPostion = 0;
                }
            });
            mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mRefreshLayout.setNoMoreData(false);
                    // Highlights the tapped child; the goods request below uses its id.
                    mLeftAdapter.selItem(position);
                    List<CategoriesTopBean.DataBean.ChildListBean> data = adapter.getData();
                    cId = data.get(position).getId();
                    //切换分类刷新maxId
                    maxId = "0";
                    netRightData();
                    leftPostion = position;
                }
            });
            mRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CategoriesRightBean.Bean.DataBean.ContentBean item = (CategoriesRightBean.Bean.DataBean.ContentBean) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.iv_add_car:
                            List<CategoriesRightBean.Bean.DataBean.ContentBean> data = adapter.getData();
                            // Adds one unit of the tapped goods, from its own store, to the cart.
                            netAddCar(data.get(position).getId(), data.get(position).getStoreId());
                            break;
                        case R.id.shop_detail:
                            // Opens the store page of the tapped goods through the host activity.
                            Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                            intent.putExtra("shop_id", item.getStoreId());
                            getActivity().startActivity(intent);
                            break;
                    }
                }
            });

        }

        //加入购物车接口
        private void netAddCar(String id, String storeId) {
            // The progress dialog shown here is dismissed in onEnd, which ends the request whether
            // it succeeded or failed.
            ProgressDialog.getInstance().show(getActivity());
            // Request body: quantity 1, add type 0, plus the goods id and store id.
            EasyHttp.post(this)
                    .api(new CartAddBean().setCartNum(1).setAddType(0).setGoodsId(id).setStoreId(storeId))
                    .request(new HttpCallback<HttpData<CartAddBean.Bean.DataBean>>(this) {
                        @Override
                        public void onEnd(Call call) {
                            super.onEnd(call);
                            ProgressDialog.getInstance().dismiss();
                        }

                        @Override
                        public void onSucceed(HttpData<CartAddBean.Bean.DataBean> one) {
                            // Any code other than 10000 shows the server message; otherwise a
                            // CartUpdateMessage tells other subscribers that the cart changed.
                            if (one.getCode() != 10000) {
                                ToastUtils.show(one.getMessage());
                            } else {
                                EventBus.getDefault().post(new CartUpdateMessage());
                                ToastUtils.show("添加成功");
                            }
                        }
                    });
        }

        //接收消息，跳转到指定的分类
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUpadteMessage(UpdateCategoriesMessage message) {
            // The message text is taken as the id of the top category to select, and the tree is
            // reloaded to apply it.
            topId = message.getMessage();
            netTopData();
        }

        //分类接口
        private void netTopData() {
            ProgressDialog.getInstance().show(getActivity());
            // Fetches the full category tree in one request; its success path also starts the
            // goods request for the chosen child.
            EasyHttp.post(this)
                    .api("/category/treeList")
                    .request(new HttpCallback<CategoriesTopBean>(this) {
                        @Override
                        public void onEnd(Call call) {
                            super.onEnd(call);
                            // Stops any load-more indicator the refresh layout is showing when the
                            // tree reload ends.
                            mRefreshLayout.finishLoadMore();
                            ProgressDialog.getInstance().dismiss();
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            // Only a failure whose message equals this exact text swaps in the
                            // network-error layout; other failures leave both layouts as they are.
                            if ("请求失败，请检查网络设置".equals(e.getMessage())) {
                                netErrorLayout.setVisibility(View.VISIBLE);
                                mDataLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onSucceed(CategoriesTopBean response) {
                            // Any answer from the server, even one with a non-10000 status, hides
                            // the error layout and shows the data again.
                            netErrorLayout.setVisibility(View.GONE);
                            mDataLayout.setVisibility(View.VISIBLE);
                            if (response.getStatus() != 10000) {
                                ToastUtils.show(response.getMsg());
                            } else {
                                if (response.getData() != null && response.getData().size() > 0) {
                                    mTopAdapter.setNewData(response.getData());

                                    // Scans every entry without stopping, so if several ids equal
                                    // topId the last one wins; for example ids [a, b, c] with
                                    // topId b set leftId to 1 and highlight index 1.
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        if (response.getData().get(i).getId().equals(topId)) {
                                            leftId = i;
                                            mTopAdapter.setColor(i);
                                        }
                                    }

                                    // Fills the left list from the selected top entry and starts
                                    // the goods list at its first child, resetting the paging flag
                                    // and cursor before the request.
                                    mLeftAdapter.setNewData(response.getData().get(leftId).getChildList());
                                    cId = response.getData().get(leftId).getChildList().get(0).getId();
                                    mRefreshLayout.setNoMoreData(false);
                                    maxId = "0";
                                    netRightData();

                                }
                            }
                        }
                    });
        }


        //右边列表
        private void netRightData() {

            ProgressDialog.getInstance().show(getActivity());
            // Requests up to 10 goods of category cId after the cursor maxId; the page size here
            // is the same 10 the success path compares against.
            EasyHttp.get(this)
                    .api(new CategoriesRightBean()
                            .setMaxId(maxId)
                            .setLength(10)
                            .setCategoryId(cId))
                    .request(new HttpCallback<CategoriesRightBean.Bean>(this) {
                        @Override
                        public void onEnd(Call call) {
                            super.onEnd(call);
                            mRefreshLayout.finishLoadMore();
                            // Closes whichever indicator started this request, load-more or
                            // refresh, along with the progress dialog.
                            mRefreshLayout.finishRefresh();
                            ProgressDialog.getInstance().dismiss();
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);

                        }

                        @Override
                        public void onSucceed(CategoriesRightBean.Bean result) {

                            if (result.getStatus() != 10000) {
                                ToastUtils.show(result.getMsg());
                            } else {
                                // An empty page installs the empty-goods view; the adapter shows
                                // it while its list holds no items.
                                if (result.getData().getContent().size() == 0) {
                                    mRightAdapter.setEmptyView(Utils.setEmptyView(getActivity(), R.mipmap.empty_goods, "抱歉，未找到相关商品"));
                                }
                                // maxId "0" marks a first-page request: the returned cursor is
                                // saved and the list is replaced.
                                if (maxId.equals("0")) {
                                    maxId = result.getData().getMaxId();
                                    mRightAdapter.setNewData(result.getData().getContent());
                                } else {
                                    maxId = result.getData().getMaxId();
                                    // On a later page, fewer than the 10 requested items turns off
                                    // further load-more; for example a page of 7 items sets
                                    // no-more-data.
                                    if (result.getData().getContent().size() < 10) {
                                        mRefreshLayout.setNoMoreData(true);
                                    }
                                    mRightAdapter.addData(result.getData().getContent());
                                }

                            }
                        }
                    });
        }

        //重复点击同一个控件时，由AopClickAspect的状态决定是否响应
        @Override
        public void onClick(View v) {
            // Three cases decide whether handleClick runs: a view other than the last one clicked
            // always runs and stamps AopClickUtil.lastClickTime; the same view runs once if the
            // aspect's double-click flag is set, clearing it; otherwise it runs only when
            // AopClickUtil.isDoubleClick() returns false.
            AopClickAspect aspect = AopClickAspect.aspectOf();
            Log.e(AopClickAspect.tagOf(aspect),
                    "onClickLitener: ");
            if (v != AopClickAspect.lastViewOf(aspect)) {
                handleClick(v);
                AopClickUtil.lastClickTime = System.currentTimeMillis();
            } else if (AopClickAspect.isDoubleClickOf(aspect)) {
                handleClick(v);
                AopClickAspect.setDoubleClick(aspect,
                        false);
            } else if (!AopClickUtil.isDoubleClick()) {
                handleClick(v);
            }
            // The clicked view is recorded in every case, so the next click is compared against
            // it.
            AopClickAspect.setLastView(aspect,
                    v);
        }

        /**
         * Search opens the search screen; the network-error button retries the tree load, which
         * restores the data layout once the server answers.
         */
        private void handleClick(View v) {
            switch (v.getId()) {
                case R.id.two_search:
                    startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                    break;
                case R.id.network_error_btn:
                    netTopData();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // maxId still holds the cursor from the last page, so this fetches and appends the
            // next page of the current child category.
            netRightData();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Stops event bus delivery to this fragment once it is destroyed, pairing the register
            // in getLayoutId.
            EventBus.getDefault().unregister(this);
        }

    }
