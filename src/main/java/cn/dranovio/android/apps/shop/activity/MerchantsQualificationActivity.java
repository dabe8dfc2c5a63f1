/*
 * Loads the licence URL from the extra with Glide, or shows a text note in its place when the
 * extra is missing or empty.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Shows a shop's business licence image (the "image" extra).
 */
public class MerchantsQualificationActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("商家资质");
        String image = getIntent().getStringExtra("image");
        if (image == null || image.isEmpty()) {
            tvContent.setText("该商家暂未上传资质");
            return;
        }
        // The text is hidden and the image shown only when there is a URL to load.
        tvContent.setVisibility(View.GONE);
        ivContent.setVisibility(View.VISIBLE);
        Glide.with(this).load(image).into(ivContent);
    }
}
