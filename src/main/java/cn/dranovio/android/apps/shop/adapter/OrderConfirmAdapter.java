/*
 * Binds one store's block on the order confirmation page: the store name, a remarks box and a
 * nested grid of that store's goods. Text typed into the remarks box is written back into the item
 * at once, so the data list carries each store's remark. A single goods entry is shown as a
 * one-column detail row; more than one switches to a five-column image grid with a "共N件" count.
 * Clicks on the goods are forwarded to this adapter's own item click listener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderConfirmilsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean, BaseViewHolder> {

    public OrderConfirmAdapter() {
        super(R.layout.item_order_confirm);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean item) {
        helper.setIsRecyclable(false);
        helper.setText(R.id.order_confirm_shop_name, item.getStoreName())
                .addOnClickListener(R.id.line_relativeLayout)
                .addOnClickListener(R.id.goodsList_size);
        EditText editText = helper.getView(R.id.order_confirm_remarks);
        // The box is refilled from the item before the watcher is attached, so this setText does
        // not trigger the write-back below.
        editText.setText(item.getRemarks());

        TextView goodsListSize = helper.getView(R.id.goodsList_size);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            // Each edit copies the full text into the item's remarks, and that item is the object
            // held in this adapter's data.
            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
            }
        });

        // Hidden by default and shown only in the multi-goods branch below.
        goodsListSize.setVisibility(View.GONE);

        RecyclerView rv = helper.getView(R.id.rv_order_confirm_goods);
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL));

        boolean isHorizontal = false;
        // For example, three goods give the label "共3件" and a five-column grid in compact mode; a
        // single goods entry keeps the one-column layout with name, spec, count and price.
        if (item.getGoodsList().size() > 1) {
            goodsListSize.setVisibility(View.VISIBLE);
            goodsListSize.setText("共" + item.getGoodsList().size() + "件");
            rv.setLayoutManager(new StaggeredGridLayoutManager(5, RecyclerView.VERTICAL));
            isHorizontal = true;
        }

        List<OrderConfirmilsBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> list = item.getGoodsList();

        OrderConfirmChildAdapter orderConfirmChindAdapter = new OrderConfirmChildAdapter(list, isHorizontal);
        rv.setAdapter(orderConfirmChindAdapter);

        // Passes on the listener this adapter holds at bind time, so a tap on a goods entry
        // reaches it with the child adapter and position. A listener set later reaches only rows
        // bound after that.
        orderConfirmChindAdapter.setOnItemClickListener(getOnItemClickListener());

    }
}
