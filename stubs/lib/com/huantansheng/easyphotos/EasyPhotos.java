// Stand-in for the EasyPhotos photo picker, written from the app's callers. The album picks the newest
// images of the device's media store (MediaStore.Images through the ContentResolver), up to setCount,
// and hands them to the callback on the main thread; no crop screen is shown. No camera is driven, so a
// camera pick returns nothing. An empty or unreadable media store gives no result, as a cancelled pick.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotos {

    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, ImageEngine engine) {
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final boolean camera;
        private int count = 1;

        AlbumBuilder(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        public AlbumBuilder isCrop(boolean crop) {
            return this;
        }

        public AlbumBuilder setFreeStyleCropEnabled(boolean enabled) {
            return this;
        }

        public AlbumBuilder enableSingleCheckedBack(boolean enabled) {
            return this;
        }

        public AlbumBuilder setCount(int count) {
            this.count = Math.max(1, count);
            return this;
        }

        public void start(final SelectCallback callback) {
            if (camera) {
                Log.w("EasyPhotos", "no camera on this device: nothing taken");
                return;
            }
            final ArrayList<Photo> photos = new ArrayList<>();
            final ArrayList<String> paths = new ArrayList<>();
            String[] columns = {MediaStore.Images.Media.DATA};
            try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (c != null && c.moveToNext() && paths.size() < count) {
                    String path = c.getString(0);
                    if (path != null) {
                        paths.add(path);
                        photos.add(new Photo(path));
                    }
                }
            } catch (RuntimeException e) {
                Log.w("EasyPhotos", "media store not readable: " + e);
            }
            if (paths.isEmpty()) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(photos, paths, false);
                }
            });
        }
    }
}
