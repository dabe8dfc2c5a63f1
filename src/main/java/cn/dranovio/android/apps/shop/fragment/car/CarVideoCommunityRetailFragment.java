/*
 * Shows a shopping-cart list of retail goods, grouped by seller, in a RecyclerView, loading and
 * changing it through ShopCarListPresenter and handling the presenter's result callbacks. initView
 * must run first because it creates the presenter, the list and the adapter. onStart then requests
 * the cart, and onInitSuccess fills mList. The quantity and removal callbacks edit mList by group
 * and item position and post EventBus messages so other screens can refresh their counts. mList is
 * the same instance the adapter renders, so each change ends with notifyDataSetChanged.
 */
package cn.dranovio.android.apps.shop.fragment.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ConfirmOrderActivity;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.adapter.CarRetailAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopCarListContract;
import cn.dranovio.android.apps.shop.evenbus.FamilyRefreshMessage;
import cn.dranovio.android.apps.shop.evenbus.PostCarNumMessage;
import cn.dranovio.android.apps.shop.presenter.ShopCarListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:视频号零售
 */
public class CarVideoCommunityRetailFragment extends BaseMvpFragment<ShopCarListPresenter> implements ShopCarListContract.View {
    private CarRetailAdapter carRetailAdapter;
    RecyclerView rvCarRetail;
    private LinearLayout llCarEmpty;
    /**
     * Cart groups shared with carRetailAdapter; it is only changed in place (clear, addAll, add,
     * remove), so the adapter keeps seeing the current contents.
     */
    private List<ShopCarListBeen.DataBean.ValidBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_community_retail;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached here, before onStart can call initData; without this,
        // mPresenter would still be null when onStart runs.
        mPresenter = new ShopCarListPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        rvCarRetail = view.findViewById(R.id.rv_retail);
        llCarEmpty = view.findViewById(R.id.ll_car_empty);
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(getContext());
        layoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarRetail.setLayoutManager(layoutManager0);
        rvCarRetail.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the presenter so its rows can start quantity or removal requests, whose
        // results come back to onUpdateCarNumSuccess and onRemoveGoodSuccess with the row
        // positions.
        carRetailAdapter = new CarRetailAdapter(getContext(), mList, mPresenter);
        carRetailAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int postion) {

            }
        });
        rvCarRetail.setAdapter(carRetailAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a fragment created with type 0 loads data, and it reloads on every onStart, so the
        // cart refreshes each time the fragment becomes visible again.
        if (getArguments().getInt("type") == 0) {
            mPresenter.initData("0");
        }
    }

    @Override
    public void showLoading() {
        // The dialog is used only while MainActivity.TYPE_IS_RETAIL is 0, and the isShowing check
        // keeps a second show call from stacking on an open dialog.
        if (MainActivity.TYPE_IS_RETAIL == 0 && !ProgressDialog.getInstance().materialDialog.isShowing())
            ProgressDialog.getInstance().show(getActivity());
    }

    @Override
    public void hideLoading() {
        if (MainActivity.TYPE_IS_RETAIL == 0)
            ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onInitSuccess(ShopCarListBeen shopCarListBeen) {
        if (shopCarListBeen.getStatus() == 200) {
            // Clearing and refilling keeps the adapter's list reference valid.
            mList.clear();
            mList.addAll(shopCarListBeen.getData().getValid());
            //处理失效商品
            for (ShopCarListBeen.DataBean.ValidBean bean : shopCarListBeen.getData().getInvalid()) {
                bean.setIs_select(true);
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : bean.getGoods()) {
                    goodsBeanX.setIs_select(true);
                }
            }

            // Invalid groups are merged into the first one. For example, with three invalid groups
            // holding 2, 1 and 3 goods, the first group ends up with 6 goods, is flagged with
            // setIs_shixiao(true) and is appended after all valid groups as one final entry.
            if (shopCarListBeen.getData().getInvalid().size() != 0) {
                for (int i = 1; i < shopCarListBeen.getData().getInvalid().size(); i++) {
                    shopCarListBeen.getData().getInvalid().get(0).getGoods().addAll(shopCarListBeen.getData().getInvalid().get(i).getGoods());
                }
                shopCarListBeen.getData().getInvalid().get(0).setIs_shixiao(true);
                mList.add(shopCarListBeen.getData().getInvalid().get(0));
            }
            carRetailAdapter.notifyDataSetChanged();
            // The empty view shows only when neither valid nor invalid goods exist.
            if (mList.size() == 0) {
                llCarEmpty.setVisibility(View.VISIBLE);
            } else {
                llCarEmpty.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(getActivity(), shopCarListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUpdateCarNumSuccess(BaseObjectBean baseObjectBean, int num, int parentsPos, int childPos) {
        // parentsPos selects the group in mList and childPos selects the good inside it. The
        // product id is sent as a string with the new count, and the local cart_num is then set to
        // match.
        if (baseObjectBean.getStatus() == 200) {
            //发送消息刷新家级
            EventBus.getDefault().post(new FamilyRefreshMessage("" + mList.get(parentsPos).getGoods().get(childPos).getProductInfo().getId(), num));
            //更新本地购物车数量
            mList.get(parentsPos).getGoods().get(childPos).setCart_num(num);
            carRetailAdapter.notifyDataSetChanged();
        } else {

            Toast.makeText(getActivity(), baseObjectBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRemoveGoodSuccess(BaseObjectBean baseObjectBean, int pos1, int pos2, boolean isParent) {
        if (baseObjectBean.getStatus() == 200) {
            //发送消息 刷新购物车数量
            EventBus.getDefault().post(new PostCarNumMessage());

            //当前厂家只剩一个商品或删除整个厂家时，移除该厂家
            if (mList.get(pos1).getGoods().size() == 1 || isParent) {
                //发送消息 刷新家级
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : mList.get(pos1).getGoods()) {
                    // Each good in the group is announced with count 0 before the group is
                    // removed, because this loop reads the group's goods from mList.
                    EventBus.getDefault().post(new FamilyRefreshMessage("" + bean.getProductInfo().getId(), 0));
                }
                mList.remove(pos1);
                if (mList.size() == 0)
                    llCarEmpty.setVisibility(View.VISIBLE);
                else
                    llCarEmpty.setVisibility(View.GONE);
            } else {
                EventBus.getDefault().post(new FamilyRefreshMessage("" + mList.get(pos1).getGoods().get(pos2).getProductInfo().getId(), 0));
                mList.get(pos1).getGoods().remove(pos2);
            }
            carRetailAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), baseObjectBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfirmSuccess(ConfirmGoodBeen confirmGoodBeen) {
        if (confirmGoodBeen.getStatus() == 200) {
            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
            intent.putExtra("confirm", confirmGoodBeen.getData());
            startActivity(intent);
        } else if (confirmGoodBeen.getStatus() == 2000) {
            // Status 2000 shows a fixed closed-shop message, while other non-200 statuses show the
            // server's own msg.
            Toast.makeText(getActivity(), "此商铺已打烊", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), confirmGoodBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * The type put into the arguments here is read in onStart to decide whether the cart loads.
     */
    public static CarVideoCommunityRetailFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CarVideoCommunityRetailFragment fragment = new CarVideoCommunityRetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dialog_num(int num, int pos) {

    }

    @Override
    public void onDestroy() {
        // The list is emptied and released when the fragment is destroyed, so nothing may touch
        // mList after this.
        mList.clear();
        mList = null;
        super.onDestroy();
    }
}
