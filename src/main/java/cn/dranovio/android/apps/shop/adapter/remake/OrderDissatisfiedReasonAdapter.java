/*
 * Shows reason tags that stretch to fill each row of a flex layout, with each tag toggling a
 * selected flag on its bean. A tap restyles the tag and passes its position and bean to the
 * listener. Selection lives only in the beans, so convert redraws from that flag on every bind
 * while the click handler changes the same bean.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.DissatisfiedReasonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class OrderDissatisfiedReasonAdapter extends BaseQuickAdapter<DissatisfiedReasonBean.DataBean, BaseViewHolder> {

    /**
     * Keeps the list last passed to the constructor or refreshDatas. Rows are drawn from the base
     * class's data.
     */
    private List<DissatisfiedReasonBean.DataBean> processinfo = new ArrayList<>();
    private String type = "0";
    private OnItemOnClickListener onItemOnClickListener;

    public OrderDissatisfiedReasonAdapter(@Nullable List<DissatisfiedReasonBean.DataBean> processinfo) {
        super(R.layout.item_dissatified, processinfo);
        this.processinfo = processinfo;
    }

    @Override
    public void setData(int index, @NonNull DissatisfiedReasonBean.DataBean data) {
        super.setData(index, data);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void convert(BaseViewHolder holder, DissatisfiedReasonBean.DataBean date) {
        TextView tv_title = holder.getView(R.id.tv_title);
        // Flex grow only applies when the tag sits in a FlexboxLayoutManager. A grow of 1 lets
        // tags share out the leftover width of each line.
        if (tv_title.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams =
                    (FlexboxLayoutManager.LayoutParams) tv_title.getLayoutParams();
            layoutParams.setFlexGrow(1);
        }
        // Styles the tag from the bound bean's flag, so a recycled view shows the state of the
        // bean now bound, not the one it held before.
        if (date.isCheck()) {
            tv_title.setBackgroundResource(R.drawable.dfdf4d8_r5);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_FB9129));
        } else {
            tv_title.setBackgroundResource(R.drawable.df5f5f6_r5);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_787878));
        }
        holder.setText(R.id.tv_title, date.getTitle());
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the captured bean and restyles in place without notifying the
                // adapter. The new state survives rebinding because convert reads the flag back.
                if (date.isCheck()) {
                    date.setCheck(false);
                    tv_title.setBackgroundResource(R.drawable.df5f5f6_r5);
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.color_787878));
                } else {
                    date.setCheck(true);
                    tv_title.setBackgroundResource(R.drawable.dfdf4d8_r5);
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.color_FB9129));
                }
                // The listener must be set through setItemClickListener before any tag is tapped.
                // It receives the position at click time and the bean after it has been toggled.
                onItemOnClickListener.onItemOnClick(holder.getLayoutPosition(), date);
            }
        });
    }

    /**
     * 清空
     */
    public void clearDatas() {
        // Empties the list the rows are drawn from and redraws the whole list.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新
     */
    public void refreshDatas(List<DissatisfiedReasonBean.DataBean> processinfo) {
        // Records the new list and hands it to the base class to replace the displayed rows.
        this.processinfo = processinfo;
        super.replaceData(processinfo);
    }

    public void setItemClickListener(OnItemOnClickListener onItemClickListener) {
        this.onItemOnClickListener = onItemClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemOnClick(int position, DissatisfiedReasonBean.DataBean dataBean);
    }
}
