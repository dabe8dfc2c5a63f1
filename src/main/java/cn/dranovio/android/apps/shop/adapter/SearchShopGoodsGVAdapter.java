/*
 * Supplies at most three goods cells for a grid, each with a circular thumbnail and a price.
 * getView inflates a new item_search_shop_goods view on every call, and the three view fields hold
 * only the cell built last. A zero discount price shows only the market price. Otherwise the
 * discount is the current price and the market price appears struck through.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchShopGoodsGVAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeSearchXFDGoodBeen.GoodsBeenSan> mList;
    private ImageView ivShopSanGood;
    private TextView tvNowPrice;
    private TextView tvOldPrice;

    public SearchShopGoodsGVAdapter(Context mContext, List<HomeSearchXFDGoodBeen.GoodsBeenSan> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // Caps the grid at three cells: a list of 5 shows 3, and a list of 2 shows 2.
        if (mList.size()<=3){
            return mList.size();
        }else {
            return 3;
        }
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the list element.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(mContext, R.layout.item_search_shop_goods, null);
        ivShopSanGood = inflate.findViewById(R.id.iv_shop_san_good);
        tvNowPrice = inflate.findViewById(R.id.tv_now_price);
        tvOldPrice = inflate.findViewById(R.id.tv_old_price);
        // setFlags replaces the paint's existing flags, so anti-aliasing is set again together
        // with the strike-through.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(mContext).load(mList.get(i).getThumb()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivShopSanGood);
        // Parses discountprice as a double, and a non-numeric string throws NumberFormatException.
        // For example, "0.00" parses to 0 and takes the market-price branch.
        if (Double.parseDouble(mList.get(i).getDiscountprice()) == 0) {
            tvNowPrice.setText("\u00a5" + mList.get(i).getMarketprice());
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
            tvNowPrice.setText("\u00a5" + mList.get(i).getDiscountprice());
            tvOldPrice.setText("\u00a5" + mList.get(i).getMarketprice());
        }
        return inflate;
    }
}
