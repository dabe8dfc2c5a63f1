/*
 * Fills each row of a store's goods list and turns taps on a row's cart icon into add-to-cart
 * requests with a flying-ball animation. onBindViewHolder reads one DataBean per position to load
 * the thumbnail, format the price, title, sale and cart counts, and attach listeners. Row taps go
 * to the listener from setOnItemClickListener, and cart taps go to mPresenter.addCar with the
 * quantity to add and the count expected afterwards. mList and end_postion are kept by reference
 * from the caller, and proportion is filled in once by the first bound image that has a height.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.StoreInfoPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.RoundedFormation;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Description 店铺内部 的商品适配器 动画效果
 */
public class XfdShopGoodAdapter extends RecyclerView.Adapter<XfdShopGoodAdapter.MyViewHolder> {
    private  List<HomeSearchXFDGoodBeen.DataBean> mList;
    private  Activity mContext;
    private  StoreInfoPresenter mPresenter;
    /**
     * Window x at index 0 and y at index 1 where the cart ball lands; it is read on each tap, so
     * the owner may fill it after construction.
     */
    private  int[] end_postion;

    //定义监听 接口  Define Listener 接口
    private  ItemClickListener mItemClickListener;
    /**
     * Image width over height in whole numbers, taken once; stays 0 until an image view has a
     * non-zero height.
     */
    private  int proportion;

    //构造方法传入 需要的  数据源 ，上下文 用作载体
    public XfdShopGoodAdapter(Activity mContext, List<HomeSearchXFDGoodBeen.DataBean> mList, StoreInfoPresenter presenter, int[] end_postion) {
        this.mList = mList;
        this.mContext = mContext;
        this.mPresenter = presenter;
        this.end_postion = end_postion;
    }

