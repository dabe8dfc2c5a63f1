/*
 * Shows goods as RecyclerView rows: each row gets a thumbnail with rounded top corners, a price
 * string, a cart-count badge, a sold count and a title with an optional tag. The adapter keeps the
 * caller's list by reference, so the caller changes that list and then calls setData to redraw.
 * onBindViewHolder reads every value from the list at the bound position. It switches the cart
 * icon between a greyed state and an active one, and an active tap either opens the login screen
 * or plays a flying-to-cart animation. Row taps go to the listener given to
 * setOnItemClickListener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import cn.dranovio.android.apps.shop.bean.HomeMarketSelectBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.HomeMarketPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.RoundedFormation;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FineSelectXfdAdapter extends RecyclerView.Adapter<FineSelectXfdAdapter.MyViewHolder> {
    /**
     * Shared with the caller, not copied; getItemCount and binding read it directly, so it must be
     * non-null.
     */
    private List<HomeMarketSelectBeen.DataBean> mList;
    private ItemClickListener mItemClickListener;
    /**
     * Needed as an Activity, not just a Context, because the cart animation is added to its
     * window's decor view.
     */
    private Activity mContext;
    private HomeMarketPresenter marketPresenter;
    /**
     * Glide options built once in the constructor and reused for every row.
     */
    private RequestOptions options;
    private RoundedFormation topLeftTransformation;
    private RoundedFormation topRightTransformation;
    /**
     * Center-crops the image, then rounds only its top-left and top-right corners.
     */
    private MultiTransformation<Bitmap> mation;
    /**
     * Starts at 0 and is read by the constructor before any row is bound.
     */
    private int proportion;


    public FineSelectXfdAdapter(Activity mContext, List<HomeMarketSelectBeen.DataBean> mList, HomeMarketPresenter marketPresenter) {
        this.mList = mList;
        this.mContext = mContext;
        this.marketPresenter = marketPresenter;
        //顶部两个圆角的图片
         topLeftTransformation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_LEFT);
         topRightTransformation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_RIGHT);

        //设置一个临时的多变换
         mation = new MultiTransformation<Bitmap>(new CenterCrop(), topLeftTransformation,topRightTransformation);

        // proportion is still 0 here, so Math.max gives 1 and images are requested at 200 by 200
        // pixels.
        options = RequestOptions.bitmapTransform(mation).override(200 * Math.max(proportion, 1), 200);

        //设置占位图、空值图和错误图
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
    }


    /**
     * Only triggers a full redraw; the caller must already have changed the shared list.
     */
    public void setData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself, using the parent's layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fine_select_goods, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (proportion != 0) {
        //宽高比
        proportion = holder.ivFineSelect.getWidth() / holder.ivFineSelect.getHeight();
        }
        //顶部圆角的多变换
        Glide.with(mContext)
                .load(mList.get(position).getThumb())
                .apply(options.transform(mation))
                .into(holder.ivFineSelect);

        // A discount price of 0 means the market price is shown instead. A non-empty unit adds a
        // suffix, which is 斤 for self-store goods (is_self_store "1") and the item's own unit
        // otherwise. For example, discountprice "0", marketprice "12.5", unit "箱" and
        // is_self_store "1" give ¥12.5/斤. A null unit or a discountprice that is not a number
        // throws here.
        if (mList.get(position).getUnit().isEmpty()) {
            if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
                holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice());
            } else {
                holder.tvPriceBox.setText("¥" + mList.get(position).getDiscountprice());
            }
        } else {
            if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
                if(mList.get(position).getIs_self_store().equals("1")){
                    holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice()+"/斤");
                }else{
                    holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice()+"/" + mList.get(position).getUnit());
                }
            } else {
                if(mList.get(position).getIs_self_store().equals("1")){
                    holder.tvPriceBox.setText("¥" + mList.get(position).getDiscountprice()+"/斤");
                }else{
                    holder.tvPriceBox.setText("¥" + mList.get(position).getDiscountprice()+"/" + mList.get(position).getUnit());
                }
            }
        }
        // Appending an empty string makes the count a CharSequence; passing the number alone would
        // pick the setText overload that takes a string resource id.
        holder.tvCarNum.setText(mList.get(position).getAdd_cart_num()+"");
        if(mList.get(position).getAdd_cart_num()==0){
            holder.tvCarNum.setVisibility(View.GONE);
        }else{
            holder.tvCarNum.setVisibility(View.VISIBLE);
        }
        // Closed or out-of-stock goods get the grey cart icon and the grey overlay with its text;
        // otherwise both are hidden. Both branches must set every view because holders are reused
        // between rows.
        if (mList.get(position).getIs_close() == 1 || mList.get(position).getStock() == 0) {
            holder.ivCar.setImageResource(R.drawable.icon_home_pifa_che_hui);
            // Replaces the active listener a recycled holder may still carry, so a tap on a grey
            // cart does nothing.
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
                public void onClick(View view) {
                    // Without a stored login token the tap only opens the login screen.
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        Intent intent = new Intent(mContext, OneLoginMainActivity.class);
                        mContext.startActivity(intent);
                        return;
                    } else {
                        // A new animation view is made per tap and added to the window's decor
                        // view so it draws over every other view while flying from the cart icon
                        // to the main cart.
                        final ShoppingCartAnimationView view2 = new ShoppingCartAnimationView(mContext);
                        view2.setPiFaColor();  // 修改成批发样式的颜色
                        int[] startLocation = new int[2];// 一个整型数组，用来存储按钮在窗口中的X、Y坐标
                        holder.ivCar.getLocationInWindow(startLocation);// 这是获取按钮在窗口中的X、Y坐标（这也是动画开始的坐标）
                        view2.setStartPosition(new Point(startLocation[0], startLocation[1]));

                        final ViewGroup decorView = (ViewGroup) mContext.getWindow().getDecorView();
                        decorView.addView(view2);
                        // The end point uses tv_car_position_left as x and tv_car_position_right
                        // as y, both read from the main_car preferences.
                        view2.setEndPosition(new Point(UtilsData.getPreference(mContext, "main_car").getInteger("tv_car_position_left")
                                , UtilsData.getPreference(mContext, "main_car").getInteger("tv_car_position_right")));
                        view2.startBeizerAnimation();

                        if (mList.get(position).getIs_self_store().equals("1")) {
                            mList.get(position).getAdd_cart_num();
                            mList.get(position).getIs_support();
                        }

                    }
                }
            });
        }
        holder.tvSaleNum.setText("已售" + mList.get(position).getSale_num() + "笔");
        // Self-store goods show the self-store label and the fixed tag 10斤起购 before the title.
        // Other goods hide the label and show their goods_ensures tag, or the plain title when it
        // is null.
        if (mList.get(position).getIs_self_store().equals("1")) {
            holder.tv_ziying.setVisibility(View.VISIBLE);
            holder.ttvContent.setSingleTagAndContent("10斤起购", mList.get(position).getTitle());
        } else {
            holder.tv_ziying.setVisibility(View.GONE);
            if (mList.get(position).getGoods_ensures() == null) {
                holder.ttvContent.setText(mList.get(position).getTitle());
            } else {
                holder.ttvContent.setSingleTagAndContent(mList.get(position).getGoods_ensures(), mList.get(position).getTitle());
            }
        }
        // position is the value captured at bind time. The listener must be set before the first
        // tap, and the tap reaches it only when Utils.isFastClick() returns true.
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


    //由外界设置监听方法
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class, which looks
     * each view up by the id in its annotation.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TagTextView ttvContent;
        @BindView(R.id.iv_fine_select)
        ImageView ivFineSelect;
        @BindView(R.id.tv_price_box)
        TextView tvPriceBox;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_bg_hui)
        TextView tvBgHui;
        @BindView(R.id.view_bg_hui)
        View viewBgHui;
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_ziying)
        TextView tv_ziying;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
