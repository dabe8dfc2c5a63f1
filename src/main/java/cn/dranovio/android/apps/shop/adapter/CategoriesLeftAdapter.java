/*
 * Lists category children by name and highlights one row: selItem stores the chosen position and
 * redraws every row, and convert gives the row whose layout position matches the dark primary
 * background and all others the light grey one.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.RelativeLayout;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CategoriesTopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CategoriesLeftAdapter extends BaseQuickAdapter<CategoriesTopBean.DataBean.ChildListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until selItem is called.
     */
    int selectedPosition = 0; // 选中的位置
    public CategoriesLeftAdapter() {
        super(R.layout.adapter_market_left);
    }

    /**
     * 改变item 背景颜色
     */
    public void selItem(int i){
        selectedPosition = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoriesTopBean.DataBean.ChildListBean dataBean) {

        holder.setText(R.id.tv_left_title,dataBean.getName());

        RelativeLayout  rel_title = holder.getView(R.id.rel_title);

        if (holder.getLayoutPosition() == selectedPosition) {
            rel_title.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            rel_title.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
        }

    }
}
