package cn.dranovio.android.apps.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * A photo "picked" by the user, handed to the screens the way each picker does: PictureSelector
 * through the result listener that the screen registered, the EasyPhotos stand-in through the
 * device's media store, which it reads.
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

    /** Makes the device's media store hold one new photo, where the album picker looks. */
    private static void intoMediaStore(Context context) {
        String path = file(context).getPath();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[] {path});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /**
     * Taps the add tile of a screen's photo list, then the album button of the popup it opens, with
     * one new photo in the media store.
     */
    public static void viaAlbum(RecyclerView photos) {
        intoMediaStore(photos.getContext());
        ShopTestSupport.tap(ShopTestSupport.row(photos, 0).findViewById(R.id.add_img));
        ShopTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_message));
    }
}
