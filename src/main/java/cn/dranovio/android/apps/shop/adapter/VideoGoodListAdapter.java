/*
 * Shows the goods of a live room, each with a thumbnail, title, stock and price, plus an edit
 * action. The caller owns one edit dialog and its three input fields and passes them in. A tap on
 * edit fills those fields from the tapped item, records its position and shows the dialog. The
 * caller can then read that position back with getSelectPosition to know which item is being
 * edited.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoGoodListAdapter extends RecyclerView.Adapter<VideoGoodListAdapter.MyViewHolder> {
    private Context mContext;
    private List<VideoRoomGoodListBeen.DataBean.GoodsBean> mList;
    private ItemClickListener mItemClickListener;
    /**
     * These are shared by all rows: each edit tap overwrites the three fields' text before showing
     * this one dialog.
     */
    Dialog dialogEdit;
    private EditText ettGoodPrice;
    private EditText ettGoodNowPrice;
    private EditText ettKucun;
    /**
     * Starts at 0, so getSelectPosition returns 0 until the first edit tap.
     */
    private int now_position=0;

    /**
     * The list must not be null, because getItemCount reads its size directly.
     */
    public VideoGoodListAdapter(Context mContext, List<VideoRoomGoodListBeen.DataBean.GoodsBean> data, Dialog dialogEdit, EditText ettGoodPrice, EditText ettGoodNowPrice, EditText ettKucun) {
        mList = data;
        this.mContext = mContext;
        this.dialogEdit = dialogEdit;
        this.ettGoodPrice = ettGoodPrice;
        this.ettGoodNowPrice = ettGoodNowPrice;
        this.ettKucun = ettKucun;
    }

    public int getSelectPosition(){
        return now_position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_room_good_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The corner radius is 20 pixels.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);

        // CenterCrop runs before the rounded corners, so the crop fills the 200×200 target first
        // and the corners are then cut from the cropped image.
        Glide.with(mContext)
                .load(mList.get(position).getThumb())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(holder.ivGoodImage);
        holder.tvGoodName.setText(mList.get(position).getTitle());
        // Shows the stock behind a fixed label, for example "库存:12".
        holder.tvStock.setText("库存:"+mList.get(position).getStock());
        // The discount price must be a parseable number string, or this throws
        // NumberFormatException. A discount of "0" or "0.00" parses to 0, so a market price of
        // "99" is shown as "¥99". A discount of "79.5" shows "¥79.5".
        if (Double.parseDouble(mList.get(position).getDiscountprice())==0){
            holder.tvGoodPrice.setText("¥"+mList.get(position).getMarketprice());
        }else {
            holder.tvGoodPrice.setText("¥"+mList.get(position).getDiscountprice());
        }
        //设置item的点击事件
        holder.tvJiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is filled and shown only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    // The position is stored before the fields are filled so getSelectPosition
                    // matches the item shown in the dialog.
                    now_position=position;
                    // Concatenating with "" turns each value into a string whatever its type. The
                    // dialog receives the raw discount, even when it is 0.
                    ettGoodPrice.setText(""+mList.get(now_position).getMarketprice());
                    ettGoodNowPrice.setText(""+mList.get(now_position).getDiscountprice());
                    ettKucun.setText(""+mList.get(now_position).getStock());
                    dialogEdit.show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_good_image)
        ImageView ivGoodImage;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_jiang)
        TextView tvJiang;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        /**
         * ButterKnife.bind fills the six view fields through the generated binding class.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }
}
