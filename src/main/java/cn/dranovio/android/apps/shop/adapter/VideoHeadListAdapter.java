/*
 * Shows a row of viewer avatars with the library's quick adapter, using the item_livehead layout.
 * The base class owns the backing list, mData, and the context, mContext. clearDatas and
 * refreshDatas change that list and redraw. A tap on any avatar calls the single registered
 * listener, with no position or item.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.VideoAvatarListBeen;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoHeadListAdapter extends BaseQuickAdapter<VideoAvatarListBeen, BaseViewHolder> {
    private List<VideoAvatarListBeen> mList;
    private OnItemOnClickListener onItemOnClickListener;

    public VideoHeadListAdapter(Context context, @Nullable List<VideoAvatarListBeen> data) {
        super(R.layout.item_livehead, data);
        // mContext is the base class field that convert uses to load avatars.
        mContext = context;
    }

//刷新数据

    @Override
    public void setData(int index, @NonNull VideoAvatarListBeen data) {
        super.setData(index, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoAvatarListBeen item) {
        //给view赋值
        ImageView iv_head = helper.getView(R.id.img_head);
        // The avatar url of each item is loaded into the row's image view.
        ImageGlideUtil.loadAvatar(mContext, iv_head, item.getHeadUrl());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setItemOnClickListener must run
                // before an avatar can be tapped.
                onItemOnClickListener.onItemClick();
            }
        });
    }

    public void clearDatas() {
        // Empties the base class's own list and then redraws, so the row count drops to 0.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list in mList and hands it to replaceData, which swaps the base class
     * contents and refreshes.
     */
    public void refreshDatas(List<VideoAvatarListBeen> data) {
        mList = data;
        super.replaceData(mList);
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        onItemOnClickListener = listener;
    }

    public interface OnItemOnClickListener {
        void onItemClick();
    }
}
