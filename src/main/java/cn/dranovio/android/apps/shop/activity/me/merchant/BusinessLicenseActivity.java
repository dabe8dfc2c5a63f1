/*
 * Collects a merchant's business license details: subject type, license photo, registration
 * fields, validity term and extra supporting images. It then posts them to the server. On start it
 * fetches the existing record. If the record exists and the intent's "status" extra equals "已完善",
 * the form is filled from the server. Otherwise a draft is restored from the "BusinessLicense"
 * preference store, and text watchers are attached to keep that draft current. The license photo
 * goes through an upload that returns OCR fields to prefill the form. Supporting images are
 * uploaded in batches and their stored names are turned into viewable URLs through getStsUrlList.
 * Most UI changes also write keys to the draft store, so the check listeners must be registered
 * before any state is restored.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.SendBlogAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.GetStsUrlListBean;
import cn.dranovio.android.apps.shop.bean.GetstsUrlBean;
import cn.dranovio.android.apps.shop.bean.MerchantBaseInfoBean;
import cn.dranovio.android.apps.shop.bean.MerchantBusinessLicenseBean;
import cn.dranovio.android.apps.shop.bean.MerchantGetBusinessLicenseBean;
import cn.dranovio.android.apps.shop.bean.OcrLicenseBean;
import cn.dranovio.android.apps.shop.bean.StoreCacheName;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.IPreference;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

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
 * 营业执照认证页面
 */
public class BusinessLicenseActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SendBlogAdapter.OnItemClickListener {
    /**
     * Separator for the date row. It is shown for the enterprise type and hidden for the merchant
     * type, together with timeTerm and timeLayout.
     */
    @BindView(R.id.time_line)
    TextView line;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    /**
     * The three subject-type boxes are kept mutually exclusive by onCheckedChanged: checking one
     * unchecks the other two.
     */
    @BindView(R.id.enterprise)
    CheckBox enterpriseBtn;
    @BindView(R.id.personal)
    CheckBox personalBtn;
    @BindView(R.id.merchant)
    CheckBox merchantBtn;
    @BindView(R.id.ll_state_control_person)
    LinearLayout controlPerson;
    @BindView(R.id.licence_add_img_layout)
    LinearLayout licenceLayout;
    @BindView(R.id.ll_supplement)
    LinearLayout explain;
    @BindView(R.id.time)
    LinearLayout timeLayout;//营业执照时间
    /**
     * Its label is replaced with the completion text whenever the intent carries a "type" extra.
     */
    @BindView(R.id.business_conmit)
    TextView btnNext;
    @BindView(R.id.hint_change_type)
    TextView hintChangeType; //请至少选择一个主体类型的提示

    @BindView(R.id.licence_add_img_list)
    RecyclerView recyclerView;//营业执照补充材料添加图片列表

    @BindView(R.id.license_img)
    ImageView licenseImg;//营业执照图片
    @BindView(R.id.license_code)
    EditText licenseCode;// 注册号
    @BindView(R.id.license_name)
    EditText licenseName;//商户名称
    @BindView(R.id.license_address)
    EditText licenseAddress;//注册地址
    //电子商务经营者承诺申请书
    @BindView(R.id.ett_supplement)
    EditText ettSupplement;
    //法人
    @BindView(R.id.license_legal_person)
    EditText legalPerson;
    //营业时间
    @BindView(R.id.long_time)
    CheckBox longTime;
    @BindView(R.id.fixed_time)
    CheckBox fixedTime;
    @BindView(R.id.ll_term)
    RelativeLayout timeTerm;

    /**
     * A new PopupWindow is built on every showPopWindow call and replaces the previous reference.
     */
    PopupWindow popupWindow;

    /**
     * License image path with any query string removed. It is set by uploadImg(File) and getUrl,
     * checked before a non-personal submission, and sent as the license image.
     */
    private String img;

