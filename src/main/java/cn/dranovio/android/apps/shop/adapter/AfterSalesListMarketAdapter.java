/*
 * Binds each market after-sales apply record to a list row. Each row gets a status label, a
 * horizontal nested list of the record's goods, and the store name, item count and apply price. It
 * also gets click handlers that open the dialer and the progress screen for that apply. clearDatas
 * and refreshDatas change the backing list and let the base adapter redraw.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.AfterServiceInfoMarketActivity;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfterSalesListMarketAdapter extends BaseQuickAdapter<AfterSalesListMarketBean.DataBean, BaseViewHolder> {

    private OnItemOnClickListener onItemOnClickListener;
    /**
     * Replaced on every bind, so it only refers to the goods adapter of the row bound last.
     */
    private AfterSalesListMarket_InnergoodsAdapter adapter;
    private List<AfterSalesListMarketBean.DataBean> marketAfterListdata;


    public AfterSalesListMarketAdapter(@Nullable List<AfterSalesListMarketBean.DataBean> data) {
        super(R.layout.item_order_dai_pay2, data);
        this.marketAfterListdata = data;
    }

    @Override
    public void setData(int index, @NonNull AfterSalesListMarketBean.DataBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final AfterSalesListMarketBean.DataBean date) {

        View view_goto_shop = (View) viewHolder.getView(R.id.view_goto_shop);
        TextView tv_lianxi_kefu = (TextView) viewHolder.getView(R.id.tv_lianxi_kefu);
        TextView tv_lookprocess = (TextView) viewHolder.getView(R.id.tv_lookprocess);
        // Set visible on each bind, so a recycled row always shows the progress button.
        tv_lookprocess.setVisibility(View.VISIBLE);
        TextView tv_state = (TextView) viewHolder.getView(R.id.tv_state);
        RecyclerView rv_order_goods = (RecyclerView) viewHolder.getView(R.id.rv_order_goods);


        // Statuses outside 1 to 6 leave stateIndex at -1, so no case below sets tv_state and a reused row
        // keeps its earlier text.
        String status = String.valueOf(date.getApply().getStatus());
        int stateIndex = -1;
        // Compares the status as text and maps it to a slot: 1→0, 2→1, 5→2, 3→3, 4→4, 6→5. For
        // example, status 5 becomes "5" and lands in slot 2.
        switch (status) {
            case "1":
                stateIndex = 0;
                break;
            case "2":
                stateIndex = 1;
                break;
            case "5":
                stateIndex = 2;
                break;
            case "3":
                stateIndex = 3;
                break;
            case "4":
                stateIndex = 4;
                break;
            case "6":
                stateIndex = 5;
                break;
        }
        // Slots 0 to 2 (statuses 1, 2 and 5) share the in-progress label, slot 3 shows rejected,
        // slot 4 cancelled and slot 5 success. For example, status 3 maps to slot 3 and shows the
        // rejected text.
        switch (stateIndex) {
            case 0:
            case 1:
            case 2:
                tv_state.setText("退款处理中");
                break;

            case 3:
                tv_state.setText("退款被驳回");
                break;

            case 4:
                tv_state.setText("退款已取消");
                break;

            case 5:
                tv_state.setText("退款成功");
                break;
        }


        // Builds a new horizontal layout manager and goods adapter on each bind, so a recycled row
        // never keeps the previous record's goods.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_order_goods.setLayoutManager(manager);
        adapter = new AfterSalesListMarket_InnergoodsAdapter(date.getGoods());
        rv_order_goods.setAdapter(adapter);


        // For apply_num 3 and apply_price 20 this reads 共3件 and ¥20. The empty-string prefix
        // prints a null store name as "null".
        viewHolder.setText(R.id.tv_shop_name, "" + date.getStore().getStore_name())
                .setText(R.id.tv_goodsnum, "共" + date.getApply().getApply_num() + "件")
                .setText(R.id.tv_payprice, "¥" + date.getApply().getApply_price());


        //打电话
        tv_lianxi_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials a fixed number, not one taken from the record.
                callPhone("10000000000");
            }
        });


        //处理进展
        tv_lookprocess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // orderId keeps whatever type getOrder_id returns, while applyId is turned into a
                // String by the empty-string prefix, so the receiver must read it as a String.
                Intent intent = new Intent(mContext, AfterServiceInfoMarketActivity.class);
                intent.putExtra("orderId", date.getApply().getOrder_id() );
                intent.putExtra("applyId", "" + date.getApply().getId());
                mContext.startActivity(intent);
            }
        });


        view_goto_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps a reference to the new list and passes it to replaceData, which swaps the rows shown.
     */
    public void refreshDatas(List<AfterSalesListMarketBean.DataBean> data) {
        this.marketAfterListdata = data;
        super.replaceData(data);
    }

    public void setItemAddMoveListener(OnItemOnClickListener listener) {
        this.onItemOnClickListener = listener;
    }

    public interface OnItemOnClickListener {
        void onItemAddMoveClick(int parentPosition, int innerPosition, AfterSalesListMarketBean.DataBean data);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void callPhone(String number) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        mContext.startActivity(intent);
    }
}
