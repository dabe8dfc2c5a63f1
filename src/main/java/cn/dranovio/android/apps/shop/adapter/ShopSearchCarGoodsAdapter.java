/*
 * Shows cart goods entries in a RecyclerView, each row with a name, a rounded product image, the
 * price, a struck-through old price and a quantity stepper. Rows are inflated from item_shop_car
 * and filled by position from the list given to the constructor. The plus and minus buttons open
 * the login screen when APP_TOKEN is empty. Otherwise they pass the new quantity, or a removal, to
 * the ShopSearchPresenter. The adapter never changes a quantity in the list itself.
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
import cn.dranovio.android.apps.shop.presenter.ShopSearchPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShopSearchCarGoodsAdapter extends RecyclerView.Adapter<ShopSearchCarGoodsAdapter.MyViewHolder> {

    /**
     * Held by reference, so the rows show whatever the caller's list holds when they are bound; a
     * null list makes getItemCount throw.
     */
    private List<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> list;

    private Context context;
    private ItemClickListener mItemClickListener;
    /**
     * Receives every quantity change and removal triggered from a row.
     */
    private ShopSearchPresenter presenter;


    public ShopSearchCarGoodsAdapter(Context context, List<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> list, ShopSearchPresenter presenter) {
        this.list = list;
        this.context = context;
        this.presenter = presenter;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tvShopGoodsName.setText(list.get(position).getProductInfo().getStore_name());

        // Corner radius in pixels for the product image.
        RoundedCorners roundedCorners = new RoundedCorners(40);

        //通过RequestOptions扩展功能,error:加载失败显示图片
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);

        // CenterCrop runs before the rounding, so the image is first cropped to fill the view and
        // then its corners are cut; icon_defult shows while loading, for a null URL and on error.
        Glide.with(context)
                .load(list.get(position).getProductInfo().getImage())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivShopPicture);

        holder.tvShopGoodsPrice.setText(list.get(position).getProductInfo().getPrice());

        // ot_price is text, and parseDouble throws on null or non-numeric input. "0" or "0.00"
        // parses to 0 and blanks the old price, while "12.5" is shown as it is.
        if (Double.parseDouble(list.get(position).getProductInfo().getOt_price()) == 0) {
            holder.tvShopGoodsPriceOld.setText("");
        } else {
            holder.tvShopGoodsPriceOld.setText(list.get(position).getProductInfo().getOt_price() + "");
        }

        // Set on every bind, replacing all paint flags with anti-aliasing plus strike-through, so
        // recycled rows keep the crossed-out style.
        holder.tvShopGoodsPriceOld.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.tvGoodsNum.setText(list.get(position).getCart_num() + "");

        // With a quantity of zero only the plus button shows; INVISIBLE rather than GONE keeps the
        // hidden views' layout space.
        if (list.get(position).getCart_num() == 0) {
            holder.tvGoodsMinus.setVisibility(View.INVISIBLE);
            holder.tvGoodsNum.setVisibility(View.INVISIBLE);
        } else {
            holder.tvGoodsMinus.setVisibility(View.VISIBLE);
            holder.tvGoodsNum.setVisibility(View.VISIBLE);
        }

        holder.tvGoodsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty APP_TOKEN the tap opens OneLoginMainActivity and returns without
                // contacting the presenter.
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(context, OneLoginMainActivity.class);
                    context.startActivity(intent);
                    return;
                }
                // Requests cart_num + 1, so a quantity of 2 is sent as 3; the cart entry id goes
                // as a string, and 0 and position are passed through unchanged.
                presenter.updateCarNum(list.get(position).getId() + "", list.get(position).getCart_num() + 1, 0, position);
            }
        });

        holder.tvGoodsMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(context, OneLoginMainActivity.class);
                    context.startActivity(intent);
                    return;
                }
                // At a quantity of 1, minus removes the entry by its cart id and product id
                // instead of requesting 0; otherwise a quantity of 3 is sent as 2.
                if (list.get(position).getCart_num() == 1) {
                    presenter.removeGood(list.get(position).getId() + "", list.get(position).getProductInfo().getId() + "", position, false);
                } else {
                    presenter.updateCarNum(list.get(position).getId() + "", list.get(position).getCart_num() - 1, 0, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shop_goods_name)
        TextView tvShopGoodsName;
        @BindView(R.id.iv_shop_picture)
        ImageView ivShopPicture;
        @BindView(R.id.tv_shop_goods_price)
        TextView tvShopGoodsPrice;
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

}
