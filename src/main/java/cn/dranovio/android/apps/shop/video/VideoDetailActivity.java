package cn.dranovio.android.apps.shop.video;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;
import cn.dranovio.android.apps.shop.bean.VideoEndBeen;

/**
 * Summary of a finished live stream (the "videoEndBeen" extra, absent when the end request has not
 * answered).
 */
public class VideoDetailActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("直播详情");
        VideoEndBeen.DataBean data = (VideoEndBeen.DataBean) getIntent().getSerializableExtra("videoEndBeen");
        tvContent.setText(data == null ? "暂无直播数据" : "直播时长：" + data.getLive_time());
    }
}
