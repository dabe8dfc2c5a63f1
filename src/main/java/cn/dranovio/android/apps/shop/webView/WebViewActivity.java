/*
 * Shows a web page given by the launching intent's "url" extra, with its "title" extra as the
 * header, and lets the page's script call back into the app. initView reads the saved login token,
 * configures the WebView and registers a bridge object under the name "android". It also installs
 * a client that keeps navigation inside the view. When a page with the same scheme and host as the
 * starting URL finishes loading, the token is passed to the page's onOpenPage function. onResume
 * reloads once when a token exists, and onDestroy clears cookies, web storage and cache before
 * destroying the view.
 */
package cn.dranovio.android.apps.shop.webView;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.cart.CartActivity;
import cn.dranovio.android.apps.shop.activity.me.LoginActivity;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.gyf.barlibrary.ImmersionBar;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wb_view)
    WebView wbView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Login token read once in initView; it is passed into matching pages and gates the single
     * reload in onResume.
     */
    String token;
    private static final String TAG = "WebViewActivity";
    @Override
    public int getLayoutId() {
        // Status bar styling is applied here, next to returning the layout id: a white bar with a
        // light, not dark, font.
        ImmersionBar.with(this).
                statusBarDarkFont(false).
                statusBarColor(R.color.white).
                init();
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        // If the stored token is empty, onResume skips its reload.
        token = UtilsData.getPreference(this, "login").getString("token");
        tvTitle.setText(getIntent().getStringExtra("title"));
        WebSettings wbSettings = wbView.getSettings();
        wbSettings.setSaveFormData(true);
        wbSettings.setJavaScriptEnabled(true);
        wbSettings.setUseWideViewPort(true);
        wbSettings.setDomStorageEnabled(true);
        wbSettings.setLoadWithOverviewMode(true);
        wbSettings.setSupportZoom(false);
        wbSettings.setDefaultTextEncodingName("utf-8");
        wbSettings.setBlockNetworkImage(false);//解决图片不显示
        wbSettings.setUseWideViewPort(true);
        wbSettings.setLoadWithOverviewMode(true);
        wbSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//取消缓存，每次都去web端取数据
        // The bridge is registered before the first load so the page's script can reach it as
        // window.android; only methods marked @JavascriptInterface are exposed.
        wbView.addJavascriptInterface(new Test(), "android");
        wbView.loadUrl(getIntent().getStringExtra("url"));
        wbView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    // Links with this custom scheme go to another app through ACTION_VIEW; if
                    // startActivity throws, returning false leaves the URL to the WebView's
                    // default handling.
                    if (url.startsWith("baiduboxlite://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }//处理http和https开头的url

                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                wbView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isOwnPage(url)) {
                    // Builds a javascript: URL that calls the page's onOpenPage with the token and
                    // the platform name as quoted JS strings.
                    wbView.loadUrl("javascript:onOpenPage('" + token + "','android')");
                }
            }
        });
    }

    /**
     * Limits onResume to one reload for the activity's lifetime.
     */
    boolean flag = true;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on the first resume where a token is present; flag is never set back to true, so
        // later resumes never reload.
        if (!TextUtils.isEmpty(token) && flag) {
            wbView.reload();
            flag = false;
        }
    }

    @Override
    protected void onDestroy() {
        // CookieSyncManager must exist before getInstance below; cookies, storage, cache, form
        // data and history are all cleared so none of it carries into the next WebViewActivity.
        CookieSyncManager.createInstance(WebViewActivity.this);
        //清除cookie即可
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        //清除数据库
        WebStorage.getInstance().deleteAllData();
        //让JS功能全面失效
        wbView.getSettings().setJavaScriptEnabled(false);
        // Detaching the clients stops callbacks such as onPageFinished from running against a view
        // that is being torn down.
        wbView.setWebViewClient(null);
        wbView.setWebChromeClient(null);
        //清除缓存以及历史记录
        wbView.clearCache(true);
        wbView.clearFormData();
        wbView.clearMatches();
        wbView.clearHistory();
        wbView.clearView();

        //用于停止webview所有的布局、解析以及JavaScript
        wbView.destroy();
        // Once nulled, wbView must not be touched by any later callback.
        wbView = null;
        super.onDestroy();

    }

    private boolean isOwnPage(String url) {
        // String.valueOf turns a missing extra into the text "null", which parses to a Uri with no
        // host, so the method returns false instead of throwing.
        Uri start = Uri.parse(String.valueOf(getIntent().getStringExtra("url")));
        Uri page = Uri.parse(String.valueOf(url));
        // Host comparison ignores case; scheme comparison is exact and null-safe through
        // TextUtils.equals.
        return start.getHost() != null && start.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(start.getScheme(), page.getScheme());
    }

    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }


    /**
     * Methods here run on a WebView background thread, not the UI thread, when the page calls them
     * as android.methodName(...).
     */
    class Test {

        /**
         * 跳转商品详情
         */
        @JavascriptInterface
        public void gotoGoodsDetail(String goodsId) {
            // Opens the product screen with the id passed from the page as the goods_detail_id
            // extra.
            Intent intent = new Intent(WebViewActivity.this, GoodsDetailActivity.class);
            intent.putExtra("goods_detail_id",goodsId);
            startActivity(intent);
        }

        /**
         * 跳转购物车
         */
        @JavascriptInterface
        public void shoppingCartBtnClick() {
            Intent intent = new Intent(WebViewActivity.this, CartActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void startFunction(String data){//前端JS调用APP时的方法。如果有参数传递的话，需要传递参数data，参数类型只能是String类型的。
        }

        @JavascriptInterface
        public void startFunction(){
            Log.e("startFunction", "----哈哈哈哈无参");
        }

        /**
         * 跳转登录
         */
        @JavascriptInterface
        public void loginAction() {
            Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
            startActivity(intent);
        }

    }
}
