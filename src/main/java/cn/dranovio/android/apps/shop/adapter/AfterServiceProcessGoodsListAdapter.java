/*
 * Shows the goods of an after-sale application on the progress screen as read-only rows: name,
 * price marked with ¥, applied quantity and image. convert binds a row only when EmptyUtil reports
 * its bean as non-empty. refreshDatas stores the new list and passes it to the base class. The
 * class also declares a listener type and a setter for it.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfterServiceProcessGoodsListAdapter extends
        BaseQuickAdapter<OrderProcessBeen.DataBean.ApplyGoodsBean, BaseViewHolder> {

    private List<OrderProcessBeen.DataBean.ApplyGoodsBean> cartInfo;
    private OnItemOnClickListener onItemOnClickListener;

    public AfterServiceProcessGoodsListAdapter(@Nullable List<OrderProcessBeen.DataBean.ApplyGoodsBean> processGoodsBeanList) {
        super(R.layout.item_afterserviceprocess_goods, processGoodsBeanList);
    }

    @Override
    public void setData(int index, @NonNull OrderProcessBeen.DataBean.ApplyGoodsBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderProcessBeen.DataBean.ApplyGoodsBean data) {
        ImageView iv_shop_picture = viewHolder.getView(R.id.iv_shop_picture);
        // Text and image are set only when EmptyUtil reports the bean as non-empty.
        if (EmptyUtil.isNotEmpty(data)) {
            viewHolder.setText(R.id.tv_shop_goods_name, data.getGoods_name())
                    .setText(R.id.tv_shop_goods_price, "¥" + data.getCart_goods_price())
                    .setText(R.id.tv_goods_count, "x" + data.getGoods_apply_num());
            ImageGlideUtil.loadImage(mContext, iv_shop_picture, data.getGoods_img());
        }
    }

    /**
     * The backing list is emptied in place and every row is redrawn.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * The list is kept in cartInfo and also handed to the base class as the displayed data.
     */
    public void refreshDatas(List<OrderProcessBeen.DataBean.ApplyGoodsBean> cartInfo) {
        this.cartInfo = cartInfo;
        super.replaceData(cartInfo);
    }

    public void setItemAddMoveListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    /**
     * Takes a position, an int and the affected goods entry.
     */
    public interface OnItemOnClickListener {
        void onItemAddMoveClick(int position, int i, OrderProcessBeen.DataBean.ApplyGoodsBean applyGoodsBean);
    }
}
