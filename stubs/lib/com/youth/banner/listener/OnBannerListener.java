/*
 * Stand-in for OnBannerListener of the Banner 1.4.x library (com.youth.banner), written from this
 * app's callers: hears which page (0-based) was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
