// Plain stand-in for the app's QR scanner screen (camera scanning, not rebuilt), in the app's own
// package. This host has no camera: the page says so and returns no result.
package cn.dranovio.android.apps.shop.zxing.android;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;

/**
 * Plain stand-in for the QR scanner: this host has no camera, so the page says so and returns no
 * result (RESULT_CANCELED) to the screen that started it.
 */
public class CaptureActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("扫一扫");
        tvContent.setText("此设备无法使用相机扫码");
        setResult(RESULT_CANCELED);
    }
}
