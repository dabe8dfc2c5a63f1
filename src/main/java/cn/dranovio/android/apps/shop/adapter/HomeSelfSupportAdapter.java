/*
 * Lists self-operated goods with a plain RecyclerView adapter: onCreateViewHolder inflates
 * item_home_ziying, the ViewHolder looks up its five views once, and onBindViewHolder fills them
 * from the list given to the constructor. Tapping the image opens GoodsDetailActivity with the
 * goods id. Tapping the jiagou view passes the view and position to the MyItemClick callback, so
 * the caller handles it. getData returns the same list the adapter reads, so changes made through
 * it show once the caller notifies the adapter.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.aop.AopClick;
import cn.dranovio.android.apps.shop.bean.HomeSelfSupportBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class HomeSelfSupportAdapter extends RecyclerView.Adapter<HomeSelfSupportAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the empty list made here lasts only
     * until construction ends.
     */
    ArrayList<HomeSelfSupportBean.DataBean.GoodsListBean> mList = new ArrayList<>();
    Context context;
    /**
     * Receives jiagou clicks. Set it with setOnItemClick before such a click, because onClick
     * calls it directly.
     */
    MyItemClick myItemClick;

    public HomeSelfSupportAdapter(Context context, ArrayList<HomeSelfSupportBean.DataBean.GoodsListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public List<HomeSelfSupportBean.DataBean.GoodsListBean> getData() {
        return mList;
    }
    //点击回调接口及其设置方法
    public void setOnItemClick(MyItemClick myItemClick) {
        this.myItemClick = myItemClick;
    }
    public interface MyItemClick{
        public void onItemClick(View view,int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_ziying, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //加载圆角图
        RoundedCorners roundedCorners = new RoundedCorners(10);
        //通过RequestOptions可以扩展功能
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        options.placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
        Glide.with(context).load(mList.get(position).getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into(holder.ivHomeZiying);
        // Set visible on every bind, so each row shows its original price.
        holder.tvZiyingOldPrice.setVisibility(View.VISIBLE);
        holder.tvZiyingPrice.setText(mList.get(position).getGoodsPrice());
        holder.tvZiyingOldPrice.setText("￥" + mList.get(position).getOriginalPrice());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so an original
        // price of "20" shows as a struck-out "￥20" beside the current price.
        holder.tvZiyingOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tv_name.setText(mList.get(position).getGoodsName());
        holder.ivHomeZiying.setOnClickListener(new View.OnClickListener() {
            @AopClick
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // Uses the position captured when this row was bound.
                intent.putExtra("goods_detail_id", mList.get(position).getGoodsId());
                context.startActivity(intent);
            }
        });
        holder.ivjiagou.setOnClickListener(new View.OnClickListener() {
            @AopClick
            @Override
            public void onClick(View v) {
               myItemClick.onItemClick(v,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHomeZiying, ivjiagou;
        private TextView tvZiyingPrice, tvZiyingOldPrice, tv_name;


        public ViewHolder(View view) {
            super(view);
            ivHomeZiying = (ImageView) view.findViewById(R.id.iv_home_ziying);
            tvZiyingPrice = (TextView) view.findViewById(R.id.tv_ziying_price);
            tvZiyingOldPrice = (TextView) view.findViewById(R.id.tv_ziying_old_price);
            tv_name = view.findViewById(R.id.tv_name);
            ivjiagou=view.findViewById(R.id.jiagou);
        }
    }

}
