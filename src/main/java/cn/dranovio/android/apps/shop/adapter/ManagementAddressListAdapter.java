/*
 * Lists saved addresses, each showing a default marker, name, phone, an optional label tag and the
 * full address. Row actions hand work to others. Tapping the marker on a non-default row asks the
 * presenter to save that address with a "1" argument, passing along the row that is currently the
 * default. The edit icon opens AddAddressActivity for a result, and delete asks the presenter to
 * remove the address by id. Tapping the row itself goes to the listener set through
 * setOnItemClickListener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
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
import cn.dranovio.android.apps.shop.presenter.AddressListPresenter;
import cn.dranovio.android.apps.shop.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManagementAddressListAdapter extends RecyclerView.Adapter<ManagementAddressListAdapter.MyViewHolder> {

    private List<AddressListBeen.DataBean> mList;
    private Activity mContext;
    /**
     * This holds the position of the most recently bound row whose is_default is nonzero.
     */
    private int defult_index;
    private AddressListPresenter mPresenter;

    // 传入context上下文，数据源
    public ManagementAddressListAdapter(Activity context, List<AddressListBeen.DataBean> List, AddressListPresenter presenter) {
        this.mList = List;
        mContext = context;
        this.mPresenter = presenter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Here is_default 0 means not the default. Any other value paints the green marker.
        if (mList.get(position).getIs_default() == 0) {
            holder.ivSelect.setImageResource(R.drawable.select_pay_type_grey_bg);
        } else {
            defult_index = position;
            holder.ivSelect.setImageResource(R.drawable.icon_select_green);
        }

        holder.tvName.setText(mList.get(position).getRealname());
        holder.tvPhone.setText(mList.get(position).getMobile());

        // Label 1 shows 家, while labels 2 and 3 both show 公司. Label 0 hides the tag. Any other
        // label keeps the tag visible with whatever text the recycled view last had.
        if (mList.get(position).getLabel() == 1) {
            holder.tvTag.setText("家");
        } else if (mList.get(position).getLabel() == 2) {
            holder.tvTag.setText("公司");
        } else if (mList.get(position).getLabel() == 3) {
            holder.tvTag.setText("公司");
        }
        if (mList.get(position).getLabel() == 0) {
            holder.tvTag.setVisibility(View.GONE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
        }
        // Address info and house number are joined with no separator, so "Main St" and "5" become
        // "Main St5".
        holder.tvAddress.setText(mList.get(position).getAddress_info() + mList.get(position).getHouse_number());

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click action here runs only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    // Only a non-default row starts a change. The loop finds the first row with a
                    // nonzero is_default, or 0 if there is none. For example, with the default at
                    // index 2 and a tap on index 4, the call is addAddres(4, 2, ...) with that
                    // row's fields, "1", its id and label as strings, and three empty strings.
                    if (mList.get(position).getIs_default() == 0) {
                        int currentDefault = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getIs_default() != 0) {
                                currentDefault = i;
                                break;
                            }
                        }
                        mPresenter.addAddres(position, currentDefault, mList.get(position).getRealname(), mList.get(position).getMobile(), mList.get(position).getLng(), mList.get(position).getLat(), "1", mList.get(position).getAddress_info(), mList.get(position).getHouse_number(), "" + mList.get(position).getId(), "" + mList.get(position).getLabel(), "", "", "");
                    }
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    // mItemClickListener must be set before the first row tap, or this call throws
                    // NullPointerException.
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        holder.iv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The province, city and district are collected in that order on every tap, before
                // the click check runs.
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.add(mList.get(position).getProvince());
                stringArrayList.add(mList.get(position).getCity());
                stringArrayList.add(mList.get(position).getDistrict());
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(mContext, AddAddressActivity.class);
                    intent.putExtra("from", "address_list");
                    intent.putExtra("data", (Serializable) mList.get(position));
                    intent.putExtra("city", stringArrayList);
                    // The edit result comes back to the hosting activity's onActivityResult with
                    // request code 101.
                    mContext.startActivityForResult(intent, 101);
                }
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) {
                    // The presenter receives both the address id as a string and the row position.
                    mPresenter.delectAddress("" + mList.get(position).getId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here. onBindViewHolder is only called for positions below
        // this count.
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.iv_update)
        ImageView iv_update;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }
}
