/*
 * Shows order-detail goods as BaseQuickAdapter rows of item_orderdetailpring, each with a title
 * and count and a price. Rows are cleared, replaced or extended through the BaseQuickAdapter list
 * methods, which also notify the view.
 */
package cn.dranovio.android.apps.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.DetailPringBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPringListAdapter extends BaseQuickAdapter<DetailPringBean.DataBean.GoodsListBean, BaseViewHolder> {
    private List<DetailPringBean.DataBean.GoodsListBean>  dataBeans=new ArrayList<>();
    public OrderDetailPringListAdapter(@Nullable List<DetailPringBean.DataBean.GoodsListBean> dataBeans) {
        super(R.layout.item_orderdetailpring, dataBeans);
        this.dataBeans = dataBeans;
    }

    @Override
    public void setData(int position, @NonNull DetailPringBean.DataBean.GoodsListBean newData) {
        super.setData(position, newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailPringBean.DataBean.GoodsListBean item) {
        // Title and count are joined as title x num and the price gets a ¥ prefix; a null field
        // prints as null.
        helper.setText(R.id.tv_title, item.getTitle()+" x"+item.getNum())
                .setText(R.id.tv_num, "¥"+item.getPrice());
    }

    public void clearDatas() {
        // Empties the adapter's own list and redraws every row.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    public void refreshDatas(List<DetailPringBean.DataBean.GoodsListBean> data) {
        // replaceData swaps the shown rows for the new list.
        dataBeans = data;
        replaceData(data);
    }

    /**
     * 加载更多数据
     *
     */
    public void addDatas(List<DetailPringBean.DataBean.GoodsListBean> data) {
        // addData appends the new entries after the current ones.
        addData(data);
    }
}
