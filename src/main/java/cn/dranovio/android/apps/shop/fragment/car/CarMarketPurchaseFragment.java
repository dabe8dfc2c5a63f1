/*
 * Shows a shopping cart as a vertical list of store groups and lets the user select goods, change
 * quantities and start checkout. A CarInitDataMessage with message 1 starts the presenter's
 * initData load. onInitSuccess then rebuilds mList with the valid groups first and all invalid
 * goods merged into one trailing group, and stores the valid count in index. Selection, totals and
 * checkout ids only walk mList positions below index. Quantity edits from dialog_num and removals
 * come back through presenter callbacks, which patch mList, refresh the adapter, recompute the
 * total and post EventBus messages. A 401 status in the update, remove or confirm callback clears
 * the stored login and opens the login screen.
 */
package cn.dranovio.android.apps.shop.fragment.car;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.XFDConfirmOrderActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.CarWholesaleAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopCarListContract;
import cn.dranovio.android.apps.shop.evenbus.CarInitDataMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeFlushCarData;
import cn.dranovio.android.apps.shop.evenbus.PostCarNumMessage;
import cn.dranovio.android.apps.shop.presenter.ShopCarListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for ShopCarListPresenter, and creates and attaches its own presenter in
 * initView instead of receiving one.
 */
public class CarMarketPurchaseFragment extends BaseMvpFragment<ShopCarListPresenter> implements ShopCarListContract.View{

    private CarWholesaleAdapter carWholesaleAdapter;

    /**
     * Cart groups in display order: entries 0 to index-1 are valid store groups, and the entry at
     * index, if present, is the merged invalid group. It is handed to the adapter at construction,
     * and each change here is followed by notifyDataSetChanged.
     */
    private List<ShopCarListBeen.DataBean.ValidBean> mList;

