/*
 * Shows search result shops as image tiles with names and tracks the user's pick through each
 * bean's check flag. convert loads the in-store photo, or the ic_searchall resource for row 0 when
 * there is no photo. The click handler tells the listener first, then moves the check flag and
 * oldPosition to the tapped row. No row counts as picked at first: oldPosition begins at -1, and
 * refreshDatas resets it there.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;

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
 * @Description: 搜索列表商店
 */
public class SearchShopListRetailOpenAllAdapter extends BaseQuickAdapter<SearchShopBean.DataBean, BaseViewHolder> {
    /**
     * -1 means no row is picked yet, so the first tap on any row, row 0 included, is reported with
     * oldPosition -1 and clears no flag.
     */
    private int oldPosition = -1;  //获取旧的position,如果新点击的position等于旧的position,返回，不做操作
    private List<SearchShopBean.DataBean> searShopDate;
    private SearchShopListRetailOpenAllAdapter.OnItemOnClickListener onItemOnClickListener;

    public SearchShopListRetailOpenAllAdapter(@Nullable List<SearchShopBean.DataBean> dataBean) {
        super(R.layout.item_search_shopretailglide, dataBean);
        this.searShopDate = dataBean;
    }

    @Override
    public void setData(int position, @NonNull SearchShopBean.DataBean data) {
        super.setData(position, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SearchShopBean.DataBean dataBean) {
        CornerImageView ivSearchShop = viewHolder.getView(R.id.iv_search_shop);
        // Every row uses type 1 here, whether or not it has a photo.
        ivSearchShop.setType(1);
        viewHolder.setText(R.id.tv_shop_name, dataBean.getOffline_shop_name());
        if (dataBean.getIn_store_photo() != null) {
            ivSearchShop.setVisibility(View.VISIBLE);
            ImageGlideUtil.loadImage(mContext, ivSearchShop, dataBean.getIn_store_photo());
        } else {
            // Without a photo, row 0 shows the bundled icon; other rows still pass the null photo
            // to ImageGlideUtil.loadImage.
            if (viewHolder.getLayoutPosition() == 0) {
                ivSearchShop.setImageResource(R.drawable.ic_searchall);
            } else {
                ImageGlideUtil.loadImage(mContext, ivSearchShop, dataBean.getIn_store_photo());
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oldPosition != viewHolder.getLayoutPosition()) {
                    // The listener runs before the flags change, so during the call the old row is
                    // still checked. Example: oldPosition -1, tap row 3: the listener gets (3,
                    // -1), row 3 is checked, nothing is cleared, and oldPosition becomes 3.
                    onItemOnClickListener.onItemClick(viewHolder.getLayoutPosition(), oldPosition);
                    searShopDate.get(viewHolder.getLayoutPosition()).setCheck(true);
                    if (oldPosition >= 0) {
                        searShopDate.get(oldPosition).setCheck(false);
                    }
                    oldPosition = viewHolder.getLayoutPosition();
                }
            }
        });
    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void refreshDatas(List<SearchShopBean.DataBean> dataBean) {
        super.replaceData(dataBean);
        this.searShopDate = dataBean;
        // Returns to the starting state, so the first tap in the new list is reported with
        // oldPosition -1.
        oldPosition = -1;
    }

    public interface OnItemOnClickListener {
        void onItemClick(int postion, int oldPostion);
    }

    public void setItemClickListener(SearchShopListRetailOpenAllAdapter.OnItemOnClickListener onItemClickListener) {
        this.onItemOnClickListener = onItemClickListener;
    }
}
