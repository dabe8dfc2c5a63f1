package cn.dranovio.android.apps.shop.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.dranovio.android.apps.shop.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers of the screens: confirm dialogs, click throttling, money arithmetic, dates,
 * phone, clipboard and keyboard.
 */
public class Utils {

    /** Phone number of the shop's customer service. */
    private static final String SERVICE_PHONE = "13800000000";

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * @return true when at least MIN_CLICK_DELAY_TIME passed since the last accepted click, so the
     * click may run; false for a repeated tap.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /** @return true for a tap that comes too quickly after the last accepted one. */
    public static boolean isClickQuckily() {
        return !isFastClick();
    }

    /**
     * Builds (without showing) a dialog of the given layout: tv_content shows the message,
     * tvw_dialog_determine shows confirmText and runs the listener, tvw_dialog_cancel closes it.
     */
    public static Dialog addDialog(Context context, int layoutId, String message, int confirmText, View.OnClickListener listener) {
        Dialog dialog = createDialog(context, layoutId);
        View view = dialog.findViewById(android.R.id.content);
        setText(view, R.id.tv_content, message);
        setText(view, R.id.tvw_dialog_determine, context.getString(confirmText));
        setClick(view, R.id.tvw_dialog_determine, listener);
        setClick(view, R.id.tvw_dialog_cancel, dismissOf(dialog));
        return dialog;
    }

    public static Dialog addDialog(Context context, int layoutId, int message, int confirmText, View.OnClickListener listener) {
        return addDialog(context, layoutId, context.getString(message), confirmText, listener);
    }

    /** As addDialog, with the confirm text in the colour resource confirmColor. */
    public static Dialog addDialog(Context context, int layoutId, String message, int confirmText, View.OnClickListener listener, int confirmColor) {
        Dialog dialog = addDialog(context, layoutId, message, confirmText, listener);
        View confirm = dialog.findViewById(R.id.tvw_dialog_determine);
        if (confirm instanceof TextView) {
            ((TextView) confirm).setTextColor(ContextCompat.getColor(context, confirmColor));
        }
        return dialog;
    }

    public static Dialog addDialog(Context context, int layoutId, int message, int confirmText, View.OnClickListener listener, int confirmColor) {
        return addDialog(context, layoutId, context.getString(message), confirmText, listener, confirmColor);
    }

    /**
     * Dialog with a title (tv_title), a message (tv_content), a tag line (tv_tag) and a confirm
     * button (tvw_dialog_determine) that shows confirmText and runs the listener.
     */
    public static Dialog addDialog(Context context, int layoutId, String title, String message, String tag, String confirmText, View.OnClickListener listener) {
        Dialog dialog = createDialog(context, layoutId);
        View view = dialog.findViewById(android.R.id.content);
        setText(view, R.id.tv_title, title);
        setText(view, R.id.tv_content, message);
        setText(view, R.id.tv_tag, tag);
        setText(view, R.id.tvw_dialog_determine, confirmText);
        setClick(view, R.id.tvw_dialog_determine, listener);
        setClick(view, R.id.tvw_dialog_cancel, dismissOf(dialog));
        return dialog;
    }

    /**
     * Dialog after a submission: tv_content shows the time, tvw_dialog_cancel and
     * tvw_dialog_determine show the two button texts and run the two listeners.
     */
    public static Dialog addSubmitDialog(Activity activity, int layoutId, String time, String leftText, String rightText,
                                         View.OnClickListener leftListener, View.OnClickListener rightListener) {
        Dialog dialog = createDialog(activity, layoutId);
        dialog.setCancelable(false);
        View view = dialog.findViewById(android.R.id.content);
        setText(view, R.id.tv_content, time);
        setText(view, R.id.tvw_dialog_cancel, leftText);
        setText(view, R.id.tvw_dialog_determine, rightText);
        setClick(view, R.id.tvw_dialog_cancel, leftListener);
        setClick(view, R.id.tvw_dialog_determine, rightListener);
        return dialog;
    }

    /** Shows the customer service number; its button opens the dialer. */
    public static void dialogDelPhone(final Activity activity) {
        final Dialog[] dialog = new Dialog[1];
        dialog[0] = addDialog(activity, R.layout.dialog, SERVICE_PHONE, R.string.call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
                callPhone(activity, SERVICE_PHONE);
            }
        });
        dialog[0].show();
    }

    private static Dialog createDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context, R.style.ExitDialog);
        dialog.setContentView(View.inflate(context, layoutId, null));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private static View.OnClickListener dismissOf(final Dialog dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
    }

    private static void setText(View root, int id, CharSequence text) {
        View view = root.findViewById(id);
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    private static void setClick(View root, int id, View.OnClickListener listener) {
        View view = root.findViewById(id);
        if (view != null && listener != null) {
            view.setOnClickListener(listener);
        }
    }

    /** The view an empty list shows: the picture above the text. */
    public static View setEmptyView(Activity activity, int imageRes, String text) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(activity);
        image.setImageResource(imageRes);
        layout.addView(image);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, dp2px(activity, 12), 0, 0);
        layout.addView(textView);
        return layout;
    }

    /**
     * Lights the first level stars of five (level "1".."5") and writes the matching word into
     * state, when there is one.
     */
    public static void setStarLight(Context context, ImageView star1, ImageView star2, ImageView star3, ImageView star4,
                                    ImageView star5, String level, TextView state) {
        String[] words = {"非常差", "差", "一般", "满意", "非常满意"};
        ImageView[] stars = {star1, star2, star3, star4, star5};
        int count = Integer.parseInt(level);
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < count ? R.drawable.ic_staryellow : R.drawable.ic_stargray);
        }
        if (state != null && count >= 1 && count <= words.length) {
            state.setText(words[count - 1]);
        }
    }

    public static void toastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static double addDouble(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double subDouble(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /** Address tag 1 home, 2 company, 3 school; any other tag has no word. */
    public static String checkAddressTag(int tag) {
        switch (tag) {
            case 1:
                return "家";
            case 2:
                return "公司";
            case 3:
                return "学校";
            default:
                return "";
        }
    }

    /** "13812345678" becomes "138****5678"; a shorter text is returned as it is. */
    public static String settingphone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A count for display: 12345 becomes "1.2万", smaller counts stay as they are. */
    public static String toNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return new BigDecimal(number).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).toPlainString() + "万";
    }

    /** @return the milliseconds of the date text read with format, as text ("" if it can't be read). */
    public static String date2TimeStamp(String date, String format) {
        try {
            return String.valueOf(new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime());
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** Formats a timestamp in seconds; a null format means "yyyy-MM-dd HH:mm:ss". */
    public static String timeStamp2Date(String seconds, String format) {
        if (EmptyUtil.isEmpty(seconds) || "null".equals(seconds)) {
            return "";
        }
        if (EmptyUtil.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /** Lets the user pick a date and writes it into textView as yyyy-MM-dd. */
    public static void timeDialog(Activity activity, final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
