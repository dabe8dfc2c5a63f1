/*
 * Shows the retail section of the shopping cart as a vertical list of shop groups, with expired
 * goods merged into one group at the end. A CarInitDataMessage on EventBus makes the presenter
 * load the cart. The presenter then calls back into this view to fill mList, and the adapter
 * shares the same presenter for item actions. Each callback checks the response status: 200
 * updates mList and refreshes the adapter, and 401 clears the stored login and opens the login
 * screen. initView must run before any callback, because it creates the presenter, list, adapter
 * and EventBus registration.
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
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.CarRetailAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopCarListContract;
import cn.dranovio.android.apps.shop.evenbus.CarInitDataMessage;
import cn.dranovio.android.apps.shop.evenbus.PostCarNumMessage;
import cn.dranovio.android.apps.shop.presenter.ShopCarListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarCommunityRetailFragment
        extends BaseMvpFragment<ShopCarListPresenter>
        implements ShopCarListContract.View {

    /**
     * Groups shown by the adapter, valid groups first and then at most one merged expired group.
     * Both position arguments in the callbacks index into this list, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<ShopCarListBeen.DataBean.ValidBean> mList;
    private CarRetailAdapter carRetailAdapter;
    RecyclerView rvCarRetail;
    private LinearLayout llCarEmpty;
    @Override
    protected void initView(View v) {
        // The presenter is created and attached before the adapter is built, because the adapter
        // takes it as a constructor argument.
        mPresenter = new ShopCarListPresenter();
        mPresenter.attachView(this);

        mList = new ArrayList<>();
        rvCarRetail = ((RecyclerView) v.findViewById(R.id.rv_retail));
        llCarEmpty = (LinearLayout) v.findViewById(R.id.ll_car_empty);
        // Registering here lets onCarInitData receive cart reload requests. It is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarRetail.setLayoutManager(manager);
        rvCarRetail.setItemAnimator(new DefaultItemAnimator());
        carRetailAdapter = new CarRetailAdapter(getContext(), mList, mPresenter);
        carRetailAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        rvCarRetail.setAdapter(carRetailAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_community_retail;
    }

    @Override
    public void showLoading() {
        // The progress dialog is used only while MainActivity.TYPE_IS_RETAIL is 0. The isShowing
        // check stops a second request from opening the shared dialog again.
        if (MainActivity.TYPE_IS_RETAIL == 0){
            if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
                ProgressDialog.getInstance().show(getActivity());
            }
        }
    }

    @Override
    public void hideLoading() {
        if (MainActivity.TYPE_IS_RETAIL == 0){
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any failed request shows the same short toast, and the list is left unchanged.
        Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    //销毁时解除注册Eventbus
    @Override
    public void onDestroyView() {
        // The isRegistered guard makes unregistering harmless if the view is destroyed without
        // registration having happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The list is emptied and released when the fragment is destroyed, which comes after
        // onDestroyView.
        mList.clear();
        mList = null;
        super.onDestroy();
    }

    /**
     * POSTING runs this on the thread that posted the message. Only message value 0 triggers a
     * reload, and it passes "0" to initData.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCarInitData(CarInitDataMessage carInitDataMessage) {
        if (carInitDataMessage.getMessage() == 0) {
            mPresenter.initData("0");
        }
    }

    @Override
    public void onInitSuccess(ShopCarListBeen h) {
        // Only status 200 changes the list. Any other status leaves the current contents on
        // screen.
        if (h.getStatus() == 200) {
            mList.clear();
            mList.addAll(h.getData().getValid());
            // Every expired group and all of its goods are flagged as selected.
            for (ShopCarListBeen.DataBean.ValidBean t:h.getData().getInvalid()) {
                t.setIs_select(true);
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX good : t.getGoods()) {
                    good.setIs_select(true);
                }
            }
            // Merge all invalid goods into the first invalid group and show it as expired
            if (h.getData().getInvalid().size()!=0) {
                // Groups from index 1 onward add their goods to group 0, and only group 0 is
                // shown. For example, expired groups with 2, 1 and 3 goods become one group of 6.
                // This changes the response object itself.
                for (int i=1; i<h.getData().getInvalid().size(); i++) {
                    h.getData().getInvalid().get(0).getGoods().addAll(h.getData().getInvalid().get(i).getGoods());
                }
                // The merged group is flagged as expired and added after the valid groups, so it
                // always appears last.
                h.getData().getInvalid().get(0).setIs_shixiao(true);
                mList.add(h.getData().getInvalid().get(0));
            }
            carRetailAdapter.notifyDataSetChanged();
            // The empty placeholder shows only when there are no valid groups and no expired
            // goods.
            if (mList.size()==0){
                llCarEmpty.setVisibility(View.VISIBLE);
            }else {
                llCarEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dialog_num(int cart_num, int position) {
    }

    @Override
    public void onUpdateCarNumSuccess(BaseObjectBean h, int num, int position, int goodPosition) {
        if (h.getStatus() == 200) {
            // position picks the group in mList, and goodPosition picks the good inside that
            // group.
            mList.get(position).getGoods().get(goodPosition).setCart_num(num);
            carRetailAdapter.notifyDataSetChanged();
        }else if (h.getStatus() == 401){
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
        } else {
            Toast.makeText(getActivity(), h.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRemoveGoodSuccess(BaseObjectBean h, int position, int goodPosition, boolean validNum) {
        if (h.getStatus() == 200) {
            // Other subscribers are told to refresh the cart count before the local list changes.
            EventBus.getDefault().post(new PostCarNumMessage());
            // The whole group is removed when it held only one good or when validNum is true. For
            // example, deleting from a group of 3 with validNum false removes only the good at
            // goodPosition and leaves 2.
            if (mList.get(position).getGoods().size() == 1 || validNum){
                mList.remove(position);
                // The empty-state check is needed only on this branch, because removing a single
                // good never leaves the list empty.
                if (mList.size()==0){
                    llCarEmpty.setVisibility(View.VISIBLE);
                }else {
                    llCarEmpty.setVisibility(View.GONE);
                }
            }else {
                mList.get(position).getGoods().remove(goodPosition);
            }
            carRetailAdapter.notifyDataSetChanged();
        }else if (h.getStatus() == 401){
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
        } else {
            Toast.makeText(getActivity(), h.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfirmSuccess(ConfirmGoodBeen h) {
        if (h.getStatus() == 200) {
            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
            // The confirmed order data is passed under the "confirm" extra to the order
            // confirmation screen.
            intent.putExtra("confirm", h.getData());
            startActivity(intent);
        }else if (h.getStatus() == 2000){
            Toast.makeText(getActivity(), "此商铺已打烊", Toast.LENGTH_SHORT).show();
        }else if (h.getStatus() == 401){
            UtilsData.getPreference(getActivity(), "login").remove("head_url");
            UtilsData.getPreference(getActivity(), "login").remove("nickname");
            UtilsData.getPreference(getActivity(), "login").remove("is_store");
            UtilsData.getPreference(getActivity(), "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
        } else {
            Toast.makeText(getActivity(), h.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a new fragment with an empty argument Bundle attached.
     */
    public static CarCommunityRetailFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        CarCommunityRetailFragment myFragment = new CarCommunityRetailFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }
}
