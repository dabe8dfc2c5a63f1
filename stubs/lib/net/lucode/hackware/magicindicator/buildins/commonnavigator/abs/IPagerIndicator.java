/*
 * Stand-in for IPagerIndicator of the MagicIndicator library, written from this app's callers:
 * the mark under the current title; it follows the page events over the title views it is given.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void setTitleViews(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
