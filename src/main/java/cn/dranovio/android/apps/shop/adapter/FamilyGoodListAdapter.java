/*
 * Fills each product row from a FamliyItemBeen.DataBean with its image, title, price (plus a
 * struck-through original price when there is a discount) and a cart count badge. Tapping the add
 * icon opens the login screen when no app token is set; otherwise it asks the FamilyPresenter to
 * add one unit to the cart. Tapping the row opens the product page with the goods and role ids.
 * The image options are built once in the constructor and reused for every row. refreshDatas
 * replaces the whole list, addDatas appends rows and clearDatas empties it.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.FamliyItemBeen;
import cn.dranovio.android.apps.shop.presenter.FamilyPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FamilyGoodListAdapter extends BaseQuickAdapter<FamliyItemBeen.DataBean, BaseViewHolder> {
    private List<FamliyItemBeen.DataBean> dataBeans;
    private OnItemOnClickListener onItemOnClickListener;
    private int currentActiveState;
    private FamilyPresenter familyPresenter;
     RoundedCorners roundedCorners;
     RequestOptions options;

    public FamilyGoodListAdapter(@Nullable List<FamliyItemBeen.DataBean> dataBeans,FamilyPresenter familyPresenter) {
        super(R.layout.item_family_fang, dataBeans);
        this.dataBeans = dataBeans;
        this.familyPresenter = familyPresenter;
        roundedCorners = new RoundedCorners(20);
        // Glide loads are resized to 200 by 200 pixels with corners of radius 20 px. icon_defult
        // shows while loading, when the URL is null and when the load fails.
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);//圆角效果
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
    }

    @Override
    public void setData(int position, @NonNull FamliyItemBeen.DataBean dataBean) {
        super.setData(position, dataBean);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FamliyItemBeen.DataBean date) {
        ImageView ivGood = viewHolder.getView(R.id.iv_good);
        TextView tvGoodTitle = viewHolder.getView(R.id.tv_good_title);
        TextView tvPrice = viewHolder.getView(R.id.tv_price);
        TextView tvPriceOld = viewHolder.getView(R.id.tv_price_old);
        TextView tvCarNum = viewHolder.getView(R.id.tv_car_num);
        ImageView ivAdd = viewHolder.getView(R.id.iv_add);
        // The count gets an empty-string prefix so setText receives a CharSequence; passing the
        // int directly would be read as a string resource id.
        tvCarNum.setText("" + date.getCart_num());

        // A count of 0 hides the badge entirely; any other value, for example 3, shows "3".
        if (date.getCart_num() == 0) {
            tvCarNum.setVisibility(View.GONE);
        } else {
            tvCarNum.setVisibility(View.VISIBLE);
        }
        // CenterCrop runs before the rounding, so a wide image is first cropped to fill the view
        // and then has its corners rounded.
        Glide.with(mContext).load(date.getThumb()).apply(options.transform(new CenterCrop(),roundedCorners)).into(ivGood);

        tvGoodTitle.setText(date.getTitle());

        // getDiscountprice must be a numeric string, since parseDouble throws otherwise. A
        // discount of "0" or "0.00" shows only the market price. A discount of "9.90" with a
        // market price of "12.00" shows ¥9.90 with ¥12.00 struck through.
        if (Double.parseDouble(date.getDiscountprice()) == 0) {
            tvPrice.setText("¥" + date.getMarketprice());
            tvPriceOld.setVisibility(View.GONE);
        } else {
            tvPrice.setText("¥" + date.getDiscountprice());
            tvPriceOld.setText("¥" + date.getMarketprice());
            tvPriceOld.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags, so anti-aliasing is set again together with the
            // strike-through.
            tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Constants.APP_TOKEN is read when the icon is tapped, so logging in after the row
                // was bound takes effect without rebinding.
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(mContext, OneLoginMainActivity.class);
                    mContext.startActivity(intent);
                } else {
                    // The row index sent is the layout position minus one, so layout position 3 is
                    // sent as 2. The cart count sent is the current count plus one, so 4 becomes
                    // 5. The badge itself is not changed here.
                    familyPresenter.addCar("0","","" + date.getGoods_id(), "1",viewHolder.getLayoutPosition()-1, date.getCart_num()+1);
                }

            }
        });


        // The ids go to ShopActivity as strings under the keys good_id and shop_id, and shop_id
        // carries the role id.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("good_id", "" + date.getGoods_id());
                intent.putExtra("shop_id", "" + date.getRole_id());
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * Clears the adapter's backing list in place and then asks for a full redraw.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Records activeType and hands dataBeans to replaceData, which swaps out all the rows shown.
     */
    public void refreshDatas(List<FamliyItemBeen.DataBean> dataBeans, int activeType) {
        this.dataBeans = dataBeans;
        this.currentActiveState = activeType;
        super.replaceData(dataBeans);
    }

    /**
     * Adds the new rows after the current ones through BaseQuickAdapter.addData.
     */
    public void addDatas(List<FamliyItemBeen.DataBean> list) {
        super.addData(list);
    }

    public void setOnListItemGoBuyListener(OnItemOnClickListener onItemGoBuyOnClickListener) {
        this.onItemOnClickListener = onItemGoBuyOnClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemBuyClick(String goodsid);
    }

}
