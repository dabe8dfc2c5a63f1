/*
 * Runs the third step of store sign-up, where the legal person's and the administrator's ID cards
 * are entered and submitted. On start it asks the presenter for the saved step-three data and
 * fills the form from the reply. Card photos are uploaded directly over HTTP, and each returned
 * image URL is both kept in a field and shown. Uploading a back image triggers card recognition
 * through the presenter, and the recognition replies fill in names, numbers and validity. A tick
 * can copy the legal person's card into the administrator's fields, and the submit tap runs
 * fifteen checks, sends a step-three map, and opens the next screen when the reply has status 200.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.IdCardBeen;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.Ruzhu_StepBean;
import cn.dranovio.android.apps.shop.bean.Store_ruzhuBean;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.contract.Store_InfoContract;
import cn.dranovio.android.apps.shop.presenter.Store_InfoPresenter;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.UtilsLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Shop_OwnerActivity extends BaseMvpActivity<Store_InfoPresenter> implements Store_InfoContract.View {
    /**
     * Set in initView and used as the context for every Glide load and toast, so it must be set
     * before any presenter reply or upload result is handled.
     */
    public Context mContext;
    /**
     * Created with the activity on the main thread. Posting to it moves upload callbacks off the
     * HTTP thread before they touch views.
     */
    protected Handler handler = new Handler();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_shop_photo)
    LinearLayout llShopPhoto;
    @BindView(R.id.rl_shop_photo)
    RelativeLayout rlShopPhoto;
    @BindView(R.id.zhengmian)
    ImageView zhengmian;
    @BindView(R.id.beimian)
    ImageView beimian;
    @BindView(R.id.zhenshixingming)
    EditText zhenshixingming;
    @BindView(R.id.addshenfenhaoma)
    EditText addshenfenhaoma;
    /**
     * changqiyouxiao and gudingyouxiao work as a two-way radio pair: every handler that touches
     * them sets one to circle_ok and the other to circle, and records the choice in temp.
     */
    @BindView(R.id.changqiyouxiao)
    ImageView changqiyouxiao;
    @BindView(R.id.gudingyouxiao)
    ImageView gudingyouxiao;
    /**
     * The start and end date texts are filled from saved data, from card recognition or from the
     * date dialog, and they are sent as-is on submit.
     */
    @BindView(R.id.kaishishijian)
    TextView kaishishijian;
    @BindView(R.id.jieshushijian)
    TextView jieshushijian;
    /**
     * A tap on this tick toggles flag and, when the tick turns on, copies the legal person's card
     * into the administrator fields.
     */
    @BindView(R.id.xinxitongbu)
    ImageView xinxitongbu;
    @BindView(R.id.guanlizhengmian)
    ImageView guanlizhengmian;
    @BindView(R.id.guanlibeimian)
    ImageView guanlibeimian;
    @BindView(R.id.guanlixingming)
    EditText guanlixingming;
    @BindView(R.id.shenfenzhenghaoma)
    EditText shenfenzhenghaoma;
    @BindView(R.id.guanliyuanshouji)
    EditText guanliyuanshouji;
    @BindView(R.id.guanliyuanyouxiang)
    EditText guanliyuanyouxiang;
    @BindView(R.id.tv_yi_du)
    TextView tvYiDu;
    @BindView(R.id.tv_shuoming_money)
    TextView tvShuomingMoney;
    @BindView(R.id.ll_contacts_name)
    LinearLayout llContactsName;
    @BindView(R.id.ll_contacts_phone)
    LinearLayout llContactsPhone;
    @BindView(R.id.ll_contacts_names)
    LinearLayout llContactsNames;
    @BindView(R.id.ll_qixian)
    LinearLayout llQixian;
    @BindView(R.id.ll_super_adm)
    LinearLayout llSuperAdm;
    @BindView(R.id.ll_super_admemail)
    LinearLayout llSuperAdmemail;
    @BindView(R.id.ll_super_admphone)
    LinearLayout llSuperAdmphone;
    @BindView(R.id.rl_super_adm)
    RelativeLayout rlSuperAdm;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.time)
    LinearLayout time;
    @BindView(R.id.hintguanliyuanshouji)
    TextView hintguanliyuanshouji;
    @BindView(R.id.hintguanliyuanyouxiang)
    TextView hintguanliyuanyouxiang;
    @BindView(R.id.hintxingming)
    TextView hintxingming;
    @BindView(R.id.hintaddshenfenhaoma)
    TextView hintaddshenfenhaoma;
    @BindView(R.id.hintguanliyuanxingming)
    TextView hintguanliyuanxingming;
    @BindView(R.id.hingguanliyuanzj)
    TextView hingguanliyuanzj;

    //string类型
    private String shenfenzhengmian = "";
    /**
     * Server URLs of the uploaded legal-person card images, filled from saved data or a successful
     * upload. The submit check only passes once they differ from the empty string.
     */
    private String shenfenbeimian = "";
    /**
     * Server URLs of the administrator card images. setTongbu can also overwrite them with the
     * legal-person URLs.
     */
    private String guanliidzhengmian = "";
    private String guanliidfanmian = "";
    /**
     * The last start and end dates picked in the dialog. They are only used to build the text
     * shown in the date views, and submission reads the views instead.
     */
    private String nyr_start = "";
    private String validTerm = "";
    private String nyr_end = "";

    /**
     * flag is 1 while the sync tick is off and 2 while it is on. At submit time, 2 makes the
     * administrator images come from the legal-person URLs.
     */
    private int flag = 1;
    /**
     * temp is 1 for a long-term card, with the date row hidden and no dates required. It is 2 for
     * a fixed term, with the date row shown and both dates required by the submit check.
     */
    private int temp = 1;

    @Override
    public void initView() {
        // The view is attached before the request so the presenter has a view to deliver
        // getRuzhuStep to.
        mPresenter = new Store_InfoPresenter();
        mPresenter.attachView(this);
        mPresenter.getStep_Ruzhu("three");
        mContext = this;
    }


    /**
     * Pass flags filled by the submit tap, where 1 means that check passed. The four image flags
     * are only ever raised, while the text and format flags are set to 1 or 0 on every tap.
     */
    private int t1 = 0;
    private int t2 = 0;
    private int t3 = 0;
    private int t4 = 0;
    private int t5 = 0;
    private int t6 = 0;
    private int t7 = 0;
    private int t8 = 0;
    private int t9 = 0;
    private int t10 = 0;
    private int t11 = 0;
    private int t12 = 0;
    private int t13 = 0;
    private int t14 = 0;
    private int t15 = 0;


    /**
     * Accepts only 11-digit numbers: a leading 1 with a second and third digit from the listed
     * ranges, followed by eight more digits. Spaces or a country prefix make it fail.
     */
    String telRegex = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    /**
     * Email shape: letter/digit runs that may be joined by single separator characters, then @,
     * one or more dotted labels, and a letters-only suffix of at least two characters.
     */
    String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    /**
     * Read from the "stoid" intent extra only when the saved step data arrives, so it stays null
     * until then. It is sent as store_id.
     */
    private String storeid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the base setup. From here on, the annotated fields that setText
        // and the click handlers use are filled.
        super.onCreate(savedInstanceState);
        //黄油刀注解
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop__owner;
    }

    @Override
    public void getRuzhuStep(Ruzhu_StepBean ruzhuStepBean) {
        // The store id is re-read on each step reply rather than once at start, so it is always
        // taken from the current intent.
        storeid = getIntent().getStringExtra("stoid");
        Log.e("zhuangtai", storeid + "");
        // Here the saved step-three data is copied into the form, which lets a returning user see
        // and edit what was submitted before.
        setText(ruzhuStepBean);
    }

    //判断第步骤入驻显示的文字
    private void setText(Ruzhu_StepBean ruzhuStepBean) {
        // Corner radius of 10 px. CenterCrop runs first so the image fills the view, and then the
        // corners are rounded; every image on this screen uses this same pair.
        RoundedCorners roundedCorners = new RoundedCorners(10);
//                通过RequestOptions扩展功能
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(mContext)
                .load(ruzhuStepBean.getData().getIdcard_front_img())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(zhengmian);
        Glide.with(mContext)
                .load(ruzhuStepBean.getData().getIdcard_back_img())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(beimian);
        //身份证正面图片
        shenfenzhengmian = ruzhuStepBean.getData().getIdcard_front_img();
        //身份证反面图片
        shenfenbeimian = ruzhuStepBean.getData().getIdcard_back_img();
        zhenshixingming.setText(ruzhuStepBean.getData().getIdcard_name());
        addshenfenhaoma.setText(ruzhuStepBean.getData().getIdcard());
        // A null expiry or one containing the long-term marker selects the long-term branch. Any
        // other expiry text is treated as a fixed term, and the date row is shown.
        if (ruzhuStepBean.getData().getIdcard_invalid_time() != null && !ruzhuStepBean.getData().getIdcard_invalid_time().contains("长期")) {

            time.setVisibility(View.VISIBLE);
            changqiyouxiao.setImageResource(R.drawable.circle);
            gudingyouxiao.setImageResource(R.drawable.circle_ok);
            temp = 2;
        } else {
            time.setVisibility(View.GONE);
            changqiyouxiao.setImageResource(R.drawable.circle_ok);
            gudingyouxiao.setImageResource(R.drawable.circle);
            temp = 1;
        }
        // Both dates are written even in the long-term case, where the row is hidden. They are
        // still sent on submit from these views.
        kaishishijian.setText(ruzhuStepBean.getData().getIdcard_take_effect_time());
        jieshushijian.setText(ruzhuStepBean.getData().getIdcard_invalid_time());
        Glide.with(mContext)
                .load(ruzhuStepBean.getData().getAdmin_idcard_front_img())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(guanlizhengmian);
        Glide.with(mContext)
                .load(ruzhuStepBean.getData().getAdmin_idcard_back_img())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(guanlibeimian);
        guanliidzhengmian = ruzhuStepBean.getData().getAdmin_idcard_front_img();
        guanliidfanmian = ruzhuStepBean.getData().getAdmin_idcard_back_img();
        guanlixingming.setText(ruzhuStepBean.getData().getAdmin_idcard_name());
        shenfenzhenghaoma.setText(ruzhuStepBean.getData().getAdmin_idcard());
        guanliyuanshouji.setText(ruzhuStepBean.getData().getAdmin_phone());
        guanliyuanyouxiang.setText(ruzhuStepBean.getData().getAdmin_email());

    }


    @Override
    public void getStateType(Store_ruzhuBean store_ruzhuBean) {
        // Any status other than 200 shows the server's message and stays on this screen so the
        // user can correct and resubmit.
        if (store_ruzhuBean.getStatus() != 200) {
            Toast.makeText(this, store_ruzhuBean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, InformationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        // Every request failure reported by the presenter ends here with one generic message; no
        // form state is changed.
        Toast.makeText(this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    private IdCardBeen idCardBeen;

    @Override
    public void onIdCardSuccess(IdCardBeen idCardBeen) {
        setShibie(idCardBeen);
        this.idCardBeen = new IdCardBeen();
        this.idCardBeen = idCardBeen;
    }

    @Override
    public void oneLicenseImgSuccess(LicenseImgBeen licenseImgBeen) {

    }

    @Override
    public void onIdCardSuccessguanli(IdCardBeen idCardBeen) {
        setshibieguanli(idCardBeen);
    }

    private void setshibieguanli(IdCardBeen idCardBeen) {
        guanlixingming.setText(idCardBeen.getData().getName());
        shenfenzhenghaoma.setText(idCardBeen.getData().getIdNo());
    }


    private void setShibie(IdCardBeen idCardBeen) {
        zhenshixingming.setText(idCardBeen.getData().getName());
        addshenfenhaoma.setText(idCardBeen.getData().getIdNo());
        // The dates are parsed from the validity period before the radio pair is chosen. In the
        // long-term case, the end text therefore becomes whatever follows the dash, such as the
        // long-term marker.
        ValidChange(idCardBeen.getData().getValidityPeriod());
        if (idCardBeen.getData().getValidityPeriod().contains("长期")) {
            changqiyouxiao.setImageResource(R.drawable.circle_ok);
            gudingyouxiao.setImageResource(R.drawable.circle);
            time.setVisibility(View.GONE);
            temp = 1;
        } else {
            time.setVisibility(View.VISIBLE);
            changqiyouxiao.setImageResource(R.drawable.circle);
            gudingyouxiao.setImageResource(R.drawable.circle_ok);
            temp = 2;
        }
    }

    /**
     * Expects a period made of a start and an end joined by a dash, with dots inside each date.
     * Each dot becomes a dash, so a dotted year.month.day start is shown as year-month-day. A
     * period without a dash leaves no second element to read.
     */
    private void ValidChange(String validPeriod) {
        String[] ss = validPeriod.split("-");

        String s1 = ss[0].replaceAll("\\.", "-").replaceAll("\\.", "-").replaceAll("\\.", "");
        kaishishijian.setText(s1);
        kaishishijian.setTextColor(getResources().getColor(R.color.color_333333));
        String s2 = ss[1].replaceAll("\\.", "-").replaceAll("\\.", "-").replaceAll("\\.", "");
        jieshushijian.setText(s2);
        jieshushijian.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * One handler covers the back button, the radio pair, the four image slots, both date fields,
     * the sync tick and the submit text.
     */
    @OnClick({R.id.beimian, R.id.xinxitongbu, R.id.zhengmian, R.id.gudingyouxiao, R.id.kaishishijian, R.id.jieshushijian, R.id.tv_yi_du, R.id.iv_back, R.id.changqiyouxiao, R.id.guanlizhengmian, R.id.guanlibeimian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.changqiyouxiao:
                changqiyouxiao.setImageResource(R.drawable.circle_ok);
                gudingyouxiao.setImageResource(R.drawable.circle);
                time.setVisibility(View.GONE);
                temp = 1;
                break;
            case R.id.gudingyouxiao:
                time.setVisibility(View.VISIBLE);
                changqiyouxiao.setImageResource(R.drawable.circle);
                gudingyouxiao.setImageResource(R.drawable.circle_ok);
                temp = 2;
                break;
            case R.id.zhengmian:
                // Both legal-person slots use upload type 0. The slot itself decides which URL
                // field receives the result.
                selectImage(zhengmian, 0);
                break;
            case R.id.beimian:
                selectImage(beimian, 0);
                break;
            case R.id.kaishishijian:
                popupWindow(1);
                break;
            case R.id.jieshushijian:
                popupWindow(2);
                break;
            case R.id.guanlizhengmian:
                // Both administrator slots use type 1, which sends their recognition through the
                // administrator path.
                selectImage(guanlizhengmian, 1);
                break;
            case R.id.guanlibeimian:
                selectImage(guanlibeimian, 1);
                break;
            case R.id.xinxitongbu:
                // Ticking copies the data at that moment; unticking only resets flag and leaves
                // the copied names, numbers and URLs in place.
                if (flag == 1) {
                    xinxitongbu.setImageResource(R.drawable.circle_ok);
                    flag = 2;
                    setTongbu();
                } else {
                    xinxitongbu.setImageResource(R.drawable.circle);
                    flag = 1;
                }
                break;
            case R.id.tv_yi_du:
                // temp is only ever set to 1 or 2 by this class, so this check passes whenever a
                // validity choice has been applied.
                if (temp == 0) {

                } else {
                    t1 = 1;
                }
                if (!shenfenzhengmian.equals("")) {
                    t2 = 1;
                }
                if (!shenfenbeimian.equals("")) {
                    t3 = 1;
                }
                // Text flags and their hint labels are updated together on every tap, so a field
                // filled after a failed attempt clears its hint on the next tap.
                if (!zhenshixingming.getText().toString().equals("") && zhenshixingming.getText().toString() != null) {
                    t4 = 1;
                    hintxingming.setVisibility(View.INVISIBLE);
                } else {
                    t4 = 0;
                    hintxingming.setVisibility(View.VISIBLE);
                }

                if (!addshenfenhaoma.getText().toString().equals("") && addshenfenhaoma.getText().toString() != null) {
                    t5 = 1;
                    hintaddshenfenhaoma.setVisibility(View.INVISIBLE);
                } else {
                    t5 = 0;
                    hintaddshenfenhaoma.setVisibility(View.VISIBLE);
                }
                // && binds tighter than ||, so a long-term card (temp 1) passes regardless of the
                // date text. A fixed term needs a non-empty start date.
                if (temp == 1 || kaishishijian.getText().toString() != null && !kaishishijian.getText().toString().equals("")) {
                    t6 = 1;
                } else {
                    t6 = 0;
                }
                if (temp == 1 || jieshushijian.getText().toString() != null && !jieshushijian.getText().toString().equals("")) {
                    t7 = 1;
                } else {
                    t7 = 0;
                }
                if (!guanliidzhengmian.equals("")) {
                    t8 = 1;
                }
                if (!guanliidfanmian.equals("")) {
                    t9 = 1;
                }
                if (guanlixingming.getText().toString() != null && !guanlixingming.getText().toString().equals("")) {
                    t10 = 1;
                    hintguanliyuanxingming.setVisibility(View.INVISIBLE);
                } else {
                    t10 = 0;
                    hintguanliyuanxingming.setVisibility(View.VISIBLE);
                }
                if (shenfenzhenghaoma.getText().toString() != null && !shenfenzhenghaoma.getText().toString().equals("")) {
                    t11 = 1;
                    hingguanliyuanzj.setVisibility(View.INVISIBLE);
                } else {
                    hingguanliyuanzj.setVisibility(View.VISIBLE);
                    t11 = 0;
                }
                if (guanliyuanshouji.getText().toString() != null && !guanliyuanshouji.getText().toString().equals("")) {
                    t12 = 1;
                    hintguanliyuanshouji.setVisibility(View.INVISIBLE);
                } else {
                    hintguanliyuanshouji.setVisibility(View.VISIBLE);
                    t12 = 0;
                }
                if (guanliyuanyouxiang.getText().toString() != null && !guanliyuanyouxiang.getText().toString().equals("")) {
                    t13 = 1;
                    hintguanliyuanyouxiang.setVisibility(View.INVISIBLE);
                } else {
                    hintguanliyuanyouxiang.setVisibility(View.VISIBLE);
                    t13 = 0;
                }
                // The format flags are computed even for empty fields. An empty phone makes both
                // t12 and t14 zero, but the toast below only reports a format error for non-empty
                // input.
                if (guanliyuanshouji.getText().toString().matches(telRegex)) {
                    t14 = 1;
                } else {
                    t14 = 0;
                }
                if (guanliyuanyouxiang.getText().toString().matches(check)) {
                    t15 = 1;
                } else {
                    t15 = 0;
                }
                // All fifteen flags must be 1. For example, a valid form with an unuploaded
                // administrator back image fails on t9 and gets the generic message.
                if (t1 == 1 && t2 == 1 && t3 == 1 && t4 == 1 && t5 == 1 && t6 == 1 && t7 == 1 && t8 == 1 && t9 == 1 && t10 == 1 && t11 == 1 && t12 == 1 && t13 == 1 && t14 == 1 && t15 == 1) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("step", "three");
                    hashMap.put("store_id", storeid);
                    hashMap.put("idcard_front_img", shenfenzhengmian);
                    hashMap.put("idcard_back_img", shenfenbeimian);
                    hashMap.put("idcard_name", zhenshixingming.getText());
                    hashMap.put("idcard", addshenfenhaoma.getText());
                    hashMap.put("idcard_take_effect_time", kaishishijian.getText());
                    hashMap.put("idcard_invalid_time", jieshushijian.getText());
                    // With sync on, the legal-person URLs are sent for the administrator images.
                    // This holds even if the administrator slots were changed after ticking.
                    if (flag == 2) {
                        hashMap.put("admin_idcard_front_img", shenfenzhengmian);
                        hashMap.put("admin_idcard_back_img", shenfenbeimian);
                    } else {
                        hashMap.put("admin_idcard_front_img", guanliidzhengmian);
                        hashMap.put("admin_idcard_back_img", guanliidfanmian);
                    }
                    hashMap.put("admin_idcard_name", guanlixingming.getText());
                    hashMap.put("admin_idcard", shenfenzhenghaoma.getText());
                    hashMap.put("admin_phone", guanliyuanshouji.getText());
                    hashMap.put("admin_email", guanliyuanyouxiang.getText());
                    Log.e("ceasd", hashMap.toString());
                    mPresenter.getState_Ruzhu(hashMap);
                    // The next screen starts when a 200 reply arrives in getStateType.

                } else {
                    // Only one message is shown, in this order: a bad non-empty phone, then a bad
                    // non-empty email, then the generic one. For example, a bad phone and a bad
                    // email together only report the phone.
                    if (t14 != 1) {
                        if (!guanliyuanshouji.getText().toString().equals("") && guanliyuanshouji.getText().toString() != null) {
                            Toast.makeText(mContext, "手机号输入错误！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (t15 != 1) {
                            if (!guanliyuanyouxiang.getText().toString().equals("") && guanliyuanyouxiang.getText().toString() != null) {
                                Toast.makeText(mContext, "邮箱格式输入错误！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "请确认信息输入完整后提交！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Loads the legal-person images into the administrator slots and copies their URLs. Later
     * edits to the legal-person side are not mirrored unless the tick is toggled off and on again.
     */
    private void setTongbu() {
        RoundedCorners roundedCorners = new RoundedCorners(10);
//                通过RequestOptions扩展功能
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        // Images are always copied from the legal-person pair. The name and number come from
        // recognition on this screen when it has succeeded, otherwise from the legal-person fields.
        Glide.with(mContext)
                .load(shenfenzhengmian)
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(guanlizhengmian);
        Glide.with(mContext)
                .load(shenfenbeimian)
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(guanlibeimian);
        guanliidzhengmian = shenfenzhengmian;
        guanliidfanmian = shenfenbeimian;
        // The recognition result is preferred because it holds what the card itself says, rather
        // than text the user may have edited.
        if (idCardBeen != null && idCardBeen.getData() != null) {
            guanlixingming.setText(idCardBeen.getData().getName());
            shenfenzhenghaoma.setText(idCardBeen.getData().getIdNo());
        } else {
            guanlixingming.setText(zhenshixingming.getText().toString());
            shenfenzhenghaoma.setText(addshenfenhaoma.getText().toString());
        }
    }

    //监听文字变化
    private void editListen(EditText editText, TextView textView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Opens the gallery for exactly one image with a camera option. Images of 1000 KB or more are
     * compressed at quality 60 before upload. type 0 uploads to the legal-person slots and type 1
     * to the administrator slots. imageView is the slot that receives the result.
     */
    public void selectImage(ImageView imageView, int type) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .loadImageEngine(GlideEngine.createGlideEngine())//加载引擎
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .compress(true)// 是否压缩
                .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                .compressQuality(60)// 图片压缩后输出质量
                .isCamera(true)// 是否显示拍照按钮
                .previewImage(true)// 是否可预览图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result is ignored. The compressed path is what gets uploaded,
                        // so compression must be on for getCompressPath to name a file.
                        if (result.size() != 0) {
                            UtilsLog.error("dizhi", result.get(0).getCompressPath());
                            showLoading();
                            // Both branches upload the same way and differ only in which URL
                            // fields they fill and which recognition call they make.
                            if (type == 0) {
                                //           上传图片的接口
                                upLoadFiles("https://app.shop.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg", new File(result.get(0).getCompressPath()), new XFDShopInActivity.ConnectListener() {
                                    @Override
                                    public void connectSuccess(final String result) {
                                        // upLoadFiles reports on an OkHttp background thread, so
                                        // parsing and view updates are posted to the main-thread
                                        // handler.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                try {
                                                    UploadImgBeen uploadImgBeen = new Gson().fromJson(result, UploadImgBeen.class);

                                                    // errno is compared as a string. A reply without it,
                                                    // or one that is not JSON, throws, and the catch
                                                    // below shows the upload-failed message instead.
                                                    if (uploadImgBeen.getErrno().equals("200")) {
                                                        RoundedCorners roundedCorners = new RoundedCorners(10);
//                通过RequestOptions扩展功能
                                                        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                                                        Glide.with(mContext)
                                                                .load(uploadImgBeen.getData().getSrc())
                                                                .apply(options.transform(new CenterCrop(), roundedCorners))
                                                                .into(imageView);
                                                        // Slots are matched by object identity. The front
                                                        // only stores its URL, while the back stores its URL
                                                        // and then starts recognition.
                                                        if (imageView == zhengmian) {
                                                            shenfenzhengmian = uploadImgBeen.getData().getSrc();
                                                        } else if (imageView == beimian) {
                                                            shenfenbeimian = uploadImgBeen.getData().getSrc();
                                                            // Recognition uses whatever front URL is held at
                                                            // this moment, so uploading the front before the
                                                            // back gives it both sides.
                                                            mPresenter.idCardSubmit(shenfenzhengmian, shenfenbeimian);
                                                        }

                                                    } else {
                                                        Toast.makeText(mContext, uploadImgBeen.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                                    }

                                    // A failed upload ends loading and shows a message; the
                                    // previous image and URL stay.
                                    @Override
                                    public void connectFailed(String result) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                            } else {
                                //           上传图片的接口
                                upLoadFiles("https://app.shop.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg", new File(result.get(0).getCompressPath()), new XFDShopInActivity.ConnectListener() {
                                    @Override
                                    public void connectSuccess(final String result) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                try {
                                                    UploadImgBeen uploadImgBeen = new Gson().fromJson(result, UploadImgBeen.class);

                                                    if (uploadImgBeen.getErrno().equals("200")) {
                                                        RoundedCorners roundedCorners = new RoundedCorners(10);
//                通过RequestOptions扩展功能
                                                        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                                                        Glide.with(mContext)
                                                                .load(uploadImgBeen.getData().getSrc())
                                                                .apply(options.transform(new CenterCrop(), roundedCorners))
                                                                .into(imageView);
                                                        // Same order as the legal-person pair: only the back
                                                        // upload starts administrator recognition, with the
                                                        // current front URL.
                                                        if (imageView == guanlizhengmian) {
                                                            guanliidzhengmian = uploadImgBeen.getData().getSrc();
                                                        } else if (imageView == guanlibeimian) {
                                                            guanliidfanmian = uploadImgBeen.getData().getSrc();
                                                            mPresenter.onIdCardSuccessguanli(guanliidzhengmian, guanliidfanmian);
                                                        }
                                                    } else {
                                                        Toast.makeText(mContext, uploadImgBeen.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void connectFailed(String result) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * Uploads one file as multipart form data and reports the outcome through the listener. Both
     * listener methods are called on an OkHttp worker thread, so callers must switch threads
     * before touching views.
     */
    public void upLoadFiles(String url, File file, final XFDShopInActivity.ConnectListener connectListener) {
        // A new client is built for each upload. It bypasses any system proxy and waits up to 60 s
        // to connect and up to 300 s for each read or write.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS)
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.setType(MultipartBody.FORM);
        //file是要传到后台的文件
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

        MultipartBody body = builder.build();

        Request.Builder builder3 = new Request.Builder();
        builder3.url(url);
        builder3.post(body);
        // The app token is sent as a bearer value under this exact header name, which the upload
        // endpoint reads.
        builder3.addHeader("Authori-zation", "Bearer " + Constants.APP_TOKEN);
        Request build = builder3.build();

        Call call = okHttpClient.newCall(build);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures such as timeouts or refused connections are turned into
                // connectFailed with the exception text.
                connectListener.connectFailed(e.toString());
                UtilsLog.error("错误", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string;
                try {
                    // The HTTP status is not checked: any reply whose body can be read goes to
                    // connectSuccess, and the JSON errno decides success. Only a failed body read
                    // becomes connectFailed.
                    string = response.body().string();
                } catch (IOException e) {
                    connectListener.connectFailed(e.toString());
                    UtilsLog.error("错误", e.toString());
                    return;
                }
                connectListener.connectSuccess(string);
                UtilsLog.error("成功", string);
            }
        });
    }

    DatePicker datePicker;
    private Calendar calendar;
    int year;
    int month;
    int day;

    private ShopCarPopupWindow yearPopupWindow;

    //选择现在时间弹窗
    private void popupWindow(int ja) {
        yearPopupWindow = new ShopCarPopupWindow(this, R.layout.datepicker);
        datePicker = (DatePicker) findViewById(R.id.datePickerView);
        //初始化各个滚轮为当前时间下的年月日
        calendar = Calendar.getInstance();
        // The dialog opens on today's date each time, not on the date already shown in the field.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        if (ja == 1) {
            new DatePickerDialog(Shop_OwnerActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // month 从 0 开始
                    nyr_start = year + "-" + (month + 1) + "-" + dayOfMonth;
                    kaishishijian.setText(nyr_start);
                    kaishishijian.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }, year, month, day).show();
        } else {
            new DatePickerDialog(Shop_OwnerActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // month 从 0 开始
                    nyr_end = year + "-" + (month + 1) + "-" + dayOfMonth;
                    jieshushijian.setText(nyr_end);
                    jieshushijian.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }, year, month, day).show();
        }
    }

}
