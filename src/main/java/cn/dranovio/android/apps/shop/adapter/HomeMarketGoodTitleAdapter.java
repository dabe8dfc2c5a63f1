package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;

import java.util.List;

/**
 * The goods sections over the market purchase home list: FoundGoodTitleAdapter's rows, with the
 * selected section in the market colour.
 */
public class HomeMarketGoodTitleAdapter extends FoundGoodTitleAdapter {

    public HomeMarketGoodTitleAdapter(Context context, List<FoundGoodTitleBeen.DataBean> list) {
        super(context, list, R.color.color_02C557);
    }
}
