/*
 * Shows the user's shopping cart as a list of store groups and handles selecting, totalling,
 * editing quantities, removing goods and starting checkout. The cart is fetched through
 * ShopCarListPresenter in onStart, and its result arrives in onInitSuccess. There mList is filled
 * with the valid groups followed by at most one merged group of invalid goods. The index field
 * records how many leading groups are valid, and every select-all, total and settlement loop stops
 * at it. mList and the presenter are handed to CarWholesaleAdapter, and the presenter's update,
 * remove and confirm results come back through the ShopCarListContract.View callbacks below.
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
import cn.dranovio.android.apps.shop.adapter.CarWholesaleAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopCarListContract;
import cn.dranovio.android.apps.shop.evenbus.PostCarNumMessage;
import cn.dranovio.android.apps.shop.presenter.ShopCarListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarVideoMarketPurchaseFragment extends BaseMvpFragment<ShopCarListPresenter> implements ShopCarListContract.View {

    /**
     * Footer views: the select-all toggle, the total label and the settlement button; rlBottom
     * holds them and is hidden when the cart is empty.
     */
    RecyclerView rvMarket;
    TextView tvAllSelect;
    TextView tvTotalMonry;
    TextView tvSettlement;
    private CarWholesaleAdapter carWholesaleAdapter;
    /**
     * Cart groups in display order: valid groups at positions 0 to index-1, then the merged
     * invalid group if any; the same list is handed to the adapter.
     */
    private List<ShopCarListBeen.DataBean.ValidBean> mList;
    private LinearLayout llCarEmpty;
    RelativeLayout rlBottom;

    /**
     * Stores the tab type under "type"; onStart loads the cart only when this value is 1.
     */
    public static CarVideoMarketPurchaseFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("type", index);
        CarVideoMarketPurchaseFragment fragment = new CarVideoMarketPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_market_purchase;
    }

    @Override
    protected void initView(View view) {
        rvMarket = view.findViewById(R.id.rv_market);
        tvAllSelect = view.findViewById(R.id.tv_all_select);
        tvTotalMonry = view.findViewById(R.id.tv_total_monry);
        tvSettlement = view.findViewById(R.id.tv_settlement);
        llCarEmpty = view.findViewById(R.id.ll_car_empty);
        rlBottom = view.findViewById(R.id.rl_bottom);
        // The presenter is created and attached before the adapter because the adapter is
        // constructed with it.
        mPresenter = new ShopCarListPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMarket.setLayoutManager(manager);
        rvMarket.setItemAnimator(new DefaultItemAnimator());
        rvMarket.setFocusableInTouchMode(false);
        // The adapter is given mList itself, so later changes to mList followed by
        // notifyDataSetChanged are what refresh the rows.
        carWholesaleAdapter = new CarWholesaleAdapter(getContext(), mList, mPresenter);
        carWholesaleAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        rvMarket.setAdapter(carWholesaleAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the cart is reloaded each time the fragment becomes visible
        // again, not only on first creation.
        if (getArguments().getInt("type") == 1) {
           mPresenter.initData("1");
        }
    }

    @Override
    public void showLoading() {
        // The shared progress dialog is used only while MainActivity.TYPE_IS_RETAIL is 1; the
        // isShowing check avoids showing it twice.
        if (MainActivity.TYPE_IS_RETAIL == 1) {
            if (!ProgressDialog.getInstance().materialDialog.isShowing())
                ProgressDialog.getInstance().show(getActivity());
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

    /**
     * Count of valid groups at the head of mList, set from the server response and lowered when a
     * valid group is removed; loops use it to leave the invalid group out of selection and totals.
     */
    private int index;

    @Override
    public void onInitSuccess(ShopCarListBeen success) {
        if (success.getStatus() == 200) {
            // Taken before the invalid group is appended, so it counts only valid groups; for
            // example 3 valid and 2 invalid groups give index 3 and an mList of size 4.
            index = success.getData().getValid().size();
            mList.clear();
            mList.addAll(success.getData().getValid());
            //失效的商品全部选中，并合并到第一组后追加到列表末尾
            for (ShopCarListBeen.DataBean.ValidBean validBean : success.getData().getInvalid()) {
                validBean.setIs_select(true);
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : validBean.getGoods())
                    goodsBeanX.setIs_select(true);
            }
            if (success.getData().getInvalid().size() != 0) {
                // Appends the goods of every later invalid group onto the first one, changing that
                // response object in place; the first group then stands for all invalid goods at
                // position index.
                for (int i = 1; i < success.getData().getInvalid().size(); i++) {
                    success.getData().getInvalid().get(0).getGoods().addAll(success.getData().getInvalid().get(i).getGoods());
                }
                mList.add(success.getData().getInvalid().get(0));
            }
            //成功后给数据
            carWholesaleAdapter.setIndex(index, tvAllSelect, tvTotalMonry);
            carWholesaleAdapter.notifyDataSetChanged();
            // The listeners are set again on each successful load so they read the current mList
            // and index.
            tvAllSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        // Stays true only if every good in every valid group is selected, which
                        // also holds when there are no valid goods; one unselected good turns the
                        // tap into select-all.
                        boolean isTrue = true;
                        for (int i = 0; i < index; i++) {
                            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : mList.get(i).getGoods()) {
                                if (!goodsBeanX.isIs_select()) {
                                    isTrue = false;
                                    break;
                                }
                            }
                            if (!isTrue) break;
                        }
                        // Stays 0 on the deselect branch, so the label then reads "¥0.0".
                        double totalCount = 0;
                        if (isTrue) {
                            //取消全选
                            for (int i = 0; i < index; i++) {
                                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : mList.get(i).getGoods()) {
                                    goodsBeanX.setIs_select(false);
                                }
                            }
                            Drawable drawable = getResources().getDrawable(R.drawable.d99999_oval);
                            // setCompoundDrawables uses the drawable's own bounds, so they are set
                            // to its minimum size first or the icon would not appear.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            //全选
                            for (int i = 0; i < index; i++) {
                                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : mList.get(i).getGoods()) {
                                    goodsBeanX.setIs_select(true);
                                    // Each good adds its price string, parsed with
                                    // Double.parseDouble, combined with its cart_num through
                                    // Utils.mul and Utils.addDouble.
                                    totalCount = Utils.addDouble(totalCount, Utils.mul(Double.parseDouble((goodsBeanX.getProductInfo().getPrice())), goodsBeanX.getCart_num()));
                                }
                            }
                            Drawable drawable = getResources().getDrawable(R.drawable.icon_green_dui);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                        }
                        carWholesaleAdapter.notifyDataSetChanged();
                        tvTotalMonry.setText("¥" + totalCount);
                    }
                }
            });

            tvSettlement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joins the ids of selected goods in valid groups with commas; selected ids 12
                    // and 15 give "12,15".
                    String cartIds = "";
                    for (int i = 0; i < index; i++) {
                        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : mList.get(i).getGoods()) {
                            if (goodsBeanX.isIs_select()) {
                                if (cartIds.isEmpty()) cartIds += (goodsBeanX.getId() + "");
                                else cartIds += ("," + goodsBeanX.getId() + "");
                            }
                        }
                    }
                    if(cartIds.isEmpty()){
                        Toast.makeText(getActivity(), "请选中结算的商品", Toast.LENGTH_SHORT).show();
                    }else{
                        Log.e("购物车id", " " + cartIds);
                        // Longitude and latitude are read from the "coordinates" preference and
                        // sent with the cart ids to the presenter's confirm call.
                        String lng = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lng");
                        String lat = UtilsData.getPreference(getActivity(), "coordinates").getString("coordinates_lat");
                        mPresenter.confirm(cartIds, lng, lat);
                    }
                }
            });
            // An empty cart shows the empty layout and hides the footer; otherwise the reverse.
            if (mList.size() == 0) {
                llCarEmpty.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);
            } else {
                llCarEmpty.setVisibility(View.GONE);
                rlBottom.setVisibility(View.VISIBLE);
            }
        } else {
            // Any status other than 200 only shows the server message and leaves the list and
            // listeners as they were.
            Toast.makeText(getActivity(), success.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUpdateCarNumSuccess(BaseObjectBean success, int cartNum, int group_position, int position) {
        if (success.getStatus() == 200) {
            // group_position and position are used directly as indexes into mList and that group's
            // goods, so the list must have the same shape as when the edit began.
            mList.get(group_position).getGoods().get(position).setCart_num(cartNum);
            carWholesaleAdapter.notifyDataSetChanged();
            double totalCount = 0;
            // The total is rebuilt from scratch over the selected goods of valid groups only,
            // rather than adjusted by the changed row.
            for (int i = 0; i < index; i++) {
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : mList.get(i).getGoods()) {
                    if (goodsBeanX.isIs_select())
                        totalCount = Utils.addDouble(totalCount, Utils.mul(goodsBeanX.getCart_num(), Double.parseDouble(goodsBeanX.getProductInfo().getPrice())));
                }
            }
            tvTotalMonry.setText("¥" + totalCount);
        } else {
            mList.get(group_position).getGoods().get(position).setCart_num(mList.get(group_position).getGoods().get(position).getCart_num());
            // On failure the stored count is kept, the list is redrawn and the server's message is
            // shown.
            carWholesaleAdapter.notifyDataSetChanged();
            Toast.makeText(getActivity(), success.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRemoveGoodSuccess(BaseObjectBean success, int group_position, int position, boolean isLastGood) {
        if (success.getStatus() == 200) {
            // Posts PostCarNumMessage on every successful removal, before mList is changed.
            EventBus.getDefault().post(new PostCarNumMessage());
            // Removing the only good, or a good the caller flags as last, drops its whole group.
            // When a valid group is dropped, index shrinks by one, so the groups that shift down
            // stay inside the valid range.
            if (mList.get(group_position).getGoods().size() == 1 || isLastGood) {
                mList.remove(group_position);
                if (group_position < index) index -= 1;
                if (mList.size() == 0) {
                    llCarEmpty.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.GONE);
                } else {
                    llCarEmpty.setVisibility(View.GONE);
                    rlBottom.setVisibility(View.VISIBLE);
                }
            } else {
                // A group with other goods left only loses the one good at position.
                mList.get(group_position).getGoods().remove(position);
            }
            carWholesaleAdapter.notifyDataSetChanged();
            // The total is recomputed after the removal, so a removed selected good drops out of
            // it.
            double totalCount = 0;
            for (int i = 0; i < index; i++) {
                for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX goodsBeanX : mList.get(i).getGoods()) {
                    if (goodsBeanX.isIs_select())
                        totalCount = Utils.addDouble(totalCount, Utils.mul(goodsBeanX.getCart_num(), Double.parseDouble(goodsBeanX.getProductInfo().getPrice())));
                }
            }
            tvTotalMonry.setText("¥" + totalCount);
        } else {
            Toast.makeText(getActivity(), success.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onConfirmSuccess(ConfirmGoodBeen success) {
        // Status 200 opens XFDConfirmOrderActivity with the response data under "data"; status
        // 2000 gets its own message and any other status shows the server message.
        if (success.getStatus() == 200) {
            Intent intent = new Intent(getActivity(), XFDConfirmOrderActivity.class);
            intent.putExtra("data", success.getData());
            startActivity(intent);
        } else if (success.getStatus() == 2000) {
            Toast.makeText(getActivity(), "此商铺已打烊", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), success.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The quantity dialog, its layout and input field are created on the first dialog_num call and
     * reused after that.
     */
    private Dialog dialog;
    View layout;
    EditText ettNum;
    @Override
    public void dialog_num(final int one_position, final int two_position) {
        // The cancel button's listener is bound only once, together with the dialog, because it
        // depends on nothing but the dialog.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.ExitDialog);
            layout = View.inflate(getActivity(), R.layout.dialog_update_num, null);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            ettNum = layout.findViewById(R.id.ett_num);
            layout.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        // The confirm listener is bound again on every call so that it captures this call's
        // one_position and two_position.
        layout.findViewById(R.id.tvw_dialog_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                // With empty input, a good whose store has is_self_store "1" is sent its
                // is_support value as the quantity, and any other good is sent 1.
                if (ettNum.getText().toString().isEmpty()) {
                    if (mList.get(one_position).getGoods().get(two_position).getStore().getIs_self_store().equals("1"))
                        //参数1:购物车商品ID 參數2:起步件數 参数3:群组position 参数4:child position
                        mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId() + "", mList.get(one_position).getGoods().get(two_position).getIs_support(), one_position, two_position);
                    else
                        //参数1:购物车商品ID 參數2:数量 参数3:群组position 参数4:child position
                        mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId() + "", 1, one_position, two_position);
                } else {
                    // For a store with is_self_store "1", typed input below is_support is raised
                    // to it: with is_support 5, typing 3 sends 5 and typing 8 sends 8; other
                    // stores send the trimmed typed number.
                    if (mList.get(one_position).getGoods().get(two_position).getStore().getIs_self_store().equals("1"))
                        if (Integer.parseInt(ettNum.getText().toString().trim()) >= mList.get(one_position).getGoods().get(two_position).getIs_support())
                            //参数1:购物车商品ID 參數2:输入的数量 参数3:群组position 参数4:child position
                            mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId() + "", Integer.parseInt(ettNum.getText().toString().trim()), one_position, two_position);
                        else
                            //参数1:购物车商品ID 參數2:起步件數 参数3:群组position 参数4:child position
                            mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId() + "", mList.get(one_position).getGoods().get(two_position).getIs_support(), one_position, two_position);
                    else    //参数1:购物车商品ID 參數2:输入的数量 参数3:群组position 参数4:child position
                        mPresenter.updateCarNum(mList.get(one_position).getGoods().get(two_position).getId() + "", Integer.parseInt(ettNum.getText().toString().trim()), one_position, two_position);
                }
            }
        });
        // The field is cleared before each showing so a value from the previous edit does not
        // carry over.
        ettNum.getText().clear();
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        // The list handed to the adapter is emptied and then dropped when the fragment is
        // destroyed.
        mList.clear();
        mList = null;
        super.onDestroy();
    }
}
