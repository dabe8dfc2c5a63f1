/*
 * Shows a list of saved delivery addresses inside a popup and lets the user pick, edit or delete
 * one. Each row shows a default marker, an optional label chip, the address, the name and the
 * phone. A row tap goes to the listener set through setOnItemClickListener. Edit closes the popup
 * and opens the address editor for a result with request code 101. Delete passes the address id
 * and the row position to the presenter.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.AddAddressActivity;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ConfirmRetailPresenter;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.Utils;

import java.io.Serializable;
import java.util.List;

public class SelectAddressRetailAdapter extends RecyclerView.Adapter<SelectAddressRetailAdapter.MyViewHolder> {

    private Context mContext;

    private List<AddressListBeen.DataBean> mList;

    private ItemClickListener mItemClickListener;
    private int proportion;
    private ShopCarPopupWindow select_address_PW;

    private ConfirmRetailPresenter mPresenter;

    /**
     * Keeps the caller's list as given, along with the popup and presenter used by the edit and
     * delete buttons; no click listener is set here.
     */
    public SelectAddressRetailAdapter(Context mContext, List<AddressListBeen.DataBean> mList, ShopCarPopupWindow select_address_PW, ConfirmRetailPresenter mPresenter) {
        this.mList = mList;
        this.mContext = mContext;
        this.select_address_PW = select_address_PW;
        this.mPresenter = mPresenter;
    }

    /**
     * Only redraws, since the adapter has no way to swap lists; callers change the list passed to
     * the constructor first and then call this.
     */
    public void setData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_address_pw, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // An is_default value of 1 shows the orange marker; any other value shows the grey one.
        if (mList.get(position).getIs_default() == 1){
            holder.ivDefaultSelect.setImageResource(R.drawable.icon_select_address_orange);
        }else{
            holder.ivDefaultSelect.setImageResource(R.drawable.only_look_bg_hui);
        }

        // Visibility is reset before the label check because a recycled holder may still carry
        // GONE from an earlier row that had no known label.
        holder.tvTypeAddress.setVisibility(View.VISIBLE);

        // Labels 1, 2 and 3 map to home, company and school; any other value, such as 0, hides the
        // chip.
        if (mList.get(position).getLabel() == 1){
            holder.tvTypeAddress.setText("家");
        }else if (mList.get(position).getLabel() == 2){
            holder.tvTypeAddress.setText("公司");
        }else if (mList.get(position).getLabel() == 3){
            holder.tvTypeAddress.setText("学校");
        }else{
            holder.tvTypeAddress.setVisibility(View.GONE);
        }

        holder.tv_address.setText(mList.get(position).getAddress_info());
        holder.tvName.setText(mList.get(position).getRealname());
        // Appending an empty string makes setText receive a string, whatever type getMobile
        // returns.
        holder.tvPhone.setText(mList.get(position).getMobile()+"");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called only when Utils.isFastClick returns true;
                // setOnItemClickListener must have run before the first tap.
                if (Utils.isFastClick()) {
                    mItemClickListener.onItemClick(position);
                }

            }
        });

        holder.ivModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed before the editor is opened.
                select_address_PW.shareClose();

                // The editor gets the marker "confirm", the default flag and id as strings, and
                // the whole entry as a Serializable extra. The cast throws if the entry is not
                // Serializable, and mContext must be an Activity so the result comes back to it
                // with request code 101.
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("from", "confirm");
                intent.putExtra("is_default", mList.get(position).getIs_default() + "");//是否默认
                intent.putExtra("id", mList.get(position).getId() + "");
                intent.putExtra("data", (Serializable) mList.get(position));

                ((Activity)mContext).startActivityForResult(intent,101);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    // The presenter receives the id as a string together with the row position
                    // captured when this row was bound.
                    mPresenter.delectAddress(mList.get(position).getId() + "", position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts rows straight from the constructor's list, so that list must not be null.
        return mList.size();
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_default_select)
        ImageView ivDefaultSelect;
        @BindView(R.id.tv_chaochu)
        TextView tvChaochu;
        @BindView(R.id.tv_type_address)
        TextView tvTypeAddress;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_modify)
        ImageView ivModify;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
