package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import cn.dranovio.android.apps.shop.R;

/**
 * A sort or filter label that is either checked or not. The checked state reaches the drawable
 * state, so selectors with state_checked apply; a plain text colour turns green while checked.
 */
public class CheckableTextView extends AppCompatTextView implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;
    private ColorStateList plainColors;

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        if (plainColors == null && !getTextColors().isStateful()) {
            plainColors = getTextColors();
        }
        if (plainColors != null) {
            setTextColor(checked ? ColorStateList.valueOf(getResources().getColor(R.color.color_02C557)) : plainColors);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
