/*
 * Stand-in for OnTimeSelectListener of the Android-PickerView 4.x library, written from this
 * app's callers: hears the confirmed date.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
