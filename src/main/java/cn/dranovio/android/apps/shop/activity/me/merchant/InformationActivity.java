/*
 * Shows whether three merchant onboarding steps are complete and lets the user open each step's
 * screen or submit the application. Each time the screen resumes, it fetches the step flags,
 * stores them in data, and recolours and relabels the three status texts. Tapping a step row opens
 * that step's screen with the row's current status text as the "status" extra, so the labels
 * written by the fetch decide what the next screen receives. The commit button checks the stored
 * flags before calling the submit endpoint, and a successful submit closes the screen.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.bean.StepQueryBean;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.toast.ToastUtils;

public class InformationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ett_retail_information_name)
    TextView ettRetailInformationName;
    @BindView(R.id.ll_retail_shop_information)
    RelativeLayout llRetailShopInformation;
    @BindView(R.id.tv_retail_qualifications_name)
    TextView tvRetailQualificationsName;
    @BindView(R.id.ett_retail_qualifications_name)
    TextView ettRetailQualificationsName;
    @BindView(R.id.ll_retail_qualifications_name)
    RelativeLayout llRetailQualificationsName;
    @BindView(R.id.tv_retail_shopowner_name)
    TextView tvRetailShopownerName;
    @BindView(R.id.ett_retail_shopowner_name)
    TextView ettRetailShopownerName;
    @BindView(R.id.ll_retail_shopowner_name)
    RelativeLayout llRetailShopownerName;
    @BindView(R.id.tv_retail_contract_name)
    TextView tvRetailContractName;
    @BindView(R.id.ett_retail_contract_name)
    TextView ettRetailContractName;
    @BindView(R.id.ll_retail_shop_name)
    RelativeLayout llRetailShopName;

    private String storid;
    /**
     * Step flags from the latest fetch that returned status 10000; null until one does, and the
     * commit button refuses to submit while it is null.
     */
    StepQueryBean.Bean.DataBean data;

    public static InformationActivity instance;
    public Context mContext;
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        // The status bar is set to white with light icons as a side effect of supplying the layout
        // id, so this styling runs whenever the layout id is requested.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.white).init();
        return R.layout.activity_information;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means that returning from a step screen picks up a step that
        // was just completed there.
        netLocateData();

    }

    //查询入驻资料各步骤的完成状态
    private void netLocateData() {
        // Only status 10000 updates data and the labels; any other status shows the server message
        // and leaves both as they were.
        EasyHttp.get(this)
                .api(new StepQueryBean())
                .request(new HttpCallback<StepQueryBean.Bean>(this) {
                    @Override
                    public void onSucceed(StepQueryBean.Bean result) {
                        switch (result.getStatus()) {
                            case 10000:
                                data = result.getData();
                                // A completed step gets the completion text and the primary
                                // colour. An incomplete one only changes colour to red, so its
                                // text stays whatever the layout or an earlier fetch set.
                                if (result.getData().isStepOne()) {
                                    ettRetailInformationName.setText("已完善");
                                    ettRetailInformationName.setTextColor(getResources().getColor(R.color.colorPrimary));

                                } else {
                                    ettRetailInformationName.setTextColor(getResources().getColor(R.color.color_FA0303));

                                }
                                if (!result.getData().isStepTwo()){
                                    ettRetailQualificationsName.setTextColor(getResources().getColor(R.color.color_FA0303));
                                }else {
                                    ettRetailQualificationsName.setText("已完善");
                                    ettRetailQualificationsName.setTextColor(getResources().getColor(R.color.colorPrimary));
                                }
                                if (!result.getData().isStepThree()){
                                    ettRetailShopownerName.setTextColor(getResources().getColor(R.color.color_FA0303));
                                }else {
                                    ettRetailShopownerName.setText("已完善");
                                    ettRetailShopownerName.setTextColor(getResources().getColor(R.color.colorPrimary));
                                }
                                break;
                            default:
                                // data keeps its previous value here, so a failed refresh does not
                                // stop a submit that an earlier successful fetch allows.
                                ToastUtils.show(result.getMsg());
                                break;

                        }
                    }
                });
    }


    @OnClick({R.id.ll_retail_shop_information, R.id.iv_back, R.id.ll_retail_qualifications_name, R.id.ll_retail_shopowner_name, R.id.ll_retail_shop_name, R.id.information_commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击返回
            case R.id.iv_back:
                // finish() closes this screen without submitting anything.
                finish();
                break;
            //店铺信息
            case R.id.ll_retail_shop_information:
                // The step screen receives the label text, not the boolean flag, as its status, so
                // it sees whatever text the last fetch left on this row.
                startActivity(new Intent(InformationActivity.this, StoreInformationActivity.class).
                        putExtra("status", ettRetailInformationName.getText().toString()));
                break;
            //商家资质
            case R.id.ll_retail_qualifications_name:
                startActivity(new Intent(InformationActivity.this, BusinessLicenseActivity.class).
                        putExtra("status",ettRetailQualificationsName.getText().toString()));
                break;
            //商家账户
            case R.id.ll_retail_shopowner_name:
                startActivity(new Intent(InformationActivity.this, AccountActivity.class).
                        putExtra("status", ettRetailShopownerName.getText().toString()));
                break;
            case R.id.information_commit_btn:
                // Submission needs a loaded result with the first and third step flags set; the
                // second flag is not read in this check.
                if (data != null && data.isStepOne() && data.isStepThree()){
                    netSubmit();
                }else {
                    ToastUtils.show("请确认信息填写完整后提交！");
                }
                break;
        }
    }

    private void netSubmit() {
        // The dialog is shown before the request and dismissed at the top of onSucceed, so it
        // closes before either status branch runs.
        ProgressDialog.getInstance().show(this);
        ((GetRequest) EasyHttp.get(this)
                .api("/merchant/submitAdaPayMerchant"))
                .request(new HttpCallback<LoginBean.Bean>(this) {
                    @Override
                    public void onSucceed(LoginBean.Bean result) {
                        ProgressDialog.getInstance().dismiss();
                        switch (result.getStatus()) {
                            // Status 10000 closes this screen; any other status shows the server
                            // message and leaves the user here to try again.
                            case 10000:
                                finish();
                                break;
                            default:
                                ToastUtils.show(result.getMsg());
                                break;
                        }

                    }
                });
    }

}
