/*
 * Binds each goods item into an adapter_market_right row: title, price per jin, gross weight, a
 * rounded thumbnail, a cart-count badge, and a price picked from either the discount price or the
 * market price. The constructor builds the Glide options once, and every row reuses them. Clicks
 * on the add-to-cart icon are registered with BaseQuickAdapter, so the hosting screen receives
 * them through its child-click listener rather than through the row click.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarketRightRecyerAdapter extends BaseQuickAdapter<HomeSearchXFDGoodBeen.DataBean, BaseViewHolder> {

    RoundedCorners roundedCorners;
    RequestOptions options;

    public MarketRightRecyerAdapter() {
        super(R.layout.adapter_market_right);
        roundedCorners = new RoundedCorners(20);
        // The corner radius is 20 and the decoded image is limited to 200 by 200; one placeholder
        // drawable covers loading, a null URL and a failed load.
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult)//图片加载出来前，显示的图片
                .fallback(R.drawable.icon_defult) //url为空的时候,显示的图片
                .error(R.drawable.icon_defult);//图片加载失败后，显示的图片
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchXFDGoodBeen.DataBean item) {

        helper.setText(R.id.tv_title_name, item.getTitle())
                .setText(R.id.tv_weight_preice, "约" + item.getUnit_price_per_jin() + "/斤")
                .setText(R.id.tv_all_weight, "毛重: " + item.getGoods_weight() + "斤");

        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into((ImageView) helper.getView(R.id.iv_image));

        TextView textView = helper.getView(R.id.tv_car_num);
        // A cart count of 0 hides the badge, and any other value, negatives included, shows it;
        // the text is set either way.
        if (item.getCart_num() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(item.getCart_num() + "");

        // Only the exact string "0.00" means no discount, which shows the market price; "0" or
        // "12.50" show the discount price instead, each followed by "/" and the unit.
        if (item.getDiscountprice().equals("0.00")) {
            helper.setText(R.id.tv_all_price, "¥" + item.getMarketprice() + "/" + item.getUnit());
        } else {
            helper.setText(R.id.tv_all_price, "¥" + item.getDiscountprice() + "/" + item.getUnit());
        }
        helper.addOnClickListener(R.id.iv_add_car);
    }
}
