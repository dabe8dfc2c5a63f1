/*
 * Shows a list of category entries as single-choice buttons, each with its name and a background
 * and text color that depend on the entry's check flag. A tap checks the tapped row, unchecks the
 * row stored in oldPosition, and passes the position and the catoryDate list to the registered
 * listener. refreshDatas loads new rows, keeps that list in catoryDate for the click handler, and
 * resets oldPosition to 0. The click handler only changes flags and reports them; it does not
 * redraw rows itself.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OneCategoryBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopInGoodsCatoryListAdapter extends BaseQuickAdapter<OneCategoryBeen.DataBean, BaseViewHolder> {

    private OnItemItemCatoryClickListener onItemOnClickListener;
    private List<OneCategoryBeen.DataBean> catoryDate=new ArrayList<>();
    /**
     * Index of the row taken as the current selection; it starts at 0 and refreshDatas sets it
     * back to 0, so the first row counts as selected before any tap.
     */
    private int oldPosition=0;

    public ShopInGoodsCatoryListAdapter(@Nullable List<OneCategoryBeen.DataBean> data) {
        super(R.layout.item_goodscatory, data);
    }

    @Override
    public void setData(int position, @NonNull OneCategoryBeen.DataBean data) {
        super.setData(position, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, OneCategoryBeen.DataBean item) {
        final TextView tvName = (TextView) helper.getView(R.id.tv_title);
        tvName.setText(item.getName());
        if (item.isCheck()){
            tvName.setBackgroundResource(R.drawable.text_color_catorybtn);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }else {
            tvName.setBackgroundResource(R.drawable.text_color_catorybtn_nor);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_393939));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the selected row again only re-sets its flag; tapping another row checks
                // it, unchecks the old one and records the new index. Example: oldPosition 0, tap
                // row 3, so row 3 becomes true, row 0 false, and oldPosition becomes 3.
                if (oldPosition == helper.getLayoutPosition()) {//还是同一个item
                    catoryDate.get(helper.getLayoutPosition()).setCheck(true);
                } else {
                    catoryDate.get(helper.getLayoutPosition()).setCheck(true);
                    if (oldPosition>=0){
                        catoryDate.get(oldPosition).setCheck(false);
                    }
                    oldPosition = helper.getLayoutPosition();
                }

                // setItemCatoryClickListener must be called before the first tap, because the
                // listener is called without a null check.
                onItemOnClickListener.onItemItemCatoryClick(helper.getLayoutPosition(),catoryDate);


            }
        });


    }

    /**
     * 清除所有数据
     */
    public void clearDatas() {

        // Only the adapter's displayed list is cleared; catoryDate and oldPosition keep their
        // values until refreshDatas is called.
        mData.clear();
        notifyDataSetChanged();

    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void refreshDatas(List<OneCategoryBeen.DataBean> data) {
        this.catoryDate = data;
        oldPosition = 0;
        super.replaceData(catoryDate);
    }

    public void setItemCatoryClickListener(OnItemItemCatoryClickListener onItemClickListener) {
        this.onItemOnClickListener = onItemClickListener;
    }

    /**
     * item品类 点击事件
     */
    public interface OnItemItemCatoryClickListener {

        void onItemItemCatoryClick(int position, List<OneCategoryBeen.DataBean> data);

    }
}
