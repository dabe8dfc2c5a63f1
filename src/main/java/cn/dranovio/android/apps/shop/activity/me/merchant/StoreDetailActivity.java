/*
 * Shows a merchant's store record, business license, ID card, supervisor and bank details, each
 * loaded by its own EasyHttp request. initView loads the account data only once, while onResume
 * reloads the store and license data on every resume. Stored image file names are swapped for
 * viewable URLs through getUrl, which is keyed by a point code. Each resolved URL is drawn into
 * its ImageView with Glide and kept in a field. onClick reads those fields to open a full-screen
 * preview.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.CommentImgAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.GetStsUrlListBean;
import cn.dranovio.android.apps.shop.bean.GetstsUrlBean;
import cn.dranovio.android.apps.shop.bean.MerchantGetAccountBean;
import cn.dranovio.android.apps.shop.bean.MerchantGetBusinessLicenseBean;
import cn.dranovio.android.apps.shop.bean.StoreSettledDetailBean;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Any response whose status is not 10000 is treated as an error: the server message is shown as a
 * toast and nothing is drawn. Each fetch fills only its own group of views.
 */
public class StoreDetailActivity extends BaseActivity {
    @BindView(R.id.store_detail_back)
    ImageView back;

    @BindView(R.id.store_detail_update)
    ImageView updateData;

    @BindView(R.id.ett_retail_shop_name)
    TextView storeName;

    @BindView(R.id.ett_address_info)
    TextView storeaddressInfo;

    @BindView(R.id.ett_contacts_name)
    TextView storeLiaisonMan;

    @BindView(R.id.ett_contacts_phone)
    TextView storeLiaisonPhone;

    @BindView(R.id.ett_invite_number)
    TextView storeInvitationCode;
    @BindView(R.id.ett_peroid_count)
    TextView storePeroidCount;

    @BindView(R.id.im_mentouzhao)
    ImageView storeDoorHeadPhoto;

    @BindView(R.id.im_diannenzhao)
    ImageView storePhoto;
    @BindView(R.id.tv_select_cooperation_term)
    TextView storeCooperationTime;

    @BindView(R.id.hint_change_type)
    TextView hintChangeType;

    @BindView(R.id.license_code)
    TextView licenseCode;
    @BindView(R.id.license_name)
    TextView licenseName;

    @BindView(R.id.license_img)
    ImageView licenseImg;

    @BindView(R.id.license_address)
    TextView licenseAddress;
    @BindView(R.id.license_legal_person)
    TextView legalPerson;
    @BindView(R.id.stire_detail_date_time)
    TextView dateTime;
    @BindView(R.id.type_personal_layout)
    LinearLayout typePersonal;

    @BindView(R.id.card_front_side)
    ImageView cardFrontSide;

    @BindView(R.id.card_reverse_side)
    ImageView cardReverseSide;

    @BindView(R.id.real_name)
    TextView name;

    @BindView(R.id.card_no)
    TextView cardNo;
    @BindView(R.id.id_card_expire)
    TextView idCardExpire;

    /**
     * Corner radius of 10 shared by every image request through options.
     */
    RoundedCorners roundedCorners;

    /**
     * Built in initView and reused by every Glide load. Images are resized to 200 by 200, and the
     * same store icon stands in while loading, for a null source and on error.
     */
    RequestOptions options;


    @BindView(R.id.super_visor_front_side)
    ImageView superCardFrontSide;

    @BindView(R.id.super_visor_reverse_side)
    ImageView superCardReverseSide;

    @BindView(R.id.super_visor_name)
    TextView superName;

    @BindView(R.id.super_visor_cardNo)
    TextView superCardNo;
    @BindView(R.id.id_card_date_time)
    TextView cardTime;


    @BindView(R.id.super_visor_mobile)
    TextView superPhone;
    @BindView(R.id.store_detail_bank_phone)
    TextView bankPhone;
    @BindView(R.id.store_detail_bank_num)
    TextView bankNum;
    @BindView(R.id.store_detail_bank_name)
    TextView bankName;
    @BindView(R.id.licenseAddition_layout)
    LinearLayout licenseAdditionLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @BindView(R.id.store_detail_licenseAddition)
    RecyclerView recyclerView;
    /**
     * Replaced with a fresh one-element list on each preview, so no earlier image carries over.
     */
    private List<String> imageList;

