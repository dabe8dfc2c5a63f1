/*
 * Binds a store's goods list in which each row's layout holds three sections, and each bind shows
 * exactly one of them: the regular goods section, the confirm section or the bd section. The
 * choice comes from flags that apply to the whole adapter, set through isConfirm and isEnabled,
 * and not from the item, so every row bound in the same mode uses the same section. Each section's
 * image loads through Glide with the request options built in the constructor.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreGoodsAllAdapter extends BaseQuickAdapter<StoreGoodsListBean.Bean.DataBean.ContentBean, BaseViewHolder> {
    RoundedCorners roundedCorners;
    RequestOptions options;
    /**
     * These flags apply to the whole adapter and start false, so a new adapter shows the regular
     * goods section with the "上架" label until the setters change them.
     */
    boolean enabled, confirm = false, isBd;


    public StoreGoodsAllAdapter() {
        super(R.layout.item_store_good_list);
        roundedCorners = new RoundedCorners(20);
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200)
                .placeholder(R.mipmap.icon_defult)        //加载成功之前占位图
                .fallback(R.mipmap.icon_defult)//url为空的时候,显示的图片
                .error(R.mipmap.icon_defult);
    }

    /**
     * Only stores the flags and redraws nothing, so rows already on screen keep their old section
     * until the caller triggers a rebind.
     */
    public void isConfirm(boolean confirm, boolean isBd) {
        this.confirm = confirm;
        this.isBd = isBd;
    }

    /**
     * Works like isConfirm: convert reads the flag, so the new label appears only on rows bound
     * afterwards, and it applies to every row at once rather than to one item.
     */
    public void isEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsListBean.Bean.DataBean.ContentBean item) {
        // Each branch sets the visibility of all three sections, so a row reused from another mode
        // never shows two sections at once.
        if (confirm) {
            if (!isBd) {
                helper.getView(R.id.confirm_relativeLayout).setVisibility(View.VISIBLE);
                helper.getView(R.id.goods_relativeLayout).setVisibility(View.GONE);
                helper.getView(R.id.bd_goods_relativeLayout).setVisibility(View.GONE);
                // Center crop runs before the rounded corners, so the corners are cut on the
                // already cropped image.
                Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.confirm_store_goods_image));
                helper.setText(R.id.confirm_store_goods_name, item.getName())
                        .setText(R.id.confirm_tv_inventory, "库存：" + item.getStock())
                        .setText(R.id.confirm_tv_num, item.getMeterUnit() + "：" + item.getQuality() + item.getBasicUnit())
                        .setText(R.id.confirm_store_goods_price, "进货价：￥" + item.getCostPriceStr())
                        .setText(R.id.confirm_tag, item.getConfirmGoodsChangeLog())
                        .addOnClickListener(R.id.confirm_button)
                        .addOnClickListener(R.id.cancle_button);
            } else {
                helper.getView(R.id.confirm_relativeLayout).setVisibility(View.GONE);
                helper.getView(R.id.goods_relativeLayout).setVisibility(View.GONE);
                helper.getView(R.id.bd_goods_relativeLayout).setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.bd_store_goods_image));
                helper.setText(R.id.bd_store_goods_name, item.getName())
                        .setText(R.id.bd_tv_inventory, "库存：" + item.getStock())
                        .setText(R.id.bd_tv_num, item.getMeterUnit() + "：" + item.getQuality() + item.getBasicUnit())
                        .setText(R.id.bd_store_goods_price, "进货价：￥" + item.getCostPriceStr());
            }


        } else {
            helper.getView(R.id.confirm_relativeLayout).setVisibility(View.GONE);
            helper.getView(R.id.goods_relativeLayout).setVisibility(View.VISIBLE);
            helper.getView(R.id.bd_goods_relativeLayout).setVisibility(View.GONE);
            Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.store_goods_image));
            helper.setText(R.id.store_goods_name, item.getName())
                    .setText(R.id.tv_inventory, "库存：" + item.getStock())
                    .setText(R.id.tv_num, "销量：" + item.getSaleRealCount())
                    .setText(R.id.store_goods_price, "￥" + item.getMarketPriceStr())
                    .addOnClickListener(R.id.store_goods_enabled)
                    .addOnClickListener(R.id.store_goods_edit)
                    .addOnClickListener(R.id.store_goods_quick_edit);
            if (enabled) {
                helper.setText(R.id.store_goods_enabled, "下架");
            } else {
                helper.setText(R.id.store_goods_enabled, "上架");
            }
        }


    }
}
