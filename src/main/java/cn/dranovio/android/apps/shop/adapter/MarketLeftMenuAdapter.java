/*
 * Renders the left category menu with BaseQuickAdapter, one row per
 * CategoryAllBeen.DataBean.ChildBean showing its name. The single selected position p, set through
 * selItem, is drawn with green text, a visible status view and the colorPrimaryDark background,
 * while every other row gets grey text on the color_F5F5F5 background.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarketLeftMenuAdapter extends BaseQuickAdapter<CategoryAllBeen.DataBean.ChildBean, BaseViewHolder> {

    /**
     * Selected row position; it starts at 0, so the first row is highlighted before any selItem
     * call.
     */
    int p = 0;
    public MarketLeftMenuAdapter() {
        super(R.layout.adapter_market_left);
    }

    public void selItem(int p) {
        this.p = p;
        // Every row is redrawn because both the previously selected row and the new one must
        // change their styling.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, CategoryAllBeen.DataBean.ChildBean item) {
        helper.setText(R.id.tv_left_title,item.getName());

        TextView tv_left_title =  helper.getView(R.id.tv_left_title);
        View view_status =  helper.getView(R.id.view_status);
        RelativeLayout rel_title =  helper.getView(R.id.rel_title);

        	 // Both branches set text color, status view and background, so a recycled row never
        	 // keeps the selected look.
        	 if (helper.getLayoutPosition() == p) {

                tv_left_title.setTextColor(Color.parseColor("#02C557"));
                view_status.setVisibility(View.VISIBLE);
                rel_title.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));

            } else {
                tv_left_title.setTextColor(Color.parseColor("#333333"));
                view_status.setVisibility(View.GONE);
                rel_title.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
			}
    }
}
