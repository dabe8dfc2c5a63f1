/*
 * Shows a list of goods images, each loaded with Glide, center-cropped and given rounded corners.
 * A default icon shows while loading, when the URL is null and when loading fails. Tapping a row
 * reports its position to the listener set through setOnItemClickListener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ShopInPiFaOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShopInPiFaOrderAfterSalesImageAdapter extends RecyclerView.Adapter<ShopInPiFaOrderAfterSalesImageAdapter.MyViewHolder> {
    private List<ShopInPiFaOrderAfterSalesListBeen.DataBean.GoodsBean> mList;
    private ItemClickListener mItemClickListener;
    private Context mContext;
    RequestOptions options;
    RoundedCorners roundedCorners;

    public ShopInPiFaOrderAfterSalesImageAdapter(Context mContext, List<ShopInPiFaOrderAfterSalesListBeen.DataBean.GoodsBean> mList) {
        this.mList= mList;
        this.mContext = mContext;
        // Glide's RoundedCorners takes its radius in pixels, so the corners are 20 pixels whatever
        // the screen density.
        roundedCorners = new RoundedCorners(20);
        options = RequestOptions.bitmapTransform(roundedCorners);
        //加载中或错误图片的占位符

        options.placeholder(R.drawable.icon_defult)
                //url为空的时候,显示的图片
                .fallback(R.drawable.icon_defult)
                //图片加载失败后，显示的图片
                .error(R.drawable.icon_defult);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item is inflated with the parent's context and attachToRoot false, so RecyclerView
        // itself adds the view.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_all_order_goods, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {

        // CenterCrop runs before RoundedCorners, so the image is first cropped to fill the view
        // and then rounded. In the other order, the crop could cut the rounded corners away.
        Glide.with(mContext).load(mList.get(i).getImg()).apply(options.transform(new CenterCrop(), roundedCorners)).into(myViewHolder.ivGoods);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, because it is called with no null
                // check.
                mItemClickListener.onItemClick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the goods are available.
        return mList==null?0:mList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods)
        ImageView ivGoods;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
