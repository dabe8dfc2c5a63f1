/*
 * Draws one reply inside a store row and lets it be deleted. An optional three-column grid shows
 * its pictures, an optional text shows its comment, and two labels give star counts from its
 * quality and packing fields. A row of five icons shows the service score, and a line gives the
 * quantity, unit, goods name and creation time. The delete button hands the reply id to the
 * presenter shared from the outer store adapter; this adapter removes nothing itself.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.presenter.OrderRemakePresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderMyRemake_Market_InnerAdapter extends BaseQuickAdapter<MyRemakeListMarketBean.DataBean.ReplyBean, BaseViewHolder> {

    private List<MyRemakeListMarketBean.DataBean.ReplyBean> dataBeans;
    private OnItemOnClickListener onItemOnClickListener;
    private OrderRemakePresenter mPresenter;

    /**
     * The presenter comes from the outer store adapter, so deletes from every nested list go
     * through the same presenter.
     */
    public OrderMyRemake_Market_InnerAdapter(@Nullable List<MyRemakeListMarketBean.DataBean.ReplyBean> processinfo,
                                             OrderRemakePresenter mPresenter) {
        super(R.layout.item_myremake_market_inner, processinfo);
        this.mPresenter = mPresenter;
    }

    @Override
    public void setData(int index, @NonNull MyRemakeListMarketBean.DataBean.ReplyBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyRemakeListMarketBean.DataBean.ReplyBean date) {
        TextView tv_delete = holder.getView(R.id.tv_delete);
        TextView tv_remakecontent = holder.getView(R.id.tv_remakecontent);
        TextView tv_logic = holder.getView(R.id.tv_logic);
        TextView tv_service = holder.getView(R.id.tv_service);
        ImageView star01 = holder.getView(R.id.star01);
        ImageView star02 = holder.getView(R.id.star02);
        ImageView star03 = holder.getView(R.id.star03);
        ImageView star04 = holder.getView(R.id.star04);
        ImageView star05 = holder.getView(R.id.star05);
        RecyclerView recycler_img = holder.getView(R.id.recycler_img);
        // Sets a new three-column grid manager on every bind, because the picture list needs one
        // to lay out anything.
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        recycler_img.setLayoutManager(manager);
        // Hidden when there are no pictures. When shown, a new image adapter is built over this
        // reply's pictures, so a recycled view never shows another reply's images.
        if (EmptyUtil.isNotEmpty(date.getPics())) {
            recycler_img.setVisibility(View.VISIBLE);
            recycler_img.setAdapter(new OrderMyRemake_RetailImageListAdapter(date.getPics()));
        } else {
            recycler_img.setVisibility(View.GONE);
        }

        // The comment view is hidden rather than left blank when the comment is empty, so the
        // layout closes the gap.
        if (EmptyUtil.isNotEmpty(date.getComment())) {
            tv_remakecontent.setVisibility(View.VISIBLE);
            tv_remakecontent.setText(date.getComment());
        } else {
            tv_remakecontent.setVisibility(View.GONE);
        }

        // Quality "1" to "5" picks the label, for example "3" gives "服务: 3星". Any other value
        // leaves the label's text untouched.
        switch (date.getQuality()) {
            case "1":
                tv_logic.setText("服务: 1星");
                break;
            case "2":
                tv_logic.setText("服务: 2星");
                break;
            case "3":
                tv_logic.setText("服务: 3星");
                break;
            case "4":
                tv_logic.setText("服务: 4星");
                break;
            case "5":
                tv_logic.setText("服务: 5星");
                break;
        }

        // Packing maps the same way onto this label, for example "5" gives "物流: 5星". Other values
        // leave the text untouched.
        switch (date.getPacking()) {
            case "1":
                tv_service.setText("物流: 1星");
                break;
            case "2":
                tv_service.setText("物流: 2星");
                break;
            case "3":
                tv_service.setText("物流: 3星");
                break;
            case "4":
                tv_service.setText("物流: 4星");
                break;
            case "5":
                tv_service.setText("物流: 5星");
                break;
        }

        // Concatenation turns the score into text to match clearState's string cases, for example
        // 4 becomes "4". A null score becomes "null" and hides every star.
        clearState(star01, star02, star03, star04, star05, date.getService_score() + "");

        // For 2 items with unit "box" and name "tea", the first line reads "数量: 2 规格: box(tea)".
        // setText returns the holder, which allows the chained call.
        holder.setText(R.id.tv_goodscount, "数量: " + date.getGoods_num() + " 规格: " + date.getGoods_unit()+"("+date.getGoods_name()+")")
                .setText(R.id.tv_time, date.getCreated_at());

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the reply id as a string, with 2 as the second argument. What happens to
                // the list afterwards is left to the presenter.
                mPresenter.getDeleteRemake("" + date.getReply_id(), 2);
            }
        });
    }

    /***
     * 清除星星图标状态，再按评分显示
     */
    private void clearState(ImageView star01, ImageView star02, ImageView star03, ImageView star04, ImageView star05, String index) {
        // Hides all five icons first, so a recycled row keeps no stars from an earlier score. The
        // switch then shows the first N icons, so "3" shows star01 to star03. Any value outside
        // "1" to "5", including "0", leaves all five hidden.
        star01.setVisibility(View.GONE);
        star02.setVisibility(View.GONE);
        star03.setVisibility(View.GONE);
        star04.setVisibility(View.GONE);
        star05.setVisibility(View.GONE);
        switch (index) {
            case "5":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);
                star04.setVisibility(View.VISIBLE);
                star05.setVisibility(View.VISIBLE);
                break;
            case "4":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);
                star04.setVisibility(View.VISIBLE);
                break;
            case "3":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);
                break;
            case "2":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                break;
            case "1":
                star01.setVisibility(View.VISIBLE);
                break;
        }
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
    public void refreshDatas(List<MyRemakeListMarketBean.DataBean.ReplyBean> dataBeanList) {
        // Replaces this store's replies with the given list.
        super.replaceData(dataBeanList);
    }

    public void setItemDeleteClickListener(OnItemOnClickListener onItemClickListener) {
        this.onItemOnClickListener = onItemClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemOnClick(int position, MyRemakeListMarketBean.DataBean.ReplyBean dataBean);
    }
}
