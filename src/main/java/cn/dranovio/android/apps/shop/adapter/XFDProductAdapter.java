/*
 * Lists product search results as RecyclerView rows, each showing an image, tagged title, weight,
 * price, price per 斤, sales and seller, and reports taps through ItemClickListener.
 * onCreateViewHolder inflates rows, and ButterKnife binds their views. onBindViewHolder reads the
 * entry at the position from the shared list and chooses which price and suffix to show. setData
 * swaps that list and redraws every row, and getItemCount treats a null list as empty.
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
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.StringUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/*
 * @数据适配器
 */

public class XFDProductAdapter extends RecyclerView.Adapter<XFDProductAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<HomeSearchXFDGoodBeen.DataBean> mList;
    private ItemClickListener mItemClickListener;

    public XFDProductAdapter(Context context, List<HomeSearchXFDGoodBeen.DataBean> list) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xfd_product, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.ivProduct.setImageResource(R.drawable.image_product);
        RoundedCorners roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,设置大小
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        //占位图
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(position).getThumb())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivProduct);
        // Puts the fixed tag 新发地 before the title, drawn on the given background drawable with the
        // given text colour.
        holder.ttvProduct.setSingleTagAndContent("新发地",mList.get(position).getTitle(),R.drawable.d02c557_bg_r3,"#FFFFFFFF");
        holder.tv_maozhong.setText("毛重: "+mList.get(position).getGoods_weight()+"斤");
        // The discount price is shown unless it parses to zero, and a non-empty unit adds a
        // "/unit" suffix. For example, discountprice "0", marketprice "12.5" and unit 箱 give
        // ¥12.5/箱, while discountprice "10" with an empty unit gives ¥10. unit must be non-null
        // and discountprice must be a numeric string, or binding throws.
        if(mList.get(position).getUnit().isEmpty()){
            if(Double.parseDouble(mList.get(position).getDiscountprice())==0){
                holder.tvSpecifications.setText("¥"+mList.get(position).getMarketprice());
                // The per-斤 estimate comes from StringUtil.initAboutPrice, applied to the same
                // price shown above and the goods weight.
                holder.tv_aboutweight.setText("约¥"+ StringUtil.initAboutPrice(mList.get(position).getMarketprice(),mList.get(position).getGoods_weight())+"/斤");
            }else{
                holder.tvSpecifications.setText("¥"+mList.get(position).getDiscountprice());
                holder.tv_aboutweight.setText("约¥"+ StringUtil.initAboutPrice(mList.get(position).getDiscountprice(),mList.get(position).getGoods_weight())+"/斤");
            }
        }else{
            if(Double.parseDouble(mList.get(position).getDiscountprice())==0){
                holder.tvSpecifications.setText("¥"+mList.get(position).getMarketprice()+"/"+mList.get(position).getUnit());
                holder.tv_aboutweight.setText("约¥"+  StringUtil.initAboutPrice(mList.get(position).getMarketprice(),mList.get(position).getGoods_weight())+"/斤");
            }else{
                holder.tvSpecifications.setText("¥"+mList.get(position).getDiscountprice()+"/"+mList.get(position).getUnit());
                holder.tv_aboutweight.setText("约¥"+  StringUtil.initAboutPrice(mList.get(position).getDiscountprice(),mList.get(position).getGoods_weight())+"/斤");
            }
        }

        holder.tvClinchDealPrice.setText("销量 "+mList.get(position).getSale_num());

        // A null or an empty store name both fall back to the fixed 新发地 direct-sale text.
        if(mList.get(position).getStore_name()==null){
            holder.tvCompany.setText("本农产品由新发地直接出售");
        }else {
            if(mList.get(position).getStore_name().isEmpty()){
                holder.tvCompany.setText("本农产品由新发地直接出售");
            }else {
                holder.tvCompany.setText(mList.get(position).getStore_name());
            }

        }

        // position is captured when the row is bound. The listener is called only when
        // Utils.isFastClick returns true, and it must have been set through setOnItemClickListener
        // before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.isFastClick()){
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        //防止空指针
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.ttv_product)
        TagTextView ttvProduct;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_specifications)
        TextView tvSpecifications;
        @BindView(R.id.tv_clinch_deal_price)
        TextView tvClinchDealPrice;
        @BindView(R.id.tv_aboutweight)
        TextView tv_aboutweight;
         @BindView(R.id.tv_maozhong)
         TextView tv_maozhong;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference and redraws all rows; passing null shows an empty list.
     */
    public void setData(List<HomeSearchXFDGoodBeen.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    //点击事件
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
