/*
 * Stand-in for IPickerViewData of the Android-PickerView 4.x library, written from this app's
 * callers: an option object that gives its own label (others are shown by toString()).
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
