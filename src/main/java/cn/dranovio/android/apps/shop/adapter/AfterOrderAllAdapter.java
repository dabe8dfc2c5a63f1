/*
 * Lists after-sale requests, each card holding a nested list of its goods built with
 * AfteTypeAdapter. The constructor's status flag decides whether the status text appears under the
 * last goods row. setType switches cards to a date-and-number header with a combined type label.
 * Tapping any goods row opens AfterDetailActivity for that request.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.order.after.AfterDetailActivity;
import cn.dranovio.android.apps.shop.bean.AfterOrderAllBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AfterOrderAllAdapter extends BaseQuickAdapter<AfterOrderAllBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    /**
     * In mode 0 the card shows its after-sale number and an exchange or refund marker. Mode 1, set
     * by setType, shows the date header and is passed to the detail screen.
     */
    int type = 0;
    /**
     * When 1, each nested list shows the status text on its last row.
     */
    int status = 0;

    public AfterOrderAllAdapter(int status) {
        super(R.layout.item_after_order_all);
        this.status = status;
    }

    public void setType() {
        type = 1;
    }


    @Override
    protected void convert(BaseViewHolder helper, AfterOrderAllBean.Bean.DataBean.ContentBean item) {
        helper.setIsRecyclable(false);
        RecyclerView recyclerView = helper.getView(R.id.after_all_recyclerView);
        TextView afterAllStatus = helper.getView(R.id.after_all_status);
        TextView afterOrderNo = helper.getView(R.id.item_after_all_code);
        int afterStatus = item.getAfterStatus();//0、1处理中，2已驳回，3已取消，4已通过，5已完成
        // Codes outside 0 to 5 leave this empty, so no status text is shown and no label is passed
        // to the nested list.
        String status = "";
        switch (afterStatus) {
            case 0:
            case 1:
                status = "处理中";
                break;
            case 2:
                status = "已驳回";
                break;
            case 3:
                status = "已取消";
                afterAllStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                break;
            case 4:
                status = "已通过";
                break;
            case 5:
                status = "已完成";
                break;
        }
        AfteTypeAdapter afteTypeAdapter;
        // this.status is the constructor flag; the local status holds the label text.
        if (this.status == 1) {
            afteTypeAdapter = new AfteTypeAdapter(item.getAfterGoodsList(), status);
        } else {
            afteTypeAdapter = new AfteTypeAdapter(item.getAfterGoodsList(), "");
        }
        // A new layout manager and nested adapter are created on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(afteTypeAdapter);
        afteTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type is read when the row is tapped, so calling setType after binding still
                // changes this extra.
                mContext.startActivity(new Intent(mContext, AfterDetailActivity.class)
                        .putExtra("after_type", type)
                        .putExtra("afterDetailActivity_afterId", item.getId()));
            }
        });

        afterAllStatus.setText(status);
        if (type == 1) {
            // Keeps the text before the first space of createTime; with no space, the whole string
            // is used.
            String[] afterInfos = item.getCreateTime().split(" ");
            afterOrderNo.setTextSize(12);
            afterOrderNo.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            afterOrderNo.setText(afterInfos[0] + "  编号： " + item.getAfterNo());
            afterAllStatus.setVisibility(View.GONE);
            // afterType 1 is labelled exchange and any other value refund, followed by the status
            // text.
            helper.setText(R.id.after_status, (item.getAfterType() == 1) ? "换货 - " + status : "退款 - " + status)
                    .setVisible(R.id.after_status, true);
        } else {
            afterOrderNo.setText("售后编号： " + item.getAfterNo());
            // In mode 0 the same afterType rule picks which marker view to show; the other marker
            // keeps its layout visibility.
            if (item.getAfterType() == 1) {
                helper.getView(R.id.item_after_all_exchange).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_after_all_refund).setVisibility(View.VISIBLE);
            }
        }


    }


}
