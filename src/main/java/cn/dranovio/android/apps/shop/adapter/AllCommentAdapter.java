package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;

import cn.dranovio.android.apps.shop.bean.CommentGoodsBean;

import java.util.ArrayList;

/**
 * The reviews list of a goods item's review pages: the rows of CommentGoodsAdapter over the list
 * it is given.
 */
public class AllCommentAdapter extends CommentGoodsAdapter {

    public AllCommentAdapter(Context context, ArrayList<CommentGoodsBean.Bean.DataBean.ContentBean> comments) {
        super();
        mContext = context;
        setNewData(comments);
    }
}
