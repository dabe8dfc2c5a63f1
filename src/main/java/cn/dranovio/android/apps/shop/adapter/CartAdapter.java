/*
 * Binds cart rows grouped by store. Each row shows the store name and a select checkbox, and hosts
 * a nested list of that store's goods. Taps on the goods change quantity, toggle selection, delete
 * an entry or open the goods detail screen. Quantity and selection changes are posted to the
 * server; on result code 10000 a CartUpdateMessage is posted on the default EventBus, and
 * otherwise the server message is shown as a toast. The hosting context is cast to Activity,
 * LifecycleOwner and OnHttpListener, so it must be all three.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.bean.CartBean;
import cn.dranovio.android.apps.shop.bean.CartDeleteBean;
import cn.dranovio.android.apps.shop.bean.CartStateUpdateBean;
import cn.dranovio.android.apps.shop.bean.CartUpdateBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends BaseQuickAdapter<CartBean.Bean.DataBean, BaseViewHolder> {
    public CartAdapter() {
        super(R.layout.item_cart_wholesale);
    }

    /**
     * Runs for each store row and builds a fresh layout manager and CartChildAdapter on every
     * bind. Clicks on the store name and store checkbox are only registered for the outer
     * adapter's child-click listener; no handler for them is set in this class.
     */
    @Override
    protected void convert(BaseViewHolder helper, CartBean.Bean.DataBean item) {
        helper.setText(R.id.cart_shop_name, item.getStoreName())
                .addOnClickListener(R.id.cart_shop_name)
                .addOnClickListener(R.id.iv_shop_select);
        RecyclerView recyclerView = helper.getView(R.id.rv_cart_wholesale_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        List<CartBean.Bean.DataBean.GoodsListBean> goods = item.getGoodsList();
        CheckBox cb = helper.getView(R.id.iv_shop_select);
        // The store checkbox is not read from the store bean; it is derived from the goods list on
        // each bind.
        cb.setChecked(isSelect(goods));
        CartChildAdapter childAdapter = new CartChildAdapter(goods);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartBean.Bean.DataBean.GoodsListBean item = (CartBean.Bean.DataBean.GoodsListBean) adapter.getItem(position);
                // The checkbox is looked up in the nested RecyclerView by position, and only the
                // selection case uses it.
                CheckBox cb = (CheckBox) getViewByPosition(recyclerView, position, R.id.iv_child_shop_select);
                int cartNum = item.getCartNum();
                // The lookups above run first, but any tap is dropped when Utils.isFastClick
                // returns false.
                if (!Utils.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.car_item_child_jian:
                        // A quantity of 1 asks to delete the entry instead of sending 0. If stock
                        // is below the cart quantity (stock 3, quantity 5), the quantity is set to
                        // the stock, 3, rather than reduced to 4. Otherwise it is reduced by one.
                        if (cartNum == 1) {
                            delGoods(item.getCartId());
                        } else if (item.getStock() < item.getCartNum()) {
                            updateGoods(item, item.getStock());
                        } else {
                            updateGoods(item, cartNum - 1);
                        }
                        break;
                    case R.id.iv_child_shop_select:
                        // The new state is the inverse of the bean's stored flag, not of the
                        // checkbox's current state. The bean itself is not changed here.
                        cb.setChecked(!item.isIsSelect());
                        updateGoodsState(item, cb.isChecked());
                        break;
                    case R.id.car_item_child_add:
                        // The increment is sent without any stock check in this method.
                        updateGoods(item, cartNum + 1);
                        break;
                    case R.id.car_item_child_num:
                        dialog_num(item);
                        break;
                    case R.id.car_btn_del:
                        delGoods(item.getCartId());
                        break;
                    case R.id.rl_goods_item:
                        // Only enabled goods open the detail screen, which receives the goods id
                        // under "goods_detail_id".
                        if (goods.get(position).isEnabled()) {
                            Intent intent1 = new Intent(mContext, GoodsDetailActivity.class);
                            intent1.putExtra("goods_detail_id", goods.get(position).getGoodsId());
                            mContext.startActivity(intent1);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Ignores goods that are out of stock or disabled. If none are left it returns false;
     * otherwise it returns true only when every remaining item is selected. Example: one
     * out-of-stock unselected item plus two selected ones gives true.
     */
    private boolean isSelect(List<CartBean.Bean.DataBean.GoodsListBean> goods) {
        List<CartBean.Bean.DataBean.GoodsListBean> list = new ArrayList<>();
        for (CartBean.Bean.DataBean.GoodsListBean item1 : goods) {
            if (item1.getStock() > 0 && item1.isEnabled()) {
                list.add(item1);
            }
        }
        if (list.size() == 0) {
            return false;
        }
        for (CartBean.Bean.DataBean.GoodsListBean item : list) {
            if (!item.isIsSelect()) {
                return false;
            }
        }
        return true;
    }

    private void delGoods(String id) {
        // Each call builds a new dialog and replaces the field, so DelCallback dismisses whichever
        // dialog the field holds when the response arrives.
        dialogDel = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_delete_this_item, R.string.confirm, new DelClickListener(id));
        dialogDel.show();


    }

    Dialog dialogDel;

    /**
     * A progress dialog is shown here and hidden in onEnd. The request always carries select true
     * and addType 0, along with the new quantity.
     */
    final void updateGoods(CartBean.Bean.DataBean.GoodsListBean item, int cartNum) {
        ProgressDialog.getInstance().show((Activity) mContext);
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new CartUpdateBean()
                        .setGoodsId(item.getGoodsId())
                        .setId(item.getCartId())
                        .setCartNum(cartNum)
                        .setStoreId(item.getStoreId())
                        .setSelect(true)
                        .setAddType(0))
                .request(new HttpCallback<HttpData<List<CartBean.Bean.DataBean>>>((OnHttpListener) mContext) {

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<List<CartBean.Bean.DataBean>> result) {
                        // Only code 10000 is treated as success.
                        if (result.getCode() == 10000) {
                            EventBus.getDefault().post(new CartUpdateMessage());
                        } else {
                            ToastUtils.show(result.getMessage());
                        }

                    }
                });

    }

    /**
     * Built lazily by dialog_num on its first call and reused by every later call.
     */
    Dialog dialog;
    EditText ettNum;
    View layout;

    public void dialog_num(CartBean.Bean.DataBean.GoodsListBean item) {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.ExitDialog);
            layout = View.inflate(mContext, R.layout.dialog_update_num, null);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            ettNum = layout.findViewById(R.id.ett_num);
            layout.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new CancelClickListener());
        }
        // The confirm listener is replaced on every open so it targets the latest item. The cancel
        // listener does not depend on the item and is set only once.
        layout.findViewById(R.id.tvw_dialog_determine).setOnClickListener(new DetermineClickListener(item));

        // Clears the previous entry so the field starts empty each time.
        ettNum.getText().clear();
        dialog.show();
    }

    /**
     * Sends a one-element cart list with the new state. Unlike updateGoods, no progress dialog is
     * shown.
     */
    private void updateGoodsState(CartBean.Bean.DataBean.GoodsListBean item, boolean checked) {
        List<CartStateUpdateBean.CartListBean> list = new ArrayList<>();
        list.add(new CartStateUpdateBean.CartListBean(item.getCartId(), checked));
        EasyHttp.post((LifecycleOwner) mContext).api(new CartStateUpdateBean().setCartList(list)).request(new HttpCallback<HttpData<List<CartStateUpdateBean.Bean>>>((OnHttpListener) mContext) {

            @Override
            public void onSucceed(HttpData<List<CartStateUpdateBean.Bean>> result) {
                if (result.getCode() == 10000) {
                    EventBus.getDefault().post(new CartUpdateMessage());
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }
        });


    }

    /**
     * Holds the cart id so the confirm button of the delete dialog can send it.
     */
    private class DelClickListener implements android.view.View.OnClickListener {
        final String id;

        DelClickListener(final String id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // The request is sent only when Utils.isFastClick returns true, the same check used
            // for row taps.
            if( Utils.isFastClick() ) {
                ProgressDialog.getInstance().show((Activity) mContext);
                // Deletion is a GET request that carries the cart id through setsId.
                EasyHttp.get((LifecycleOwner) mContext)
                        .api(new CartDeleteBean()
                                .setsId(id))
                        .request(new DelCallback((OnHttpListener) mContext));
            }
        }
    }

    private class DelCallback extends HttpCallback<HttpData<List<CartBean.Bean.DataBean>>> {

        DelCallback(OnHttpListener listener) {
            super(listener);
        }

        @Override
        public void onEnd(Call call) {
            super.onEnd(call);
            ProgressDialog.getInstance().dismiss();
        }

        @Override
        public void onSucceed(HttpData<List<CartBean.Bean.DataBean>> result) {
            // Dismisses the confirm dialog and posts the update message without checking the
            // result code.
            dialogDel.dismiss();
            EventBus.getDefault().post(new CartUpdateMessage());
        }
    }

    private class CancelClickListener implements android.view.View.OnClickListener {
        CancelClickListener() {
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    private class DetermineClickListener implements android.view.View.OnClickListener {
        final CartBean.Bean.DataBean.GoodsListBean item;

        DetermineClickListener(final CartBean.Bean.DataBean.GoodsListBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Only non-empty input that parses to a positive number is sent. Emptiness is tested
            // on the untrimmed text, while the number is parsed from the trimmed text. The dialog
            // closes in every case.
            if (!ettNum.getText().toString().isEmpty() && Integer.parseInt(ettNum.getText().toString().trim()) > 0) {
                updateGoods(item, Integer.parseInt(ettNum.getText().toString().trim()));
            }
            dialog.dismiss();
        }
    }

}
