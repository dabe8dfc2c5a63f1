/*
 * Draws colored rounded-rectangle text badges and puts them inside a TextView's text as image
 * spans: before the content, after it, or as two badges before it. Every method reads the display
 * metrics, derives a unit width and height, builds each badge with TextDrawable and sets its
 * bounds. It then swaps one padding space of a SpannableString for a VerticalAlignImageSpan. The
 * static width and height fields are reassigned at the start of each call, so they only hold the
 * last call's values.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;

public class TextLableUtil {
    private static int width;
    private static int height;

    /**
     * Puts the badge before the content. lable must be non-null because its length sizes the
     * badge. color must be a string Color.parseColor accepts, such as "#FF5722", or it throws
     * IllegalArgumentException.
     */
    public static void setTextStyleStart(Context mContext, String content, TextView tv, String lable, String color) {
        width = mContext.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        height = mContext.getResources().getDisplayMetrics().heightPixels; // 屏幕高度（像素）
        //获取手机设备宽度分辨率并设置所占比例
        DisplayMetrics dm1 = mContext.getResources().getDisplayMetrics();
        int px = dm1.heightPixels;
        // Replaces the raw pixel counts read above with scaled units. On a 1080x2340 screen,
        // height is 2340/38 = 61 and width is 1080/25 = 43, so a three-character label gives a
        // 129x54 badge with font size 36.
        height = px / 38;
        width = dm1.widthPixels / 25;
        Drawable drawable = TextDrawable.builder()
                .beginConfig()
                .width(width * lable.length())  // 宽度
                .height((int) (height * 0.9)) // 高度
                .textColor(Color.WHITE)
                .fontSize((int) (height * 0.6))
                .endConfig()
                .buildRoundRect(lable, Color.parseColor(color), 15);
        // The span draws within these bounds, so they must be set before the span is created; here
        // they take the badge's reported size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The badge replaces the first of the two leading spaces at index 0, and the second space
        // keeps a gap before the content.
        SpannableString spanStr = new SpannableString("  " + content);
        if (drawable != null) {
            //设置图片
            VerticalAlignImageSpan span = new VerticalAlignImageSpan(drawable);
            spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spanStr.setSpan("", 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spanStr);
    }

    /**
     * Uses the same sizing, but the badge sits after the content and uses a parsed text color and
     * bold text.
     */
    public static void setTextStyleEnd(Context mContext, String content, TextView tv, String lable, String color,String Textcolor) {
        width = mContext.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        height = mContext.getResources().getDisplayMetrics().heightPixels; // 屏幕高度（像素）
        //获取手机设备宽度分辨率并设置所占比例
        DisplayMetrics dm1 = mContext.getResources().getDisplayMetrics();
        int px = dm1.heightPixels;
        height = px / 38;
        width = dm1.widthPixels / 25;
        Drawable drawable = TextDrawable.builder()
                .beginConfig()
                .width(width * lable.length())  // 宽度
                .height((int) (height * 0.9)) // 高度
                .textColor(Color.parseColor(Textcolor))
                .bold()
                .fontSize((int) (height * 0.6))
                .endConfig()
                .buildRoundRect(lable, Color.parseColor(color), 15);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // For content "Shoes" the string is "Shoes  " of length 7, so the badge covers index 6 and
        // one space separates it from the text.
        SpannableString spanStr = new SpannableString(content + "  ");
        if (drawable != null) {
            //设置图片
            VerticalAlignImageSpan span = new VerticalAlignImageSpan(drawable);
            spanStr.setSpan(span, spanStr.length() - 1, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spanStr.setSpan("", spanStr.length()  - 1, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tv.setText(spanStr);
    }

    /**
     * Places two badges before the content, each sized by its own label length but sharing the
     * same height and font size.
     */
    public static void setTextStyle(Context mContext,String content, TextView tv, String lable, String color,String lable2, String color2) {
        width = mContext.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        height = mContext.getResources().getDisplayMetrics().heightPixels; // 屏幕高度（像素）
        //获取手机设备宽度分辨率并设置所占比例
        DisplayMetrics dm1 = mContext.getResources().getDisplayMetrics();
        int px = dm1.heightPixels;
        height = px / 38;
        width = dm1.widthPixels / 25;
        Drawable drawable = TextDrawable.builder()
                .beginConfig()
                .width(width * lable.length())  // 宽度
                .height((int) (height * 0.9)) // 高度
                .textColor(Color.WHITE)
                .fontSize((int) (height * 0.6))
                .endConfig()
                .buildRoundRect(lable, Color.parseColor(color), 15);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawable1 = TextDrawable.builder()
                .beginConfig()
                .width(width * lable2.length())  // 宽度
                .height((int) (height * 0.9)) // 高度
                .textColor(Color.WHITE)
                .fontSize((int) (height * 0.6))
                .endConfig()
                .buildRoundRect(lable2, Color.parseColor(color2), 15);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        // With four leading spaces, the badges go at indexes 0 and 2, leaving spaces at 1 and 3
        // between the badges and before the content.
        SpannableString spanStr = new SpannableString("    " + content);
        if (drawable != null) {
            //设置图片
            VerticalAlignImageSpan span = new VerticalAlignImageSpan(drawable);
            spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spanStr.setSpan("", 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (drawable1 != null) {
            //设置图片
            VerticalAlignImageSpan span = new VerticalAlignImageSpan(drawable1);
            spanStr.setSpan(span, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spanStr.setSpan("", 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tv.setText(spanStr);
    }

}
