/*
 * A single shared object that implements the image-loading interfaces of two photo-picker
 * libraries by passing each call to Glide. createGlideEngine and getInstance return the same
 * instance. Full-size loads go straight into the ImageView. Folder covers and grid thumbnails are
 * decoded at fixed small sizes and centre-cropped, and GIFs load animated.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The Glide image loader handed to the photo pickers (PictureSelector and EasyPhotos).
 */
public class GlideEngine implements ImageEngine, com.huantansheng.easyphotos.engine.ImageEngine {

    /**
     * Created eagerly. The class has no fields, so one shared instance serves both pickers.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view is not used; the picture loads into the plain ImageView. The
        // callback's loading indicator is hidden at once, while Glide's load may still be running.
        loadImage(context, url, imageView);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asBitmap makes an animated folder cover show as a still frame, decoded at 180x180 px.
        Glide.with(context).asBitmap().load(url).override(180, 180).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells decode at 200x200 px rather than the view size, which keeps thumbnails small.
        Glide.with(context).load(url).override(200, 200).apply(RequestOptions.centerCropTransform()).into(imageView);
    }
}
