/*
 * Shows goods-detail image URLs stretched to screen width, with the height left to wrap content,
 * and uses the default icon while loading, for a null URL and on failure.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cn.dranovio.android.apps.shop.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsDetailImgAdapter(){
        super(R.layout.item_goods_detail_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, String goodsDetailImgBean) {
        ImageView image = holder.getView(R.id.item_goods_detail_img);
        // Requires the context to be a FragmentActivity; the display width is in pixels and is
        // read again on every bind.
        int screenWidth = ((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;  //调整高度自适应
        params.width = screenWidth; //宽度设为屏幕宽度

        image.setLayoutParams(params);  //设置layout参数
        image.setMaxWidth(screenWidth);
        // Caps the height at five screen widths, so a 1080-pixel-wide screen allows up to 5400
        // pixels.
        image.setMaxHeight(screenWidth*5);

        Glide.with(mContext)
                .load(goodsDetailImgBean)   //加载图片
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult)
                .into(image);

    }

}
