/*
 * Loads each banner image into its ImageView through Glide. The view gets 35-pixel side padding
 * and a click listener. The image is center-cropped and given 30-pixel rounded corners, and one
 * default image stands in while loading, for a null source and on error.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.dranovio.android.apps.shop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class BannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RoundedCorners roundedCorners = new RoundedCorners(30);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        options.placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
        imageView.setPadding(35,0,35,0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks on the banner image; the click aspect wraps this call
            }
        });
        // The transform call applies center-crop first and then the same corners, so the corners
        // are rounded on the cropped bitmap.
        Glide.with(context)
                .load(path)
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(imageView);
    }
}
