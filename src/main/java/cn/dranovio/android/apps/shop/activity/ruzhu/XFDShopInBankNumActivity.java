/*
 * Runs the bank-card step of a store application. It reads the earlier steps' values from the
 * launching Intent and keeps this step's form as a JSON draft in the "ruzhu" preference under
 * "shopIn3": setText restores the draft and onStop saves it. A picked card photo goes through
 * upLoadFiles, whose callbacks arrive on an OkHttp thread and are posted through handler before
 * they touch views. On submit, a checked cbIsSelect first asks the presenter for an electronic
 * contract and opens it in WebActivity, and onActivityResult calls applySubmit only on RESULT_OK;
 * an unchecked box calls applySubmit at once. A successful submit clears the draft keys and
 * returns to MainActivity.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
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
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ApplyShopInBeen;
import cn.dranovio.android.apps.shop.bean.BankCardBeen;
import cn.dranovio.android.apps.shop.bean.EleContractMakeBeen;
import cn.dranovio.android.apps.shop.bean.ShopIn3Been;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.contract.ApplyShopInContract;
import cn.dranovio.android.apps.shop.presenter.ApplyShopInPresenter;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.UtilsData;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * Serves as the View of ApplyShopInContract: the presenter attached in initView reports back
 * through onApplySubmitSuccess, onBankCardSuccess, onEleContractMakeSuccess and the loading
 * methods.
 */
