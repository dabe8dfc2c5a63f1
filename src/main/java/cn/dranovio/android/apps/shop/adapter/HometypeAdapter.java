/*
 * Binds each home category to an item_home_class cell with its icon and name. It shows icon_defult
 * while the icon loads, when its URL is null, or when loading fails.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeTypeBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @描述 首页分类适配器
 **/

public class HometypeAdapter extends BaseQuickAdapter<HomeTypeBean.DataBean, BaseViewHolder> {

    public HometypeAdapter() {
        super(R.layout.item_home_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeBean.DataBean item) {
        // New options on each bind, with no transform set, so unlike the other home adapters the
        // icon is not rounded or resized here.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
        Glide.with(mContext).load(item.getIconImage()).apply(options).into((ImageView) helper.getView(R.id.iv_home_class));
        helper.setText(R.id.tv_home_class, item.getName());
    }
}
