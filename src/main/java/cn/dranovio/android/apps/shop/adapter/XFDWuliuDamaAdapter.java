package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderWuliuDaMaBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The tracking steps of a wholesale order carried by Damalu, newest first, on the timeline rows of
 * the order tracking screen: the newest step has the red dot, the last one ends the line.
 */
public class XFDWuliuDamaAdapter extends BaseQuickAdapter<OrderWuliuDaMaBeen.DataBean.RoutersBean, BaseViewHolder> {

    public XFDWuliuDamaAdapter(Context context, List<OrderWuliuDaMaBeen.DataBean.RoutersBean> routers) {
        super(R.layout.item_trace, routers);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderWuliuDaMaBeen.DataBean.RoutersBean item) {
        bindStep(this, helper, item.getRemark(), item.getAccept_time());
    }

    static void bindStep(BaseQuickAdapter<?, ?> adapter, BaseViewHolder helper, String content, String time) {
        helper.setText(R.id.order_tracking_item_content, content)
                .setText(R.id.order_tracking_item_time, time);
        int position = helper.getLayoutPosition() - adapter.getHeaderLayoutCount();
        boolean newest = position == 0;
        Context context = helper.itemView.getContext();
        helper.getView(R.id.time_line_top).setVisibility(newest ? View.INVISIBLE : View.VISIBLE);
        ImageView dot = helper.getView(R.id.dot_iv);
        dot.setImageResource(R.drawable.trace_order_red);
        // Older steps get the same dot in grey.
        if (newest) {
            dot.clearColorFilter();
        } else {
            dot.setColorFilter(context.getResources().getColor(R.color.color_999999));
        }
        ((TextView) helper.getView(R.id.order_tracking_item_content)).setTextColor(
                context.getResources().getColor(newest ? R.color.color_333333 : R.color.color_999999));
        helper.getView(R.id.time_line_view).setVisibility(position == adapter.getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
