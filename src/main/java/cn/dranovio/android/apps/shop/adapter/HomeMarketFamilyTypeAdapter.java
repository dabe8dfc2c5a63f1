/*
 * Shows family-purchase items in a list that mixes two row types, chosen by each item's type. Type
 * 0 rows show a thumbnail, title, discount price, struck-through old price, cart count and a
 * child-clickable iv_add_car view. Type 1 rows use a footer layout and get no data bound. The
 * constructor takes the list, and the Glide options are built once and shared by all rows.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeMarketFamilyTypeAdapter extends BaseMultiItemQuickAdapter<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean,BaseViewHolder> {
    RoundedCorners roundedCorners = new RoundedCorners(8);
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);

    public HomeMarketFamilyTypeAdapter(List<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean> data) {
        super(data);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        // Item type 1 maps to the footer layout and type 0 maps to the goods row.
        addItemType(1, R.layout.adapter_foot_family_view);
        addItemType(0, R.layout.adapter_maarket_home_family);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBuyBeen.DataBean.FamilyShoppingActivityBean item) {
        // The switch is on the holder's view type; type 1 and any other value fall to default and
        // are left as inflated.
        switch (helper.getItemViewType()) {
            case 0:
                Glide.with(mContext).load(item.getThumb()).apply(options.transform(new CenterCrop(),
                        roundedCorners)).into((ImageView) helper.getView(R.id.iv_image));
                helper.setText(R.id.tv_home_name,item.getTitle())
                        .setText(R.id.tv_new_price,"¥"+item.getDiscountprice())
                        .setText(R.id.tv_old_price,"¥"+item.getMarketprice());
                TextView tvPpldPrice = helper.getView(R.id.tv_old_price);
                // Setting the flags replaces the paint's existing flags, so anti-aliasing is set
                // again alongside the strike-through.
                tvPpldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                TextView carNum = helper.getView(R.id.tv_car_num);
                carNum.setText(item.getCart_num()+"");
                // A cart count of 0 hides the badge and any other count shows it. Both branches
                // set visibility because reused rows may carry the previous item's state.
                if (item.getCart_num()==0) {
                    carNum.setVisibility(View.GONE);
                }else {
                    carNum.setVisibility(View.VISIBLE);

                }

                helper.addOnClickListener(R.id.iv_add_car);
                break;

            default:
                break;
        }
    }
}
