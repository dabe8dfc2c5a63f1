/*
 * Shows a ranked list of viewers with the library's quick adapter, using the item_livemorehead
 * layout. Each row gets an avatar, a nickname and a rank badge based on its layout position. The
 * first three ranks get their own badge background and every later rank shares one. The contents
 * live in the base class's mData and are changed through clearDatas and refreshDatas.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.VideoAvatarListBeen;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoHeadListMoreAdapter extends BaseQuickAdapter<VideoAvatarListBeen, BaseViewHolder> {
    private List<VideoAvatarListBeen> mList;
    private OnItemOnClickListener onItemOnClickListener;

    public VideoHeadListMoreAdapter(Context context, @Nullable List<VideoAvatarListBeen> data) {
        // Sets the base class context that convert uses to load avatars.
        super(R.layout.item_livemorehead, data);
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
        TextView tvFatherIndex = helper.getView(R.id.tv_index);
        helper.setText(R.id.tv_nickname, item.getNickName());
        ImageView iv_head = helper.getView(R.id.img_head);
        ImageGlideUtil.loadAvatar(mContext, iv_head, item.getHeadUrl());
        // Ranks count from 1, so layout position 0 shows "1" and position 4 shows "5".
        tvFatherIndex.setText((helper.getLayoutPosition() + 1) + "");
        // Every branch sets a background, so a recycled row never keeps the badge of the rank it
        // showed before. For example, position 1 gets circle_fea922slide and position 3 falls
        // through to circle_d7d5d5slide.
        if (helper.getLayoutPosition() == 0) {
            tvFatherIndex.setBackgroundResource(R.drawable.circle_fe2451slide);
        } else if (helper.getLayoutPosition() == 1) {
            tvFatherIndex.setBackgroundResource(R.drawable.circle_fea922slide);
        } else if (helper.getLayoutPosition() == 2) {
            tvFatherIndex.setBackgroundResource(R.drawable.circle_b7bedaslide);
        } else {
            tvFatherIndex.setBackgroundResource(R.drawable.circle_d7d5d5slide);
        }
    }

    public void clearDatas() {
        // Empties the base class list in place and redraws the rows.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the list in mList and passes it to replaceData. The ranks are recomputed from position
     * when the rows are bound again.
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
