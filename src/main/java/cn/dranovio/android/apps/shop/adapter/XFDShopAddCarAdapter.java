/*
 * Lists the specs of one goods item with a count stepper per row, keeping the count on each spec
 * bean of the list given at construction. Minus and plus both go through change, which clamps the
 * count, updates the row's text and calls the total listener with no arguments, so the listener
 * has to read the counts back from the beans.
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
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.contract.TotalNumListener;

import java.util.List;

/**
 * The specs in the add-to-cart sheet of a wholesale goods item: name, price and a count with minus
 * and plus. Each change is stored on the spec and reported, so the screen can add up the total.
 */
public class XFDShopAddCarAdapter extends RecyclerView.Adapter<XFDShopAddCarAdapter.SpecHolder> {
    private final Context mContext;
    /**
     * The given list itself is kept, not a copy, so setNum in change is seen by anyone holding the
     * same beans.
     */
    private final List<XFDGoodsDetailsBeen.DataBean.ProductValueBean> mList;
    private TotalNumListener totalNumListener;

    public XFDShopAddCarAdapter(Context context, List<XFDGoodsDetailsBeen.DataBean.ProductValueBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnTotalNumListener(TotalNumListener listener) {
        this.totalNumListener = listener;
    }

    @NonNull
    @Override
    public SpecHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecHolder(LayoutInflater.from(mContext).inflate(R.layout.item_xfd_shop_add_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SpecHolder holder, int position) {
        XFDGoodsDetailsBeen.DataBean.ProductValueBean bean = mList.get(position);
        holder.tvGuige.setText(bean.getSuk());
        holder.tvPrice.setText("¥" + bean.getPrice());
        holder.tvNum.setText("" + bean.getNum());
        // The click handlers capture the holder, not the bound position, so a click resolves the
        // row's current place at the moment it happens.
        holder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(holder, -1);
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(holder, 1);
            }
        });
    }

    private void change(SpecHolder holder, int delta) {
        // NO_POSITION comes when the row has been removed or its data is pending an update; the
        // click is then dropped.
        int index = holder.getAdapterPosition();
        if (index == RecyclerView.NO_POSITION) {
            return;
        }
        XFDGoodsDetailsBeen.DataBean.ProductValueBean bean = mList.get(index);
        // Counts never go below zero and have no upper bound here: 0 minus 1 stays 0, 3 plus 1
        // gives 4; the listener is still called when the count did not change.
        int num = Math.max(0, bean.getNum() + delta);
        bean.setNum(num);
        holder.tvNum.setText("" + num);
        if (totalNumListener != null) {
            totalNumListener.onTotalNumListener();
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class SpecHolder extends RecyclerView.ViewHolder {
        final TextView tvGuige;
        final TextView tvPrice;
        final TextView tvMinus;
        final TextView tvNum;
        final TextView tvAdd;

        SpecHolder(View view) {
            super(view);
            tvGuige = view.findViewById(R.id.tv_guige);
            tvPrice = view.findViewById(R.id.tv_price);
            tvMinus = view.findViewById(R.id.tv_minus);
            tvNum = view.findViewById(R.id.tv_num);
            tvAdd = view.findViewById(R.id.tv_add);
        }
    }
}
