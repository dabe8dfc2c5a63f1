/*
 * Shows the user's delivery addresses in a pull-to-refresh list and fetches the list again every
 * time the screen resumes. onResume calls autoRefresh, which triggers onRefresh, which runs
 * netUserAddressList; that request stops the spinner in onEnd and replaces the adapter data on
 * success. Taps on row children share one handler: the edit icon opens AddAddressActivity with the
 * row's bean, the delete button posts that row's id and removes the row, and tapping the row
 * itself returns the bean as the result only when the screen was opened with from=confirm. Because
 * the list is fetched again on resume, changes made in AddAddressActivity show up once the user
 * returns.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ManagementAddressAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AddressBean;
import cn.dranovio.android.apps.shop.bean.AddressDeleteBean;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressManagementActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_bottom_add_address)
    TextView addAddress;
    @BindView(R.id.address_list_back)
    ImageView backImg;
    @BindView(R.id.address_recyer)
    RecyclerView addressRe;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initView and read by both network callbacks, so initView must run before any
     * refresh.
     */
    ManagementAddressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_address;
    }

    // Repeated clicks are filtered by AopClickAspect, which wraps this method
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bottom_add_address://新增
                // Tags a new-address launch with from=address, while the edit path below uses
                // address_list.
                startActivity(new Intent(this, AddAddressActivity.class).putExtra("from", "address"));
                break;
            case R.id.address_list_back:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        addAddress.setOnClickListener(this);
        backImg.setOnClickListener(this);

        mRefreshLayout.setOnRefreshListener(this);
        // The list arrives in a single request, so only pull-to-refresh is enabled.
        mRefreshLayout.setEnableLoadMore(false);
        // A span count of 1 makes this a single vertical column.
        addressRe.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ManagementAddressAdapter();
        addressRe.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh shows the spinner and calls onRefresh, so the list is fetched on first open
        // and again on every return to this screen.
        mRefreshLayout.autoRefresh();
    }

    private void netUserAddressList() {
        EasyHttp.get(this).api(new AddressBean()).request(new HttpCallback<HttpData<List<AddressBean.Bean.DataBean>>>(this) {

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Finishing the refresh here rather than in onSucceed also stops the spinner when
                // the request fails.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onSucceed(HttpData<List<AddressBean.Bean.DataBean>> result) {
                // The empty view is only attached when the list is empty, but setNewData still
                // runs with the empty list, so rows from an earlier load are cleared.
                if (result.getData().size() < 1) {
                    adapter.setEmptyView(Utils.setEmptyView(AddressManagementActivity.this, R.mipmap.empty_address, "暂无收货地址"));
                }
                adapter.setNewData(result.getData());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        netUserAddressList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

        // The bean is read before the switch so that all three branches, including the later
        // delete callback, act on the same row object.
        AddressBean.Bean.DataBean bean = (AddressBean.Bean.DataBean) adapter.getData().get(position);

        switch (view.getId()) {
            case R.id.iv_update://编辑
                Intent intent2 = new Intent(mContext, AddAddressActivity.class);
                intent2.putExtra("from", "address_list");
                intent2.putExtra("data", bean);
                mContext.startActivity(intent2);
                break;
            case R.id.item_address_manager:
                //确认订单页面进入
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("confirm")) {
                    // When opened from the order confirmation flow, a row tap hands the chosen
                    // bean back to the caller and closes; from anywhere else the tap does nothing.
                    Intent intent3 = new Intent();
                    intent3.putExtra("data", bean);
                    setResult(RESULT_OK, intent3);
                    finish();
                }
                break;
            case R.id.btnDelete://删除一个
                // The delete request takes a list of ids; here it holds exactly one.
                List id = new ArrayList<>();
                id.add(bean.getId());
                EasyHttp.post(this).api(new AddressDeleteBean().setIds(id)).request(new HttpCallback<AddressDeleteBean.Bean>(this) {
                    @Override
                    public void onSucceed(AddressDeleteBean.Bean result) {
                        if (result.getStatus() == 10000) {
                            // The row is found again by indexOf instead of using position, because
                            // a refresh may reorder or replace the list while the request is
                            // pending; if no match is found, indexOf gives -1 and nothing is
                            // removed.
                            int index = adapter.getData().indexOf(bean);
                            if (index >= 0) {
                                adapter.remove(index);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any status other than 10000 leaves the row in place and shows the
                            // server's message.
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });

                break;

        }
    }
}
