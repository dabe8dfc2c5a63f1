/*
 * BaseQuickAdapter list of categories where one row at a time is checked. Each row shows the name,
 * and a checked bean also gets a visible selection image and orange text. Tapping another row
 * clears the check on the bean at oldPosition, checks the tapped bean, reports position and list
 * to the listener, and then records the new position. dataBeans refers to the base adapter's own
 * list, so the flags change on the beans being displayed. No redraw follows in this adapter.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopCatoryListAdapter extends BaseQuickAdapter<ShopAddGoodTypeBeen.DataBean, BaseViewHolder> {


    private OnItemItemCatoryClickListener onItemOnClickListener;

    private List<ShopAddGoodTypeBeen.DataBean> dataBeans = new ArrayList<>();

    /**
     * Starts at 0, so a first tap unchecks row 0 whether or not that row was the checked one.
     */
    private int oldPosition;

    public ShopCatoryListAdapter(@Nullable List<ShopAddGoodTypeBeen.DataBean> data) {
        super(R.layout.item_shopcatorylist, data);
        // Uses the base adapter's list rather than the argument, so later base-list operations
        // stay visible through dataBeans.
        this.dataBeans = this.mData;
    }

    @Override
    public void setData(int position, @NonNull ShopAddGoodTypeBeen.DataBean newData) {
        super.setData(position, newData);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShopAddGoodTypeBeen.DataBean dataBean) {
        ImageView imgSel = viewHolder.getView(R.id.img_sel);
        TextView tvTitle = viewHolder.getView(R.id.tv_title);
        viewHolder.setText(R.id.tv_title, dataBean.getName());
        if (dataBean.isCheck()) {
            imgSel.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_FB9129));
        } else {
            imgSel.setVisibility(View.GONE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row already recorded does nothing and does not notify the listener.
                if (oldPosition == viewHolder.getLayoutPosition()) {
                    return;
                }
                // Example: with row 0 checked, a tap on row 3 sets row 0 false and row 3 true,
                // reports 3, then stores 3.
                dataBeans.get(oldPosition).setCheck(false);
                dataBeans.get(viewHolder.getLayoutPosition()).setCheck(true);
                // The listener must be set through setItemCatoryClickListener before any tap
                // reaches here, or this call throws NullPointerException.
                onItemOnClickListener.onItemItemCatoryClick(viewHolder.getLayoutPosition(), dataBeans);
                oldPosition = viewHolder.getLayoutPosition();
            }
        });
    }

    /**
     * 清空数据
     */
    public void clearDatas() {
        // Empties the shared list that dataBeans also refers to. oldPosition is left unchanged.
        this.mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    public void refreshDatas(List<ShopAddGoodTypeBeen.DataBean> datas) {
        // dataBeans is pointed at the base list, which holds the beans passed to replaceData, so
        // click handling flips flags on them. oldPosition goes back to row 0.
        super.replaceData(datas);
        this.dataBeans = this.mData;
        this.oldPosition = 0;
    }

    /**
     * 添加数据
     */
    public void addDatas(List<ShopAddGoodTypeBeen.DataBean> datas) {
        // The base adapter receives the appended items; dataBeans is the base list, so it sees them.
        super.addData(datas);
    }

    /**
     * 设置条目点击事件监听器
     */
    public void setItemCatoryClickListener(OnItemItemCatoryClickListener onItemOnClickListener) {
        // Replaces any earlier listener; only one listener is kept.
        this.onItemOnClickListener = onItemOnClickListener;
    }

    /**
     * item点击事件
     */
    public interface OnItemItemCatoryClickListener {
        /**
         * 点击条目
         */
        void onItemItemCatoryClick(int position, List<ShopAddGoodTypeBeen.DataBean> data);
    }
}
