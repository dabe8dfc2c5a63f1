package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Shows a score of up to five stars in tenths, e.g. 4.5 fills four and a half stars. The score is
 * read back with getRating; taps change it only where the layout does not make it an indicator.
 */
public class FloatRatingBar extends AppCompatRatingBar {

    public FloatRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(0.1f);
    }

    public void setRate(float rate) {
        setRating(rate);
    }
}
