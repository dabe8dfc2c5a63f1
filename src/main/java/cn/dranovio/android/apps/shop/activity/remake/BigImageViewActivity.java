/*
 * Shows a full-screen, swipeable gallery of images whose URLs arrive in the intent's "imgs" string
 * list, opening at the index given by "position" (default 0). onCreate sets up the window and
 * reads the extras, then initView builds one BigImage_Fragment per URL and hands the list to
 * FragmentBigAdapter on the pager. onDestroy clears both lists and drops the pager reference.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.remake.FragmentBigAdapter;
import cn.dranovio.android.apps.shop.fragment.BigImage_Fragment;
import cn.dranovio.android.apps.shop.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class BigImageViewActivity extends FragmentActivity{
    NoScrollViewPager viewpager;
    private ArrayList<String>imgs;
    private List<Fragment> fragmentList;
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this order must stay.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bigimg);
        imgs= getIntent().getStringArrayListExtra("imgs");
        position= getIntent().getIntExtra("position",0);
        Log.e("图片集合",imgs.toString());
        initView();
    }
    public void initView() {
        viewpager = (NoScrollViewPager) findViewById(R.id.bigimg_viewpager);
        viewpager.setNoScroll(false);
        fragmentList =new ArrayList<>();
        // With a null or empty "imgs" list no fragments are made and the pager gets an empty
        // adapter.
        if (null!=imgs&&imgs.size()!=0) {
            for (int i=0;i<imgs.size();i++){
                BigImage_Fragment bigImage_fragment=new BigImage_Fragment();
                // Each fragment gets its index, the total count and its URL; for three URLs the
                // fragments get (0,3,u0), (1,3,u1) and (2,3,u2).
                bigImage_fragment=BigImage_Fragment.newInstance(i,imgs.size(),imgs.get(i));
                fragmentList.add(bigImage_fragment );
            }
        }
        // The cast holds because fragmentList was created as an ArrayList in initView.
        viewpager.setAdapter(new FragmentBigAdapter(getSupportFragmentManager(),(ArrayList<Fragment>) fragmentList));
        // Selecting the start page only after the adapter is set lets the pager jump straight to
        // the requested image.
        viewpager.setCurrentItem(position);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewpager.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing happens before super.onDestroy so both lists are emptied while the activity is
        // still being torn down.
        imgs.clear();
        fragmentList.clear();
        viewpager=null;
        super.onDestroy();
    }
}
