/*
 * Shows goods in a two-column vertical staggered grid and loads them ten at a time by page number.
 * Pull-to-refresh is turned off, so only load-more fetches data. initView builds the list and
 * starts the first loadData; each successful response advances page and appends its items, and
 * onLoadMore repeats the call for the next page. Tapping an item or its image opens goods detail,
 * tapping the shop row opens shop detail, and the cart button posts a one-unit add and broadcasts
 * a CartUpdateMessage on success.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.adapter.HomeFindAdapter;
import cn.dranovio.android.apps.shop.app.BaseFragment;
import cn.dranovio.android.apps.shop.bean.CartAddBean;
import cn.dranovio.android.apps.shop.bean.HomeFindBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class HomeFindFragment extends BaseFragment implements OnLoadMoreListener
        , BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    RecyclerView rvFoundGood;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Static, so one counter is shared by every instance of this fragment. newInstance and
     * initView both set it back to 1, and loadData sends it as the current page and increments it
     * only after a successful response.
     */
    static int page=1;
    private HomeFindAdapter adapter;

    private String maxId="0";


    /**
     * Stores the argument under the key "id" and resets the shared page counter to 1. Because the
     * counter is static, the reset also reaches any instance already showing.
     */
    public static HomeFindFragment newInstance(String param1) {
        HomeFindFragment fragment = new HomeFindFragment();
        Bundle args = new Bundle();
        args.putString("id", param1);
        fragment.setArguments(args);
        page=1;
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_find;
    }

    @Override
    protected void initView(View view) {
        rvFoundGood = view.findViewById(R.id.rv_found_good);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this);
        rvFoundGood.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HomeFindAdapter(getContext());
        rvFoundGood.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Reset before the first request so a recreated view starts again from page 1 instead of
        // continuing the previous count, matching the adapter, which is also new here.
        page=1;
        loadData();
    }

    /**
     * Shows the progress dialog, then requests the current page with a length of 10. onEnd stops
     * the load-more animation and closes the dialog when the request ends.
     */
    private void loadData() {
        ProgressDialog.getInstance().show(getActivity());
        EasyHttp.get(this)
                .api(new HomeFindBean()
                        .setCurrPage(String.valueOf(page))
                        .setLength(10))
                .request(new HttpCallback<HomeFindBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mRefreshLayout.finishLoadMore();
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HomeFindBean.Bean result) {
                        // Only status 10000 counts as success. Any other status shows the server
                        // message and leaves page unchanged, so the next load-more asks for the
                        // same page again.
                        if (result.getStatus() == 10000) {
                            maxId=result.getData().getMaxId();
                            page++;
                            // A page shorter than the length of 10 marks the end. For example,
                            // page 1 returns 10 items and page becomes 2; page 2 returns 4 items,
                            // so setNoMoreData stops further load-more calls.
                            if (result.getData().getContent().size()<10){
                                mRefreshLayout.setNoMoreData(true);
                            }
                            adapter.addData(result.getData().getContent());
                        } else {
                            ToastUtils.show(result.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter passed in, which holds ContentBean rows, and the clicked
        // child view's id picks the action.
        HomeFindBean.Bean.DataBean.ContentBean bean = (HomeFindBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.found_shop_rl:

                Intent inte = new Intent(getActivity(), ShopDetailActivity.class);
                inte.putExtra("shop_id", bean.getStoreId());
                getActivity().startActivity(inte);
                break;
            case R.id.iv_found_good:
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("goods_detail_id", bean.getGoodsId());
                mContext.startActivity(intent);

                break;
            case R.id.home_find_add_cart:
                // Add type 0 is passed through unchanged to CartAddBean, and netAddCar fixes the
                // quantity at 1.
                netAddCar(bean.getGoodsId(), bean.getStoreId(), 0);
                break;
        }

    }

    /**
     * Posts one unit of the goods to the cart. Code 10000 counts as success and posts a
     * CartUpdateMessage on the default EventBus for its subscribers; other codes show the returned
     * message. The dialog is dismissed in onEnd on either result.
     */
    private void netAddCar(String id, String storeId, int type) {

        ProgressDialog.getInstance().show(getActivity());
        EasyHttp.post(this)
                .api(new CartAddBean()
                        .setCartNum(1).setAddType(type)
                        .setGoodsId(id).setStoreId(storeId))
                .request(new HttpCallback<HttpData<CartAddBean.Bean.DataBean>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<CartAddBean.Bean.DataBean> result) {
                        if (result.getCode() == 10000) {
                            EventBus.getDefault().post(new CartUpdateMessage());
                            ToastUtils.show("添加成功");
                        } else {
                            ToastUtils.show(result.getMessage());
                        }

                    }
                });
    }

    /**
     * A tap on the item itself opens the same goods detail screen as a tap on its image, passing
     * the goods id as goods_detail_id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFindBean.Bean.DataBean.ContentBean item = (HomeFindBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        intent.putExtra("goods_detail_id", item.getGoodsId());
        mContext.startActivity(intent);
    }
}
