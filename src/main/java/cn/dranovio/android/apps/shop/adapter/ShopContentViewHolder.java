/*
 * Binds one goods row of a shop listing: setData fills the name, a rounded thumbnail, the sales
 * and praise counts, the price pair, the cart quantity controls and the tvGoodMian badge. It also
 * wires the add and minus taps to the GoodActionCallback given to the constructor. Both taps pass
 * through Utils.isFastClick first. When Constants.APP_TOKEN is empty they open
 * OneLoginMainActivity instead of calling the callback.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.ShopGoodListBeen;
import cn.dranovio.android.apps.shop.contract.GoodActionCallback;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 商品内容
 */
public class ShopContentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_shop_goods_name)
    TextView tvShopGoodsName;
    @BindView(R.id.iv_shop_picture)
    ImageView ivShopPicture;
    @BindView(R.id.tv_shop_month_sale)
    TextView tvShopMonthSale;
    @BindView(R.id.tv_shop_high_praise)
    TextView tvShopHighPraise;

    @BindView(R.id.tv_shop_goods_price)
    TextView tvShopGoodsPrice;
    @BindView(R.id.tv_shop_goods_price_old)
    TextView tvShopGoodsPriceOld;
    @BindView(R.id.tv_goods_add)
    TextView tvGoodsAdd;
    @BindView(R.id.tv_goods_add_bg)
    TextView tvGoodsAddBg;
    @BindView(R.id.tv_goods_minus_bg)
    TextView tvGoodsMinusBg;
    @BindView(R.id.tv_goods_minus)
    TextView tvGoodsMinus;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;

    @BindView(R.id.tv_good_mian)
    TextView tvGoodMian;

    private Context mContext;
    private GoodActionCallback callback;

    public ShopContentViewHolder(Context mContext, View view, GoodActionCallback callback) {
        super(view);
        ButterKnife.bind(this, view);
        this.mContext = mContext;
        this.callback = callback;

    }

    /**
     * position is handed back unchanged to the callback. The listeners are replaced on every call,
     * so a recycled holder always reports the position of its latest bind. shopId is only used for
     * the tvGoodMian check at the end.
     */
    public void setData(ShopGoodListBeen.DataBean.GoodsInfoBean dataBean, int position, String shopId) {
        tvShopGoodsName.setText(dataBean.getTitle());
        RoundedCorners roundedCorners = new RoundedCorners(20);
        // The return value of the placeholder chain below is discarded; its settings apply because
        // RequestOptions updates this same instance. The later transform(...) sets the chain to
        // CenterCrop then RoundedCorners(20), so the image fills the 200x200 target before its
        // corners are rounded.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(mContext).load(dataBean.getThumb())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(ivShopPicture);

        tvShopMonthSale.setText("销量" + dataBean.getSale_num());
        tvShopHighPraise.setText("好评" + dataBean.getFavorable_comments());

        // Double.parseDouble throws on null or non-numeric text, so discountprice must always hold
        // a number. For example, discountprice "12.50" with marketprice "15" shows ¥12.50 plus a
        // struck-through ¥15. Discountprice "0" or "0.00" shows only ¥15.
        double discountprice = Double.parseDouble(dataBean.getDiscountprice());

        if (discountprice == 0.00) {
            tvShopGoodsPrice.setText("¥" + dataBean.getMarketprice());
            // INVISIBLE keeps the old-price slot's space, so the row layout does not shift between
            // discounted and plain items.
            tvShopGoodsPriceOld.setVisibility(View.INVISIBLE);
        } else {
            tvShopGoodsPriceOld.setVisibility(View.VISIBLE);
            tvShopGoodsPrice.setText("¥" + dataBean.getDiscountprice());
            tvShopGoodsPriceOld.setText("¥" + dataBean.getMarketprice());
        }

        // setFlags replaces all paint flags with just these two. It runs on every bind, even while
        // the view is hidden, so a recycled view keeps its strike-through.
        tvShopGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        tvGoodsNum.setText("" + dataBean.getGood_sum());

        // A zero count hides the minus button, its background and the count, leaving only the add
        // control. Any other value, including a negative one, shows all three.
        if (dataBean.getGood_sum() == 0) {
            tvGoodsMinus.setVisibility(View.INVISIBLE);
            tvGoodsMinusBg.setVisibility(View.INVISIBLE);
            tvGoodsNum.setVisibility(View.INVISIBLE);
        } else {
            tvGoodsMinus.setVisibility(View.VISIBLE);
            tvGoodsMinusBg.setVisibility(View.VISIBLE);
            tvGoodsNum.setVisibility(View.VISIBLE);
        }


        tvGoodsAddBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of checks is fast-click first, then login, then the callback. A tap
                // without a token never reaches addAction.
                if (Utils.isFastClick()) {
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)){
                        Intent intent=new Intent(mContext, OneLoginMainActivity.class);
                        mContext.startActivity(intent);
                        return;
                    }
                    callback.addAction(tvGoodsAdd, position, true);
                }
            }
        });

        tvGoodsMinusBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)){
                        Intent intent=new Intent(mContext, OneLoginMainActivity.class);
                        mContext.startActivity(intent);
                        return;
                    }
                    callback.minusGood(position, true);
                }
            }
        });

        // The badge shows only when the stored "is_69" flag is true and shopId is absent from
        // Constants.SHOPID_69_NO. GONE otherwise removes its space entirely.
        if (UtilsData.getPreference(mContext, "activity").getBoolean("is_69") && !Constants.SHOPID_69_NO.contains(shopId)) {
            tvGoodMian.setVisibility(View.VISIBLE);
        } else {
            tvGoodMian.setVisibility(View.GONE);
        }


    }
}
