/*
 * Shows a paged list of a store's orders that can be withdrawn, lets the user choose orders one by
 * one or all at once, and submits the choice. The presenter loads pages and calls back
 * onWithdrawalListSuccess, which fills mList, advances page and installs the load-more listener;
 * the adapter shares mList and reports taps to onItemClick. Selection has two modes held in
 * is_select_all: in normal mode the checked orders are included, while in select-all mode the
 * unchecked ones are excluded from the server's totals. onViewClicked builds the id list for
 * whichever mode is active, and a successful submit opens WithdrawalDetailsActivity and closes
 * this screen.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.WithdrawalListAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.SubmitWithdrawalBeen;
import cn.dranovio.android.apps.shop.bean.WithdrawalListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.WithdrawalListContract;
import cn.dranovio.android.apps.shop.presenter.WithdrawalListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalListActivity extends BaseMvpActivity<WithdrawalListPresenter> implements WithdrawalListContract.View, ItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Next page number to request. It is reset to 1 on refresh and incremented after each
     * non-empty page, so a value of 1 in onWithdrawalListSuccess marks a fresh list.
     */
    private int page = 1;
    /**
     * Page size sent with each request.
     */
    private int limit = 10;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    /**
     * Backing list given to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<WithdrawalListBeen.DataBean.OrderListBean> mList = new ArrayList<>();
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private WithdrawalListAdapter withdrawalListAdapter;
    @BindView(R.id.ll_hint)
    LinearLayout mHint;
    /**
     * Screen variant read from the intent extra "type". 0 picks the orange drawables and
     * background, any other value picks the green ones, and the value is passed on to the adapter
     * and the details screen.
     */
    private int type = 0;
    private String storeId;
    @BindView(R.id.ll_num)
    LinearLayout llNum;

    /**
     * When true, every status-0 order counts as chosen unless its is_select flag is cleared, and
     * this includes orders on pages not yet loaded.
     */
    private boolean is_select_all = false;//是否是全选状态
    /**
     * Rebuilt from scratch before each submit as comma-separated order_sn values.
     */
    private String ids = "";
    /**
     * Server totals from the latest page response. The select-all figures are derived from them by
     * subtracting the excluded loaded orders.
     */
    private double totalMoney = 0; //可提现总金额
    private int totalNum = 0; //可提现总数量

    /**
     * Running figures for the current selection, recomputed in onItemClick and reset on refresh.
     */
    private double total_price = 0;
    private int total_num = 0;

    @OnClick({R.id.iv_back, R.id.tv_all_select, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Toggles select-all mode. Only status-0 orders change their flags, since orders of
            // other statuses stay flagged selected from loading.
            case R.id.tv_all_select:
                is_select_all = !is_select_all;
                ids = "";
                if (is_select_all) {
                    for (WithdrawalListBeen.DataBean.OrderListBean bean : mList) {
                        if (bean.getOrder_status()==0) {
                            bean.setIs_select(true);
                        }
                    }
                    if (type == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_select_orange);
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_select_green);
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    }
                    // In select-all mode the footer shows the server totals, which also cover
                    // pages not yet loaded.
                    tvNum.setText(totalNum + "");
                    tvTotalPrice.setText(totalMoney + "");
                    llNum.setVisibility(View.VISIBLE);
                } else {
                    for (WithdrawalListBeen.DataBean.OrderListBean bean : mList) {
                        if (bean.getOrder_status()==0) {
                            bean.setIs_select(false);
                        }
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.d99999_oval);
                    // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    llNum.setVisibility(View.GONE);
                }
                withdrawalListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_submit:
                ids = "";
                String type_ = "";
                // In select-all mode the ids list the excluded orders and type_ is "1"; otherwise
                // the ids list the included orders and type_ is "0". For example, with status-0
                // orders A, B and C and only B unchecked in select-all mode, ids holds B's
                // order_sn alone.
                if (is_select_all) {
                    type_ = "1";
                    for (WithdrawalListBeen.DataBean.OrderListBean bean : mList) {
                        if (bean.getOrder_status()==0) {
                            if (!bean.isIs_select()) {
                                // The first id is taken bare so the joined string has no leading
                                // comma.
                                if (ids.isEmpty()) {
                                    ids = bean.getOrder_sn();
                                } else {
                                    ids = ids + "," + bean.getOrder_sn();
                                }
                            }
                        }
                    }
                } else {
                    type_ = "0";
                    for (WithdrawalListBeen.DataBean.OrderListBean bean : mList) {
                        if (bean.getOrder_status()==0) {
                            if (bean.isIs_select()) {
                                if (ids.isEmpty()) {
                                    ids = bean.getOrder_sn();
                                } else {
                                    ids = ids + "," + bean.getOrder_sn();
                                }
                            }
                        }
                    }
                }
                mPresenter.submitWithdrawal(storeId, type_, "1", ids, "");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_list;
    }

    @Override
    public void initView() {
        // The presenter is built and attached before the first request so its callbacks can reach
        // this view.
        mPresenter = new WithdrawalListPresenter();
        mPresenter.attachView(this);
        type = getIntent().getIntExtra("type", 0);
        storeId = UtilsData.getPreference(this, "login").getString("storeId");
        // The adapter set up below is given the same mList that onWithdrawalListSuccess fills.
        mPresenter.withdrawalList(true, true, storeId, page + "", limit + "");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(manager);
        withdrawalListAdapter = new WithdrawalListAdapter(this, mList, type,this);
        rvList.setAdapter(withdrawalListAdapter);

        // Pull-to-refresh drops any selection and restarts at page 1, so the reloaded orders come
        // in with select-all off.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                total_price = 0;
                total_num = 0;
                is_select_all = false;
                Drawable drawable = getResources().getDrawable(R.drawable.d99999_oval);
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                llNum.setVisibility(View.GONE);
                page = 1;

                mPresenter.withdrawalList(true, false, storeId, page + "", limit + "");
            }

        });
        // Submit button background follows the same type rule as the icons: 0 gives orange,
        // anything else gives green.
        if (type == 0) {
            tvSubmit.setBackgroundResource(R.drawable.dfb9129_bg_r3);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.d02c557_bg_r3);
        }

    }

    @Override
    public void showLoading() {
        // The progress dialog is a shared singleton, so it is shown only if it is not already
        // showing.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onWithdrawalListSuccess(WithdrawalListBeen withdrawalListBeen) {
        // Only status 200 counts as success. Any other status shows the server message and leaves
        // the list and page unchanged.
        if (withdrawalListBeen.getStatus() == 200) {
            totalMoney = withdrawalListBeen.getData().getCash_out_money();
            totalNum = withdrawalListBeen.getData().getTotal();
            // page is still 1 here only for the first response after start or refresh, because it
            // is incremented below. That response replaces the list and installs the load-more
            // listener, which then requests whatever page value is current.
            if (page == 1) {
                mList.clear();
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.withdrawalList(false, false, storeId, page + "", limit + "");
                    }
                });
            }
            // An empty page ends paging and a non-empty one moves page on. For example, with limit
            // 10, after pages 1 and 2 return items page is 3, and an empty page 3 stops any
            // further load-more.
            if (withdrawalListBeen.getData().getOrder_list().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
            }
            // Status-0 orders take the current mode as their flag, so orders loaded during
            // select-all come in chosen. Orders of other statuses are flagged selected and are
            // skipped by every selection loop.
            for (WithdrawalListBeen.DataBean.OrderListBean bean : withdrawalListBeen.getData().getOrder_list()) {
                if (bean.getOrder_status()==0) {
                    bean.setIs_select(is_select_all);
                } else {
                    bean.setIs_select(true);
                }
                mList.add(bean);
            }

            withdrawalListAdapter.notifyDataSetChanged();

            // The empty hint shows only when no order has been loaded at all.
            if (mList.size() == 0) {
                mHint.setVisibility(View.VISIBLE);
            } else {
                mHint.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, withdrawalListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubmitWithdrawalSuccess(SubmitWithdrawalBeen submitWithdrawalBeen) {
        if (submitWithdrawalBeen.getStatus() == 200) {
            // The screen closes after opening the details screen, so pressing back does not return
            // to this list.
            Intent intent = new Intent(WithdrawalListActivity.this, WithdrawalDetailsActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("data", submitWithdrawalBeen.getData());
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, submitWithdrawalBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    protected void onDestroy() {
        mList.clear();
        mList = null;
        super.onDestroy();
    }

    /**
     * Recomputes the footer totals and the select-all icon from the is_select flags as they stand
     * when the adapter reports a tap. Taps on orders whose status is not 0 change nothing.
     */
    @Override
    public void onItemClick(int position) {
        if (mList.get(position).getOrder_status()==0) {
            // In select-all mode the totals start from the server figures and each unchecked
            // loaded order is subtracted. For example, totalMoney 100 and totalNum 5 with one
            // unchecked order priced 20 gives 80 and 4.
            if (is_select_all) {
                total_price = totalMoney;
                total_num = totalNum;
                boolean isSelect = true;
                for (WithdrawalListBeen.DataBean.OrderListBean bean : mList) {
                    if (bean.getOrder_status()==0) {
                        if (!bean.isIs_select()) {
                            total_price = Utils.subDouble(total_price, bean.getPay_price());
                            total_num--;
                            isSelect = false;
                        }
                    }
                }
                // Nothing is excluded, so the full select icon is shown with the server totals.
                if (isSelect) {
                    if (type == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_select_orange);
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_select_green);
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    }
                    tvNum.setText(totalNum + "");
                    tvTotalPrice.setText(totalMoney + "");
                    llNum.setVisibility(View.VISIBLE);
                } else {
                    // When exclusions bring the amount to 0, the mode drops back to normal and the
                    // footer hides. Otherwise the partial select-all icon is shown with the
                    // reduced figures.
                    if (total_price == 0) {
                        is_select_all = false;
                        llNum.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.drawable.d99999_oval);
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        tvNum.setText(total_num + "");
                        tvTotalPrice.setText(total_price + "");
                        llNum.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            Drawable drawable = getResources().getDrawable(R.drawable.icon_select_all_orange);
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.icon_select_all_green);
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                        }

                    }
                }

            } else {
                // In normal mode the totals are summed from checked status-0 orders only.
                total_price = 0;
                total_num = 0;
                boolean allSelect = true;
                for (WithdrawalListBeen.DataBean.OrderListBean bean : mList) {
                    if (bean.getOrder_status()==0) {
                        if (bean.isIs_select()) {
                            total_price = Utils.addDouble(total_price, bean.getPay_price());
                            total_num++;
                        } else {
                            allSelect = false;
                        }
                    }
                }
                // Reaching the server amount switches to select-all mode. For example, totalMoney
                // 50 with checked orders priced 20 and 30 sums to 50.
                if (total_price == totalMoney) {
                    is_select_all = true;
                }

                // allSelect is true when every loaded status-0 order is checked, which shows the
                // full icon even if is_select_all stayed false.
                if (allSelect) {
                    tvNum.setText(total_num + "");
                    tvTotalPrice.setText(total_price + "");
                    llNum.setVisibility(View.VISIBLE);
                    if (type == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_select_orange);
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_select_green);
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                    }
                } else {
                    // The footer hides when nothing is checked, and the icon goes back to the
                    // plain oval.
                    if (total_num == 0) {
                        llNum.setVisibility(View.GONE);
                    } else {
                        llNum.setVisibility(View.VISIBLE);
                    }
                    tvNum.setText(total_num + "");
                    tvTotalPrice.setText(total_price + "");
                    Drawable drawable = getResources().getDrawable(R.drawable.d99999_oval);
                    // 调用setCompoundDrawables时，必须调用Drawable.setBounds（）方法指定边界。
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAllSelect.setCompoundDrawables(drawable, null, null, null);
                }
            }
        }
    }
}
