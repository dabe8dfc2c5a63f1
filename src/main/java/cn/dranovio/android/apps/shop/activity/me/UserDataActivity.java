/*
 * Shows the signed-in user's profile (avatar, nickname, gender, birthday) and sends each edit to
 * the server as it happens. The profile arrives as a serialized extra and fills the views in
 * initView, and one click handler routes each view to its editor. Gender and birthday changes
 * update the label at once and then call memberEdit with a property name and value. A new avatar
 * goes from camera or album, through compression and upload, to memberEdit with the returned URL.
 * The nickname is edited in ChangeUserNameActivity and only read back here through
 * onActivityResult.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;
import cn.dranovio.android.apps.shop.bean.UserSetBean;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 用户信息页面
 */
public class UserDataActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back_user_date)
    ImageView back;

    @BindView(R.id.user_unbound)
    RelativeLayout unbound;

    @BindView(R.id.user_img)
    ImageView userImg;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.user_gender)
    TextView userGender;

    @BindView(R.id.user_date)
    TextView userDate;


    /**
     * Profile passed in under the "ueser_data" extra; null leaves every view showing its layout
     * default.
     */
    private UserInfoBean.Bean.DataBean bean;

    /**
     * Replaced on every showPopWindow call, so the button handlers always dismiss the popup that
     * is currently showing.
     */
    PopupWindow popupWindow;
    /**
     * Rebuilt by each upload to hold just the one compressed file.
     */
    private List<File> sImg;
    private String nickName;
    /**
     * Holds the current avatar URL, first from the profile and then from each successful upload.
     */
    private String avatar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_data;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_FFFFFF)
                .init();
        bean= (UserInfoBean.Bean.DataBean) getIntent().getSerializableExtra("ueser_data");

        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getNickName())){
                nickName = bean.getNickName();
                userName.setText(nickName);
            }

            if (!TextUtils.isEmpty(bean.getBirthday())) {
                // Birthdays carry a time part, so only the text before the first space is shown,
                // e.g. "1990-05-03 00:00:00" shows as "1990-05-03".
                userDate.setText(bean.getBirthday().split(" ")[0]);
            }
            boolean gender = bean.isGender();
            // Gender is a boolean: true shows 男 and false shows 女, the same mapping memberEdit
            // sends back as "true"/"false".
            userGender.setText(gender ? "男" : "女");

            // With no avatar URL, Glide is not called and the image view keeps whatever the layout
            // gives it.
            if (!TextUtils.isEmpty(bean.getHeadImgUrl())) {
                avatar=bean.getHeadImgUrl();
                // 加载网络图片
                Glide.with(mContext)
                        .load(avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.mipmap.default_avatar)
                        .placeholder(R.mipmap.default_avatar)
                        .fallback(R.mipmap.default_avatar)
                        .into(userImg);
            }
        }

        initOnclick();

    }

    private void initOnclick() {
        unbound.setOnClickListener(this);
        userName.setOnClickListener(this);
        userGender.setOnClickListener(this);
        userImg.setOnClickListener(this);
        userDate.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_unbound:
                netUnbindWecat();
                break;
            case R.id.user_name:
                Intent intent = new Intent(this, ChangeUserNameActivity.class);
                // Request code 1004 must match the check in onActivityResult, or the new nickname
                // is never shown.
                startActivityForResult(intent, 1004);
                break;
            case R.id.user_gender:
                showPopWindow(1);
                break;
            case R.id.user_date:
                date();
                break;
            case R.id.user_img:
                showPopWindow(-1);
                break;
            case R.id.iv_back_user_date:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the nickname screen is applied; the new name is read from
        // the "user_name" extra and not sent through memberEdit here.
        if (resultCode == RESULT_OK && requestCode ==1004) {
            nickName = data.getStringExtra("user_name");
            userName.setText(nickName);
        }
    }

    private void date() {
        // The same pattern formats the chosen date, so the server gets a full date-time string
        // while the view shows only the date.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);
        try {
            // The picker opens on 2020-02-28; if parsing throws, the exception is swallowed and
            // the picker opens at the current time instead.
            calendar.setTime(formatter.parse("2020-02-28 00:00:00"));
        } catch (Exception e) {

        }
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A chosen value such as "1990-05-03 08:15:00" shows as "1990-05-03", while the
                // whole string is sent as the "birthday" property.
                String s = formatter.format(date);
                userDate.setText(s.split(" ")[0]);
                memberEdit("birthday", s);
            }
        });
        pvTime.setDate(calendar)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .isCyclic(false)
                .build()
                .show();

    }

    /**
     * Reuses one popup layout for two menus: type 1 relabels the first two buttons as the gender
     * choices, and any other type keeps the layout's own labels and acts as the avatar source menu
     * (camera, then album).
     */
    private void showPopWindow(int type) {
        Activity activity = (Activity) mContext;
        Utils.hideSoftInput(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.comera_photo, null);
        // The true flag makes the popup focusable, so it takes key and touch input while it is
        // open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Setting a background drawable lets touches outside the popup dismiss it together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setOutsideTouchable(true);
        // This freshly inflated view is used only as the parent passed to showAtLocation.
        View rootview = LayoutInflater.from(activity).inflate(R.layout.dxc,null);

        Button btChange = (Button) contentView.findViewById(R.id.bt_change);
        Button btMessage = (Button) contentView.findViewById(R.id.bt_message);
        Button btCancel = (Button) contentView.findViewById(R.id.bt_cancel);
        if (type == 1) {
            btChange.setText("男");
            btMessage.setText("女");
        }
        btChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes before the server answers; if memberEdit gets a non-success
                // status it only shows a toast, and the label is not reverted.
                if (type == 1) {
                    userGender.setText("男");
                    popupWindow.dismiss();
                    memberEdit("gender", "true");
                } else {
                    // The camera is launched before dismiss, so the dismiss listener restores the
                    // window alpha while the camera screen opens.
                    doCamera();
                    popupWindow.dismiss();
                }
            }
        });

        btMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    userGender.setText("女");
                    popupWindow.dismiss();
                    memberEdit("gender", "false");
                } else {
                    openImage();
                    popupWindow.dismiss();
                }
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 设置好参数之后再show
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
                lp1.alpha = 1.0f;
                activity.getWindow().setAttributes(lp1);
            }
        });

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the activity to half opacity behind the popup.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        popupWindow.update();
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the album with a camera button and free-form cropping, then compresses the first
     * selected photo and uploads it.
     */
    final void openImage() {
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {//photos：返回已选择的图片实体类
                        //paths:返回已选择的图片地址
                        //isOriginal:original为true则代表选择了原图
                        File file = new File(compressImage(mContext, photos.get(0).path));
                        uploadImg(file);
                    }
                });
    }

    /**
     * 压缩图片
     */
    public static String compressImage(Context context,String filePath){

        File outputFile = CompressHelper.getDefault(context).compressToFile(new File(filePath));
        String outputFilePath = outputFile.getPath();

        return outputFilePath;
    }

    /**
     * Same flow as openImage but from the camera: crop, compress the captured photo, then upload
     * it.
     */
    final void doCamera()  {
        EasyPhotos.createCamera(this)//参数说明：上下文
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .enableSingleCheckedBack(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        //photos：Photo实体类
                        File file = new File(compressImage(mContext, photos.get(0).path));
                        uploadImg(file);

                    }
                });
    }


    /**
     * Uploads one image, then stores the returned URL as the avatar in two steps: first the
     * upload, then memberEdit("avatar", url).
     */
    private void uploadImg(File file) {
        sImg = new ArrayList<>();
        sImg.add(file);

        // The progress dialog is closed in onSucceed and onFail, not in onEnd.
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");

        // Casts mContext to LifecycleOwner so the request is tied to that lifecycle.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new UpdateImageBean().setImgList(sImg))
                .request(new OnUpdateListener<UpdateImageBean.Bean>() {
                    @Override
                    public void onSucceed(UpdateImageBean.Bean result) {

                        ProgressDialog.getInstance().dismiss();
                        // The code treats status 10000 as success; any other status shows the
                        // server's message and keeps the old avatar.
                        if (result.getStatus() == 10000) {
                            // Only the first URL in the returned list is used, which matches the
                            // single file put into sImg.
                            avatar = result.getData().get(0);
                            Glide.with(mContext)
                                    .load(avatar)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .error(R.mipmap.default_avatar)
                                    .placeholder(R.mipmap.default_avatar)
                                    .fallback(R.mipmap.default_avatar)
                                    .into(userImg);
                            // The image view is updated before this request finishes, so a failure
                            // here leaves the new picture shown with only a toast.
                            memberEdit("avatar", avatar);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }

                    }

                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        ProgressDialog.getInstance().dismiss();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
    }

    /**
     * Sends one profile property as a prop/value pair: "birthday", "gender" or "avatar" from this
     * screen. It stays silent on status 10000 and shows the server message otherwise.
     */
    final void memberEdit(String pro, String value) {
        EasyHttp.post(this)
                .api(new UserSetBean()
                        .setProp(pro)
                        .setValue(value))
                .request(new HttpCallback<UserSetBean.Bean>(this) {
                    @Override
                    public void onSucceed(UserSetBean.Bean result) {
                        if (!(result.getStatus() == 10000)) {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 解绑微信
     */
    private void netUnbindWecat() {
        // Sends a GET request to the unbind path with no parameters and shows the server's message
        // whatever the status, with no change to any view here.
        EasyHttp.get(this)
                .api("/member/unbindWechat")
                .request(new HttpCallback<UserSetBean.Bean>(this) {
                    @Override
                    public void onSucceed(UserSetBean.Bean result) {
                        ToastUtils.show(result.getMsg());
                    }
                });
    }
}
