/*
 * Shows review replies as read-only rows: avatar, an optional comment, an optional 3-column photo
 * grid, the score as that many visible stars, a quantity and unit line, the time and the nickname.
 * Optional parts are switched between VISIBLE and GONE on every bind, so a recycled row never
 * keeps content from its previous item. Nothing in a bind writes back to the data.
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
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopRemake_MarketAdapter extends BaseQuickAdapter<ShopRemakeListMarketBean.DataBean.ReplyBean, BaseViewHolder> {

    private OnItemOnClickListener onItemOnClickListener;
    private List<ShopRemakeListMarketBean.DataBean> data;

    /**
     * The list is passed only to the base adapter.
     */
    public ShopRemake_MarketAdapter(@Nullable List<ShopRemakeListMarketBean.DataBean.ReplyBean> data) {
        super(R.layout.item_shopremake_market, data);
    }

    @Override
    public void setData(int position, @NonNull ShopRemakeListMarketBean.DataBean.ReplyBean data) {


        super.setData(position, data);


    }


    @Override
    protected void convert(BaseViewHolder viewHolder, ShopRemakeListMarketBean.DataBean.ReplyBean date) {

        TextView tv_remakecontent = viewHolder.getView(R.id.tv_remakecontent);

        CornerImageView img_my = viewHolder.getView(R.id.img_my);
        img_my.setType(0);
        ImageGlideUtil.loadImage(mContext, img_my, date.getUser().getAvatar());
        ImageView star01 = viewHolder.getView(R.id.star01);
        ImageView star02 = viewHolder.getView(R.id.star02);
        ImageView star03 = viewHolder.getView(R.id.star03);
        ImageView star04 = viewHolder.getView(R.id.star04);
        ImageView star05 = viewHolder.getView(R.id.star05);
        RecyclerView recyclerImg = viewHolder.getView(R.id.recycler_img);
        // A non-empty photo list gets a new 3-column grid and image adapter. Otherwise the grid is
        // hidden, so a recycled row does not show the previous item's photos.
        if (EmptyUtil.isNotEmpty(date.getPics())) {
            recyclerImg.setVisibility(View.VISIBLE);
            recyclerImg.setLayoutManager(new GridLayoutManager(mContext, 3));


            OrderMyRemake_RetailImageListAdapter adapter = new OrderMyRemake_RetailImageListAdapter(date.getPics());
            recyclerImg.setAdapter(adapter);
        } else {
            recyclerImg.setVisibility(View.GONE);
        }

        // The comment follows the same show-or-hide rule, so an empty comment takes no space.
        if (EmptyUtil.isNotEmpty(date.getComment())) {
            tv_remakecontent.setVisibility(View.VISIBLE);
            tv_remakecontent.setText(date.getComment());
        } else {
            tv_remakecontent.setVisibility(View.GONE);
        }


        // The integer score becomes a string key. A score of 3 shows stars 1 to 3, while 0 or
        // anything above 5 hides all five.
        clearState(star01, star02, star03, star04, star05, date.getService_score() + "");

        // With a quantity of 2, unit "500g" and name "Apple", the line reads "数量: 2 规格:
        // 500g(Apple)". Without a unit it reads "数量: 2(Apple)". A null nickname is shown as an
        // empty string.
        if (EmptyUtil.isNotEmpty(date.getGoods_unit())){
            viewHolder.setText(R.id.tv_goodscount, "数量: " + date.getGoods_num() + " 规格: " + date.getGoods_unit()+ "("+date.getGoods_name()+")")
                    .setText(R.id.tv_time, date.getCreated_at())
                    .setText(R.id.tv_nickname, date.getUser().getNickname()!=null?date.getUser().getNickname():"");
        }else {
            viewHolder.setText(R.id.tv_goodscount, "数量: " + date.getGoods_num() + "("+date.getGoods_name()+")")
                    .setText(R.id.tv_time, date.getCreated_at())
                    .setText(R.id.tv_nickname, date.getUser().getNickname()!=null?date.getUser().getNickname():"");
        }
    }

    /**
     * All five stars are hidden first and then the first N are shown. Without the reset, a
     * recycled row would keep stars from a higher earlier score.
     */
    private void clearState(ImageView star01, ImageView star02, ImageView star03, ImageView star04, ImageView star05, String state) {
        star01.setVisibility(View.GONE);
        star02.setVisibility(View.GONE);
        star03.setVisibility(View.GONE);
        star04.setVisibility(View.GONE);
        star05.setVisibility(View.GONE);
        switch (state) {
            case "1":
                star01.setVisibility(View.VISIBLE);
                break;
            case "2":

                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                break;
            case "3":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);

                break;
            case "4":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);
                star04.setVisibility(View.VISIBLE);


                break;
            case "5":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);
                star04.setVisibility(View.VISIBLE);
                star05.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Bounds are set to the drawable's minimum size because `setCompoundDrawables` draws with the
     * bounds already set.
     */
    private void setDrawableLeft(TextView editText, Drawable drawableLeft) {
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        editText.setCompoundDrawables(drawableLeft, null, null, null);
    }


    /**
     * Empties the adapter's data list and redraws every row.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list through the base adapter.
     */
    public void refreshDatas(List<ShopRemakeListMarketBean.DataBean.ReplyBean> datas) {
        super.replaceData(datas);
    }

    /**
     * Only stores the listener.
     */
    public void setItemDeleteClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    /**
     * Callback carrying a row's position and its reply item.
     */
    public interface OnItemOnClickListener {
        void onItemOnClick(int position, ShopRemakeListMarketBean.DataBean.ReplyBean data);
    }


}
