/*
 * Shows a review's pictures as thumbnails. A tap opens BigImageViewActivity with the full picture
 * list under "imgs" and the tapped index under "position". imgList follows the list given to the
 * constructor or to refreshDatas, so the viewer receives the same list the grid shows.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.remake.BigImageViewActivity;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderMyRemake_RetailImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds the list sent to the viewer on a tap, not a copy of each URL.
     */
    private List<String> imgList = new ArrayList<>();

    public OrderMyRemake_RetailImageListAdapter(@Nullable List<String> data) {
        super(R.layout.item_myremake_imgs, data);
        imgList = data;
    }

    @Override
    public void setData(int position, @NonNull String s) {
        super.setData(position, s);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String date) {
        ImageView img_picture = viewHolder.getView(R.id.iv_picture);
        ImageGlideUtil.loadImage(mContext, img_picture, date);

        img_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BigImageViewActivity.class);
                // The cast needs imgList to be an ArrayList at runtime. Any other List
                // implementation throws ClassCastException here.
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) imgList);
                intent.putExtra("position", viewHolder.getLayoutPosition());
                mContext.startActivity(intent);
            }
        });

    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void refreshDatas(List<String> downList) {
        // Updated together with the adapter data, so the next tap sends the new list instead of
        // the old one.
        imgList = downList;
        super.replaceData(downList);
    }

}
