package cn.dranovio.android.apps.shop.activity;

/**
 * The messages entry of the home and older "me" tabs; it shows the same message centre.
 */
public class MessageActivity extends MessageCenterActivity {
}
