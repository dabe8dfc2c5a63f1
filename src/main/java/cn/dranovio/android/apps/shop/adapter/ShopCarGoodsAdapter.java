/*
 * RecyclerView adapter for cart goods rows. Each row shows name, image, price, struck-through
 * original price and quantity, with plus and minus controls. Taps on the controls go to the
 * ShopRetailPresenter with the new quantity, or open the login screen when Constants.APP_TOKEN is
 * empty. At quantity 1, minus removes the entry instead of lowering it. The adapter never edits
 * the list itself; it only reads the entry at the bound position.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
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
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ShopRetailPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShopCarGoodsAdapter extends RecyclerView.Adapter<ShopCarGoodsAdapter.MyViewHolder> {
    private Context context;
    private List<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> list;
    /**
     * Receives every quantity change and removal, together with the row position.
     */
    private ShopRetailPresenter presenter;

    public ShopCarGoodsAdapter(Context context, List<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> list, ShopRetailPresenter shopRetailPresenter) {
        this.list = list;
        this.context = context;
        this.presenter = shopRetailPresenter;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_picture)
        ImageView ivShopPicture;
        @BindView(R.id.tv_shop_goods_price)
        TextView tvShopGoodsPrice;
        @BindView(R.id.tv_shop_goods_name)
        TextView tvShopGoodsName;
        @BindView(R.id.tv_shop_goods_price_old)
        TextView tvShopGoodsPriceOld;
        @BindView(R.id.tv_goods_add)
        TextView tvGoodsAdd;
        @BindView(R.id.tv_goods_minus)
        TextView tvGoodsMinus;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop_car, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvShopGoodsName.setText(list.get(position).getProductInfo().getStore_name());
        RequestOptions options;
        //圆角设置
        RoundedCorners roundedCorners = new RoundedCorners(40);
        options = RequestOptions.bitmapTransform(roundedCorners);
        //异常时候显示的图片
        options = options.placeholder(R.drawable.icon_defult).
                fallback(R.drawable.icon_defult).
                error(R.drawable.icon_defult);
        Glide.with(context)
                .load(list.get(position).getProductInfo().getImage())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivShopPicture);
        holder.tvShopGoodsPrice.setText(list.get(position).getProductInfo().getPrice());
        // getOt_price must parse as a number. For example, "0.00" gives 0 and a blank old price,
        // while "29.90" is shown as is. Null or non-numeric text throws.
        if(Double.parseDouble(list.get(position).getProductInfo().getOt_price())==0) {
            holder.tvShopGoodsPriceOld.setText( "");
        }else{
            holder.tvShopGoodsPriceOld.setText("" + list.get(position).getProductInfo().getOt_price());
        }
        // setFlags replaces all paint flags with strike-through plus anti-alias. Because this runs
        // on every bind, recycled rows keep the line.
        holder.tvShopGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Concatenating with "" turns the int into a String. Passing the int itself to setText
        // would be read as a resource id.
        holder.tvGoodsNum.setText("" + list.get(position).getCart_num());
        // With zero in the cart only the plus control shows. INVISIBLE keeps the space so plus
        // does not shift.
        if (list.get(position).getCart_num() == 0) {
            holder.tvGoodsMinus.setVisibility(View.INVISIBLE);
            holder.tvGoodsNum.setVisibility(View.INVISIBLE);
        } else {
            holder.tvGoodsMinus.setVisibility(View.VISIBLE);
            holder.tvGoodsNum.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind, and the click uses the position captured at that
        // bind.
        holder.tvGoodsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes ahead only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        Intent intent = new Intent(context, OneLoginMainActivity.class);
                        context.startActivity(intent);
                    } else {
                        // The arguments are the cart entry id as text, the new count (2 becomes
                        // 3), 0, and the row position.
                        presenter.updateCarNum(list.get(position).getId() + "", list.get(position).getCart_num() + 1, 0, position);
                    }

                }

            }
        });
        holder.tvGoodsMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {

                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        Intent intent = new Intent(context, OneLoginMainActivity.class);
                        context.startActivity(intent);
                    } else {
                        // For example, minus at count 1 calls removeGood with the cart entry id
                        // and product id. At count 4 it calls updateCarNum with 3.
                        if (list.get(position).getCart_num() == 1) {
                            presenter.removeGood(list.get(position).getId() + "", list.get(position).getProductInfo().getId() + "", position, false);
                        } else {
                            presenter.updateCarNum(list.get(position).getId() + "", list.get(position).getCart_num() - 1, 0, position);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // list must not be null, because the constructor does not check it.
        return list.size();
    }


    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
