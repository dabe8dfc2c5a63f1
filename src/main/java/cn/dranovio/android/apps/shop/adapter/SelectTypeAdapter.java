package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One level of the goods category picker: a row per category name, with an arrow while the rows
 * lead on to a further level (setRightImg).
 */
public class SelectTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean rightImg = true;

    public SelectTypeAdapter() {
        super(R.layout.item_select_type);
    }

    /**
     * Shows the caller's list, which the caller refills in place for each level.
     */
    public SelectTypeAdapter(Context context, List<String> data) {
        super(R.layout.item_select_type, data);
        mContext = context;
    }

    public void setRightImg(boolean rightImg) {
        this.rightImg = rightImg;
    }

    public void setOnItemClickListener(final ItemClickListener listener) {
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select_type, item)
                .setVisible(R.id.iv_select_type_right, rightImg);
    }
}