    TextView tvAllSelect;
    TextView tvTotalMonry;
    TextView tvSettlement;
    RecyclerView rvMarket;
    /**
     * ettNum and layout belong to the quantity dialog and stay null until dialog_num first runs.
     */
    EditText ettNum;
    View layout;
    /**
     * Built once on the first dialog_num call and reused afterwards.
     */
    private Dialog dialog;
    private RelativeLayout rlBottom ;
    private LinearLayout llCarEmpty ;
    /**
     * Count of valid groups at the head of mList. It bounds every selection, total and checkout
     * loop, so invalid goods never count toward the price or the cart ids.
     */
    private int index ;
    @Override
    protected void initView(View view) {
        rvMarket = view.findViewById(R.id.rv_market);
        tvAllSelect = view.findViewById(R.id.tv_all_select);
        tvTotalMonry = view.findViewById(R.id.tv_total_monry);
        tvSettlement = view.findViewById(R.id.tv_settlement);

        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        llCarEmpty = view.findViewById(R.id.ll_car_empty);
        rlBottom = view.findViewById(R.id.rl_bottom);
        //创建P层
        //绑定V层
        mPresenter = new ShopCarListPresenter();
        // The presenter must exist before the adapter below, which is constructed with it.
        mPresenter.attachView(this);


        // The list is created empty here and filled only when onInitSuccess arrives.
        mList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMarket.setLayoutManager(layoutManager);
        rvMarket.setItemAnimator(new DefaultItemAnimator());
        rvMarket.setFocusableInTouchMode(false);
        carWholesaleAdapter = new CarWholesaleAdapter(getContext(),mList,mPresenter);
        carWholesaleAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {

            }
        });
        rvMarket.setAdapter(carWholesaleAdapter);

     }
    /**
     * POSTING runs the handler on the poster's thread, and it touches views, so posts are expected
     * from the main thread. Only message 1 resets the footer and reloads the cart.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCarInitData(CarInitDataMessage event) {
        if (event.getMessage() == 1) {
            //初始化底部
            tvTotalMonry.setText("¥0.0");
            Drawable drawable = getResources().getDrawable(R.drawable.d99999_oval);
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAllSelect.setCompoundDrawables(drawable, null, null, null);
            mPresenter.initData("1");
        }
    }
    @Override
    public void showLoading() {
        // The shared progress dialog is used only when MainActivity.TYPE_IS_RETAIL is 1, and the
        // isShowing check stops a second show while one is already up.
        if (MainActivity.TYPE_IS_RETAIL == 1) {
            //添加对话框显示
            if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
                ProgressDialog.getInstance().show(getActivity());
            }
        }
    }

    @Override
    public void hideLoading() {
        if (MainActivity.TYPE_IS_RETAIL == 1) {
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(getActivity(), "网络请求出错", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitSuccess(ShopCarListBeen shopCarListBeen) {
        if (shopCarListBeen.getStatus() == 200) {
            index = shopCarListBeen.getData().getValid().size();
            mList.clear();
            mList.addAll(shopCarListBeen.getData().getValid());
            // Every invalid group and its goods are flagged selected before merging. They sit past
            // index, so these flags never reach the totals or cart ids.
            for (ShopCarListBeen.DataBean.ValidBean valid:shopCarListBeen.getData().getInvalid()){
                valid.setIs_select(true);
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goods:valid.getGoods()){
                    goods.setIs_select(true);
                }
            }
            if (shopCarListBeen.getData().getInvalid().size() != 0) {
                //失效的
                for (int i = 1; i < shopCarListBeen.getData().getInvalid().size(); i++) {
                    // All invalid goods are moved into the first invalid group, which is appended
                    // once. For example, invalid groups with 2, 1 and 3 goods become one trailing
                    // group of 6.
                    shopCarListBeen.getData().getInvalid().get(0).getGoods().addAll(shopCarListBeen.getData().getInvalid().get(i).getGoods());
                }
                mList.add(shopCarListBeen.getData().getInvalid().get(0));
            }
            carWholesaleAdapter.setIndex(index, tvAllSelect, tvTotalMonry);
            carWholesaleAdapter.notifyDataSetChanged();

            // Rebound on each successful load. The listener reads the index and mList fields at
            // click time, not copies taken here.
            tvAllSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The list counts as fully selected only if every goods item in every valid
                    // group is selected. The first unselected item ends both loops.
                    boolean is_all = true;
                    for (int i = 0; i < index; i++) {
                        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goods:mList.get(i).getGoods()){
                            if (!goods.isIs_select()){
                                is_all = false;
                                break;
                            }
                        }
                        if (!is_all){
                            break;
                        }
                    }

                    double total_money = 0 ;
                    // If all goods are selected, the click clears them all and total_money stays
                    // 0. Otherwise the click selects all of them and sums price times cart count.
                    // For example, "12.5" × 2 plus "3" × 1 shows "¥28.0".
                    if (is_all){
                        for (int i = 0; i < index; i++) {
                            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goods:mList.get(i).getGoods()){
                              goods.setIs_select(false);
                            }
                        }
                        Drawable drawable = getResources().getDrawable(R.drawable.d99999_oval);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    }else {
                        for (int i = 0; i < index; i++) {
                            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goods:mList.get(i).getGoods()){
                                goods.setIs_select(true);
                                //对应店铺里面的商品
                                //叠加
                                total_money = Utils.addDouble(total_money, Utils.mul(Double.parseDouble(goods.getProductInfo().getPrice()), goods.getCart_num()));
                            }
                        }
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_green_dui);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);

                    }
                    carWholesaleAdapter.notifyDataSetChanged();
                    tvTotalMonry.setText("¥" + total_money);

                }
            });
            tvSettlement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkout only proceeds when Utils.isFastClick() returns true.
                    if (Utils.isFastClick()) {
                        String cart_ids = "";
                        //购物车id
                        for (int i = 0; i < index; i++) {
                            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goods:mList.get(i).getGoods()){
                                if (goods.isIs_select()) {
                                    if (cart_ids.isEmpty()) {
                                        cart_ids += goods.getId();
                                    } else {
                                        cart_ids += "," + goods.getId();
                                    }
                                }
                            }
                        }
                        if (cart_ids.isEmpty()) {
                            Toast.makeText(getActivity(), "请选中结算的商品", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("购物车id", " " + cart_ids);
                            // The saved coordinates from the "coordinates" preference go to the
                            // presenter along with the cart ids.
                            String lng = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lng");
                            String lat = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lat");
                            mPresenter.confirm(cart_ids,lng,lat);
                        }
                    }
                }
            });
            // When only the merged invalid group exists, mList has size 1, so the bottom bar still
            // shows.
            if (mList.size() == 0){
                rlBottom.setVisibility(View.GONE);
                llCarEmpty.setVisibility(View.VISIBLE);
            }else {
                rlBottom.setVisibility(View.VISIBLE);
                llCarEmpty.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onUpdateCarNumSuccess(BaseObjectBean msg, int num, int family_position, int child_position) {
        if (msg.getStatus() == 200) {
            //修改成功
            mList.get(family_position).getGoods().get(child_position).setCart_num(num);
            carWholesaleAdapter.notifyDataSetChanged();

            // The total is recomputed from scratch over the selected valid goods, so it matches
            // the new count. For example, an item at "4" changed from 1 to 3 adds 12 in place of
            // 4.
            double total_money = 0;
            for (int i= 0;i<index;i++){
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goods:mList.get(i).getGoods()) {
                    if (goods.isIs_select()) {
                        //价格 * 数量
                        total_money = Utils.addDouble(total_money, Utils.mul(goods.getCart_num(), Double.parseDouble(goods.getProductInfo().getPrice())));
                    }
                }
            }
            tvTotalMonry.setText("¥"+total_money);
        }else {
            // On failure the stored count is kept and the rows are redrawn from it.
            mList.get(family_position).getGoods().get(child_position).setCart_num(mList.get(family_position).getGoods().get(child_position).getCart_num());
            carWholesaleAdapter.notifyDataSetChanged();


            // The 401 path clears the saved login fields and token, then opens the login screen.
            // The return skips the HomeFlushCarData post at the end.
            if (msg.getStatus() == 401) {
                UtilsData.getPreference(getActivity(), "login").remove("head_url");
                UtilsData.getPreference(getActivity(), "login").remove("nickname");
                UtilsData.getPreference(getActivity(), "login").remove("is_store");
                UtilsData.getPreference(getActivity(), "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                return;
            }else {
                Toast.makeText(getActivity(), msg.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        // Posted after a success or a non-401 failure.
        EventBus.getDefault().post(new HomeFlushCarData()) ;
    }

    @Override
    public void onRemoveGoodSuccess(BaseObjectBean msg, int man_position, int family_position, boolean isremove) {

         if (msg.getStatus() == 200) {
             EventBus.getDefault().post(new PostCarNumMessage()) ;
             // Only the single goods item is removed when its group has other goods and isremove
             // is false. For example, a 3-item group loses one item, while a 1-item group is
             // removed whole.
             if (mList.get(man_position).getGoods().size() != 1 && !isremove) {
                 mList.get(man_position).getGoods().remove(family_position);
             }else {
                 mList.remove(man_position);
                 // Removing a whole valid group shifts later entries down by one, so index is lowered to
                 // keep it in step with the list.
                 if (man_position < index) {
                     index--;
                 }
                 // Only a whole-group removal can empty mList, so the empty view is toggled only
                 // here.
                 if (mList.size() == 0){
                     rlBottom.setVisibility(View.GONE);
                     llCarEmpty.setVisibility(View.VISIBLE);
                 }else {
                     rlBottom.setVisibility(View.VISIBLE);
                     llCarEmpty.setVisibility(View.GONE);
                 }
             }
             carWholesaleAdapter.notifyDataSetChanged();

             // Recomputed over the selected goods in positions below the adjusted index, so the
             // result reflects the list after removal.
             double total_money = 0;
             for (int i= 0;i<index;i++){
                 for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goods:mList.get(i).getGoods()) {
                     if (goods.isIs_select()) {
                         //价格 * 数量
                         total_money = Utils.addDouble(total_money, Utils.mul(goods.getCart_num(), Double.parseDouble(goods.getProductInfo().getPrice())));
                     }
                 }
             }
             tvTotalMonry.setText("¥"+total_money);
        }else {
             // A 401 clears the login like the other callbacks, and the return skips the
             // HomeFlushCarData post.
             if(msg.getStatus() == 401) {
                 UtilsData.getPreference(getActivity(), "login").remove("head_url");
                 UtilsData.getPreference(getActivity(), "login").remove("nickname");
                 UtilsData.getPreference(getActivity(), "login").remove("is_store");
                 UtilsData.getPreference(getActivity(), "login").remove("token");
                 Constants.APP_TOKEN = "";
                 startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
                 return;
             }else {
                 Toast.makeText(getActivity(), msg.getMsg(), Toast.LENGTH_SHORT).show();
             }
        }
        EventBus.getDefault().post(new HomeFlushCarData()) ;
     }

     @Override
     public void onConfirmSuccess(ConfirmGoodBeen confirmGoodBeen) {
         // Status 200 opens the confirm-order screen with the returned data under the "data"
         // extra. Status 2000 shows a closed-shop toast, 401 clears the login, and any other
         // status shows the server message.
         if (confirmGoodBeen.getStatus() == 200) {
             //购物车确认订单
             Intent intent = new Intent(getActivity(), XFDConfirmOrderActivity.class);
             intent.putExtra("data", confirmGoodBeen.getData());
             startActivity(intent);
         }else if (confirmGoodBeen.getStatus() == 2000){
             Toast.makeText(getActivity(), "此商铺已打烊", Toast.LENGTH_SHORT).show();
         }else {
             if (confirmGoodBeen.getStatus() == 401) {
                 UtilsData.getPreference(getActivity(), "login").remove("head_url");
                 UtilsData.getPreference(getActivity(), "login").remove("nickname");
                 UtilsData.getPreference(getActivity(), "login").remove("is_store");
                 UtilsData.getPreference(getActivity(), "login").remove("token");
                 Constants.APP_TOKEN = "";
                 startActivity(new Intent(getActivity(), OneLoginMainActivity.class));
             }else {
                 Toast.makeText(getActivity(), confirmGoodBeen.getMsg(), Toast.LENGTH_SHORT).show();
             }
         }
     }

     @Override
    public void dialog_num(int one_position, int two_position) {
        // The dialog, its views and the cancel listener are set up only on the first call, since
        // the same dialog is reused.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.ExitDialog);
            layout = View.inflate(getActivity(), R.layout.dialog_update_num, null);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            ettNum = layout.findViewById(R.id.ett_num);
            layout.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // The confirm listener is replaced on every call so its click uses the positions of the
        // goods item just tapped.
        layout.findViewById(R.id.tvw_dialog_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An empty entry sends getIs_support() for self-operated stores ("1") and 1 for
                // others.
                if (ettNum.getText().toString().isEmpty()) {
                    if (mList.get(one_position).getGoods().get(two_position).getStore().getIs_self_store().equals("1")) {
                        mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId()+"",mList.get(one_position).getGoods().get(two_position).getIs_support(),one_position,two_position);
                    }else {
                        mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId()+"",1,one_position,two_position);
                    }
                } else {
                    // For self-operated stores, getIs_support() acts as a floor. With a floor of
                    // 5, an entry of 3 sends 5 and an entry of 7 sends 7. Other stores send the
                    // entered number as is.
                    if (mList.get(one_position).getGoods().get(two_position).getStore().getIs_self_store().equals("1")) {
                        if (Integer.parseInt(ettNum.getText().toString().trim()) >= mList.get(one_position).getGoods().get(two_position).getIs_support()) {
                            mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId()+"",Integer.parseInt(ettNum.getText().toString().trim()), one_position, two_position);
                        }else {
                            mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId()+"",mList.get(one_position).getGoods().get(two_position).getIs_support(), one_position, two_position);
                        }
                    } else {
                        mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId()+"",Integer.parseInt(ettNum.getText().toString().trim()),one_position,two_position);
                    }
                }
            }
        });
        // The field is cleared before each show so an earlier entry does not carry over.
        ettNum.getText().clear();
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_car_market_purchase;
    }

    /**
     * Returns a new fragment with an empty argument bundle.
     */
    public static CarMarketPurchaseFragment newInstance(int num) {
        Bundle args = new Bundle();
        CarMarketPurchaseFragment fragment = new CarMarketPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Unregistering stops further CarInitDataMessage deliveries, and a dialog still showing is
        // dismissed before the list is cleared and released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mList.clear();
        mList = null;
        super.onDestroy();
    }
}
