package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;

/*****
 * aop  使用切面编程 实现点击
 */
class CameraClickListener implements View.OnClickListener {
    final int imageType;
    final AccountActivity activity;

    CameraClickListener(final AccountActivity activity, final int imageType) {
        this.activity = activity;
        this.imageType = imageType;
    }

    /**
     * Starts the camera for this image type, then closes the chooser popup that created this
     * listener.
     */
    @Override
    public void onClick(View v) {
        activity.doCamera(imageType);
        activity.popupWindow.dismiss();
    }
}
