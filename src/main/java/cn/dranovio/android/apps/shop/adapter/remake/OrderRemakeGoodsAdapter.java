/*
 * Lists an order's goods for reviewing, each with a tv_zan and a tv_cai toggle whose icons follow
 * is_fabulous: 1 selects zan, 2 selects cai, and other values select neither. A tap on the
 * unselected choice swaps both icons at once, writes the new value into the bean, and reports the
 * row position and bean to the listener set by setItemZanCaiClickListener. A tap on the choice
 * already selected returns early, so the listener fires only when the value changes.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderRemakeGoodsAdapter extends BaseQuickAdapter<OrderListBeen.DataBean.CartInfoBean, BaseViewHolder> {

    private OnItemOnClickListener onItemOnClickListener;

    public OrderRemakeGoodsAdapter(@Nullable List<OrderListBeen.DataBean.CartInfoBean> data) {
        super(R.layout.item_remakegoods, data);
    }

    @Override
    public void setData(int position, @NonNull OrderListBeen.DataBean.CartInfoBean bean) {
        super.setData(position, bean);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderListBeen.DataBean.CartInfoBean date) {

        TextView tv_cai = viewHolder.getView(R.id.tv_cai);
        TextView tv_zan = viewHolder.getView(R.id.tv_zan);
        // Both icons are set on every bind, so a recycled row never keeps a selected icon from its
        // previous item.
        setDrawableLeft(tv_cai, mContext.getResources().getDrawable(date.getIs_fabulous() == 2 ? R.drawable.ic_caisel : R.drawable.ic_cainor));
        setDrawableLeft(tv_zan, mContext.getResources().getDrawable(date.getIs_fabulous() == 1 ? R.drawable.ic_zansel : R.drawable.ic_zannor));

        ImageView goods = viewHolder.getView(R.id.img_goods);
        ImageGlideUtil.loadImage(mContext, goods, date.getProductInfo().getImage());
        viewHolder.setText(R.id.tv_goods_title, date.getProductInfo().getStore_name());

        tv_cai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already cai: nothing changes and the listener is not called.
                if (date.getIs_fabulous() == 2) {
                    return;
                } else {
                    setDrawableLeft(tv_cai, mContext.getResources().getDrawable(R.drawable.ic_caisel));
                    setDrawableLeft(tv_zan, mContext.getResources().getDrawable(R.drawable.ic_zannor));
                    // The bean is changed in place, so a later rebind of this row shows the new
                    // choice without reloading data.
                    date.setIs_fabulous(2);
                    // setItemZanCaiClickListener must have been called before any tap. The
                    // position is read when tapped, not when bound.
                    onItemOnClickListener.onItemOnClick(viewHolder.getLayoutPosition(), date);
                }
            }
        });

        tv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already zan: nothing changes and the listener is not called.
                if (date.getIs_fabulous() == 1) {
                    return;
                } else {
                    setDrawableLeft(tv_cai, mContext.getResources().getDrawable(R.drawable.ic_cainor));
                    setDrawableLeft(tv_zan, mContext.getResources().getDrawable(R.drawable.ic_zansel));
                    date.setIs_fabulous(1);
                    onItemOnClickListener.onItemOnClick(viewHolder.getLayoutPosition(), date);
                }
            }
        });

    }

    /**
     * setCompoundDrawables draws using the bounds already set on the drawable, so they are first
     * set from its minimum width and height.
     */
    private void setDrawableLeft(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Clears the backing list in place and redraws the now-empty list.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Delegates to the base adapter's replaceData, which swaps in the new goods and refreshes the
     * view.
     */
    public void refreshDatas(List<OrderListBeen.DataBean.CartInfoBean> goodsList) {
        super.replaceData(goodsList);
    }

    public void setItemZanCaiClickListener(OnItemOnClickListener listener) {
        this.onItemOnClickListener = listener;
    }

    /**
     * Called after a zan or cai change, with the bean already holding the new is_fabulous value.
     */
    public interface OnItemOnClickListener {
        void onItemOnClick(int position, OrderListBeen.DataBean.CartInfoBean bean);
    }

}
