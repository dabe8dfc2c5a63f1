/*
 * Shows a plain list of status strings, each in the tv_state view of item_afterserviceinfo_market,
 * with no timeline styling or click handling. clearDatas empties the list and redraws, and
 * refreshDatas replaces it.
 */
package cn.dranovio.android.apps.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfterServiceProcessListMarketAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AfterServiceProcessListMarketAdapter(@Nullable List<String> processinfo) {
        super(R.layout.item_afterserviceinfo_market, processinfo);
    }

    @Override
    public void setData(int index, @NonNull String data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String data) {

        // Each string goes into the row as it is, with no null handling or formatting.
        viewHolder.setText(R.id.tv_state, data);
    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * The base class replaces the rows and refreshes the view.
     */
    public void refreshDatas(List<String> processinfo) {
        super.replaceData(processinfo);
    }
}
