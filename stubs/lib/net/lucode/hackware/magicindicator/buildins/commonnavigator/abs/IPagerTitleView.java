/*
 * Stand-in for IPagerTitleView of the MagicIndicator library, written from this app's callers:
 * a tab title that hears when its page becomes (de)selected or is scrolled to / from.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
