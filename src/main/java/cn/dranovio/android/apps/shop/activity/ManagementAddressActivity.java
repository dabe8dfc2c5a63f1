/*
 * Shows the user's saved addresses in a swipeable list, with pull-to-refresh and paged loading
 * through AddressListPresenter. initView attaches the presenter and asks for page 1 with page size
 * "200". The presenter answers through the View callbacks: onInitSuccess appends rows to mList,
 * which the adapter holds by reference, and moves page forward. Delete and default-change results
 * come back through onDelectSuccess and onAddAddressSuccess, which edit mList in place. A 401
 * status in any of these callbacks clears the stored login fields and the global token, then opens
 * the login screen.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.ManagementAddressListAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.contract.AddressListContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.AddressListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.SlideRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManagementAddressActivity extends BaseMvpActivity<AddressListPresenter> implements AddressListContract.View {

    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rv_address_list)
    SlideRecyclerView rvAddressList;
    @BindView(R.id.tv_bottom_add_address)
    TextView tvAddAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    /**
     * Layout params of llState, kept after initHigh sets its height to the status bar height.
     */
    private RelativeLayout.LayoutParams item_bar;
    /**
     * Value of the "from" intent extra; only "confirm" makes a row tap return a result to the
     * caller.
     */
    private String from;
    private Activity mContext;

    private ManagementAddressListAdapter managementAddressListAdapter;
    /**
     * The same list instance is handed to the adapter, so rows added or removed here show up after
     * notifyDataSetChanged. It is cleared when page 1 arrives and appended to for later pages.
     */
    private List<AddressListBeen.DataBean> mList = new ArrayList<>();
    /**
     * The next page number to request, counted from 1. It is reset to 1 on refresh or after an
     * address is added, and grows only when a non-empty page arrives.
     */
    private int page = 1;

    @Override
    public void initView() {
        mContext = this;
        initHigh();
        // The presenter must be attached before the first request so its replies can reach this
        // view.
        mPresenter = new AddressListPresenter();
        mPresenter.attachView(this);

        page = 1;
        // The first load passes false as the second flag. Pull-to-refresh and the reload after
        // adding pass true, and load-more passes false for both flags.
        mPresenter.initAddressData(true, false, page + "", "200");
        from = getIntent().getStringExtra("from");

        rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        rvAddressList.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the presenter as well, so actions started from a row go to the same
        // presenter whose callbacks edit mList.
        managementAddressListAdapter = new ManagementAddressListAdapter(mContext, mList, mPresenter);
        managementAddressListAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only a screen opened with "confirm" returns the tapped row: the DataBean is cast
                // to Serializable, put under "data" with RESULT_OK, and the screen closes. In any
                // other mode a tap does nothing here.
                if (from.equals("confirm")) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) mList.get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        rvAddressList.setAdapter(managementAddressListAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to 1 makes onInitSuccess clear mList before it adds the reply,
                // so refreshed rows are not appended after the old ones.
                page = 1;
                mPresenter.initAddressData(true, true, page + "", "200");
            }
        });
    }

    /**
     * Sets the llState spacer to the status bar height, so content stays below the status bar in
     * full-screen mode. The cast requires llState's parent to be a RelativeLayout; any other
     * parent throws ClassCastException.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(ManagementAddressActivity.this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(ManagementAddressActivity.this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Handles one page of results. Example: page 1 returns 5 rows, so the list is cleared,
     * load-more is enabled, page becomes 2, and the hint is hidden. A later load-more that returns
     * 0 rows calls finishLoadMoreWithNoMoreData, leaves page at 2, and keeps the 5 rows.
     */
    @Override
    public void onInitSuccess(AddressListBeen addressListBeen) {
        if (addressListBeen.getStatus() == 200) {
            if (page == 1) {
                mList.clear();
                // The listener is installed again on each first-page reply. It reads page when it
                // fires, so it always asks for the page value current at that moment.
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        mPresenter.initAddressData(false, false, page + "", "200");
                    }
                });
            }

            // An empty page marks the end of the data without moving page forward, so page still
            // points at the first missing page.
            if (addressListBeen.getData().size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page = page + 1;
            }
            Log.e("QQQ", addressListBeen.getData().toString());
            mList.addAll(addressListBeen.getData());
            managementAddressListAdapter.notifyDataSetChanged();

            // The empty-state hint depends on the merged list, not on the page just received.
            if (mList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }
        } else {
            // Unauthorized: clear the saved login and open the login screen
            if (addressListBeen.getStatus() == 401){
                // The four keys in the "login" preferences and Constants.APP_TOKEN are reset
                // before the login screen opens. This activity is not finished, so it stays on the
                // back stack.
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("head_url");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("nickname");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("is_store");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("token");

                Constants.APP_TOKEN = "";
                startActivity(new Intent(ManagementAddressActivity.this, OneLoginMainActivity.class));
            }else {
                // Any other failure status only shows the server message; mList and page are left
                // unchanged.
                Toast.makeText(ManagementAddressActivity.this, addressListBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDelectSuccess(DeleteAddressBeen deleteAddressBeen, int position) {
        if (deleteAddressBeen.getStatus() == 200) {
            // The index comes from the caller. It must still point at the deleted row, so mList
            // must not have changed since the delete was requested.
            mList.remove(position);
            managementAddressListAdapter.notifyDataSetChanged();
        } else {
            // Unauthorized: clear the saved login and open the login screen
            if (deleteAddressBeen.getStatus() == 401){
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("head_url");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("nickname");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("is_store");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("token");

                Constants.APP_TOKEN = "";
                startActivity(new Intent(ManagementAddressActivity.this, OneLoginMainActivity.class));
            }else {
                Toast.makeText(ManagementAddressActivity.this, deleteAddressBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onAddAddressSuccess(AddAddressBeen addAddressBeen, int position, int beforIndex) {
        if (addAddressBeen.getStatus() == 200) {
            // Moves the default flag from row beforIndex to row position. Example: beforIndex 0
            // and position 2 give row 0 the value 0 and row 2 the value 1. If both indexes are
            // equal, the second write wins and the row stays at 1.
            mList.get(beforIndex).setIs_default(0);
            mList.get(position).setIs_default(1);
            managementAddressListAdapter.notifyDataSetChanged();
        } else {
            // Unauthorized: clear the saved login and open the login screen
            if (addAddressBeen.getStatus() == 401){
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("head_url");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("nickname");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("is_store");
                UtilsData.getPreference(ManagementAddressActivity.this, "login").remove("token");

                Constants.APP_TOKEN = "";
                startActivity(new Intent(ManagementAddressActivity.this, OneLoginMainActivity.class));
            }else {
                Toast.makeText(ManagementAddressActivity.this, addAddressBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Back closes the screen. The add button opens AddAddressActivity in "management" mode with
     * is_default "0" and an empty id, using request code 101.
     */
    @OnClick({R.id.iv_location_back, R.id.tv_bottom_add_address})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location_back:
                finish();
                break;
            case R.id.tv_bottom_add_address:
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("from", "management");
                intent.putExtra("is_default", "0");
                intent.putExtra("id", "");
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_address;
    }

    /**
     * Ends the pull-to-refresh animation and reports success to the refresh layout.
     */
    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void finishLoadMore() {
        // Ends the load-more animation with success; the no-more-data state is set separately in
        // onInitSuccess.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 101 reloads from page 1, with the same flags as
        // pull-to-refresh. A cancelled add leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                page = 1;
                mPresenter.initAddressData(true, true, page + "", "200");
            }
        }
    }
}
