/*
 * Binds family-purchase activity items to rows of one layout through BaseQuickAdapter. Each row
 * shows a rounded thumbnail, a title, a discount price, a struck-through market price and a
 * cart-count badge. Taps on the iv_add_car view are registered as child clicks and go to whatever
 * child click listener the owner sets on the adapter.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 市场家庭采购清单item
 */
public class HomeMarketFamilyAdapter extends BaseQuickAdapter<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean,BaseViewHolder> {
    /**
     * One options object is shared by all rows. It scales thumbnails to 200 by 200 px with 8 px
     * rounded corners, and the constructor sets its default icon once.
     */
    RoundedCorners roundedCorners = new RoundedCorners(8);
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);


    public HomeMarketFamilyAdapter() {
        super(R.layout.adapter_maarket_home_family);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBuyBeen.DataBean.FamilyShoppingActivityBean item) {
        // CenterCrop runs before the rounding, so the corners are cut from the cropped image.
        Glide.with(mContext).load(item.getThumb()).apply(options.transform(new CenterCrop(),
                roundedCorners)).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_home_name,item.getTitle())
                .setText(R.id.tv_new_price,"¥"+item.getDiscountprice())
                .setText(R.id.tv_old_price,"¥"+item.getMarketprice());
        TextView tvPpldPrice = helper.getView(R.id.tv_old_price);
        tvPpldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        TextView carNum = helper.getView(R.id.tv_car_num);
        carNum.setText(item.getCart_num()+"");
        // A count of 0 hides the badge and any other count shows it. Visibility is set in both
        // branches because rows are reused for other items.
        if (item.getCart_num()==0) {
            carNum.setVisibility(View.GONE);
        }else {
            carNum.setVisibility(View.VISIBLE);

        }
        helper.addOnClickListener(R.id.iv_add_car);
    }

}
