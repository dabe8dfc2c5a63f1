/*
 * Adapts a list of store entries to a RecyclerView, one item_qcshop_class row per entry, showing
 * the store logo, the name and the prices of the store's first goods item. onCreateViewHolder
 * inflates the row, and the ViewHolder looks up its views once. onBindViewHolder then reads the
 * entry at the position from mList and writes into those views. getItemCount reports mList's size,
 * so binding and counting read the same list.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.Qc_StoreListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ReclerViewAdapter extends RecyclerView.Adapter<ReclerViewAdapter.ViewHolder> {

    private ArrayList<Qc_StoreListBean.DataBean> mList = new ArrayList<>();
    private Context context;

    public ReclerViewAdapter(Context context, ArrayList<Qc_StoreListBean.DataBean> list) {
        this.context = context;
        // The caller's list is kept as is and replaces the empty initial list, so later changes to
        // it show after a notify call.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView
        // itself adds the row.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_qcshop_class, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RequestOptions options = new RequestOptions();
        // One default icon covers loading, a null logo (the fallback case) and a failed load.
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(context)
                .load(mList.get(position).getLogo())
                .apply(options)
                .into(holder.logo);
        holder.shuoming.setText(mList.get(position).getName());

        // Every entry needs at least one goods item, since get(0) throws on an empty list.
        // Example: market price 12.5, unit kg and goods_status 10 give ¥12.5/kg, then spaces, the
        // label, and 10kg.
        holder.number.setText("¥"+ mList.get(position).getGoods().get(0).getMarketprice() + "/" + mList.get(position).getGoods().get(0).getUnit()+"            毛重："+ mList.get(position).getGoods().get(0).getGoods_status()+mList.get(position).getGoods().get(0).getUnit());
        holder.jiajiage.setText("¥"+ mList.get(position).getGoods().get(0).getDiscountprice() + "/" + mList.get(position).getGoods().get(0).getUnit());
        holder.number.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }

        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Each row's views are found once here, so each bind only sets values on them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView tuoyuan;
        private final ImageView logo;
        private final TextView shuoming;
        private final TextView number;
        private final TextView jiajiage;
        private final TextView add;
        private final TextView num;
        private final TextView jian;

        public ViewHolder(View itemView) {
            super(itemView);
            tuoyuan = (ImageView) itemView.findViewById(R.id.iv_tuoyuan);
            logo = (ImageView) itemView.findViewById(R.id.iv_shop_logo);
            shuoming = (TextView) itemView.findViewById(R.id.tv_shuoming);
            number = (TextView) itemView.findViewById(R.id.tv_number);
            jiajiage = (TextView) itemView.findViewById(R.id.jiage_jia);
            jian = (TextView) itemView.findViewById(R.id.tvJian);
            num = (TextView) itemView.findViewById(R.id.tv_num);
            add = (TextView) itemView.findViewById(R.id.tv_add);
        }
    }
}
