/*
 * Binds each tracking step's remark and accept time into the shared trace row through
 * XFDWuliuDamaAdapter.bindStep.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderWuliuShunFengBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The tracking steps of a wholesale order carried by SF Express, shown like XFDWuliuDamaAdapter's.
 */
public class XFDWuliuShunFengAdapter extends BaseQuickAdapter<OrderWuliuShunFengBeen.DataBean.RoutersBean, BaseViewHolder> {

    public XFDWuliuShunFengAdapter(Context context, List<OrderWuliuShunFengBeen.DataBean.RoutersBean> routers) {
        super(R.layout.item_trace, routers);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderWuliuShunFengBeen.DataBean.RoutersBean item) {
        // Passing this lets bindStep subtract this adapter's own header count and compare with its
        // own data size when it marks the newest and the last step.
        XFDWuliuDamaAdapter.bindStep(this, helper, item.getRemark(), item.getAccept_time());
    }
}
