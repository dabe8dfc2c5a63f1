/*
 * Lets a merchant fill in, save and submit store details for review. On start, netCommentDetail
 * fetches any existing submission. If data exists and the launch intent's "status" extra equals
 * "已完善", the form is filled from the server; otherwise drafts are restored from the
 * "StoreInformation" preference store and text watchers are attached to keep saving them. Photos
 * are taken or picked through a bottom popup, compressed, then uploaded, and the returned URL
 * becomes the value submitted. The city picker downloads a province/city/district tree into three
 * index-aligned lists. Submit checks the required fields in a fixed order, posts everything and
 * closes the screen when the server accepts it.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AddressCityBean;
import cn.dranovio.android.apps.shop.bean.MerchantBaseInfoBean;
import cn.dranovio.android.apps.shop.bean.StoreCacheName;
import cn.dranovio.android.apps.shop.bean.StoreSettledDetailBean;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.IPreference;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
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
 * Layout comes from getLayoutId and the views below are bound through BindView annotations, so
 * each field's view id must exist in activity_store_information.
 */
public class StoreInformationActivity extends BaseActivity {
    @BindView(R.id.im_mentouzhao)
    ImageView storeDoorHeadPhoto;//店铺门头照
    @BindView(R.id.im_diannenzhao)
    ImageView storePhoto;//店内照
    @BindView(R.id.ett_retail_shop_name)
    EditText storeName;//零售店名称
    @BindView(R.id.ett_address_info)
    EditText storeaddressInfo;//详细地址
    @BindView(R.id.ett_contacts_name)
    EditText storeLiaisonMan;//联系人
    @BindView(R.id.ett_contacts_phone)
    EditText storeLiaisonPhone;//联系电话
    @BindView(R.id.ett_peroid_count)
    EditText storePeroidCount;//分店数量
    @BindView(R.id.ett_invite_number)
    EditText storeInvitationCode;//邀请码
    @BindView(R.id.tv_select_cooperation_term)
    TextView storeCooperationTime;//合作期限
    @BindView(R.id.tv_found_address)
    TextView tvFoundAddress;//所在城市

