/*
 * Binds a store's goods to cards showing the image, name, spec and price per unit, and reports the
 * add-to-cart button as a child click. The corner transform is built once in the constructor from
 * the given context and is shared by every card.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ShopGoodsBean;
import cn.dranovio.android.apps.shop.util.DisplayUtils;
import cn.dranovio.android.apps.shop.view.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//店铺商品的Adapter
public class ShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean.Bean.DataBean.ContentBean, BaseViewHolder> {
    /**
     * Built once and shared by every bind.
     */
    CornerTransform transformation;

    public ShopGoodsAdapter(Context context) {
        super(R.layout.item_shop_goods);
        // A radius of 5 dp, converted to pixels for the given context.
        transformation = new CornerTransform(context, DisplayUtils.dip2px(context, 5.0F));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
    }

    /**
     * Price and unit are joined, so 12.5 and "斤" give "¥12.5/斤". The spec is prefixed with "" to
     * turn any value type into text. The add-to-cart button is only registered for the item child
     * click listener and is not handled here.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean.Bean.DataBean.ContentBean item) {
        // Memory and disk caching are both off, so every bind loads the image again from its
        // source.
        Glide.with(mContext)
                .load(item.getMainImageUrl())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transformation) // 应用圆角
                .into(((ImageView) helper.getView(R.id.iv_shop_good)));
        //设置商品名称
        helper.setText(R.id.tv_shop_content, item.getGoodsName())
                //设置商品的规格
                .setText(R.id.goods_shop_gross_load, "" + item.getGoodsSpec())
                .addOnClickListener(R.id.store_add_cart)
                //设置商品价格
                .setText(R.id.tv_shop_goods_price, "¥" + item.getGoodsPrice() + "/" + item.getGoodsUnit());
    }
}
