/*
 * Lists family-buy goods in a RecyclerView; each row shows a rounded thumbnail, a title, the
 * current and crossed-out prices, a cart count and a cart button. onBindViewHolder reads the bean
 * at the position from mList. A row tap goes to the ItemClickListener set through
 * setOnItemClickListener. The cart button opens the login screen when no app token is held, and
 * otherwise asks HomeRetailPresenter to add one unit. The Glide options are built once in the
 * constructor and reused by every bind.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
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
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.HomeRetailPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RetailFamilyGoodAdapter extends RecyclerView.Adapter<RetailFamilyGoodAdapter.MyViewHolder> {
    /**
     * The caller's list, held as is; every bind and getItemCount read it.
     */
    private List<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean> mList;
    private Activity mContext;
    private HomeRetailPresenter mPresenter;
    private ItemClickListener mItemClickListener;
    RequestOptions options;
    RoundedCorners roundedCorners;
    private int proportion;

    public RetailFamilyGoodAdapter(Activity context, List<FamilyBuyBeen.DataBean.FamilyShoppingActivityBean> list, HomeRetailPresenter mPresenter) {
        mList = list;
        this.mContext = context;
        this.mPresenter = mPresenter;
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        roundedCorners = new RoundedCorners(20);
        // override(200, 200) decodes to a 200×200 pixel target whatever the source size, and the
        // corner radius is 20 pixels.
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_retail_family_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (proportion != 0) {
            proportion = holder.ivFineSelect.getWidth() / holder.ivFineSelect.getHeight();

        }
        // CenterCrop runs before the rounded corners, so the image is first cropped to fill the
        // box and then its corners are rounded.
        Glide.with(mContext)
                .load(mList.get(position).getThumb())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivFineSelect);
        holder.tvCarNum.setText(mList.get(position).getCart_num() + "");
        // The badge shows only for a non-zero cart_num; a count of 0 hides it.
        if (mList.get(position).getCart_num() == 0) {
            holder.tvCarNum.setVisibility(View.GONE);
        } else {
            holder.tvCarNum.setVisibility(View.VISIBLE);
        }

        // A discount that parses to 0 means there is none, and the market price is shown alone.
        // Otherwise, for example, discount "8.80" and market "10" show ¥8.80 with ¥10 struck out.
        // parseDouble throws on a null or non-numeric string, so the field must hold a number.
        if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
            holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice());
            holder.tvSaleNum.setVisibility(View.GONE);
        } else {
            holder.tvPriceBox.setText("¥" + mList.get(position).getDiscountprice());
            holder.tvSaleNum.setText("¥" + mList.get(position).getMarketprice());
            //TextView新增删除线Flags
            holder.tvSaleNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
            holder.tvSaleNum.setVisibility(View.VISIBLE);
        }
        holder.ttvContent.setText(mList.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    // Runs only when Utils.isFastClick returns true and passes the position
                    // captured at bind time. setOnItemClickListener must have been called first.
                    mItemClickListener.onItemClick(position);
                }

            }
        });
        holder.ivCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token nothing is added, and the user is sent to OneLoginMainActivity
                // instead.
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(mContext, OneLoginMainActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // Passes the goods id, quantity "1", the bound position and the expected new
                // count; for example, cart_num 3 sends 4. This listener does not change the row
                // itself.
                mPresenter.addCar("0", "", mList.get(position).getGoods_id() + "", "1", position, mList.get(position).getCart_num() + 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * ButterKnife fills these fields through the generated binding class, so they must stay
     * non-private and match the ids used there.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fine_select)
        ImageView ivFineSelect;
        @BindView(R.id.tv_content)
        TagTextView ttvContent;
        @BindView(R.id.tv_price_box)
        TextView tvPriceBox;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.iv_car)
        ImageView ivCar;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
