/*
 * Shows location results as rows with a title and an address. A tap on a row passes its position
 * to the ItemClickListener. Views are looked up once when each holder is created, so binding only
 * sets text and the click handler. setList replaces the list behind the rows.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.LocationInfo;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.List;

public class NearLoactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null whenever the RecyclerView asks for the count or binds a row.
     */
    private List<LocationInfo> list;
    private ItemClickListener mItemClickListener;
    private Context context;

    /**
     * 设置数据
     * @param list
     */
    public void setList(List<LocationInfo> list) {
        this.notifyDataSetChanged();
        this.list = list;
    }

    /**
     * The context is stored; inflation uses the parent's context instead.
     */
    public NearLoactionAdapter(List<LocationInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_down_location, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one view type exists, so the cast always holds.
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.tvMapDownLocationTitle.setText(list.get(position).getTitle());
        myHolder.tvMapDownLocationContent.setText(list.get(position).getAddress());


        // The handler captures the position from this bind and forwards it on tap.
        // Utils.isFastClick gates each tap before it is forwarded.
        myHolder.rlMapDownLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    // setOnItemClickListener must be called first, because the listener is used
                    // without a null check.
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, unlike the other adapters that treat null as empty.
        return list.size();
    }


    public void setOnItemClickListener(ItemClickListener listener){
        mItemClickListener = listener;
    }

    /**
     * Looks its views up by id once per inflated row, so each bind only sets text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMapDownLocationTitle;
        private TextView tvMapDownLocationContent;
        private RelativeLayout rlMapDownLocation;
        private ImageView ivMapDownLocation;

        public MyViewHolder(View view) {
            super(view);
            tvMapDownLocationTitle = view.findViewById(R.id.tv_map_down_location_title);
            tvMapDownLocationContent = view.findViewById(R.id.tv_map_down_location_content);
            rlMapDownLocation = view.findViewById(R.id.rl_map_down_location);
            ivMapDownLocation = view.findViewById(R.id.iv_map_down_location);
        }
    }
}
