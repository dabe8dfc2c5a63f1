/*
 * Header variant of the flash-sale list: it inflates item_goodslimit_head and fills each row like
 * GoodsLimitListAdapter, adding a line with the sales volume. The buy button's background is set
 * on the enclosing rl_gobuy layout instead of the text, and the percentage is shown without a
 * prefix. Row taps open XFDGoodsDeatailsActivity with the good id, and buy taps on live items go
 * to the listener set through setOnItemGoBuyListener. Row data sits in BaseQuickAdapter's own list
 * and is changed only through clearDatas, refreshDatas and addDatas.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.RoundedFormation;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsLimitListHeadAdapter extends BaseQuickAdapter<GoodsLimitBean.DataBean, BaseViewHolder> {

    /**
     * Reference to the last list passed to the constructor or refreshDatas; clearDatas and
     * addDatas do not change it.
     */
    private List<GoodsLimitBean.DataBean> dataBeans=new ArrayList<>();

    private OnItemOnClickListener onItemOnClickListener;

    public GoodsLimitListHeadAdapter(@Nullable List<GoodsLimitBean.DataBean> dataBeans) {
        // Each row inflates item_goodslimit_head.
        super(R.layout.item_goodslimit_head,dataBeans);
        this.dataBeans=dataBeans;
    }

    @Override
    public void setData(int position, @NonNull GoodsLimitBean.DataBean data) {
        // Delegates unchanged to BaseQuickAdapter.setData.
        super.setData(position, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsLimitBean.DataBean dataBean) {
        final TextView tv_gobuy=(TextView)baseViewHolder.getView(R.id.tv_gobuy);
        TextView tv_process=(TextView)baseViewHolder.getView(R.id.tv_process);
        TextView tv_oldprice=(TextView)baseViewHolder.getView(R.id.tv_oldprice);
        final ProgressBar progressBar=(ProgressBar)baseViewHolder.getView(R.id.progressBar);
        // The buy state is shown through this layout's background, while tv_gobuy carries only the
        // text.
        RelativeLayout rl_gobuy=(RelativeLayout)baseViewHolder.getView(R.id.rl_gobuy);
        CornerImageView img_goods=(CornerImageView)baseViewHolder.getView(R.id.img_goods);
        img_goods.setType(1);
        // The tv_sale line embeds the raw sales volume, for example 58 gives a line stating 58
        // buyers.
        baseViewHolder.setText(R.id.tv_title,dataBean.getGood_title())
                .setText(R.id.tv_oldprice,"¥"+dataBean.getOriginal_price())
                .setText(R.id.tv_newprice,""+dataBean.getConcessional_price())
                .setText(R.id.tv_sale,"今日爆款推荐，已有"+dataBean.getSales_volume()+"人疯抢！");
        // Strike-through is added to the existing paint flags.
        tv_oldprice.getPaint().setFlags(tv_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageGlideUtil.loadImage(mContext,img_goods,dataBean.getImage());
        // 库存为0时视为已售罄，避免除以0
        int pro=dataBean.getStock()==0?100:(int)(dataBean.getSales_volume()*100/dataBean.getStock());
        progressBar.setProgress(pro);
        // Sales at or above stock count as sold out; this includes stock 0 and overselling, and
        // the bar is then pinned at 100.
        if(dataBean.getSales_volume()>=dataBean.getStock()){
            progressBar.setProgress(100);
            tv_process.setText("已售罄");
            tv_gobuy.setText("已抢光");
            rl_gobuy.setBackgroundResource(R.drawable.db2b2b2_r5);
        }else{
            tv_gobuy.setText("去抢购");
            rl_gobuy.setBackgroundResource(R.drawable.text_color_golimitbuy);


            // A truncated 0 is shown as "1%" with a bar at 1. Example: 2 sold of 500 gives 200 /
            // 500 = 0.
            if(pro>0){
                tv_process.setText(pro+"%");
                progressBar.setProgress(pro);

            }else{
                progressBar.setProgress(1);
                tv_process.setText("1%");
            }
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, XFDGoodsDeatailsActivity.class);
                // The good id is sent as a String extra named "good_id".
                intent.putExtra("good_id",""+dataBean.getGood_id());
                mContext.startActivity(intent);
            }
        });
        tv_gobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy click is dropped when the item is sold out. Otherwise the listener set
                // through setOnItemGoBuyListener is required and is not null-checked.
                if(dataBean.getSales_volume()>=dataBean.getStock()){

                }else{
                    onItemOnClickListener.onItemBuyClick(""+dataBean.getGood_id());
                }
            }
        });
    }

    /**
     * 清除数据
     */
    public void clearDatas() {
        // Clears the adapter's mData and redraws; dataBeans is left unchanged.
        mData.clear();
        notifyDataSetChanged();
    }


    /**
     * 更新数据替换原来当前所有数据
     */
    public void refreshDatas(List<GoodsLimitBean.DataBean> params) {
        this.dataBeans = params;
        // replaceData replaces the shown rows with params and refreshes.
        this.replaceData(params);
    }

    public void addDatas(List<GoodsLimitBean.DataBean> params) {
        // Appends params to the current rows through BaseQuickAdapter.addData.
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
    public void setOnItemGoBuyListener(OnItemOnClickListener onListItemGoBuyListener) {
        this.onItemOnClickListener = onListItemGoBuyListener;
    }
    private MultiTransformation<Bitmap> mation;
    private RequestOptions options;
    private RoundedFormation transformation;
    private RoundedFormation transformation1;
    private int proportion;

}
