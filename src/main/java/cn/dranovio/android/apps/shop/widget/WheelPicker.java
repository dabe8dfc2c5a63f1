package cn.dranovio.android.apps.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A scroll wheel over a list of texts (units, reasons, contract years); the item in the middle is
 * the chosen one, and positions are indexes into the list given to setDataList.
 */
public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    static void showItems(NumberPicker picker, String[] items) {
        // The old texts go first, so a shorter list never meets a larger old range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(items.length - 1, 0));
        picker.setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        picker.setValue(0);
    }

    public void setDataList(List<String> dataList) {
        showItems(this, dataList.toArray(new String[0]));
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public void setCurrentPosition(int position) {
        setValue(position);
    }
}
