/*
 * Shows the shipment tracking for one combined order. initView wires the back and copy buttons,
 * attaches an OrderTrackingAdapter to a single-column vertical list, then requests tracking data
 * for the "combineOrderId" intent extra. A progress dialog covers the request and is closed in
 * onEnd. A status of 10000 fills the courier name, waybill number and track list. Any other status
 * shows placeholders and the server message and hides the copy button.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.OrderTrackingAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.OrderTrackingBean;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

public class OrderTrackingActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.express_information_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.order_tracking_back)
    ImageView back;
    @BindView(R.id.courier_services_company_text)
    TextView expressName;
    @BindView(R.id.waybill_no_text)
    TextView expressNo;
    @BindView(R.id.order_tracking_copy)
    TextView copy;
    OrderTrackingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_tracking;
    }

    @Override
    public void initView() {
        copy.setOnClickListener(this);
        back.setOnClickListener(this);
        adapter = new OrderTrackingAdapter();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        // The request starts only after the adapter is attached, so onSucceed can hand the track
        // list straight to it.
        netOrderDetail(getIntent().getStringExtra("combineOrderId"));
    }
    private void netOrderDetail(String orderId) {
        ProgressDialog.getInstance().show(this);
        OrderTrackingBean data = new OrderTrackingBean().setCombineOrderId(orderId);

        EasyHttp.get(this)
                .api(data)
                .request(new HttpCallback<OrderTrackingBean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Closing the dialog in onEnd rather than in onSucceed lets it close when
                        // the request ends by either route.
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(OrderTrackingBean result) {
                        // Any status other than 10000 is treated as a failed lookup, and the track
                        // list keeps whatever it held before.
                        if (result.getStatus() != 10000) {
                            // Hiding the copy button stops the "--" placeholder from being copied
                            // as a waybill number.
                            copy.setVisibility(View.GONE);
                            expressName.setText("--");
                            expressNo.setText("--");
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                         expressName.setText(result.getData().getExpressName());
                        expressNo.setText(result.getData().getExpressNo());
                        adapter.setNewData(result.getData().getTrackInfo());
                    }
                });

    }

    // Repeated clicks are filtered by AopClickAspect, which is woven around this method.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_tracking_back:
                finish();
                break;
            case R.id.order_tracking_copy:
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the waybill view currently shows, which is the waybill number
                // after a successful load.
                cmb.setText(expressNo.getText());
                ToastUtils.show("复制成功");
                break;

        }
    }
}
