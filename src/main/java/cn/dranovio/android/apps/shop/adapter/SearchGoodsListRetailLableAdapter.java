/*
 * Shows one goods item's labels as text rows through BaseQuickAdapter.
 * SearchGoodsListRetailAdapter creates one of these per row and lays the labels out with a
 * wrapping Flexbox manager. convert writes only each label's title into tv_lable. labelBeans
 * tracks the list last given to the constructor or to refreshDatas.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeSearchRetailGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchGoodsListRetailLableAdapter extends BaseQuickAdapter<HomeSearchRetailGoodsBean.DataBean.GoodsBean.LabelBean, BaseViewHolder> {
    private int oldPosition = -1;
    private List<HomeSearchRetailGoodsBean.DataBean.GoodsBean.LabelBean> labelBeans;
    private OnItemOnClickListener onItemOnClickListener;

    public SearchGoodsListRetailLableAdapter(@Nullable List<HomeSearchRetailGoodsBean.DataBean.GoodsBean.LabelBean> datas) {
        super(R.layout.item_searchgoods_lable, datas);
        // labelBeans refers to the same list object that was passed to super.
        this.labelBeans = datas;
    }

    @Override
    public void setData(int position, @NonNull HomeSearchRetailGoodsBean.DataBean.GoodsBean.LabelBean myOrderBean) {
        super.setData(position, myOrderBean);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeSearchRetailGoodsBean.DataBean.GoodsBean.LabelBean bean) {

        TextView tv_lable = viewHolder.getView(R.id.tv_lable);
        tv_lable.setText(bean.getTitle());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //    清空数据
    public void clearDatas() {
        // Clears the adapter's data list and redraws, so no labels show.
        mData.clear();
        notifyDataSetChanged();
    }

    public void refreshDatas(List<HomeSearchRetailGoodsBean.DataBean.GoodsBean.LabelBean> labels) {
        // replaceData refreshes the rows before labelBeans is switched to the new list.
        super.replaceData(labels);
        this.labelBeans = labels;

    }


    public void setItemClickListener(OnItemOnClickListener onItemClickListener) {
        this.onItemOnClickListener = onItemClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemClick(int position, int positionInfo);
    }
}
