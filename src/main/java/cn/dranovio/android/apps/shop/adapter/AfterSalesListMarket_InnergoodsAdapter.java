/*
 * Binds each goods entry of a market after-sales record into one cell of the horizontal list built
 * by AfterSalesListMarketAdapter. Each cell shows the image, name, packaging unit, price and
 * quantity.
 */
package cn.dranovio.android.apps.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfterSalesListMarket_InnergoodsAdapter extends BaseQuickAdapter<AfterSalesListMarketBean.DataBean.GoodsBean, BaseViewHolder> {

    private List<AfterSalesListMarketBean.DataBean.GoodsBean> goodsBeanList;

    public AfterSalesListMarket_InnergoodsAdapter(@Nullable List<AfterSalesListMarketBean.DataBean.GoodsBean> data) {
        super(R.layout.item_afterorder_xfd_goods, data);
    }

    @Override
    public void setData(int index, @NonNull AfterSalesListMarketBean.DataBean.GoodsBean data) {
        super.setData(index, data);
    }


    @Override
    protected void convert(final BaseViewHolder viewHolder, AfterSalesListMarketBean.DataBean.GoodsBean date) {

        CornerImageView iv_shop_picture = (CornerImageView) viewHolder.getView(R.id.img_goods);
        // Sets the image view's type on every bind, before any image is loaded.
        iv_shop_picture.setType(1);


        // Loads only when an image URL exists; otherwise no request is made for this cell.
        if (date.getGoods_img() != null) {
            ImageGlideUtil.loadImage(mContext, iv_shop_picture, date.getGoods_img());
        }
        // For unit box, price 12.5 and quantity 2 this gives 包装规格：box, ¥12.5 and x2. The
        // empty-string prefix prints a null name as "null".
        viewHolder.setText(R.id.tv_shop_name, "" + date.getGoods_name())
                .setText(R.id.tv_guige, "包装规格：" + date.getGoods_unit())
                .setText(R.id.tv_price, "¥" + date.getGoods_price())
                .setText(R.id.tv_num, "x" + date.getApply_goods_num());

    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * replaceData swaps the shown goods for the given list.
     */
    public void refreshDatas(List<AfterSalesListMarketBean.DataBean.GoodsBean> data) {
        super.replaceData(data);
    }
}
