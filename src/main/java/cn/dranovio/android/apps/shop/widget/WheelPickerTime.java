/*
 * Shows the time text of each ShopTimeBean on a NumberPicker that does not wrap around. The range
 * and the displayed texts are reset through WheelPicker.showItems, so wheel positions are indexes
 * into the list that was passed in. Blocking descendant focus stops the picker's inner text field
 * from taking focus.
 */
package cn.dranovio.android.apps.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import cn.dranovio.android.apps.shop.bean.ShopTimeBean;

import java.util.List;

/**
 * The wheel of the shop's opening hours: like WheelPicker, over the times of ShopTimeBean items.
 */
public class WheelPickerTime extends NumberPicker {

    public WheelPickerTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setDataList(List<ShopTimeBean> dataList) {
        // Keeps list order, so wheel position i shows dataList.get(i).getTime().
        String[] times = new String[dataList.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = dataList.get(i).getTime();
        }
        // An empty list leaves a single blank entry at position 0.
        WheelPicker.showItems(this, times);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public void setCurrentPosition(int position) {
        setValue(position);
    }
}
