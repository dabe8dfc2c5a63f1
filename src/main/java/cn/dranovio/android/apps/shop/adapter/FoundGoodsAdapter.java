/*
 * Feeds a RecyclerView with found-goods rows, filling each one with a title, a thumbnail, prices,
 * a sales count, a promotion label and the store's logo, name and base shipping fee. Rows are read
 * from the list given to the constructor, which the adapter holds by reference, so callers change
 * that list and then call setData to redraw it. The thumbnail request options are built once in
 * the constructor and reused on every bind, while the store-logo options are rebuilt on each bind.
 * Row taps go to the ItemClickListener, which must be set through setOnItemClickListener before
 * the first tap.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.RoundedFormation;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FoundGoodsAdapter extends RecyclerView.Adapter< FoundGoodsAdapter.MyViewHolder> {
    /**
     * The same list object the caller passed in; both getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<FoundGoodContentBeen.DataBean> mList;
    private Activity mContext;
    private RequestOptions options;
    private int proportion;//比例
    private MultiTransformation<Bitmap> multiTransformation;
    /**
     * Two corner transformations, one per top corner, placed after CenterCrop in
     * multiTransformation so the thumbnail is cropped before its corners are shaped.
     */
    private RoundedFormation topLeftTransformation ;
    private RoundedFormation topRightTransformation ;
    private ItemClickListener mItemClickListener;
    public FoundGoodsAdapter(Activity context, List<FoundGoodContentBeen.DataBean> list) {
        mList=list;
        mContext = context;
        topLeftTransformation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_LEFT);
        topRightTransformation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_RIGHT);
        multiTransformation = new MultiTransformation<>(new CenterCrop(),topLeftTransformation,topRightTransformation);
        // The requested thumbnail size is tied to proportion: width proportion * 100 and height
        // 100.
        options = RequestOptions.bitmapTransform(multiTransformation)
                .override(proportion * 100, 100);
        // The same default icon is shown while loading, when the thumbnail model is null and when
        // the load fails.
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
    }

    /**
     * Only triggers a full redraw; it replaces no data, so the caller's list must already hold the
     * new items.
     */
    public void setData() {
        notifyDataSetChanged();
    }

    //要求必须重写的方法
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_found_goods, parent, false);
        //返回视图承载这
        return new MyViewHolder(view);
    }

    /**
     * Fills one reused holder from mList at position, setting every view on both sides of each
     * branch so that no value or visibility carries over from the item the holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.ttvContent.setText(mList.get(position).getTitle());
        Glide.with(mContext).load(mList.get(position).getThumb()).apply(options.transform(multiTransformation)).into(holder.ivFoundGood);
        // The promotion label shows only when the saved "activity" preference has is_69 set to
        // true and the item's store id is absent from Constants.SHOPID_69_NO; in every other case
        // it is hidden.
        if (UtilsData.getPreference(mContext, "activity").getBoolean("is_69") && !Constants.SHOPID_69_NO.contains(mList.get(position).getStore_id())) {
            holder.tvHomeManJian.setVisibility(View.VISIBLE);
        } else {
            holder.tvHomeManJian.setVisibility(View.GONE);
        }
        // A discount price that parses to 0 means there is no discount. Example: discount "0",
        // market "19.90" shows ¥19.90 alone; discount "9.90" shows ¥9.90 with ¥19.90 struck
        // through. parseDouble throws on null or non-numeric text, so the discount field must hold
        // a number.
        if(Double.parseDouble(mList.get(position).getDiscountprice())==0){
            holder.tvPrice.setText("¥"+mList.get(position).getMarketprice());
            holder.tvOldPrice.setVisibility(View.GONE);
        }else{
            holder.tvPrice.setText("¥"+mList.get(position).getDiscountprice());
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing.
            holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
            holder.tvOldPrice.setText("¥"+mList.get(position).getMarketprice());
        }
        holder.tvSaleNum.setText("已售"+mList.get(position).getSale_num()+"件");

        //圆角大小
        RoundedCorners roundedCorners= new RoundedCorners(20);
        // Store-logo options are built on every bind at a fixed 200 by 200 size, using the same
        // default icon for loading, null and failure.
        RequestOptions optionShop = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        optionShop.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);

        // The logo is circle-cropped and then given rounded corners of 20.
        Glide.with(mContext).load(mList.get(position).getStore_logo()).apply(optionShop.transform(new CircleCrop(),roundedCorners)).into(holder.ivShop);
        holder.tvShopName.setText(mList.get(position).getStore_name());
        holder.tvShopBase.setText("基础运费¥"+mList.get(position).getRetail_postage());
        // The listener captures the position as it was at this bind, and the tap is forwarded only
        // when Utils.isFastClick() returns true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.isFastClick()){
                    // mItemClickListener is read without a null check, so setOnItemClickListener
                    // must have been called first.
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    //把视图缓存起来
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_found_good)
        ImageView ivFoundGood;
        @BindView(R.id.tv_content)
        TagTextView ttvContent;
        @BindView(R.id.iv_shop)
        ImageView ivShop;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_base)
        TextView tvShopBase;
        @BindView(R.id.tv_home_man_jian)
        TextView tvHomeManJian;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the generated
            // FoundGoodsAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }
}
