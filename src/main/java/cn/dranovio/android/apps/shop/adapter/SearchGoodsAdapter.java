/*
 * Shows goods search results as rows with a rounded thumbnail, name, price per unit, store name
 * and review summary; the type tag is hidden when getIsSelf is false. Each row's enter-store view
 * gets its own OpenStoreClickListener holding that row's item. The listener sends each click
 * through AopClickAspect's repeat filter and, when the click passes, opens the store's detail
 * screen with its store id. The join-point description the filter reads is built once, when the
 * listener class loads.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.bean.SearchGoodsBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Bean.DataBean.ContentBean, BaseViewHolder> {

    RoundedCorners roundedCorners;
    RequestOptions options;

    public SearchGoodsAdapter() {
        super(R.layout.item_search_goods);
        roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        options = RequestOptions.bitmapTransform(roundedCorners)
                .override(200, 200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsBean.Bean.DataBean.ContentBean item) {
        helper.setIsRecyclable(false);
        Glide.with(mContext).load(item.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) helper.getView(R.id.item_search_goods_img));
        if (!item.getIsSelf()) {
            helper.getView(R.id.item_search_goods_type).setVisibility(View.GONE);
        }
        // Price reads as price/unit, so 12.5 and kg give "12.5/kg". The review line joins count
        // and rate, so 30 and 98 give "30条评论 98%好评".
        helper.setText(R.id.item_search_goods_name, item.getGoodsName())
                .setText(R.id.item_search_goods_price, item.getGoodsPrice() + "/" + item.getGoodsUnit())
                .setText(R.id.item_search_goods_store_name, item.getStoreName())
                .setText(R.id.item_search_goods_comment, item.getCommentCount() + "条评论 " + item.getRankRate() + "%好评")
                .setOnClickListener(R.id.item_search_goods_entry_store, new OpenStoreClickListener(this, item));
    }

    static class OpenStoreClickListener implements View.OnClickListener {
        final SearchGoodsAdapter adapter;
        /**
         * Assigned null here and filled by the static block further down. Static initializers run
         * in textual order, so this null assignment happens first and the block's value is the one
         * kept.
         */
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        final SearchGoodsBean.Bean.DataBean.ContentBean item;
        @Override
        public void onClick(View v) {
            // Passes this listener as both this and target, with the clicked view as the only
            // argument, so the advice can read the view back from the join point.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            onClickAdvice(this, v, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
        // Runs the click body through AopClickAspect's repeated-click filter
        private static final void onClickAdvice(final OpenStoreClickListener listener, View view, final JoinPoint joinPoint, final AopClickAspect aspect, final ProceedingJoinPoint proceedingJoinPoint) {
            Log.e(AopClickAspect.tagOf(aspect), "onClickLitener: ");
            Object[] args = proceedingJoinPoint.getArgs();
            View clickedView;
            // An empty argument list gives a null clicked view, which is then compared against the
            // last view like any other.
            if (args.length == 0) {
                clickedView = null;
            } else {
                clickedView = (View) args[0];
            }
            // A click on a view other than the last one always runs and records the time in
            // AopClickUtil.lastClickTime. A repeat on the same view runs if the aspect's
            // double-click flag is set, which clears the flag; otherwise it runs only when
            // isDoubleClick reports false.
            if (clickedView != AopClickAspect.lastViewOf(aspect)) {
                onClickBody(listener, view, proceedingJoinPoint);
                AopClickUtil.lastClickTime = System.currentTimeMillis();
            } else if (AopClickAspect.isDoubleClickOf(aspect)) {
                onClickBody(listener, view, proceedingJoinPoint);
                AopClickAspect.setDoubleClick(aspect, false);
            } else if (!AopClickUtil.isDoubleClick()) {
                onClickBody(listener, view, proceedingJoinPoint);
            }
            // Recorded after every click, whether it ran or was skipped, so the next click is
            // compared against this view.
            AopClickAspect.setLastView(aspect, clickedView);
        }
        static {
            initJoinPoints();
        }
        private static void initJoinPoints() {
            Factory factory = new Factory("SearchGoodsAdapter.java", OpenStoreClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.adapter.SearchGoodsAdapter$OpenStoreClickListener", "android.view.View", "v", "", "void"), 48);
        } 
        OpenStoreClickListener(final SearchGoodsAdapter adapter, final SearchGoodsBean.Bean.DataBean.ContentBean item) {
            this.adapter = adapter;
            this.item = item;
        }
        private static final void onClickBody(final OpenStoreClickListener listener, View view, final JoinPoint joinPoint) {
            // Uses the item captured when the row was bound, so each row opens its own store even
            // though the listeners share one class.
            Intent intent = new Intent(view.getContext(), ShopDetailActivity.class);
            intent.putExtra("shop_id", listener.item.getStoreId());
            view.getContext().startActivity(intent);
        }
    }
}
