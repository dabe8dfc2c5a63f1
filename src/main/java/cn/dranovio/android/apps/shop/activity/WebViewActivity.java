/*
 * Shows a web page whose URL and title arrive as intent extras, and lets that page call back into
 * the app through a JavaScript bridge named "android" to open goods details, the shopping cart or
 * login. initView configures the WebView and starts the first load. onResume reloads once when a
 * token is present and installs a page-finished hook that passes Constants.APP_TOKEN to the page's
 * onOpenPage function, but only for pages on the start URL's origin. onDestroy wipes cookies, web
 * storage, cache and history before destroying the view.
 */
package cn.dranovio.android.apps.shop.activity;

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
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;

public class WebViewActivity extends BaseMvpActivity {
    private static final String TAG = "WebViewActivity";

    @BindView(R.id.wb_view)
    WebView wbView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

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
    public void initView() {
        // A missing "title" extra gives null, which the TextView shows as an empty title.
        tvTitle.setText(getIntent().getStringExtra("title"));
        WebSettings settings = wbView.getSettings();
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBlockNetworkImage(false); //解决图片不显示
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Page script can call only the methods of Test marked @JavascriptInterface, as
        // window.android.<method>.
        wbView.addJavascriptInterface(new Test(), "android");
        wbView.loadUrl(getIntent().getStringExtra("url"));
    }
    /**
     * Limits the reload in onResume to once per activity instance, on the first resume where a
     * token exists.
     */
    boolean flag=true;
    @Override
    protected void onResume() {
        super.onResume();
        // Example: the page opens with an empty token and the user taps login in it. On returning
        // with a token, this resume reloads the page once, and flag stops later resumes from
        // reloading again.
        if (!TextUtils.isEmpty(Constants.APP_TOKEN) && flag) {
            wbView.reload();
            flag=false;

        }
        // The client is replaced on every resume, and each page that finishes loading afterwards
        // triggers the token call below.
        wbView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The token is passed only to pages whose scheme, host and port match the URL the
                // activity was opened with.
                if (isSameOrigin(url)) {
                    view.loadUrl("javascript:onOpenPage('" + Constants.APP_TOKEN + "','android')");
                }
            }
        });

    }

    private boolean isSameOrigin(String url) {
        String startUrl = getIntent().getStringExtra("url");
        if (startUrl == null || url == null) {
            return false;
        }
        Uri start = Uri.parse(startUrl);
        Uri page = Uri.parse(url);
        return start.getHost() != null
                && start.getScheme() != null
                && start.getScheme().equalsIgnoreCase(page.getScheme())
                && start.getHost().equalsIgnoreCase(page.getHost())
                && start.getPort() == page.getPort();
    }

    @Override
    protected void onDestroy() {
        // CookieManager and WebStorage are shared by every WebView in the process, so this clears
        // cookies and stored data for all pages the app has shown, not just this one.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();
        wbView.getSettings().setJavaScriptEnabled(false);
        wbView.setWebViewClient(null);
        wbView.setWebChromeClient(null);
        wbView.clearCache(true);
        wbView.clearFormData();
        wbView.clearMatches();
        wbView.clearHistory();
        wbView.clearView();
        wbView.destroy();
        // After this line any use of wbView in this activity throws NullPointerException.
        wbView = null;
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * Only iv_back is wired to this handler, so it always closes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Object exposed to page script. Its methods run on the WebView's bridge thread, not the UI
     * thread, and here they only log or start activities.
     */
    class Test {

        @JavascriptInterface
        public void startFunction() {
            Log.e("startFunction", "----哈哈哈哈无参");
        }

        /**
         * 商品详情
         */
        @JavascriptInterface
        public void gotoGoodsDetail(String id) {
            Intent intent = new Intent(WebViewActivity.this, XFDGoodsDeatailsActivity.class);
            // Concatenating with an empty string turns a null id into the text "null" instead of
            // passing null.
            intent.putExtra("good_id", id + "");
            startActivity(intent);
        }


        /**
         * 购物车
         */
        @JavascriptInterface
        public void shoppingCartBtnClick() {
            Intent intent = new Intent(WebViewActivity.this, GoodCarActivity.class);
            // GoodCarActivity receives type as an int extra with value 1.
            intent.putExtra("type", 1);
            startActivity(intent);
        }


        /**
         * 登录
         */
        @JavascriptInterface
        public void loginAction() {
            Intent intent = new Intent(WebViewActivity.this, OneLoginMainActivity.class);
            startActivity(intent);
        }


        /**
         * Shares its name with the no-argument startFunction, and page script selects between the
         * two by how many arguments it passes. This overload does nothing.
         */
        @JavascriptInterface
        public void startFunction(String str) {
        }

    }




}
