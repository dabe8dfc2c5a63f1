/*
 * Binds the goods rows of an order detail screen, loading each image through Glide with rounded
 * corners and filling name, spec, quantity and price from the goods item. Clicks on the
 * child_goods view are passed to the adapter's child-click listener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.StoreOrderDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreOrderDetailAdapter extends BaseQuickAdapter<StoreOrderDetailBean.Bean.DataBean.GoodsListBean, BaseViewHolder> {
    RoundedCorners roundedCorners;
    RequestOptions options;

    public StoreOrderDetailAdapter() {
        super(R.layout.item_order_detail_chind_goods);
        //设置图片圆角角度
        roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override表示，如果需要，将调整图像的大小到(200,200)像素
        options = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200)
                .placeholder(R.mipmap.icon_defult)        //加载成功之前占位图
                .fallback(R.mipmap.icon_defult)//url为空的时候,显示的图片
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderDetailBean.Bean.DataBean.GoodsListBean item) {
        // Center crop is applied before the rounded corners, so the corners are cut on the cropped
        // image.
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.order_detail_child_good_img));
        helper.setText(R.id.order_detail_child_goods_name, item.getGoodsName())
                .setText(R.id.order_detail_child_aboutweight, item.getGoodsSpec())
                .setText(R.id.order_detail_child_num, "数量:" + item.getGoodsNum())
                .setText(R.id.order_detail_child_price, item.getGoodsPrice())
                .addOnClickListener(R.id.child_goods);

    }
}
