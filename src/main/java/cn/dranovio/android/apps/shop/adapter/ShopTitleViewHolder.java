/*
 * Holds one heading row of a RecyclerView and shows the title_name of the given GoodsBeen in its
 * bound TextView.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.GoodsBeen;

/**
 * The category heading between the goods of a shop's menu.
 */
public class ShopTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_goods_title_right)
    TextView tvGoodsTitleRight;
    private final Context mContext;

    public ShopTitleViewHolder(Context context, View itemView) {
        super(itemView);
        // ButterKnife fills tvGoodsTitleRight from itemView here, so setData only works once
        // construction has bound it.
        ButterKnife.bind(this, itemView);
        mContext = context;
    }

    public void setData(GoodsBeen data) {
        tvGoodsTitleRight.setText(data.title_name);
    }
}
