/*
 * Lists plain strings as rows and highlights the one equal to the string last passed to setCheck
 * by darkening its text and showing a check image. Until setCheck is called, no row matches.
 * setCheck rebinds every row so the change shows at once.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PromoterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PromoterAdapter() {
        super(R.layout.item_cancel_order_why);
    }

    String text;

    public void setCheck(String s) {
        text = s;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final String s) {
        // Rows are not recycled, so a check image shown on one row is not carried to another row
        // by reuse.
        viewHolder.setIsRecyclable(false);
        viewHolder.setText(R.id.tv_why, s);
        viewHolder.setVisible(R.id.iv_why_dui, false);
        viewHolder.setTextColor(R.id.tv_why, mContext.getResources().getColor(R.color.color_999999));
        ImageView img = viewHolder.getView(R.id.iv_check_promoter);
        if (s.equals(text)) {
            viewHolder.setTextColor(R.id.tv_why, mContext.getResources().getColor(R.color.color_333333));
            img.setVisibility(View.VISIBLE);
        }
    }
}
