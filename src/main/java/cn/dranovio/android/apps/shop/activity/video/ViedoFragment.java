/*
 * Fragment that only hands its layout id to BaseFragment; initView adds nothing, so the screen is
 * the inflated layout alone.
 */
package cn.dranovio.android.apps.shop.activity.video;

import android.os.Bundle;
import android.view.View;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseFragment;

public class ViedoFragment extends BaseFragment {

    public ViedoFragment() {
        // Required empty public constructor
    }


    /**
     * Returns a new instance whose argument Bundle has no entries.
     */
    public static ViedoFragment newInstance(int userUid) {
        Bundle args = new Bundle();
        ViedoFragment fragment = new ViedoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_viedo;
    }

    @Override
    protected void initView(View view) {

    }
}
