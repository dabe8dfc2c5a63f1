/*
 * Shows picked media as a grid of photos, with an add tile after them while below selectMax, using
 * a separate view type and layout for that tile. Counting, typing and binding all treat the
 * position equal to the list size as the add tile. A tap on that tile goes to the listener given
 * at construction, and a delete tap removes the photo and rebinds the grid.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of photos picked for an after-sales request or a review. While fewer than selectMax are
 * picked, an "add" tile follows them and asks the screen to open the picker; each photo has a
 * delete mark that takes it out of the list.
 */
public class GridImageSelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types keep the add tile and the photo rows in separate recycled pools, since their
     * layouts differ.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context mContext;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageSelAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.mContext = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list, so deletions here are seen by the screen when it uploads.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and two items picked, three slots are counted, and the last one is the
        // add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last picked item is the add tile; at the limit no position
        // equals the size, so no add tile appears.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ADD) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_add_image, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The add tile shows how many are picked against the limit, for example 2/9.
        if (getItemViewType(position) == TYPE_ADD) {
            ((TextView) holder.itemView.findViewById(R.id.text_num)).setText(list.size() + "/" + selectMax);
            holder.itemView.findViewById(R.id.add_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file; an empty or null compressed path falls back to the original
        // path.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        Glide.with(mContext).load(path).into((ImageView) holder.itemView.findViewById(R.id.img_list_item));
        holder.itemView.findViewById(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the position at tap time, since deletions above shift this row, and
                // ignores stale taps with no position or past the end. notifyDataSetChanged then
                // recounts, so the add tile returns once the count is below the limit.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
