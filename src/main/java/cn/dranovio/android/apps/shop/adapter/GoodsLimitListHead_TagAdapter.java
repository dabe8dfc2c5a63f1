package cn.dranovio.android.apps.shop.adapter;

import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The tags over the best-sellers carousel of the limited-purchase page, one per goods item; the
 * item the carousel stopped on (marked selected by the screen) is highlighted.
 */
public class GoodsLimitListHead_TagAdapter extends BaseQuickAdapter<GoodsLimitBean.DataBean, BaseViewHolder> {

    public GoodsLimitListHead_TagAdapter(@Nullable List<GoodsLimitBean.DataBean> data) {
        super(R.layout.item_goodslimit_head_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsLimitBean.DataBean item) {
        helper.setText(R.id.tv_tag, item.getGood_title())
                .setTextColor(R.id.tv_tag, mContext.getResources().getColor(item.isSel() ? R.color.color_02C557 : R.color.color_333333));
    }

    public void refreshDatas(List<GoodsLimitBean.DataBean> datas) {
        replaceData(datas);
    }
}
