/*
 * Lists the items of an order so the user can pick how many of each to put in an after-sales
 * request. Each row shows the product, its ordered quantity and a counter stored on the item bean
 * itself (selGoodsCount). Plus and minus taps move that counter within 0 to cart_num. After a
 * change the registered listener gets the row position, the new count and the item, so
 * setItemAddMoveListener has to be called before the first tap.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterServiceGoodsListAdapter extends BaseQuickAdapter<OrderDetailInfoBeen.DataBean.CartInfoBean, BaseViewHolder> {

    private List<OrderDetailInfoBeen.DataBean.CartInfoBean> cartInfo = new ArrayList<>();
    private OnItemOnClickListener onItemOnClickListener;

    public AfterServiceGoodsListAdapter(@Nullable List<OrderDetailInfoBeen.DataBean.CartInfoBean> data) {
        super(R.layout.item_afterservice_goods, data);
    }

    @Override
    public void setData(int index, @NonNull OrderDetailInfoBeen.DataBean.CartInfoBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final OrderDetailInfoBeen.DataBean.CartInfoBean date) {

        TextView tv_goods_add = (TextView) viewHolder.getView(R.id.tv_goods_add);
        TextView tv_goods_minus = (TextView) viewHolder.getView(R.id.tv_goods_minus);
        TextView tv_goods_num = (TextView) viewHolder.getView(R.id.tv_goods_num);
        ImageView iv_shop_picture = (ImageView) viewHolder.getView(R.id.iv_shop_picture);


        viewHolder.setText(R.id.tv_shop_goods_name, date.getProductInfo().getStore_name() )
                .setText(R.id.tv_shop_goods_price, "￥" + date.getProductInfo().getPrice())
                .setText(R.id.tv_goods_count, "x" + date.getCart_num());
        ImageGlideUtil.loadImage(mContext, iv_shop_picture, date.getProductInfo().getImage());
        // Because the counter lives on the bean, a recycled row shows the count of the item it now
        // binds. A count of 0 shows an empty field and hides minus.
        if (date.getSelGoodsCount() > 0) {
            tv_goods_num.setText("" + date.getSelGoodsCount());
            tv_goods_minus.setVisibility(View.VISIBLE);
        } else {
            tv_goods_num.setText("");
            tv_goods_minus.setVisibility(View.INVISIBLE);
        }


        //加
        tv_goods_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_goods_minus.setVisibility(View.VISIBLE);
                // Adds one only while the count is below cart_num. With cart_num 3, taps move the
                // count 0→1→2→3, and a fourth tap shows the limit toast without calling the
                // listener.
                if (date.getCart_num() > date.getSelGoodsCount()) {
                    //不能大于最大量
                    date.setSelGoodsCount(date.getSelGoodsCount() + 1);
                    tv_goods_num.setText("" + date.getSelGoodsCount());
                    // The second argument carries the new selected count.
                    onItemOnClickListener.onItemAddMoveClick(viewHolder.getLayoutPosition(), date.getSelGoodsCount(), date);

                } else {
                    ToastUtils.s(mContext, "超过最大数量");
                }
            }
        });


        //减
        tv_goods_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A count of 1 or less drops to 0 and hides minus. For example, one tap moves 2 to
                // 1, and the next moves 1 to 0.
                if (date.getSelGoodsCount() <= 1) {
                    //不能小于0
                    date.setSelGoodsCount(0);
                    tv_goods_num.setText("");
                    tv_goods_minus.setVisibility(View.INVISIBLE);

                } else {
                    date.setSelGoodsCount(date.getSelGoodsCount() - 1);
                    tv_goods_num.setText("" + date.getSelGoodsCount());
                }


                // Minus notifies on every tap, including when the count was already 0 and stays 0.
                onItemOnClickListener.onItemAddMoveClick(viewHolder.getLayoutPosition(), date.getSelGoodsCount(), date);
            }
        });

    }

    /**
     * Empties the list in place and redraws.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the reference and swaps the rows through replaceData. The selected counts travel with
     * the beans in the new list.
     */
    public void refreshDatas(List<OrderDetailInfoBeen.DataBean.CartInfoBean> cartInfo) {
        this.cartInfo = cartInfo;
        super.replaceData(cartInfo);
    }

    public void setItemAddMoveListener(OnItemOnClickListener listener) {
        this.onItemOnClickListener = listener;
    }

    public interface OnItemOnClickListener {
        void onItemAddMoveClick(int parentPosition, int innerPosition, OrderDetailInfoBeen.DataBean.CartInfoBean cartInfoBeanNote);
    }

}
