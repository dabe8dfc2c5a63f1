/*
 * Exposes the app's custom JPUSH_MESSAGE permission name as a string constant.
 */
package cn.dranovio.android.apps.shop;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.dranovio.android.apps.shop.permission.JPUSH_MESSAGE";
  }
}
