/*
 * Binds selectable goods rows, each with a thumbnail, name, spec and an "x"-prefixed quantity. The
 * adapter handles no clicks itself. It registers four child views so that taps reach whichever
 * item-child click listener the owning screen sets.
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

public class AfterGoodsCheckAdapter extends BaseQuickAdapter<AfterBean.Bean.DataBean.AfterGoodsListBean, BaseViewHolder> {
    RequestOptions options;
    RoundedCorners roundedCorners;
    public AfterGoodsCheckAdapter( @Nullable List<AfterBean.Bean.DataBean.AfterGoodsListBean> data) {
        super(R.layout.item_after, data);
        roundedCorners = new RoundedCorners(20);
         // These are the same options as the other goods adapters: 20-pixel corners, a 200 by 200
         // size, and the default icon as placeholder, fallback and error image.
         options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);

    }

    @Override
    protected void convert(BaseViewHolder helper, AfterBean.Bean.DataBean.AfterGoodsListBean item) {
        // Rows are never recycled, so each item gets its own holder.
        helper.setIsRecyclable(false);
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(),roundedCorners)).into((ImageView) helper.getView(R.id.item_after_good));
        helper.setText(R.id.item_after_goods_name,item.getGoodsName())
                .setText(R.id.item_after_aboutweight,item.getGoodsSpec())
                .setText(R.id.item_after_goods_num,"x"+item.getGoodsNum())
                .addOnClickListener(R.id.item_after_jian)
                .addOnClickListener(R.id.item_after_num)
                .addOnClickListener(R.id.item_after_select)
                .addOnClickListener(R.id.item_after_add)
                ;

    }
}
