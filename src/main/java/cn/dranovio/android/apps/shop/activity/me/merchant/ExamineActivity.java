/*
 * Shows the review state of a merchant application. initView queries it at once. A NEED_SIGN state
 * starts a second request whose Base64 data is decoded into a signing QR image. Any other state
 * reveals the photo area, commit button and tag. REJECTED then shows the rejection image,
 * description and reason, and every other state shows the under-review image. The commit button
 * closes any open InformationActivity and, unless it reads "完成", opens a new one before this
 * screen finishes.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.bean.QueryMerchantBean;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

public class ExamineActivity extends BaseActivity {

    @BindView(R.id.rl_shop_photo)
    RelativeLayout relativeLayout;
    @BindView(R.id.examine_commit)
    TextView examineCommit;
    @BindView(R.id.examine_log)
    TextView examineLog;
    @BindView(R.id.examine_tag)
    TextView examineTag;
    @BindView(R.id.examine_image)
    ImageView image;
    @BindView(R.id.signqr_code)
    ImageView signQrCode;//签约二维码

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine;
    }

    @Override
    public void initView() {
        // The query starts as soon as the views are bound, with no user action.
        netQueryMerchant();
    }

    //网络请求查询入驻申请
    private void netQueryMerchant() {
        // The progress dialog shown here is dismissed inside the success callback.
        ProgressDialog.getInstance().show(this);
        QueryMerchantBean queryMerchantBean = new QueryMerchantBean();
        EasyHttp.get(this)
                .api(queryMerchantBean)
                .request(new HttpCallback<QueryMerchantBean.Bean>(this) {
                    @Override
                    public void onSucceed(QueryMerchantBean.Bean result) {
                        ProgressDialog.getInstance().dismiss();
                        // 10000 is the success status both requests here check for; any other
                        // status shows the server's message and leaves the views as they are.
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // A NEED_SIGN state skips the review widgets and only fetches and shows
                        // the QR code.
                        if (result.getData().getApplymentState().equals("NEED_SIGN")) {
                            /**
                             * 获取签约二维码
                             * **/
                            getSignQrCode();
                        } else {
                            // Reached for every state except NEED_SIGN, so both rejected and
                            // pending applications show the same widgets.
                            relativeLayout.setVisibility(View.VISIBLE);
                            examineCommit.setVisibility(View.VISIBLE);
                            examineTag.setVisibility(View.VISIBLE);
                            //审核未通过
                            if (result.getData().getApplymentState().equals("REJECTED")) {
                                image.setImageResource(R.mipmap.review_rejected_store);
                                // This label is not "完成", so tapping commit after a rejection
                                // reopens InformationActivity.
                                examineCommit.setText("去修改");
                                examineLog.setText(result.getData().getApplymentStateDesc());
                                // Each pass overwrites the tag text, so it ends with the last
                                // audit detail's reason. With reasons [A, B] the tag reads B, and
                                // an empty list leaves the tag text as it was.
                                for (int i = 0; i < result.getData().getAuditDetail().size(); i++) {
                                    examineTag.setText(result.getData().getAuditDetail().get(i).getRejectReason());
                                }
                            } else {
                                //审核中
                                image.setImageResource(R.mipmap.under_review_store);
                            }
                        }

                    }
                });
    }

    //获取签约二维码
    private void getSignQrCode() {
        ProgressDialog.getInstance().show(this);
        EasyHttp.get(this)
                .api("/merchant/getSignQrCode")
                .request(new HttpCallback<LoginBean.Bean>(this) {
                    @Override
                    public void onSucceed(LoginBean.Bean result) {
                        ProgressDialog.getInstance().dismiss();
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        signQrCode.setVisibility(View.VISIBLE);
                        // The data string is Base64 image bytes. If they don't decode as an image,
                        // BitmapFactory returns null and the image view ends up empty.
                        byte[] bytes = Base64.decode(result.getData(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        signQrCode.setImageBitmap(bitmap);
                    }
                });
    }

    @OnClick({R.id.examine_back, R.id.examine_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.examine_commit:
                // Finishes the earlier InformationActivity first, through its static instance, so
                // at most the one started below stays on the stack.
                if (InformationActivity.instance != null) {
                    InformationActivity.instance.finish();
                }
                // When the button reads "完成" the screen just closes. Any other label, such as
                // "去修改", opens InformationActivity again to edit the application.
                if (!examineCommit.getText().toString().equals("完成")) {
                    startActivity(new Intent(this, InformationActivity.class));
                }
                finish();
                break;
            case R.id.examine_back:
                finish();
                break;
        }
    }
}
