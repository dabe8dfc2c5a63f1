/*
 * Lets a merchant edit a goods item's list of detail images, starting from the list passed in the
 * "commodity_detail_img_list" extra and returning it under "detail_img_list" with RESULT_OK when
 * the user backs out. The images show in a three-column staggered grid through SendBlogAdapter,
 * whose callbacks delete an image, preview it, or open a bottom popup to add more. Adding runs
 * camera or album, then compressImage, then uploadImg. The compressed files are collected in sImg
 * and posted in one request, and the URLs the server returns are appended to the adapter.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.SendBlogAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddGoodsDetailImgActivity extends BaseActivity implements SendBlogAdapter.OnItemClickListener {

    @BindView(R.id.detail_add_img_list)
    RecyclerView recyclerView;

    SendBlogAdapter adapter;
    /**
     * The same list object is handed to the adapter and sent back as the result.
     */
    ArrayList<String> imgS;
    /**
     * Reassigned on every showPopWindow call, so the button listeners dismiss whichever popup is
     * current.
     */
    PopupWindow popupWindow;

    /**
     * Holds only the compressed files of the latest pick; it is cleared before each new selection
     * is added.
     */
    List<File> sImg = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_goods_detail_img;
    }

    @Override
    public void initView() {
        imgS = new ArrayList<>();
        // The caller must supply this extra, because ArrayList.addAll throws NullPointerException
        // on a null list.
        imgS.addAll(getIntent().getStringArrayListExtra("commodity_detail_img_list"));
        // 9 is the same limit openImage subtracts from when sizing the album pick.
        adapter = new SendBlogAdapter(mContext, imgS, 9);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
    }

    @OnClick(R.id.detail_add_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_add_back:
                Intent intent1 = new Intent();
                // The result key differs from the extra read in initView, so callers read
                // "detail_img_list".
                intent1.putStringArrayListExtra("detail_img_list", imgS);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns the same result as the back button, and returning true consumes the key so the
        // default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent1 = new Intent();
            intent1.putStringArrayListExtra("detail_img_list", imgS);
            setResult(RESULT_OK, intent1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view, int position) {
        // The adapter reports which child view was tapped: the delete icon removes that item, and
        // the image itself opens a preview.
        switch (view.getId()) {
            case R.id.delete_img:
                adapter.delData(position);
                break;
            case R.id.img_list_item:
                // The preview opens at the tapped index over the adapter's full data set, so the
                // user can swipe to the other images.
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setImageList(adapter.getAllData())
                        .start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelected(View view, int position) {
        // The position is passed through the popup to uploadImg via doCamera or openImage.
        showPopWindow(position);
    }

    private void showPopWindow(int point) {
        // mContext must be an Activity; the window dimming and keyboard hiding below depend on it.
        Activity activity = (Activity) mContext;
        //隐藏键盘
        Utils.hideSoftInput(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.comera_photo, null);
        // The final true makes the popup focusable, so it takes key and touch focus while shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with outside-touchable lets a tap outside the content
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        @SuppressLint("InflateParams") View parentView = LayoutInflater.from(activity).inflate(R.layout.dxc, null);
        //拍照
        view.findViewById(R.id.bt_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCamera(point);
                popupWindow.dismiss();
            }
        });

        //相册
        view.findViewById(R.id.bt_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImage(point);
                popupWindow.dismiss();
            }
        });

        //取消
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Every button dismisses the popup, so this listener always restores full window opacity
        // after the 0.5 dimming set below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
                lp1.alpha = 1.0f;
                activity.getWindow().setAttributes(lp1);
            }
        });
        // Dims the activity window behind the popup to half opacity.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.update();
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 相册
     */
    final void openImage(int point) {
        // Only the free slots are offered; for example, with 4 images already present, up to 9 - 4
        // = 5 can be picked.
        int length = 9 - imgS.size();
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setCount(length)
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        // Clearing first keeps files from an earlier pick out of this upload.
                        sImg.clear();
                        for (int i = 0; i < paths.size(); i++) {
                            // Each picked path is replaced by its compressed copy, so only the
                            // smaller files are uploaded.
                            sImg.add(new File(compressImage(AddGoodsDetailImgActivity.this.mContext, paths.get(i))));
                        }
                        uploadImg(point);
                    }
                });
    }

    /**
     * Compresses with CompressHelper's default settings and returns the path of the new file,
     * leaving the source file as it was.
     */
    public static String compressImage(Context context, String filePath) {
        File thumbFile = CompressHelper.getDefault(context).compressToFile(new File(filePath));
        return thumbFile.getPath();
    }


    /**
     * 拍照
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
                        // The camera yields a single photo, so only the first path is used.
                        File file = new File(compressImage(AddGoodsDetailImgActivity.this.mContext, paths.get(0)));
                        sImg.add(file);
                        uploadImg(point);
                    }
                });
    }

    private void uploadImg(int point) {
        // The progress dialog is shown before the request, and both onSucceed and onFail dismiss
        // it.
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");
        // The cast requires mContext to be a LifecycleOwner, which EasyHttp uses to bind the
        // request to this screen.
        PostRequest post = EasyHttp.post((LifecycleOwner) mContext);
        UpdateImageBean imageBean = new UpdateImageBean().setImgList(sImg);
        post.api(imageBean).request(new OnUpdateListener<UpdateImageBean.Bean>() {
            @Override
            public void onSucceed(UpdateImageBean.Bean result) {
                ProgressDialog.getInstance().dismiss();
                // Any status other than 10000 shows the server's message and adds nothing to the
                // grid.
                if (result.getStatus() != 10000) {
                    ToastUtils.show(result.getMsg());
                    return;
                }
                // The returned image addresses are appended after the existing ones.
                adapter.addData(result.getData());
            }

            @Override
            public void onFail(Exception e) {
                ProgressDialog.getInstance().dismiss();
                // On failure the picked files are not added; the user must pick again to retry.
                ToastUtils.show("上传失败");
            }

            @Override
            public void onStart(Call call) {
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
