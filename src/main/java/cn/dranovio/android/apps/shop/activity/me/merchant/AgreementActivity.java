/*
 * Shows an agreement text fetched over HTTP and lets the user move on only after scrolling to its
 * end. initView wires the back button and starts the request. On success the response is rendered
 * as HTML, and a scroll listener is installed. Reaching the bottom recolours the submit button and
 * gives it a handler that opens InformationActivity and closes this screen.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AgreementBean;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.CustomScrollview;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.agreement_back)
    ImageView back;
    @BindView(R.id.agreement_conmit_btn)
    TextView btnConmit;
    @BindView(R.id.sv_view)
    CustomScrollview svView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;

    }

    @Override
    public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.this.finish();
            }
        });
        // initView already uses back, so the annotated fields must be bound before it is called.
        netAgreement();
        //协议
    }
    //网络请求
    private void netAgreement() {
        // The response body is taken as a String and treated as HTML markup.
        EasyHttp.get(this)
                .api(new AgreementBean())
                .request(new HttpCallback<String>(this) {
                    @Override
                    public void onSucceed(String result) {
                        tvAgreement.setText(Html.fromHtml(result));
                        // The listener is installed only after the text arrives, so scrolling
                        // during a pending or failed request never unlocks the submit button.
                        svView.setScanScrollChangedListener(new CustomScrollview.ScrollViewListener() {
                            @Override
                            public void onScrolledToTop() {
                                // 滚动到顶部
                            }

                            @Override
                            public void onScrolledToBottom() {
                                // Each arrival at the bottom reapplies the colour and replaces the
                                // previous click listener. Before the first arrival, this class
                                // attaches no listener to btnConmit.
                                btnConmit.setBackgroundResource(R.color.color_11D366);
                                //滚动到底部,可以提交
                                btnConmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The click navigates only when Utils.isFastClick()
                                        // returns true; otherwise it is ignored.
                                        if (Utils.isFastClick()) {
                                            Intent intent = new Intent(mContext, InformationActivity.class);
                                            startActivity(intent);
                                            // Finishing means going back from InformationActivity
                                            // does not return to this screen.
                                            AgreementActivity.this.finish();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });

    }
}
