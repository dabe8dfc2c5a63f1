/*
 * Fills the rows of a live-video list: each row shows the live cover and title, the user's avatar
 * and nickname, and up to two goods with thumbnail and price. onCreateViewHolder inflates
 * item_video_hot, and ButterKnife fills the holder's view fields. onBindViewHolder loads images
 * through Glide with one option set per bind and sets the text. Row clicks go to the listener
 * given to setOnItemClickListener, gated by Utils.isFastClick.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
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
import cn.dranovio.android.apps.shop.bean.LiveListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HotVideoAdapter extends RecyclerView.Adapter<HotVideoAdapter.MyViewHolder> {
    private Context context;
    /**
     * Used as passed in; getItemCount reads its size, so it must be non-null.
     */
    private List<LiveListBeen.DataBean.ListsBean> mList;
    /**
     * setOnItemClickListener must be called before a row can be clicked, since onClick calls it
     * directly.
     */
    private ItemClickListener mItemClickListener;

    public HotVideoAdapter(Context context, List<LiveListBeen.DataBean.ListsBean> mList) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // 20-pixel corner radius with images requested at 200x200; placeholder, fallback and error
        // all use icon_defult.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        if (mList.get(position).getLive().getCover() != null) {
            Glide.with(context).load(mList.get(position).getLive().getCover()).apply(options.transform(new CenterCrop(), roundedCorners)).into(holder.ivImage);
        }
        // A missing user or avatar clears ivLogo, so a recycled row does not keep another entry's
        // avatar; a missing user also empties the nickname.
        if (mList.get(position).getUser() != null) {
            if (mList.get(position).getUser().getAvatar() != null) {
                // The avatar is circle-cropped before the corner transform.
                Glide.with(context).load(mList.get(position).getUser().getAvatar()).apply(options.transform(new CircleCrop(), roundedCorners)).into(holder.ivLogo);
            } else {
                Glide.with(context).clear(holder.ivLogo);
            }
            holder.tvNickname.setText(mList.get(position).getUser().getNickname());

        } else {
            Glide.with(context).clear(holder.ivLogo);
            holder.tvNickname.setText("");
        }
        // The first goods item fills slot one and a second fills slot two; any further items are
        // not shown. A null or empty goods list clears both slots.
        if (mList.get(position).getGoods() != null && mList.get(position).getGoods().size() != 0) {

            Glide.with(context).load(mList.get(position).getGoods().get(0).getThumb()).apply(options.transform(new CenterCrop(), roundedCorners)).into(holder.ivGoodImage1);
            // A discount price that parses to 0 means the market price is shown instead. For
            // example, "0.00" gives "¥" plus marketprice, while "39.9" gives "¥39.9". A
            // non-numeric string throws NumberFormatException.
            if (Double.parseDouble(mList.get(position).getGoods().get(0).getDiscountprice()) == 0) {
                holder.tvPrice1.setText("¥" + mList.get(position).getGoods().get(0).getMarketprice());

            } else {
                holder.tvPrice1.setText("¥" + mList.get(position).getGoods().get(0).getDiscountprice());
            }
            // The empty case was excluded above, so size != 1 here means at least two goods.
            if (mList.get(position).getGoods().size() != 1) {
                Glide.with(context).load(mList.get(position).getGoods().get(1).getThumb()).apply(options.transform(new CenterCrop(), roundedCorners)).into(holder.ivGoodImage2);
                if (Double.parseDouble(mList.get(position).getGoods().get(1).getDiscountprice()) == 0) {
                    holder.tvPrice2.setText("¥" + mList.get(position).getGoods().get(1).getMarketprice());
                } else {
                    holder.tvPrice2.setText("¥" + mList.get(position).getGoods().get(1).getDiscountprice());
                }
            } else {
                // Exactly one goods item: slot two is emptied so a recycled row shows nothing
                // there.
                Glide.with(context).clear(holder.ivGoodImage2);
                holder.tvPrice2.setText("");
            }
        } else {
            Glide.with(context).clear(holder.ivGoodImage1);
            holder.tvPrice1.setText("");
            Glide.with(context).clear(holder.ivGoodImage2);
            holder.tvPrice2.setText("");
        }
        // The title is set for every row; getLive() is dereferenced here and at the cover check,
        // so it must be non-null.
        holder.tvTitle.setText(mList.get(position).getLive().getTitle());
        // Each bind installs a new listener that captures this bind's position and passes it to
        // onItemClick.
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
        // One row per list entry, with no header or footer rows.
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price_1)
        TextView tvPrice1;
        @BindView(R.id.tv_price_2)
        TextView tvPrice2;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.iv_good_image1)
        ImageView ivGoodImage1;
        @BindView(R.id.iv_good_image2)
        ImageView ivGoodImage2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the eight annotated fields through HotVideoAdapter$MyViewHolder_ViewBinding,
            // so they are set before any bind.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; later clicks on rows already bound also use the new one.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
