/*
 * Binds an order list in which each row shows the order date, item count, total and a status
 * label, and holds a nested RecyclerView of the order's goods. Every bind builds a fresh layout
 * manager and a StoreOrderAllChildAdapter for that nested list. A single item gets a vertical
 * detailed list and several items get a horizontal image strip. Tapping any nested goods item
 * opens StoreOrderDetailActivity for the whole order.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.order.StoreOrderDetailActivity;
import cn.dranovio.android.apps.shop.bean.OrderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderAllAdapter extends BaseQuickAdapter<OrderListBean.Bean.DataBean.ContentBean, BaseViewHolder> {


    public StoreOrderAllAdapter() {
        super(R.layout.item_order_all_liat);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.Bean.DataBean.ContentBean item) {
        // With recycling off, each holder keeps the nested list built for its own order instead of
        // being reused for another order's row.
        helper.setIsRecyclable(false);//防止数据重复
        // Keeps the text before the first space of the creation time and turns its hyphens into
        // dots; a value with no space is used whole.
        helper.setText(R.id.order_all_shop_name, item.getCreateTime().split(" ")[0].replace("-", "."))
                .setText(R.id.order_all_count, "共" + item.getGoodsNum() + "件商品")
                .setText(R.id.order_all_price, "￥" + item.getTotalAmountStr());
        // Pay and cancel controls are hidden on every row of this list.
        helper.getView(R.id.order_all_confirm_pay).setVisibility(View.GONE);
        helper.getView(R.id.order_all_cancel_text).setVisibility(View.GONE);

        //  订单状态 0-待付款  1-已取消 2待发货 3已发货 4待评价 5已完成
        TextView textView = (TextView) helper.getView(R.id.order_all_status);
        helper.getView(R.id.order_all_price_cny).setVisibility(View.GONE);
        // A status outside 0 to 5 leaves the label with whatever text the layout gives it.
        switch (item.getOrderStatus()) {
            case 5:
                textView.setText("已完成");
                break;
            case 4:
                textView.setText("待评价");
                break;
            case 3:
                textView.setText("已发货");
                break;
            case 2:
                textView.setText("待发货");
                break;
            case 1:
                textView.setText("已取消");
                break;
            case 0:
                textView.setText("待付款");
                break;
        }
        boolean oneItem = false;
        List<OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean> oneStoreGoodsList = new ArrayList<>();
        RecyclerView rv_order_all_goods = helper.getView(R.id.rv_order_all_goods);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

        // A goods count below 2 takes the vertical path and passes the order's own goods list to
        // the child adapter. The totals area is hidden because the child row shows the total
        // itself.
        if (item.getGoodsNum() < 2) {
            helper.getView(R.id.order_all_line_one).setVisibility(View.GONE);
            helper.setVisible(R.id.order_all_price, false).setVisible(R.id.order_all_price_cny, false).setVisible(R.id.order_all_count, false).setVisible(R.id.order_all_text, false);

            oneStoreGoodsList = item.getOneStoreGoodsList();
        } else {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // For two or more goods, each copy carries only the image URL and the goods id, which
            // is all the horizontal strip reads.
            for (int i = 0; i < item.getOneStoreGoodsList().size(); i++) {
                OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean oneStoreGoodsListBean = new OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean();
                oneStoreGoodsListBean.setMainImageUrl(item.getOneStoreGoodsList().get(i).getMainImageUrl());
                oneStoreGoodsListBean.setGoodsId(item.getOneStoreGoodsList().get(i).getGoodsId());

                oneStoreGoodsList.add(oneStoreGoodsListBean);
            }
            oneItem = true;
        }
        rv_order_all_goods.setLayoutManager(layoutManager);

        // oneItem is passed as isHorizontal and is true only on the multi-goods path; the order
        // total goes along for the child's price text.
        StoreOrderAllChildAdapter adapter = new StoreOrderAllChildAdapter(oneStoreGoodsList, oneItem, item.getTotalAmountStr());

        rv_order_all_goods.setAdapter(adapter);

        // The listener uses the outer order's id, so every goods item in a row opens the same
        // order detail.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, StoreOrderDetailActivity.class).putExtra("order_id", item.getId()));
            }
        });

    }
}
