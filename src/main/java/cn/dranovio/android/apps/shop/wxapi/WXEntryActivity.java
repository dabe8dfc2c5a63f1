/*
 * Handles the WeChat SDK's callbacks for login and share requests, and starts login through
 * loginWeixin. onCreate hands the launching intent to the shared API object in Constants.wx_api,
 * which calls back onReq or onResp. A successful login response carries an authorization code that
 * is posted on the default EventBus as a WeChatCodeEvent; other outcomes only show a toast. The
 * activity finishes after every response.
 */
package cn.dranovio.android.apps.shop.wxapi;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.dranovio.android.apps.shop.app.Constants;
import cn.dranovio.android.apps.shop.evenbus.WeChatCodeEvent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Compared with the response type to tell login responses from share responses; any other type
     * is handled as a share result.
     */
    public int WX_LOGIN = 1;


    /**
     * Holds the last login response; it is only assigned for responses of type WX_LOGIN.
     */
    private SendAuth.Resp resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onReq and onResp are only reached through this call.
        Constants.wx_api.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("baseResp", "baseReq==");
    }


    /**
     * When WeChat is installed, sends an authorization request with scope snsapi_userinfo and
     * state app_wechat; otherwise shows a toast and sends nothing. The result arrives later in
     * onResp.
     */
    public static void loginWeixin(Context context, IWXAPI iwxapi) {
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req _req_auth = new SendAuth.Req();
            _req_auth.scope = "snsapi_userinfo";
            _req_auth.state = "app_wechat";
            iwxapi.sendReq(_req_auth);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("baseResp", baseResp.openId + "===");
        if (baseResp.getType() == WX_LOGIN) {
            // The cast relies on WX_LOGIN matching the type of SendAuth responses.
            resp = (SendAuth.Resp) baseResp;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(WXEntryActivity.this, "用户拒绝授权", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXEntryActivity.this, "用户取消登录", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // String.valueOf turns a null code into the text "null" instead of failing.
                    String code = String.valueOf(resp.code);
                    Log.e("baseResp", code + "==code=");
                    if (resp instanceof SendAuth.Resp) {
                        // Subscribers to WeChatCodeEvent receive the code; this activity does
                        // nothing more with it.
                        EventBus.getDefault().post(new WeChatCodeEvent(code));
                    }
                    break;
                default:
                    break;
            }
        } else {
            System.out.println("------------分享回调------------");
            // Error codes other than the three listed show no toast.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(WXEntryActivity.this, "分享拒绝", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXEntryActivity.this, "分享取消", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
        // Closes this callback screen whatever the outcome.
        finish();

    }


}
