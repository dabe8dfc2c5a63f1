/*
 * Shows a list of LocationInfo entries as rows with a title and an address, puts an icon on the
 * first row only, and reports row taps by position. Rows are inflated from item_map_down_location,
 * filled in onBindViewHolder from the list given to the constructor or setList, and taps reach the
 * listener set through setOnItemClickListener after the Utils.isFastClick check.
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

public class MapLoactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data for getItemCount and onBindViewHolder, both of which read it directly, so it
     * must be non-null by the time the RecyclerView lays out.
     */
    private List<LocationInfo> list;
    private ItemClickListener mItemClickListener;

    private Context context;

    public void setList(List<LocationInfo> list) {
        notifyDataSetChanged();
        this.list = list;
    }

    public MapLoactionAdapter(List<LocationInfo> list , Context context ) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_down_location, parent, false);
        MapLoactionAdapter.MyViewHolder myViewHolder = new MapLoactionAdapter.MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so visibility is set in both branches; without the else, a holder
        // moved off row 0 would keep showing the icon.
        if (position == 0){
            ((MyViewHolder) holder).ivMapDownLocation.setVisibility(View.VISIBLE);
        }else {
            ((MyViewHolder) holder).ivMapDownLocation.setVisibility(View.INVISIBLE);
        }
        ((MyViewHolder) holder).tvMapDownLocationTitle.setText(list.get(position).getTitle());
        ((MyViewHolder) holder).tvMapDownLocationContent.setText(list.get(position).getAddress());
        ((MyViewHolder) holder).rlMapDownLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs only when Utils.isFastClick returns true, and it receives the
                // position captured at bind time; setOnItemClickListener must have been called
                // before the first tap.
                if (Utils.isFastClick()) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Looks up the four row views once per holder, so binding a recycled row does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvMapDownLocationTitle;
        private TextView tvMapDownLocationContent;
        private RelativeLayout rlMapDownLocation;
        private ImageView ivMapDownLocation;

        public MyViewHolder(View inflate) {
            super(inflate);

            tvMapDownLocationTitle = inflate.findViewById(R.id.tv_map_down_location_title);
            tvMapDownLocationContent = inflate.findViewById(R.id.tv_map_down_location_content);
            rlMapDownLocation = inflate.findViewById(R.id.rl_map_down_location);
            ivMapDownLocation = inflate.findViewById(R.id.iv_map_down_location);
        }
    }

}
