/*
 * Binds each store in a promoter's store list to a row with a rounded cover image, name, address,
 * phone, count of goods on sale and a status tag. The store's numeric status picks the tag's text,
 * background or visibility. The entry view is registered so the owner's item-child listener
 * receives its clicks.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.PromoterStoreListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PromoterStoreAdapter extends BaseQuickAdapter<PromoterStoreListBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    RoundedCorners roundedCorners;
    RequestOptions options;

    public PromoterStoreAdapter() {
        super(R.layout.item_promoter_store);
        roundedCorners = new RoundedCorners(10);
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        options = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);

    }

    @Override
    protected void convert(BaseViewHolder helper, PromoterStoreListBean.Bean.DataBean.ContentBean item) {
        // Rows are not recycled, because the tag's background and visibility change per status and
        // would otherwise carry over to rows bound later.
        helper.setIsRecyclable(false);
        Glide.with(mContext).load(item.getFrontImg()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.promoter_store_img));
        helper.setText(R.id.promoter_store_goods_name, item.getName())
                .setText(R.id.promoter_store_address, item.getAddress())
                .setText(R.id.promoter_store_phone, item.getPhone())
                .setText(R.id.promoter_store_goods_num, item.getOnSaleGoodsNum()+"")
                .addOnClickListener(R.id.promoter_store_entry_shop);
        TextView textView = helper.getView(R.id.promoter_store_type);
        // Status 4 also switches the tag to the red background and 5 hides the tag. A value
        // outside 0 to 6 leaves the tag as the layout defines it.
        switch (item.getStatus()) {
            case 0://已驳回
                textView.setText("已驳回");
                break;
            case 1://待完善
                textView.setText("待完善");
                break;
            case 2://待审核
                textView.setText("待审核");
                break;
            case 3://审核中
                textView.setText("审核中");
                break;
            case 4://待验证
                textView.setBackgroundResource(R.drawable.promoter_store_goods_img_red);
                textView.setText("待验证");
                break;
            case 5:
                textView.setVisibility(View.GONE);
                break;
            case 6://已过期
                textView.setText("已过期");
                break;
        }
    }
}
