/*
 * Binds each goods section's name and subtitle into a header row and colours the one whose id
 * matches select_id. setSelect_id stores the new id and redraws every row. A tap only reports the
 * tapped position to the ItemClickListener, so the listener must call setSelect_id for the
 * highlight to move.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.List;

/**
 * The row of goods sections over the community retail goods list: each shows its name and
 * subtitle, and the selected one (by id; "" selects none) is drawn in the retail colour.
 */
public class FoundGoodTitleAdapter extends RecyclerView.Adapter<FoundGoodTitleAdapter.TitleHolder> {
    private final Context mContext;
    private final List<FoundGoodTitleBeen.DataBean> mList;
    private final int selectedColor;
    private ItemClickListener mItemClickListener;
    /**
     * "" matches no bean id, so nothing is highlighted until setSelect_id is called.
     */
    private String select_id = "";

    public FoundGoodTitleAdapter(Context context, List<FoundGoodTitleBeen.DataBean> list) {
        // The public constructor uses the color_FB9129 resource; the package-private one lets
        // another list pass its own colour resource.
        this(context, list, R.color.color_FB9129);
    }

    FoundGoodTitleAdapter(Context context, List<FoundGoodTitleBeen.DataBean> list, int selectedColor) {
        this.mContext = context;
        this.mList = list;
        this.selectedColor = selectedColor;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setSelect_id(String select_id) {
        this.select_id = select_id;
        // A full redraw, because both the old and the new selected row need recolouring.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_header, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TitleHolder holder, int position) {
        FoundGoodTitleBeen.DataBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getName());
        holder.tvContent.setText(bean.getSubtitle());
        // Ids are compared as text: an id of 12 becomes "12" and matches a select_id of "12". The
        // title and subtitle always share one colour.
        int color = mContext.getResources().getColor(select_id.equals("" + bean.getId()) ? selectedColor : R.color.color_333333);
        holder.tvTitle.setTextColor(color);
        holder.tvContent.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, because the position captured at bind can be
                // stale after items move; NO_POSITION during a pending removal is ignored.
                int index = holder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvContent;

        TitleHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_tablayout_title);
            tvContent = view.findViewById(R.id.tv_tablayout_content);
        }
    }
}
