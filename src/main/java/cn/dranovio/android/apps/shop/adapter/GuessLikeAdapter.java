/*
 * Shows goods as RecyclerView rows, each with a Glide thumbnail rounded at the top corners, a
 * tagged title and a price, and passes row taps to an ItemClickListener. The constructor takes the
 * context and the list. onBindViewHolder reads that list by position on every bind, and
 * getItemCount follows the list's size. The thumbnail size hint uses a width-to-height ratio that
 * is measured once from a laid-out image view and kept in a field for all rows.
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
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.RoundedFormation;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GuessLikeAdapter extends RecyclerView.Adapter<GuessLikeAdapter.MyViewHolder> {
    private List<BuyOftenGoodsBeen.DataBean> mList;
    private Context mContext;

    public GuessLikeAdapter(Context mContext, List<BuyOftenGoodsBeen.DataBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // With attachToRoot false, the parent supplies the layout params but the RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guess_like, viewGroup,
                false);
        return new MyViewHolder(inflate);
    }

    //计算控件的宽高比
    private int proportion;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The ratio is measured only on the first bind where the image view already has a nonzero
        // height, which also avoids dividing by 0. Integer division truncates: a 300 by 200 view
        // gives 1, so the override below is 200 by 200. While the ratio is still 0, the width hint
        // is 0.
        if (proportion == 0 && holder.ivFineSelect.getHeight() != 0) {
            proportion = holder.ivFineSelect.getWidth() / holder.ivFineSelect.getHeight();
        }
        RoundedFormation mRoundedFormation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_LEFT);
        RoundedFormation mRoundedFormations = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_RIGHT);
        // CenterCrop runs first, then the two RoundedFormation transforms tagged TOP_LEFT and
        // TOP_RIGHT.
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), mRoundedFormation,
                mRoundedFormations);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(multiTransformation)
                .override(proportion * 200, 200);
        // The same icon shows while loading, when the thumb is null and when loading fails.
        requestOptions.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(position).getThumb()).apply(requestOptions.transform(multiTransformation))
                .into(holder.ivFineSelect);
        holder.tvContent.setSingleTagAndContent(mList.get(position).getGoods_ensures(),
                mList.get(position).getTitle());
        // Without a unit the text reads like ¥12.5; with unit kg it reads ¥12.5/kg. getUnit must
        // not return null here, since isEmpty is called on it.
        if (mList.get(position).getUnit().isEmpty()) {
            holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice());
        } else {
            holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice() + "/" + mList.get(position).getUnit());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is forwarded only when Utils.isFastClick returns true, and it carries
                // the position captured at bind time.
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

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TagTextView tvContent;
        @BindView(R.id.iv_fine_select)
        ImageView ivFineSelect;
        @BindView(R.id.tv_price_box)
        TextView tvPriceBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
