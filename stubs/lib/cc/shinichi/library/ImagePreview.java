// Stand-in for the ImagePreview big-image viewer, written from the app's callers: start() opens a
// full-screen dialog showing the image at the index (loaded with Glide, so local paths and URLs both
// work); a tap shows the next image, back closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = images == null ? new ArrayList<String>() : new ArrayList<>(images);
        return this;
    }

    public void start() {
        if (context == null || images.isEmpty()) {
            return;
        }
        final List<String> shown = images;
        final int[] at = {Math.max(0, Math.min(index, shown.size() - 1))};
        final Context context = this.context;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                at[0] = (at[0] + 1) % shown.size();
                Glide.with(context).load(shown.get(at[0])).into(view);
            }
        });
        dialog.setContentView(view);
        Glide.with(context).load(shown.get(at[0])).into(view);
        dialog.show();
    }
}
