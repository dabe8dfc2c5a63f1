/*
 * Draws an after-sale progress timeline. Each row shows a status message, optional estimate text
 * and a time, plus connector pieces chosen by whether the row is first, last or in the middle.
 * processinfo matches the base data through the constructor and refreshDatas, and its size decides
 * which row counts as last.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AfterServiceProcessListAdapter extends BaseQuickAdapter<OrderProcessBeen.DataBean.ProgressBean, BaseViewHolder> {


    /**
     * Its size sets where the timeline ends, so it has to hold the same rows as the adapter data.
     */
    private List<OrderProcessBeen.DataBean.ProgressBean> processinfo = new ArrayList<>();
    private String type = "0";

    public AfterServiceProcessListAdapter(@Nullable List<OrderProcessBeen.DataBean.ProgressBean> processinfo) {
        super(R.layout.item_afterserviceinfo, processinfo);
        this.processinfo = processinfo;
    }

    @Override
    public void setData(int index, @NonNull OrderProcessBeen.DataBean.ProgressBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderProcessBeen.DataBean.ProgressBean data) {
        TextView viewcirclebottom = viewHolder.getView(R.id.viewcirclebottom);
        ImageView imgcircle = viewHolder.getView(R.id.imgcircle);
        View viewcircle = viewHolder.getView(R.id.viewcircle);

        // With one entry or none, the three connector views keep whatever visibility the layout
        // gives them.
        if (processinfo.size() > 1) {
            // With three steps, position 0 is the first row (icon and lower line), 2 is the last
            // (upper line only) and 1 is a middle row (both lines).
            if (viewHolder.getLayoutPosition() == 0) {
                //第一个
                imgcircle.setVisibility(View.VISIBLE);
                viewcircle.setVisibility(View.GONE);
                viewcirclebottom.setVisibility(View.VISIBLE);
            } else if (viewHolder.getLayoutPosition() == processinfo.size() - 1) {
                //最后一个
                imgcircle.setVisibility(View.GONE);
                viewcircle.setVisibility(View.VISIBLE);
                viewcirclebottom.setVisibility(View.GONE);
            } else {
                //中间
                imgcircle.setVisibility(View.GONE);
                viewcircle.setVisibility(View.VISIBLE);
                viewcirclebottom.setVisibility(View.VISIBLE);
            }

            // The same icon is set for every row, but it is only visible on the first row.
            imgcircle.setImageResource(R.drawable.ic_serviceyesyellow);

        }

        viewHolder.setText(R.id.tv_state, data.getMsg())
                .setText(R.id.tv_statedes, data.getEstimateMsg()==null?"":data.getEstimateMsg())
                .setText(R.id.tv_time, data.getTime());

    }

    /**
     * The backing list is emptied in place and every row is redrawn.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * processinfo is replaced along with the data so the last-row check uses the new size.
     */
    public void refreshDatas(List<OrderProcessBeen.DataBean.ProgressBean> processinfo) {
        this.processinfo = processinfo;
        super.replaceData(processinfo);
    }
}
