/*
 * Shows a list of categories, each row with a name, an expand arrow, goods counts and a nested
 * list of that category's goods. Every bind builds a new ProcurementTypeListItemAdapter for the
 * row's goods and passes it this adapter and the row position, so edits in the nested list can
 * rebind this row. Both adapters read and write the same DataBean and GoodsListBean objects, and
 * those objects hold the open, selection and quantity state that each bind shows.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.List;

public class ProcurementTypeListAdapter extends RecyclerView.Adapter<ProcurementTypeListAdapter.MyViewHolder> {
    private ItemClickListener mItemClickListener;
    /**
     * Shared category beans; the nested adapters change their goods in place. A null list shows no
     * rows.
     */
    private List<ProcurementTypeListBeen.DataBean> list;
    private Context context;

    public ProcurementTypeListAdapter(Context context, List<ProcurementTypeListBeen.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_procurement_type_list, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvTypeName.setText(list.get(position).getCategory_name());
        // is_open picks the arrow icon and shows or hides the hint and the nested list; GONE
        // removes them from the layout entirely.
        if (list.get(position).isIs_open()) {
            holder.ivIsOpen.setImageResource(R.drawable.icon_cai_jiantou_bi);
            holder.llHint.setVisibility(View.VISIBLE);
            holder.rvDetailsList.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsOpen.setImageResource(R.drawable.icon_cai_jiantou_kai);
            holder.llHint.setVisibility(View.GONE);
            holder.rvDetailsList.setVisibility(View.GONE);
        }


        // A fresh nested adapter and layout manager are set on every bind, so any
        // notifyItemChanged for this row rebuilds the whole goods list from the beans. Nested
        // scrolling is off so the inner list does not scroll on its own inside the outer one.
        ProcurementTypeListItemAdapter procurementTypeListItemAdapter =
                new ProcurementTypeListItemAdapter(context, list.get(position).getGoods_list(),this,position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvDetailsList.setLayoutManager(linearLayoutManager);
        holder.rvDetailsList.setItemAnimator(new DefaultItemAnimator());
        holder.rvDetailsList.setNestedScrollingEnabled(false);
        holder.rvDetailsList.setAdapter(procurementTypeListItemAdapter);


        // The tap only flips the flag and rebinds every row; the next bind sets the arrow and
        // visibility from the new value.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setIs_open(!list.get(position).isIs_open());
                ProcurementTypeListAdapter.this.notifyDataSetChanged();
            }
        });
        // tvTypeNum counts all goods; the loop counts selected goods and sums their goods_num.
        // Example: selected goods with goods_num 3 and 5 plus one unselected with 2 show "3", "2"
        // and "8".
        holder.tvTypeNum.setText(""+list.get(position).getGoods_list().size());
        int selectType = 0;
        int selectGoodsNum = 0;
        for (ProcurementTypeListBeen.DataBean.GoodsListBean bean : list.get(position).getGoods_list()){
            if (bean.isIs_select()){
                selectType+=1;
                selectGoodsNum+=bean.getGoods_num();
            }
        }
        holder.tvSelectTypeNum.setText(""+selectType);
        holder.tvSelectJianNum.setText(""+selectGoodsNum);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Holds one category row's views; ButterKnife.bind fills the annotated fields from the
     * inflated view in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.iv_is_open)
        ImageView ivIsOpen;
        @BindView(R.id.ll_hint)
        LinearLayout llHint;
        @BindView(R.id.rv_details_list)
        RecyclerView rvDetailsList;
        @BindView(R.id.tv_type_num)
        TextView tvTypeNum;
        @BindView(R.id.tv_select_type_num)
        TextView tvSelectTypeNum;
        @BindView(R.id.tv_select_jian_num)
        TextView tvSelectJianNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
