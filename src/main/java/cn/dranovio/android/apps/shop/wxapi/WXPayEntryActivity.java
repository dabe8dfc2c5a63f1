/*
 * Receives WeChat Pay results and sends the user back to MainActivity with an extra naming the
 * next screen. The intent is passed to the API in initView and again in onNewIntent, and the SDK
 * reports the outcome through onResp. Cancel and communication failure send "OrderAllActivity";
 * success sends "OrderPayCompleteActivity" with the _wxapi_payresp_extdata extra as intent_price.
 * The activity finishes after every response.
 */
package cn.dranovio.android.apps.shop.wxapi;

import android.content.Intent;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.app.BaseActivity;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private String mTime;

    @Override
    public int getLayoutId() {
        return R.layout.wxpay_result;
    }

    @Override
    public void initView() {

        mTime = getIntent().getStringExtra("next");

        // The API object is created here and reused in onNewIntent, so initView must run before
        // any new intent arrives.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        setIntent(intent);
        //onNewIntent 回调是 getIntent 旧值, 这行代码能设置当前intent为最新值
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes activities
        // above it; intent_main carries the target screen name.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("intent_main", "OrderAllActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            ToastUtils.show("支付取消");
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_COMM) {
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("intent_main", "OrderAllActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            ToastUtils.show("支付失败");
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

            // The price comes from the current intent, which onNewIntent keeps up to date through
            // setIntent.
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("intent_main", "OrderPayCompleteActivity")
                    .putExtra("intent_price",getIntent().getStringExtra("_wxapi_payresp_extdata"))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            ToastUtils.show("支付成功");
        }
        // Error codes other than the three handled above lead nowhere but still close this screen.
        finish();
    }
}
