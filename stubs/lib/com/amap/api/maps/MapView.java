// Stand-in for the AMap map view (native map renderer, not rebuilt), written from the app's callers: a
// plain FrameLayout that draws no tiles, only a flat land colour, its markers (icon, or a red dot) and
// the my-location dot (blue), placed by the stand-in projection. The life-cycle calls keep nothing
// beyond switching the my-location layer off on destroy.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        float r = 8 * getResources().getDisplayMetrics().density;
        for (Marker m : map.markers) {
            Point p = m.getPixels() != null ? m.getPixels() : m.getPosition() == null ? null : projection.toScreenLocation(m.getPosition());
            if (p == null) {
                continue;
            }
            Bitmap icon = m.getIcon();
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() * m.getAnchorU(), p.y - icon.getHeight() * m.getAnchorV(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y - r, r, paint);
            }
        }
        if (map.myLocation != null) {
            Point p = projection.toScreenLocation(map.myLocation);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p.x, p.y, r, paint);
        }
    }
}
