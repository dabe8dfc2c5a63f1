/*
 * Binds one search-result goods entry to a row: title, thumbnail, monthly sales, current and
 * crossed-out market price, and a quantity stepper. The owning code creates the holder with a
 * context and a GoodActionCallback, then calls setData for each position. A tap on the plus or
 * minus background view opens the login screen when no token is set. Otherwise it reports the
 * action and the row position to the callback. The holder never changes the stored quantity
 * itself.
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
import cn.dranovio.android.apps.shop.bean.ShopSearchBeen;
import cn.dranovio.android.apps.shop.contract.GoodActionCallback;
import cn.dranovio.android.apps.shop.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ShopSearchViewHolder extends RecyclerView.ViewHolder {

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
    /**
     * Used to load images and to start the login activity.
     */
    private Context mContext;
    /**
     * Receives add and minus taps, so it must be non-null before any tap.
     */
    private GoodActionCallback callback;

    public ShopSearchViewHolder(Context context, View itemView, GoodActionCallback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mContext = context;
        this.callback = callback;

    }

    /**
     * Both click listeners capture position and pass it back to the callback unchanged.
     */
    public void setData(ShopSearchBeen.DataBean data, final int position) {
        tvShopGoodsName.setText(data.getTitle());

        RoundedCorners roundedCorners = new RoundedCorners(20);

        //通过RequestOptions扩展功能,override:采样率,error:加载失败显示图片
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);


        // CenterCrop runs before the rounding, so the thumbnail fills its view before the corners
        // are cut; icon_defult covers loading, a null URL and errors.
        Glide.with(mContext)
                .load(data.getThumb())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(ivShopPicture);
        // Prefixes the sale count with the monthly-sales label, so a count of 35 shows as 月售35.
        tvShopMonthSale.setText("月售" + data.getSale_num());

        // parseDouble throws on null or non-numeric text. A discount of "0" with a market price of
        // "18" shows ¥18 and hides the old price. A discount of "15" shows ¥15 with ¥18 struck
        // through.
        if (Double.parseDouble(data.getDiscountprice()) == 0) {
            tvShopGoodsPrice.setText("¥" + data.getMarketprice());
            tvShopGoodsPriceOld.setVisibility(View.INVISIBLE);
        } else {
            tvShopGoodsPriceOld.setVisibility(View.VISIBLE);
            tvShopGoodsPrice.setText("¥" + data.getDiscountprice());
            tvShopGoodsPriceOld.setText("¥" + data.getMarketprice());
        }

        // Replaces all paint flags on each bind, so the old price stays struck through in recycled
        // rows.
        tvShopGoodsPriceOld.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        tvGoodsNum.setText(data.getNum() + "");

        // At zero only the add controls remain visible; INVISIBLE keeps the hidden views' layout
        // space.
        if (data.getNum() == 0) {
            tvGoodsMinus.setVisibility(View.INVISIBLE);
            tvGoodsMinusBg.setVisibility(View.INVISIBLE);
            tvGoodsNum.setVisibility(View.INVISIBLE);
        } else {
            tvGoodsMinus.setVisibility(View.VISIBLE);
            tvGoodsMinusBg.setVisibility(View.VISIBLE);
            tvGoodsNum.setVisibility(View.VISIBLE);
        }

        // Taps are taken on the background views, not on the plus and minus text views.
        tvGoodsAddBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(mContext, OneLoginMainActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // Hands over the plus text view together with the position; the true flag is
                // forwarded as it is.
                callback.addAction(tvGoodsAdd, position, true);
            }
        });

        tvGoodsMinusBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(mContext, OneLoginMainActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // The new quantity, and what happens at 1, are left entirely to the callback.
                callback.minusGood(position, true);
            }
        });
    }
}
