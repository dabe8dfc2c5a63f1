/*
 * Shows after-sale evidence images as thumbnails. Tapping one opens BigImageViewActivity with the
 * full list of image paths and the index that was tapped. The constructor and refreshDatas keep
 * refund_reason_wap_img in step with the displayed data, so the viewer always gets the list
 * currently on screen.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.remake.BigImageViewActivity;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AfterServiceProcessImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * The list sent to the full-screen viewer; both the constructor and refreshDatas replace it.
     */
    private List<String> refund_reason_wap_img = new ArrayList<>();


    public AfterServiceProcessImageListAdapter(@Nullable List<String> refund_reason_wap_img) {
        super(R.layout.item_afterserviceprocess_imgs, refund_reason_wap_img);
        this.refund_reason_wap_img = refund_reason_wap_img;
    }

    @Override
    public void setData(int index, @NonNull String data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String data) {
        CornerImageView picture = viewHolder.getView(R.id.iv_picture);
        picture.setType(1);
        ImageGlideUtil.loadImage(mContext, picture, data);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, BigImageViewActivity.class);
                // putStringArrayListExtra needs an ArrayList, so the list given to this adapter
                // has to actually be one, or the cast fails when a thumbnail is tapped.
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) refund_reason_wap_img);
                // The position is read at tap time, so tapping the third thumbnail sends 2 and the
                // viewer opens on that image.
                intent.putExtra("position", viewHolder.getLayoutPosition());
                mContext.startActivity(intent);

            }
        });

    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Updates both the viewer's list and the displayed data, so thumbnails and viewer indexes stay
     * matched.
     */
    public void refreshDatas(List<String> refund_reason_wap_img) {
        this.refund_reason_wap_img = refund_reason_wap_img;
        super.replaceData(refund_reason_wap_img);
    }
}
