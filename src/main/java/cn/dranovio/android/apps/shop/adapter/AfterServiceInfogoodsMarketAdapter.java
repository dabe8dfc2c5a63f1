/*
 * Shows the goods in an after-sale record as rows, each with a picture, name, packing spec, line
 * total and applied quantity. BaseQuickAdapter calls convert for each visible row using the list
 * held in its mData. clearDatas empties that list in place and redraws every row, while
 * refreshDatas hands a new list to the base class.
 */
package cn.dranovio.android.apps.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AfterServiceInfogoodsMarketAdapter extends
        BaseQuickAdapter<AfterMarketInfoBean.DataBean.GoodsBean, BaseViewHolder> {

    private List<AfterMarketInfoBean.DataBean.GoodsBean> goods = new ArrayList<>();

    /**
     * The list becomes the adapter's data and each row is inflated from item_afterorder_xfd_goods.
     */
    public AfterServiceInfogoodsMarketAdapter(@Nullable List<AfterMarketInfoBean.DataBean.GoodsBean> goods) {
        super(R.layout.item_afterorder_xfd_goods, goods);
    }

    @Override
    public void setData(int index, @NonNull AfterMarketInfoBean.DataBean.GoodsBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AfterMarketInfoBean.DataBean.GoodsBean data) {

        CornerImageView picture = viewHolder.getView(R.id.img_goods);
        picture.setType(1);
        // With no image path the load is skipped and the picture is cleared for a recycled row.
        if (data.getImg() != null) {
            ImageGlideUtil.loadImage(mContext, picture, data.getImg());
        } else {
            picture.setImageDrawable(null);
        }
        // The line total is the unit price as a BigDecimal multiplied by the applied count, so a
        // price of 12.5 with 3 applied shows ¥37.5. toPlainString keeps large or small results out
        // of exponent notation.
        viewHolder.setText(R.id.tv_shop_name, "" + data.getName())
                .setText(R.id.tv_guige,"包装规格："+data.getGoods_unit())
                .setText(R.id.tv_goodsprice,"¥"+new BigDecimal(data.getCart_goods_price()).multiply(BigDecimal.valueOf(data.getApply_goods_num())).toPlainString())
                .setText(R.id.tv_num,"x"+data.getApply_goods_num());

    }

    /**
     * The list is cleared in place rather than replaced, so any other holder of the same list
     * object sees it emptied.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * replaceData swaps in the new rows and refreshes the view in one call.
     */
    public void refreshDatas(List<AfterMarketInfoBean.DataBean.GoodsBean> goods) {
        super.replaceData(goods);
    }
}
