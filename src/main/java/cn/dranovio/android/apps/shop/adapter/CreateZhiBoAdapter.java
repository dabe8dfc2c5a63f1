/*
 * Lists live sessions in a RecyclerView, one row per entry in mList, showing a cover image, a
 * title, the real_num and pay_price figures and the start time. onCreateViewHolder inflates
 * item_create_zhibo and the holder binds its views. onBindViewHolder then fills those views from
 * the entry at the same position.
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
import cn.dranovio.android.apps.shop.bean.LiveInfoBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CreateZhiBoAdapter extends RecyclerView.Adapter<CreateZhiBoAdapter.MyViewHolder> {

    private Context mContext;
    private List<LiveInfoBeen.DataBean.LiveListBean> mList;
    private ItemClickListener mItemClickListener;

    public void setList(List<LiveInfoBeen.DataBean.LiveListBean> list){
        notifyDataSetChanged();
        mList=list;
    }

    public CreateZhiBoAdapter(Context context, List<LiveInfoBeen.DataBean.LiveListBean> list) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_zhibo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //圆角图
        RoundedCorners roundedCorners = new RoundedCorners(20);
        // Rounds corners with radius 20 and requests a 200 by 200 size. The default drawable
        // covers loading, a null cover and a failed load, and the later transform crops before it
        // rounds the corners.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        //图片
        Glide.with(mContext)
                .load(mList.get(position).getCover())
                .apply(options
                        .transform(new CenterCrop(), roundedCorners))
                .into(holder.ivZhiboImage);
        holder.tvZhiboTitle.setText(mList.get(position).getTitle());
        // Both figures are concatenated exactly as the bean returns them, with no number
        // formatting.
        holder.tvZhiboTradingPrice.setText("累计观看"+mList.get(position).getReal_num()+"人次，成交额"+mList.get(position).getPay_price()+"元");
        // start_at is formatted by Utils.timeStamp2Date with the pattern yyyy-MM-dd HH:mm, so
        // minutes are the finest unit shown.
        holder.tvZhiboTime.setText("创建时间:"+Utils.timeStamp2Date(mList.get(position).getStart_at(),"yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        // onBindViewHolder reads mList only for positions below this count.
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_zhibo_image)
        ImageView ivZhiboImage;
        @BindView(R.id.tv_zhibo_title)
        TextView tvZhiboTitle;
        @BindView(R.id.tv_zhibo_trading_price)
        TextView tvZhiboTradingPrice;
        @BindView(R.id.tv_zhibo_time)
        TextView tvZhiboTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView before any bind call reads them.
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
