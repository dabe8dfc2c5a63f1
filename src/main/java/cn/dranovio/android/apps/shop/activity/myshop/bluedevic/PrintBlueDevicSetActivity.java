package cn.dranovio.android.apps.shop.activity.myshop.bluedevic;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;

/**
 * The connected receipt printer (the PrintSetActivity.EXTRA_DEVICE_NAME extra); orders are printed
 * on it.
 */
public class PrintBlueDevicSetActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("打印设置");
        String name = getIntent().getStringExtra(PrintSetActivity.EXTRA_DEVICE_NAME);
        tvContent.setText("已连接打印机：" + (name == null ? "" : name));
    }
}
