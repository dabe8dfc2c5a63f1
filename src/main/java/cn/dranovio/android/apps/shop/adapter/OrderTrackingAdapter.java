/*
 * Renders each tracking entry's text and time into an item_trace row. The row at position 0 gets a
 * white top line and a red dot, and every other row gets grey text. The row at the last position
 * hides its connecting line.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderTrackingBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderTrackingAdapter extends BaseQuickAdapter<OrderTrackingBean.DataBean.TrackInfoBean, BaseViewHolder> {
    public OrderTrackingAdapter() {
        super(R.layout.item_trace);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTrackingBean.DataBean.TrackInfoBean item) {
        // convert sets the highlight, the grey colour and the hidden line in only one branch each
        // and never resets them. Turning off recycling keeps a reused holder from carrying another
        // row's styling.
        helper.setIsRecyclable(false);


        helper.setText(R.id.order_tracking_item_content,item.getContext()).
                setText(R.id.order_tracking_item_time,item.getFtime());
        if (helper.getPosition()==0){

            helper.getView(R.id.time_line_top).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            ((ImageView)helper.getView(R.id.dot_iv)).setImageResource(R.drawable.trace_order_red);
        }else {
            ((TextView)helper.getView(R.id.order_tracking_item_content)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        // With a single entry, position 0 is both first and last, so that row gets the highlight
        // and also loses its connecting line.
        if (helper.getPosition()==getData().size()-1){
            helper.getView(R.id.time_line_view).setVisibility(View.GONE);
        }

    }
}
