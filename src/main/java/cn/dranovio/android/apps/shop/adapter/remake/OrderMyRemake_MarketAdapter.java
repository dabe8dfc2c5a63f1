/*
 * Lists one row per store, with its logo, its name and a nested vertical list of that store's
 * replies drawn by the inner adapter. Tapping the store header opens the store details screen for
 * that store's id. The presenter passed in is forwarded to every nested adapter, which uses it to
 * request deletions, so all rows share one presenter.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.presenter.OrderRemakePresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderMyRemake_MarketAdapter extends BaseQuickAdapter<MyRemakeListMarketBean.DataBean, BaseViewHolder> {

    private List<MyRemakeListMarketBean.DataBean> dataBeans;
    private OnItemOnClickListener onItemOnClickListener;
    private OrderRemakePresenter mPresenter;
    /**
     * Overwritten on every bind that has replies, so it refers to the nested adapter of the last
     * such row bound.
     */
    private OrderMyRemake_Market_InnerAdapter innerAdapter;
    /**
     * Stores the presenter only to hand it to each nested adapter. The list becomes the base
     * class's data.
     */
    public OrderMyRemake_MarketAdapter(@Nullable List<MyRemakeListMarketBean.DataBean> processinfo,
                                       OrderRemakePresenter mPresenter) {
        super(R.layout.item_myremake_market, processinfo);
        this.mPresenter = mPresenter;
    }

    @Override
    public void setData(int index, @NonNull MyRemakeListMarketBean.DataBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyRemakeListMarketBean.DataBean date) {
        RelativeLayout rl_shoptitle = holder.getView(R.id.rl_shoptitle);
        CornerImageView img_shophead = holder.getView(R.id.img_shophead);
        img_shophead.setType(1);
        RecyclerView recyclerView = holder.getView(R.id.recycler_remake);
        // Sets a fresh vertical layout manager on every bind, because the nested list shows
        // nothing without one.
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // Each row gets its own inner adapter over that store's replies. With no replies the
        // adapter is cleared, so a recycled view does not keep showing another store's replies.
        if(EmptyUtil.isNotEmpty(date.getReply())){
            innerAdapter=new OrderMyRemake_Market_InnerAdapter(date.getReply(),mPresenter);
            recyclerView.setAdapter(innerAdapter);
        }else{
            recyclerView.setAdapter(null);
        }
        //加载店铺头像
        ImageGlideUtil.loadImage(mContext,img_shophead, date.getStore_logo());
        holder.setText(R.id.tv_shopname,date.getStore_name());

        // The handler captures this row's bean, so the id sent is the store bound here, passed
        // under the shop_id key.
        rl_shoptitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XFDShopDetailsActivity.class);
                intent.putExtra("shop_id",date.getStore_id());
                mContext.startActivity(intent);
            }
        });

    }



    /**
     * 设置drawable左偏移图片
     *
     * @param textView
     * @param drawable
     */
    private void setDrawableLeft(TextView textView, Drawable drawable) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 清空
     */
    public void clearDatas() {
        // Empties the list the rows are drawn from and redraws the whole list.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新
     */
    public void refreshDatas(List<MyRemakeListMarketBean.DataBean> dataBeanList) {
        // Replaces the rows with the given list. Each store's nested list is rebuilt when its row
        // is next bound.
        super.replaceData(dataBeanList);
    }

    public void setItemDeleteClickListener(OnItemOnClickListener onItemClickListener) {
        this.onItemOnClickListener = onItemClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemOnClick(int position, MyRemakeListMarketBean.DataBean dataBean);
    }
}
