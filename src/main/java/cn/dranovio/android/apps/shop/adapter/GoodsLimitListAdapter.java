/*
 * Shows flash-sale goods in a BaseQuickAdapter list, giving each row a title, a struck-through
 * original price, a sale price, an image, a sales progress bar and a buy button whose text and
 * background depend on whether the item is sold out. Tapping a row opens XFDGoodsDeatailsActivity
 * with the good id. Tapping the buy button of an item that is not sold out hands the id as text to
 * the OnItemOnClickListener, which must be set through setOnListItemGoBuyListener first. The rows
 * live in BaseQuickAdapter's own data: clearDatas empties it, refreshDatas replaces it and
 * addDatas appends to it.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsLimitListAdapter extends BaseQuickAdapter<GoodsLimitBean.DataBean, BaseViewHolder> {

    /**
     * The last list passed to the constructor or refreshDatas; addDatas and clearDatas leave it as
     * it is.
     */
    private List<GoodsLimitBean.DataBean> dataBeans=new ArrayList<>();

    private OnItemOnClickListener onItemOnClickListener;

    public GoodsLimitListAdapter(@Nullable List<GoodsLimitBean.DataBean> dataBeans) {
        // Each row inflates item_goodslimit.
        super(R.layout.item_goodslimit,dataBeans);
        this.dataBeans=dataBeans;
    }

    /**
     * Delegates straight to BaseQuickAdapter.setData.
     */
    @Override
    public void setData(int position, @NonNull GoodsLimitBean.DataBean data) {
        super.setData(position, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsLimitBean.DataBean dataBean) {
        final TextView tv_gobuy=(TextView)baseViewHolder.getView(R.id.tv_gobuy);
        TextView tv_process=(TextView)baseViewHolder.getView(R.id.tv_process);
        TextView tv_oldprice=(TextView)baseViewHolder.getView(R.id.tv_oldprice);
        final ProgressBar progressBar=(ProgressBar)baseViewHolder.getView(R.id.progressBar);
        CornerImageView img_goods=(CornerImageView)baseViewHolder.getView(R.id.img_goods);
        img_goods.setType(1);
        baseViewHolder.setText(R.id.tv_title,dataBean.getGood_title())
                .setText(R.id.tv_oldprice,"¥"+dataBean.getOriginal_price())
                .setText(R.id.tv_newprice,""+dataBean.getConcessional_price());
        // Strike-through is added to the existing paint flags.
        tv_oldprice.getPaint().setFlags(tv_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageGlideUtil.loadImage(mContext,img_goods,dataBean.getImage());
        // 库存为0时视为已售罄，避免除以0
        int pro=dataBean.getStock()==0?100:(int)(dataBean.getSales_volume()*100/dataBean.getStock());
        progressBar.setProgress(pro);
        // Sold out when sales reach stock, which covers stock 0 as well; in that case the bar is
        // forced to 100 even when pro went above it, for example 150 sold of 100 giving 150.
        if(dataBean.getSales_volume()>=dataBean.getStock()){
            progressBar.setProgress(100);
            tv_process.setText("已售罄");
            tv_gobuy.setText("已抢光");
            tv_gobuy.setBackgroundResource(R.drawable.db2b2b2_r5);
        }else{
            tv_gobuy.setText("去抢购");
            tv_gobuy.setBackgroundResource(R.drawable.text_color_golimitbuy);


            // A truncated 0 is shown as 1% so the bar is never empty for a live item. Example: 1
            // sold of 200 gives 100 / 200 = 0, shown as 1%.
            if(pro>0){
                tv_process.setText("已抢购"+pro+"%");
                progressBar.setProgress(pro);

            }else{
                progressBar.setProgress(1);
                tv_process.setText("已抢购1%");
            }
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, XFDGoodsDeatailsActivity.class);
                // The id is passed as a String extra under "good_id".
                intent.putExtra("good_id",""+dataBean.getGood_id());
                mContext.startActivity(intent);
            }
        });
        tv_gobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sold-out is checked again at tap time against the same dataBean, and a tap on a
                // sold-out item does nothing.
                if(dataBean.getSales_volume()>=dataBean.getStock()){

                }else{
                    // onItemOnClickListener is read without a null check, so the listener must be
                    // set before any buy tap.
                    onItemOnClickListener.onItemBuyClick(""+dataBean.getGood_id());
                }
            }
        });
    }

    /**
     * 清除数据
     */
    public void clearDatas() {
        // Empties BaseQuickAdapter's mData and redraws; dataBeans keeps its old reference.
        mData.clear();
        notifyDataSetChanged();
    }


    /**
     * 更新数据替换原来当前所有数据
     */
    public void refreshDatas(List<GoodsLimitBean.DataBean> params) {
        // replaceData swaps the adapter's rows for params and refreshes the list.
        this.dataBeans = params;
        this.replaceData(params);
    }

    public void addDatas(List<GoodsLimitBean.DataBean> params) {
        // Appends params after the current rows through BaseQuickAdapter.addData.
        this.addData(params);
    }



    public interface OnItemOnClickListener {
        /**
         * Receives the good id as a String.
         */
        void onItemBuyClick(String pos);
    }

    /**
     * 去抢购按钮的点击事件
     */
    public void setOnListItemGoBuyListener(OnItemOnClickListener onListItemGoBuyListener) {
        this.onItemOnClickListener = onListItemGoBuyListener;
    }

}
