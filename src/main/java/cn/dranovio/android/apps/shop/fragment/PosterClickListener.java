/*
 * Handles a tap on a poster entry for SixFragment. With no token in Constants.APP_TOKEN, it opens
 * the login screen through the owner's shared intent field. Otherwise it launches an activity in
 * this app's package whose class name comes from the poster data.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.PosterBeen;
import cn.dranovio.android.apps.shop.util.EmptyUtil;

class PosterClickListener implements View.OnClickListener {

    private final SixFragment owner;
    private final PosterBeen bean;

    PosterClickListener(SixFragment owner, PosterBeen bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
            // The guard reads the home_purchase poster url, while the class name below comes from
            // store_entry. When the checked url is empty, the tap does nothing.
            if (EmptyUtil.isNotEmpty(bean.getData().getHome_purchase().getPoster_url())) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // ComponentName takes a fully qualified class name. If the value names no
                    // activity, startActivity throws and the empty catch ends the tap with no
                    // visible result.
                    ComponentName cn = new ComponentName("cn.dranovio.android.apps.shop", bean.getData().getStore_entry().getPoster_url());
                    intent.setComponent(cn);
                    owner.startActivity(intent);
                } catch (Exception e) {

                }
            }
        } else {
            owner.intent = new Intent(owner.getActivity(), OneLoginMainActivity.class);
            owner.startActivity(owner.intent);
        }
    }
}
