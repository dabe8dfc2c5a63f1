package cn.dranovio.android.apps.shop.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price texts.
 */
public class StringUtil {

    /** Price per jin: price divided by the weight in jin, to two decimals ("0.00" if unknown). */
    public static String initAboutPrice(Object price, Object weight) {
        try {
            BigDecimal w = new BigDecimal(String.valueOf(weight).trim());
            if (w.signum() == 0) {
                return "0.00";
            }
            return new BigDecimal(String.valueOf(price).trim()).divide(w, 2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