public class XFDShopInBankNumActivity extends BaseMvpActivity<ApplyShopInPresenter> implements ApplyShopInContract.View {

    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_add_logo)
    ImageView ivAddLogo;
    @BindView(R.id.ett_card_num)
    EditText ettCardNum;
    @BindView(R.id.ett_card_name)
    EditText ettCardName;
    @BindView(R.id.ett_card_from_bank)
    EditText ettCardFromBank;
    @BindView(R.id.ett_card_zhi_bank)
    EditText ettCardZhiBank;
    @BindView(R.id.cb_is_select)
    CheckBox cbIsSelect;

    private RelativeLayout.LayoutParams item_bar;
    private Context mContext;
    /**
     * Becomes true once a card image URL is known, either restored from the draft or after a
     * successful upload; submit stops with a toast while it is false.
     */
    private boolean is_ivAddLogo = false;

    /**
     * Created with the activity on the main thread, so runnables posted from upload callbacks run
     * there and may touch views.
     */
    protected Handler handler = new Handler();
    //上个页面参数
    private String offline_shop_name = "";   //线下门店名字
    private String store_name = "";
    private String store_master = "";//法人名称
    private String store_qualifications_img = ""; //营业执照证件照
    private String store_category = "";
    private String store_address = ""; //街道地址
    private String store_phone = ""; //店铺电话
    private String store_qualifications_num = ""; //营业执照编号
    private String store_qualifications_name = ""; //营业执照名称
    private String store_qualifications_expire = ""; //营业执照有限期
    private String idcard_back_img = ""; //法人身份证反面
    private String idcard_front_img = ""; //法人身份证正面
    private String qs_img = ""; //开户许可证

    private String bank_card = ""; //银行卡号
    private String bank_open_name = ""; //开户人姓名
    private String bank_name = ""; //开户银行
    private String bank_branch = ""; //银行支行
    private String bd_name = "";
    private String bd_phone = "";
    /**
     * Never assigned in this class, so applySubmit receives it exactly as initialised.
     */
    private String sign_status = "";
    private String bd_content = "";
    private String inv_code = ""; //邀请码
    private String lat = "";
    private String lng = "";
    private String store_logo = ""; //店铺头像
    private String whole_address = ""; //经营地址
    private String category_id = "";
    private String store_current_address = "";
    private String intro = ""; //简介
    private String salecate = ""; //主营商品类目
    private String front_door_photo = ""; //门头照
    private String in_store_photo = "";
    /**
     * Unlike the fields above, these three have no default and hold whatever the Intent carries,
     * null when the key was not put.
     */
    private String contract_year;
    private String store_num;
    private String card_code;

    /**
     * Image URL returned by the upload endpoint or restored from the draft; onStop writes it back
     * into the draft.
     */
    private String bank_image = "";
    /**
     * Assigned in setText during initView in both branches, which onStop relies on when it writes
     * the form into it.
     */
    private ShopIn3Been shopIn3Been;
    private Gson gson = new Gson();


    @Override
    public void initView() {
        // Sizes the status-bar strip before the theme colours are applied to it.
        initHigh();
        mContext = this;
        StatusBarUtil.setLightStatusBar(this, false, true);
        // The presenter is created and attached here, before any click handler or upload callback
        // can use mPresenter.
        mPresenter = new ApplyShopInPresenter();
        mPresenter.attachView(this);
        // getStringExtra returns null for a key the previous screen did not put, so the ""
        // defaults above are replaced by null in that case.
        offline_shop_name = getIntent().getStringExtra("offline_shop_name");
        store_name = getIntent().getStringExtra("store_name");
        store_master = getIntent().getStringExtra("store_master");
        store_qualifications_img = getIntent().getStringExtra("store_qualifications_img");
        store_category = getIntent().getStringExtra("store_category");
        store_address = getIntent().getStringExtra("store_address");
        store_qualifications_num = getIntent().getStringExtra("store_qualifications_num");
        store_qualifications_name = getIntent().getStringExtra("store_qualifications_name");
        store_qualifications_expire = getIntent().getStringExtra("store_qualifications_expire");
        store_logo = getIntent().getStringExtra("store_logo");
        category_id = getIntent().getStringExtra("category_id");
        whole_address = getIntent().getStringExtra("whole_address");
        store_current_address = getIntent().getStringExtra("store_current_address");
        intro = getIntent().getStringExtra("intro");
        salecate = getIntent().getStringExtra("salecate");
        front_door_photo = getIntent().getStringExtra("front_door_photo");
        in_store_photo = getIntent().getStringExtra("in_store_photo");


        bd_content = getIntent().getStringExtra("bd_content");
        inv_code = getIntent().getStringExtra("inv_code");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        store_phone = getIntent().getStringExtra("store_phone");
        idcard_back_img = getIntent().getStringExtra("idcard_back_img");
        idcard_front_img = getIntent().getStringExtra("idcard_front_img");
        qs_img = getIntent().getStringExtra("qs_img");
        bd_name = getIntent().getStringExtra("bd_name");
        bd_phone = getIntent().getStringExtra("bd_phone");
        contract_year = getIntent().getStringExtra("contract_year");
        store_num = getIntent().getStringExtra("store_num");
        card_code = getIntent().getStringExtra("card_code");


        // A category of "0" gets the orange status bar, title and button; every other value gets
        // green.
        if (store_category.equals("0")) {
            llState.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            tvSubmit.setBackgroundResource(R.drawable.dfb9129_bg_r8);

        } else {
            llState.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            tvSubmit.setBackgroundResource(R.drawable.d02c557_bg_r8);

        }

        // Runs after the views are bound and themed, so restored draft values end up in the fields
        // the user sees.
        setText();
    }

    /**
     * With no "shopIn3" draft it starts an empty ShopIn3Been; otherwise it parses the draft with
     * Gson, reloads a saved image centre-cropped with 10 px rounded corners, and refills the four
     * text fields.
     */
    private void setText() {
        if (UtilsData.getPreference(this, "ruzhu").getString("shopIn3") == null) {
            shopIn3Been = new ShopIn3Been();
        } else {
            RoundedCorners mRoundedCorners = new RoundedCorners(10);
            RequestOptions mRequestOptions = RequestOptions.bitmapTransform(mRoundedCorners);
            shopIn3Been = gson.fromJson(UtilsData.getPreference(this, "ruzhu").getString("shopIn3"), ShopIn3Been.class);
            // An empty saved image leaves is_ivAddLogo false, so the user must upload a card photo
            // again before submitting.
            if (!shopIn3Been.bank_image.isEmpty()) {
                is_ivAddLogo = true;
                bank_image = shopIn3Been.bank_image;
                Glide.with(mContext)
                        .load(bank_image)
                        .apply(mRequestOptions.transform(new CenterCrop(), mRoundedCorners))
                        .into(ivAddLogo);
            }
            ettCardNum.setText(shopIn3Been.bank_card);
            ettCardName.setText(shopIn3Been.bank_open_name);
            ettCardFromBank.setText(shopIn3Been.bank_name);
            ettCardZhiBank.setText(shopIn3Been.bank_branch);
        }

    }

    /**
     * Saves the trimmed form and image URL each time the activity stops, including when it leaves
     * for the picker or WebActivity, so setText can restore the form on the next visit.
     */
    @Override
    protected void onStop() {
        super.onStop();
        {
            shopIn3Been.bank_image = bank_image;
            shopIn3Been.bank_card = ettCardNum.getText().toString().trim();
            shopIn3Been.bank_open_name = ettCardName.getText().toString().trim();
            shopIn3Been.bank_name = ettCardFromBank.getText().toString().trim();
            shopIn3Been.bank_branch = ettCardZhiBank.getText().toString().trim();
            UtilsData.getPreference(this, "ruzhu").put("shopIn3", gson.toJson(shopIn3Been));
        }
    }

    private void initHigh() {
        // The cast requires llState's parent to be a RelativeLayout; the strip is given the
        // status-bar height because the screen runs full-screen (see isUseFullScreenMode).
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Submit runs its checks in a fixed order and stops at the first failure with a toast: card
     * image, card number, account name, a name that matches bd_name, bank, then branch.
     */
    @OnClick({R.id.iv_back, R.id.iv_add_logo, R.id.tv_submit})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_logo:
                selectImage();
                break;
            case R.id.tv_submit:
                if (!is_ivAddLogo) {
                    Toast.makeText(mContext, "请上传银行卡照片", Toast.LENGTH_SHORT).show();
                } else {
                    if (ettCardNum.getText().toString().trim().isEmpty()) {
                        Toast.makeText(mContext, "请填写银行卡号", Toast.LENGTH_SHORT).show();
                    } else {
                        // Each value is copied into its field as its check passes, so the contract
                        // request and onActivityResult can reuse bank_card, bank_open_name and
                        // bank_name later.
                        bank_card = ettCardNum.getText().toString().trim();
                        if (ettCardName.getText().toString().trim().isEmpty()) {
                            Toast.makeText(mContext, "请填写开户名称", Toast.LENGTH_SHORT).show();
                        } else {
                            // The comparison is exact after trimming the outer spaces only, so a
                            // name with a doubled inner space fails against bd_name.
                            if (!ettCardName.getText().toString().trim().equals(bd_name)) {
                                Toast.makeText(mContext, "开户人姓名与店铺所有人姓名不一致！", Toast.LENGTH_SHORT).show();
                            } else {
                                bank_open_name = ettCardName.getText().toString().trim();
                                if (ettCardFromBank.getText().toString().trim().isEmpty()) {
                                    Toast.makeText(mContext, "请填写开户银行", Toast.LENGTH_SHORT).show();
                                } else {
                                    bank_name = ettCardFromBank.getText().toString().trim();
                                    if (!ettCardZhiBank.getText().toString().trim().isEmpty()) {
                                        // The checked path only requests the contract; the branch
                                        // is read, and the application sent, when request code 101
                                        // returns with RESULT_OK.
                                        if (cbIsSelect.isChecked()) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("contract_year", contract_year);
                                            map.put("store_num", store_num);
                                            map.put("telephone", bd_phone);
                                            map.put("card_name", bd_name);
                                            map.put("card_code", card_code);
                                            map.put("customer_name", store_name);
                                            map.put("orgnizationCode", store_qualifications_num);
                                            map.put("orgnizationMster", store_master);
                                            map.put("customer_address", store_address);
                                            map.put("bank_name", bank_name);
                                            map.put("bank_code", bank_card);

                                            mPresenter.eleContractMake(contract_year, store_num, bd_phone, bd_name, card_code, store_name, store_qualifications_num, store_master, store_address, bank_name, bank_card);
                                        } else {
                                            // The unchecked path reads the branch and submits the
                                            // whole application, with the values from every
                                            // earlier step, in one presenter call.
                                            bank_branch = ettCardZhiBank.getText().toString().trim();
                                            mPresenter.applySubmit(card_code, offline_shop_name, whole_address, inv_code, lat, lng, store_name, store_master, store_qualifications_img, store_category, store_address, store_phone,
                                                    store_qualifications_num, store_qualifications_name, store_qualifications_expire, idcard_back_img, idcard_front_img, qs_img, bank_card,
                                                    bank_open_name, bank_name, bank_branch, bd_name, bd_phone, sign_status, bd_content, store_logo, category_id, store_current_address, intro,
                                                    salecate, front_door_photo, in_store_photo);
                                        }
                                    } else {
                                        Toast.makeText(mContext, "请填写银行支行", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                }
                break;

        }
    }

    /**
     * Status 200 sets is_store to 1 in the "login" preference, removes all three draft keys, and
     * returns to an existing MainActivity; other statuses show the server message. onStop still
     * runs after this as the activity leaves and writes "shopIn3" again from the current form.
     */
    @Override
    public void onApplySubmitSuccess(ApplyShopInBeen been) {
        if (been.getStatus() == 200) {
            UtilsData.getPreference(this, "login").put("is_store", 1);
            Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
            UtilsData.getPreference(this, "ruzhu").remove("shopIn1");
            UtilsData.getPreference(this, "ruzhu").remove("shopIn2");
            UtilsData.getPreference(this, "ruzhu").remove("shopIn3");

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  //清空栈顶上的activity
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //复用时调用onNewIntent
            startActivity(intent);


        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdshop_in_bank_num;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Overwrites the card number and bank name fields with the values the presenter returns on
     * status 200; other statuses show the server message.
     */
    @Override
    public void onBankCardSuccess(BankCardBeen been) {
        if (been.getStatus() == 200) {
            ettCardNum.setText(been.getData().getBankCardNo());
            ettCardFromBank.setText(been.getData().getBankName());
        } else {
            Toast.makeText(mContext, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the contract's short URL for signing; request code 101 is the one onActivityResult
     * checks before submitting.
     */
    @Override
    public void onEleContractMakeSuccess(EleContractMakeBeen been) {
        if (been.getStatus() == 200) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", been.getData().getShortUrl());
            startActivityForResult(intent, 101);
        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Opens a single-image gallery that also offers the camera, shows four per row and compresses
     * at quality 60. The compressed path of the first pick is uploaded, and the returned URL
     * becomes bank_image.
     */
    public void selectImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .minimumCompressSize(1000)
                .compressQuality(60)
                .isCamera(true)
                .previewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result does nothing, so no loading dialog is left showing.
                        if (result.size() != 0) {
                            UtilsLog.error("dizhi", result.get(0).getCompressPath());
                            showLoading();
                            upLoadFiles("https://app.shop.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg", new File(result.get(0).getCompressPath()), new XFDShopInActivity.ConnectListener() {
                                @Override
                                public void connectSuccess(String result) {
                                    // The callback arrives on an OkHttp thread, so parsing and all
                                    // view work are posted to the main thread.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                            try {
                                                UploadImgBeen been = new Gson().fromJson(result, UploadImgBeen.class);
                                                // Success is the string "200" in errno. Any other
                                                // value shows the server message and leaves the
                                                // image and flag as they were. A parse failure or a
                                                // missing field lands in the catch.
                                                if (been.getErrno().equals("200")) {
                                                    //图片圆角,圆角处理
                                                    RoundedCorners mRoundedCorners = new RoundedCorners(10);
                                                    RequestOptions mRequestOptions = RequestOptions.bitmapTransform(mRoundedCorners);
                                                    bank_image = been.getData().getSrc();
                                                    Glide.with(mContext)
                                                            .load(bank_image)
                                                            .apply(mRequestOptions.transform(new CenterCrop(), mRoundedCorners))
                                                            .into(ivAddLogo);
                                                    // The new URL goes to the presenter right after it
                                                    // is shown, and only then is the image counted as
                                                    // present for submit.
                                                    mPresenter.idCardSubmit(bank_image);
                                                    is_ivAddLogo = true;
                                                } else {
                                                    Toast.makeText(mContext, been.getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                }

                                @Override
                                public void connectFailed(String result) {
                                    // A network failure hides the dialog and shows a message; the
                                    // flag stays as it was.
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

    /**
     * Builds a new client on each call that ignores system proxies, with a 60 s connect timeout
     * and 300 s read and write timeouts. It posts the file as the multipart part "file" with a
     * bearer token header, and reports through listener on an OkHttp thread. A network error or a
     * failed body read goes to connectFailed; any body that is read goes to connectSuccess,
     * whatever its HTTP status.
     */
    public void upLoadFiles(String url, File file, XFDShopInActivity.ConnectListener listener) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS)
                .build();


        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The part is always declared as image/png, whatever the file actually holds.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        MultipartBody multipartBody = builder.build();
        Request.Builder reqBuild = new Request.Builder();
        reqBuild.url(url);
        reqBuild.post(multipartBody);
        reqBuild.addHeader("Authori-zation", "Bearer " + Constants.APP_TOKEN);
        okhttp3.Call call = client.newCall(reqBuild.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.connectFailed(e.toString());
                UtilsLog.error("错误", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
                    // string() reads the whole body. On a read error it reports failure and
                    // returns, so connectSuccess is not also called.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a back press on the contract page, submits
        // nothing.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // The branch is read only now, because the contract path left it unread; the other
                // bank values were stored during the checks in Onclick.
                bank_branch = ettCardZhiBank.getText().toString().trim();
                mPresenter.applySubmit(card_code, offline_shop_name, whole_address, inv_code, lat, lng, store_name, store_master, store_qualifications_img, store_category, store_address, store_phone,
                        store_qualifications_num, store_qualifications_name, store_qualifications_expire, idcard_back_img, idcard_front_img, qs_img, bank_card,
                        bank_open_name, bank_name, bank_branch, bd_name, bd_phone, sign_status, bd_content, store_logo, category_id, store_current_address, intro,
                        salecate, front_door_photo, in_store_photo);


            }
        }
    }

}
