/*
 * Collects a shop's details for the first step of a store application, fills the form from the
 * saved step, and submits it through the presenter. initView asks Store_InfoPresenter for step
 * "one", and its getRuzhuStep callback fills the form through setText, which first works out the
 * term label with ChangeData. The user picks a term from a wheel popup and an address through
 * AddressUtil or a result under request code 101. The user also picks two photos through
 * PictureSelector; each is uploaded with upLoadFiles and kept as a server URL in store_mentouzhao
 * or store_dianneizhao. Tapping tv_yi_du runs ten checks and shows or hides the hints. Only when
 * every check passes does it send the map to getState_Ruzhu and open InformationActivity.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.IdCardBeen;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.Ruzhu_StepBean;
import cn.dranovio.android.apps.shop.bean.ShopIn1Been;
import cn.dranovio.android.apps.shop.bean.Store_ruzhuBean;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.contract.Store_InfoContract;
import cn.dranovio.android.apps.shop.presenter.Store_InfoPresenter;
import cn.dranovio.android.apps.shop.util.AddressUtil;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.UtilsLog;
import cn.dranovio.android.apps.shop.widget.WheelPicker;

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
import java.util.ArrayList;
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
 * 店铺信息
 */
public class Store_informationActivity extends BaseMvpActivity<Store_InfoPresenter> implements Store_InfoContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_yi_du)
    TextView tvYiDu;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_address_shop_name)
    LinearLayout llAddressShopName;
    @BindView(R.id.hint_retail_shop_name)
    TextView hintRetailShopName;
    @BindView(R.id.ll_retail_shop_name)
    LinearLayout llRetailShopName;
    @BindView(R.id.ett_retail_shop_name)
    EditText ettRetailShopName;
    @BindView(R.id.tv_retail_qualifications_name)
    TextView tvRetailQualificationsName;
    @BindView(R.id.tv_found_address)
    TextView tvFoundAddress;
    @BindView(R.id.ett_xiangxi_address)
    EditText ettXiangxiAddress;
    @BindView(R.id.ll_shop_photo)
    LinearLayout llShopPhoto;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_shop_photo_inside)
    LinearLayout llShopPhotoInside;
    @BindView(R.id.rl_shop_photo)
    RelativeLayout rlShopPhoto;
    @BindView(R.id.rl_shop_photo_inside)
    RelativeLayout rlShopPhotoInside;
    @BindView(R.id.hint_contacts_name)
    TextView hintContactsName;
    @BindView(R.id.ll_contacts_name)
    LinearLayout llContactsName;
    @BindView(R.id.ett_contacts_name)
    EditText ettContactsName;
    @BindView(R.id.hint_contacts_phone)
    TextView hintContactsPhone;
    @BindView(R.id.ll_contacts_phone)
    LinearLayout llContactsPhone;
    @BindView(R.id.ett_contacts_phone)
    EditText ettContactsPhone;
    @BindView(R.id.hint_shop_count)
    TextView hintShopCount;
    @BindView(R.id.ll_branch_count)
    LinearLayout llBranchCount;
    @BindView(R.id.ett_peroid_count)
    EditText ettPeroidCount;
    @BindView(R.id.ll_peroid_count)
    LinearLayout llPeroidCount;
    @BindView(R.id.tv_select_cooperation_term)
    TextView tvSelectCooperationTerm;
    @BindView(R.id.ll_invite_number)
    LinearLayout llInviteNumber;
    @BindView(R.id.ett_invite_number)
    EditText ettInviteNumber;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_mentouzhao)
    ImageView imMentouzhao;
    @BindView(R.id.im_diannenzhao)
    ImageView imDiannenzhao;
    /**
     * Set to this activity in initView after the step request is sent; every Glide load and Toast
     * here uses it.
     */
    public Context mContext;
    private WheelPicker wheelPicker;
    /**
     * Term labels for the wheel; the picker position indexes this list, so position 0 is 一年.
     */
    private List<String> yearList = new ArrayList<>();
    private ShopCarPopupWindow yearPopupWindow;
    /**
     * Term in years, parsed from the term text by ChangeYears; it stays 0 until that text reads
     * 一年, 两年 or 三年, and submit fails check t9 while it is 0.
     */
    private int years;
    /**
     * Set on confirm to the wheel position plus one, so position 2 gives 3; the submit map sends
     * years, not this value.
     */
    private int contract_year = 0;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; upload
     * callbacks arrive on an OkHttp worker thread and go through it before touching views.
     */
    protected Handler handler = new Handler();
    /**
     * Server URL of the front-door photo; empty means none yet and fails check t4. It is filled by
     * a successful upload or copied from the saved step data.
     */
    private String store_mentouzhao = "";
    /**
     * Server URL of the in-store photo, with the same rules as the front-door one but checked as
     * t5.
     */
    private String store_dianneizhao = "";
    private Gson gson = new Gson();
    /**
     * Read from the stoid intent extra only when getRuzhuStep runs, so it stays null until the
     * saved step data arrives.
     */
    private String storeid;
    /**
     * The same key is used to fetch the saved data and as the step entry of the submitted map.
     */
    private String step = "one";
    /**
     * getRuzhuStep assigns a fresh, empty bean here; the form is filled from the callback's
     * parameter instead.
     */
    private Ruzhu_StepBean ruzhu_stepBean;
    //判断是否选中
    private int t1 = 0, t2 = 0, t3 = 0, t4 = 0, t5 = 0, t6 = 0, t7 = 0, t8 = 0, t9 = 0, t10 = 0;
    /**
     * Coordinates sent with the submit. The request-101 result or the saved step sets them;
     * otherwise they stay empty.
     */
    private String lng = "", lat = "";
    /**
     * Matches an 11-character string: a prefix from 13, 14, 15, 17 or 18, one allowed third
     * character, then eight digits. For example, 13812345678 passes because 13 plus 8 plus eight
     * digits is listed, while 12812345678 fails on its prefix.
     */
    String telRegex = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    private ShopIn1Been shopIn1Been;
    @Override
    public int getLayoutId() {
        return R.layout.activity_store_information;
    }

    @Override
    public void initView() {
        mPresenter = new Store_InfoPresenter();
        mPresenter.attachView(this);
        mPresenter.getStep_Ruzhu(step);
        popupWindow();
        ChangeYears();
        mContext = this;
        editListen();
    }

    private void ChangeYears() {
        // Compares the shown label with the three picker strings; any other text leaves years
        // unchanged.
        if (tvSelectCooperationTerm.getText().equals("一年")) {
            years = 1;
        } else if (tvSelectCooperationTerm.getText().equals("两年")) {
            years = 2;
        } else if (tvSelectCooperationTerm.getText().equals("三年")) {
            years = 3;
        }
    }

    @Override
    public void getRuzhuStep(Ruzhu_StepBean bean) {
        storeid = getIntent().getStringExtra("stoid");
        Log.e("zhuangtai", storeid + "");
        ruzhu_stepBean = new Ruzhu_StepBean();
        setText(bean);
    }

    @OnClick({R.id.iv_back, R.id.tv_found_address, R.id.tv_select_cooperation_term, R.id.tv_yi_du, R.id.im_mentouzhao, R.id.im_diannenzhao})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_found_address:
                // tvFoundAddress is handed to AddressUtil's picker; this path does not change lng
                // or lat, which only the request-101 result or the saved step sets.
                AddressUtil.showHyPickerView(Store_informationActivity.this, tvFoundAddress);
                break;
            case R.id.im_mentouzhao:
                // Both photo slots share selectImage; the ImageView passed in later decides which
                // URL field the upload fills.
                selectImage(imMentouzhao);
                break;
            case R.id.im_diannenzhao:
                selectImage(imDiannenzhao);
                break;
            case R.id.tv_select_cooperation_term:
                yearPopupWindow.showPopupWindow();

                break;
            case R.id.tv_yi_du:
                // Flags are reset on every tap, so a field cleared since the last attempt fails
                // again; each check below sets only its own flag.
                t1 = t2 = t3 = t4 = t5 = t6 = t7 = t8 = t9 = t10 = 0;
                // The shop name, contact name, phone and store count checks also toggle their hint
                // rows. The address, location, photo and term checks only set a flag.
                if (ettRetailShopName.getText().toString() != null && !ettRetailShopName.getText().toString().equals("")) {
                    hintRetailShopName.setVisibility(View.GONE);
                    t1 = 1;
                } else {
                    hintRetailShopName.setVisibility(View.VISIBLE);
                }
                if (ettXiangxiAddress.getText().toString() != null && !ettXiangxiAddress.getText().toString().equals("")) {
                    t2 = 1;
                }
                if (tvFoundAddress.getText().toString() != null && !tvFoundAddress.getText().toString().equals("")) {
                    t3 = 1;
                }
                // Photo checks go by the stored server URL, not by what the ImageView happens to
                // show.
                if (!store_mentouzhao.equals("")) {
                    t4 = 1;
                }
                if (!store_dianneizhao.equals("")) {
                    t5 = 1;
                }

                if (ettContactsName.getText().toString() != null && !ettContactsName.getText().toString().equals("")) {
                    hintContactsName.setVisibility(View.GONE);
                    t6 = 1;
                } else {
                    hintContactsName.setVisibility(View.VISIBLE);
                }
                if (ettContactsPhone.getText().toString() != null && !ettContactsPhone.getText().toString().equals("")) {
                    hintContactsPhone.setVisibility(View.GONE);
                    t7 = 1;
                } else {
                    hintContactsPhone.setVisibility(View.VISIBLE);
                }
                if (ettPeroidCount.getText().toString() != null && !ettPeroidCount.getText().toString().equals("")) {
                    hintShopCount.setVisibility(View.GONE);
                    t8 = 1;
                } else {
                    hintShopCount.setVisibility(View.VISIBLE);
                }
                // years is 0 until a term label is confirmed in the popup or restored from saved
                // data.
                if (years != 0) {
                    t9 = 1;

                }
                // Beyond being non-empty (t7), the phone must match telRegex in full for t10.
                if (ettContactsPhone.getText().toString().matches(telRegex)) {
                    t10 = 1;
                }
                //跳转页面
                if (t1 == 1 && t2 == 1 && t3 == 1 && t4 == 1 && t5 == 1 && t6 == 1 && t7 == 1 && t8 == 1 && t9 == 1 && t10 == 1) {
                    // Keys are the server field names and store_category is fixed at 1. The
                    // address, realname, mobile, store_num and inv_code entries are the Editable
                    // objects themselves and are handed to the presenter as they are. The invite
                    // code is the only input sent without a check.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("step", step);
                    map.put("store_id", storeid);
                    map.put("name", ettRetailShopName.getText() + "");
                    map.put("address", ettXiangxiAddress.getText());
                    map.put("store_category", 1);
                    map.put("lng", lng);
                    map.put("lat", lat);
                    map.put("location_address", tvFoundAddress.getText() + "");
                    map.put("front_door_photo", store_mentouzhao);
                    map.put("in_store_photo", store_dianneizhao);
                    map.put("realname", ettContactsName.getText());
                    map.put("mobile", ettContactsPhone.getText());
                    map.put("store_num", ettPeroidCount.getText());
                    map.put("years_of_cooperation", years);
                    map.put("inv_code", ettInviteNumber.getText());
                    Log.e("ceasd", map + "");
                    mPresenter.getState_Ruzhu(map);
                    // InformationActivity opens right after the request goes to the presenter,
                    // without waiting for any result of it.
                    startActivity(new Intent(this, InformationActivity.class));
                } else {

                    // With an invalid, non-empty phone the phone message is shown; with an empty
                    // phone no toast appears, only its hint. With a valid phone, any other gap
                    // gives the incomplete message. For example, every field filled but phone
                    // 12345678901 gives 手机号输入错误.
                    if (t10 != 1) {
                        if (!ettContactsPhone.getText().toString().equals("") && ettContactsPhone.getText().toString() != null) {
                            Toast.makeText(mContext, "手机号输入错误！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请确认信息输入完整后提交！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void popupWindow() {
        // Called once from initView; the three labels are appended to yearList, which starts
        // empty, and the wheel is given that list.
        yearPopupWindow = new ShopCarPopupWindow(this, R.layout.pw_unit);
        wheelPicker = yearPopupWindow.getRootView().findViewById(R.id.up_unit);
        yearList.add("一年");
        yearList.add("两年");
        yearList.add("三年");
        //更新wheelpicker的值用setDataList
        wheelPicker.setDataList(yearList);
        yearPopupWindow.getRootView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yearPopupWindow.shareClose();
            }
        });
        yearPopupWindow.getRootView().findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0, 1 or 2 maps to 1, 2 or 3. The label is written before ChangeYears
                // because ChangeYears parses years back from that text; for example, position 1
                // sets 两年 and then years 2.
                contract_year = wheelPicker.getCurrentPosition() + 1;
                tvSelectCooperationTerm.setText(yearList.get(wheelPicker.getCurrentPosition()));
                ChangeYears();
                yearPopupWindow.shareClose();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results under request code 101 are handled. The coordinates are stored even when
        // address_name is missing, but the label changes only when it is present, built as city +
        // district + address.
        if (resultCode == RESULT_OK && requestCode == 101) {
            String address = data.getStringExtra("address_name");
            String diqu = data.getStringExtra("district");
            String city = data.getStringExtra("city");
            lng = data.getStringExtra("lontitude");
            lat = data.getStringExtra("latitude");
            if (address != null) {
                tvFoundAddress.setText(city + diqu + address);
                tvFoundAddress.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
    }

    private void editListen() {
        // Each watcher hides its hint once the field has at least one character and shows it again
        // when emptied, so the hints follow typing between submit attempts.
        ettRetailShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    hintRetailShopName.setVisibility(View.GONE);
                } else {
                    hintRetailShopName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ettContactsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    hintContactsName.setVisibility(View.GONE);
                } else {
                    hintContactsName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        ettContactsPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    hintContactsPhone.setVisibility(View.GONE);
                } else {
                    hintContactsPhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        ettPeroidCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    hintShopCount.setVisibility(View.GONE);
                } else {
                    hintShopCount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Opens a single-image gallery that also offers the camera and compresses the pick. The
     * compressed file is uploaded, and the result is sent to a URL field by comparing imageView
     * with the two bound views by reference.
     */
    public void selectImage(ImageView imageView) {
        PictureSelector.create(Store_informationActivity.this)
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
                //开启图片预览
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result list does nothing; a cancelled pick goes to onCancel,
                        // which is also empty.
                        if (result.size() != 0) {
                            UtilsLog.error("dizhi", result.get(0).getCompressPath());
                            // showLoading and hideLoading have empty bodies in this activity, so
                            // no indicator actually appears.
                            showLoading();
                            upLoadFiles("https://api.shop.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg",
                                    new File(result.get(0).getCompressPath()), new XFDShopInActivity.ConnectListener() {
                                        @Override
                                        public void connectSuccess(final String result) {
                                            // The listener is called on OkHttp's thread, so JSON
                                            // parsing and every view update are posted to the main
                                            // thread through handler.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                    try {
                                                        UploadImgBeen uploadImgBeen = new Gson().fromJson(result, UploadImgBeen.class);
                                                        // errno is compared with the string 200; any other
                                                        // value shows the server's message and keeps the
                                                        // earlier URL. A parse error or missing data falls
                                                        // into the catch and shows 上传失败.
                                                        if (uploadImgBeen.getErrno().equals("200")) {
                                                            // rounded corners, radius 10
                                                            RoundedCorners roundedCorners = new RoundedCorners(10);
                                                            // set glide request options
                                                            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
                                                            // Shows the server copy rather than the local file,
                                                            // center-cropped and then rounded with radius 10.
                                                            Glide.with(mContext).load(uploadImgBeen.getData().getSrc())
                                                                    .apply(requestOptions.transform(new CenterCrop(), roundedCorners))
                                                                    .into(imageView);
                                                            if (imageView == imMentouzhao) {
                                                                store_mentouzhao = uploadImgBeen.getData().getSrc();
                                                                Log.e("ceasd", store_mentouzhao+ "++");

                                                            } else if (imageView == imDiannenzhao) {
                                                                store_dianneizhao = uploadImgBeen.getData().getSrc();
                                                                Log.e("diannenzhao", store_dianneizhao);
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

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void upLoadFiles(String URL, File file, final XFDShopInActivity.ConnectListener listener) {
        // Builds a new client for each upload with no proxy, a 60000 ms (60 s) connect timeout and
        // 300000 ms (5 min) read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).connectTimeout(60000, TimeUnit.MILLISECONDS).readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS).build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Sends one form field named file, declared as image/png whatever format the picked image
        // really has.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

        MultipartBody multipartBody = builder.build();
        Request.Builder request = new Request.Builder();
        request.url(URL);
        request.post(multipartBody);
        // The header name is sent exactly as written, followed by the bearer token from
        // Constants.APP_TOKEN.
        request.addHeader("Authori-zation", "Bearer " + Constants.APP_TOKEN);

        Call call = okHttpClient.newCall(request.build());
        // Any HTTP response, whatever its status code, goes to connectSuccess; only transport
        // failures such as timeouts, refused connections or a drop while the body is read reach
        // connectFailed.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.connectFailed(e.toString());
                UtilsLog.error("错误", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result;
                try {
                    // string() reads the whole body into memory and closes it; the return keeps
                    // connectSuccess from also firing after a failed read.
                    result = response.body().string();
                } catch (IOException e) {
                    listener.connectFailed(e.toString());
                    UtilsLog.error("错误", e.toString());
                    return;
                }
                listener.connectSuccess(result);
                UtilsLog.error("成功", result);
            }
        });
    }


    /**
     * ChangeData must run before the term label is set, since it fills num; ChangeYears then
     * parses years back from that label. For example, a saved value of 2 gives num 两年 and then
     * years 2.
     */
    private void setText(Ruzhu_StepBean ruzhu_stepBean) {
        ChangeData(ruzhu_stepBean);
        ettRetailShopName.setText(ruzhu_stepBean.getData().getName());
        tvFoundAddress.setText(ruzhu_stepBean.getData().getLocation_address());
        ettXiangxiAddress.setText(ruzhu_stepBean.getData().getAddress());

        RoundedCorners roundedCorners = new RoundedCorners(10);
        // set glide request options
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(mContext).load(ruzhu_stepBean.getData().getFront_door_photo())
                .apply(requestOptions.transform(new CenterCrop(), roundedCorners))
                .into(imMentouzhao);
        Glide.with(mContext).load(ruzhu_stepBean.getData().getIn_store_photo())
                .apply(requestOptions.transform(new CenterCrop(), roundedCorners))
                .into(imDiannenzhao);
        // Copying the saved photo URLs and coordinates into the fields lets a restored form pass
        // checks t4 and t5 without uploading again.
        store_mentouzhao = ruzhu_stepBean.getData().getFront_door_photo();
        store_dianneizhao = ruzhu_stepBean.getData().getIn_store_photo();
        lat = ruzhu_stepBean.getData().getLat();
        lng = ruzhu_stepBean.getData().getLng();
        ettContactsName.setText(ruzhu_stepBean.getData().getRealname());
        ettContactsPhone.setText(ruzhu_stepBean.getData().getMobile());
        ettPeroidCount.setText(ruzhu_stepBean.getData().getStore_num());
        tvSelectCooperationTerm.setText(num);
        ChangeYears();


    }

    /**
     * Term label computed by ChangeData and read by setText; it is null until the first step data
     * arrives.
     */
    private String num;

    private void ChangeData(Ruzhu_StepBean ruzhu_stepBean) {
        // Compared with equals against the boxed integers 1 and 2; any value equal to neither
        // falls to 三年, so a saved 3 and any unexpected value both show 三年.
        if (ruzhu_stepBean.getData().getYears_of_cooperation().equals(1)) {
            num = "一年";
        } else  if (ruzhu_stepBean.getData().getYears_of_cooperation().equals(2)) {
            num = "两年";
        }else {
            num = "三年";
        }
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
    public void onIdCardSuccess(IdCardBeen idCardBeen) {

    }

    @Override
    public void onIdCardSuccessguanli(IdCardBeen idCardBeen) {

    }

    @Override
    public void oneLicenseImgSuccess(LicenseImgBeen imgBeen) {

    }

    @Override
    public void getStateType(Store_ruzhuBean ruzhuBean) {
    }

}
