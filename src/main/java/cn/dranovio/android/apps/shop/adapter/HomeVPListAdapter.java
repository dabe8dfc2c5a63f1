/*
 * Feeds a view pager one fragment per page, with each tab title taken from a list by the same
 * index.
 */
package cn.dranovio.android.apps.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Like HomeVPAdapter, with the tab titles in a list (they come from the server).
 */
public class HomeVPListAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public HomeVPListAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the fragments alone. A missing title list, or one shorter than
        // the fragments, gives null: with three fragments and two titles, the third tab has no
        // title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
