/*
 * Lists cancel-order reasons and marks one as chosen. setCheck stores the chosen row position and
 * redraws all rows. Each bind then shows the green check icon only where its layout position
 * equals that stored position, and the gray thumb everywhere else.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderCancelReasonListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderCancelReasonAdapter extends BaseQuickAdapter<OrderCancelReasonListBean.Bean.DataBean, BaseViewHolder> {
    String name;
    /**
     * The value -1 matches no row, so no reason is marked until setCheck is called.
     */
    private int position = -1;

    public OrderCancelReasonAdapter(String name) {
        super(R.layout.item_cancel_order_why);
        this.name = name;
    }
    //选中的取消原因前面显示绿色的选中图标
    public void setCheck(int position) {
        this.position = position;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final OrderCancelReasonListBean.Bean.DataBean date) {
        viewHolder.setIsRecyclable(false);
        viewHolder.setText(R.id.tv_why, date.getReason());
        ImageView iv_dui = viewHolder.getView(R.id.iv_why_dui);
        // The comparison uses the layout position, so the stored index refers to the row as shown,
        // not to any field of the reason data.
        if (position == viewHolder.getLayoutPosition()) {
            iv_dui.setImageResource(R.mipmap.icon_select_address_green);
        } else {
            iv_dui.setImageResource(R.drawable.gray_thumb_16);
        }
    }
}
