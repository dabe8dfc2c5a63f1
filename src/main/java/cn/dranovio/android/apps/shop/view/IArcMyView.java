/*
 * Draws a filled shape in one colour: a rectangle over the top four fifths of the view joined to a
 * full ellipse over the bottom two fifths, giving a block with a rounded bottom edge. onDraw
 * parses the colour string from setToColor on every draw, so it must be set to a value
 * Color.parseColor accepts before the view is first drawn.
 */
package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 *自定义View
 */

public class IArcMyView extends View {
    private static String TAG = "自定义绘图";
    private String color;

    public IArcMyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IArcMyView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        setMeasuredDimension(width, height);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        super.onDraw(canvas);
        Paint ptext = new Paint();
        ptext.setColor(Color.parseColor(color));
        ptext.setStrokeWidth(1);
        ptext.setAntiAlias(true);
        ptext.setStyle(Paint.Style.FILL);
        // With h = 100, the rectangle spans y 0 to 80 and the ellipse spans y 60 to 100, so only
        // the ellipse's lower curve shows below the rectangle.
        RectF oval2 = new RectF(0, 0, w, h / 5 * 4);//为矩形
        RectF oval3 = new RectF(0, h / 5 * 3, w, h);//为圆弧
        canvas.drawArc(oval3, 0, 360, false, ptext);
        canvas.drawRect(oval2,ptext);
        ptext.setStyle(Paint.Style.STROKE);

    }

    private int StringToColor(String s) {
        return Integer.parseInt(s.substring(2), 16) | 0xFF000000;
    }

    /**
     * Invalidating makes onDraw run again with the new colour.
     */
    public void setToColor(String color) {
        this.color = color;
        invalidate();
    }


}
