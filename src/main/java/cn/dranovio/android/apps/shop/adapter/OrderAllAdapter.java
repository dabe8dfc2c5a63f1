/*
 * Binds each order in the order list: store name, goods count and amount, a nested list of goods
 * images and a status-specific action label. Orders with fewer than two stores list that store's
 * goods vertically, while orders spanning more stores show only thumbnails in a horizontal strip.
 * Unpaid orders (status 0) get a one-second CountDownTimer that writes the remaining minutes and
 * seconds into the pay button. When it finishes, it marks the order as status 1 and redraws the
 * row. Timers live in a map keyed by combined order id, so a rebind cancels the earlier timer for
 * that order before starting another.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.order.OrderDetailActivity;
import cn.dranovio.android.apps.shop.bean.OrderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAllAdapter extends BaseQuickAdapter<OrderListBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Holds at most one timer per combined order id; an entry is added only after a timer starts,
     * and it is removed and cancelled at the next bind of the same order.
     */
    private final Map<Object, CountDownTimer> countDownTimers = new HashMap<>();

    public OrderAllAdapter() {
        super(R.layout.item_order_all_liat);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.Bean.DataBean.ContentBean item) {

        // Keeps this holder out of the recycling pool, so views hidden for one status below are
        // never passed on to another order.
        helper.setIsRecyclable(false);

        // The goods count is wrapped in text, for example 3 goods gives "共3件商品"; pay, goods list
        // and cancel views become child-click targets for the host.
        helper.setText(R.id.order_all_shop_name, item.getStoreName())
                .setText(R.id.order_all_count, "共" + item.getGoodsNum() + "件商品")
                .setText(R.id.order_all_price, item.getPayAmountStr())
                .addOnClickListener(R.id.order_all_confirm_pay)
                .addOnClickListener(R.id.rv_order_all_goods)
                .addOnClickListener(R.id.order_all_cancel_text);

        TextView orderStatus = helper.getView(R.id.order_all_status);
        final TextView payStatus = helper.getView(R.id.order_all_confirm_pay);
        TextView cancelText = helper.getView(R.id.order_all_cancel_text);

        List<OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean> list
                = new ArrayList<>();
        RecyclerView rv = helper.getView(R.id.rv_order_all_goods);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        boolean isHorizontal = false;

        // With one store, the item's own goods list is used and shown vertically with full
        // details. With two or more, only the image URL and goods id of each getGoodsList entry
        // are copied into new beans, and the list switches to a horizontal strip that the child
        // adapter shows as images alone.
        if (item.getStoreNum() < 2) {
            list = item.getOneStoreGoodsList();
        } else {
            isHorizontal = true;
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            for (int i = 0; i < item.getGoodsList().size(); i++) {
                OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean oneStoreGoodsListBean = new OrderListBean.Bean.DataBean.ContentBean.OneStoreGoodsListBean();
                oneStoreGoodsListBean.setMainImageUrl(item.getGoodsList().get(i).getMainImageUrl());
                oneStoreGoodsListBean.setGoodsId(item.getGoodsList().get(i).getGoodsId());
                list.add(oneStoreGoodsListBean);
            }
        }

        rv.setLayoutManager(layoutManager);

        OrderAllChildAdapter orderAllChildAdapter = new OrderAllChildAdapter(list, isHorizontal);
        rv.setAdapter(orderAllChildAdapter);


        // Tapping any goods image opens OrderDetailActivity with the combined order id as the
        // "order_id" extra, whichever image was tapped.
        orderAllChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, OrderDetailActivity.class)
                        .putExtra("order_id", item.getCombineOrderId()));
            }
        });

        // Cancels the timer a previous bind started for this order, so two timers never write into
        // the same pay label. This runs before the status check, so even orders that are no longer
        // pending clear a leftover timer.
        CountDownTimer oldTimer = countDownTimers.remove(item.getCombineOrderId());
        if (oldTimer != null) {
            oldTimer.cancel();
        }

        switch (item.getOrderStatus()) {
            case 0: {

                // The remaining time arrives as a string of seconds. A negative value ends the
                // bind here, leaving the pay label and status text as the layout set them and
                // storing no timer. A non-numeric value makes Long.parseLong throw
                // NumberFormatException.
                if (Long.parseLong(item.getOrderSurplusTime()) < 0) {
                    return;
                }

                // Seconds are scaled to milliseconds and the timer ticks every 1000 ms; for
                // example "125" runs for 125000 ms.
                CountDownTimer countDownTimer = new CountDownTimer(Long.parseLong(item.getOrderSurplusTime()) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Days and hours are split off first so that minutes and seconds are true
                        // remainders; the label itself shows only minutes and seconds.
                        long days = millisUntilFinished / (1000 * 60 * 60 * 24);

                        /**
                         * 毫秒/（1000*60*60）
                         * 然后取整就是小时（24小时取余）
                         */
                        long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

                        /**
                         * 毫秒/（1000*60）
                         * 然后取整就是分钟（60分钟取余）
                         */
                        long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                        /**
                         * 毫秒/（1000）
                         * 然后取整就是秒（60秒取余）
                         */
                        long seconds = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);


                        // Seconds under ten get a leading zero. For example, 125000 ms left gives
                        // 0 days, 0 hours, 2 minutes and 5 seconds, so the label reads "去支付2:05".
                        if (seconds >= 10) {
                            payStatus.setText("去支付" + minutes + ":" + seconds);
                        } else {
                            payStatus.setText("去支付" + minutes + ":0" + seconds);
                        }

                    }

                    @Override
                    public void onFinish() {

                        // On expiry the order is switched to status 1 in the data. The redraw then
                        // binds it through the status-1 branch, and that bind also removes this
                        // finished timer from the map.
                        item.setOrderStatus(1);

                        // Position 0 triggers a full data-set refresh; any other position redraws
                        // only that row, using its current layout position.
                        if (helper.getLayoutPosition() == 0) {
                            notifyDataSetChanged();
                        } else{
                            notifyItemChanged(helper.getLayoutPosition());
                        }
                    }
                };
                countDownTimer.start();
                // Stored under the same key the removal above uses, so the next bind of this order
                // finds and cancels it.
                countDownTimers.put(item.getCombineOrderId(), countDownTimer);

                break;
            }
            // Statuses 1 to 5 set fixed action and status texts. Statuses 1 and 5 also grey the
            // status text, 1, 3 and 4 hide the cancel view, and 5 relabels it "查看评价". Any other
            // value leaves the layout's own texts.
            case 1: {
                payStatus.setText("再次购买");
                cancelText.setVisibility(View.GONE);
                orderStatus.setText("已取消");
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_666666));

                break;
            }
            case 2: {
                payStatus.setText("联系客服");
                orderStatus.setText("待发货");
                break;
            }
            case 3: {
                payStatus.setText("确认收货");
                cancelText.setVisibility(View.GONE);
                orderStatus.setText("已发货");

                break;
            }
            case 4: {
                cancelText.setVisibility(View.GONE);
                payStatus.setText("再次购买");
                orderStatus.setText("待评价");

                break;
            }
            case 5: {
                payStatus.setText("再次购买");
                cancelText.setText("查看评价");
                orderStatus.setText("已完成");
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;
            }
        }
    }

}
