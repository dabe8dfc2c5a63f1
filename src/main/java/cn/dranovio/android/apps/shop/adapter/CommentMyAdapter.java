/*
 * Binds the current user's reviews: the ordered goods' thumbnail, store name and goods name, the
 * review text and a star rating, with store-name clicks forwarded as item-child clicks. The
 * review's images are shown in a nested three-column staggered grid backed by a fresh
 * CommentImgAdapter. Every row reads getOrderGoodsData three times, so each review must carry
 * order goods data.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CommentMyBean;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentMyAdapter extends BaseQuickAdapter<CommentMyBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    /**
     * 圆角大小
     */
    RoundedCorners roundedCorners;
    /**
     * 整个请求配置
     */
    RequestOptions options ;

    public CommentMyAdapter() {
        super(R.layout.item_comment_my);
        // 对图片进行圆角处理
        roundedCorners = new RoundedCorners(20);

        // Shared by all rows: images are decoded at 200x200, and the default icon is used for
        // placeholder, a null URL and load failure.
        options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(200,200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentMyBean.Bean.DataBean.ContentBean dataBean) {

        ImageView imageView = holder.getView(R.id.comment_my_goods_img);
        Glide.with(mContext)
                .load(dataBean.getOrderGoodsData().getMainImageUrl())
                .apply(options.transform(new CenterCrop(),roundedCorners))
                .into(imageView);
        holder.setText(R.id.comment_my_shop_name,dataBean.getOrderGoodsData().getStoreName())
                .setText(R.id.comment_my_goods_name,dataBean.getOrderGoodsData().getName())
                .setText(R.id.comment_my_content,dataBean.getCommentContent())
                .addOnClickListener(R.id.comment_my_shop_name);   //跳转店铺


        // The star count is converted to a string by concatenation and passed with the five star
        // views; the last argument is null.
        Utils.setStarLight(
                mContext,
                (ImageView) holder.getView(R.id.star01_score),
                (ImageView) holder.getView(R.id.star02_score),
                (ImageView) holder.getView(R.id.star03_score),
                (ImageView) holder.getView(R.id.star04_score),
                (ImageView) holder.getView(R.id.star05_score)
                , dataBean.getGoodsStarNum()+"",null
        );


        RecyclerView recyclerView1=holder.getView(R.id.comment_my_goods_img_rv);
        // A new layout manager and image adapter are set on every bind, so each row's grid shows
        // only this review's images.
        recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        CommentImgAdapter commentImgAdapter = new CommentImgAdapter();
        recyclerView1.setAdapter(commentImgAdapter);
        // Replaces the nested adapter's data with this review's image URL list.
        commentImgAdapter.setNewData(dataBean.getImageList());


    }
}
