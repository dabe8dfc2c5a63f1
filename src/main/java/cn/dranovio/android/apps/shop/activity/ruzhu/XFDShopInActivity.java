/*
 * Collects the first page of a shop-in application and passes it on. Tapping a picture view opens
 * a single-image picker. The compressed pick is posted as multipart on OkHttp's thread, and the
 * reply comes back through ConnectListener. The Handler moves it to the main thread, where
 * onUploaded shows the image and keeps its address. Tapping next checks three required fields,
 * then sends every text field, the cooperation term and the four photo addresses as string extras
 * to XFDShopInZhengActivity. next reads the photo fields as they stand, so an upload still running
 * is not included.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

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

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.SimplePageActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.util.GlideEngine;

import com.bumptech.glide.Glide;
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
 * First page of the older shop-in wizard: the shop's names, licence, people and addresses, handed
 * on to XFDShopInZhengActivity. Its ConnectListener is the callback of every shop-in image upload.
 */
public class XFDShopInActivity extends SimplePageActivity {

    /**
     * Result of one raw upload: the server's reply text, or the failure's message.
     */
    public interface ConnectListener {
        /**
         * Gets the body text whatever the HTTP status; the caller decides whether it means
         * success.
         */
        void connectSuccess(String resultJson);

        /**
         * Gets the exception's toString, both when the call fails and when the body cannot be
         * read.
         */
        void connectFailed(String message);
    }

