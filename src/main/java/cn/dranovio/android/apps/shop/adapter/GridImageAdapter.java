/*
 * Manages a grid of picked image paths for a new goods item, followed by an add tile while the
 * count is under the limit. Counting and binding both treat the position equal to the list size as
 * the add tile. A delete tap removes that entry and rebinds the grid.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid of a new goods item: the picked image paths, each with a delete mark, then an
 * "add" tile while fewer than selectMax are picked. A tap on the add tile goes to the listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private List<String> list = new ArrayList<>();
    /**
     * Upper bound on picked images; the add tile disappears once the list reaches it.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ImageView v);
    }

    public GridImageAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list, so deletions here are seen by the screen when it submits.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile while below the limit: with selectMax 9, three paths give
        // four items and nine paths give nine.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ImageView image = holder.itemView.findViewById(R.id.img_list_item);
        View delete = holder.itemView.findViewById(R.id.delete_img);
        if (position == list.size()) {
            // Cancels any pending photo load on a reused holder, so that load cannot later
            // overwrite the add icon.
            Glide.with(mContext).clear(image);
            image.setImageResource(android.R.drawable.ic_input_add);
            delete.setVisibility(View.GONE);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(image);
                    }
                }
            });
            return;
        }
        Glide.with(mContext).load(list.get(position)).into(image);
        // A holder reused from the add tile would otherwise keep the add tile's tap handler on a
        // photo.
        image.setOnClickListener(null);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time instead of the bound one, since earlier deletions
                // shift rows; the check ignores taps on a row that is already gone.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
