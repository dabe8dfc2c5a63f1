/*
 * TextWatcher that trims the field after each edit. A leading point gets a 0 in front, then extra
 * decimals and then extra integer digits are cut, and the editable is rewritten only if the text
 * changed.
 */
package cn.dranovio.android.apps.shop.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watcher that keeps a number field to maxIntegerDigits before and maxDecimals after the point.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxIntegerDigits;
    private final int maxDecimals;

    public DecimalInputTextWatcher(EditText editText, int maxIntegerDigits, int maxDecimals) {
        this.editText = editText;
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimals = maxDecimals;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text.startsWith(".") ? "0" + text : text;
        int dot = fixed.indexOf('.');
        // With maxDecimals 2, "3.14159" is cut to "3.14".
        if (dot >= 0 && fixed.length() - dot - 1 > maxDecimals) {
            fixed = fixed.substring(0, dot + 1 + maxDecimals);
        }
        // dot still holds after the decimal cut, because that cut removes only characters after
        // the point.
        String integer = dot >= 0 ? fixed.substring(0, dot) : fixed;
        if (integer.length() > maxIntegerDigits) {
            // Keeps the first digits: with maxIntegerDigits 3, "12345.6" becomes "123.6".
            fixed = integer.substring(0, maxIntegerDigits) + (dot >= 0 ? fixed.substring(dot) : "");
        }
        if (!fixed.equals(text)) {
            // Without removing the watcher, s.replace would call afterTextChanged on this watcher
            // again while the replacement runs.
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            editText.addTextChangedListener(this);
        }
    }
}
