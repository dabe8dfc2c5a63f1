/*
 * Runs the one-tap login flow and the WeChat fallback. Depending on the server's answer, it either
 * stores the session or sends the user to MobileBindActivity. initView attaches the presenter,
 * registers for EventBus events, configures OneLoginUtils from Holder settings and then requests a
 * token; OneLoginUtils reports back through oneLoginResult, which closes the screen. A
 * WeChatLoginEvent starts WeChat authorisation, and a WeChatCodeEvent carrying a code goes to the
 * presenter's checkBindPhone. onDestroy undoes the EventBus registration and detaches the
 * presenter.
 */
package cn.dranovio.android.apps.shop.activity.login;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.apps.MyApp;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.contract.OtherLoginContract;
import cn.dranovio.android.apps.shop.evenbus.IMloginMessage;
import cn.dranovio.android.apps.shop.evenbus.WeChatCodeEvent;
import cn.dranovio.android.apps.shop.evenbus.WeChatLoginEvent;
import cn.dranovio.android.apps.shop.presenter.OtherLoginPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.GlideUtils;
import cn.dranovio.android.apps.shop.util.Holder;
import cn.dranovio.android.apps.shop.util.OneLoginResult;
import cn.dranovio.android.apps.shop.util.OneLoginUtils;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.util.WindowUtils;
import cn.dranovio.android.apps.shop.wxapi.WXEntryActivity;

import com.geetest.onelogin.OneLoginHelper;
import com.umeng.socialize.PlatformConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneLoginMainActivity extends BaseMvpActivity<OtherLoginPresenter> implements OtherLoginContract.View {

    /**
     * Set in initView: true only when Holder's login style equals 2, false for any other value. It
     * is then passed to OneLoginHelper to set the orientation.
     */
    private boolean isPortrait = false; // 是否竖屏

    private OneLoginUtils oneLoginUtils;
    private ImageView phoneImage;
    /**
     * Both callbacks end in finish(). onResult(int) first runs the superclass handling and then
     * calls the no-argument overload, which this class overrides.
     */
    private OneLoginResult oneLoginResult = new OneLoginResult() {
        @Override
        public void onResult() {
            finish();
        }

        @Override
        public void onResult(int i) {
            super.onResult(i);
            onResult();
        }

    };




    @Override
    public void initView() {
        mPresenter = new OtherLoginPresenter();
        mPresenter.attachView(this);
        // Registration is what lets onWeChatLogin and loginWechat receive events; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        phoneImage = findViewById(R.id.phone_iv);
        getWindow().setWindowAnimations(R.style.AnimBottom);

        oneLoginUtils = new OneLoginUtils(this, oneLoginResult);

        oneLoginUtils.setSenseBotEnable(Holder.with().isEnableSenseBot());
        // 手机横竖屏配置
        if (Holder.with().getOneLoginStyle() == 2) {
            isPortrait = true;
        } else {
            isPortrait = false;
        }
        // 按配置设置屏幕方向
        OneLoginHelper.with().setRequestedOrientation(this, isPortrait);
        WindowUtils.setStatusBar(this);
        GlideUtils.loadGifResource(this,R.drawable.getphone,phoneImage);
        // Called last so the sense-bot and orientation settings above are already applied when the
        // request starts.
        oneLoginUtils.requestToken();

    }

    @Override
    public void onLoginCodeSuccess(LogininfoBean classifyBeans) {

    }

    @Override
    public void onSendSmsSuccess(LogininfoBean classifyBeans) {

    }

    @Override
    public void onCheckBindPhoneSuccess(LogininfoBean logininfoBean) {
        // Any status other than 200 only shows the server's message and leaves the screen open.
        if(logininfoBean.getStatus() == 200){
            if (logininfoBean.getData().isIs_login()) {
                // The token is written both to the static Constants.APP_TOKEN for the running
                // process and to the login preferences.
                Constants.APP_TOKEN = logininfoBean.getData().getToken();
                UtilsData.getPreference(this, "login").put("token", Constants.APP_TOKEN);
                // Empty values are stored as defaults: an empty is_store becomes 0, and an empty
                // nickname or avatar becomes an empty string.
                UtilsData.getPreference(this, "login").put("is_store", EmptyUtil.isEmpty(logininfoBean.getData().getUserInfo().getIs_store())?0:logininfoBean.getData().getUserInfo().getIs_store());
                UtilsData.getPreference(this, "login").put("nickname", EmptyUtil.isEmpty(logininfoBean.getData().getUserInfo().getNickname())?"":logininfoBean.getData().getUserInfo().getNickname());
                UtilsData.getPreference(this, "login").put("head_url", !EmptyUtil.isEmpty(logininfoBean.getData().getUserInfo().getAvatar())?logininfoBean.getData().getUserInfo().getAvatar():"");
                // Posted after the preferences are written, so subscribers that read them see the
                // new values. onVerifyEnd then ends the one-tap verification before the screen
                // closes.
                EventBus.getDefault().post(new IMloginMessage(1));
                oneLoginUtils.onVerifyEnd();
                finish();
            }else{
                // When is_login is false the user is sent to bind a phone. The hash is passed as
                // loginhash only when it is not empty.
                Intent intent = new Intent(OneLoginMainActivity.this,MobileBindActivity.class);
                if (EmptyUtil.isNotEmpty(logininfoBean.getData().getHash())) {
                    intent.putExtra("loginhash", logininfoBean.getData().getHash());
                }
                startActivity(intent);
                oneLoginUtils.onVerifyEnd();
                finish();
            }
        }else{
            Toast.makeText(OneLoginMainActivity.this, logininfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void wechatLoginSuccess(LogininfoBean logininfoBean) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_login_main;
    }


    /**
     * 收到微信登录事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWeChatLogin(WeChatLoginEvent event) {
        PlatformConfig.setWeixin("", "");
        //判断是否存在微信客户端
        if (MyApp.isWeixinAvilible(OneLoginMainActivity.this)) {
            WXEntryActivity.loginWeixin(this, MyApp.mWxApi);
        } else {
            Toast.makeText(OneLoginMainActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginWechat(WeChatCodeEvent weChatCodeEvent) {
        // An empty code is treated as failed authorisation and only shows a toast. A non-empty
        // code is sent to checkBindPhone.
        if (EmptyUtil.isEmpty(weChatCodeEvent.getCode()))
            Utils.toastMessage(OneLoginMainActivity.this, "授权失败");
        else {
            mPresenter.checkBindPhone(weChatCodeEvent.getCode());
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check avoids calling unregister on an instance that never registered,
        // for example when initView did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mPresenter.detachView();
        super.onDestroy();
    }
}
