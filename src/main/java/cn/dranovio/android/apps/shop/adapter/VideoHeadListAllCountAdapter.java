/*
 * Shows viewer entries, each with an avatar and a nickname, with the library's quick adapter,
 * using the item_liveallcounthead layout. The contents live in the base class's mData. clearDatas
 * empties it and refreshDatas replaces it, and both redraw the list.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.VideoAvatarListBeen;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoHeadListAllCountAdapter extends BaseQuickAdapter<VideoAvatarListBeen, BaseViewHolder> {
    private List<VideoAvatarListBeen> mList;
    private OnItemOnClickListener onItemOnClickListener;
    public VideoHeadListAllCountAdapter(Context context, @Nullable List<VideoAvatarListBeen> data) {
        super(R.layout.item_liveallcounthead,data);
        // Sets the base class context that convert uses to load avatars.
        this.mContext = context;
    }

//刷新数据
    @Override
    public void setData(int index, @NonNull VideoAvatarListBeen data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoAvatarListBeen item) {
//给view赋值
        helper.setText(R.id.tv_nickname,item.getNickName());
        ImageView iv_head = helper.getView(R.id.img_head);
        ImageGlideUtil.loadAvatar(mContext,iv_head,item.getHeadUrl());
    }

    public void clearDatas() {
        // Clears the base class list in place and redraws, leaving no rows.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Stores the list in mList and passes it to replaceData, which updates the shown contents.
     */
    public void refreshDatas(List<VideoAvatarListBeen> data) {
        mList = data;
        super.replaceData(mList);
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        onItemOnClickListener = listener;
    }

    public interface OnItemOnClickListener {
        void onItemClick(int type, int key, AddressListBeen.DataBean bean);
    }
}
