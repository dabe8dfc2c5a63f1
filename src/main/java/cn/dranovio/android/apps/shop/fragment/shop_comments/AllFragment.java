/*
 * Shows the comment list for the "all" tab. initView gives the list a vertical LinearLayoutManager
 * and an AllCommentAdapter built over a new empty list, and no request is made here. The loading
 * and error callbacks have empty bodies, so nothing happens when they are called.
 */
package cn.dranovio.android.apps.shop.fragment.shop_comments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AllCommentAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;

import java.util.ArrayList;

/**
 * 全部评论
 */
public class AllFragment extends BaseMvpFragment {

    RecyclerView rvAll;

    @Override
    protected int getLayoutId(){return R.layout.fragment_part;}

    @Override
    protected void initView(View view) {

        // Uses the same fragment_part layout and rv_part list id as PartFragment.
        rvAll = view.findViewById(R.id.rv_part);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAll.setLayoutManager(manager);
        rvAll.setAdapter(new AllCommentAdapter(getContext(),new ArrayList<>()));
    }


    public static AllFragment newInstance(int section_number) {
        // The returned fragment carries an empty argument Bundle.
        Bundle args = new Bundle();
        AllFragment fragment = new AllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {}

    @Override
    public void onError(Throwable t) {}

    @Override
    public void showLoading() {}

}
