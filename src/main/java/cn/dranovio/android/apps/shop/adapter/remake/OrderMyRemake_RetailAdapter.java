/*
 * Binds each retail review row from one DataBean: store header, reviewer avatar and nickname,
 * review text, photo grid, quality, packing and delivery labels, service-score stars and the list
 * of liked goods. convert toggles views between VISIBLE and GONE so that a recycled row does not
 * show the previous item's visibility state. Taps go two ways. The delete text passes the row
 * position and bean to the listener registered through setItemDeleteClickListener, and the store
 * header opens ShopActivity for that store. clearDatas and refreshDatas swap the whole list.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.bean.MyRemakeListRetailBean;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderMyRemake_RetailAdapter extends BaseQuickAdapter<MyRemakeListRetailBean.DataBean, BaseViewHolder> {

    private List<MyRemakeListRetailBean.DataBean> retailDate;
    private OnItemOnClickListener onItemOnClickListener;
    /**
     * Reassigned on every bind that has pictures, so it refers only to the adapter of the most
     * recently bound row with photos.
     */
    private OrderMyRemake_RetailImageListAdapter imageListAdapter;

    public OrderMyRemake_RetailAdapter(@Nullable List<MyRemakeListRetailBean.DataBean> data) {
        super(R.layout.item_myremake_retail, data);
    }

    @Override
    public void setData(int position, @NonNull MyRemakeListRetailBean.DataBean bean) {
        super.setData(position, bean);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MyRemakeListRetailBean.DataBean date) {

        RelativeLayout rl_shoptitle = viewHolder.getView(R.id.rl_shoptitle);
        TextView tv_delete = viewHolder.getView(R.id.tv_delete);
        RadioButton tv_goodszan = viewHolder.getView(R.id.tv_goodszan);
        RadioButton tv_goodscai = viewHolder.getView(R.id.tv_goodscai);
        TextView tv_remakecontent = viewHolder.getView(R.id.tv_remakecontent);
        TextView tv_zl = viewHolder.getView(R.id.tv_zl);
        TextView tv_bz = viewHolder.getView(R.id.tv_bz);
        TextView tv_ps = viewHolder.getView(R.id.tv_ps);

        CornerImageView img_shophead = viewHolder.getView(R.id.img_shophead);
        img_shophead.setType(1);
        CornerImageView img_my = viewHolder.getView(R.id.img_my);
        img_my.setType(0);
        ImageView star01 = viewHolder.getView(R.id.star01);
        ImageView star02 = viewHolder.getView(R.id.star02);
        ImageView star03 = viewHolder.getView(R.id.star03);
        ImageView star04 = viewHolder.getView(R.id.star04);
        ImageView star05 = viewHolder.getView(R.id.star05);
        RecyclerView recyclerView = viewHolder.getView(R.id.recycler_img);
        // A new three-column grid manager is set on each bind, so pictures always lay out three
        // per row whatever the recycled view held before.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Rows without pictures hide the grid. Otherwise a new image adapter is built from this
        // review's own picture list.
        if (EmptyUtil.isNotEmpty(date.getReplay().getPics())) {
            recyclerView.setVisibility(View.VISIBLE);
            imageListAdapter = new OrderMyRemake_RetailImageListAdapter(date.getReplay().getPics());
            recyclerView.setAdapter(imageListAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        if (EmptyUtil.isNotEmpty(date.getReplay().getComment())) {
            tv_remakecontent.setVisibility(View.VISIBLE);
            tv_remakecontent.setText(date.getReplay().getComment());
        } else {
            tv_remakecontent.setVisibility(View.GONE);
        }

        ImageGlideUtil.loadImage(mContext, img_shophead, date.getStore().getStore_logo());
        ImageGlideUtil.loadImage(mContext, img_my, date.getUser().getAvatar());

        // Only the strings "1" to "5" change the label. Any other value leaves whatever text the
        // view already had.
        switch (date.getReplay().getQuality()) { //1-5星
            case "1":
                tv_zl.setText("质量: 1星");
                break;
            case "2":
                tv_zl.setText("质量: 2星");
                break;
            case "3":
                tv_zl.setText("质量: 3星");
                break;
            case "4":
                tv_zl.setText("质量: 4星");
                break;
            case "5":
                tv_zl.setText("质量: 5星");
                break;
        }

        // Same rule as the quality label: values outside "1" to "5" leave the existing text.
        switch (date.getReplay().getPacking()) { //1-5星
            case "1":
                tv_bz.setText("包装: 1星");
                break;
            case "2":
                tv_bz.setText("包装: 2星");
                break;
            case "3":
                tv_bz.setText("包装: 3星");
                break;
            case "4":
                tv_bz.setText("包装: 4星");
                break;
            case "5":
                tv_bz.setText("包装: 5星");
                break;
        }

        // Only the exact string "1" counts as satisfied. Every other value, such as "0" or an
        // empty string, shows the unsatisfied text.
        if (date.getReplay().getRider_evaluate().equals("1")) {
            tv_ps.setText("配送: 满意");
        } else {
            tv_ps.setText("配送: 不满意");
        }

        // The leading space makes the final trim work in every case. With no liked goods, " "
        // becomes "" after the last character is dropped. With liked goods A and B, " A，B，"
        // becomes " A，B".
        String zan_name = " ";
        for (int i = 0; i < date.getGoods().size(); i++) {
            if (date.getGoods().get(i).getIs_fabulous() == 1) {
                zan_name += date.getGoods().get(i).getGoods_name() + "，";
            }
        }
        // Drops exactly one trailing character, which is either the last full-width comma or the
        // initial space.
        tv_goodszan.setText(zan_name.substring(0, zan_name.length() - 1));

        // Passes the score as a string, so clearState matches it against "1" to "5" rather than
        // comparing numbers.
        clearState(star01, star02, star03, star04, star05, date.getReplay().getService_score());

        viewHolder.setText(R.id.tv_shopname, date.getStore().getStore_name())
                .setText(R.id.tv_mynickname, date.getUser().getNickname())
                .setText(R.id.tv_time, date.getReplay().getCreated_at());


        tv_delete.setOnClickListener(new View.OnClickListener() {  //删除评论
            @Override
            public void onClick(View v) {
                // The listener is set only through setItemDeleteClickListener, so that must be
                // called before any delete tap. The position is read at tap time rather than bind
                // time, so it reflects inserts or removals made since binding.
                onItemOnClickListener.onItemOnClick(viewHolder.getLayoutPosition(), date);
            }
        });

        rl_shoptitle.setOnClickListener(new View.OnClickListener() { //进入商家
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                // Appending "" turns the store id into a String, so "shop_id" is sent as a string
                // extra.
                intent.putExtra("shop_id", date.getStore().getStore_id() + "");
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * Hides all five stars first because views are recycled, then shows the first N for a score of
     * "N". For "3", star1 to star3 show and star4 and star5 stay hidden. Scores outside "1" to "5"
     * leave all stars hidden.
     */
    private void clearState(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, String serviceScore) {
        star1.setVisibility(View.GONE);
        star2.setVisibility(View.GONE);
        star3.setVisibility(View.GONE);
        star4.setVisibility(View.GONE);
        star5.setVisibility(View.GONE);

        switch (serviceScore) {
            case "1":
                star1.setVisibility(View.VISIBLE);
                break;
            case "2":
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                break;
            case "3":
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
                break;
            case "4":
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
                star4.setVisibility(View.VISIBLE);
                break;
            case "5":
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
                star4.setVisibility(View.VISIBLE);
                star5.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setDrawableLeft(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Empties the backing list in place and redraws, keeping the same list object in the adapter.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Hands the new list to the base adapter's replaceData, which replaces the rows and refreshes
     * the view.
     */
    public void refreshDatas(List<MyRemakeListRetailBean.DataBean> retailList) {
        super.replaceData(retailList);
    }

    public void setItemDeleteClickListener(OnItemOnClickListener listener) {
        this.onItemOnClickListener = listener;
    }

    /**
     * Delete callback. It receives the tapped row's layout position at tap time and that row's
     * bean.
     */
    public interface OnItemOnClickListener {
        void onItemOnClick(int position, MyRemakeListRetailBean.DataBean downBean);
    }

}
