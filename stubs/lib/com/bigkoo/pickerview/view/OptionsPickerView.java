/*
 * Stand-in for OptionsPickerView of the Android-PickerView 4.x library, written from this app's
 * callers: shows up to three linked levels of options as wheels in a dialog (the second and third
 * levels follow the selection above them) and reports the chosen indices on confirm.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int textColor;
    private final int textSizeSp;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int textColor, int textSizeSp) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.textColor = textColor;
        this.textSizeSp = textSizeSp;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    /**
     * Each call builds new wheels in a new dialog, and every wheel starts at its first option. The
     * library's picker keeps its wheels from one show to the next, so an earlier choice stays
     * selected there but not here.
     */
    public void show() {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            if (textColor != 0) {
                // NumberPicker applies this colour to every row it shows, while the library's
                // centre colour marks only the selected row.
                wheel.setTextColor(textColor);
            }
            if (textSizeSp > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(1);
            fill(2);
        });
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(2));
        fill(0);
        fill(1);
        fill(2);
        // The library shows its own panel with its own confirm and cancel bar. Here a platform
        // AlertDialog with the system OK and Cancel buttons takes its place, and only OK reports
        // the three wheel indices.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOptionsSelect(
                        wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(),
                        ((AlertDialog) d).getButton(which)))
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The options of a level under the current selection of the levels above. */
    private List<?> level(int index) {
        int first = wheels[0].getValue();
        if (index == 0) {
            return options1;
        }
        if (index == 1) {
            return options2 != null && first < options2.size() ? options2.get(first) : null;
        }
        if (options3 == null || first >= options3.size() || options3.get(first) == null) {
            return null;
        }
        int second = wheels[1].getValue();
        return second < options3.get(first).size() ? options3.get(first).get(second) : null;
    }

    private void fill(int index) {
        NumberPicker wheel = wheels[index];
        List<?> items = level(index);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int value = Math.min(wheel.getValue(), labels.length - 1);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(View.VISIBLE);
    }
}
