/*
 * Binds goods rows for the after-sale detail view: a rounded, centre-cropped thumbnail plus the
 * name, spec and quantity. Image options are built once in the constructor and applied to each row
 * in convert.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AfterBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfterDetailChildAdapter extends BaseQuickAdapter<AfterBean.Bean.DataBean.AfterGoodsListBean, BaseViewHolder> {
    RequestOptions options;
    RoundedCorners roundedCorners;
    public AfterDetailChildAdapter( @Nullable List<AfterBean.Bean.DataBean.AfterGoodsListBean> data) {
        super(R.layout.item_after_detail_chind_goods,data);
        // Corners have a 20-pixel radius and images a 200 by 200 target size; the default icon
        // stands in while loading, for a null URL and on failure.
        roundedCorners = new RoundedCorners(20);
         options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterBean.Bean.DataBean.AfterGoodsListBean item) {
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(),roundedCorners)).into((ImageView) helper.getView(R.id.after_detail_child_good_img));
        // Quantity comes from getGoodsNum, unlike AfteTypeAdapter rows, which show getCartNum.
        helper.setText(R.id.after_detail_child_goods_name,item.getGoodsName())
                .setText(R.id.after_detail_child_aboutweight,item.getGoodsSpec())
                .setText(R.id.after_detail_child_num,"数量:"+item.getGoodsNum());

    }
}
