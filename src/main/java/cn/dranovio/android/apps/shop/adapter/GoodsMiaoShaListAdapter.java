/*
 * Binds flash-sale goods into rows. Each row's progress bar, progress text and button come from
 * its stock, its sales and the sale state. A row tap always opens the goods details. The buy
 * button reports to OnItemOnClickListener only when the row was buyable at the time it was bound.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The flash-sale list, in the rows of the limited-purchase list. While the sale runs (active state
 * 1) a goods item with stock left can be bought; before it starts every button reads "未开始", and
 * sold-out goods read "已抢光". Only a buyable row reports its buy tap.
 */
public class GoodsMiaoShaListAdapter extends BaseQuickAdapter<GoodsMiaoSBean.DataBean.GoodsBean, BaseViewHolder> {

    /**
     * Starts at 0, so until refreshDatas runs every unsold row reads "未开始" and nothing is buyable.
     */
    private int activeState;
    private OnItemOnClickListener onItemOnClickListener;

    public GoodsMiaoShaListAdapter(@Nullable List<GoodsMiaoSBean.DataBean.GoodsBean> data) {
        super(R.layout.item_goodslimit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsMiaoSBean.DataBean.GoodsBean item) {
        TextView tv_gobuy = helper.getView(R.id.tv_gobuy);
        TextView tv_process = helper.getView(R.id.tv_process);
        TextView tv_oldprice = helper.getView(R.id.tv_oldprice);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        CornerImageView img_goods = helper.getView(R.id.img_goods);
        img_goods.setType(1);
        Glide.with(mContext).load(item.getImage()).into(img_goods);
        helper.setText(R.id.tv_title, item.getGood_title())
                .setText(R.id.tv_oldprice, "¥" + item.getOriginal_price())
                .setText(R.id.tv_newprice, "" + item.getConcessional_price());
        // ORs in the strike-through, so the paint's other flags stay set.
        tv_oldprice.getPaint().setFlags(tv_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // No stock counts as sold out.
        int pro = item.getStock() == 0 ? 100 : (int) (item.getSales_volume() * 100 / item.getStock());
        // pro above is a whole percent: 3 sold of 8 in stock gives 300 / 8 = 37. Sold out is
        // judged from the counts, so 8 sold of 8 is sold out and skips the percentage.
        final boolean soldOut = item.getSales_volume() >= item.getStock();
        final boolean buyable = !soldOut && activeState == 1;
        // An unsold item still shows a sliver: 0 sold of 8 gives pro 0, shown as 1.
        progressBar.setProgress(soldOut ? 100 : Math.max(pro, 1));
        tv_process.setText(soldOut ? "已售罄" : "已抢购" + Math.max(pro, 1) + "%");
        // Sold out wins over the sale state; otherwise state 1 reads "马上抢" and any other state
        // reads "未开始".
        tv_gobuy.setText(soldOut ? "已抢光" : activeState == 1 ? "马上抢" : "未开始");
        tv_gobuy.setBackgroundResource(buyable ? R.drawable.text_color_golimitbuy : R.drawable.db2b2b2_r5);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XFDGoodsDeatailsActivity.class);
                intent.putExtra("good_id", "" + item.getGood_id());
                mContext.startActivity(intent);
            }
        });
        tv_gobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buyable was fixed when the row was bound, so a tap on a button that was not
                // buyable then does nothing.
                if (buyable && onItemOnClickListener != null) {
                    onItemOnClickListener.onItemBuyClick("" + item.getGood_id());
                }
            }
        });
    }

    /**
     * Shows the list for the given sale state: 1 running, 0 not started yet.
     */
    public void refreshDatas(List<GoodsMiaoSBean.DataBean.GoodsBean> datas, int activeState) {
        // Stored before replaceData so the redrawn rows are bound with the new state.
        this.activeState = activeState;
        replaceData(datas);
    }

    public void addDatas(List<GoodsMiaoSBean.DataBean.GoodsBean> datas) {
        // Appended rows are bound with the state already stored by refreshDatas.
        addData(datas);
    }

    public interface OnItemOnClickListener {
        void onItemBuyClick(String id);
    }

    public void setOnListItemGoBuyListener(OnItemOnClickListener listener) {
        this.onItemOnClickListener = listener;
    }
}
