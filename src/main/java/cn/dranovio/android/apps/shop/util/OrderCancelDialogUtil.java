/*
 * Declares an empty class with no fields or methods.
 */
package cn.dranovio.android.apps.shop.util;

public class OrderCancelDialogUtil {
}