    /**
     * Draft store keyed by StoreCacheName constants. It is written by the text watchers, the term
     * dialog, the city picker and successful uploads, and read back by initData; it stays null
     * until initView runs.
     */
    IPreference aCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_information;
    }

    @Override
    public void initView() {
        // Only creates the store when absent, so a second initView keeps the same instance.
        if (aCache == null) {
            aCache = UtilsData.getPreference(this, "StoreInformation");
        }

        // The form is filled only from this request's success callback, so if the request fails or
        // returns a non-10000 status, drafts are not restored and no watchers are attached.
        netCommentDetail();
    }

    /**
     * Each field is set only when its cached value is non-empty, so unsaved fields keep the
     * layout's defaults.
     */
    private void initData() {
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storeAddress)))
            tvFoundAddress.setText(aCache.getString(StoreCacheName.storeAddress));//所在地区,
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storeName)))
            storeName.setText(aCache.getString(StoreCacheName.storeName));//零售店铺名称
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storeAddressInfo)))
            storeaddressInfo.setText(aCache.getString(StoreCacheName.storeAddressInfo));//详细地址
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storeLiaisonMan)))
            storeLiaisonMan.setText(aCache.getString(StoreCacheName.storeLiaisonMan));//联系人姓名
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storeLiaisonPhone)))
            storeLiaisonPhone.setText(aCache.getString(StoreCacheName.storeLiaisonPhone));//联系人电话
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storePeroidCount)))
            storePeroidCount.setText(aCache.getString(StoreCacheName.storePeroidCount));//门店数量
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storeInvitationCode)))
            storeInvitationCode.setText(aCache.getString(StoreCacheName.storeInvitationCode));//邀请码

        // The photo URLs are copied back into frontImgStore/innerImgStore, not just shown, because
        // submit validation checks those fields; this lets a restored draft pass without uploading
        // again.
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storeDoorHeadPhoto))) {
            frontImgStore = aCache.getString(StoreCacheName.storeDoorHeadPhoto);
            Glide.with(mContext).load(frontImgStore).into(storeDoorHeadPhoto);
        }
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storePhoto))) {
            innerImgStore = aCache.getString(StoreCacheName.storePhoto);
            Glide.with(mContext).load(innerImgStore).into(storePhoto);
        }
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.storeCooperationTime)))
            storeCooperationTime.setText(aCache.getString(StoreCacheName.storeCooperationTime));
    }

    /**
     * Each watcher writes the whole current text under its key after every edit, and clearing a
     * field stores an empty string. It runs after initData, so the setText calls made while
     * restoring do not trigger writes. City and cooperation term are not covered here; they are
     * saved where they are chosen.
     */
    public void initPutData() {
        storeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.storeName,editable.toString());
            }
        });
        storeaddressInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.storeAddressInfo,editable.toString());
            }
        });
        storeLiaisonMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.storeLiaisonMan,editable.toString());
            }
        });
        storeLiaisonPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.storeLiaisonPhone,editable.toString());
            }
        });
        storeInvitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.storeInvitationCode,editable.toString());
            }
        });
        storePeroidCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.storePeroidCount,editable.toString());
            }
        });
    }

    /**
     * The point passed to showPopWindow is later checked in uploadImg: 1 fills the door-head photo
     * and any other value fills the interior photo.
     */
    @OnClick({R.id.im_diannenzhao, R.id.im_mentouzhao
            , R.id.store_information_back
            , R.id.store_information_btn
            , R.id.tv_select_cooperation_term
            , R.id.tv_found_address
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_diannenzhao:
                showPopWindow(2);
                break;
            case R.id.im_mentouzhao:
                showPopWindow(1);
                break;
            case R.id.store_information_back://返回
                finish();
                break;
            case R.id.store_information_btn://提交审核资料
                // Checks run in order and stop at the first failure with a toast. Invitation code,
                // cooperation term and city are not required.
                if (TextUtils.isEmpty(storeName.getText().toString())) {
                    ToastUtils.show("请填写店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(storeaddressInfo.getText().toString())) {
                    ToastUtils.show("请填写店铺地址");
                    return;
                }
                // The photos are checked through their uploaded URLs, which are set only after a
                // successful upload, a draft restore or a server fill, not through what the
                // ImageView shows.
                if (TextUtils.isEmpty(frontImgStore)) {
                    ToastUtils.show("请选择门头照");
                    return;
                }
                if (TextUtils.isEmpty(innerImgStore)) {
                    ToastUtils.show("请选择店内照");
                    return;
                }
                if (TextUtils.isEmpty(storeLiaisonMan.getText().toString())) {
                    ToastUtils.show("请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(storeLiaisonPhone.getText().toString())) {
                    ToastUtils.show("请填写联系电话");
                    return;
                }
                // Only a minimum length is enforced. For example, a 10-character entry is rejected
                // and an 11-character one passes.
                if (storeLiaisonPhone.getText().length() < 11) {
                    ToastUtils.show("请输入正确格式的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(storePeroidCount.getText().toString())) {
                    ToastUtils.show("请填写分店数量");
                    return;
                }
                netMerchantBaseinfo();
                break;
            // The address tree is requested again on every tap, and initJsonData rebuilds the
            // lists each time; on failure only the callback's default handling runs.
            case R.id.tv_found_address:
                //获取地址
                EasyHttp.get(this)
                        .api(new AddressCityBean())
                        .request(new HttpCallback<AddressCityBean.Bean>(this) {

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }

                            @Override
                            public void onSucceed(AddressCityBean.Bean result) {
                                initJsonData(result.getData());
                            }
                        });
                break;
            case R.id.tv_select_cooperation_term:
                showList();
                break;
            default:
                break;
        }
    }

    /**
     * Kept in a field so the item listener, created before the dialog exists, can dismiss it.
     */
    private AlertDialog alertDialog1;

    //选取合作期限
    public void showList() {
        // The chosen text, not a number, is shown and cached. netMerchantBaseinfo later turns it
        // back into 1, 2 or 3 by comparing it with these same strings, so the labels must stay in
        // sync.
        final String[] items = new String[]{"一年", "两年", "三年"};
        AlertDialog.Builder builder = new AlertDialog.Builder(StoreInformationActivity.this);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                storeCooperationTime.setText(items[i]);
                aCache.put(StoreCacheName.storeCooperationTime,items[i]);
                alertDialog1.dismiss();
            }
        });

        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * -----------------------城市选择器begin------------------
     */
    private String provinceText;
    /**
     * City and district names for the picker; cityList.get(i) holds the cities of province i, and
     * districtLsit.get(i).get(j) holds the districts of city j in province i.
     */
    private String cityText;
    private String districtText;
    /**
     * Keeps the province beans themselves, so indices from the picker map straight back to a
     * province name.
     */
    private List<AddressCityBean.Bean.DataBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtLsit = new ArrayList<>();

    /**
     * Clears all three lists first, so tapping the city field twice does not append a second copy
     * of the tree.
     */
    private void initJsonData(List<AddressCityBean.Bean.DataBean> data) {
        provinceList.clear();
        cityList.clear();
        districtLsit.clear();
        provinceList.addAll(data);

        for (int i = 0; i < data.size(); i++) {// 遍历省份
            ArrayList<String> cityList_deputy = new ArrayList<>();// 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> districtAm_deputy = new ArrayList<>();
            // For data with one province holding cities A and B, cityList gains [[A, B]] and
            // districtLsit gains [[districts of A], [districts of B]].
            for (int j = 0; j < data.get(i).getChildren().size(); j++) {// 遍历该省份的所有城市
                cityList_deputy.add(data.get(i).getChildren().get(j).getName());
                ArrayList<String> arrayList = new ArrayList<>();
                for (int k = 0; k < data.get(i).getChildren().get(j).getChildren().size(); k++) {
                    arrayList.add(data.get(i).getChildren().get(j).getChildren().get(k).getName());
                }
                // A district list is added for every city, even an empty one, so city and district
                // indices stay aligned.
                districtAm_deputy.add(arrayList);
            }
            cityList.add(cityList_deputy);
            districtLsit.add(districtAm_deputy);

        }
        // The picker is shown only after the lists are rebuilt, because it reads all three.
        showPickerView();
    }

    private void showPickerView() {// 弹出选择器
        // The focused view's window token is needed to hide the keyboard so it does not cover the
        // picker; with no focus the step is skipped.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceText = provinceList.size() > 0 ? provinceList.get(options1).getName() : "";
                // Empty lists give an empty string instead of an index error. For example, a
                // province with no cities produces only the province name.
                cityText = (cityList.size() > 0 && cityList.get(options1).size() > 0 ?
                        cityList.get(options1).get(options2) : "");
                // The top-level size check uses cityList, which works because initJsonData always
                // grows cityList and districtLsit together.
                districtText = (cityList.size() > 0 && districtLsit.get(options1).size() > 0 &&
                        districtLsit.get(options1).get(options2).size() > 0 ?
                        districtLsit.get(options1).get(options2).get(options3) : "");

                //地址拼接展示 列如：上海市上海市市辖区
                String foundAddress = provinceText + cityText + districtText;
                // The joined province+city+district string is both shown and cached under
                // storeAddress, so initData can restore it.
                tvFoundAddress.setText(foundAddress);
                //存储地址
                aCache.put(StoreCacheName.storeAddress,foundAddress);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinceList, cityList, districtLsit);//三级选择器
        pvOptions.show();
    }

    //PopWindowView
    PopupWindow popupWindow;

    /**
     * Builds a full-screen popup with camera, album and cancel buttons, and dims the activity
     * while it is open.
     */
    private void showPopWindow(int point) {
        final Activity activity = (Activity) mContext;
        Utils.hideSoftInput(activity);

        final View view = LayoutInflater.from(activity).inflate(R.layout.comera_photo, null);   //获取自定义布局文件的View
        // Created focusable at wrap size, then stretched to match parent.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        View rootview = LayoutInflater.from(activity).inflate(R.layout.dxc, null);

        // Every button dismisses the popup, which triggers the dismiss listener that restores the
        // window alpha.
        view.findViewById(R.id.bt_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCamera(point);
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.bt_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        //设置消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

        //设置PopupWindow弹出窗体的背景
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the activity to half opacity behind the popup; the dismiss listener undoes this.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        //显示PopupWindow窗口
        popupWindow.update();
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Files for the next upload, shared by the album and camera callbacks. Each result clears the
     * list first, so one upload sends only that selection.
     */
    List<File> sImg = new ArrayList<>();

    //从相册中获取照片
    final void openImage(final int point) {
        // Every returned path is compressed and queued, but uploadImg uses only the first URL the
        // server returns.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginalImage) {
                        sImg.clear();
                        for (int i = 0; i < paths.size(); i++) {
                            sImg.add(new File(compressImage(mContext, paths.get(i))));//压缩图片
                        }
                        uploadImg(point);
                    }
                });
    }

    /**
     * 使用CompressHelper来对图片进行压缩
     *
     * @param filePath 原始图片的地址
     */
    public static String compressImage(Context mContext, String filePath) {
        // Returns the path of the file that CompressHelper produces from the given image; that
        // path, not the original, is what gets uploaded.
        File file = new File(filePath);
        File newFile = CompressHelper.getDefault(mContext).compressToFile(file);
        return newFile.getPath();
    }

    //拍照
    final void doCamera(final int point) {
        // The camera callback reads only paths.get(0), so it assumes at least one captured image.
        EasyPhotos.createCamera(this)
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .enableSingleCheckedBack(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginalImage) {
                        sImg.clear();
                        File image = new File(compressImage(mContext, paths.get(0)));//压缩图片
                        sImg.add(image);
                        uploadImg(point);
                    }
                });
    }

    /**
     * These hold server URLs, never local paths. They are set by an upload, a draft restore or a
     * server fill, and sent as-is on submit.
     */
    String frontImgStore;//店铺门头照
    String innerImgStore;//店铺店内照

    //上传图片
    private void uploadImg(final int point) {
        // The progress dialog is dismissed in both onSucceed and onFail, so every finished request
        // clears it.
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new UpdateImageBean().setImgList(sImg))
                .request(new OnUpdateListener<UpdateImageBean.Bean>() {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onSucceed(UpdateImageBean.Bean result) {
                        ProgressDialog.getInstance().dismiss();
                        // Only status 10000 updates the photo; any other status shows the server
                        // message and leaves the previous URL in place.
                        if (result.getStatus() == 10000) {
                            // Point 1 means the door-head photo; any other point, in practice 2,
                            // means the interior photo. The first URL is shown, kept in the field
                            // and cached.
                            if (point == 1) {
                                //门头照
                                frontImgStore = result.getData().get(0);
                                Glide.with(mContext).load(frontImgStore).into(storeDoorHeadPhoto);
                                aCache.put(StoreCacheName.storeDoorHeadPhoto, frontImgStore);
                            } else {
                                //店内照
                                innerImgStore = result.getData().get(0);
                                Glide.with(mContext).load(innerImgStore).into(storePhoto);
                                aCache.put(StoreCacheName.storePhoto, innerImgStore);
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ProgressDialog.getInstance().dismiss();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }

    /**
     * 获取提交审核资料详情
     */
    private void netCommentDetail() {
        // Decides which fill path runs. Non-null data together with the "已完善" status extra uses
        // the server values; every other success uses the cached drafts plus watchers.
        EasyHttp.get(this)
                .api(new StoreSettledDetailBean())
                .request(new HttpCallback<StoreSettledDetailBean.Bean>(this) {

                    @Override
                    public void onSucceed(StoreSettledDetailBean.Bean result) {
                        if (result.getStatus() == 10000) {
                            // The status extra is read from the launching intent.
                            if (result.getData() != null && getIntent().getStringExtra("status").equals("已完善")) {
                                initNetData(result.getData());
                            } else {
                                initData();
                                initPutData();
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * On this path no text watchers are attached, so later edits are not saved to the draft store.
     * The fetched image URLs are used directly, with the bundled placeholders shown if loading
     * fails.
     */
    private void initNetData(StoreSettledDetailBean.Bean.DataBean data) {

        tvFoundAddress.setText(data.getAddress());
        storeName.setText(data.getName());
        storeaddressInfo.setText(data.getAddress());
        storeLiaisonMan.setText(data.getContact());
        storeLiaisonPhone.setText(data.getPhone());
        storeInvitationCode.setText(data.getInvokeCode());
        // Appending an empty string turns the numeric count into text for the EditText.
        storePeroidCount.setText(data.getSubCount() + "");
        frontImgStore = data.getFrontImg();
        innerImgStore = data.getInnerImg();
        Glide.with(mContext).load(frontImgStore).error(R.mipmap.mentouzhao).into(storeDoorHeadPhoto);
        Glide.with(mContext).load(innerImgStore).error(R.mipmap.dianneizhao).into(storePhoto);
        // Period 1 to 3 maps back to the dialog labels; any other value leaves the term text
        // unchanged.
        switch (data.getPeriod()) {
            case 1:
                storeCooperationTime.setText("一年");
                break;
            case 2:
                storeCooperationTime.setText("两年");
                break;
            case 3:
                storeCooperationTime.setText("三年");
                break;
        }
    }

    /**
     * The term text becomes a number: "两年" gives 2 and "三年" gives 3. Anything else, including a
     * term never chosen, gives 1.
     */
    private void netMerchantBaseinfo() {
        int period;
        if (storeCooperationTime.getText().toString().trim().equals("两年")) {
            period = 2;
        } else if (storeCooperationTime.getText().toString().trim().equals("三年")) {
            period = 3;
        } else {
            period = 1;
        }
        // The address sent is the detailed-address field; the city picker's text is not part of
        // this request.
        EasyHttp.post(this)
                .api(new MerchantBaseInfoBean()
                        .setAddress(storeaddressInfo.getText().toString())
                        .setName(storeName.getText().toString())
                        .setFrontImg(frontImgStore)
                        .setInnerImg(innerImgStore)
                        .setPhone(storeLiaisonPhone.getText().toString())
                        .setContact(storeLiaisonMan.getText().toString())
                        .setSubCount(storePeroidCount.getText().toString())
                        .setPeriod(period)
                        .setInvokeCode(storeInvitationCode.getText().toString())
                )
                .request(new HttpCallback<MerchantBaseInfoBean.Bean>(this) {

                    @Override
                    public void onSucceed(MerchantBaseInfoBean.Bean result) {
                        // Status 10000 closes the screen; any other status keeps the form open and
                        // shows the server's message.
                        if (result.getStatus() == 10000) {
                            finish();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }
}
