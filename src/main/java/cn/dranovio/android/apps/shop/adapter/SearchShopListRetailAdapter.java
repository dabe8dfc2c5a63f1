/*
 * Binds each shop row of a search list to a name, an optional in-store photo and an underline that
 * marks the checked row, and reports taps to a registered listener. convert draws a row from its
 * bean's check flag. The click handler moves that flag from the row at oldPosition to the tapped
 * row, then calls the listener with both positions; it does not redraw the old row itself. Since
 * taps index into searShopDate, refreshDatas must be used to swap lists so that field and the
 * shown rows stay in step.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.SearchShopBean;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 搜索列表商店 -- 零售店
 */
public class SearchShopListRetailAdapter extends BaseQuickAdapter<SearchShopBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so row 0 counts as checked before any tap, and a first tap on row 0 does
     * nothing.
     */
    private int oldPosition = 0;  //获取旧的position,如果新点击的position等于旧的position,返回，不做操作
    /**
     * Same list reference passed to the base adapter by the constructor; the click handler reads
     * and writes check flags through it, and convert reads those flags on the next bind.
     */
    private List<SearchShopBean.DataBean> searShopDate;
    private OnItemOnClickListener onItemOnClickListener;

    public SearchShopListRetailAdapter(@Nullable List<SearchShopBean.DataBean> dataBean) {
        super(R.layout.item_search_shopretail, dataBean);
        this.searShopDate = dataBean;
    }

    @Override
    public void setData(int position, @NonNull SearchShopBean.DataBean data) {
        super.setData(position, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SearchShopBean.DataBean dataBean) {
        CornerImageView ivSearchShop = viewHolder.getView(R.id.iv_search_shop);
        TextView tv_line = viewHolder.getView(R.id.tv_line);
        TextView tvSearchShopName = viewHolder.getView(R.id.tv_search_shop_name);
        viewHolder.setText(R.id.tv_search_shop_name, dataBean.getOffline_shop_name());
        // With a photo, the image shows with type 0 and any left icon is removed; the icon must be
        // cleared because a reused row may still carry the row-0 icon.
        if (dataBean.getIn_store_photo() != null) {
            ivSearchShop.setVisibility(View.VISIBLE);
            ivSearchShop.setType(0);
            ImageGlideUtil.loadImage(mContext, ivSearchShop, dataBean.getIn_store_photo());
            tvSearchShopName.setCompoundDrawables(null, null, null, null);
        } else {
            // Without a photo, the choice uses getLayoutPosition, so it depends on where the row
            // sits: row 0 gets the ic_searchall icon beside its name, other rows show the name
            // only.
            if (viewHolder.getLayoutPosition() == 0) {
                ivSearchShop.setType(1);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_searchall);
                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its own minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSearchShopName.setCompoundDrawables(drawable, null, null, null);
                ivSearchShop.setVisibility(View.GONE);
            } else {
                tvSearchShopName.setCompoundDrawables(null, null, null, null);
                ivSearchShop.setVisibility(View.GONE);
            }
        }

        //当点击，当前item有下划线显示
        if (dataBean.isCheck()) {
            // Unchecked rows use INVISIBLE rather than GONE, so the underline keeps its space and
            // the row height does not change between states.
            tv_line.setVisibility(View.VISIBLE);
            tvSearchShopName.setTextColor(mContext.getResources().getColor(R.color.color_FE4e00));
        } else {
            tv_line.setVisibility(View.INVISIBLE);
            tvSearchShopName.setTextColor(mContext.getResources().getColor(R.color.color_393939));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("viewHolder", viewHolder.getLayoutPosition() + "------" + searShopDate.size());
                // Example: oldPosition 0, tap row 2. Row 2's flag is set and row 0's is cleared.
                // Only row 2's underline is made visible now; row 0 keeps its drawn underline
                // until it is bound again. The listener gets (2, 0), then oldPosition becomes 2.
                if (oldPosition != viewHolder.getLayoutPosition()) {
                    searShopDate.get(viewHolder.getLayoutPosition()).setCheck(true);
                    if (oldPosition >= 0) {
                        searShopDate.get(oldPosition).setCheck(false);
                    }
                    tv_line.setVisibility(View.VISIBLE);
                    // The listener is called before oldPosition is updated, so it still receives
                    // the previously checked row.
                    onItemOnClickListener.onItemClick(viewHolder.getLayoutPosition(), oldPosition);
                    oldPosition = viewHolder.getLayoutPosition();
                }
            }
        });
    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * oldPosition goes back to row 0, the row the caller checks in a new list.
     */
    public void refreshDatas(List<SearchShopBean.DataBean> dataBean) {
        // The base list is replaced first, then searShopDate is pointed at the new list so later
        // taps index into the rows now shown.
        super.replaceData(dataBean);
        this.searShopDate = dataBean;
        oldPosition = 0;
    }

    public interface OnItemOnClickListener {
        void onItemClick(int postion, int oldPostion);
    }

    /**
     * Must be set before any row is tapped, because the click handler calls the listener without a
     * null check.
     */
    public void setItemClickListener(OnItemOnClickListener onItemClickListener) {
        this.onItemOnClickListener = onItemClickListener;
    }
}
