/*
 * Shows a two-pane category browser: a left ListView of category names and a right RecyclerView of
 * goods grouped by the same categories, both filled from one OneCategoryPresenter load with code
 * "2". initView finds the views, registers on EventBus, attaches the presenter and starts the
 * load. onInitSuccess gives both adapters the same list and links them: tapping a left item
 * scrolls the right list to that index, and scrolling the right list highlights the left item for
 * the first visible row. A sticky ClassInitDataMessage retries the load until categories arrive,
 * and onDestroy removes the EventBus registration made in initView.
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

public class TypeMarketPurchaseFragment extends BaseMvpFragment<OneCategoryPresenter> implements OneCategoryContract.View {

    ListView lvTypeMenuLeft;
    RecyclerView rvTypeGoods;

    private SellingGoodsLeftLVAdapter sellingGoodsLeftLVAdapter;
    private TypeMainAdapter typeMainAdapter;
    private LinearLayoutManager linearManager;
    /**
     * Name of the category currently highlighted on the left; the scroll listener compares it with
     * the first visible row so the left list is redrawn only when the section changes.
     */
    private String menu_name;
    /**
     * Stays true until a load returns status 200 with at least one category; while it is true,
     * onClassInitData may start another load.
     */
    private boolean is_true = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_market_purchase;
    }

    @Override
    protected void initView(View view) {
        lvTypeMenuLeft = view.findViewById(R.id.lv_type_menu_left);
        rvTypeGoods = view.findViewById(R.id.rv_type_goods);
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter is attached before initData so its callbacks can reach this view.
        mPresenter = new OneCategoryPresenter();
        mPresenter.attachView(this);
        sellingGoodsLeftLVAdapter = new SellingGoodsLeftLVAdapter(getActivity());
        lvTypeMenuLeft.setAdapter(sellingGoodsLeftLVAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTypeGoods.setLayoutManager(manager);
        typeMainAdapter = new TypeMainAdapter(getActivity(), 2);
        rvTypeGoods.setAdapter(typeMainAdapter);
        // Same instance as manager, kept as a field so the tap and scroll callbacks can position
        // the list.
        linearManager = (LinearLayoutManager) rvTypeGoods.getLayoutManager();
        // First load with code "2"; onClassInitData reloads with the same code.
        mPresenter.initData("2");
    }


    @Override
    public void showLoading() {
        // The dialog is used only when MainActivity.TYPE_IS_RETAIL is 1, and the isShowing check
        // keeps a second show from stacking on a visible dialog.
        if (MainActivity.TYPE_IS_RETAIL == 1) {
            if (!ProgressDialog.getInstance().materialDialog.isShowing())
                ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        if (MainActivity.TYPE_IS_RETAIL == 1)
            if (ProgressDialog.getInstance().materialDialog.isShowing())
                ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }


    /**
     * Reloads the categories on request while they have not been loaded yet
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onClassInitData(ClassInitDataMessage message) {
        // Because the subscription is sticky, a pending message with value 1 is delivered during
        // register in initView and, with is_true still true, starts a load before the one at the
        // end of initView.
        if (message.getMessage() == 1) {
            if (is_true) {
                mPresenter.initData("2");
            }
        }
    }

    @Override
    public void onInitSuccess(final CategoryAllBeen bean) {
        // A non-200 status shows the server message; a 200 with an empty list changes nothing, so
        // is_true stays true and a later message retries.
        if (bean.getStatus() == 200) {
            if (bean.getData().size() != 0) {
                is_true = false;
                // Seeded with the first category so scrolling inside category 0 does not re-select
                // item 0.
                menu_name = bean.getData().get(0).getName();
                sellingGoodsLeftLVAdapter.setData(bean.getData());
                lvTypeMenuLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        sellingGoodsLeftLVAdapter.setSelectItem(position);
                        sellingGoodsLeftLVAdapter.notifyDataSetChanged();
                        // Both adapters get the same list, so a left index is used directly as a
                        // right-list position; the offset call then aligns that row with the top
                        // edge, e.g. tapping item 3 puts row 3 at the top.
                        rvTypeGoods.scrollToPosition(position);
                        linearManager.scrollToPositionWithOffset(position, 0);
                    }
                });
                /*
                 *初始化adapter的数据
                 */
                typeMainAdapter.setData(bean.getData());
                // Added rather than replaced, so each successful load registers one more listener
                // holding the bean it was created with.
                rvTypeGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    private int scrollState;

                    /**
                     * 滑动状态改变
                     * SCROLL_STATE_IDLE = 0 静止
                     */
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Recorded so onScrolled can tell a user drag or fling from a scroll that
                        // happens while idle.
                        scrollState = newState;
                    }

                    /**
                     * RecyclerView 被滑动的时候调用
                     * dx 水平滑动距离
                     * dy 垂直滑动距离
                     */
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // A programmatic jump from a tap reports onScrolled while the state is
                        // idle, so this keeps the tapped selection from being overwritten.
                        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {      //静止状态不做处理
                            return;
                        }
                        linearManager.findLastVisibleItemPosition();
                        int firstItemPosition = linearManager.findFirstVisibleItemPosition();     //获取第一个可视项的位置
                        // Example: dragging from category "A" at row 0 into "B" at row 1 gives
                        // firstItemPosition 1, the names differ, so item 1 is selected and
                        // menu_name becomes "B".
                        if (!bean.getData().get(firstItemPosition).getName().equals(menu_name)) {
                            menu_name = bean.getData().get(firstItemPosition).getName();
                            sellingGoodsLeftLVAdapter.setSelectItem(firstItemPosition);
                            sellingGoodsLeftLVAdapter.notifyDataSetInvalidated();
                        }
                    }
                });
            }
        } else {
            Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public static TypeMarketPurchaseFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        TypeMarketPurchaseFragment fragment = new TypeMarketPurchaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Balances the registration in initView so EventBus holds no reference to the destroyed
        // fragment and delivers nothing to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
