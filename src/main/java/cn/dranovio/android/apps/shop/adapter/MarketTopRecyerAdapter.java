/*
 * Shows category names and icons, coloring the row at the selected position with colorPrimary and
 * every other row with color_333333. setColor stores the new index and redraws all rows so the
 * highlight moves; p starts at 0, which highlights the first row.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarketTopRecyerAdapter extends BaseQuickAdapter<CategoryAllBeen.DataBean, BaseViewHolder> {

    int p = 0;

    public MarketTopRecyerAdapter() {
        super(R.layout.adapter_top_market_recyer);
    }

    public void setColor(int i) {
        p = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryAllBeen.DataBean item) {
        helper.setText(R.id.tv_main_type, item.getName());
        Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.iv_main_type));
        TextView textView = helper.getView(R.id.tv_main_type);
        // Compares against the layout position, so setColor(2) highlights the third row.
        if (helper.getLayoutPosition() == p) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
