/*
 * Lists purchase records, each row holding a date, two counts, update and save buttons and a
 * nested list of goods rows. Every bind builds a new ProcurementListingItemAdapter over the row's
 * goods list, passing this adapter and the row position so inner edits can redraw the row. The
 * update button turns on is_update and redraws. Save acts only when is_update is on: it turns the
 * flag off, copies every goods bean into a PurchaseSubmitEditBeen and hands it to
 * ListingToPayPresenter.purchaseEdit with the position. Delete clicks go to the registered
 * ItemClickListener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ListingToPayBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ListingToPayPresenter;

import java.util.List;

public class ProcurementListingToPayAdapter extends RecyclerView.Adapter<ProcurementListingToPayAdapter.MyViewHolder> {
    private List<ListingToPayBeen.DataBean.PurchaseListBean> list;
    private Context context;
    private ItemClickListener mItemClickListener;
    private ListingToPayPresenter mPresenter;
    /**
     * When true, update and save are hidden on every row.
     */
    private boolean is_has;
    public ProcurementListingToPayAdapter(Context context, List<ListingToPayBeen.DataBean.PurchaseListBean> list, ListingToPayPresenter mPresenter, boolean isHas) {
        this.list = list;
        this.context = context;
        this.mPresenter = mPresenter;
        this.is_has = isHas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_procurement_listing_topay, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // A new inner adapter per bind, so after notifyItemChanged from an edit the goods rows are
        // rebuilt from the beans and the edit mode is read from is_update.
        ProcurementListingItemAdapter adapter = new ProcurementListingItemAdapter(context,list.get(position).getGoods_list(),this,position,list.get(position).isIs_update());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        holder.rvProcurementList.setLayoutManager(manager);
        holder.rvProcurementList.setItemAnimator(new DefaultItemAnimator());
        // The inner list does not take part in nested scrolling with its parent.
        holder.rvProcurementList.setNestedScrollingEnabled(false);
        holder.rvProcurementList.setAdapter(adapter);
        holder.tvDate.setText("日期："+ list.get(position).getDate());
        holder.tvSelectTypeNum.setText(list.get(position).getCategory_num()+"");
        holder.tvSelectJianNum.setText(list.get(position).getGoods_num()+"");

        // In edit mode update gets the db3b3b3_bg_r3 background and save the d0ea9f9_bg_r3 one;
        // outside edit mode the two swap.
        if (list.get(position).isIs_update()){
            holder.tvUpdate.setBackgroundResource(R.drawable.db3b3b3_bg_r3);
            holder.tvSave.setBackgroundResource(R.drawable.d0ea9f9_bg_r3);
        }else {
            holder.tvSave.setBackgroundResource(R.drawable.db3b3b3_bg_r3);
            holder.tvUpdate.setBackgroundResource(R.drawable.d0ea9f9_bg_r3);
        }

        if (is_has){
            holder.tvUpdate.setVisibility(View.GONE);
            holder.tvSave.setVisibility(View.GONE);
        }else {
            holder.tvUpdate.setVisibility(View.VISIBLE);
            holder.tvSave.setVisibility(View.VISIBLE);
        }

        // Marks the row editable and redraws every row, so the new inner adapter shows EditTexts
        // for this group.
        holder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bind-time index captured by the final parameter.
                list.get(position).setIs_update(true);
                notifyDataSetChanged();

            }
        });
        holder.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save does nothing unless the row is in edit mode; the flag is turned off before
                // the request is built.
                if (list.get(position).isIs_update()){
                    list.get(position).setIs_update(false);
                    PurchaseSubmitEditBeen been = new PurchaseSubmitEditBeen();
                    // The edit request is keyed by the row's purchase_sn.
                    been.setPurchase_sn(list.get(position).getPurchase_sn());

                    // One UpdateDataBeen per goods bean, carrying id, both prices, name, quantity
                    // and purchase_type; a group of three goods sends three entries. The values
                    // are whatever the inner watchers last wrote into these beans.
                    for (PurchaseSubmitBeen.DataBean.GoodsListBean bean : list.get(position).getGoods_list()){
                        PurchaseSubmitEditBeen.UpdateDataBeen updateData = new PurchaseSubmitEditBeen.UpdateDataBeen();
                        updateData.setId(bean.getId());
                        updateData.setGoods_max_price(bean.getGoods_max_price());
                        updateData.setGoods_min_price(bean.getGoods_min_price());
                        updateData.setGoods_name(bean.getGoods_name());
                        updateData.setGoods_num(bean.getGoods_num());
                        updateData.setPurchase_type(bean.getPurchase_type());
                        been.getUpdate_data().add(updateData);
                    }
                    // The presenter gets the row position along with the request.
                    mPresenter.purchaseEdit(been,position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mItemClickListener must be set through setOnItemClickListener before a delete
                // click; it receives the row position.
                mItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rv_procurement_list)
        RecyclerView rvProcurementList;
        @BindView(R.id.tv_select_type_num)
        TextView tvSelectTypeNum;
        @BindView(R.id.tv_select_jian_num)
        TextView tvSelectJianNum;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_save)
        TextView tvSave;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
