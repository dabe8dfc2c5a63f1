/*
 * Lists often-bought goods with an image that has rounded top corners, a title, a price, an
 * estimated per-斤 price, the gross weight and a sales count. The first bound holder whose image is
 * laid out fixes a width-to-height ratio, and later image requests are sized from it. A row whose
 * unit is null gets blank price fields and no click handler. A tap on any other row goes to the
 * ItemClickListener.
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
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.RoundedFormation;
import cn.dranovio.android.apps.shop.util.StringUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OftenBuyAdapter extends RecyclerView.Adapter<OftenBuyAdapter.MyViewHolder> {

    private List<BuyOftenGoodsBeen.DataBean> mList;
    private Context mContext;
    private ItemClickListener mItemClickListener;
    /**
     * Width-to-height ratio of the image view, shared by all rows. It stays 0 until a bind sees a
     * laid-out image.
     */
    private int proportion = 0 ;

    public OftenBuyAdapter(Context context, List<BuyOftenGoodsBeen.DataBean> list) {
        mList = list;
        mContext = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_often_buy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (proportion == 0 && holder.ivFineSelect.getHeight() != 0) {
            // Integer division, so a 300×200 view gives 1, not 1.5. A view not yet laid out
            // (height 0) is skipped.
            proportion = holder.ivFineSelect.getWidth() / holder.ivFineSelect.getHeight();
        }
        // The rows are center-cropped and then only the top-left and top-right corners are
        // rounded.
        RoundedFormation mFormation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_LEFT);
        RoundedFormation topRightTransformation = new RoundedFormation(10, 0, RoundedFormation.CornerType.TOP_RIGHT);
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), mFormation, topRightTransformation);
        // Requests width 200×proportion and height 200; a ratio of 2 gives 400×200. Until the
        // ratio is known, the requested width is 0.
        RequestOptions options = RequestOptions.bitmapTransform(multiTransformation).override(200*proportion, 200);
        options.placeholder(R.drawable.icon_defult) //加载成功之前占位图
                .fallback(R.drawable.icon_defult) //加载地址为空时的占位图
                .error(R.drawable.icon_defult);
        // Loads the thumbnail with the placeholder, fallback and error drawable, and the crop plus
        // corner transform.
        Glide.with(mContext)
                .load(mList.get(position).getThumb())
                .apply(options.transform(multiTransformation))
                .into(holder.ivFineSelect);

        if (MainActivity.TYPE_IS_RETAIL == 0) {
            holder.ttvContent.setSingleTagAndContent("", mList.get(position).getTitle());
        } else {
            holder.ttvContent.setSingleTagAndContent("", mList.get(position).getTitle());
        }

        // The weight is shown in 斤, for example 毛重: 2.5斤.
        holder.tv_maozhong.setText("毛重: "+mList.get(position).getGoods_weight()+"斤");
        // When the unit is null, price, sales and the click handler are all cleared for this
        // row.
        if (mList.get(position).getUnit() != null) {
            // An empty unit shows the bare price, such as ¥12.00. A non-empty unit is appended,
            // giving ¥12.00/箱.
            if (mList.get(position).getUnit().isEmpty()) {
                // Only a discount that parses to exactly 0 selects the market price. The discount
                // string must be numeric.
                if (Double.parseDouble(mList.get(position).getDiscountprice())==0) {
                    holder.tvPriceBox.setText("¥"+mList.get(position).getMarketprice() );
                    // The per-斤 estimate comes from the same price that is shown and from the
                    // goods weight.
                    holder.tv_aboutweight.setText("约¥"+ StringUtil.initAboutPrice(mList.get(position).getMarketprice(), mList.get(position).getGoods_weight())+"/斤");

                }else {
                    holder.tvPriceBox.setText("¥"+mList.get(position).getDiscountprice() );
                    holder.tv_aboutweight.setText("约¥"+ StringUtil.initAboutPrice(mList.get(position).getDiscountprice(), mList.get(position).getGoods_weight())+"/斤");

                }
            } else {
                if (Double.parseDouble(mList.get(position).getDiscountprice())==0) {
                    holder.tvPriceBox.setText("¥" + mList.get(position).getMarketprice() + "/" + mList.get(position).getUnit());
                    holder.tv_aboutweight.setText("约¥"+ StringUtil.initAboutPrice(mList.get(position).getMarketprice(), mList.get(position).getGoods_weight())+"/斤");

                }else {
                    holder.tvPriceBox.setText("¥" + mList.get(position).getDiscountprice() + "/" + mList.get(position).getUnit());
                    holder.tv_aboutweight.setText("约¥"+ StringUtil.initAboutPrice(mList.get(position).getDiscountprice(), mList.get(position).getGoods_weight())+"/斤");

                }
            }

            holder.tvSaleNum.setText("已售"+mList.get(position).getSale_num()+"件");

            // setOnItemClickListener must be called before a tap, because the listener is used
            // without a null check.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            // Holders are recycled, so these fields and the click handler are reset. Without that,
            // a reused row would keep a previous item's price and tap action.
            holder.tvPriceBox.setText("");
            holder.tv_aboutweight.setText("");
            holder.tvSaleNum.setText("");
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here.
        return mList.size();
    }

    public void setOnItemClickListener(ItemClickListener listener){
        mItemClickListener = listener;
    }

    /**
     * ButterKnife fills its fields through the generated binding when the holder is built.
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
        @BindView(R.id.tv_aboutweight)
        TextView tv_aboutweight;
        @BindView(R.id.tv_maozhong)
        TextView tv_maozhong;
        public MyViewHolder(View view) {
            super(view);
            // 视图初始化
            ButterKnife.bind(this, view);
        }
    }
}
