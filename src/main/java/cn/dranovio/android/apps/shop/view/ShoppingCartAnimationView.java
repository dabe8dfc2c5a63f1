/*
 * Draws one filled circle whose position is moved frame by frame by a 600 ms ValueAnimator along a
 * quadratic Bézier from the start point to the end point. The caller must set both positions
 * before startBeizerAnimation; if either is missing, the view removes itself at once. The colour
 * is retail orange unless switched before starting. When the animation ends, the view removes
 * itself from its parent.
 */
package cn.dranovio.android.apps.shop.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * The ball that flies from a tapped "add" button to the cart. The caller adds it to the window's
 * decor view and gives both ends in window coordinates; startBeizerAnimation moves it along a
 * quadratic curve that rises over the start, then removes it from its parent.
 */
public class ShoppingCartAnimationView extends View {
    private static final int COLOR_RETAIL = 0xFFFB9129;
    private static final int COLOR_PIFA = 0xFF02C557;
    private static final int COLOR_VIDEO = 0xFFFF4A6B;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private Point startPosition;
    private Point endPosition;
    private float ballX;
    private float ballY;

    public ShoppingCartAnimationView(Context context) {
        super(context);
        // 8dp in pixels; the ball is 16dp across.
        radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(COLOR_RETAIL);
        // The view fills its parent, so the window coordinates passed in can be used directly as
        // drawing coordinates.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 批发样式的颜色 */
    public void setPiFaColor() {
        paint.setColor(COLOR_PIFA);
    }

    /** 直播间样式的颜色 */
    public void setVideoColor() {
        paint.setColor(COLOR_VIDEO);
    }

    public void setStartPosition(Point startPosition) {
        this.startPosition = startPosition;
        // Setting the start also places the ball there, so it can be drawn before the animation
        // begins.
        ballX = startPosition.x;
        ballY = startPosition.y;
    }

    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    public void startBeizerAnimation() {
        if (startPosition == null || endPosition == null) {
            removeSelf();
            return;
        }
        final float x0 = startPosition.x;
        final float y0 = startPosition.y;
        final float x2 = endPosition.x;
        final float y2 = endPosition.y;
        // The control point lies halfway across, above the higher of the two ends.
        final float x1 = (x0 + x2) / 2;
        // 200 is in raw pixels, not dp. Example: start (100, 800) and end (600, 100) give control
        // point (350, -100).
        final float y1 = Math.min(y0, y2) - 200;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // B(t) = u²·P0 + 2tu·P1 + t²·P2. At t = 0.5 with the example above, x = 25 + 175 +
                // 150 = 350 and y = 200 − 50 + 25 = 175.
                ballX = u * u * x0 + 2 * t * u * x1 + t * t * x2;
                ballY = u * u * y0 + 2 * t * u * y1 + t * t * y2;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs if the animator is cancelled, since onAnimationEnd follows
                // onAnimationCancel.
                removeSelf();
            }
        });
        animator.start();
    }

    private void removeSelf() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ballX and ballY are the top-left corner of the ball's box, so the centre is drawn one
        // radius right and down from the curve.
        canvas.drawCircle(ballX + radius, ballY + radius, radius, paint);
    }
}
