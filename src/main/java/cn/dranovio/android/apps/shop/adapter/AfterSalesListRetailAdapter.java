/*
 * Binds each retail after-sales apply to a row. A row shows the store logo with rounded corners, a
 * status label, a horizontal list of the returned cart items, and the store name, creation time,
 * item count and paid price. Tapping the info view opens the after-service detail with the order,
 * apply and sales-model ids. Tapping the shop area opens that store. clearDatas and refreshDatas
 * change the rows through the base adapter.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.AfterServiceInfoActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesListRetailAdapter extends BaseQuickAdapter<AfterSalesListRetailBean.DataBean.ApplyBean, BaseViewHolder> {

    /**
     * Starts empty and is only reassigned in refreshDatas; rows are drawn from the list handed to
     * super.
     */
    private List<AfterSalesListRetailBean.DataBean.ApplyBean> cartInfo = new ArrayList<>();
    private OnItemOnClickListener onItemOnClickListener;
    /**
     * Replaced on every bind, so it only refers to the inner adapter of the row bound last.
     */
    private AfterSalesListRetail_InnergoodsAdapter adapter;


    public AfterSalesListRetailAdapter(@Nullable List<AfterSalesListRetailBean.DataBean.ApplyBean> data) {
        super(R.layout.item_order_aftersales, data);
    }

    @Override
    public void setData(int index, @NonNull AfterSalesListRetailBean.DataBean.ApplyBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final AfterSalesListRetailBean.DataBean.ApplyBean date) {

        View view_goto_shop = (View) viewHolder.getView(R.id.view_goto_shop);
        TextView tv_afterinfo = (TextView) viewHolder.getView(R.id.tv_afterinfo);
        TextView tv_state = (TextView) viewHolder.getView(R.id.tv_state);
        ImageView iv_shop = (ImageView) viewHolder.getView(R.id.iv_shop);
        RecyclerView rv_order_goods = (RecyclerView) viewHolder.getView(R.id.rv_order_goods);
        // The later transform call sets CenterCrop followed by the radius-20 rounding, which
        // replaces the bitmapTransform set here. Logos are therefore cropped to the 200x200 box
        // before their corners are rounded.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        // The default icon covers the wait, a null model and a failed load alike.
        options = options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        // Without a logo no request is made and the view is set to the default icon.
        if (date.getStoreInfo().getStore_logo() != null) {
            Glide.with(mContext)
                    .load(date.getStoreInfo().getStore_logo())
                    .apply(options.transform(new CenterCrop(), roundedCorners))
                    .into(iv_shop);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an older logo
            // cannot replace the default icon after it is set.
            Glide.with(mContext).clear(iv_shop);
            iv_shop.setImageResource(R.drawable.icon_defult);
        }


        // Statuses outside 1 to 6 leave stateIndex at -1 and tv_state keeps its earlier text.
        String status = String.valueOf(date.getStatus());
        int stateIndex = -1;
        // Compares the status as text: 1→0, 2→1, 5→2, 3→3, 4→4, 6→5.
        switch (status) {
            case "1":
                stateIndex = 0;
                break;
            case "2":
                stateIndex = 1;
                break;

            case "5":
                stateIndex = 2;
                break;
            case "3":
                stateIndex = 3;
                break;
            case "4":
                stateIndex = 4;
                break;
            case "6":
                stateIndex = 5;
                break;
        }
        // Slots 0, 1 and 2 print the same in-progress label, slot 3 rejected, slot 4 cancelled and
        // slot 5 success. For example, status 5 goes to slot 2 and shows in progress.
        switch (stateIndex) {
            case 0:
                tv_state.setText("退款处理中");
                break;

            case 1:
                tv_state.setText("退款处理中");
                break;

            case 2:
                tv_state.setText("退款处理中");
                break;

            case 3:
                tv_state.setText("退款被驳回");
                break;

            case 4:
                tv_state.setText("退款已取消");
                break;

            case 5:
                tv_state.setText("退款成功");
                break;
        }


        // Built fresh for each bind, so a recycled row never keeps the previous apply's cart
        // items.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_order_goods.setLayoutManager(manager);
        adapter = new AfterSalesListRetail_InnergoodsAdapter(date.getApplyCart());
        rv_order_goods.setAdapter(adapter);


        // For buy_num 2 and pay_price 30 this reads 共2件 and ¥30. The empty-string prefix prints a
        // null shop name as "null".
        viewHolder.setText(R.id.tv_shop_name, "" + date.getStoreInfo().getOffline_shop_name())
                .setText(R.id.tv_order_time, date.getCreated_at())
                .setText(R.id.tv_total_num, "共" + date.getBuy_num() + "件")
                .setText(R.id.tv_total_money, "¥" + date.getPay_price());


        tv_afterinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // applyId and type are sent as Strings through the empty-string prefix, while
                // orderId keeps the type getOrder_id returns.
                Intent intent = new Intent(mContext, AfterServiceInfoActivity.class);
                intent.putExtra("orderId", date.getOrder_id() );
                intent.putExtra("applyId", "" + date.getId());
                intent.putExtra("type", "" + date.getSales_model());
                mContext.startActivity(intent);
            }
        });


        view_goto_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到店铺
                Intent intent = new Intent(mContext, ShopActivity.class);
                // shop_id goes out as a String; for example, store_id 8 becomes "8".
                intent.putExtra("shop_id", "" + date.getStore_id());
                mContext.startActivity(intent);

            }
        });


    }

    /**
     * Empties the shown list in place and redraws every row.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void refreshDatas(List<AfterSalesListRetailBean.DataBean.ApplyBean> cartInfo) {
        this.cartInfo = cartInfo;
        super.replaceData(cartInfo);
    }

    public void setItemAddMoveListener(OnItemOnClickListener listener) {
        this.onItemOnClickListener = listener;
    }

    public interface OnItemOnClickListener {
        void onItemAddMoveClick(int parentPosition, int innerPosition, AfterSalesListRetailBean.DataBean.ApplyBean cartInfoBeanNote);
    }

}
