/*
 * Shows a fixed list of two rows: row 0 uses one layout and row 1 another, chosen through
 * getItemViewType and built in onCreateViewHolder with the inflater that the constructor creates
 * once. Each holder binds its views with ButterKnife and keeps the context, and binding a row
 * writes no data into it.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;

public class DistributionInfoMapAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private final LayoutInflater mLayoutInflater;
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder picks the layout by
     * comparing viewType against them.
     */
    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;

    public DistributionInfoMapAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        if (viewType == TYPE_1) {
            mViewHolder = new DistributionViewHolder0(mContext, mLayoutInflater.inflate(R.layout.item_distribution_info_1, null));
            return mViewHolder;
        }
        if (viewType == TYPE_2) {
            mViewHolder = new DistributionViewHolder1(mContext, mLayoutInflater.inflate(R.layout.item_distribution_info_2, null));
            return mViewHolder;
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 2 and does not depend on any data, so exactly the two rows
        // described by getItemViewType appear.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets TYPE_1, and every other position, which here means only 1, gets TYPE_2.
        if (position == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    public class DistributionViewHolder0 extends RecyclerView.ViewHolder {

        private Context mContext;

        /**
         * ButterKnife.bind runs on the item view before the context is stored, so the binding does
         * not depend on mContext.
         */
        public DistributionViewHolder0(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
        }

        private void visibility(int position) {
        }

    }

    public class DistributionViewHolder1 extends RecyclerView.ViewHolder {
        private Context mContext;

        public DistributionViewHolder1(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
        }

        private void visibility(int position) {
        }
        public void setData(int position) {

        }

    }
}
