package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;

/**
 * Opens the electronic contract page (the "url" extra) for signing; leaving it reports RESULT_OK
 * to the shop-in page that started it.
 */
public class WebActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("电子合同");
        tvContent.setVisibility(View.GONE);
        WebView webView = findViewById(cn.dranovio.android.apps.shop.R.id.wv_content);
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        setResult(RESULT_OK);
    }
}
