package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;

class AlbumClickListener implements View.OnClickListener {

    final int imageType;
    final AccountActivity activity;

    AlbumClickListener(final AccountActivity activity, final int imageType) {
        this.activity = activity;
        this.imageType = imageType;
    }

    /**
     * Opens the album for this image type, then closes the chooser popup.
     */
    @Override
    public void onClick(View v) {
        activity.openImage(imageType);
        activity.popupWindow.dismiss();
    }
}
