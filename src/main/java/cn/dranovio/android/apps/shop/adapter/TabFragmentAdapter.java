/*
 * Supplies fragments to a tab pager and builds a custom two-line tab header for each page. The
 * caller passes matching lists of fragments and title entries, where entry i titles fragment i.
 * The page count comes from the title list, and getTabView is meant to be called once per tab to
 * give it its header view.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private Context mContext;
    private List<FoundGoodTitleBeen.DataBean> mTitleList;


    public TabFragmentAdapter(List<Fragment> fragmentList, List<FoundGoodTitleBeen.DataBean> titleList, FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext =mContext;
        mFragments = fragmentList;
        mTitleList = titleList;
        }
    /**
     * 得到每个页面
     */
    @Override
    public Fragment getItem(int position) {
        // The fragment list must hold at least as many entries as the title list, or paging past
        // its end throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    /**
     * 页面的总个数
     */
    @Override
    public int getCount() {
        // The count follows the title list, not the fragment list. With 3 titles and 3 fragments
        // there are 3 pages.
        return mTitleList.size();
    }

    public View getTabView(int position){
        // The layout is inflated without a parent, so its root's layout params are dropped and the
        // tab container lays it out.
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_header, null);
        TextView tvTop =  tabView.findViewById(R.id.tv_tablayout_title);
        TextView tvBottom =  tabView.findViewById(R.id.tv_tablayout_content);
        // The top line shows the entry's name and the bottom line its subtitle, both taken from
        // the same title entry.
        tvTop.setText(mTitleList.get(position).getName());
        tvBottom.setText(mTitleList.get(position).getSubtitle());
        return tabView;
    }
}
