/*
 * Fills a RecyclerView with search results in one of two layouts, chosen once by the type given to
 * the constructor. Type 0 gives shop cards with rating, fees, distance, a closed label, a goods
 * grid and an offer label; any other value gives goods tiles with image, title, price and sales.
 * onCreateViewHolder and onBindViewHolder both branch on the same type field, so the holder cast
 * in binding matches the holder created. Item clicks go through this adapter's onClick, which
 * reads the position stored as the view's tag and hands it to the OnItemClick listener if one is
 * set. Taps on a goods grid cell instead open ShopActivity for that shop and good.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.MyGridView;
import cn.dranovio.android.apps.shop.view.MyRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchShopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<HomeSearchXFDGoodBeen.DataBean> mList;
    /**
     * Fixed for the adapter's life. It picks the layout and holder for every row, since
     * getItemViewType is not overridden.
     */
    private int type;
    private OnItemClick onItemClick;

    public SearchShopsAdapter(Context mContext, List<HomeSearchXFDGoodBeen.DataBean> beenList, int type) {
        this.mContext = mContext;
        this.mList = beenList;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        if (type == 0) {
            // Inflating with a null parent means layout params on the item's root in XML are not
            // applied.
            view = View.inflate(parent.getContext(), R.layout.item_home_shop_list, null);
            viewHolder = new Holder(view);
        } else {
            view = View.inflate(parent.getContext(), R.layout.item_home_xfd_shop_list, null);
            viewHolder = new XfdHolder(view);
        }
        // The adapter itself is the single click listener for every item view; the row is found
        // later from the view's tag.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Options are rebuilt on each bind: corners rounded with a 20 px radius, decoding at
        // 200x200, and icon_defult shown while loading, for null sources and on failure.
        RoundedCorners mainImgCorners = new RoundedCorners(20);
        RequestOptions mainImgRequestOptions = RequestOptions.bitmapTransform(mainImgCorners)
                .override(200, 200);
        mainImgRequestOptions.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        if (type == 0) {
            Holder h = (Holder) holder;
            h.tvHomeShopListTitle.setText(mList.get(position).getOffline_shop_name());
            // transform replaces the earlier bitmapTransform with CenterCrop followed by the
            // corners, so the image is cropped to fill before its corners are rounded.
            Glide.with(mContext)
                    .load(mList.get(position).getLogo())
                    .apply(mainImgRequestOptions.transform(new CenterCrop(), mainImgCorners))
                    .into(h.ivHomeShopList);
            // Appending "" turns the star value into a String, so setText shows it as text.
            h.tvHomeShopListLevel.setText(mList.get(position).getStar() + "");
            h.tvHomeShopListMonthSales.setText("销量" + mList.get(position).getMonthly_sales());
            h.tvHomeShopListUpSend.setText("起送¥" + mList.get(position).getSend_fees());
            h.tvHomeShopListBasis.setText("基础运费¥" + mList.get(position).getBase_freight());
            h.tvShunfeng.setText(mList.get(position).getExpress_name());
            h.rbStartLevel.setRating(mList.get(position).getStar());
            //设置打烊
            if (mList.get(position).getIs_close() == 0) {
                h.tvDayang.setVisibility(View.GONE);
            } else {
                h.tvDayang.setVisibility(View.VISIBLE);
            }
            // A null distance hides both the distance text and its divider with INVISIBLE, so the
            // row keeps its space. Both are set back to VISIBLE otherwise, because holders are
            // reused.
            if (mList.get(position).getDistance() != null) {
                h.tvHomeShopDistanceHuiLine.setVisibility(View.VISIBLE);
                h.tvHomeShopListSendDistance.setVisibility(View.VISIBLE);
                h.tvHomeShopListSendDistance.setText(mList.get(position).getDistance() + "");
            } else {
                h.tvHomeShopListSendDistance.setVisibility(View.INVISIBLE);
                h.tvHomeShopDistanceHuiLine.setVisibility(View.INVISIBLE);
            }

            h.mgvHomeGoodsList.setVisibility(View.VISIBLE);
            // A new grid adapter is built on each bind from this shop's goods list.
            SearchShopGoodsGVAdapter adapter = new SearchShopGoodsGVAdapter(mContext, mList.get(position).getGoods());
            h.mgvHomeGoodsList.setAdapter(adapter);
            //点击商品，进入店铺详情页的商品
            h.mgvHomeGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // position is the shop row captured at bind time and position1 the tapped grid
                    // cell; both ids go into the intent as strings under shop_id and good_id.
                    Intent intent = new Intent(mContext, ShopActivity.class);
                    intent.putExtra("shop_id", mList.get(position).getId() + "");
                    intent.putExtra("good_id", mList.get(position).getGoods().get(position1).getId() + "");
                    mContext.startActivity(intent);
                }
            });
            // The offer label shows only when the activity preference has is_69 true and the
            // shop's role id is not in Constants.SHOPID_69_NO. Both conditions are read again on
            // every bind.
            if (UtilsData.getPreference(mContext, "activity").getBoolean("is_69") &&
                    !Constants.SHOPID_69_NO.contains(mList.get(position).getRole_id())) {
                h.tvHomeManJian.setVisibility(View.VISIBLE);
            } else {
                h.tvHomeManJian.setVisibility(View.GONE);
            }
        } else {
            // Goods tiles load the thumb image with the same crop and rounded corners as shop
            // logos.
            Glide.with(mContext)
                    .load(mList.get(position).getThumb())
                    .apply(mainImgRequestOptions.transform(new CenterCrop(), mainImgCorners))
                    .into(((XfdHolder) holder).ivXfdGood);
            ((XfdHolder) holder).tvXfdName.setText(mList.get(position).getTitle());
            // A discount price of 0 falls back to the market price. Example: discount "0.00" shows
            // the market price, while discount "12.5" shows ¥12.5. The string is parsed, so a null
            // or non-numeric value throws here.
            if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
                ((XfdHolder) holder).tvXfdGoodPrice.setText("¥" + mList.get(position).getMarketprice());
            } else {
                ((XfdHolder) holder).tvXfdGoodPrice.setText("¥" + mList.get(position).getDiscountprice());
            }
            ((XfdHolder) holder).tvXfdGoodsSaleNum.setText("已售" + mList.get(position).getSale_num() + "件");
        }
        // onClick reads this tag back as an Integer, so each item view carries the position from
        // its last bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set; the tag cast depends on onBindViewHolder
        // having run for the view.
        if (onItemClick != null) {
            onItemClick.setOnItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Views of the shop card layout, looked up once when the holder is created.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView ivHomeShopList;
        private TextView tvHomeShopListTitle;
        private TextView tvHomeManJian;
        private MyRatingBar rbStartLevel;
        private TextView tvHomeShopListLevel;
        private TextView tvHomeShopListMonthSales;
        private TextView tvHomeShopListUpSend;
        private TextView tvHomeShopListBasis;
        private TextView tvHomeShopListSendDistance;
        private TextView tvHomeShopDistanceHuiLine;
        private TextView tvHomeShopListSendTime;
        private MyGridView mgvHomeShopList;
        private MyGridView mgvHomeGoodsList;
        private TextView tvDayang;
        private TextView tvShunfeng;

        public Holder(View itemView) {
            super(itemView);
            tvHomeManJian = itemView.findViewById(R.id.tv_home_man_jian);
            rbStartLevel = itemView.findViewById(R.id.rb_start_level);
            tvHomeShopListTitle = itemView.findViewById(R.id.tv_home_shop_list_title);
            ivHomeShopList = itemView.findViewById(R.id.iv_home_shop_list);
            tvHomeShopListLevel = itemView.findViewById(R.id.tv_home_shop_list_level);
            tvHomeShopListMonthSales = itemView.findViewById(R.id.tv_home_shop_list_month_sales);
            tvHomeShopListUpSend = itemView.findViewById(R.id.tv_home_shop_list_up_send);
            tvHomeShopListBasis = itemView.findViewById(R.id.tv_home_shop_list_basis);
            tvHomeShopListSendDistance = itemView.findViewById(R.id.tv_home_shop_list_send_distance);
            tvHomeShopDistanceHuiLine = itemView.findViewById(R.id.tv_home_shop_distance_hui_line);
            tvHomeShopListSendTime = itemView.findViewById(R.id.tv_home_shop_list_send_time);
            tvDayang = itemView.findViewById(R.id.tv_dayang);
            tvShunfeng = itemView.findViewById(R.id.tv_shunfeng);
            mgvHomeShopList = itemView.findViewById(R.id.mgv_home_shop_list);
            mgvHomeGoodsList = itemView.findViewById(R.id.mgv_home_goods_list);
            // A transparent selector removes the grid's default press highlight.
            mgvHomeShopList.setSelector(new ColorDrawable(Color.TRANSPARENT));
            mgvHomeGoodsList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Views of the goods tile layout, used when type is not 0.
     */
    public class XfdHolder extends RecyclerView.ViewHolder {
        private ImageView ivXfdGood;
        private TextView tvXfdName;
        private TextView tvXfdTag;
        private TextView tvXfdGoodPrice;
        private TextView tvXfdGoodsSaleNum;

        public XfdHolder(View itemView) {
            super(itemView);
            ivXfdGood = itemView.findViewById(R.id.iv_xfd_good);
            tvXfdName = itemView.findViewById(R.id.tv_xfd_name);
            tvXfdTag = itemView.findViewById(R.id.tv_xfd_tag);
            tvXfdGoodPrice = itemView.findViewById(R.id.tv_xfd_good_price);
            tvXfdGoodsSaleNum = itemView.findViewById(R.id.tv_xfd_goods_sale_num);
        }
    }

    /**
     * Receives the clicked item view and the position read from its tag.
     */
    public interface OnItemClick {
        public void setOnItemClick(View v, int postion);
    }

    public class Model {
        String level;
        String sales;
        String up_send;
        String basis;
        String send_distance;
        String send_time;
        int imageId;
        String name;
    }
}
