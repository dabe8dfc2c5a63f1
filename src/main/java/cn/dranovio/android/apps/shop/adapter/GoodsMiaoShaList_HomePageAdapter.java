/*
 * Shows flash-sale goods in the same row layout and binding as the limited-purchase list, so both
 * home-page rows look alike, and each new load replaces the whole list.
 */
package cn.dranovio.android.apps.shop.adapter;

import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The flash-sale goods on the market purchase home page, shown like the limited-purchase ones.
 */
public class GoodsMiaoShaList_HomePageAdapter extends BaseQuickAdapter<GoodsMiaoSBean.DataBean.GoodsBean, BaseViewHolder> {

    public GoodsMiaoShaList_HomePageAdapter(@Nullable List<GoodsMiaoSBean.DataBean.GoodsBean> data) {
        super(R.layout.item_goodslimit_homepage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsMiaoSBean.DataBean.GoodsBean item) {
        // Delegates to the limited-purchase adapter's static binder, so a change to that method
        // changes these rows too.
        GoodsLimitList_HomePageAdapter.bindGoods(helper, item.getImage(), item.getGood_title(),
                item.getConcessional_price(), item.getOriginal_price(), item.getGood_id());
    }

    public void refreshDatas(List<GoodsMiaoSBean.DataBean.GoodsBean> datas) {
        // Swaps in the new list as a whole rather than appending it.
        replaceData(datas);
    }
}
