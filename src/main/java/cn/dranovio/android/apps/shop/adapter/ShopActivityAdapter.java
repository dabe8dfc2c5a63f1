/*
 * RecyclerView adapter that shows one image per URL string in the list, loading each with Glide
 * into the holder's ImageView bound by ButterKnife. Each image is center-cropped and then given
 * 1px rounded corners. The placeholder, fallback and error images are all icon_defult. The item
 * count is the size of the list passed to the constructor, which is kept by reference.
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
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ShopActivityAdapter extends RecyclerView.Adapter<ShopActivityAdapter.MyViewHolder> {
    private Context context;
    /**
     * The empty list is replaced by the constructor argument. A null argument would make
     * getItemCount throw.
     */
    private List<String> list = new ArrayList<>();

    public ShopActivityAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_activity)
        ImageView ivShopActivity;

        public MyViewHolder(View view) {
            super(view);
            // Fills ivShopActivity from the inflated row through the matching ViewBinding class.
            ButterKnife.bind(this, view);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop_activity, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        RequestOptions options;
        //圆角设置
        RoundedCorners roundedCorners = new RoundedCorners(1);
        // This rounded-corner transform is replaced below by transform(CenterCrop,
        // roundedCorners). That call crops first and then rounds, so the corners fall on the
        // cropped image.
        options = RequestOptions.bitmapTransform(roundedCorners);
        //异常时候显示的图片
        options = options.placeholder(R.drawable.icon_defult).
                fallback(R.drawable.icon_defult).
                error(R.drawable.icon_defult);
        // Glide.with(context) ties the load to the lifecycle of the context passed in.
        Glide.with(context)
                .load(list.get(position))
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivShopActivity);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
