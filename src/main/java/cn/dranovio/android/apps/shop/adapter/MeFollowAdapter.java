/*
 * Binds each followed store to a row and shows the store name. It loads the store's front image
 * through Glide with a circular crop, falling back to icon_defult if loading fails. The row and
 * the delete view are registered as child-click targets, so the host receives taps on either of
 * them.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.MeFollowBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeFollowAdapter extends BaseQuickAdapter<MeFollowBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    public MeFollowAdapter() {
        super(R.layout.item_me_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeFollowBean.Bean.DataBean.ContentBean item) {
        // Marks the holder not recyclable, so this row's views are not handed to another item.
        helper.setIsRecyclable(false);

        Glide.with(mContext)
                .load(item.getStoreData().getFrontImg()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.icon_defult)
                .into((ImageView) helper.getView(R.id.me_follow_img));

        helper.setText(R.id.me_follow_name, item.getStoreData().getName())
                .addOnClickListener(R.id.item_intent)
                .addOnClickListener(R.id.me_follow_del);
    }
}