    /**
     * Butter Knife fills these fields from the ids in the layout named by getLayoutId; onUploaded
     * compares the picture views by identity to pick which address field to set.
     */
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.iv_add_logo)
    ImageView ivAddLogo;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaoMiao;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.iv_mentou)
    ImageView ivMentou;
    @BindView(R.id.iv_shop_in)
    ImageView ivShopIn;
    @BindView(R.id.tv_select_one)
    TextView tvSelectOne;
    @BindView(R.id.ett_shop_name)
    EditText ettShopName;
    @BindView(R.id.ett_registered)
    EditText ettRegistered;
    @BindView(R.id.ett_period_validity)
    EditText ettPeriodValidity;
    @BindView(R.id.ett_fuze_ren)
    EditText ettFuzeRen;
    @BindView(R.id.ett_address)
    EditText ettAddress;
    @BindView(R.id.ett_now_address)
    EditText ettNowAddress;
    @BindView(R.id.ett_the_main)
    EditText ettTheMain;
    @BindView(R.id.ett_introduce)
    EditText ettIntroduce;
    @BindView(R.id.ett_retail_shop_name)
    EditText ettRetailShopName;
    @BindView(R.id.ett_branch_shop_num)
    EditText ettBranchShopNum;
    @BindView(R.id.tv_select_cooperation_term)
    TextView tvSelectCooperationTerm;
    @BindView(R.id.ett_bd_num)
    EditText ettBdNum;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_retail_shop_name)
    LinearLayout llRetailShopName;
    @BindView(R.id.tv_xfd_zhuying_class)
    TextView tvXfdZhuyingClass;
    @BindView(R.id.tv_xfd_zhuying_project)
    TextView tvXfdZhuyingProject;
    @BindView(R.id.tv_whole_address)
    TextView tvWholeAddress;
    @BindView(R.id.tv_retail_shop_name)
    TextView tvRetailShopNameLine;
    @BindView(R.id.tv_xfd_zhuying_class_line)
    TextView tvXfdZhuyingClassLine;
    @BindView(R.id.tv_xfd_zhuying_project_line)
    TextView tvXfdZhuyingProjectLine;

    /** Cooperation term in years, cycled by tv_select_cooperation_term. */
    private int contractYear = 1;

    /** Addresses of the uploaded logo, licence, door and in-store photos, handed on by next(). */
    private String store_logo = "";
    private String store_qualifications_img = "";
    private String front_door_photo = "";
    private String in_store_photo = "";

    /** Upload replies arrive on OkHttp's thread; this posts them to the main thread. */
    private final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdshop_in;
    }

    @Override
    public void initView() {
        // Shows the starting term of 1 year, so the label matches contractYear before any tap.
        tvSelectCooperationTerm.setText(contractYear + "年");
    }

    @Override
    protected void initPage() {
    }

    /**
     * Routes taps by view id; the five picture views share selectImage, which later tells them
     * apart by the view it is given.
     */
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_cooperation_term:
                // Cycles the term 1 → 2 → 3 → 1: from 3, 3 % 3 + 1 gives 1; from 1, 1 % 3 + 1
                // gives 2.
                contractYear = contractYear % 3 + 1;
                tvSelectCooperationTerm.setText(contractYear + "年");
                break;
            case R.id.tv_next:
                next();
                break;
            case R.id.iv_add_logo:
            case R.id.iv_saomiao:
            case R.id.iv_other:
            case R.id.iv_mentou:
            case R.id.iv_shop_in:
                // Only these ids are the bound ImageViews, so the cast holds.
                selectImage((ImageView) v);
                break;
            default:
                break;
        }
    }

    /**
     * Trimmed text of a field, so input of only spaces counts as empty in next.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private void next() {
        // Only shop name, person in charge and address are required; every other field, and any
        // photo not yet uploaded, goes on as an empty string.
        if (text(ettShopName).isEmpty() || text(ettFuzeRen).isEmpty() || text(ettAddress).isEmpty()) {
            Toast.makeText(this, "请填写店铺名称、负责人和地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, XFDShopInZhengActivity.class);
        intent.putExtra("store_category", "1"); // retail, as the store step of the newer checklist sends
        intent.putExtra("store_name", text(ettShopName));
        intent.putExtra("offline_shop_name", text(ettRetailShopName));
        intent.putExtra("store_master", text(ettFuzeRen));
        intent.putExtra("store_address", text(ettAddress));
        intent.putExtra("store_current_address", text(ettNowAddress));
        intent.putExtra("whole_address", text(tvWholeAddress));
        intent.putExtra("store_qualifications_num", text(ettRegistered));
        intent.putExtra("store_qualifications_expire", text(ettPeriodValidity));
        intent.putExtra("salecate", text(ettTheMain));
        intent.putExtra("intro", text(ettIntroduce));
        intent.putExtra("store_num", text(ettBranchShopNum));
        intent.putExtra("inv_code", text(ettBdNum));
        // The term goes as a string like every other extra, e.g. "2" for two years.
        intent.putExtra("contract_year", contractYear + "");
        // Each of these is still "" unless an upload for that picture has succeeded.
        intent.putExtra("store_logo", store_logo);
        intent.putExtra("store_qualifications_img", store_qualifications_img);
        intent.putExtra("front_door_photo", front_door_photo);
        intent.putExtra("in_store_photo", in_store_photo);
        startActivity(intent);
    }

    /**
     * Picks one image from the gallery or camera, uploads its compressed file and shows the
     * uploaded image in imageView.
     */
    public void selectImage(final ImageView imageView) {
        // Single selection from gallery or camera, with compression at quality 60, so the
        // compressed file's path is used below.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .compressQuality(60)
                .isCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A pick that returns no media changes neither the view nor the address
                        // fields.
                        if (result.size() == 0) {
                            return;
                        }
                        // The loading state is cleared on both the success and the failure path
                        // below, each time on the main thread.
                        showLoading();
                        upLoadFiles("https://app.shop.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg",
                                new File(result.get(0).getCompressPath()), new ConnectListener() {
                                    @Override
                                    public void connectSuccess(final String resultJson) {
                                        // Views may only be changed on the main thread, so the
                                        // reply is posted through the handler before the loading
                                        // view or the ImageView is touched.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                onUploaded(imageView, resultJson);
                                            }
                                        });
                                    }

                                    @Override
                                    public void connectFailed(String message) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                // The failure message itself is not shown; the user
                                                // sees a fixed text.
                                                Toast.makeText(XFDShopInActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                    }

                    // Cancelling the picker needs no cleanup, since loading is only shown after a
                    // pick.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void onUploaded(ImageView imageView, String resultJson) {
        UploadImgBeen been;
        try {
            // Text that does not parse as the upload reply lands in the catch and shows the same
            // text as a network failure.
            been = new Gson().fromJson(resultJson, UploadImgBeen.class);
        } catch (Exception e) {
            Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Success is errno "200", compared as a string; any other value shows the server's message
        // and keeps the earlier address.
        if (!"200".equals(been.getErrno())) {
            Toast.makeText(this, been.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        String src = been.getData().getSrc();
        // The image is shown from the uploaded address, not from the local file.
        Glide.with(this).load(src).into(imageView);
        if (imageView == ivAddLogo) {
            store_logo = src;
        } else if (imageView == ivSaoMiao) {
            store_qualifications_img = src;
        } else if (imageView == ivMentou) {
            front_door_photo = src;
        } else if (imageView == ivShopIn) {
            in_store_photo = src;
        }
    }

    /**
     * Posts the file as form field "file" with the user's token; the listener is called on
     * OkHttp's thread.
     */
    public void upLoadFiles(String url, File file, final ConnectListener listener) {
        // A new client is built for each upload. It ignores any system proxy and allows 60000 ms
        // to connect and 300000 ms each to send and to read.
        OkHttpClient client = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS)
                .build();
        // The file goes as form field "file" and is always labelled image/png.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        // The token from Constants.APP_TOKEN is sent with a Bearer prefix in a header named
        // exactly as written here.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Authori-zation", "Bearer " + Constants.APP_TOKEN)
                .build();
        // enqueue returns at once; both callbacks below run on OkHttp's thread, not the caller's.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.connectFailed(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
                    // Reading the body can fail after the response has arrived, so that case is
                    // also reported as a failure.
                    result = response.body().string();
                } catch (IOException e) {
                    listener.connectFailed(e.toString());
                    return;
                }
                // Any HTTP status reaches this point; onUploaded judges success from errno in the
                // body.
                listener.connectSuccess(result);
            }
        });
    }
}
