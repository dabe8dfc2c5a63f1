/*
 * Binds each returned cart item inside a retail after-sales row. Only the goods image is loaded,
 * center-cropped to 200x200 with rounded corners. The default icon serves as placeholder, fallback
 * and error image.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfterSalesListRetail_InnergoodsAdapter extends BaseQuickAdapter<AfterSalesListRetailBean.DataBean.ApplyBean.ApplyCartBean, BaseViewHolder> {

    private List<AfterSalesListRetailBean.DataBean.ApplyBean.ApplyCartBean> applyCart;

    public AfterSalesListRetail_InnergoodsAdapter(@Nullable List<AfterSalesListRetailBean.DataBean.ApplyBean.ApplyCartBean> data) {
        super(R.layout.item_all_order_goods, data);
    }

    @Override
    public void setData(int index, @NonNull AfterSalesListRetailBean.DataBean.ApplyBean.ApplyCartBean data) {
        super.setData(index, data);
    }


    @Override
    protected void convert(final BaseViewHolder viewHolder, AfterSalesListRetailBean.DataBean.ApplyBean.ApplyCartBean date) {

        ImageView iv_goods = (ImageView) viewHolder.getView(R.id.iv_goods);
        // Same options as the store logo: the later transform applies CenterCrop and then
        // radius-20 rounding, replacing the transformation set by bitmapTransform.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        // The default icon shows while loading, for a null URL and when a load fails.
        options = options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);

        // When the URL is null no request is made and the view is left as it was.
        if (date.getGoods_img() != null) {
            Glide.with(mContext)
                    .load(date.getGoods_img())
                    .apply(options.transform(new CenterCrop(), roundedCorners))
                    .into(iv_goods);
        }

    }

    /**
     * Empties the list in place and redraws.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in the given items through replaceData.
     */
    public void refreshDatas(List<AfterSalesListRetailBean.DataBean.ApplyBean.ApplyCartBean> data) {
        super.replaceData(data);
    }
}
