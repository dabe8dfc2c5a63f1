/*
 * Binds wholesale after-sales requests into the retail request row, and hides that row's
 * retail-only parts once per holder. Each bind maps the numeric status to a fixed label, fills the
 * text fields and gathers the goods picture URLs. It also gives the row a nested image list whose
 * taps open those pictures full screen. A tap on the row opens the request detail by its id.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.myshop.SalePiFaAfterDetailsActivity;
import cn.dranovio.android.apps.shop.activity.remake.BigImageViewActivity;
import cn.dranovio.android.apps.shop.bean.ShopInPiFaOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The after-sales requests of a wholesale shop, in the rows of the retail list
 * (ShopInOrderAfterSalesListAdapter): buyer, state, reason, refund, order number, request time and
 * the goods pictures. The retail-only goods and progress parts stay hidden. A row tap opens the
 * request's detail (SalePiFaAfterDetailsActivity).
 */
public class ShopInPiFaOrderAfterSalesListAdapter extends RecyclerView.Adapter<ShopInPiFaOrderAfterSalesListAdapter.RequestHolder> {
    /**
     * Labels by status code; index 0 is blank, and the codes run from 1 to 6.
     */
    private static final String[] STATES = {"", "等待平台审核", "平台审核通过", "平台审核驳回", "取消申请", "退款中", "退款成功"};

    private final Context mContext;
    private final List<ShopInPiFaOrderAfterSalesListBeen.DataBean> mList;
    private final String styleType;

    public ShopInPiFaOrderAfterSalesListAdapter(Context context, List<ShopInPiFaOrderAfterSalesListBeen.DataBean> list, String styleType) {
        this.mContext = context;
        this.mList = list;
        this.styleType = styleType;
    }

    @NonNull
    @Override
    public RequestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RequestHolder(LayoutInflater.from(mContext).inflate(R.layout.item_merchants_shop_oder_retail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RequestHolder holder, int position) {
        ShopInPiFaOrderAfterSalesListBeen.DataBean bean = mList.get(position);
        int status = bean.getStatus();
        holder.tvName.setText(bean.getUser_name());
        // Codes outside 1 to 6 show nothing instead of throwing: status 3 shows STATES[3], while 0
        // or 7 show an empty label.
        holder.tvOrderState.setText(status > 0 && status < STATES.length ? STATES[status] : "");
        holder.tvWhy.setText("退款原因：" + bean.getReason());
        holder.tvTuiMoney.setText("¥" + bean.getApply_price());
        holder.tvOrderNum.setText("订单号：" + bean.getOrder_id());
        holder.tvOrderApplyTime.setText("申请时间：" + bean.getCreated_at());
        // URLs are collected in the order of getGoods(), the same list handed to the image
        // adapter, so a tapped picture index picks its URL in the full-screen view; null goods
        // leave the list empty.
        final ArrayList<String> imgs = new ArrayList<>();
        if (bean.getGoods() != null) {
            for (ShopInPiFaOrderAfterSalesListBeen.DataBean.GoodsBean goods : bean.getGoods()) {
                imgs.add(goods.getImg());
            }
        }
        // A new image adapter is built on every bind, so a recycled row never keeps the previous
        // request's pictures or tap handlers.
        ShopInPiFaOrderAfterSalesImageAdapter imageAdapter = new ShopInPiFaOrderAfterSalesImageAdapter(mContext, bean.getGoods());
        // As in the retail list, a tapped picture opens the pictures full screen.
        imageAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int imagePosition) {
                Intent intent = new Intent(mContext, BigImageViewActivity.class);
                // The viewer reads the URL list under the imgs key and the starting picture under
                // the position key.
                intent.putStringArrayListExtra("imgs", imgs);
                intent.putExtra("position", imagePosition);
                mContext.startActivity(intent);
            }
        });
        holder.rvImages.setAdapter(imageAdapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the bean bound here; a later rebind of this holder sets a new listener
                // with its own bean.
                mContext.startActivity(new Intent(mContext, SalePiFaAfterDetailsActivity.class).putExtra("id", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class RequestHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvOrderState;
        final TextView tvWhy;
        final TextView tvTuiMoney;
        final TextView tvOrderNum;
        final TextView tvOrderApplyTime;
        final RecyclerView rvImages;

        RequestHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvOrderState = view.findViewById(R.id.tv_order_state);
            tvWhy = view.findViewById(R.id.tv_why);
            tvTuiMoney = view.findViewById(R.id.tv_tui_money);
            tvOrderNum = view.findViewById(R.id.tv_order_num);
            tvOrderApplyTime = view.findViewById(R.id.tv_order_apply_time);
            rvImages = view.findViewById(R.id.rv_why_image);
            // Set once per holder, since the nested list keeps its layout manager across binds.
            rvImages.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // These retail parts are hidden when the holder is made, and nothing here shows them
            // again.
            for (int id : new int[]{R.id.tv_good_pack_up, R.id.tv_jindu_pack_up, R.id.rv_goods, R.id.rv_progress}) {
                view.findViewById(id).setVisibility(View.GONE);
            }
        }
    }
}
