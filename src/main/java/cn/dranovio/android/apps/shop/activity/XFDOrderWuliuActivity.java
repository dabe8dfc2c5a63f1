/*
 * Shows the logistics route of one order. It reads the order id and logistics type from the
 * launching intent and asks XFdOrderWuliuPresenter for one of two route queries. Each success
 * callback handles a status of 200 by showing the express number, wiring tvFuzhi to copy it and
 * filling rvWuliu with a type-specific adapter. Any other status shows the response message as a
 * toast. llState is first resized to the status bar height, and the back icon finishes the
 * activity.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.XFDWuliuDamaAdapter;
import cn.dranovio.android.apps.shop.adapter.XFDWuliuShunFengAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.OrderWuliuDaMaBeen;
import cn.dranovio.android.apps.shop.bean.OrderWuliuShunFengBeen;
import cn.dranovio.android.apps.shop.contract.XFdOrderWuliuContract;
import cn.dranovio.android.apps.shop.presenter.XFdOrderWuliuPresenter;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

public class XFDOrderWuliuActivity extends BaseMvpActivity<XFdOrderWuliuPresenter>
        implements XFdOrderWuliuContract.View {
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rv_wuliu)
    RecyclerView rvWuliu;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_fuzhi)
    TextView tvFuzhi;
    /**
     * Layout params of llState, cast to RelativeLayout.LayoutParams, so llState's parent must be a
     * RelativeLayout or initHigh throws ClassCastException.
     */
    private RelativeLayout.LayoutParams item_bar;
    private String orderId;
    private XFDWuliuDamaAdapter xfdWuliuDamaAdapter;
    private XFDWuliuShunFengAdapter shunFengAdapter;
    /**
     * Picks the query: exactly "1" selects orderWuliuDama, any other non-null value
     * orderWuliuFeng.
     */
    private String logistics_type;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdorder_wuliu;
    }

    @Override
    public void initView() {
        initHigh();
        // The presenter is created and attached before any request is sent, so it has a view to
        // report to.
        mPresenter = new XFdOrderWuliuPresenter();
        mPresenter.attachView(this);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        logistics_type = intent.getStringExtra("logistics_type");
        // For example, "1" calls orderWuliuDama(orderId), while "2" or "0" both call
        // orderWuliuFeng(orderId).
        if (logistics_type.equals("1")) {
            mPresenter.orderWuliuDama(orderId);
        } else {
            mPresenter.orderWuliuFeng(orderId);
        }
        // rvWuliu gets a vertical linear layout here, but its adapter is set only in a success
        // callback with status 200, so after a failed response the list stays empty.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWuliu.setLayoutManager(manager);
        rvWuliu.setItemAnimator(new DefaultItemAnimator());
    }

    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onOrderWuliuDamaSuccess(OrderWuliuDaMaBeen bean) {
        // Only status 200 counts as success; bean.getData() is read only in this branch.
        if (bean.getStatus() == 200) {
            tvOrderNum.setText("订单号码：" + bean.getData().getExpress_number());
            // tvFuzhi has no listener until a successful response arrives; this one captures bean,
            // so it copies this response's number, and a later response replaces it.
            tvFuzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        // Appending an empty string turns the express number into a String
                        // whatever its type, giving "null" if it is null.
                        Utils.copy(XFDOrderWuliuActivity.this, bean.getData().getExpress_number() + "");
                        Toast.makeText(XFDOrderWuliuActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            xfdWuliuDamaAdapter =
                    new XFDWuliuDamaAdapter(this, bean.getData().getRouters());
            rvWuliu.setAdapter(xfdWuliuDamaAdapter);
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOrderWuliuFengSuccess(OrderWuliuShunFengBeen bean) {
        // Same steps as onOrderWuliuDamaSuccess with the ShunFeng bean and adapter; only the
        // adapter set last is shown in rvWuliu.
        if (bean.getStatus() == 200) {
            tvOrderNum.setText("订单号码：" + bean.getData().getExpress_number());
            tvFuzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        Utils.copy(XFDOrderWuliuActivity.this, bean.getData().getExpress_number() + "");
                        Toast.makeText(XFDOrderWuliuActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            shunFengAdapter =
                    new XFDWuliuShunFengAdapter(this, bean.getData().getRouters());
            rvWuliu.setAdapter(shunFengAdapter);
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only iv_back is wired to this method; any other id falls to default and is ignored.
     */
    @OnClick({R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

}
