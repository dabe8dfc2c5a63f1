/*
 * Lists the cart items of an order, each with a checkbox, so the user can mark which items go into
 * an after-sale request. convert binds the image, name, spec, count and the box state from
 * isAfterCheck. When the user taps a box, the new state is written to cartInfo at the row's
 * current position and then passed to the listener set through setItemCheckListener. That listener
 * has to be set before the first tap, because the callback calls it directly. refreshDatas updates
 * both cartInfo and the base data, so that positions in both point to the same rows.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfterServiceMarketGoodsAdapter extends BaseQuickAdapter<OrderListBeen.DataBean.CartInfoBean, BaseViewHolder> {
    /**
     * Receives the afterCheck flags and is indexed by layout position, so its order has to match
     * the displayed rows.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> cartInfo;
    private OnItemOnClickListener onItemOnClickListener;

    public AfterServiceMarketGoodsAdapter(@Nullable List<OrderListBeen.DataBean.CartInfoBean> cartInfo) {
        super(R.layout.item_aftermarketgoods, cartInfo);
        this.cartInfo = cartInfo;
    }

    @Override
    public void setData(int index, @NonNull OrderListBeen.DataBean.CartInfoBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderListBeen.DataBean.CartInfoBean date) {

        CheckBox checkBox = viewHolder.getView(R.id.checkbox);
        CornerImageView picture = viewHolder.getView(R.id.iv_goods);
        picture.setType(1);
        ImageGlideUtil.loadImage(mContext, picture, date.getProductInfo().getImage());

        viewHolder.setText(R.id.tv_goods_name, date.getProductInfo().getStore_name())
                .setText(R.id.tv_goodssize, "包装规格: " + date.getProductInfo().getUnit_name())
                .setText(R.id.tv_goodsnum, "x" + date.getCart_num());

        checkBox.setChecked(date.isAfterCheck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A recycled row still carries the previous binding's listener, so the setChecked
                // call above fires it. The isPressed test lets only real touches through, which
                // keeps rebinding from overwriting the flag of another item.
                if (!buttonView.isPressed()) {
                    return;
                }
                // The position is read when the tap happens, not captured at bind time, so the
                // entry that gets updated is the one now shown in this row.
                cartInfo.get(viewHolder.getLayoutPosition()).setAfterCheck(isChecked);
                //调用接口方法
                onItemOnClickListener.onItemCheckClick(viewHolder.getLayoutPosition(), date);
            }
        });


    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps cartInfo in step with the displayed rows, because taps index into cartInfo by
     * position.
     */
    public void refreshDatas(List<OrderListBeen.DataBean.CartInfoBean> cartInfo) {
        this.cartInfo = cartInfo;
        super.replaceData(cartInfo);
    }

    /**
     * The adapter calls this listener on every user toggle.
     */
    public void setItemCheckListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    /**
     * Receives the tapped row's position and its item after the flag has already been updated.
     */
    public interface OnItemOnClickListener {
        void onItemCheckClick(int adapterPosition, OrderListBeen.DataBean.CartInfoBean data);
    }
}
