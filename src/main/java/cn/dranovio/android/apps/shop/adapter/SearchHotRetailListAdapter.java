/*
 * Shows hot-search retail entries through BaseQuickAdapter, which calls convert for each bound row
 * of item_searchhot_retail. Each row shows the entry's name and then either a hot icon or an
 * activity label, and a tap is passed to the listener set with setItemClickListener. clearDatas
 * and refreshDatas change the displayed rows, and the hotSearch field follows the list last passed
 * in. The listener must be set before any row is tapped, because onClick calls it directly.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HotSearchRetailBean;
import cn.dranovio.android.apps.shop.util.EmptyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHotRetailListAdapter extends BaseQuickAdapter<HotSearchRetailBean.DataBean, BaseViewHolder> {

    private OnItemOnClickListener onItemOnClickListener;//item点击事件
    private List<HotSearchRetailBean.DataBean> hotSearch;

    public SearchHotRetailListAdapter(@Nullable List<HotSearchRetailBean.DataBean> hotSearch) {
        super(R.layout.item_searchhot_retail, hotSearch);
        this.hotSearch = hotSearch;
    }

    @Override
    public void setData(int position, @NonNull HotSearchRetailBean.DataBean bean) {
        super.setData(position, bean);
    }

    @Override

    protected void convert(BaseViewHolder viewHolder, HotSearchRetailBean.DataBean date) {

        TextView tvTitle = viewHolder.getView(R.id.tv_title);
        ImageView imgHot = viewHolder.getView(R.id.img_hot);
        TextView tvLablecu = viewHolder.getView(R.id.tv_lablecu);

        if (EmptyUtil.isNotEmpty(date)) {
            tvTitle.setText(date.getName());

            // The activity label wins over the hot icon. With is_hot "1" and is_activity "1", the
            // label shows and the icon is hidden. With is_hot "1" and is_activity "0", only the
            // icon shows. With "0" and "0", both are hidden.
            if (date.getIs_hot().equals("0")) {
                imgHot.setVisibility(View.GONE);
            } else {
                imgHot.setVisibility(View.VISIBLE);
                if (date.getIs_activity().equals("1")) {
                    tvLablecu.setVisibility(View.VISIBLE);
                    imgHot.setVisibility(View.GONE);
                }
            }
            // This check runs whatever the is_hot branch did, so a recycled row never keeps the
            // label from its previous item.
            if (date.getIs_activity().equals("0")) {
                tvLablecu.setVisibility(View.GONE);
            } else {
                tvLablecu.setVisibility(View.VISIBLE);
                imgHot.setVisibility(View.GONE);
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows later inserts and removals. date is the item this row was bound with.
                onItemOnClickListener.onItemClick(viewHolder.getLayoutPosition(), date);

            }
        });
    }

    public void clearDatas() {
        mData.clear();
        // This redraws the list with zero rows.
        notifyDataSetChanged();
    }

    public void refreshDatas(List<HotSearchRetailBean.DataBean> hotSearch) {
        // replaceData swaps the displayed rows, and the field is then pointed at the same new
        // list.
        super.replaceData(hotSearch);
        this.hotSearch = hotSearch;
    }

    public interface OnItemOnClickListener {
        void onItemClick(int position, HotSearchRetailBean.DataBean date);
    }

    public void setItemClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }
}
