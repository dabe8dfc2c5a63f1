/*
 * Supplies a ViewPager with fragments from a list and lets the whole list be swapped, first
 * removing the old fragments so the pager rebuilds every page from the new list.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentBigAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;//ViewPage的Fragment资源
    private FragmentManager fm;

    //传入fragments
    public FragmentBigAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setFragments(FragmentManager fm, ArrayList<Fragment> fragments) {
        //处理每次点击更换fragments的资源  先把之前的fragment都remove掉
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            // Runs the removals at once, so the old fragments are gone before the pager asks the
            // new list for pages.
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so notifyDataSetChanged rebuilds all pages rather than
        // keeping existing ones.
        return POSITION_NONE;
    }
}
