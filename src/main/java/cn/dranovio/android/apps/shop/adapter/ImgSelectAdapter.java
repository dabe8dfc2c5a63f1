/*
 * Shows picked image paths in a list that has room for one extra cell after them while there are
 * fewer than six.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ImgSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final int ITEM_ONE = 1;
    private static final int ITEM_TWO = 2;

    public ImgSelectAdapter() {
        super(R.layout.list_item_image);
    }

    @Override
    public int getItemCount() {
        // The count is the data size plus one extra cell, so 3 paths give 4. Once that sum passes
        // 6, the count falls back to the data size, so 6 paths give 6 and no extra cell.
        int i = 1;
        if (mData!=null){
          i = i+mData.size();
        }
        if (i>6){
            i = mData.size();
        }
        return i;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img_list_item);
        //位置在数据范围内时显示图片，否则隐藏
         if (helper.getPosition()<mData.size()){
             img.setVisibility(View.VISIBLE);
             String s = mData.get(helper.getPosition());
             Glide.with(mContext).load(s).into(img);
         }else {
             img.setVisibility(View.GONE);
         }
    }
}
