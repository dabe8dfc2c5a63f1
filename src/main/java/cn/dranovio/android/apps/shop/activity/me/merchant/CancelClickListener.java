package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final AccountActivity activity;

    CancelClickListener(final AccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the chooser popup without picking an image.
     */
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
