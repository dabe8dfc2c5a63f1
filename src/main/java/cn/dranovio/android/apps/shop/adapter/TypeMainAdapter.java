/*
 * Shows a list of categories where each row is a title over a nested three-column grid of that
 * category's children, fed by a fresh TypeMainItemAdapter on each bind. Tapping a child builds an
 * Intent whose target and extras depend on the type given at construction, then starts it from the
 * stored context. setData replaces the whole list and redraws every row.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ClassMarketPurchaseActivity;
import cn.dranovio.android.apps.shop.activity.RetailLevelActivity;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.List;

/**
 * The right side of the categories tab: one block per top category, its name over a grid of its
 * sub-categories. Type 1 is community retail, where a sub-category opens the category's goods
 * pages at that tab; otherwise (market purchase) it opens the sub-category's goods and shops.
 */
public class TypeMainAdapter extends RecyclerView.Adapter<TypeMainAdapter.MyViewHolder> {
    private final Context mContext;
    private final int type;
    /**
     * Null until setData is called; getItemCount treats that as an empty list.
     */
    private List<CategoryAllBeen.DataBean> mList;

    public TypeMainAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public void setData(List<CategoryAllBeen.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CategoryAllBeen.DataBean category = mList.get(position);
        holder.tvTitle.setText(category.getName());
        // A new child adapter is made on each bind, so a recycled row never keeps the click
        // handler or children of the category it showed before.
        TypeMainItemAdapter itemAdapter = new TypeMainItemAdapter(mContext);
        itemAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int childPosition) {
                CategoryAllBeen.DataBean.ChildBean child = category.getChild().get(childPosition);
                Intent intent;
                // With type 1 the extras name the parent category and the tapped child's index,
                // e.g. the third child of category 12 sends type_id "12" and index 2; any other
                // type sends the child's own name and id instead.
                if (type == 1) {
                    intent = new Intent(mContext, RetailLevelActivity.class);
                    intent.putExtra("title_name", category.getName());
                    intent.putExtra("type_id", "" + category.getId());
                    intent.putExtra("index", childPosition);
                } else {
                    intent = new Intent(mContext, ClassMarketPurchaseActivity.class);
                    intent.putExtra("title_name", child.getName());
                    intent.putExtra("id", "" + child.getId());
                }
                mContext.startActivity(intent);
            }
        });
        // The adapter is attached before its data is set, so the grid draws the children as soon
        // as setData notifies it.
        holder.rvGoods.setAdapter(itemAdapter);
        itemAdapter.setData(category.getChild());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rvGoods;

        MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_main_type_title);
            rvGoods = view.findViewById(R.id.rv_main_type_goods);
            rvGoods.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            // Turning off nested scrolling lets the outer list scroll the grid along with the row
            // instead of the grid scrolling on its own.
            rvGoods.setNestedScrollingEnabled(false);
        }
    }
}
