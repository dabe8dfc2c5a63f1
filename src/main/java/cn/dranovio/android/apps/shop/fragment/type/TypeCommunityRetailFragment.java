/*
 * Shows a two-pane category screen: a left ListView of categories and a right RecyclerView with
 * one section per category, kept in step in both directions. initView binds the views, attaches
 * its own OneCategoryPresenter and requests data with "1". onInitSuccess fills both adapters, then
 * makes left-menu clicks scroll the right list and makes right-list scrolling move the left
 * highlight. A sticky ClassInitDataMessage with message 1 repeats the request until the first
 * non-empty load sets is_true to false.
 */
package cn.dranovio.android.apps.shop.fragment.type;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.adapter.SellingGoodsLeftLVAdapter;
import cn.dranovio.android.apps.shop.adapter.TypeMainAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.contract.OneCategoryContract;
import cn.dranovio.android.apps.shop.evenbus.ClassInitDataMessage;
import cn.dranovio.android.apps.shop.presenter.OneCategoryPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeCommunityRetailFragment extends BaseMvpFragment<OneCategoryPresenter> implements OneCategoryContract.View {

    ListView lvTypeMenuLeft;
    RecyclerView rvTypeGoods;

    /**
     * Name of the category highlighted on the left; the scroll listener compares against it, so
     * the highlight changes only when the top visible section changes.
     */
    private String menu_name;

    /**
     * Stays true until a successful non-empty load, and onClassInitData reloads only while it is
     * true.
     */
    private boolean is_true = true;

    private SellingGoodsLeftLVAdapter sellingGoodsLeftLVAdapter;
    private TypeMainAdapter typeMainAdapter;

    /**
     * This is the same manager that was set on rvTypeGoods, read back in initView.
     */
    private LinearLayoutManager linearManager;//右侧列表线性管理器

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_community_retail;
    }

    @Override
    protected void initView(View view) {
        lvTypeMenuLeft = view.findViewById(R.id.lv_type_menu_left);
        rvTypeGoods = view.findViewById(R.id.rv_type_goods);
        EventBus.getDefault().register(this);
        mPresenter = new OneCategoryPresenter();
        mPresenter.attachView(this);
        sellingGoodsLeftLVAdapter = new SellingGoodsLeftLVAdapter(getActivity());
        lvTypeMenuLeft.setAdapter(sellingGoodsLeftLVAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTypeGoods.setLayoutManager(linearLayoutManager);
        typeMainAdapter = new TypeMainAdapter(getActivity(), 1);
        rvTypeGoods.setAdapter(typeMainAdapter);
        linearManager = (LinearLayoutManager) rvTypeGoods.getLayoutManager();
        mPresenter.initData("1");
    }

    @Override
    public void showLoading() {
        // The dialog shows only when MainActivity.TYPE_IS_RETAIL is 0; the isShowing check keeps
        // show from being called on a dialog that is already visible.
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
                ProgressDialog.getInstance().show(getActivity());
            }
        }

    }

    @Override
    public void hideLoading() {
        if (MainActivity.TYPE_IS_RETAIL == 0) {
            if (ProgressDialog.getInstance().materialDialog.isShowing()) {
                ProgressDialog.getInstance().dismiss();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Toast.makeText(getActivity(), String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onClassInitData(ClassInitDataMessage classInitDataMessage) {
        if (classInitDataMessage.getMessage() == 1) {
            if (is_true == true) {
                mPresenter.initData("1");
            }

        }
    }

    @Override
    public void onInitSuccess(CategoryAllBeen categoryAllBeen) {
        if (categoryAllBeen.getStatus() == 200) {
            // Empty data leaves is_true true, so later ClassInitDataMessage events retry the load.
            if (categoryAllBeen.getData().size() != 0) {
                is_true = false;
                menu_name = categoryAllBeen.getData().get(0).getName();
                sellingGoodsLeftLVAdapter.setData(categoryAllBeen.getData());
                // Each successful load sets a new item listener, which replaces any earlier one.
                lvTypeMenuLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        sellingGoodsLeftLVAdapter.setSelectItem(i);
                        sellingGoodsLeftLVAdapter.notifyDataSetChanged();
                        rvTypeGoods.scrollToPosition(i);
                        // An offset of 0 puts the chosen section at the top of the right list;
                        // left index i and section i match because both adapters get the same data
                        // list.
                        linearManager.scrollToPositionWithOffset(i, 0);
                    }
                });
                typeMainAdapter.setData(categoryAllBeen.getData());
                rvTypeGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    private int scrollState;

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        scrollState = newState;
                    }


                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Callbacks that arrive in the idle state, such as after the jump made by
                        // a left-menu click, are ignored, so only dragging or settling scrolls
                        // move the highlight.
                        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            return;
                        }
                        int mCurrentPosition = linearManager.findLastVisibleItemPosition();
                        int firstItemPosition = linearManager.findFirstVisibleItemPosition();

                        // The highlight follows the first visible section. For example, when
                        // section 3 becomes the first visible item and its name differs from
                        // menu_name, item 3 is selected on the left.
                        if (!categoryAllBeen.getData().get(firstItemPosition).getName().equals(menu_name)) {
                            menu_name = categoryAllBeen.getData().get(firstItemPosition).getName();
                            sellingGoodsLeftLVAdapter.setSelectItem(firstItemPosition);
                            sellingGoodsLeftLVAdapter.notifyDataSetInvalidated();
                        }
                    }
                });
            }

        } else {
            Toast.makeText(getActivity(), categoryAllBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public static TypeCommunityRetailFragment newInstance(int code) {
        Bundle bundle = new Bundle();
        TypeCommunityRetailFragment fragment = new TypeCommunityRetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // The isRegistered check means unregister runs only for a fragment that did register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
