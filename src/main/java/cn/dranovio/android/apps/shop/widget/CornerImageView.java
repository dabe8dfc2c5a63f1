package cn.dranovio.android.apps.shop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a shape: type 0 is a circle (avatars, shop logos), type 1 a rectangle with
 * rounded corners (goods pictures). Until setType is called the image is drawn unclipped.
 */
public class CornerImageView extends AppCompatImageView {
    private int type = -1;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (type == 0 || type == 1) {
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            if (type == 0) {
                path.addOval(rect, Path.Direction.CW);
            } else {
                float r = 5 * getResources().getDisplayMetrics().density;
                path.addRoundRect(rect, r, r, Path.Direction.CW);
            }
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
