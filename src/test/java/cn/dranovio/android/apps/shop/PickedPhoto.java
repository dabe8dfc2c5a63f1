package cn.dranovio.android.apps.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * A photo "picked" by the user, handed to the screen the way PictureSelector does: through the
 * result listener that the screen registered.
 */
public final class PickedPhoto {

    private PickedPhoto() {
    }

    /** A small PNG in the app's cache dir. */
    public static File file(Context context) {
        File f = new File(context.getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /**
     * Taps the screen's photo slot, which opens PictureSelector's gallery, and answers it with one
     * compressed photo through the listener the screen registered.
     */
    public static void viaPictureSelector(Activity screen, int slot) {
        try { // the library's repeat-tap filter keeps its last-tap time statically, on the real clock
            java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShopTestSupport.tap(screen.findViewById(slot));
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertTrue(String.valueOf(gallery), gallery != null && gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        String path = file(screen).getPath();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setCompressPath(path);
        media.setCompressed(true);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }
}
