/*
 * Shows goods library entries as rows with a title, a market price after "¥", a thumbnail, a
 * checkbox and an "added" label. The checkbox state comes from each entry's checked flag, and the
 * label comes from its is_check value. When the user changes a checkbox, the new state is written
 * back into the adapter's list and the position and whole list go to the registered listener.
 * refreshDatas replaces the rows and addDatas appends to them.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.GoodsLiblaryListBean;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopInGoodslibrarListAdapter extends BaseQuickAdapter<GoodsLiblaryListBean.DataBean,BaseViewHolder> {

    private List<GoodsLiblaryListBean.DataBean> dataBeans=new ArrayList<>();
    private OnItemOnClickListener onItemOnClickListener;

    public ShopInGoodslibrarListAdapter(@Nullable List< GoodsLiblaryListBean.DataBean> data) {
        super(R.layout.item_shopin_goodlibrary_list, data);
    }


    @Override
    public void setData(int position, @NonNull GoodsLiblaryListBean.DataBean data) {
        super.setData(position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsLiblaryListBean.DataBean item) {

        CheckBox  check_item = helper.getView(R.id.check_item);
        ImageView  iv_good_image = helper.getView(R.id.iv_good_image);
        TextView tv_added = helper.getView(R.id.tv_added);

        helper.setText(R.id.tv_good_name, item.getTitle());
        helper.setText(R.id.tv_good_old_price, "¥" + item.getMarketprice());

        // At this point the listener set by an earlier bind of this recycled row is still
        // attached. The isPressed check below makes it ignore this programmatic change.
        check_item.setChecked(item.isChecked());

        // is_check equal to 1 shows the label and any other value hides it; this does not depend
        // on the checkbox flag.
        if (item.getIs_check()==1){
            tv_added.setVisibility(View.VISIBLE);
        }else {
            tv_added.setVisibility(View.GONE);
        }

        ImageGlideUtil.loadImage(mContext, iv_good_image,item.getThumb());

        check_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change made by the user's touch passes. Changes caused by setChecked
                // while binding return here, so they never overwrite another entry's flag.
                if (!buttonView.isPressed()) {
                    return;
                }
                check_item.setChecked(isChecked);
                // The flag is stored in the entry at the holder's current position so that the
                // next bind restores the same checkbox state.
                mData.get(helper.getLayoutPosition()).setChecked(isChecked);
                // setItemCheckListener must be called first, because the listener is used without
                // a null check.
                onItemOnClickListener.onItemCheckClick(helper.getLayoutPosition(),mData);
            }
        });
    }
    /**
     * 清除所有数据
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();

    }
    /**
     * 设置数据
     *
     * @param data
     */
    public void refreshDatas(List<GoodsLiblaryListBean.DataBean> data) {
        // The list is also kept in dataBeans, but the rows are drawn from the adapter's own data.
        this.dataBeans = data;
        super.replaceData(dataBeans);
    }
    /**
     * 追加数据
     *
     * @param data
     */
    public void addDatas(List<GoodsLiblaryListBean.DataBean> data) {
        // Rows are appended after the existing ones, and existing checked flags are kept.
        super.addData(data);
    }


    public void setItemCheckListener(OnItemOnClickListener onItemClickListener) {
        this.onItemOnClickListener = onItemClickListener;
    }

    /**
     * item勾选事件
     */
    public interface OnItemOnClickListener {

        void onItemCheckClick(int position, List<GoodsLiblaryListBean.DataBean> data);

    }
}
