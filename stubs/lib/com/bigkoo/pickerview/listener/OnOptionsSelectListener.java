/*
 * Stand-in for OnOptionsSelectListener of the Android-PickerView 4.x library
 * (com.bigkoo.pickerview), written from this app's callers: hears the confirmed index of each
 * level (0 where a level is empty).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
