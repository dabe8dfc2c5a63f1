/*
 * Binds one row per goods item of an after-sale request: a rounded, centre-cropped thumbnail, the
 * name, the spec and the requested quantity. The status text passed to the constructor appears
 * only on the last row, and only when it is non-empty. AfterOrderAllAdapter passes that text in
 * one of its modes and an empty string otherwise.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AfterBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AfteTypeAdapter extends BaseQuickAdapter<AfterBean.Bean.DataBean.AfterGoodsListBean, BaseViewHolder> {
    String status = "";
    RequestOptions options;
    RoundedCorners roundedCorners;
    public AfteTypeAdapter(@Nullable List<AfterBean.Bean.DataBean.AfterGoodsListBean> data, String status) {
        super(R.layout.item_after_type, data);
        this.status = status;
         // The 20-pixel corner radius is reused by convert together with CenterCrop. Images load
         // at 200 by 200, with the default icon shown while loading, for a null URL and on error.
         roundedCorners = new RoundedCorners(20);
         options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterBean.Bean.DataBean.AfterGoodsListBean item) {
        // Holders are not recycled, so a status label made visible on the last row is never reused
        // for another row; convert never hides it again.
        helper.setIsRecyclable(false);
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(),roundedCorners)).into((ImageView) helper.getView(R.id.item_after_type_good));
        helper.setText(R.id.item_after_type_goods_name, item.getGoodsName())
                .setText(R.id.item_after_type_aboutweight, item.getGoodsSpec())
                .setText(R.id.item_after_type_num, "申请数量："+item.getCartNum());
        TextView afterAllStatus=helper.getView(R.id.after_all_status);
        // Last-row test: with 3 items, the row at position 2 gives 3 == 2 + 1.
        if(getItemCount()==helper.getPosition()+1 && !TextUtils.isEmpty(status)){
            afterAllStatus.setVisibility(View.VISIBLE);
            afterAllStatus.setText(status);
            // The cancelled status is drawn in grey; other statuses keep the layout's colour.
            if(status.equals("已取消")){
                afterAllStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
        }
    }
}
