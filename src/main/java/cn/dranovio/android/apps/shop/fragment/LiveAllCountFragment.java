/*
 * Shows a vertical list of entries for the live room "all" tab. The list is first filled from a
 * JSON list cached in preferences, then replaced whenever a LiveAllCountListMessage arrives on the
 * event bus. initView registers with EventBus, builds the list and applies the cached copy; the
 * subscriber pushes each new list into the same adapter and sets a flag that stops the cached copy
 * from being applied. Registering in initView is paired with unregistering in onDestroy.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.VideoHeadListAllCountAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.VideoAvatarListBeen;
import cn.dranovio.android.apps.shop.evenbus.LiveAllCountListMessage;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间在线列表，全部
 */


public class LiveAllCountFragment extends BaseMvpFragment {
    private RecyclerView rv_online_list;
    private int page = 1;
    private List<VideoAvatarListBeen> mList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout llCarEmpty;
    private VideoHeadListAllCountAdapter allCountAdapter;
    /**
     * Set to true by the event handler; while it is true, initView does not apply the cached list
     * over event data.
     */
    private boolean isFormEventeBus =false;
    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        rv_online_list = view.findViewById(R.id.rv_online_list);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        llCarEmpty = view.findViewById(R.id.ll_car_empty);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_online_list.setLayoutManager(linearLayoutManager);
        // The adapter is built over the initial empty list object, and reassigning mList below
        // does not change that object, so new data reaches the adapter only through refreshDatas.
        allCountAdapter = new VideoHeadListAllCountAdapter(getActivity(), mList);
        rv_online_list.setAdapter(allCountAdapter);
        // Reads the JSON cached under "headlist" in the "roomlist" preference and deserializes it
        // through a Gson TypeToken, which keeps the List<VideoAvatarListBeen> element type that a
        // plain class literal would lose.
        String headlist = UtilsData.getPreference(getActivity(), "roomlist").getString("headlist");
        Type type = new TypeToken<List<VideoAvatarListBeen>>() {
        }.getType();
        mList = new Gson().fromJson(headlist, type);
        if (!isFormEventeBus) {
            // A null or empty cached list leaves the adapter with its initial empty contents.
            if (EmptyUtil.isNotEmpty(mList)) {
                allCountAdapter.refreshDatas(mList);

            }

        }
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refenceLivveAllCount(LiveAllCountListMessage liveAllCountListMessage) {
        mList = liveAllCountListMessage.getmList();
        isFormEventeBus=true;
        Log.e("videoMoreAvatarList", mList.size() + "----------");
        allCountAdapter.refreshDatas(liveAllCountListMessage.getmList());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_liveallcount;
    }


    @Override
    public void showLoading() {
        // Shows the shared dialog only when it is not already visible, so repeated calls do not
        // open it twice.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    public static LiveAllCountFragment newInstance(int sid) {
        Bundle args = new Bundle();
        LiveAllCountFragment fragment = new LiveAllCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Balances the register call in initView so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
