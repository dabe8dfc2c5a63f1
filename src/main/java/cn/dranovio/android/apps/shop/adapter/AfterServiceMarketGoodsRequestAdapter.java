/*
 * Lists the goods picked for an after-sale request, each with a stepper that sets how many to
 * return, between 1 and the purchased count. The plus and minus handlers change num on the entry
 * in selGoodsBeans at the row's current layout position and update the number shown. They then
 * pass the whole list to the listener set through setItemAddMoveListener, so the screen can work
 * out the total. selGoodsBeans is set only in the constructor, so refreshDatas changes what is
 * displayed but not which list the steppers edit. The listener has to be set before the first tap,
 * because both handlers call it directly.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AfterMarketSelGoodsBean;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.List;

public class AfterServiceMarketGoodsRequestAdapter extends
        BaseQuickAdapter<AfterMarketSelGoodsBean, BaseViewHolder> {

    /**
     * The list the steppers read and write, indexed by layout position.
     */
    private List<AfterMarketSelGoodsBean> selGoodsBeans;
    private List<OrderListBeen.DataBean.CartInfoBean> cartInfo;
    public OnItemOnClickListener onItemOnClickListener;

    public AfterServiceMarketGoodsRequestAdapter(@Nullable List<AfterMarketSelGoodsBean> goodsServiceListBeen) {
        super(R.layout.item_aftermarketgoods_request, goodsServiceListBeen);
        this.selGoodsBeans = goodsServiceListBeen;
    }

    @Override
    public void setData(int index, @NonNull AfterMarketSelGoodsBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AfterMarketSelGoodsBean date) {

        CornerImageView picture = viewHolder.getView(R.id.iv_goods);
        picture.setType(1);
        TextView addView = viewHolder.getView(R.id.tv_goods_add);
        TextView tv_goods_minus = viewHolder.getView(R.id.tv_goods_minus);
        TextView tv_goods_num = viewHolder.getView(R.id.tv_goods_num);
        ImageGlideUtil.loadImage(mContext, picture, date.getGoods_img());

        viewHolder.setText(R.id.tv_goods_name, date.getGoods_name())
                .setText(R.id.tv_goodssize, "包装规格: " + date.getGoods_unit())
                .setText(R.id.tv_goodsnum, "x" + date.getBuyNum());//购买数量
        // num is the quantity requested for return. buyNum, shown above, is the purchased amount
        // that caps it.
        tv_goods_num.setText("" + date.getNum());
        //数量
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on plus reveals the minus control, even when the cap is already reached.
                tv_goods_minus.setVisibility(View.VISIBLE);
                // The count goes up only while buyNum is still greater than num. With buyNum 3 and
                // num 2, num becomes 3, and the next tap shows the maximum-quantity toast.
                if (selGoodsBeans.get(viewHolder.getLayoutPosition()).getBuyNum() > selGoodsBeans.get(viewHolder.getLayoutPosition()).getNum()) {
                    selGoodsBeans.get(viewHolder.getLayoutPosition()).setNum(selGoodsBeans.get(viewHolder.getLayoutPosition()).getNum() + 1);
                    tv_goods_num.setText("" + selGoodsBeans.get(viewHolder.getLayoutPosition()).getNum());
                    //将递增后的集合返回到界面，判断合计的价格
                    onItemOnClickListener.onItemAddMoveClick(viewHolder.getLayoutPosition(), selGoodsBeans);
                } else {
                    ToastUtils.s(mContext, "超过最大数量");
                }
            }
        });

        tv_goods_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 is the floor. At 1 a toast is shown; otherwise num drops by one (3 becomes 2)
                // and the listener gets the updated list.
                if (selGoodsBeans.get(viewHolder.getLayoutPosition()).getNum() == 1) {
                    ToastUtils.s(mContext, "最小数量是1");
                } else {
                    selGoodsBeans.get(viewHolder.getLayoutPosition()).setNum(selGoodsBeans.get(viewHolder.getLayoutPosition()).getNum() - 1);
                    tv_goods_num.setText("" + selGoodsBeans.get(viewHolder.getLayoutPosition()).getNum());
                    //将递减后的集合返回到界面，判断合计的价格
                    onItemOnClickListener.onItemAddMoveClick(viewHolder.getLayoutPosition(), selGoodsBeans);
                }
            }
        });

    }

    /**
     * The list is emptied in place and every row is redrawn.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the base data is replaced here; selGoodsBeans still refers to the list given to the
     * constructor.
     */
    public void refreshDatas(List<AfterMarketSelGoodsBean> goodsServiceListBeen) {
        super.replaceData(goodsServiceListBeen);
    }

    public void setItemAddMoveListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    /**
     * The callback passes the whole list, so the receiver can add up every row's num instead of
     * tracking changes one by one.
     */
    public interface OnItemOnClickListener {

        void onItemAddMoveClick(int adapterPosition, List<AfterMarketSelGoodsBean> selGoodsBeans);

    }
}
