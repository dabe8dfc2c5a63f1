/*
 * Builds its views in code: a title line above a numeric password field, padded by 16 dp on every
 * side.
 */
package cn.dranovio.android.apps.shop.util.password;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry of a six-digit payment password, shown in a bottom sheet.
 */
public class PayPasswordView extends LinearLayout {

    public PayPasswordView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels, e.g. 48 px at density 3; the cast truncates.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        addView(title);
        EditText password = new EditText(context);
        // Number keypad, with the digits masked.
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input stops at six characters.
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        password.setGravity(Gravity.CENTER);
        // The field spans the full width inside the padding.
        addView(password, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
