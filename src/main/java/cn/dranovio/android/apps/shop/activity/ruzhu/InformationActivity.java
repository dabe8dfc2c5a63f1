/*
 * Shows how far three onboarding sections of a store have been filled in, lets the user open each
 * section's editor, and submits the store for review. initView asks the presenter for the state
 * through forstate. The reply arrives in ontStateType, which keeps the bean, takes the store id
 * from it and colours the three section labels. Row clicks pass that id to the matching editor
 * under the "stoid" extra. The submit button checks the kept bean before calling forConmit, and
 * because onResume reruns initView, the labels are refreshed each time the screen returns.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ConmitData_Bean;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.Store_informationBean;
import cn.dranovio.android.apps.shop.contract.InformationContract;
import cn.dranovio.android.apps.shop.presenter.InformationPresenter;

public class InformationActivity<instance> extends BaseMvpActivity<InformationPresenter>implements InformationContract.View {

    @BindView(R.id.ll_state)
    LinearLayout llState;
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
    @BindView(R.id.tv_yi_du)
    TextView tvYiDu;
    /**
     * Stays null until the first ontStateType reply, so row clicks made before then put a null
     * "stoid" extra into the intent.
     */
    private String storid;

    public Context mContext;
    /**
     * Reassigned to the current activity on every initView call; nothing in this class clears it.
     */
    public static InformationActivity instance;


    @OnClick({R.id.ll_retail_shop_information, R.id.tv_yi_du, R.id.ll_retail_qualifications_name,
            R.id.ll_retail_shopowner_name, R.id.ll_retail_shop_name, R.id.iv_back})
    public void onClick(View view) {
        // Branches on the clicked view's id; the ViewBinding class hands every bound row and
        // button to this method.
        switch (view.getId()) {
            case R.id.ll_retail_shop_information:

                Intent intent = new Intent(this, Store_informationActivity.class);
                intent.putExtra("stoid", storid);
                startActivity(intent);
                break;
            case R.id.ll_retail_qualifications_name:

             Intent intent1 = new Intent(this, QualificationsActivity.class);
                intent1.putExtra("stoid", storid);
                startActivity(intent1);
                break;
            case R.id.ll_retail_shopowner_name:
                Intent intent2 = new Intent(this, Shop_OwnerActivity.class);
                intent2.putExtra("stoid", storid);
                startActivity(intent2);
                break;

            case R.id.tv_yi_du:  // 最后的提交审核的接口


                // Submission needs a state reply already kept and all three sections reporting
                // is_perfect; only the bean itself is null-checked, so getData() and its three
                // parts must be non-null.
                if (store_informationBean != null && store_informationBean.getData().getOne().isIs_perfect() && store_informationBean.getData().getTwo().isIs_perfect() && store_informationBean.getData().getThree().isIs_perfect()) {
                    Log.e("stoid", storid + "");
                    // The reply to forConmit is delivered to onConmit, which only logs it; the
                    // review screen below opens straight away without waiting for that reply.
                    mPresenter.forConmit(storid + "");
                    Intent intent4 = new Intent(this, ExamineActivity.class);
                    startActivity(intent4);
                } else {
                    // The toast asks the user to confirm that all information is complete before
                    // submitting; mContext is set in initView, which runs before any click can
                    // reach here.
                    Toast.makeText(mContext, "请确认信息填写完整后提交！", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onJieGuo(GetJieguoBeen jieguoBeen) {

    }

    @Override
    public void initView() {

        instance = this;
        // The existing presenter, if any, is reused, so reruns from onResume only repeat the state
        // request.
        if (mPresenter == null) {
            mPresenter = new InformationPresenter();
            mPresenter.attachView(this);
        }
        // Sends an empty argument; the answer comes back through ontStateType.
        mPresenter.forstate("");
        mContext = this;
        }


    private Store_informationBean store_informationBean;
    private String step;

    @Override
    @SuppressLint("ResourceAsColor")
    public void ontStateType(Store_informationBean store_informationBe) {


        // The freshly built bean is replaced at once, so the field ends up holding the object the
        // presenter passed in.
        store_informationBean = new Store_informationBean();
        store_informationBean=store_informationBe;
        // The store id is taken before the status check, so it is updated even when the reply
        // status is not 200.
        storid = store_informationBean.getData().getStore_id()+"";
        Log.e("zhuangtai", store_informationBean.getData().toString()+store_informationBe.getStatus()+store_informationBe.getMsg());

        // Labels change only on status 200; any other status leaves them with their previous text
        // and colours.
        if (store_informationBe.getStatus() == 200) {


            // For each section, is_perfect true sets the text "已完善" (completed) in colorPrimary,
            // and false changes only the colour to color_FA0303 and keeps the current text. For
            // example, one=true, two=false, three=true marks the first and third labels as
            // completed and recolours the second.
            if (store_informationBe.getData().getOne().isIs_perfect() == true) {
                ettRetailInformationName.setText("已完善");
                ettRetailInformationName.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                ettRetailInformationName.setTextColor(getResources().getColor(R.color.color_FA0303));
            }
            if (store_informationBean.getData().getTwo().isIs_perfect() == false) {
                ettRetailQualificationsName.setTextColor(getResources().getColor(R.color.color_FA0303));
            } else {
                ettRetailQualificationsName.setText("已完善");
                ettRetailQualificationsName.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            if (store_informationBean.getData().getThree().isIs_perfect() == false) {
                ettRetailShopownerName.setTextColor(getResources().getColor(R.color.color_FA0303));
            } else {

                ettRetailShopownerName.setText("已完善");

                ettRetailShopownerName.setTextColor(getResources().getColor(R.color.colorPrimary));
            }





        }
    }

    @Override
    public void onConmit(ConmitData_Bean conmitData_bean) {
        // Builds the log message from msg, status and data, so getData() must be non-null.
        Log.e("ceasdasdasdasd",conmitData_bean.getMsg()+conmitData_bean.getStatus()+ conmitData_bean.getData().toString());


    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Bound by the ViewBinding class to the root view itself; it does nothing.
     */
    @OnClick
    public void onClick() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running initView here refetches the status every time the screen returns to the
        // foreground, for example after editing a section. The presenter is created and attached
        // only on the first run.
        InformationActivity.this.initView();
        Log.e("jishishuxin", "zou-----------");
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in InformationActivity_ViewBinding, or binding
        // throws.
        return R.layout.activity_information;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
