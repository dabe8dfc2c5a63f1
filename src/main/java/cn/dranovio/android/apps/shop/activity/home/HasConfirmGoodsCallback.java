/*
 * Handles the server's answer to whether the store has goods waiting to be confirmed, and shows or
 * hides the home page's update badge to match. HomeFragment.hasConfirmGoods sends the request with
 * a new instance. onSucceed then writes straight into the fragment's imgGoodsUpdate and, when
 * goods are pending, attaches a ConfirmGoodsClickListener carrying the returned store id.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.view.View;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HasConfirmGoodsBean;

import com.bumptech.glide.Glide;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

class HasConfirmGoodsCallback extends HttpCallback<HasConfirmGoodsBean.Bean> {
    final HomeFragment homeFragment;

    /**
     * The fragment passes itself as the lifecycle listener, so the base callback ties the request
     * to the fragment.
     */
    HasConfirmGoodsCallback(final HomeFragment homeFragment, OnHttpListener lifecycle) {
        super(lifecycle);
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSucceed(HasConfirmGoodsBean.Bean result) {
        // The badge appears only if all four checks pass: a non-null result, status 10000,
        // non-null data and the pending flag set. Any other reply, including a non-10000 status,
        // hides it.
        if (result != null && result.getStatus() == 10000 && result.getData() != null && result.getData().isHasConfirmGoods()) {
            homeFragment.imgGoodsUpdate.setVisibility(View.VISIBLE);
            // 显示修改图
            Glide.with(homeFragment.mContext).load(R.mipmap.home_update).into(homeFragment.imgGoodsUpdate);
            String storeIdIntent = result.getData().getStoreId();
            // Passes this callback, so the click listener reaches the fragment through the
            // homeFragment field.
            homeFragment.imgGoodsUpdate.setOnClickListener(new ConfirmGoodsClickListener(this, storeIdIntent));
        } else {
            // GONE rather than INVISIBLE, so the badge takes no layout space.
            homeFragment.imgGoodsUpdate.setVisibility(View.GONE);
        }
    }
}
