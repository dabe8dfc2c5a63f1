/*
 * Shows image URLs as rounded, center-cropped 200x200 thumbnails and hides each item's delete
 * button, so images cannot be removed from this grid. The no-argument constructor inflates
 * list_item_image; the other inflates a layout chosen by the caller and stores its id in type.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dranovio.android.apps.shop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 圆角大小
     */
    RoundedCorners roundedCorners;
    /**
     * 整个请求配置
     */
    RequestOptions options ;
    /**
     * 构造时传入的布局资源 id
     */
    private int type;

    public CommentImgAdapter() {
        super(R.layout.list_item_image);

        // 对图片进行圆角处理
        roundedCorners = new RoundedCorners(20);
        options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(200,200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    /**
     * The given layout must contain delete_img and img_list_item, because convert looks up both.
     */
    public CommentImgAdapter(int layoutResId) {
        super(layoutResId);
        this.type = layoutResId;

        // 对图片进行圆角处理
        roundedCorners = new RoundedCorners(20);
        options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(200,200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // GONE rather than INVISIBLE, so the hidden delete button takes no space in the item.
        holder.getView(R.id.delete_img).setVisibility(LinearLayout.GONE);

        ImageView simpleDraweeView=holder.getView(R.id.img_list_item);
        // Each string is loaded as given; the default icon covers placeholder, a null string and
        // load failure.
        Glide.with(mContext)
                .load(item)
                .apply( options.transform(new CenterCrop(),roundedCorners) )
                .into(simpleDraweeView);

    }
}
