/*
 * Feeds a grid of picked image paths or URLs, followed by an "add" tile, for a post or licence
 * upload screen. getItemCount appends the add tile while fewer than num images are held, and
 * getItemViewType marks that last slot. onCreateViewHolder then chooses the image or add layout,
 * using the licence variants when type is 1. Taps go to one OnItemClickListener: onClick for an
 * image or its delete button, and onSelected for the add tile. The list passed to the constructor
 * is kept and changed in place by addData, clearData and delData.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SendBlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> data;
    private OnItemClickListener clickListener;
    private Context context;
    /**
     * Maximum number of images, 6 unless a constructor sets it; the add tile also shows it as the
     * limit.
     */
    private int num = 6;
    /**
     * 1 selects the licence layouts; any other value selects the standard ones.
     */
    private int type = 0;

    public SendBlogAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public SendBlogAdapter(Context context, List<String> data, int num) {
        this.context = context;
        this.data = data;
        this.num = num;
    }

    public SendBlogAdapter(Context context, List<String> data, int num, int type) {
        this.type = type;
        this.context = context;
        this.data = data;
        this.num = num;
    }

    /**
     * Returns the number of images held, not the list.
     */
    public int getData() {
        return data.size();
    }

    public void addData(List<String> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.data.clear();
    }

    /**
     * Removes by index, so position must point into the image list and not at the add tile, or
     * remove throws IndexOutOfBoundsException.
     */
    public void delData(int position) {
        this.data.remove(position);
        notifyDataSetChanged();
    }


    public List<String> getAllData() {
        return this.data;
    }


    /**
     * Separate view type ids: 1 for an image and 2 for the add tile.
     */
    private static final int ITEM_ONE = 0x0001;
    private static final int ITEM_ADD = ITEM_ONE << 1;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType, so only the slot after the last image reaches this
        // branch.
        if (viewType == ITEM_ADD) {
            View convertView;
            if (type == 1) {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_add_image_licence, viewGroup, false);
            } else {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_add_image, viewGroup, false);
            }
            holder = new SendBlogAdapter.AnoViewHolder(convertView);
        } else {
            View convertView;
            if (type == 1) {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_image_licence, viewGroup, false);
            } else {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_image, viewGroup, false);
            }
            holder = new SendBlogAdapter.ViewHolder(convertView);
        }
        return holder;
    }


    RequestOptions options;
    RoundedCorners roundedCorners;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SendBlogAdapter.ViewHolder) {

            // The options are rebuilt on every image bind and kept in the fields: corners rounded
            // by 20 pixels, with a default store icon while loading, on a null source and on
            // error.
            roundedCorners = new RoundedCorners(20);
            options = RequestOptions.bitmapTransform(roundedCorners);
            options = options
                    .placeholder(R.mipmap.store_defult_icon)  //设置占位图
                    .fallback(R.mipmap.store_defult_icon)  //设置url为null的占位图
                    .error(R.mipmap.store_defult_icon);    //设置出错时的占位图

            // The center crop runs before the rounding, so the image fills its tile before the
            // corners are cut.
            RequestBuilder<Drawable> builder = Glide.with(context).load(data.get(position)).apply(options.transform(new CenterCrop(), roundedCorners));
            builder.into(((SendBlogAdapter.ViewHolder) holder).imageView);
            // Listeners are attached only if one was set before binding; a listener set later
            // reaches these tiles only after they are bound again.
            if (clickListener != null) {
                ((SendBlogAdapter.ViewHolder) holder).imageView.setOnClickListener(v -> {
                    // The position is read when the tap happens, not at bind time, so it stays
                    // correct after items above have been removed.
                    int pos = holder.getAdapterPosition();
                    clickListener.onClick(((SendBlogAdapter.ViewHolder) holder).imageView, pos);
                });

                ((ViewHolder) holder).imageViewDele.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    clickListener.onClick(((SendBlogAdapter.ViewHolder) holder).imageViewDele, pos);
                });

            }
        } else {
            ((SendBlogAdapter.AnoViewHolder) holder).img.setOnClickListener(v1 -> {
                // This listener replaces the one set in AnoViewHolder's constructor, so a bound
                // add tile passes the LinearLayout to onSelected instead of the whole item view.
                int pos = holder.getAdapterPosition();
                if (clickListener != null) {
                    clickListener.onSelected(((AnoViewHolder) holder).img, pos);
                }
            });
        }


    }

    public void setClickListener(SendBlogAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {

        // With num 6, three images give four items, the fourth being the add tile; six images give
        // six items and no add tile.
        if (data.size() < num) {
            return data.size() + 1;
        }
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (isShowAdd(position)) {
            return ITEM_ADD;
        }
        return ITEM_ONE;
    }

    /**
     * The slot at index data.size() is the add tile; with no images that is slot 0, so an empty
     * list shows only the add tile. When the list is full, that slot lies past getItemCount and is
     * never requested.
     */
    private boolean isShowAdd(int position) {
        final int dataSize = data.size();
        return position == (dataSize == 0 ? 0 : dataSize);
    }


    public class AnoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout img;
        TextView numText;

        public AnoViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.add_img);
            numText = itemView.findViewById(R.id.text_num);
            numText.setText("(最多" + num + "张)");
            img.setOnClickListener(this);
        }

        private SendBlogAdapter outerAdapter() {
            return SendBlogAdapter.this;
        }

        // 点击防抖由 AopClickAspect 织入
        @Override
        public void onClick(View v) {
            // Runs only for add tiles that have not been bound yet, because binding replaces this
            // listener on img.
            if (outerAdapter().clickListener != null) {
                outerAdapter().clickListener.onSelected(itemView, getAdapterPosition());
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView imageViewDele;


        public ViewHolder(View itemView) {
            super(itemView);
            imageViewDele = itemView.findViewById(R.id.delete_img);
            imageView = itemView.findViewById(R.id.img_list_item);
        }
    }

    /**
     * onClick serves both an image and its delete button, which callers tell apart by the view
     * passed; onSelected serves the add tile.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onSelected(View view, int position);
    }
}
