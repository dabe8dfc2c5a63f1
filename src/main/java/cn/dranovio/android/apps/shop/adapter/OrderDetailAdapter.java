/*
 * Renders order details as one row per store, each with its own vertical list of goods in a nested
 * RecyclerView. The store's order status and after-sale status decide the row's comment and
 * after-sale buttons, using a remaining after-sale time supplied beforehand through
 * orderSurplusAfterTime. Clicks on the comment button, store name and after-sale button go to the
 * owner's item-child listener. A tap on a goods entry opens that goods' detail screen directly.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.bean.OrderDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.Bean.DataBean.StoreGoodsListBean, BaseViewHolder> {

    /**
     * Remaining after-sale time, unboxed in convert. It has to be set before any row with status 4
     * or 5 and after-sale status -1 is bound.
     */
    Integer time;

    public OrderDetailAdapter() {
        super(R.layout.item_order_detail);
    }

    public void orderSurplusAfterTime(Integer time) {
        this.time = time;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.Bean.DataBean.StoreGoodsListBean item) {
        // Rows are not recycled, so buttons made visible for one store cannot appear on another
        // store's row through reuse.
        helper.setIsRecyclable(false);
        helper.setText(R.id.order_detail_remarks,item.getRemarks());
        // A missing remark, or one that arrived as the literal text "null", is shown as an empty
        // field.
        if (item.getRemarks()==null || item.getRemarks().equals("null")){
            helper.setText(R.id.order_detail_remarks,"");
        }
        helper.setText(R.id.order_detail_shop_name, item.getStoreName())
                .addOnClickListener(R.id.order_detail_itme_comment)
                .addOnClickListener(R.id.order_detail_shop_name)
                .addOnClickListener(R.id.order_detail_item_after_sale);
        RecyclerView childRv = helper.getView(R.id.rv_order_detail_goods);
        // Only statuses 4 and 5 change the buttons; for any other status both keep the visibility
        // and text from the layout.
        switch (item.getOrderStatus()) {
            case 4:
                helper.getView(R.id.order_detail_itme_comment).setVisibility(View.VISIBLE);
                helper.setText(R.id.order_detail_itme_comment, "立即评价");
                // With after-sale status -1, the after-sale button appears only while time is
                // above 0, so time 0 leaves it as in the layout. Any other after-sale status shows
                // it regardless of time.
                if (item.getAfterStatus() == -1){
                    if (time > 0){
                        helper.getView(R.id.order_detail_item_after_sale).setVisibility(View.VISIBLE);
                        helper.setText(R.id.order_detail_item_after_sale, "售后/换货");
                    }
                }else {
                    helper.getView(R.id.order_detail_item_after_sale).setVisibility(View.VISIBLE);
                    helper.setText(R.id.order_detail_item_after_sale, "售后/换货");
                }
                break;
            case 5:
                helper.getView(R.id.order_detail_itme_comment).setVisibility(View.VISIBLE);
                helper.setText(R.id.order_detail_itme_comment, "查看评价");
                if (item.getAfterStatus() == -1){
                    if (time > 0){
                        helper.getView(R.id.order_detail_item_after_sale).setVisibility(View.VISIBLE);
                        helper.setText(R.id.order_detail_item_after_sale, "售后/换货");
                    }
                }else {
                    helper.getView(R.id.order_detail_item_after_sale).setVisibility(View.VISIBLE);
                    helper.setText(R.id.order_detail_item_after_sale, "售后/换货");
                }
                break;
        }
        // Each bind creates a fresh layout manager and child adapter over this store's goods list.
        childRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        List<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> goodsListBeans = item.getGoodsList();
        OrderDetailChildAdapter orderDetailChildAdapter = new OrderDetailChildAdapter(goodsListBeans);
        childRv.setAdapter(orderDetailChildAdapter);
        orderDetailChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean goodsListBean = (OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean) adapter.getItem(position);
                // Only the goods area registered by the child adapter opens the detail screen,
                // passing the goods id under "goods_detail_id".
                if (view.getId() == R.id.child_goods) {
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtra("goods_detail_id", goodsListBean.getGoodsId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the after-sale button and labels it from an after-sale status. 0 and 1 share the
     * in-progress label, 2 to 4 each get their own label, and any other value, such as 7 or -1,
     * falls to the completed label.
     */
    private void checkAfterStatus(int status, BaseViewHolder helper) {
        helper.getView(R.id.order_detail_item_after_sale).setVisibility(View.VISIBLE);
        switch (status) {
            case 0:
            case 1:
                helper.setText(R.id.order_detail_item_after_sale, "处理中");
                break;
            case 2:
                helper.setText(R.id.order_detail_item_after_sale, "已驳回");
                break;
            case 3:
                helper.setText(R.id.order_detail_item_after_sale, "申请售后");
                break;
            case 4:
                helper.setText(R.id.order_detail_item_after_sale, "已通过");
                break;
            default:
                helper.setText(R.id.order_detail_item_after_sale, "已完成");
                break;
        }
    }
}
