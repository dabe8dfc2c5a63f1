/*
 * Runs one step of a store application form: it collects the ID card front and back photos, one
 * more image, a name, an ID number and a phone number, then hands all of it to the next screen.
 * Tapping an image slot opens the picture selector, uploads the compressed file over multipart
 * OkHttp, and posts the answer back through `handler` so the slot is updated on the main thread.
 * Once both card sides have upload URLs, the presenter runs recognition, and `onIdCardSuccess`
 * fills in the name and ID number. A draft is saved as JSON in the "ruzhu" preference on `onStop`
 * and restored in `initView`, so the form survives leaving the screen.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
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
import cn.dranovio.android.apps.shop.bean.ShopIn2Been;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.contract.IdCardContract;
import cn.dranovio.android.apps.shop.presenter.IdCardPresenter;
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
 * Acts as the `IdCardContract.View` for `IdCardPresenter`, which it creates and attaches itself in
 * `initView`. The ButterKnife fields below are filled by the generated binding class before they
 * are used.
 */
public class XFDShopInZhengActivity extends BaseMvpActivity<IdCardPresenter> implements IdCardContract.View {

    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_id_card_1)
    ImageView ivIdCard1;
    @BindView(R.id.iv_id_card_2)
    ImageView ivIdCard2;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.ett_shop_name)
    EditText ettShopName;
    @BindView(R.id.ett_id_card)
    EditText ettIdCard;
    @BindView(R.id.ett_phone)
    EditText ettPhone;
    /**
     * Layout params of the status-bar placeholder, resized by `initHigh`.
     */
    private RelativeLayout.LayoutParams item_bar;
    private Context mContext;
    private String type;
    /**
     * Created with no looper argument while the activity is built, so it posts to the main thread;
     * the upload callbacks use it to get off OkHttp's worker thread.
     */
    protected Handler handler = new Handler();
    /**
     * Set when the front card image has a URL, either restored from the draft or just uploaded;
     * Next refuses to proceed while it is false.
     */
    private boolean is_IdCard1 = false;
    /**
     * Same as `is_IdCard1` for the back card image; each flag is checked by the other side's
     * upload to decide when to call recognition.
     */
    private boolean is_IdCard2 = false;
    private boolean is_Saomiao = false;
    /**
     * Server URLs of the uploaded images; the two card fields start empty and `qs_img` starts null
     * until restored or uploaded.
     */
    private String idcard_back_img = "";
    private String idcard_front_img = "";
    private String qs_img;
    /**
     * Draft that is written back to preferences on every `onStop`; after `initView` it is never
     * null, because `setText` either parses it or creates a new one.
     */
    private ShopIn2Been shopIn2Been;
    private Gson gson = new Gson();
    /**
     * Resizes the status-bar strip first, then picks the theme from `store_category`: "0" gives
     * the FB9129 colors and background, and any other value gives the 02C557 set.
     */
    @Override
    public void initView() {
        initHigh();
        mContext = this;
        StatusBarUtil.setLightStatusBar(this, false, true);
        type = getIntent().getStringExtra("store_category");
        if (type.equals("0")) {
            llState.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            tvNext.setBackgroundResource(R.drawable.dfb9129_bg_r8);
        } else {
            llState.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            tvNext.setBackgroundResource(R.drawable.d02c557_bg_r8);
        }

        mPresenter = new IdCardPresenter();
        mPresenter.attachView(this);
        setText();
    }

    /**
     * With no stored "shopIn2" JSON it starts an empty draft. Otherwise it restores the fields,
     * and for each image URL that is not empty it loads the image and, for the two card sides,
     * sets the flag so Next passes without a new upload.
     */
    private void setText(){
        if (UtilsData.getPreference(this,"ruzhu").getString("shopIn2") == null){
            shopIn2Been = new ShopIn2Been();
        }else {
            // Glide applies center-crop before the 10-pixel rounded corners, so the corners are
            // cut on the cropped image that fills the slot.
            RoundedCorners corners = new RoundedCorners(10);
            RequestOptions options = RequestOptions.bitmapTransform(corners);
            shopIn2Been = gson.fromJson(UtilsData.getPreference(this,"ruzhu").getString("shopIn2"), ShopIn2Been.class);
            ettIdCard.setText(""+shopIn2Been.card_code);
            if (!shopIn2Been.idcard_front_img.isEmpty()){
                is_IdCard1 = true;
                idcard_front_img =  shopIn2Been.idcard_front_img;
                Glide.with(mContext).load(idcard_front_img).apply(options.transform(new CenterCrop(), corners)).into(ivIdCard1);
            }

            if (!shopIn2Been.idcard_back_img.isEmpty()){
                is_IdCard2 = true;
                idcard_back_img = shopIn2Been.idcard_back_img;
                Glide.with(mContext).load(idcard_back_img).apply(options.transform(new CenterCrop(), corners)).into(ivIdCard2);
            }

            if (!shopIn2Been.qs_img.isEmpty()){
                qs_img = shopIn2Been.qs_img;
                Glide.with(mContext).load(qs_img).apply(options.transform(new CenterCrop(), corners)).into(ivSaomiao);
            }
            ettShopName.setText(shopIn2Been.bd_name);
            ettPhone.setText(shopIn2Been.bd_phone);
        }

    }

    /**
     * Copies the current inputs and image URLs into the draft and stores it under "shopIn2", which
     * `setText` reads on the next launch. The phone is saved both as `bd_phone` and as
     * `store_phone`.
     */
    @Override
    protected void onStop() {
        super.onStop();
        shopIn2Been.idcard_front_img = idcard_front_img;
        shopIn2Been.idcard_back_img = idcard_back_img;
        shopIn2Been.card_code = ettIdCard.getText().toString().trim();
        shopIn2Been.bd_name = ettShopName.getText().toString().trim();
        shopIn2Been.bd_phone = ettPhone.getText().toString().trim();
        shopIn2Been.store_phone = ettPhone.getText().toString().trim();
        shopIn2Been.qs_img = qs_img;
        UtilsData.getPreference(this,"ruzhu").put("shopIn2",gson.toJson(shopIn2Been));
    }

    /**
     * The activity asks for full-screen mode, so content draws under the status bar; this gives
     * the `llState` strip exactly the status bar's height so the title sits below it.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Called by the presenter after `idCardSubmit`. Status 200 overwrites the name and ID number
     * fields with the recognized values, replacing anything the user typed; any other status only
     * shows the server message.
     */
    @Override
    public void onIdCardSuccess(IdCardBeen bean) {
        if (bean.getStatus() == 200) {
            ettShopName.setText(bean.getData().getName());
            ettIdCard.setText(bean.getData().getIdNo());
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes every bound click: back closes the screen, each image view opens the picker for its
     * own slot, and Next validates and moves on.
     */
    @OnClick({R.id.iv_back, R.id.iv_id_card_1, R.id.iv_id_card_2, R.id.iv_saomiao, R.id.tv_next})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_id_card_1:
                selectImage(ivIdCard1);
                break;
            case R.id.iv_id_card_2:
                selectImage(ivIdCard2);
                break;
            case R.id.iv_saomiao:
                selectImage(ivSaomiao);
                break;
            // Checks run in this order: front photo, back photo, name, phone. The first one that
            // fails shows its toast and stops; the ID number and the third image are not required.
            case R.id.tv_next:
                if (!is_IdCard1){
                    Toast.makeText(mContext, "请上传手持身份证正面上半身照", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!is_IdCard2){
                    Toast.makeText(mContext, "请上传手持身份证反面上半身照", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ettShopName.getText().toString().trim().isEmpty()){
                    Toast.makeText(mContext, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ettPhone.getText().toString().trim().isEmpty()){
                    Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, XFDShopInBankNumActivity.class);
                intent.putExtra("store_phone",ettPhone.getText().toString().trim());
                intent.putExtra("idcard_back_img",idcard_back_img);
                intent.putExtra("idcard_front_img",idcard_front_img);
                intent.putExtra("qs_img",qs_img);
                intent.putExtra("bd_name",ettShopName.getText().toString().trim());
                intent.putExtra("bd_phone",ettPhone.getText().toString().trim());
                // The remaining extras are copied unchanged from this activity's own intent, so
                // data from earlier steps reaches the next screen along with the values entered
                // here.
                intent.putExtra("offline_shop_name",getIntent().getStringExtra("offline_shop_name"));
                intent.putExtra("store_name",getIntent().getStringExtra("store_name"));
                intent.putExtra("store_master",getIntent().getStringExtra("store_master"));
                intent.putExtra("store_qualifications_img",getIntent().getStringExtra("store_qualifications_img"));
                intent.putExtra("store_category",getIntent().getStringExtra("store_category"));
                intent.putExtra("store_address",getIntent().getStringExtra("store_address"));
                intent.putExtra("store_qualifications_num",getIntent().getStringExtra("store_qualifications_num"));
                intent.putExtra("store_qualifications_name",getIntent().getStringExtra("store_qualifications_name"));
                intent.putExtra("store_qualifications_expire",getIntent().getStringExtra("store_qualifications_expire"));
                intent.putExtra("store_logo",getIntent().getStringExtra("store_logo"));
                intent.putExtra("category_id",getIntent().getStringExtra("category_id"));
                intent.putExtra("whole_address",getIntent().getStringExtra("whole_address"));
                intent.putExtra("store_current_address",getIntent().getStringExtra("store_current_address"));
                intent.putExtra("intro",getIntent().getStringExtra("intro"));
                intent.putExtra("salecate",getIntent().getStringExtra("salecate"));
                intent.putExtra("front_door_photo",getIntent().getStringExtra("front_door_photo"));
                intent.putExtra("in_store_photo",getIntent().getStringExtra("in_store_photo"));
                intent.putExtra("bd_content",getIntent().getStringExtra("bd_content"));
                intent.putExtra("inv_code",getIntent().getStringExtra("inv_code"));
                intent.putExtra("lng",getIntent().getStringExtra("lng"));
                intent.putExtra("lat",getIntent().getStringExtra("lat"));
                intent.putExtra("store_num",getIntent().getStringExtra("store_num"));
                intent.putExtra("contract_year",getIntent().getStringExtra("contract_year"));
                intent.putExtra("card_code",ettIdCard.getText().toString().trim());
                startActivity(intent);
                break;
        }
    }

    /**
     * Recognition failure only shows a toast; the uploaded images and flags are kept, and the
     * fields stay editable by hand.
     */
    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, "身份证识别失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a single-choice gallery with a camera option and compression at quality 60. The chosen
     * slot is passed in as the `ImageView` itself, and the success path compares it by reference
     * to decide which URL and flag to update.
     */
    public void selectImage(ImageView imageView) {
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
                .previewImage(true)//是否可预览图片 true or false
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result is ignored, so no loading dialog is shown and nothing is
                        // uploaded.
                        if (result.size() != 0) {
                            UtilsLog.error("dizhi", result.get(0).getCompressPath());
                            // The dialog is closed in both the success and the failure callbacks,
                            // so every upload that starts ends with `hideLoading`.
                            showLoading();
                            upLoadFiles("https://app.shop.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg",
                                    new File(result.get(0).getCompressPath()), new XFDShopInActivity.ConnectListener() {
                                        @Override
                                        public void connectSuccess(String result1) {
                                            // OkHttp calls back on its own thread; posting moves
                                            // the Glide load, the field writes and the toasts onto
                                            // the main thread.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                    try {
                                                        UploadImgBeen upLoadPersonImgBeen = new Gson().fromJson(result1, UploadImgBeen.class);
                                                        // Success is the string "200" in `errno`; any other
                                                        // value shows the server's message and leaves the
                                                        // slot unchanged.
                                                        if (upLoadPersonImgBeen.getErrno().equals("200")) {
                                                            RoundedCorners corners = new RoundedCorners(10);
                                                            RequestOptions options = RequestOptions.bitmapTransform(corners);
                                                            Glide.with(mContext).load(upLoadPersonImgBeen.getData().getSrc()).apply(options.transform(new CenterCrop(), corners)).into(imageView);
                                                            // Recognition starts only when both sides exist. For
                                                            // example, uploading the front first sets
                                                            // `is_IdCard1` but skips the call because
                                                            // `is_IdCard2` is false; the later back upload finds
                                                            // `is_IdCard1` true and submits both URLs.
                                                            // Re-uploading either side afterwards submits again.
                                                            if (imageView == ivIdCard1){
                                                                idcard_front_img =  upLoadPersonImgBeen.getData().getSrc();
                                                                is_IdCard1 = true;
                                                                if (is_IdCard2)
                                                                mPresenter.idCardSubmit(idcard_front_img,idcard_back_img);
                                                            }else if (imageView == ivIdCard2){
                                                                is_IdCard2 = true;
                                                                idcard_back_img = upLoadPersonImgBeen.getData().getSrc();
                                                                if (is_IdCard1)
                                                                    mPresenter.idCardSubmit(idcard_front_img,idcard_back_img);
                                                            }else if (imageView == ivSaomiao){
                                                                is_Saomiao = true;
                                                                qs_img =upLoadPersonImgBeen.getData().getSrc();
                                                            }
                                                        } else {
                                                            Toast.makeText(mContext, upLoadPersonImgBeen.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                                    }

                                                }
                                            });

                                        }

                                        @Override
                                        public void connectFailed(String e) {
                                            // A network failure closes the progress dialog and
                                            // shows a message. The slot keeps its previous image.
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

                    // A cancelled pick needs no cleanup, because the loading dialog only appears
                    // after a result arrives.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds a new client for each upload with no proxy, a 60-second connect timeout and
     * 300-second read and write timeouts. It sends the file as the multipart part "file" with a
     * bearer token from `Constants.APP_TOKEN`, and reports to `listener` from OkHttp's thread.
     */
    public void upLoadFiles(String url, File file, XFDShopInActivity.ConnectListener listener) {
        final OkHttpClient client = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS)
                .build();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // The part is always labelled image/png, whatever format the compressed file actually has.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        MultipartBody requestBody = builder.build();
        Request.Builder builder1 = new Request.Builder();
        final Request request = builder1
                .url(url)
                .post(requestBody)
                .addHeader("Authori-zation", "Bearer " + Constants.APP_TOKEN)
                .build();
        // `enqueue` runs the request asynchronously, so this method returns at once and the result
        // comes only through the listener.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection or timeout error reaches `connectFailed`, which closes the dialog
                // and shows the failure toast.
                listener.connectFailed(e.toString());
                UtilsLog.error("错误", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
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
    public int getLayoutId() {
        return R.layout.activity_xfdshop_in_zheng;
    }
}
