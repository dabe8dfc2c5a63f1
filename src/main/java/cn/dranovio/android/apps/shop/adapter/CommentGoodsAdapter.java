/*
 * Binds goods reviews: the reviewer's avatar as a bordered circle, the review text, nickname, the
 * date part of the creation time and the ordered goods' spec. Star views are lit through
 * Utils.setStarLight from the star count. Each review's images go into a nested three-column
 * staggered grid backed by a fresh CommentImgAdapter.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CommentGoodsBean;
import cn.dranovio.android.apps.shop.util.GlideCircleBorderTransform;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentGoodsAdapter extends BaseQuickAdapter<CommentGoodsBean.Bean.DataBean.ContentBean, BaseViewHolder> {
    public CommentGoodsAdapter() {
        super(R.layout.item_comment_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentGoodsBean.Bean.DataBean.ContentBean dataBean) {

        ImageView imageView = holder.getView(R.id.comment_goods_img);
        // The default avatar covers loading, a null avatar URL and load failure.
        Glide.with(mContext)
                .load(dataBean.getMemberAvatar())
                .apply(
                        RequestOptions.bitmapTransform(
                                new CircleCrop()
                        )
                )
                .error(R.mipmap.default_avatar)
                .transform(
                        new GlideCircleBorderTransform(1)
                )
                .placeholder(R.mipmap.default_avatar)
                .fallback(R.mipmap.default_avatar)
                .into(
                        imageView
                );

        // The date shown is the text before the first space of the creation time: "A B" gives "A",
        // and a value with no space is shown whole.
        holder.setText(R.id.comment_goods_content,dataBean.getCommentContent())
                .setText(R.id.comment_goods_user_name,dataBean.getMemberNickName())
                .setText(R.id.comment_goods_user_time,dataBean.getCreateTime().split(" ")[0])
                .setText(R.id.comment_goods_spec,dataBean.getOrderGoodsData().getGoodsSpec());



        // The star count is turned into a string by concatenation and passed with the five star
        // views; the last argument is null.
        Utils.setStarLight(mContext,
                (ImageView) holder.getView(R.id.star01_comment_goods),
                (ImageView) holder.getView(R.id.star02_comment_goods),
                (ImageView) holder.getView(R.id.star03_comment_goods),
                (ImageView) holder.getView(R.id.star04_comment_goods),
                (ImageView) holder.getView(R.id.star05_comment_goods)
                , dataBean.getGoodsStarNum() + "", null);

        RecyclerView recyclerView1=holder.getView(R.id.comment_goods_img_recyclerView);
        // A new layout manager and adapter are created on every bind, so each review's grid holds
        // only its own images.
        recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        CommentImgAdapter commentImgAdapter = new CommentImgAdapter();
        recyclerView1.setAdapter(commentImgAdapter);
        // setNewData replaces the nested adapter's list with this review's image URLs.
        commentImgAdapter.setNewData(dataBean.getImageList());
    }
}
