/*
 * Has no fields, so only its type carries any meaning.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class FiveFragmentClickMessage {
}