    /**
     * List handed to the adapter; openImage uses its size to limit how many more supporting images
     * may be picked.
     */
    List<String> imgS;

    /**
     * Set to a fixed declaration sentence for the personal type and reset to null for the other
     * types just before submitting.
     */
    String businessAdditionDesc = null;

    /**
     * Draft store opened once in initView. Every draft key comes from StoreCacheName, and the same
     * keys are read back by initData.
     */
    IPreference aCache;

    // 主体类型（enterprise:企业商户 personal:个人小微商户 merchant:个体工商户）
    String businessType;

    /**
     * The intent's "type" extra, or -1 when absent. Any other value changes the button label, and
     * 1 makes a server-loaded form read-only in initNetData.
     */
    private int geiInt;
    //图片list
    SendBlogAdapter adapter;
    /**
     * Compressed files for the next supporting-image upload. Each pick or capture clears it first,
     * so a batch never carries files from an earlier one.
     */
    List<File> sImg = new ArrayList<>();
    /**
     * Validity range sent on submit. ValidChange fills it from OCR, but netConmitBusinessLicense
     * recomputes both values from the date views before posting.
     */
    String validTermStart;
    String validTermEnd;
    @Override
    public void initView() {

        imgS = new ArrayList<>();
        // Defaults to -1 when the activity was started without a "type" extra.
        geiInt = getIntent().getIntExtra("type", -1);
        if (aCache == null) {
            aCache = UtilsData.getPreference(this, "BusinessLicense");
        }
        if (geiInt != -1) {
            btnNext.setText("完成");
        }
        // The listeners are attached before netBusinessLicense restores any state. The
        // programmatic setChecked calls in initNetData and initData therefore pass through
        // onCheckedChanged and set the matching visibility and cache entries.
        fixedTime.setOnCheckedChangeListener(this);
        longTime.setOnCheckedChangeListener(this);
        personalBtn.setOnCheckedChangeListener(this);
        enterpriseBtn.setOnCheckedChangeListener(this);
        merchantBtn.setOnCheckedChangeListener(this);
        netBusinessLicense();

        // The adapter is bound to imgS, so supporting images returned later by getStsUrlList are
        // added through this instance.
        adapter=new SendBlogAdapter(mContext,imgS,9,1);

        // Supporting images are laid out in a two-column vertical staggered grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_license;
    }

