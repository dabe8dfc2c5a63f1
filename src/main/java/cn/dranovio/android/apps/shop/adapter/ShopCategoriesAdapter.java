/*
 * Shows a row of shop category tabs and colours the selected one. setColor records the selected
 * position and redraws every tab. convert then colours that tab in the primary colour and the
 * others in black. The tab labelled "价格" gets a price icon whose direction flips between high and
 * low each time it is bound while selected. Taps on a label are reported through
 * BaseQuickAdapter's item child click listener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ShopCategoriesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//商店分类的Adapter
public class ShopCategoriesAdapter extends BaseQuickAdapter<ShopCategoriesBean.Bean.DataBean.CategoriesBean, BaseViewHolder> {

    public ShopCategoriesAdapter() {
        super(R.layout.item_shop_categories);
    }

    /**
     * Selected position; it starts at 0, so the first tab is highlighted before any setColor call.
     */
    int p = 0;
    /**
     * Sort direction currently shown by the price tab.
     */
    private boolean is_low_price = false;

    public void setColor(int position) {
        p = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoriesBean.Bean.DataBean.CategoriesBean item) {
        helper.setIsRecyclable(false);
        helper.setText(R.id.shop_categories_name, item.getName())
                .addOnClickListener(R.id.shop_categories_name);
        TextView view = ((TextView) helper.getView(R.id.shop_categories_name));
        // The label is matched by its text, so only a category named exactly "价格" gets the price
        // icons.
        if (view.getText().toString().equals("价格")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_xfd_price);
            // setCompoundDrawables needs explicit bounds; here they are the drawable's own minimum
            // size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
        if (helper.getLayoutPosition() == p) {
            if (view.getText().toString().equals("价格")) {
                // The first bind with the price tab selected turns false into true and shows the
                // low arrow. A later setColor on the same tab rebinds it and shows the high arrow.
                // Any other rebind of that tab while it is selected flips the arrow as well.
                if(is_low_price){
                    is_low_price = false;
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_xfd_price_high);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    view.setCompoundDrawables(null, null, drawable, null);
                }else {
                    is_low_price = true;
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_xfd_price_low);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    view.setCompoundDrawables(null, null, drawable, null);
                }
            }
            view.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
