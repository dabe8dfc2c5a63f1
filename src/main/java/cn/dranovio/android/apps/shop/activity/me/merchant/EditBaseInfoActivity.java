/*
 * Screen for editing a merchant store's base info: address, contact name, phone and two store
 * photos, one for the front and one for the interior. initView builds shared Glide options and
 * then fetches the current details, which fill the fields and set the two stored image URLs.
 * Tapping a photo opens a bottom popup for camera or album. The chosen file is compressed and
 * uploaded, and the returned URL replaces the matching stored URL and preview. Submit validates
 * the text fields, posts them with both stored URLs and closes the screen when the server reports
 * status 10000.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.EditBaseInfoBean;
import cn.dranovio.android.apps.shop.bean.MerchantBaseInfoBean;
import cn.dranovio.android.apps.shop.bean.StoreSettledDetailBean;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
* name:  EditBaseInfoActivity
*/
public class EditBaseInfoActivity extends BaseActivity {

    @BindView(R.id.edit_im_mentouzhao)
    ImageView frontImg;
    @BindView(R.id.edit_im_diannenzhao)
    ImageView innerImg;

    @BindView(R.id.edti_address_info)
    EditText address;
    @BindView(R.id.address_null)
    TextView addressNull;
    @BindView(R.id.edit_contacts_name)
    TextView userName;
    @BindView(R.id.edit_contacts_phone)
    TextView userPhone;
    PopupWindow popupWindow;
    /**
     * Remote URLs of the two photos, sent unchanged on submit. They are set from the detail
     * response and overwritten after an upload, and stay null if neither has happened.
     */
    private String frontImgStore;
    private String innerImgStore;
    /**
     * Files from the most recent camera or album pick. Each pick clears the list before refilling
     * it, so an upload only carries that pick.
     */
    List<File> sImg = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Configures the status bar as a side effect before the base class inflates the returned
        // layout.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.white)
                .init();
        return R.layout.activity_edit_base_info;
    }

    /**
     * Built in initView and reused by every image load in this class, so they must exist before
     * the detail response or an upload result arrives.
     */
    RoundedCorners roundedCorners ;
    RequestOptions options ;

    private void netCommentDetail() {
        EasyHttp.get(this).api(new StoreSettledDetailBean()).request(new HttpCallback<StoreSettledDetailBean.Bean>(this) {
            @Override
            public void onSucceed(StoreSettledDetailBean.Bean result) {
                // 10000 is the success status. Any other value only shows the server message and
                // leaves the fields and stored URLs as they were.
                if (result.getStatus() != 10000) {
                    ToastUtils.show(result.getMsg());
                    return;
                }
                initNetData(result.getData());

            }

        });
    }

    /**
     * If an image URL fails to load, the matching local picture is shown. The URL is still kept in
     * the field and will be submitted.
     */
    private void initNetData(StoreSettledDetailBean.Bean.DataBean result) {
        address.setText(result.getAddress());
        userName.setText(result.getContact());
        userPhone.setText(result.getPhone());

        frontImgStore = result.getFrontImg();
        innerImgStore = result.getInnerImg();

        Glide.with(mContext)
                .load(frontImgStore)
                .apply(options
                        .transform(new CenterCrop(),roundedCorners))
                .error(R.mipmap.mentouzhao)
                .into(frontImg);
        
        Glide.with(mContext)
                .load(innerImgStore)
                .apply(options
                        .transform(new CenterCrop(),roundedCorners))
                .error(R.mipmap.dianneizhao)
                .into(innerImg);
        
    }


    @Override
    public void initView() {
        //图片设置圆角
        roundedCorners = new RoundedCorners(10);
         // Every load uses 10-pixel rounded corners at a 200x200 target size. The per-load
         // error(...) calls later replace the default error icon set here with the front or
         // interior picture.
         options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);

        options.placeholder(R.mipmap.store_defult_icon)
                .fallback(R.mipmap.store_defult_icon)
                .error(R.mipmap.store_defult_icon);
        // Called last so that options and roundedCorners are ready when the response callback
        // loads images.
        netCommentDetail();
    }

    /**
     * Point 1 means the front photo and 2 means the interior photo. The value is carried through
     * the picker callbacks to uploadImg, where it decides which field and view to update.
     */
    @OnClick({R.id.edit_store_detail_back, R.id.edit_im_mentouzhao, R.id.edit_im_diannenzhao, R.id.edit_commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_store_detail_back://返回
                finish();
                break;
            case R.id.edit_im_mentouzhao://头图
                showPopWindow(1);
                break;
            case R.id.edit_im_diannenzhao://点内照
                showPopWindow(2);
                break;
            case R.id.edit_commit_btn://提交
                netEditBaseInfo();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: an empty trimmed address shows the inline
     * hint, an empty trimmed contact shows a toast, and then the phone is checked. The phone check
     * only tests length without trimming, so 11 or more characters pass and 10 fail. The image
     * URLs are not checked.
     */
    private void netEditBaseInfo() {
        if (TextUtils.isEmpty(address.getText().toString().trim())) {
            addressNull.setVisibility(View.VISIBLE);
            return;
        }

        if (TextUtils.isEmpty(userName.getText().toString().trim())) {
            ToastUtils.show("请填写联系人");
            return;
        }

        if (userPhone.getText().toString().length() < 11) {
            ToastUtils.show("联系电话格式有误，请重新填写");
            return;
        }

        // The text fields are sent untrimmed, together with whatever URLs are currently stored.
        EasyHttp.post(this).api(new EditBaseInfoBean()
                .setAddress(address.getText().toString())
                .setFrontImg(frontImgStore)
                .setInnerImg(innerImgStore)
                .setPhone(userPhone.getText().toString())
                .setContact(userName.getText().toString())).request(new HttpCallback<MerchantBaseInfoBean.Bean>(this) {
            @Override
            public void onSucceed(MerchantBaseInfoBean.Bean result) {
                if (result.getStatus() != 10000) {
                    ToastUtils.show(result.getMsg());
                    return;
                }
                ToastUtils.show("修改成功");
                // On success the screen closes. A non-10000 status keeps the screen open with the
                // server message.
                finish();

            }

        });

    }


    /**
     * Builds a new popup on every call and stores it in popupWindow, so each button's click
     * handler dismisses the popup that was just shown.
     */
    private void showPopWindow(int point) {
        Activity activity = (Activity) mContext;
        // Hides the keyboard first so it does not cover the bottom-anchored popup.
        Utils.hideSoftInput(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.comera_photo, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);

        View rootView = LayoutInflater.from(activity).inflate(R.layout.dxc, null);

        view.findViewById(R.id.bt_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts the camera flow. The photo comes back later through the
                // SelectCallback, after this popup has already been dismissed.
                doCamera(point);

                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.bt_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开相册
                openImage(point);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        
        //显示PopupWindow的时候背景变暗
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                activity.getWindow().setAttributes(attributes);
            }
        });
        // The window is dimmed to half alpha only after the dismiss listener is registered. Any
        // dismissal, whether from a button or an outside touch, then restores alpha 1.0.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
        //设置PopupWindow里面控件的点击时间
        popupWindow.setFocusable(true);
        // Focusable and outside-touchable together with the background drawable set below let a
        // touch outside the popup or the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        //设置显示的方式
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Compresses the file at filePath with CompressHelper's default settings and returns the path
     * of the file it produces. That file, not the original, is what gets uploaded.
     */
    public static String compressImage(Context context, String filePath) {
        File file = CompressHelper.getDefault(context).compressToFile(new File(filePath));
        return file.getPath();
    }


    /**
     * Cropping with a free-style ratio is enabled. Every returned path is compressed and added to
     * sImg, but uploadImg only uses the first URL of the response.
     */
    final void openImage(int point) {
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        // Cleared before refilling so files from an earlier pick are not uploaded
                        // again.
                        sImg.clear();
                        for (int i = 0; i < paths.size(); i++) {
                            File file = new File(compressImage(mContext,paths.get(i)));
                            sImg.add(file);
                        }
                        uploadImg(point);
                    }
                });
    }

    /**
     * Unlike the album flow, this reads only paths.get(0), so it expects the callback to deliver
     * at least one path.
     */
    final void doCamera(int point) {
        EasyPhotos.createCamera(this)
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .enableSingleCheckedBack(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        sImg.clear();
                        
                        File file = new File(compressImage(mContext,paths.get(0)));
                        sImg.add(file);
                        uploadImg(point);
                    }
                });
    }


    /**
     * 上传图片
     */
    private void uploadImg(int point) {
        // The progress dialog is dismissed in both onSucceed and onFail, so every result of the
        // request closes it.
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");

        EasyHttp.post((LifecycleOwner) mContext) //可以是 Activity，Fragment，Lifecycle，LifecycleOwner，View 对象
                .api(new UpdateImageBean()
                        .setImgList(sImg))
                .request(new OnUpdateListener<UpdateImageBean.Bean>() {

                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(UpdateImageBean.Bean result) {
                        ProgressDialog.getInstance().dismiss();
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // Only point 1 updates the front photo. Any other value updates the
                        // interior photo. In both branches the first entry of the returned URL
                        // list becomes the stored URL.
                        if (point == 1) {
                            frontImgStore = result.getData().get(0);
                            Glide.with(mContext)
                                    .load(frontImgStore)
                                    .apply(options
                                            .transform(new CenterCrop(),roundedCorners))
                                    .error(R.mipmap.mentouzhao)
                                    .into(frontImg);
                        } else {
                            innerImgStore = result.getData().get(0);
                            Glide.with(mContext)
                                    .load(innerImgStore)
                                    .apply(options
                                            .transform(new CenterCrop(),roundedCorners))
                                    .error(R.mipmap.dianneizhao)
                                    .into(innerImg);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        ProgressDialog.getInstance().dismiss();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

}
