/*
 * Runs step "two" of a store entry form, where the user picks a subject type, uploads a license
 * photo and enters its number, name, address, legal representative and validity period. initView
 * asks Store_InfoPresenter for the saved step data, and getRuzhuStep either refills the form
 * through setText and ChangeSubject or just selects the "2500" subject. Picking a photo compresses
 * it, uploads it with OkHttp, and then asks the presenter to recognize it; oneLicenseImgSuccess
 * fills the fields from that result. Tapping tv_yi_du checks the fields through the shared flags
 * subject_type, temp, temps and store_mentouzhao, sends them with getState_Ruzhu and opens
 * InformationActivity.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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

/**
 * Acts as the view in Store_InfoContract, so presenter results arrive through getRuzhuStep,
 * oneLicenseImgSuccess and getStateType; the ID-card, error and loading callbacks have empty
 * bodies here.
 */
public class QualificationsActivity  extends BaseMvpActivity<Store_InfoPresenter> implements Store_InfoContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_shop_photo)
    RelativeLayout rlShopPhoto;
    @BindView(R.id.tv_retail_shop_name)
    TextView tvRetailShopName;
    @BindView(R.id.ll_retail_shop_name)
    LinearLayout llRetailShopName;
    @BindView(R.id.tv_retail_qualifications_name)
    TextView tvRetailQualificationsName;
    @BindView(R.id.tv_found_address)
    TextView tvFoundAddress;
    @BindView(R.id.ll_shop_photo)
    LinearLayout llShopPhoto;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_invite_number)
    LinearLayout llInviteNumber;
    @BindView(R.id.ll_address_shop_name)
    LinearLayout llAddressShopName;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.sc_yingyezhizhao)
    ImageView scYingyezhizhao;
    @BindView(R.id.ett_zhucehao)
    EditText ettZhucehao;
    @BindView(R.id.hintzhucehao)
    TextView hintzhucehao;
    @BindView(R.id.shanghumingcheng)
    EditText shanghumingcheng;
    @BindView(R.id.hintshanghumingcheng)
    TextView hintshanghumingcheng;
    @BindView(R.id.zhucedizhi)
    EditText zhucedizhi;
    @BindView(R.id.fadingdbr)
    EditText fadingdbr;
    @BindView(R.id.hintfadingdbr)
    TextView hintfadingdbr;
    @BindView(R.id.kaishishijian)
    TextView kaishishijian;
    @BindView(R.id.jieshushijian)
    TextView jieshushijian;
    @BindView(R.id.sele_gerenmaijia)
    ImageView seleGerenmaijia;
    @BindView(R.id.qiye)
    ImageView qiye;
    @BindView(R.id.getijingshang)
    ImageView getijingshang;
    @BindView(R.id.rl_state_control)
    RelativeLayout rlStateControl;
    @BindView(R.id.tv_yi_du)
    TextView tvYiDu;
    @BindView(R.id.hintbuchongshuoming)
    TextView hintbuchongshuoming;
    @BindView(R.id.ett_supplement)
    EditText ettSupplement;
    @BindView(R.id.ll_supplement)
    LinearLayout llSupplement;
    @BindView(R.id.ll_state_control_person)
    LinearLayout llStateControlPerson;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_contacts_name)
    LinearLayout llContactsName;
    @BindView(R.id.ll_contacts_phone)
    LinearLayout llContactsPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.hintchange)
    TextView hintchange;
    /**
     * Start date as picked in the start-date dialog, in Y-M-D form without zero padding.
     */
    private String nyr_start = "";
    @BindView(R.id.changqiyouxiao)
    ImageView changqiyouxiao;
    @BindView(R.id.gudingyouxiao)
    ImageView gudingyouxiao;
    @BindView(R.id.time)
    LinearLayout time;
    @BindView(R.id.ll_qixian)
    LinearLayout llQixian;
    /**
     * Raw validity text from license recognition, which ValidChange splits into the start and end
     * date views.
     */
    private String validTerm = "";
    private ShopCarPopupWindow yearPopupWindow;
    private Calendar calendar;
    int year, month, day;
    DatePicker datePicker;
    private String nyr_end = "";
    /**
     * Empty until a subject is chosen or restored; the value "2500" makes submission skip all
     * field checks and send only the supplement text.
     */
    private String subject_type = "";
    /**
     * Created with the activity on the main thread, so posting to it moves upload callbacks off
     * the OkHttp thread before they touch views.
     */
    protected Handler handler = new Handler();
    /**
     * URL of the uploaded or restored license image; submission requires it to be non-empty, and
     * it is sent as store_qualifications_img.
     */
    private String store_mentouzhao = "";
    /**
     * Zero means no subject has been picked yet; any nonzero value passes the subject check on
     * submit, whichever branch set it.
     */
    private int temp = 0;//身份状态
    /**
     * Stays zero until a validity option is chosen or restored; 1 hides the date row and drops the
     * end-date requirement, 2 shows it.
     */
    private int temps = 0;// 有效期长期/固定日期
    /**
     * Each flag is 1 when its field passed the last submit check; t1 to t5 are reset at the start
     * of each check, while t6 to t8 are recomputed in both branches.
     */
    private int t1=0;
    private int t2=0;
    private int t3=0;
    private int t4=0;
    private int t5=0;
    private int t6=0;
    private int t7=0;
    private int t8=0;
    private int t9=0;
    private int t10=0;
    /**
     * Read from the "stoid" intent extra when the step data arrives, and sent as store_id on
     * submit.
     */
    private String storeid;

    /**
     * The presenter must be attached before getStep_Ruzhu, because its reply comes back through
     * this activity's view methods, chiefly getRuzhuStep.
     */
    @Override
    public void initView() {
        mPresenter = new Store_InfoPresenter();
        mPresenter.attachView(this);
        mPresenter.getStep_Ruzhu("two");
        mContext = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualifications;
    }

    /**
     * Assigned in initView; the upload callbacks use it for Glide loads and toasts.
     */
    public Context mContext;

    /**
     * Only logs the reply; the submit handler opens InformationActivity itself, right after
     * calling the presenter, and does not wait for this.
     */
    @Override
    public void getStateType(Store_ruzhuBean loginBean) {
        Log.e("ruzhubea", loginBean.getMsg() + loginBean.getStatus() + loginBean.getData().toString());
    }

    @Override
    public void getRuzhuStep(Ruzhu_StepBean loginBean) {
        // Store id is taken here, not in initView, so it is set only once the saved step data has
        // arrived.
        storeid = getIntent().getStringExtra("stoid");
        Log.e("bless",loginBean.getData().getSubject_type()+"");
        // Any saved subject type other than "2500" refills every field; "2500" only marks that
        // subject, shows rl_state_control and leaves temp and temps at zero.
        if (!loginBean.getData().getSubject_type().equals("2500")) {
            setText(loginBean);
        } else {
            seleGerenmaijia.setImageResource(R.drawable.circle_ok);
            qiye.setImageResource(R.drawable.circle);
            getijingshang.setImageResource(R.drawable.circle);
            llStateControlPerson.setVisibility(View.GONE);
            rlStateControl.setVisibility(View.VISIBLE);
            hintchange.setVisibility(View.GONE);
            subject_type = "2500";

        }

    }

    /**
     * Order matters: the subject is applied first, the image and text fields are filled next, and
     * the validity option is applied last.
     */
    private void setText(Ruzhu_StepBean loginBean) {//回填已保存的资质信息
        // Passing an empty time here briefly takes the fixed-date branch; the second ChangeSubject
        // call below sets the real validity option.
        ChangeSubject(loginBean.getData().getSubject_type(), "");
        // The 10-pixel corner radius is applied after a center crop so the preview fills the
        // square before it is rounded.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(QualificationsActivity.this)
                .load(loginBean.getData().getStore_qualifications_img()).apply(options.transform(new CenterCrop(), roundedCorners)).into(scYingyezhizhao);
        // Keeping the restored URL lets the user submit again without uploading a new photo.
        store_mentouzhao = loginBean.getData().getStore_qualifications_img();
        ettZhucehao.setText(loginBean.getData().getStore_qualifications_num());
        shanghumingcheng.setText(loginBean.getData().getStore_qualifications_name());
        zhucedizhi.setText(loginBean.getData().getStore_qualifications_address());
        fadingdbr.setText(loginBean.getData().getStore_master());
        // An empty type leaves the subject untouched; only the validity option follows the saved
        // expiry value.
        ChangeSubject("", loginBean.getData().getStore_qualifications_expire());
        kaishishijian.setText(loginBean.getData().getStore_qualifications_start());
        jieshushijian.setText(loginBean.getData().getStore_qualifications_expire());

    }

    /**
     * The two halves are independent: a type other than "4", "2" or "2500" (such as "") changes
     * nothing, while the time half always runs and picks one of the two validity options.
     */
    private void ChangeSubject(String type, String time) {
        if (type.equals("4")) {
            seleGerenmaijia.setImageResource(R.drawable.circle);
            qiye.setImageResource(R.drawable.circle);
            getijingshang.setImageResource(R.drawable.circle_ok);
            llStateControlPerson.setVisibility(View.VISIBLE);
            rlStateControl.setVisibility(View.GONE);
            hintchange.setVisibility(View.GONE);
            subject_type = "4";
            temp = 1;
        } else if (type.equals("2")) {
            seleGerenmaijia.setImageResource(R.drawable.circle);
            qiye.setImageResource(R.drawable.circle_ok);
            getijingshang.setImageResource(R.drawable.circle);
            llStateControlPerson.setVisibility(View.VISIBLE);
            rlStateControl.setVisibility(View.GONE);
            hintchange.setVisibility(View.GONE);
            subject_type = "2";
            temp = 2;
        } else if (type.equals("2500")) {
            seleGerenmaijia.setImageResource(R.drawable.circle_ok);
            qiye.setImageResource(R.drawable.circle);
            getijingshang.setImageResource(R.drawable.circle);
            llStateControlPerson.setVisibility(View.GONE);
            rlStateControl.setVisibility(View.VISIBLE);
            hintchange.setVisibility(View.GONE);
            subject_type = "2500";
            temp = 3;
        }


        // Null or the literal "长期" selects the long-term option and hides the date row; any other
        // text, even empty, selects fixed dates with the row visible.
        if (time == null || time.equals("长期")) {
            this.time.setVisibility(View.GONE);
            changqiyouxiao.setImageResource(R.drawable.circle_ok);
            gudingyouxiao.setImageResource(R.drawable.circle);
            temps = 1;
        } else {
            this.time.setVisibility(View.VISIBLE);
            changqiyouxiao.setImageResource(R.drawable.circle);
            gudingyouxiao.setImageResource(R.drawable.circle_ok);
            temps = 2;
        }

    }

    /**
     * Called after the uploaded license photo has been recognized; it overwrites whatever the user
     * typed in the four text fields and the dates.
     */
    @Override
    public void oneLicenseImgSuccess(LicenseImgBeen licenseImgBeen) {//营业执照识别结果
        ettZhucehao.setText(licenseImgBeen.getData().getCertNo());
        shanghumingcheng.setText(licenseImgBeen.getData().getName());
        zhucedizhi.setText(licenseImgBeen.getData().getAddress());
        fadingdbr.setText(licenseImgBeen.getData().getLegalRepName());
        validTerm = licenseImgBeen.getData().getValidTerm();
        ValidChange(validTerm);
    }

    /**
     * Splits on "至" into start and end, then turns the 年 and 月 characters into "-" and drops 日;
     * for example a value of the form Y年M月D日至Y年M月D日 gives a start of Y-M-D and an end of Y-M-D.
     */
    private void ValidChange(String validate) {

        String[] split_validate = validate.split("至");
        String startString = split_validate[0].replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
        kaishishijian.setText(startString);
        kaishishijian.setTextColor(getResources().getColor(R.color.color_333333));
        // The end date is written only when the text contains 年; otherwise just the start is set
        // and the end view keeps its earlier text.
        if (validate.contains("年")) {
            String startString1 = split_validate[1].replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
            jieshushijian.setText(startString1);
            jieshushijian.setTextColor(getResources().getColor(R.color.color_333333));
        }


    }


    /**
     * One handler serves the validity options, the three subject choices, photo picking, both date
     * fields, back and submit, switching on the view id.
     */
    @OnClick({R.id.changqiyouxiao, R.id.getijingshang, R.id.gudingyouxiao, R.id.iv_back, R.id.kaishishijian, R.id.qiye, R.id.sc_yingyezhizhao, R.id.jieshushijian, R.id.sele_gerenmaijia, R.id.tv_yi_du})
    public void onClick(View view) {

        switch (view.getId()) {
            // Mirrors the time half of ChangeSubject, so choosing long-term here also frees submit
            // from requiring an end date.
            case R.id.changqiyouxiao:
                time.setVisibility(View.GONE);
                changqiyouxiao.setImageResource(R.drawable.circle_ok);
                gudingyouxiao.setImageResource(R.drawable.circle);
                temps = 1;
                break;
            case R.id.gudingyouxiao:
                time.setVisibility(View.VISIBLE);
                changqiyouxiao.setImageResource(R.drawable.circle);
                gudingyouxiao.setImageResource(R.drawable.circle_ok);
                temps = 2;
                break;
            // Unlike ChangeSubject and getRuzhuStep, this branch does not set the same temp
            // numbers for each subject; on submit, temp is only tested against zero.
            case R.id.sele_gerenmaijia:
                seleGerenmaijia.setImageResource(R.drawable.circle_ok);
                qiye.setImageResource(R.drawable.circle);
                getijingshang.setImageResource(R.drawable.circle);
                llStateControlPerson.setVisibility(View.GONE);
                rlStateControl.setVisibility(View.VISIBLE);
                subject_type = "2500";
                hintchange.setVisibility(View.GONE);
                temp = 1;
                break;
            case R.id.qiye:
                seleGerenmaijia.setImageResource(R.drawable.circle);
                qiye.setImageResource(R.drawable.circle_ok);
                getijingshang.setImageResource(R.drawable.circle);
                llStateControlPerson.setVisibility(View.VISIBLE);
                rlStateControl.setVisibility(View.GONE);
                subject_type = "2";
                hintchange.setVisibility(View.GONE);
                temp = 3;
                break;
            case R.id.getijingshang:
                seleGerenmaijia.setImageResource(R.drawable.circle);
                qiye.setImageResource(R.drawable.circle);
                getijingshang.setImageResource(R.drawable.circle_ok);
                llStateControlPerson.setVisibility(View.VISIBLE);
                rlStateControl.setVisibility(View.GONE);
                subject_type = "4";
                hintchange.setVisibility(View.GONE);
                temp = 2;
                break;
            // Only the license ImageView is passed in, so a successful upload always goes on to
            // recognition.
            case R.id.sc_yingyezhizhao:
                selectImage(scYingyezhizhao);
                break;
            // Argument 1 sends the picked date to the start field; any other value sends it to the
            // end field.
            case R.id.kaishishijian:
                popupWindow(1);
                break;
            case R.id.jieshushijian:
                popupWindow(2);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yi_du:
                // With "2500" the flags and hint views are skipped entirely, and only step,
                // store_id, subject_type and the supplement text are sent before moving on.
                if (subject_type.equals("2500")) {
                    HashMap<String, Object>map = new HashMap<>();
                    map.put("step","two");
                    map.put("store_id",storeid);
                    map.put("subject_type",subject_type);
                    map.put("business_addition_msg",ettSupplement.getText());
                    mPresenter.getState_Ruzhu(map);
                    startActivity(new Intent(this,InformationActivity.class));
                    break;
                }
                // Resetting t1 to t5 means a field cleared since the last tap fails this check
                // instead of passing on an old flag.
                t1=0;t2=0;t3=0;t4=0;t5=0;
                if (temp == 0) {//身份
                    hintchange.setVisibility(View.VISIBLE);
                } else {
                    hintchange.setVisibility(View.INVISIBLE);
                    t1=1;
                }
                // No hint view exists for the photo, so a missing upload shows up only in the
                // final toast.
                if (!store_mentouzhao.equals("")) {//营业执照照片
                    t2=1;
                }

                // Each text check shows its red hint when empty and hides it, keeping its space,
                // when filled.
                if (ettZhucehao.getText().toString() != null && !ettZhucehao.getText().toString().equals("")) {
                    hintzhucehao.setVisibility(View.INVISIBLE);
                    t3=1;
                } else {
                    hintzhucehao.setVisibility(View.VISIBLE);
                }
                if (shanghumingcheng.getText().toString() != null && !shanghumingcheng.getText().toString().equals("")) {
                    hintshanghumingcheng.setVisibility(View.INVISIBLE);
                    t4=1;
                } else {
                    hintshanghumingcheng.setVisibility(View.VISIBLE);
                }
                if (!fadingdbr.getText().toString().equals("") && fadingdbr.getText().toString() != null) {
                    hintfadingdbr.setVisibility(View.INVISIBLE);
                    t5=1;
                } else {
                    hintfadingdbr.setVisibility(View.VISIBLE);
                }
                // Requires that one validity option has been chosen at least once, either by
                // tapping or by ChangeSubject.
                if (temps == 0) {//营业执照有效期
                    t6=0;
                } else {
                    t6=1;
                }
                // The start date is always required, even with the long-term option, whose row
                // hides it.
                if (!kaishishijian.getText().toString().equals("") && kaishishijian.getText().toString() != null) {
                    t7=1;
                }else
                {
                    t7=0;
                }
                // The end date is required only when the long-term option is not selected, since the
                // date row is hidden for long-term.
                if (temps == 1 || (!jieshushijian.getText().toString().equals("") && jieshushijian.getText().toString() != null)) {
                    t8=1;
                }else
                {
                    t8=0;
                }
                // All eight flags must be 1; if any one fails, nothing is sent and only the toast
                // appears, and the hints set above stay as they are.
                if(t1==1&&t2==1&&t3==1&&t4==1&&t5==1&&t6==1&&t7==1&&t8==1) {
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("step","two");
                    map.put("store_id",storeid);
                    map.put("subject_type",subject_type);
                    map.put("store_qualifications_img",store_mentouzhao);
                    map.put("store_qualifications_num",ettZhucehao.getText());
                    map.put("store_qualifications_name",shanghumingcheng.getText());
                    map.put("store_qualifications_address",zhucedizhi.getText());
                    map.put("store_master",fadingdbr.getText());
                    map.put("store_qualifications_start",kaishishijian.getText());
                    map.put("store_qualifications_expire",jieshushijian.getText());
                    Log.e("ceasd",map.toString());
                    mPresenter.getState_Ruzhu(map);
                    // InformationActivity is started right after the presenter call, without
                    // checking the outcome in getStateType.
                    startActivity(new Intent(this,InformationActivity.class));
                }else
                {
                    // Generic message; the specific missing field is shown only through the hint
                    // views for number, name, legal representative and subject.
                    Toast.makeText(this,"请确认信息输入完整后提交！",Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Hides the given hint view as soon as the field holds at least one character and shows it
     * again when the field is emptied.
     */
    private void editListen(EditText ett, final TextView tvs) {
        ett.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the new text length on every change, so a paste or a deletion updates the
                // hint at once.
                if (s.length() >= 1) {
                    tvs.setVisibility(View.GONE);
                } else {
                    tvs.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //时间日期
    private void popupWindow(final int ss) {

        // A new popup and calendar are built on every tap; the date itself is picked in a
        // DatePickerDialog that opens on today's date.
        yearPopupWindow = new ShopCarPopupWindow(this, R.layout.datepicker);
        datePicker = (DatePicker) findViewById(R.id.datePickerView);
        // Year, month and day are taken from the device clock and used only as the dialog's
        // starting date.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Each branch writes only its own field and string, so picking an end date never changes
        // the start date.
        if (ss == 1) {
            DatePickerDialog  datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int Year, int Month, int Day) {

                    // 月份从 0 开始
                    nyr_start = Year + "-" + (Month + 1) + "-" + Day;
                    // Text is not zero padded: Year Y, Month 2, Day 5 produce "Y-3-5", and the
                    // submit check only cares that the text is non-empty.
                    kaishishijian.setText(nyr_start);
                    kaishishijian.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }, year, month, day);
            datePickerDialog.show();
        } else {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int Year, int Month, int Day) {
                    // Uses the same Month + 1 adjustment as the start date, so both fields share
                    // the Y-M-D format.
                    nyr_end = Year + "-" + (Month + 1) + "-" + Day;
                    jieshushijian.setText(nyr_end);
                    jieshushijian.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }, year, month, day);
            datePickerDialog.show();
        }

    }



    //选择图片并上传
    public void selectImage(ImageView imageView) {
        // Opens the gallery, with a camera option, for exactly one image; with compression on, the
        // compressed file path is what gets uploaded.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .minimumCompressSize(1000)
                .compressQuality(60)
                .isCamera(true)
                .previewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result list skips the upload, so the loading state is never
                        // started.
                        if (result.size() != 0) {
                            UtilsLog.error("dizhi", result.get(0).getCompressPath());
                            // Loading is shown before the request and hidden in both the success
                            // and failure callbacks.
                            showLoading();
                            upLoadFiles("https://shop.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg"
                                    , new File(result.get(0).getCompressPath())
                                    , new XFDShopInActivity.ConnectListener() {
                                        @Override
                                        public void connectSuccess(String resultJson) {
                                            // Both listener methods run on the OkHttp callback
                                            // thread, so the Glide load, the toast and the field
                                            // updates are posted to the main thread.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                    try {
                                                        UploadImgBeen uploadBeen = new Gson().fromJson(resultJson, UploadImgBeen.class);
                                                        // Upload counts as done only when the JSON errno
                                                        // equals the string "200"; any other value shows the
                                                        // server message instead.
                                                        if (uploadBeen.getErrno().equals("200")) {
                                                            RoundedCorners roundedCorners = new RoundedCorners(10);//图片设置圆角和中心裁剪，再获取图片的url用于更新用户的图片
                                                            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                                                            Glide.with(mContext).load(uploadBeen.getData().getSrc()).apply(options.transform(new CenterCrop(), roundedCorners)).into(imageView);
                                                            // Compares by reference, so recognition runs only
                                                            // for the license view and not for any other
                                                            // ImageView passed in.
                                                            if (imageView == scYingyezhizhao) {//选择营业执照照片用于更新
                                                                store_mentouzhao = uploadBeen.getData().getSrc();
                                                                mPresenter.licenseImg(store_mentouzhao);//识别营业执照
                                                            }

                                                        } else {
                                                            Toast.makeText(mContext, uploadBeen.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        // Reached when Gson cannot parse the body or a field
                                                        // used above is missing, so the user gets the same
                                                        // failure toast as for a network error.
                                                        Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                                    }


                                                }
                                            });
                                        }

                                        @Override
                                        public void connectFailed(String error) {
                                            // Network and body-read failures both end here, hiding
                                            // loading and showing the same toast as a parse
                                            // failure.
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

                    @Override
                    public void onCancel() {

                    }
                });
    }


    //上传图片
    public void upLoadFiles(String url, File file, final XFDShopInActivity.ConnectListener connectListener) {
        // A fresh client is built per upload, with no proxy, a 60-second connect timeout and
        // 300-second read and write timeouts to allow for slow image posts.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS)
                .build();//创建OkHttpClient对象。
        MultipartBody.Builder mbody = new MultipartBody.Builder();
        mbody.setType(MultipartBody.FORM);
        // The file goes in the multipart field "file" under its own name, and its media type is
        // declared as image/png whatever the actual format.
        mbody.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        MultipartBody body = mbody.build(); //设置请求参数
        Request.Builder mrequest = new Request.Builder();
        mrequest.url(url);
        mrequest.post(body);
        // The bearer token comes from Constants.APP_TOKEN and is read each time an upload is
        // built.
        mrequest.addHeader("Authori-zation", "Bearer " + Constants.APP_TOKEN);
        Call call = mOkHttpClient.newCall(mrequest.build());
        // Enqueued asynchronously, so this method returns at once and the result arrives only
        // through connectListener.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                connectListener.connectFailed(e.toString());
                UtilsLog.error("错误", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String ss;
                try {
                    // Reading the body can fail on its own, after a response has arrived, and that
                    // case is reported as a failure too.
                    ss = response.body().string();
                } catch (IOException e) {
                    connectListener.connectFailed(e.toString());
                    UtilsLog.error("错误", e.toString());
                    return;
                }
                // Success here only means a body was read; the HTTP status is not checked, and
                // selectImage decides by the JSON errno.
                connectListener.connectSuccess(ss);
                UtilsLog.error("成功", ss);

            }
        });
    }

    /**
     * Both ID-card results are part of the contract but take no action on this screen.
     */
    @Override
    public void onIdCardSuccess(IdCardBeen idCardBeen) {

    }

    @Override
    public void onIdCardSuccessguanli(IdCardBeen idCardBeen) {

    }

    /**
     * Presenter errors produce no message on this screen, so a failed getStep_Ruzhu leaves the
     * form blank.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Both loading hooks have empty bodies here, so the calls in selectImage change nothing
     * visible.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
