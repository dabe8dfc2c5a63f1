/*
 * Shows wholesale goods in a RecyclerView, one card per FoundGoodContentBeen.DataBean, with
 * picture, prices, weight, sales, store and a cart button. MyViewHolder gets its views through
 * Butter Knife, and onBindViewHolder fills them and wires two click paths. The cart icon sends a
 * user with an empty app token to the login screen, or else plays a fly-to-cart animation and asks
 * MarketBottomPresenter to add the goods. The whole card reports its position to the
 * ItemClickListener. The list is kept by reference, so callers change it in place and then call
 * setData to redraw.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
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
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.MarketBottomPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.RoundedFormation;
import cn.dranovio.android.apps.shop.util.StringUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MarketGoodsAdapter extends RecyclerView.Adapter<MarketGoodsAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; setData only redraws, so data changes are made by the caller
     * on this same list.
     */
    private List<FoundGoodContentBeen.DataBean> mList;
    private ItemClickListener mItemClickListener;
    private RequestOptions options;
    private Activity mContext;
    /**
     * Passed with CenterCrop into mation, the combined transformation applied to every goods
     * picture.
     */
    private final RoundedFormation transformation;
    private final RoundedFormation transformation1;
    private int proportion;
    private final MultiTransformation<Bitmap> mation;
    private MarketBottomPresenter marketPresenter;

    public MarketGoodsAdapter(Activity context, List<FoundGoodContentBeen.DataBean> list, MarketBottomPresenter presenter) {
        mList = list;
        mContext = context;
        marketPresenter = presenter;

        //glide加载圆角图片
        transformation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_LEFT);
        transformation1 = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_RIGHT);
        //可以设置多个转换组合使用
        mation = new MultiTransformation<>(new CenterCrop(), transformation, transformation1);
        //glide的参数设置
        options = RequestOptions.bitmapTransform(mation)
                //强制设置大小
                .override(proportion * 100, 100);
        options
                .placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
    }

    public void setData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_goods, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.ttvContent.setText(mList.get(position).getTitle());
        Glide.with(mContext).load(mList.get(position).getThumb())
                .apply(options.transform(mation))
                .into(holder.ivFoundGood);
        //当折扣价为0，说明没有折扣价
        if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
            holder.tvPrice.setText("¥" + mList.get(position).getMarketprice() + "/" + mList.get(position).getUnit());
            holder.tvOldPrice.setVisibility(View.GONE);
            holder.tv_aboutweight.setText("约¥" + StringUtil.initAboutPrice(mList.get(position).getMarketprice(),mList.get(position).getGoods_weight()) + "/斤");
        } else {
            holder.tvPrice.setText("¥" + mList.get(position).getDiscountprice());
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with strike-through plus anti-alias, so the
            // struck-out look is applied fresh each time the view is bound.
            holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tvOldPrice.setText("¥" + mList.get(position).getMarketprice() + "/" + mList.get(position).getUnit());
            // With a discount, the per-jin estimate uses the discount price, while the market
            // price moves to the struck-out old-price view.
            holder.tv_aboutweight.setText("约¥" + StringUtil.initAboutPrice(mList.get(position).getDiscountprice(),mList.get(position).getGoods_weight()) + "/斤");
        }

        //已售、毛重
        holder.tvSaleNum.setText("已售" + mList.get(position).getSale_num() + "件");
        holder.tv_maozhong.setText("毛重: "+mList.get(position).getGoods_weight()+"斤");

        //glide加载圆角图片
        RoundedCorners roundedCorners = new RoundedCorners(20);
        // Store logo options are built anew on every bind: sized to 200 by 200, then a circle crop
        // followed by 20-pixel rounded corners.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200);
        requestOptions
                .placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(position).getStore_logo())
                .apply(requestOptions.transform(new CircleCrop(), roundedCorners))
                .into(holder.ivShop);
        holder.tvShopName.setText(mList.get(position).getStore_name());
        holder.tvShopBase.setVisibility(View.GONE);
        // Appending an empty string turns the int count into text; setText with a bare int would
        // be taken as a resource id.
        holder.tvCarNum.setText(mList.get(position).getAdd_cart_num() + "");

        /**
         *如果店铺平台自营
         *如果店铺是自营的，则显示自营标志
         * */
        if (mList.get(position).getIs_self_store()==1){
            holder.tv_ziying.setVisibility(View.VISIBLE);
            holder.ttvContent.setSingleTagAndContent("",mList.get(position).getTitle());
        }else {
            holder.tv_ziying.setVisibility(View.GONE);
            if (mList.get(position).getGoods_ensures()==null){
                holder.ttvContent.setText(mList.get(position).getTitle());
            }else {
                holder.ttvContent.setSingleTagAndContent("",mList.get(position).getTitle());
            }
        }

        // A zero cart count hides the count badge and any other value shows it, so a recycled
        // holder is reset either way.
        if (mList.get(position).getAdd_cart_num() == 0) {
            holder.tvCarNum.setVisibility(View.GONE);
        } else {
            holder.tvCarNum.setVisibility(View.VISIBLE);
        }

        //判断是否禁售、是否商品库存为0
        if (mList.get(position).getIs_close() == 1 || mList.get(position).getStock() == 0)
        {
            holder.ivCar.setImageResource(R.drawable.icon_home_pifa_che_hui);
            holder.ivCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.viewBgHui.setVisibility(View.VISIBLE);
            holder.tvBgHui.setVisibility(View.VISIBLE);
        } else {
            holder.viewBgHui.setVisibility(View.GONE);
            holder.tvBgHui.setVisibility(View.GONE);
            holder.ivCar.setImageResource(R.drawable.icon_home_pifa_che_lv);
            holder.ivCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty Constants.APP_TOKEN sends the tap to OneLoginMainActivity, and
                    // nothing is added to the cart.
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        Intent intent1 = new Intent(mContext, OneLoginMainActivity.class);
                        mContext.startActivity(intent1);
                    } else {
                        // The animation view is attached to the activity's decor view so it can
                        // move across the whole window, starting at the cart icon's position in
                        // the window.
                        final ShoppingCartAnimationView animationView = new ShoppingCartAnimationView(mContext);
                        animationView.setPiFaColor();

                        int[] location = new int[2];
                        holder.ivCar.getLocationInWindow(location);

                        animationView.setStartPosition(new Point(location[0], location[1]));
                        ((ViewGroup) mContext.getWindow().getDecorView()).addView(animationView);

                        // The end point's x is read from tv_car_position_left and its y from
                        // tv_car_position_right in the main_car preference.
                        animationView.setEndPosition(new Point(UtilsData.getPreference(mContext, "main_car").getInteger("tv_car_position_left"), UtilsData.getPreference(mContext, "main_car").getInteger("tv_car_position_right")));
                        animationView.startBeizerAnimation();

                        //添加购物车
                        /**
                         * 判断批发商品是否为自营商品
                         */
                        if (mList.get(position).getIs_self_store()==1){
                            //只加一件
                            if (mList.get(position).getAdd_cart_num()>=mList.get(position).getIs_support()){
                                marketPresenter.addCar("0", "", mList.get(position).getId() + "", "1", position, mList.get(position).getAdd_cart_num() + 1);
                            }else {
                                marketPresenter.addCar("0", "", mList.get(position).getId() + "", mList.get(position).getIs_support() + "", position, mList.get(position).getAdd_cart_num() + mList.get(position).getIs_support());
                            }
                        }else {
                            //非自营商品加一件
                            marketPresenter.addCar("0", "", mList.get(position).getId() + "", "1", position, mList.get(position).getAdd_cart_num() + 1);
                        }
                    }
            }
        });
        }
        // Whole-card taps reach the ItemClickListener only when Utils.isFastClick returns true;
        // setOnItemClickListener must have been called before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are package-visible rather than private so the MyViewHolder_ViewBinding class can
     * assign them; ButterKnife.bind in the constructor fills them from the inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.iv_found_good)
        ImageView ivFoundGood;
        @BindView(R.id.iv_shop)
        ImageView ivShop;
        @BindView(R.id.tv_content)
        TagTextView ttvContent;
        @BindView(R.id.tv_bg_hui)
        TextView tvBgHui;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_shop_base)
        TextView tvShopBase;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.view_bg_hui)
        View viewBgHui;
        @BindView(R.id.tv_aboutweight)
        TextView tv_aboutweight;
        @BindView(R.id.tv_maozhong)
        TextView tv_maozhong;
        @BindView(R.id.tv_ziying)
        TextView tv_ziying;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