    @NonNull
    @Override
    public XfdShopGoodAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //解析 布局文件 item_xfd_shop_goods 返回一个 XfdShopGoodAdapter.MyViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xfd_shop_goods, parent, false);
        return new XfdShopGoodAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XfdShopGoodAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //根据实际要求的 图片显示情况 动态 的修改 宽高，
        if (proportion == 0 && holder.ivFineSelect.getHeight() != 0) {
            // For example, an image 450 px wide and 200 px high gives 2, so thumbnails are
            // requested at 400 x 200.
            proportion = holder.ivFineSelect.getWidth() / holder.ivFineSelect.getHeight();
        }
        RoundedFormation roundedFormation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_LEFT);
        RoundedFormation roundedFormation1 = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_RIGHT);
        // CenterCrop runs before the two RoundedFormation steps set up for the top-left and
        // top-right corners, so the rounding applies to the cropped bitmap.
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), roundedFormation, roundedFormation1);
        RequestOptions options = RequestOptions.bitmapTransform(multiTransformation)
                .override(proportion * 200, 200);
        // icon_defult shows while loading, for a null thumb URL and when the load fails.
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);//先设置修改动态宽高 再裁剪
        Glide.with(mContext).load(mList.get(position).getThumb())
                .apply(options.transform(multiTransformation))
                .into(holder.ivFineSelect);

        // The view is hidden at 0 and shown otherwise, so a recycled row never keeps a stale
        // count.
        holder.tvCarNum.setText(mList.get(position).getAdd_cart_num() + "");

        if (mList.get(position).getAdd_cart_num() == 0) {
            holder.tvCarNum.setVisibility(View.GONE);
        } else {
            holder.tvCarNum.setVisibility(View.VISIBLE);
        }

            // An empty unit shows the bare price, a null unit gets the '/斤' suffix, and any other
            // unit is appended; for example unit '箱', discount '0' and market '12.5' give
            // '¥12.5/箱'.
            if (mList.get(position).getUnit() != null && mList.get(position).getUnit().isEmpty()) {
                // A discount of 0 means none, so the market price is shown; getDiscountprice must
                // parse as a number or the bind throws.
                if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
                    holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice());
                } else {
                    holder.tvPriceBox.setText("¥" + mList.get(position).getDiscountprice());
                }
            } else {
                if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
                    if (mList.get(position).getUnit() == null) {
                        holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice() + "/斤");
                    } else {
                        holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice() + "/" + mList.get(position).getUnit());
                    }
                } else {
                    if (mList.get(position).getUnit() == null) {
                        holder.tvPriceBox.setText("¥" + mList.get(position).getDiscountprice() + "/斤");
                    } else {
                        holder.tvPriceBox.setText("¥" + mList.get(position).getDiscountprice() + "/" + mList.get(position).getUnit());
                    }
                }
            }

            // Title, sale count and item clicks are bound for every row.
            if (mList.get(position).getIs_self_store() == 1) {
                // Self-run goods show the tv_ziying label and always use setSingleTagAndContent
                // with an empty tag; other goods use it only when goods_ensures is non-null, else
                // plain text.
                holder.tv_ziying.setVisibility(View.VISIBLE);
                holder.ttvContent.setSingleTagAndContent("", mList.get(position).getTitle());
            } else {
                holder.tv_ziying.setVisibility(View.GONE);
                if (mList.get(position).getGoods_ensures() == null) {
                    holder.ttvContent.setText(mList.get(position).getTitle());
                } else {
                    holder.ttvContent.setSingleTagAndContent("", mList.get(position).getTitle());
                }
            }

            // For example, a sale count of 37 shows '已售37笔'.
            holder.tvSaleNum.setText("已售" + mList.get(position).getSale_num() + "笔");

            //设置 条目的 点击事件 设置每一个条目的点击事件  点击进入 商品详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time; Utils.isFastClick gates rapid
                    // repeats, and mItemClickListener must be set before the first tap.
                    if (Utils.isFastClick()) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });

        //关闭 购买服务  ，
        if (mList.get(position).getIs_close() == 1) {
            // Both branches set a listener, replacing any left from a recycled row, so a closed
            // item gets the grey icon and an empty handler.
            holder.ivCar.setImageResource(R.drawable.icon_home_pifa_che_hui);
            holder.ivCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        } else {
            holder.ivCar.setImageResource(R.drawable.icon_home_pifa_che_lv);
            holder.ivCar.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongViewCast")
                @Override
                public void onClick(View v) {
                    //当没有登陆时 直接跳转到登陆页面
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        // Without a token this tap only opens the login screen, with no animation
                        // or cart request.
                        Intent intent = new Intent(mContext, OneLoginMainActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        // 创建小球
                        ShoppingCartAnimationView ball = new ShoppingCartAnimationView(mContext);
                        ball.setPiFaColor();
                       int mShopCartPosition[] = new int[2];
                        holder.ivCar.getLocationInWindow(mShopCartPosition);
                        ball.setStartPosition(new Point(mShopCartPosition[0], mShopCartPosition[1]));

                        // 将小球添加到activity中并执行动画
                        ViewGroup parent = (ViewGroup) mContext.getWindow().getDecorView();
                        parent.addView(ball);
                        ball.setEndPosition(new Point(end_postion[0], end_postion[1]));
                        ball.startBeizerAnimation();
                        //判断 当前商品是厂商供货还是 生鲜直营
                        if (mList.get(position).getIs_self_store() == 1) {
                            //当前数量不小于 最小起批量
                            if (mList.get(position).getAdd_cart_num() >= mList.get(position).getIs_support()) {
                                // Self-run goods have a minimum batch in is_support: at or above
                                // it a tap adds one, below it a tap adds is_support. For example,
                                // count 0 and is_support 5 send 5 and expect 5; count 5 then sends
                                // 1 and expects 6.
                                mPresenter.addCar("0", "", mList.get(position).getId() + "", "1", position, mList.get(position).getAdd_cart_num() + 1);
                            } else {
                                mPresenter.addCar("0", "", mList.get(position).getId() + "", mList.get(position).getIs_support() + "", position, mList.get(position).getAdd_cart_num() + mList.get(position).getIs_support());

                            }
                        } else {

                            // Other goods always add one; the last argument is the count the row
                            // should show afterwards.
                            mPresenter.addCar("0", "", mList.get(position).getId() + "", "1", position, mList.get(position).getAdd_cart_num() + 1);

                        }

                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    //自定义一个  MyViewHolder    继承  RecyclerView.ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_fine_select)
        ImageView ivFineSelect;
        @BindView(R.id.tv_content)
        TagTextView ttvContent;
        @BindView(R.id.tv_price_box)
        TextView tvPriceBox;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
          @BindView(R.id.tv_ziying)
        TextView tv_ziying;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated MyViewHolder_ViewBinding, which
            // throws if the row layout lacks an id.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Replaces any earlier listener; row listeners already attached read this field when tapped,
     * so they use the new one.
     */
    public void setOnItemClickListener(ItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