    //checkBox监听
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch reacts to a real change of one box. Checking a type box unchecks the others,
        // which re-enters this method with isChecked false for them. That is why the cache write
        // for the new type comes after those setChecked(false) calls: the removals they trigger
        // would otherwise erase it.
        switch (buttonView.getId()) {
            case R.id.enterprise:
                if (isChecked) {
                    line.setVisibility(View.VISIBLE);
                    timeTerm.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                    controlPerson.setVisibility(View.VISIBLE);
                    licenceLayout.setVisibility(View.VISIBLE);
                    hintChangeType.setVisibility(View.GONE);
                    explain.setVisibility(View.GONE);
                    // If personalBtn was checked, this re-enters the personal branch with false,
                    // which removes the type key and hides the explain row.
                    personalBtn.setChecked(false);
                    merchantBtn.setChecked(false);
                    businessType = "enterprise";
                    aCache.put(StoreCacheName.businessType, "enterprise");
                } else {
                    aCache.remove(StoreCacheName.businessType);
                }
                break;
            // The personal type hides the controlling-person and supporting-image sections and
            // shows the declaration row. The date row visibility is left as it was.
            case R.id.personal:
                if (isChecked) {
                    controlPerson.setVisibility(View.GONE);
                    licenceLayout.setVisibility(View.GONE);
                    explain.setVisibility(View.VISIBLE);
                    enterpriseBtn.setChecked(false);
                    merchantBtn.setChecked(false);
                    hintChangeType.setVisibility(View.GONE);
                    businessType = "personal";
                    aCache.put(StoreCacheName.businessType, "personal");
                } else {
                    aCache.remove(StoreCacheName.businessType);
                    // Only personal hides a section on uncheck. The other types just drop the
                    // cached type.
                    explain.setVisibility(View.GONE);
                }
                break;
            // The merchant type hides the date row and term selector, because its submission sends
            // the long-term marker for both dates.
            case R.id.merchant:
                if (isChecked) {
                    line.setVisibility(View.GONE);
                    timeTerm.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                    controlPerson.setVisibility(View.VISIBLE);
                    licenceLayout.setVisibility(View.VISIBLE);
                    hintChangeType.setVisibility(View.GONE);
                    explain.setVisibility(View.GONE);
                    personalBtn.setChecked(false);
                    enterpriseBtn.setChecked(false);
                    businessType = "merchant";
                    aCache.put(StoreCacheName.businessType, "merchant");
                } else {
                    aCache.remove(StoreCacheName.businessType);
                }
                break;
            // The fixed and long term boxes exclude each other. Fixed restores the end-date
            // placeholder, which the submit check treats as unset, and enables picking.
            case R.id.fixed_time:
                if (isChecked) {
                    timeLayout.setVisibility(View.VISIBLE);
                    longTime.setChecked(false);
                    endTime.setText("结束时间");
                    endTime.setEnabled(true);
                    aCache.put(StoreCacheName.businessTerm, "fixedTime");
                } else {
                    // An empty term value is read by initData as no choice, so neither term box is
                    // restored.
                    aCache.put(StoreCacheName.businessTerm, "");
                }
                break;
            case R.id.long_time:
                if (isChecked) {
                    timeLayout.setVisibility(View.VISIBLE);
                    fixedTime.setChecked(false);
                    // Long term shows the marker as the end date and disables the end picker.
                    // netConmitBusinessLicense also sends that marker as validTermEnd.
                    endTime.setText("长期");
                    endTime.setEnabled(false);
                    aCache.put(StoreCacheName.businessTerm, "longTime");
                } else {
                    aCache.put(StoreCacheName.businessTerm, "");
                }
                break;
        }
    }

    @OnClick({R.id.business_back, R.id.start_time, R.id.end_time, R.id.license_img, R.id.business_conmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.business_back:
                finish();
            break;
            case R.id.start_time:
                Utils.timeDialog(this, startTime);
                aCache.put(StoreCacheName.businessTermtimeStart, startTime.getText().toString());
            break;
            case R.id.end_time:
                // Tapping the end date first switches to a fixed term. If the long-term box was
                // checked, this unchecks it, re-enables the field and resets its placeholder
                // before the dialog opens.
                fixedTime.setChecked(true);
                Utils.timeDialog(this, endTime);
                aCache.put(StoreCacheName.businessTermtimeEnd, endTime.getText().toString());
            break;
            case R.id.license_img:
                // Type 1 marks the picked image as the license photo, not a supporting image.
                showPopWindow(1,1);
            break;
            case R.id.business_conmit:
                // The personal type skips all field checks and submits with the fixed declaration
                // text. For the other types, the checks run in order: image, registration number,
                // name, address, legal person, term (enterprise only), start date, end date (fixed
                // term only). The first failure shows a toast and stops the submission.
                if (merchantBtn.isChecked() || enterpriseBtn.isChecked() || personalBtn.isChecked()) {
                    if (businessType.equals("personal")) {
                        businessAdditionDesc = "该商户已持续从事电子商务经营活动满6个月，且期间经营收入累计超过20万元。";
                        netConmitBusinessLicense();
                        return;
                    }
                    if (TextUtils.isEmpty(img)) {
                        ToastUtils.show("请上传营业执照");
                    } else if (TextUtils.isEmpty(licenseCode.getText().toString())) {
                        ToastUtils.show("请填写注册号");
                    } else if (TextUtils.isEmpty(licenseName.getText().toString())) {
                        ToastUtils.show("请填写商户名称");
                    } else if (TextUtils.isEmpty(licenseAddress.getText().toString())) {
                        ToastUtils.show("请填写注册地址");
                    } else if (TextUtils.isEmpty(legalPerson.getText().toString())) {
                        ToastUtils.show("请填写法人");
                    } else if (enterpriseBtn.isChecked() && (!fixedTime.isChecked() && !longTime.isChecked())) {
                        ToastUtils.show("请选择营业期限");
                    } else if (TextUtils.isEmpty(startTime.getText().toString().trim()) || "开始时间".equals(startTime.getText().toString().trim())) {
                        ToastUtils.show("请选择开始时间");
                    } else if (fixedTime.isChecked() && (TextUtils.isEmpty(endTime.getText().toString().trim()) || "结束时间".equals(endTime.getText().toString().trim()))) {
                        ToastUtils.show("请选择结束时间");
                    } else {
                        // Clears any declaration text left from an earlier personal attempt before
                        // a non-personal submission.
                        businessAdditionDesc=null;
                        netConmitBusinessLicense();
                    }
                } else {
                    ToastUtils.show("请选择主体类型");
                    // Reveals the hint that asks for at least one subject type.
                    hintChangeType.setVisibility(View.VISIBLE);
                }

            break;
        }
    }

    /**
     * 获取营业执照进行的相关初始化操作
     */
    private void netBusinessLicense() {
        // Only status 10000 counts as success. Server data is used only when it is non-null and
        // the intent's "status" extra equals "已完善". Otherwise the local draft is restored before
        // the watchers are attached, so the restoring setText calls are not written back to the
        // cache.
        EasyHttp.get(this).api(new MerchantGetBusinessLicenseBean()).request(new HttpCallback<MerchantGetBusinessLicenseBean.Bean>(this) {
            @Override
            public void onSucceed(MerchantGetBusinessLicenseBean.Bean result) {
                if (result.getStatus() == 10000) {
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

    private void initNetData(MerchantGetBusinessLicenseBean.Bean.DataBean data) {
        // Type 2500 selects personal and returns early, so no license fields or images are filled
        // for it. Checking the boxes here runs onCheckedChanged, which also updates businessType
        // and the cached type and term.
        if (data.getType() == 2500) {
            personalBtn.setChecked(true);
            return;
        } else if (data.getType() == 2) {
            // The term box is chosen before the enterprise box. The end text is set to the server
            // value further down, which overwrites the marker that checking long term writes.
            if (("长期").contains(data.getValidTermEnd())) {
                longTime.setChecked(true);
            } else {
                fixedTime.setChecked(true);
            }
            enterpriseBtn.setChecked(true);
        } else if (data.getType() == 4) {
            merchantBtn.setChecked(true);
        }
        // Once a record of type 2 or 4 exists, the subject type can no longer be changed.
        if (data.getType() == 2 || data.getType() == 4) {
            enterpriseBtn.setEnabled(false);
            merchantBtn.setEnabled(false);
            personalBtn.setEnabled(false);
        }
        // With the "type" extra equal to 1, every license field and term box is disabled, giving a
        // read-only view.
        if (geiInt == 1) {
            startTime.setEnabled(false);
            endTime.setEnabled(false);
            licenseCode.setEnabled(false);
            licenseName.setEnabled(false);
            licenseAddress.setEnabled(false);
            legalPerson.setEnabled(false);
            licenseImg.setEnabled(false);
            longTime.setEnabled(false);
            fixedTime.setEnabled(false);
        }
        // The stored file name is resolved asynchronously. getUrl sets img and shows the image
        // once the URL arrives.
        getUrl(data.getLicenseImg());
        licenseCode.setText(data.getCertNo());
        licenseName.setText(data.getName());
        licenseAddress.setText(data.getAddress());
        legalPerson.setText(data.getLegalRepName());
        startTime.setText(data.getValidTermStart());
        endTime.setText(data.getValidTermEnd());
        if(data.getLicenseAddition()!=null){
            getStsUrlList(data.getLicenseAddition());
        }
    }

    //初始化数据，APP用户重新进来要恢复界面
    private void initData() {
        //从缓存数据中读取上次用户填写的数据信息
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.licenseCode))) {
            // Each cached value is applied only when non-empty, so missing keys leave the layout's
            // default text in place.
            licenseCode.setText(aCache.getString(StoreCacheName.licenseCode));
        }
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.licenseName))) {
            licenseName.setText(aCache.getString(StoreCacheName.licenseName));
        }
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.licenseAddress))) {
            licenseAddress.setText(aCache.getString(StoreCacheName.licenseAddress));
        }
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.legalPerson))) {
            legalPerson.setText(aCache.getString(StoreCacheName.legalPerson));
        }
        //营业执照图片信息
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.licenseImg))) {
            getUrl(aCache.getString(StoreCacheName.licenseImg));
        }
        //其他附件图片信息
        List<String> list=new ArrayList<>();
        // getAll may yield null, so the empty list default keeps the size check below working.
        if(aCache.getAll(StoreCacheName.licenseImgOther)!=null){
            list = aCache.getAll(StoreCacheName.licenseImgOther);
        }
        if (list!=null&&list.size()>0) {
            getStsUrlList(list);
        }

        // The term is restored before the subject type. A restored merchant type can then hide the
        // date row that this step may have shown.
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.businessTerm))) {
            if (aCache.getString(StoreCacheName.businessTerm).equals("longTime")) {
                longTime.setChecked(true);
            } else {
                fixedTime.setChecked(true);
            }
        }
        //主体类型
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.businessType))) {
            if (aCache.getString(StoreCacheName.businessType).equals("personal")) {
                personalBtn.setChecked(true);
                businessType = "personal";
            } else if (aCache.getString(StoreCacheName.businessType).equals("enterprise")) {
                enterpriseBtn.setChecked(true);
                businessType = "enterprise";
            } else {
                merchantBtn.setChecked(true);
                businessType = "merchant";
            }
        }
        // The dates are restored last, so a cached end date replaces the marker that checking long
        // term writes into endTime.
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.businessTermtimeStart))) {
            startTime.setText(aCache.getString(StoreCacheName.businessTermtimeStart));
        }
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.businessTermtimeEnd))) {
            endTime.setText(aCache.getString(StoreCacheName.businessTermtimeEnd));
        }
    }

    //营业执照实时更新数据
    public void initPutData() {
        // Each watcher writes the whole current text to its cache key after every edit. The method
        // adds new watchers each time it runs, so it should be called only once per activity.
        licenseCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                aCache.put(StoreCacheName.licenseCode, s.toString());
            }
        });
        licenseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                aCache.put(StoreCacheName.licenseName, s.toString());
            }
        });
        licenseAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                aCache.put(StoreCacheName.licenseAddress, s.toString());
            }
        });
        legalPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                aCache.put(StoreCacheName.legalPerson, s.toString());
            }
        });
    }

    /**
     * 拍照 相册弹窗
     */
    private void showPopWindow(int type,int point) {
        Activity activity = (Activity) mContext;
        Utils.hideSoftInput((Activity) mContext);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.comera_photo, null);
        // The popup is focusable and then sized to fill the window, so the sheet content sits at
        // the bottom over a full-screen touch area.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);// 设置View
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // rootview is inflated only to serve as the parent view passed to showAtLocation.
        @SuppressLint("InflateParams")
        View rootview = LayoutInflater.from(activity).inflate(R.layout.dxc, null);
        //  拍照
        View btn_Change = contentView.findViewById(R.id.bt_change);
        btn_Change.setOnClickListener(new CameraClickListener(this,type,point));
        //  相册
        View btn_msg = contentView.findViewById(R.id.bt_message);
        btn_msg.setOnClickListener(new AlbumClickListener(this,type,point));
        //  取消
        View btn_cancel = contentView.findViewById(R.id.bt_cancel);
        btn_cancel.setOnClickListener(new CancelClickListener(this));
        // The dim applied below is undone here, so the window returns to full opacity whichever
        // way the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
                WindowManager.LayoutParams lp = activity.getWindow()
                        .getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
        //设置popupWindow显示的时候屏幕的透明度
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        //此值取0.0--1.0   1.0是完全不透明,0.0是完全透明
        lp.alpha = 0.5f; //0.0-1.0
        activity.getWindow().setAttributes(lp);
        popupWindow.update();

        // 设置好参数之后再show
        // 设置layout在PopupWindow中显示的位置

        popupWindow.showAtLocation(rootview,
                Gravity.BOTTOM, 0, 0);
    }

    //相册
    final void openImage(int type,int point) {
        // Supporting images may fill up to nine tiles: with 3 already shown, 9 - 3 = 6 more may be
        // picked. The license allows only one. Cropping is enabled with a free aspect ratio.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).
                setCount(type==0?9- imgS.size() :1).
                isCrop(true).
                setFreeStyleCropEnabled(true).
                start(new SelectCallback() {
                          @Override
                          public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                              // Type 0 compresses every picked path into sImg and uploads them as
                              // one batch. Otherwise only the first path is compressed and sent
                              // for license recognition.
                              if(type==0){
                                  sImg.clear();
                                  for (int i=0;i<paths.size();i++){
                                      sImg.add(new File(compressImage(mContext, paths.get(i))));
                                  }
                                  uploadImg(point);
                              }else {
                                    uploadImg(new File(compressImage(mContext, paths.get(0))));
                              }
                          }
                      }
                );
    }

    /**
     * Replaces the picked image with a copy compressed by CompressHelper's default settings and
     * returns that copy's path.
     */
    public static String compressImage(Context context, String path) {
        File file = new File(path);
        file = CompressHelper.getDefault(context).compressToFile(file);
        return file.getPath();
    }
    //拍照
    final void doCamera(int type,int point) {
        // The camera yields one photo. It follows the same type split as openImage, using only the
        // first path.
        EasyPhotos.createCamera(this)
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .enableSingleCheckedBack(true)
                .start(new SelectCallback() {
                           @Override
                           public void onResult(ArrayList<Photo>  photos, ArrayList<String> paths, boolean isOriginal) {
                               if(type==0){
                                    sImg.clear();
                                   File file = new File(compressImage(mContext, paths.get(0)));
                                   sImg.add(file);
                                   uploadImg(point);
                               }else {
                                   File file = new File(compressImage(mContext, paths.get(0)));
                                   uploadImg(file);
                               }

                           }
                       }

                );
    }
    //上传营业执照图片并识别
    private void uploadImg(File imgPath) {
        // The progress dialog is dismissed in both onSucceed and onFail. The upload asks the
        // server to watermark the image.
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");
        EasyHttp.post((LifecycleOwner) mContext).api(new OcrLicenseBean().setLicenseImg(imgPath).setWatermark(true))
                .request(new OnUpdateListener<OcrLicenseBean.Bean>() {
                             @Override
                             public void onSucceed(OcrLicenseBean.Bean result) {
                                 ProgressDialog.getInstance().dismiss();
                                 if (result.getStatus() == 10000) {
                                     Glide.with(mContext).load(result.getData().getLicense()).into(licenseImg);
                                     // Only the part before "?" is kept for submission and the
                                     // draft; for example "a.jpg?token=1" becomes "a.jpg". The
                                     // full URL is used for display.
                                     img = result.getData().getLicense().split("\\?")[0];
                                     aCache.put(StoreCacheName.licenseImg, img);

                                     aCache.put(StoreCacheName.licenseCode, licenseCode.getText().toString());
                                     // OCR fields are written to both the cache and the views only
                                     // when the response includes license info. The validity term
                                     // string is parsed by ValidChange.
                                     if (result.getData().getLicenseInfo() != null) {
                                         licenseCode.setText(result.getData().getLicenseInfo().getCertNo());
                                         aCache.put(StoreCacheName.licenseName, result.getData().getLicenseInfo().getName());
                                         licenseName.setText(result.getData().getLicenseInfo().getName());

                                         aCache.put(StoreCacheName.licenseAddress, result.getData().getLicenseInfo().getAddress());
                                         licenseAddress.setText(result.getData().getLicenseInfo().getAddress());

                                         aCache.put(StoreCacheName.legalPerson, result.getData().getLicenseInfo().getLegalRepName());
                                         legalPerson.setText(result.getData().getLicenseInfo().getLegalRepName());

                                         ValidChange(result.getData().getLicenseInfo().getValidTerm());

                                     }
                                     // The term box follows the end date text. A parsed end of
                                     // "长期" selects long term, and any other text selects fixed
                                     // term and shows the date row.
                                     if (!endTime.getText().toString().equals("长期")) {
                                         timeLayout.setVisibility(View.VISIBLE);
                                         fixedTime.setChecked(true);
                                         longTime.setChecked(false);
                                         aCache.put(StoreCacheName.businessTerm, "fixedTime");
                                     } else {
                                         aCache.put(StoreCacheName.businessTerm, "longTime");
                                         fixedTime.setChecked(false);
                                         longTime.setChecked(true);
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
                             public void onStart(Call call) {

                             }

                             @Override
                             public void onEnd(Call call) {

                             }

                             @Override
                             public void onProgress(int progress) {

                             }
                         }
                );
    }


    private void ValidChange(String ValidTerm) {
        // The term is split on "至". For example, "2019年5月6日至2029年5月6日" gives the start "2019-5-6"
        // and the end "2029-5-6", and "2019年5月6日至长期" gives the end "长期", which uploadImg then maps
        // to long term.
        String[] split = ValidTerm.split("至");
        String replace = split[0].replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
        startTime.setText(replace);
        validTermStart=replace;
        startTime.setTextColor(getResources().getColor(R.color.color_333333));
        // The end half is parsed only when the term contains "年"; otherwise only the start view
        // changes.
        if (ValidTerm.contains("年")) {
            String replace1 = split[1].replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
            endTime.setText(replace1);
            validTermEnd=replace1;
            endTime.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    //获取公网URL
    private void getUrl(String filName){
        // Turns a stored file name into a viewable URL. The query-free path goes to img and the
        // draft, and the full URL is loaded into the license image. Both the server record and the
        // restored draft use it.
        EasyHttp.post(this).api(new GetstsUrlBean().
                setFilename(filName)).request(new HttpCallback<GetstsUrlBean.Bean>(this) {
            @Override
            public void onSucceed(GetstsUrlBean.Bean result) {
                if (result.getStatus() == 10000) {
                    img=result.getData().split("\\?")[0];
                    aCache.put(StoreCacheName.licenseImg, img);
                    Glide.with(mContext).load(result.getData()).into(licenseImg);
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }
    private void netConmitBusinessLicense() {
        int type;
        // The subject type maps to the server codes that initNetData reads back: personal 2500,
        // enterprise 2, merchant 4.
        if (businessType.equals("personal")) {
            type = 2500;
        } else if (businessType.equals("enterprise")) {
            type = 2;
        } else {
            type = 4;
        }
        validTermStart=startTime.getText().toString();
        validTermEnd=endTime.getText().toString();
        // Merchants always send the long-term marker for both dates. Long-term enterprises send it
        // only as the end date. Otherwise the view texts are sent as shown.
        if (merchantBtn.isChecked()) {
            validTermStart = "长期";
            validTermEnd = "长期";
        } else if (longTime.isChecked()) {
            validTermEnd = "长期";
        }
        // This local list shadows the img field, hence this.img for the license path. Each
        // supporting URL is cut at "?" before sending.
        List<String> img=new ArrayList<>();
        for (String s:adapter.getAllData()){
            img.add(s.split("\\?")[0]);
        }
        EasyHttp.post(this).api(new MerchantBusinessLicenseBean().
                setAddress(licenseAddress.getText().toString()).
                setType(type).setName(licenseName.getText().toString()).
                setCertNo(licenseCode.getText().toString()).
                setLegalRepName(legalPerson.getText().toString()).
                setLicenseImg(this.img).setBusinessAdditionDesc(businessAdditionDesc).
                setValidTermStart(validTermStart).setLicenseAddition(img).
                setValidTermEnd(validTermEnd)).request(new HttpCallback<MerchantBaseInfoBean.Bean>(this) {
            @Override
            public void onSucceed(MerchantBaseInfoBean.Bean result) {
                if (result.getStatus() == 10000) {
                    // A successful submission closes the screen; any other status shows the server
                    // message and keeps the form open.
                    finish();
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    //图片点击：预览或删除
    @Override
    public void onClick(View view, int position) {
        // Tapping a tile previews the adapter's images starting at that position. The delete
        // button removes the tile and rewrites the cached supporting list from what the adapter
        // still holds.
        switch (view.getId()){
            case R.id.img_list_item:
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setImageList(adapter.getAllData())
                        .start();
            break;
                case R.id.delete_img:
                    adapter.delData(position);
                    aCache.putAll(StoreCacheName.licenseImgOther,adapter.getAllData());
                break;
        }
    }

    @Override
    public void onSelected(View view, int position) {
        // Adding a supporting image opens the photo sheet with type 0 and the tapped position.
        showPopWindow(0,position);
    }



    /**
     * 上传图片（营业执照补充图片）
     */
    private void uploadImg(int point) {
        // Uploads the whole sImg batch with a watermark. The returned stored names are passed to
        // getStsUrlList, which appends them to the grid.
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");
        EasyHttp.post((LifecycleOwner) mContext).api(new UpdateImageBean(true).setImgList(sImg).setWatermark(true))
                .request(new OnUpdateListener<UpdateImageBean.Bean>() {
                             @Override
                             public void onSucceed(UpdateImageBean.Bean result) {
                                 ProgressDialog.getInstance().dismiss();
                                 if (result.getStatus() == 10000) {
                                   getStsUrlList(result.getData());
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
                             public void onStart(Call call) {

                             }

                             @Override
                             public void onEnd(Call call) {

                             }

                             @Override
                             public void onProgress(int progress) {

                             }
                         }
                );
    }

    /**
     * 获取图片列表的公网URL
     */

    private void getStsUrlList(List<String> imgList){
        // Resolves stored names to viewable URLs and appends them to the adapter. The cached
        // supporting list is then rebuilt from every adapter entry, cut at "?", so initData can
        // feed those names back here on the next visit. The progress dialog is dismissed again in
        // case the resolve step was reached while it was still open. Failures are ignored
        // silently.
        EasyHttp.post((LifecycleOwner) mContext).api(new GetStsUrlListBean().setImgList(imgList)).
                request(new HttpCallback<UpdateImageBean.Bean>(this) {
                    @Override
                    public void onSucceed(UpdateImageBean.Bean result) {
                        ProgressDialog.getInstance().dismiss();
                        if (result.getStatus() == 10000) {
                            adapter.addData(result.getData());
                            List<String> img=new ArrayList<>();
                            for (String s:adapter.getAllData()){
                                    img.add(s.split("\\?")[0]);
                            }
                            aCache.putAll(StoreCacheName.licenseImgOther,img);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                });
    }
}
