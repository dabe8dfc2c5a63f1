/*
 * Binds each of the user's comments: goods name, comment text, store name, the goods image with
 * rounded corners, a five-star score and a three-column grid of the images attached to the
 * comment. Tapping one attached image opens ImagePreview over all of that comment's images,
 * starting at the tapped one. The store name is a child-click target for the host. Image options
 * are built once in the constructor and shared by every row.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.shinichi.library.ImagePreview;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CommentDetailBean;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderCommentDetailAdapter extends BaseQuickAdapter<CommentDetailBean.Bean.DataBean.CommentListBean, BaseViewHolder> {

    RequestOptions options;
    RoundedCorners roundedCorners;

    public OrderCommentDetailAdapter() {
        super(R.layout.item_comment_my);

        // The corner radius is 20 pixels, the size is forced to 200 by 200, and icon_defult serves
        // as placeholder, fallback and error image.
        roundedCorners = new RoundedCorners(20);
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.mipmap.icon_defult);
        options.fallback(R.mipmap.icon_defult);
        options.error(R.mipmap.icon_defult);
    }

    /**
     * Only delegates to the base class, which replaces the item at index with data.
     */
    @Override
    public void setData(int index, CommentDetailBean.Bean.DataBean.CommentListBean data) {
        super.setData(index, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final CommentDetailBean.Bean.DataBean.CommentListBean date) {
        viewHolder.setIsRecyclable(false);

        ImageView star01 = viewHolder.getView(R.id.star01_score);
        ImageView star02 = viewHolder.getView(R.id.star02_score);
        ImageView star03 = viewHolder.getView(R.id.star03_score);
        ImageView star04 = viewHolder.getView(R.id.star04_score);
        ImageView star05 = viewHolder.getView(R.id.star05_score);
        RecyclerView rv = viewHolder.getView(R.id.comment_my_goods_img_rv);

        viewHolder.setText(R.id.comment_my_goods_name, date.getOrderGoodsData().getName())
                .setText(R.id.comment_my_content, date.getCommentContent())
                //店铺名称
                .setText(R.id.comment_my_shop_name, date.getOrderGoodsData().getStoreName())
                .addOnClickListener(R.id.comment_my_shop_name);

        Glide.with(mContext)
                .load(date.getOrderGoodsData().getMainImageUrl())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into((ImageView) viewHolder.getView(R.id.comment_my_goods_img));

        // The star count is passed as a string, for example 4 becomes "4"; Utils.setStarLight
        // decides which of the five stars are lit.
        Utils.setStarLight(mContext, star01, star02, star03, star04, star05, date.getGoodsStarNum() + "", null);

        // A fresh layout manager and CommentImgAdapter are made at every bind, so each comment row
        // owns its own image grid.
        rv.setLayoutManager((new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)));

        CommentImgAdapter commentImgAdapter = new CommentImgAdapter();
        rv.setAdapter(commentImgAdapter);
        commentImgAdapter.setNewData(date.getImageList());
        // adapter.getData() is the image list of this comment only, so the preview index and the
        // list match the grid that was tapped.
        commentImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreview.getInstance()
                        // 上下文，must。
                        .setContext(mContext)

                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        .setImageList(adapter.getData())

                        // 开启预览
                        .start();
            }
        });
    }

    /**
     * Counts only the comments held in mData.
     */
    @Override
    public int getItemCount() {
        return mData.size() ;
    }

}
