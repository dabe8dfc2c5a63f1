/*
 * Pages a fixed list of fragments in a ViewPager and builds custom tab views that show the
 * matching titles. getItem and getCount read the fragment list, while getTabView reads the title
 * array at the same index. Both arrays therefore need one entry per page.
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

import java.util.List;

public class VideoVPAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private FragmentManager manager;
    private String[] title;
    private Context mContext;

    public VideoVPAdapter(FragmentManager fm, String[] title, List<Fragment> list, Context mContext) {
        super(fm);
        this.manager = fm;
        this.title = title;
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public View getTabView(int position) {
        // Inflated with a null parent, so the layout parameters on the XML root are not applied
        // until the view is attached to its tab.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_vp_text, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_title);
        tv.setText(title[position]);
        return v;
    }
}
