package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star level of a shop, shown as five stars that the user cannot change.
 */
public class MyRatingBar extends AppCompatRatingBar {

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(0.1f);
        setIsIndicator(true);
    }
}
