/*
 * Lets the user rate each goods item of one store's order, give service and express star ratings,
 * attach photos to each item, and submit the whole review. initView reads the store's goods from
 * the launching intent and hands them to an adapter. The adapter's image callbacks preview or
 * delete an image, or open a popup that picks photos from the camera or the album. Chosen photos
 * are compressed into the shared sImg buffer and uploaded, and the returned images are merged back
 * into that item. Star clicks set serviceNum or wuliuNum, and the submit click checks both before
 * netAddComment validates the items and posts the review. Every click handler, including the three
 * popup button listeners, first passes the AopClickAspect filter before its body runs.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.OrderRemakeGoodsMarketAdapter;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CommentAddBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailBean;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the ratings and the chosen item between callbacks. bean is set when an item asks for
 * photos and is read by openImage. sImg carries compressed files from the picker callbacks to
 * uploadImg. popupWindow is the latest popup, and the listener classes dismiss it.
 */
public class CommentAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static descriptor of onClick, built once in initJoinPoints when the class loads; each click
     * combines it with this and the view into a fresh join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    /**
     * Five service stars; onClickBody lights them up to the clicked one through Utils.setStarLight
     * and stores that number in serviceNum.
     */
    @BindView(R.id.star01_service)
    ImageView star01_zl;
    @BindView(R.id.star02_service)
    ImageView star02_zl;
    @BindView(R.id.star03_service)
    ImageView star03_zl;
    @BindView(R.id.star04_service)
    ImageView star04_zl;
    @BindView(R.id.star05_service)
    ImageView star05_zl;
    /**
     * Second row of five stars, whose chosen number goes to wuliuNum and, on submit, to the
     * express rating.
     */
    @BindView(R.id.star01_bz)
    ImageView star01_bz;
    @BindView(R.id.star02_bz)
    ImageView star02_bz;
    @BindView(R.id.star03_bz)
    ImageView star03_bz;
    @BindView(R.id.star04_bz)
    ImageView star04_bz;
    @BindView(R.id.star05_bz)
    ImageView star05_bz;

    /**
     * Tag text that setStarLight updates for the second star row; its current text is sent as the
     * express tag.
     */
    @BindView(R.id.tv_zt_state_bz)
    TextView tv_zt_state_bz;
    /**
     * Tag text for the service star row; its current text is sent as the service tag.
     */
    @BindView(R.id.tv_zt_state_zl)
    TextView tv_zt_state_zl;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_comment_submit)
    TextView tv_submit;
    /**
     * Set up only for stores with more than one item; clicking it expands the list and hides the
     * label.
     */
    @BindView(R.id.tv_goodsnum)
    TextView tv_goodsnum;
    @BindView(R.id.back_comment)
    ImageView ivBack;
    // Service star rating, 0 until chosen
    int serviceNum;

    // Logistics star rating, 0 until chosen
    int wuliuNum;
    /**
     * Goods of the store taken from the intent; the adapter and uploadImg both index into it by
     * position.
     */
    List<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> goodsList;
    OrderRemakeGoodsMarketAdapter remakeGoodsAdapter;
    /**
     * Starts with only the first goods item and is handed to the adapter together with goodsList.
     */
    private List<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> cartInfoSave = new ArrayList<>();
    OrderDetailBean.Bean.DataBean.StoreGoodsListBean dataBean;
    /**
     * Rebuilt from scratch on every netAddComment call, so a submit rejected by validation leaves
     * no stale entries behind.
     */
    List<CommentAddBean.CommentListBean> commentList = new ArrayList<>();
    PopupWindow popupWindow;

    /**
     * Compressed files waiting for upload; each picker callback clears it before filling it, and
     * uploadImg sends whatever it holds.
     */
    List<File> sImg = new ArrayList<>();

    static {
        // Runs once at class load, so onClickJoinPoint is set before any click can reach onClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        final Factory factory = new Factory("CommentAddActivity.java", CommentAddActivity.class);
        // Describes onClick's signature for the click aspect; the join point built from it in
        // onClick carries the clicked view as its only argument.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.order.comment.CommentAddActivity", "android.view.View", "v", "", "void"), 231);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_add;
    }

    /**
     * Precondition: the intent must carry a StoreGoodsListBean under the key StoreGoodsListBean,
     * and its goods list must hold at least one item, because get(0) is called on it.
     */
    @Override
    public void initView() {
        initOnclick();
        dataBean = (OrderDetailBean.Bean.DataBean.StoreGoodsListBean) getIntent().getSerializableExtra("StoreGoodsListBean");
        goodsList = dataBean.getGoodsList();
        cartInfoSave.add(goodsList.get(0));
        remakeGoodsAdapter = new OrderRemakeGoodsMarketAdapter(goodsList, cartInfoSave);
        recycler_goods.setLayoutManager(new LinearLayoutManager(this));
        recycler_goods.setAdapter(remakeGoodsAdapter);
        // Per-item callbacks from the adapter, for taps on an item's thumbnails and for its
        // request to add photos.
        remakeGoodsAdapter.setItemImgSelListener(new OrderRemakeGoodsMarketAdapter.OnItemImgSelListener() {
            @Override
            public void onItemImgSelClick(View view, int potion, int pointChild, OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean date) {
                List<String> imgS = date.getImgS();
                switch (view.getId()) {
                    // Opens the full-screen preview at the tapped image; with three images and
                    // pointChild 1, the preview starts on the second one.
                    case R.id.img_list_item:
                        ImagePreview.getInstance()
                                .setContext(mContext)
                                .setIndex(pointChild)
                                .setImageList(imgS)
                                .start();
                        break;
                    // Removes the image at pointChild from the item's own list, writes the list
                    // back and redraws. With images [a, b, c] and pointChild 1, the item keeps [a,
                    // c].
                    case R.id.delete_img:
                        imgS.remove(pointChild);
                        date.setImgS(imgS);
                        remakeGoodsAdapter.setData(potion,date);
                        remakeGoodsAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onItemImgonSelected(int position, OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean date) {
                // Remembers the item so that openImage can count its existing images, then shows
                // the photo-source popup for that position.
                bean = date;
                showPopWindow(position);
            }
        });
        // The count label and its click listener are set up only when there are at least two
        // items.
        if (goodsList.size() > 1) {
            tv_goodsnum.setVisibility(View.VISIBLE);
            tv_goodsnum.setText("\u5171" + goodsList.size() + "\u4ef6\u5546\u54c1\u53ef\u8bc4\u4ef7");
            tv_goodsnum.setOnClickListener(this);
        }
    }

    /**
     * Every view here shares this activity as its listener, so onClickBody tells the clicks apart
     * by view id; tv_goodsnum is registered separately in initView.
     */
    private void initOnclick() {
        ivBack.setOnClickListener(this);
        star01_zl.setOnClickListener(this);
        star02_zl.setOnClickListener(this);
        star03_zl.setOnClickListener(this);
        star04_zl.setOnClickListener(this);
        star05_zl.setOnClickListener(this);

        star01_bz.setOnClickListener(this);
        star02_bz.setOnClickListener(this);
        star03_bz.setOnClickListener(this);
        star04_bz.setOnClickListener(this);
        star05_bz.setOnClickListener(this);

        tv_submit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every click goes through AopClickAspect's filter before onClickBody handles it.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        // Passes the shared aspect instance and the same join point as a ProceedingJoinPoint; the
        // advice reads the clicked view back from the join point's arguments.
        onClickAdvice(this, v, point, AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Click filter of AopClickAspect: a repeated click on the same view only passes when allowed
    private static final void onClickAdvice(CommentAddActivity activity, View view, JoinPoint point,
            AopClickAspect aspect, ProceedingJoinPoint joinPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        // The join point's single argument is the clicked view, so clickedView normally equals
        // view; a join point without arguments is compared as null.
        Object[] args = joinPoint.getArgs();
        View clickedView;
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // A click on a view other than the last one always runs and stamps
        // AopClickUtil.lastClickTime. A repeat on the same view runs once if the aspect's
        // double-click flag is set, and that clears the flag. Otherwise it runs only when
        // AopClickUtil.isDoubleClick returns false.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(activity, view, joinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(activity, view, joinPoint);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(activity, view, joinPoint);
        }
        // Recorded after every click, suppressed ones included, so the next click is compared with
        // this view.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    /**
     * Static, so the advice can call it with the activity passed in explicitly; it dispatches on
     * the view id.
     */
    private static final void onClickBody(CommentAddActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.back_comment:
                activity.finish();
                break;
            // Each service star lights the row up to that star and stores its number. Clicking the
            // third star sets serviceNum to 3 whatever it held before, so a lower star can lower
            // the rating.
            case R.id.star01_service:
                Utils.setStarLight(activity, activity.star01_zl, activity.star02_zl, activity.star03_zl, activity.star04_zl, activity.star05_zl, "1", activity.tv_zt_state_zl);
                activity.serviceNum = 1;
                break;
            case R.id.star02_service:
                Utils.setStarLight(activity, activity.star01_zl, activity.star02_zl, activity.star03_zl, activity.star04_zl, activity.star05_zl, "2", activity.tv_zt_state_zl);
                activity.serviceNum = 2;
                break;
            case R.id.star03_service:
                Utils.setStarLight(activity, activity.star01_zl, activity.star02_zl, activity.star03_zl, activity.star04_zl, activity.star05_zl, "3", activity.tv_zt_state_zl);
                activity.serviceNum = 3;
                break;
            case R.id.star04_service:
                Utils.setStarLight(activity, activity.star01_zl, activity.star02_zl, activity.star03_zl, activity.star04_zl, activity.star05_zl, "4", activity.tv_zt_state_zl);
                activity.serviceNum = 4;
                break;
            case R.id.star05_service:
                Utils.setStarLight(activity, activity.star01_zl, activity.star02_zl, activity.star03_zl, activity.star04_zl, activity.star05_zl, "5", activity.tv_zt_state_zl);
                activity.serviceNum = 5;
                break;
            // Same scheme for the second row, whose number goes to wuliuNum.
            case R.id.star01_bz:
                Utils.setStarLight(activity, activity.star01_bz, activity.star02_bz, activity.star03_bz, activity.star04_bz, activity.star05_bz, "1", activity.tv_zt_state_bz);
                activity.wuliuNum = 1;
                break;
            case R.id.star02_bz:
                Utils.setStarLight(activity, activity.star01_bz, activity.star02_bz, activity.star03_bz, activity.star04_bz, activity.star05_bz, "2", activity.tv_zt_state_bz);
                activity.wuliuNum = 2;
                break;
            case R.id.star03_bz:
                Utils.setStarLight(activity, activity.star01_bz, activity.star02_bz, activity.star03_bz, activity.star04_bz, activity.star05_bz, "3", activity.tv_zt_state_bz);
                activity.wuliuNum = 3;
                break;
            case R.id.star04_bz:
                Utils.setStarLight(activity, activity.star01_bz, activity.star02_bz, activity.star03_bz, activity.star04_bz, activity.star05_bz, "4", activity.tv_zt_state_bz);
                activity.wuliuNum = 4;
                break;
            case R.id.star05_bz:
                Utils.setStarLight(activity, activity.star01_bz, activity.star02_bz, activity.star03_bz, activity.star04_bz, activity.star05_bz, "5", activity.tv_zt_state_bz);
                activity.wuliuNum = 5;
                break;
            // Both ratings start at 0, and only star clicks set them to a value from 1 to 5, so 0
            // means not rated yet. The second-row check runs first, so with neither rating chosen
            // only its toast shows.
            case R.id.tv_comment_submit:
                if (activity.wuliuNum == 0) {
                    ToastUtils.show("\u8bf7\u5bf9\u7269\u6d41\u8fdb\u884c\u8bc4\u4ef7");
                    return;
                }
                if (activity.serviceNum == 0) {
                    ToastUtils.show("\u8bf7\u5bf9\u670d\u52a1\u8fdb\u884c\u8bc4\u4ef7");
                    return;
                }
                activity.netAddComment();
                break;
            // Sets the adapter's is_open flag and redraws; hiding the label means this branch can
            // only run once.
            case R.id.tv_goodsnum:
                activity.remakeGoodsAdapter.is_open = true;
                activity.remakeGoodsAdapter.notifyDataSetChanged();
                activity.tv_goodsnum.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the goods ratings and submits the comment of the order.
     */
    private void netAddComment() {
        commentList = new ArrayList<>();
        // Reads the items back from the adapter, which setData updates after each image change.
        List<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> data = remakeGoodsAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Items below three stars need at least one image and a remark that is not blank after
            // trim. An item with 2 stars, one image and the remark "  " fails, shows a toast and
            // returns before anything is posted. An item with 3 stars and no images passes.
            if (data.get(i).getStarNum() < 3 && (data.get(i).getImgS() == null || data.get(i).getImgS().size() == 0
                    || data.get(i).getRemakeContent() == null || TextUtils.isEmpty(data.get(i).getRemakeContent().toString().trim()))) {
                ToastUtils.show("\u5546\u54c1\u8bc4\u4ef7<3\u661f\u7684\u8bf7\u4e0a\u4f20\u56fe\u7247\u548c\u8bf4\u660e\u539f\u56e0");
                return;
            }
            // Copies each item's goods id, store id, images, remark and star count into a request
            // entry; the order id is added later from dataBean.
            CommentAddBean.CommentListBean bean = new CommentAddBean.CommentListBean();
            bean.setGoodsId(data.get(i).getGoodsId());
            bean.setImageList(data.get(i).getImgS());
            bean.setStoreId(data.get(i).getStoreId());
            bean.setIsImage(bean.getImageList() != null);
            bean.setCommentContent(data.get(i).getRemakeContent());
            bean.setGoodsStarNum(data.get(i).getStarNum());
            commentList.add(bean);
        }
        // Posts one request for all the items with both ratings and the current tag texts; the
        // HttpCallback is tied to this activity.
        EasyHttp.post(this)
                .api(new CommentAddBean()
                        .setCommentList(commentList)
                        .setOrderId(dataBean.getOrderId())
                        .setServiceStarNum(serviceNum)
                        .setServiceStarTag(tv_zt_state_zl.getText().toString())
                        .setExpressStarNum(wuliuNum)
                        .setExpressStarTag(tv_zt_state_bz.getText().toString())
                )
                .request(new HttpCallback<CommentAddBean.Bean>(this) {
                    @Override
                    public void onSucceed(CommentAddBean.Bean result) {
                        // Success needs status 10000 and a true data flag. Other statuses show the
                        // server's message, a false flag shows a fixed toast, and in both cases
                        // the form stays open for another try.
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        if (!result.isData()) {
                            ToastUtils.show("\u8bc4\u4ef7\u5931\u8d25\uff01");
                            return;
                        }
                        // Opens the completion screen and closes this one, so going back does not
                        // return to the submitted form.
                        startActivity(new Intent(CommentAddActivity.this, CommentCompleteActivity.class));
                        finish();
                    }
                });
    }

    /**
     * Item whose photo popup was opened last; openImage reads its image count.
     */
    OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean bean;

    /**
     * Shows the popup for taking a photo or picking images from the album.
     *
     * @param position goods position
     */
    private void showPopWindow(int position) {
        // mContext is expected to be this activity; it is cast for the soft-input and window
        // calls.
        Activity activity = (Activity) mContext;
        Utils.hideSoftInput(activity);
        View popView = LayoutInflater.from(activity).inflate(R.layout.comera_photo, null);
        // Created as a focusable popup sized to its content, then widened to fill the window.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable together with outside touch lets a touch outside the popup's
        // content dismiss it.
        popupWindow.setOutsideTouchable(true);
        View bgView = LayoutInflater.from(activity).inflate(R.layout.dxc, null);

        // Camera and album listeners keep the item position, which later picks the item that the
        // uploaded images join.
        popView.findViewById(R.id.bt_change).setOnClickListener(new CameraClickListener(this, position));

        popView.findViewById(R.id.bt_message).setOnClickListener(new AlbumClickListener(this, position));

        popView.findViewById(R.id.bt_cancel).setOnClickListener(new CancelClickListener(this));

        // Restores full window opacity however the popup closes, undoing the dimming applied
        // below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.f;
                activity.getWindow().setAttributes(lp);
            }
        });

        // Dims the activity to half opacity while the popup is showing.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.update();
        // Shown at the bottom of the screen, with the separately inflated view used only as the
        // showAtLocation argument.
        popupWindow.showAtLocation(bgView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Picks up to six images in total from the album.
     *
     * @param point goods position
     */
    final void openImage(int point) {
        // Caps the selection so an item holds at most six images. With two images already attached
        // the album allows four, and with a null list it allows six.
        int i = 6;
        if (bean.getImgS() != null) {
            i = 6 - bean.getImgS().size();
        }
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setCount(i)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        // Replaces any earlier batch, so uploadImg sends only the photos from this
                        // pick.
                        sImg.clear();
                        for (int a = 0; a < photos.size(); a++) {
                            String path = photos.get(a).path;
                            // Each photo is compressed first, so the files uploaded are the
                            // compressed copies, not the originals.
                            sImg.add(new File(compressImage(mContext, path)));
                        }
                        // The upload starts inside the picker callback, right after compression.
                        uploadImg(point);
                    }
                });
    }

    /**
     * Takes a photo with the camera.
     *
     * @param point goods position
     */
    final void doCamera(int point) {
        Activity activity = (Activity) mContext;
        // A camera capture yields one photo, which is compressed and uploaded on its own,
        // replacing any earlier batch in sImg.
        EasyPhotos.createCamera(this)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        File file = new File(compressImage(mContext, photos.get(0).path));
                        sImg.clear();
                        sImg.add(file);
                        uploadImg(point);
                    }
                });
    }

    /**
     * Uploads sImg and appends the returned images to the goods item at point; on a failed upload
     * or a bad status the item is left unchanged.
     */
    private void uploadImg(int point) {
        // Looks the item up in goodsList by position rather than through the bean field.
        OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean bean = goodsList.get(point);
        // The progress dialog is dismissed in both onSucceed and onFail.
        ProgressDialog.getInstance().show((Activity) mContext, "\u6b63\u5728\u4e0a\u4f20...");
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new UpdateImageBean().setImgList(sImg))
                .request(new OnUpdateListener<UpdateImageBean.Bean>() {
                    @Override
                    public void onSucceed(UpdateImageBean.Bean result) {
                        ProgressDialog.getInstance().dismiss();
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // Builds a new list of the old images followed by the new ones. [a, b]
                        // plus a result of [c] becomes [a, b, c], and a null list starts empty.
                        List<String> list = new ArrayList<>();
                        if (bean.getImgS() != null) {
                            list.addAll(bean.getImgS());
                        }
                        list.addAll(result.getData());
                        bean.setImgS(list);
                        // Writes the item back at the same position and redraws the whole list.
                        remakeGoodsAdapter.setData(point, bean);
                        remakeGoodsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ProgressDialog.getInstance().dismiss();
                        ToastUtils.show("\u4e0a\u4f20\u5931\u8d25");
                    }

                    // The remaining lifecycle callbacks are left empty.
                    @Override
                    public void onStart(Call call) {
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
     * Compresses the image and returns the path of the compressed file.
     */
    public static String compressImage(Context context, String path) {
        // Compresses with CompressHelper's default settings; the returned path points to the new
        // compressed file, not the original.
        File newFile = CompressHelper.getDefault(context).compressToFile(new File(path));
        return newFile.getPath();
    }

    /**
     * Camera button of the popup. It keeps the activity and item position, runs the same click
     * filter, then starts the camera and dismisses the popup.
     */
    static class CameraClickListener implements View.OnClickListener {
        /**
         * Each listener class has its own join-point descriptor, but all of them read the filter
         * state from AopClickAspect.aspectOf(), like the activity does.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        final CommentAddActivity activity;
        final int point;

        static {
            initJoinPoints();
        }

        CameraClickListener(final CommentAddActivity activity, final int point) {
            this.activity = activity;
            this.point = point;
        }

        private static void initJoinPoints() {
            final Factory factory = new Factory("CommentAddActivity.java", CameraClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.order.comment.CommentAddActivity$CameraClickListener", "android.view.View", "v", "", "void"), 316);
        }

        @Override
        public void onClick(final View view) {
            // Builds the join point with this listener as target and the view as its argument,
            // which the advice reads back.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            onClickAdvice(this, view, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Click filter of AopClickAspect: a repeated click on the same view only passes when allowed
        private static final void onClickAdvice(CameraClickListener listener, View view, JoinPoint point,
                AopClickAspect aspect, ProceedingJoinPoint joinPoint) {
            Log.e(AopClickAspect.tagOf(aspect),
                    "onClickLitener: ");
            Object[] args = joinPoint.getArgs();
            View clickedView;
            if (args.length == 0) {
                clickedView = null;
            } else {
                clickedView = (View) args[0];
            }
            // Same three-way decision as the activity's advice, with lastClickTime stamped only
            // for a click on a new view.
            if (clickedView
                    != AopClickAspect.lastViewOf(aspect)) {
                onClickBody(listener, view, joinPoint);
                AopClickUtil.lastClickTime = System.currentTimeMillis();
            } else if (AopClickAspect.isDoubleClickOf(aspect)) {
                onClickBody(listener, view, joinPoint);
                AopClickAspect.setDoubleClick(aspect,
                        false);
            } else if (!AopClickUtil.isDoubleClick()) {
                onClickBody(listener, view, joinPoint);
            }
            AopClickAspect.setLastView(aspect,
                    clickedView);
        }

        private static final void onClickBody(CameraClickListener listener, View view, JoinPoint joinPoint) {
            // Starts the camera before dismissing the popup. The capture result arrives later in
            // doCamera's callback, which uses the stored position, and the dismissal also restores
            // window opacity through the popup's dismiss listener.
            listener.activity.doCamera(listener.point);
            listener.activity.popupWindow.dismiss();
        }
    }

    /**
     * Album button of the popup. It runs the same click filter, opens the album for the stored
     * position and dismisses the popup.
     */
    static class AlbumClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        final CommentAddActivity activity;
        final int point;

        static {
            initJoinPoints();
        }

        AlbumClickListener(final CommentAddActivity activity, final int point) {
            this.activity = activity;
            this.point = point;
        }

        private static void initJoinPoints() {
            final Factory factory = new Factory("CommentAddActivity.java", AlbumClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.order.comment.CommentAddActivity$AlbumClickListener", "android.view.View", "v", "", "void"), 324);
        }

        @Override
        public void onClick(final View view) {
            // Builds the join point with this listener as target and the view as its argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            onClickAdvice(this, view, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Click filter of AopClickAspect: a repeated click on the same view only passes when allowed
        private static final void onClickAdvice(AlbumClickListener listener, View view, JoinPoint point,
                AopClickAspect aspect, ProceedingJoinPoint joinPoint) {
            Log.e(AopClickAspect.tagOf(aspect),
                    "onClickLitener: ");
            Object[] args = joinPoint.getArgs();
            View clickedView;
            if (args.length == 0) {
                clickedView = null;
            } else {
                clickedView = (View) args[0];
            }
            // Same filter decision as the other handlers, sharing the last-view state held by the
            // aspect.
            if (clickedView
                    != AopClickAspect.lastViewOf(aspect)) {
                onClickBody(listener, view, joinPoint);
                AopClickUtil.lastClickTime = System.currentTimeMillis();
            } else if (AopClickAspect.isDoubleClickOf(aspect)) {
                onClickBody(listener, view, joinPoint);
                AopClickAspect.setDoubleClick(aspect,
                        false);
            } else if (!AopClickUtil.isDoubleClick()) {
                onClickBody(listener, view, joinPoint);
            }
            AopClickAspect.setLastView(aspect,
                    clickedView);
        }

        private static final void onClickBody(AlbumClickListener listener, View view, JoinPoint joinPoint) {
            // The album allows only as many photos as the remembered item has room for; the popup
            // closes while the picker opens.
            listener.activity.openImage(listener.point);
            listener.activity.popupWindow.dismiss();
        }
    }

    /**
     * Cancel button of the popup; after the click filter it only dismisses the current popup,
     * which restores window opacity.
     */
    static class CancelClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        final CommentAddActivity activity;

        static {
            initJoinPoints();
        }

        CancelClickListener(final CommentAddActivity activity) {
            this.activity = activity;
        }

        private static void initJoinPoints() {
            final Factory factory = new Factory("CommentAddActivity.java", CancelClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.order.comment.CommentAddActivity$CancelClickListener", "android.view.View", "v", "", "void"), 332);
        }

        @Override
        public void onClick(final View view) {
            // Builds the join point with this listener as target and the view as its argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            onClickAdvice(this, view, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Click filter of AopClickAspect: a repeated click on the same view only passes when allowed
        private static final void onClickAdvice(CancelClickListener listener, View view, JoinPoint point,
                AopClickAspect aspect, ProceedingJoinPoint joinPoint) {
            Log.e(AopClickAspect.tagOf(aspect),
                    "onClickLitener: ");
            Object[] args = joinPoint.getArgs();
            View clickedView;
            if (args.length == 0) {
                clickedView = null;
            } else {
                clickedView = (View) args[0];
            }
            // Same filter decision as the other handlers; a cancel click that the filter
            // suppresses leaves the popup open.
            if (clickedView
                    != AopClickAspect.lastViewOf(aspect)) {
                onClickBody(listener, view, joinPoint);
                AopClickUtil.lastClickTime = System.currentTimeMillis();
            } else if (AopClickAspect.isDoubleClickOf(aspect)) {
                onClickBody(listener, view, joinPoint);
                AopClickAspect.setDoubleClick(aspect,
                        false);
            } else if (!AopClickUtil.isDoubleClick()) {
                onClickBody(listener, view, joinPoint);
            }
            AopClickAspect.setLastView(aspect,
                    clickedView);
        }

        /**
         * Dismisses the popup stored in the activity, which is the one most recently shown by
         * showPopWindow.
         */
        private static final void onClickBody(CancelClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.popupWindow.dismiss();
        }
    }
}
