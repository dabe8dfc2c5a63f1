/*
 * Binds top-level categories, each with its name and an icon cropped to a circle with a 2-wide
 * border, falling back to user_img if loading fails. setColor stores the selected position and
 * redraws all rows. convert gives the row with the matching layout position a highlighted text
 * background, the primary text colour and a visible bottom image, while the other rows get a
 * transparent background, white text and a hidden bottom image.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CategoriesTopBean;
import cn.dranovio.android.apps.shop.util.GlideCircleBorderTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CategoriesTopAdapter extends BaseQuickAdapter<CategoriesTopBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted before setColor is called.
     */
    int selectedPosition = 0; // 选中的位置
    /**
     * Created once in the constructor and reused for every icon load.
     */
    GlideCircleBorderTransform circleBorderTransform;

    public CategoriesTopAdapter() {
        super(R.layout.adapter_top_market_recyer);
        //创建图片加载框架 Glide设置的参数
        circleBorderTransform = new GlideCircleBorderTransform(2);
    }

    public void setColor(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoriesTopBean.DataBean dataBean) {

        holder.setText(R.id.tv_main_type, dataBean.getName());

        //使用Glide加载网络图片，使其变成 圆形显示
        Glide.with(mContext)
                .load(dataBean.getIconImage())
                .error(R.mipmap.user_img)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transform(circleBorderTransform)
                .into((ImageView) holder.getView(R.id.iv_main_type));

        TextView textView = holder.getView(R.id.tv_main_type);
        ImageView imageView = holder.getView(R.id.bottom_img);

        if (holder.getLayoutPosition() == selectedPosition) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.classify_top_text_bg));
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

            imageView.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE keeps the bottom image's space, so rows keep the same height whether
            // selected or not.
            imageView.setVisibility(View.INVISIBLE);

            // A fully transparent colour replaces the highlight drawable left from an earlier
            // selected bind of this view.
            textView.setBackgroundColor(Color.argb(0,0,0,0));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
