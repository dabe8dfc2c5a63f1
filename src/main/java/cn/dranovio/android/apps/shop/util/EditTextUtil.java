package cn.dranovio.android.apps.shop.util;

import android.widget.EditText;

/**
 * Input limits for money fields.
 */
public class EditTextUtil {

    /**
     * Keeps a typed amount to at most two decimals and maxIntegerDigits digits before the point;
     * a leading point becomes "0.".
     */
    public static void keepTwoDecimals(EditText editText, int maxIntegerDigits) {
        String text = editText.getText().toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        String integer = dot >= 0 ? fixed.substring(0, dot) : fixed;
        if (integer.length() > maxIntegerDigits) {
            fixed = integer.substring(0, maxIntegerDigits) + (dot >= 0 ? fixed.substring(dot) : "");
        }
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
