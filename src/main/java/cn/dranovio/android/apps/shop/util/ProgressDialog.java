package cn.dranovio.android.apps.shop.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog shared by all screens: show(activity) replaces a dialog still open on
 * another screen, dismiss() closes it. materialDialog tells whether it is showing.
 */
public class ProgressDialog {

    private static final ProgressDialog INSTANCE = new ProgressDialog();

    /** State of the shared dialog; never null, so callers can ask it before the first show. */
    public final State materialDialog = new State();

    private Dialog dialog;

    public static ProgressDialog getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        show(activity, null, true);
    }

    public void show(Activity activity, String message) {
        show(activity, message, true);
    }

    public void show(Activity activity, boolean cancelable) {
        show(activity, null, cancelable);
    }

    private void show(Activity activity, String message, boolean cancelable) {
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.parseColor("#CC000000"));
        content.addView(new ProgressBar(activity));
        if (message != null) {
            TextView text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            text.setText(message);
            content.addView(text);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of a destroyed activity is already gone.
            }
            dialog = null;
        }
    }

    public class State {
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }
    }
}