    /**
     * Account details are requested here, not in onResume, so they load once per activity instance
     * and do not refresh when returning from the edit screens.
     */
    @Override
    public void initView() {
        netMerchantGetAccount();
        roundedCorners = new RoundedCorners(10);
        // The Glide callbacks in this class apply options, so it must be set before any response
        // arrives; the requests run asynchronously, so it is ready before their callbacks run.
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200)
                .placeholder(R.mipmap.store_defult_icon)
                .fallback(R.mipmap.store_defult_icon)
                .error(R.mipmap.store_defult_icon);
    }


    /**
     * Store and license data reload on each resume, so edits made in EditBaseInfoActivity or
     * BusinessLicenseActivity appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        netCommentDetail();
        netBusinessLicense();
    }

    /**
     * Fetches the store record and, on success with non-null data, passes it to the store overload
     * of initNetData.
     */
    private void netCommentDetail() {
        EasyHttp.get(this)
                .api(new StoreSettledDetailBean())
                .request(new HttpCallback<StoreSettledDetailBean.Bean>(this) {
                    @Override
                    public void onSucceed(StoreSettledDetailBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // A successful status with null data leaves the views unchanged and shows
                        // no toast.
                        if (result.getData() != null)
                            initNetData(result.getData());
                    }
                });
    }

    /**
     * Overload for the store record: fills the text fields and draws the storefront and interior
     * photos directly from the returned URLs, without going through getUrl.
     */
    private void initNetData(StoreSettledDetailBean.Bean.DataBean result) {
        storeName.setText(result.getName());
        storeaddressInfo.setText(result.getAddress());
        storeLiaisonMan.setText(result.getContact());
        storeLiaisonPhone.setText(result.getPhone());
        storeInvitationCode.setText(result.getInvokeCode());
        // Concatenating with an empty string turns the count into text before it reaches setText.
        storePeroidCount.setText(result.getSubCount() + "");
        // Kept so the im_mentouzhao and im_diannenzhao clicks can open these two photos in the
        // previewer.
        urlFrontImg = result.getFrontImg();
        urlInerImg = result.getInnerImg();
        // CenterCrop runs before the rounded corners, so the 200 by 200 crop is filled and then
        // rounded.
        Glide.with(mContext).load(result.getFrontImg()).apply(options.transform(new CenterCrop(), roundedCorners)).into(storeDoorHeadPhoto);
        Glide.with(mContext).load(result.getInnerImg()).apply(options.transform(new CenterCrop(), roundedCorners)).into(storePhoto);
        // Period values 1, 2 and 3 map to three fixed labels. Any other value leaves the term text
        // as it was, with no default.
        switch (result.getPeriod()) {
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
     * Resolved preview URLs. They stay null until their request succeeds, and imgOpen then does
     * nothing for them.
     */
    private String urlCardFrontSide;
    private String urlCardReverseSide;

    private String urlSuperCardFrontSide;
    private String urlSuperCardReverseSide;
    private String urlFrontImg;
    private String urlInerImg;
    private String urlLicenseImg;

    /**
     * Created only when the license has additional documents; the image list fills it later.
     */
    CommentImgAdapter adapter;

    /**
     * A successful reply with null data is handled the same way as type 2500: the personal-seller
     * label is set and the license block is hidden.
     */
    private void netBusinessLicense() {
        EasyHttp.get(this)
                .api(new MerchantGetBusinessLicenseBean())
                .request(new HttpCallback<MerchantGetBusinessLicenseBean.Bean>(this) {
                    @Override
                    public void onSucceed(MerchantGetBusinessLicenseBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        if (result.getData() != null)
                            initNetData(result.getData());
                        else {
                            hintChangeType.setText("个人卖家");
                            typePersonal.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void initNetData(MerchantGetBusinessLicenseBean.Bean.DataBean data) {
        // Type 2500 hides the license section and returns early, so no license image URL is
        // requested and the license text fields are never filled.
        if (data.getType() == 2500) {
            hintChangeType.setText("个人卖家");
            typePersonal.setVisibility(View.GONE);
            return;
        }
        // The section is shown again because an earlier response may have hidden it.
        typePersonal.setVisibility(View.VISIBLE);
        // Only types 2 and 4 set a label; any other non-2500 type keeps the previous label text.
        if (data.getType() == 2)
            hintChangeType.setText("企业");
        else if (data.getType() == 4) hintChangeType.setText("个体经商户");

        // The license image arrives as a file name, so it is resolved through getUrl with point 0
        // before it can be drawn.
        getUrl(data.getLicenseImg(), 0);
        licenseCode.setText(data.getCertNo());
        licenseName.setText(data.getName());
        licenseAddress.setText(data.getAddress());
        legalPerson.setText(data.getLegalRepName());
        // Start and end are joined with a separator even if either one is null, so the label may
        // show the text null.
        dateTime.setText(data.getValidTermStart() + "至" + data.getValidTermEnd());

        /**
         * 营业执照其他许可证
         */
        if (data.getLicenseAddition() != null && data.getLicenseAddition().size() > 0) {
            // With a null or empty list the layout keeps its XML visibility and no adapter is set.
            licenseAdditionLayout.setVisibility(View.VISIBLE);
            //初始化数据
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            adapter = new CommentImgAdapter(R.layout.list_item_image_qualifications);
            recyclerView.setAdapter(adapter);
            // Asks for all file names in one request; the adapter stays empty until the reply
            // arrives.
            getStsUrlList(data.getLicenseAddition());
        }

    }


    //多张图片
    private void getStsUrlList(List<String> imgs) {
        // mContext is cast to LifecycleOwner for this request only, unlike the other calls, which
        // pass this.
        EasyHttp.post((LifecycleOwner) mContext).api(new GetStsUrlListBean().setImgList(imgs)).request(new HttpCallback<UpdateImageBean.Bean>(this) {

            @Override
            public void onSucceed(UpdateImageBean.Bean result) {
                // The dialog is dismissed in both onSucceed and onFail, whatever the status.
                ProgressDialog.getInstance().dismiss();
                if (result.getStatus() != 10000) {
                    ToastUtils.show(result.getMsg());
                    return;
                }
                // The resolved URL list replaces the adapter's data, so each image shows in its
                // own grid cell.
                adapter.setNewData(result.getData());
            }

            @Override
            public void onFail(Exception e) {
                ProgressDialog.getInstance().dismiss();
                ToastUtils.show(e.getMessage());
            }

            // Left empty; dialog handling is done in onSucceed and onFail instead.
            @Override
            public void onEnd(Call call) {
            }
        });
    }

    /**
     * @param filename
     * @param point    0营业执照，1二代证正面，2二代证反面，3补充信息二代证正面，4补充信息二代证反面
     */
    private void getUrl(String filename, int point) {
        // Resolves one stored file name to a displayable URL. The reply is routed to a field and
        // an ImageView chosen by point, so several calls can run at once without sharing state.
        EasyHttp.post(this).api(
                new GetstsUrlBean().setFilename(filename)
        ).request(new HttpCallback<GetstsUrlBean.Bean>(this) {
            @Override
            public void onSucceed(GetstsUrlBean.Bean result) {
                if (result.getStatus() != 10000) {
                    ToastUtils.show(result.getMsg());
                    return;
                }
                // Any point outside 0 to 4 discards the result.
                switch (point) {
                    case 0:
                        urlLicenseImg = result.getData();
                        Glide.with(mContext).load(result.getData()).apply(options.transform(new CenterCrop(), roundedCorners)).into(licenseImg);
                        break;
                    case 1:
                        urlCardFrontSide = result.getData();
                        // Only the card front load is guarded. If Glide throws, the URL is
                        // cleared, and the card front click then shows the no-image toast instead
                        // of opening a preview.
                        try {
                            Glide.with(mContext).load(urlCardFrontSide).apply(options.transform(new CenterCrop(), roundedCorners)).into(cardFrontSide);
                        } catch (Exception e) {
                            urlCardFrontSide = "";
                        }
                        break;
                    case 2:
                        urlCardReverseSide = result.getData();
                        Glide.with(mContext).load(result.getData()).apply(options.transform(new CenterCrop(), roundedCorners)).into(cardReverseSide);
                        break;
                    case 3:
                        urlSuperCardFrontSide = result.getData();
                        Glide.with(mContext).load(result.getData()).apply(options.transform(new CenterCrop(), roundedCorners)).into(superCardFrontSide);
                        break;
                    case 4:
                        urlSuperCardReverseSide = result.getData();
                        Glide.with(mContext).load(result.getData()).apply(options.transform(new CenterCrop(), roundedCorners)).into(superCardReverseSide);
                        break;
                }
            }
        });
    }


    /**
     * Fetches identity, supervisor and bank details and, on success with non-null data, hands them
     * to the account overload of initNetData.
     */
    private void netMerchantGetAccount() {
        EasyHttp.get(this)
                .api(new MerchantGetAccountBean())
                .request(new HttpCallback<MerchantGetAccountBean.Bean>(this) {
                    @Override
                    public void onSucceed(MerchantGetAccountBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        if (result.getData() != null)
                            initNetData(result.getData());
                    }
                });
    }

    /**
     * Every field is checked with TextUtils.isEmpty, so a null or empty value leaves that view's
     * layout text untouched instead of blanking it.
     */
    private void initNetData(MerchantGetAccountBean.Bean.DataBean data) {
        // Each non-empty image name starts its own getUrl request. The replies may arrive in any
        // order, and each writes only its own field.
        if (!TextUtils.isEmpty(data.getCardReverseSide()))
            getUrl(data.getCardReverseSide(), 2);
        if (!TextUtils.isEmpty(data.getCardFrontSide()))
            getUrl(data.getCardFrontSide(), 1);
        if (!TextUtils.isEmpty(data.getSupervisorReverseSide()))
            getUrl(data.getSupervisorReverseSide(), 4);
        if (!TextUtils.isEmpty(data.getSupervisorFrontSide()))
            getUrl(data.getSupervisorFrontSide(), 3);
        if (!TextUtils.isEmpty(data.getRealName()))
            name.setText(data.getRealName());
        if (!TextUtils.isEmpty(data.getCardNo()))
            cardNo.setText(data.getCardNo());
        // The validity range is shown only when both dates are present; with only one date the
        // view is not updated.
        if (!TextUtils.isEmpty(data.getValidityStart()) && !TextUtils.isEmpty(data.getValidityEnd()))
            idCardExpire.setText(data.getValidityStart() + " 至 " + data.getValidityEnd());

        if (!TextUtils.isEmpty(data.getSupervisorName()))
            superName.setText(data.getSupervisorName());
        if (!TextUtils.isEmpty(data.getSupervisorCardNo()))
            superCardNo.setText(data.getSupervisorCardNo());
        if (!TextUtils.isEmpty(data.getSupervisorMobile()))
            superPhone.setText(data.getSupervisorMobile());

        if (!TextUtils.isEmpty(data.getReservationMobile()))
            bankPhone.setText(data.getReservationMobile());
        if (!TextUtils.isEmpty(data.getBankCardNo()))
            bankNum.setText(data.getBankCardNo());
        if (!TextUtils.isEmpty(data.getBankName()))
            bankName.setText(data.getBankName());
    }

    /**
     * store_detail_licence_update has no bound field and is wired here only for clicks.
     */
    @OnClick({R.id.card_front_side, R.id.card_reverse_side, R.id.store_detail_back, R.id.store_detail_update,
            R.id.license_img, R.id.im_mentouzhao, R.id.im_diannenzhao, R.id.super_visor_front_side, R.id.super_visor_reverse_side, R.id.store_detail_licence_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_detail_back:
                finish();
                break;
            // Opens the license editor with type 1 and a status string as extras; onResume reloads
            // the license on return.
            case R.id.store_detail_licence_update:
                startActivity(new Intent(this, BusinessLicenseActivity.class)
                        .putExtra("type", 1)
                        .putExtra("status", "已完善"));
                break;
            // Only the card front checks for a missing URL with a toast. The other image clicks
            // rely on imgOpen silently ignoring null or empty URLs.
            case R.id.card_front_side:
                if (TextUtils.isEmpty(urlCardFrontSide)) {
                    ToastUtils.show("暂无图片");
                    return;
                }
                imgOpen(urlCardFrontSide);
                break;
            case R.id.card_reverse_side:
                imgOpen(urlCardReverseSide);
                break;
            case R.id.super_visor_front_side:
                imgOpen(urlSuperCardFrontSide);
                break;
            case R.id.super_visor_reverse_side:
                imgOpen(urlSuperCardReverseSide);
                break;
            case R.id.im_mentouzhao:
                imgOpen(urlFrontImg);
                break;
            case R.id.im_diannenzhao:
                imgOpen(urlInerImg);
                break;
            case R.id.license_img:
                imgOpen(urlLicenseImg);
                break;
            // Opens the base-info editor; the store record is fetched again in onResume when the
            // user returns.
            case R.id.store_detail_update:
                startActivity(new Intent(mContext, EditBaseInfoActivity.class));
                break;
        }
    }

    /**
     * Opens the full-screen previewer with a single image at index 0, doing nothing for a null or
     * empty URL.
     */
    private void imgOpen(String url) {
        if (TextUtils.isEmpty(url)) return;
        imageList = new ArrayList<>();
        imageList.add(url);
        ImagePreview
                .getInstance()
                .setContext(mContext)
                .setIndex(0)
                .setImageList(imageList)
                .start();
    }
}
