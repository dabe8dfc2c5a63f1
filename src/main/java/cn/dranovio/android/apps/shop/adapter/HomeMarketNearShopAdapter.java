/*
 * Binds each nearby wholesale shop's name and logo, and fills the row's nested horizontal list
 * with that shop's goods.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.fragment.home.response.HomeNearShop;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The nearby wholesale shops of the market purchase home page: logo and name over a row of the
 * shop's goods.
 */
public class HomeMarketNearShopAdapter extends BaseQuickAdapter<HomeNearShop.DataBean, BaseViewHolder> {

    public HomeMarketNearShopAdapter() {
        super(R.layout.item_near_shop_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNearShop.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getName());
        // Glide loads the logo into the row's image view, replacing whatever the recycled row
        // showed before.
        Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_shop_logo));
        RecyclerView goods = helper.getView(R.id.rv_shop_goods);
        // A new layout manager and a new child adapter are set on every bind, so a recycled row
        // shows only the goods of the shop now bound to it.
        goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        goods.setAdapter(new NearGoodChildAdapter(item.getGoods()));
    }
}
