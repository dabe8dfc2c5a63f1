/*
 * Runs the seller's live-broadcast screen. A camera preview starts at once, and every onStart
 * fetches the room's goods. The presenter can create the broadcast only when that list is
 * non-empty; success starts the RTMP push, requests an IM group and starts a one-second ticker.
 * The group reply stores the chat id and IM credentials, which onMainEvent's room entry later
 * reads. Room messages update counters, chat and a notice queue that the ticker shows one at a
 * time, and the end dialog stops everything and asks for statistics.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ruzhu.XFDShopInActivity;
import cn.dranovio.android.apps.shop.adapter.HomeVPAdapter;
import cn.dranovio.android.apps.shop.adapter.VideoGoodListAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.CreatePusherBeen;
import cn.dranovio.android.apps.shop.bean.CustomerMsgBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.PusherEventBean;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.bean.VideoAvatarListBeen;
import cn.dranovio.android.apps.shop.bean.VideoEndBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.beauty.BeautyPanel;
import cn.dranovio.android.apps.shop.contract.CreatePusherContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.demo.common.TCLiveRoomMgr;
import cn.dranovio.android.apps.shop.demo.common.activity.ErrorDialogFragment;
import cn.dranovio.android.apps.shop.demo.common.widget.TCInputTextMsgDialog;
import cn.dranovio.android.apps.shop.demo.common.widget.TCSwipeAnimationController;
import cn.dranovio.android.apps.shop.demo.common.widget.TCVideoWidget;
import cn.dranovio.android.apps.shop.demo.common.widget.TCVideoWidgetList;
import cn.dranovio.android.apps.shop.demo.common.widget.danmaku.TCDanmuMgr;
import cn.dranovio.android.apps.shop.demo.liveroom.ILiveRoomListener;
import cn.dranovio.android.apps.shop.demo.liveroom.LiveRoom;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.commondef.PusherInfo;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im.TCChatEntity;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im.TCChatMsgListAdapter;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im.TCSimpleUserInfo;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.login.JoinRoomSuccessEvent;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.login.TCUserMgr;
import cn.dranovio.android.apps.shop.evenbus.BuyLiveGoodsMessage;
import cn.dranovio.android.apps.shop.evenbus.LiveAllCountListMessage;
import cn.dranovio.android.apps.shop.fragment.LiveAllCountFragment;
import cn.dranovio.android.apps.shop.presenter.CreatePusherPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.SendValidateTimerUtil;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.util.UtilsLog;
import cn.dranovio.android.apps.shop.video.PusherBeautyKit;
import cn.dranovio.android.apps.shop.video.VideoActivity;
import cn.dranovio.android.apps.shop.video.VideoDetailActivity;
import cn.dranovio.android.apps.shop.video.VideoShopGoodActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view of CreatePusherPresenter and receives LiveRoom callbacks as
 * ILiveRoomListener. It takes chat input from TCInputTextMsgDialog and hides the beauty panel
 * through ItemClickListener, so one instance holds all broadcast, chat and goods state.
 */
public class CreatePusherActivity extends BaseMvpActivity<CreatePusherPresenter> implements ItemClickListener, CreatePusherContract.View, ILiveRoomListener, TCInputTextMsgDialog.OnTextSendListener {
    private static final String TAG = VideoActivity.class.getSimpleName();
    private int mBeautyLevel = 5;
    private int mBeautyStyle = 0;
    private int mWhiteningLevel = 3;
    private int mRuddyLevel = 2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_zhibo_state)
    TextView tvZhiboState;
    @BindView(R.id.tv_cumulative_watch)
    TextView tvCumulativeWatch;
    @BindView(R.id.tv_online_num)
    TextView tvOnlineNum;
    @BindView(R.id.tv_pay_order_num)
    TextView tvPayOrderNum;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_cumulative_watch_text)
    TextView tvCumulativeWatchText;
    @BindView(R.id.tv_online_num_text)
    TextView tvOnlineNumText;
    @BindView(R.id.tv_pay_order_num_text)
    TextView tvPayOrderNumText;
    @BindView(R.id.tv_pay_money_text)
    TextView tvPayMoneyText;
    @BindView(R.id.tv_fengmian)
    TextView tvFengmian;
    @BindView(R.id.view_feng_mian_bg)
    View viewFengMianBg;
    @BindView(R.id.tv_select_good)
    TextView tvSelectGood;
    @BindView(R.id.rl_select_good)
    RelativeLayout rlSelectGood;
    @BindView(R.id.ll_meiyan)
    LinearLayout llMeiyan;
    @BindView(R.id.ll_lvjing)
    LinearLayout llLvjing;
    @BindView(R.id.ll_fanzhuan)
    LinearLayout llFanzhuan;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_video_set)
    ImageView ivVideoSet;
    @BindView(R.id.rl_end_video)
    RelativeLayout rlEndVideo;
    @BindView(R.id.view_mohu)
    View viewMohu;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.btn_message_input)
    TextView btn_message_input;
    @BindView(R.id.tv_video_end_length)
    TextView tvVideoEndLength;
    @BindView(R.id.btn_goods)
    ImageView btnGoods; //购物
    @BindView(R.id.tool_bar)
    RelativeLayout tool_bar;
    @BindView(R.id.rl_zan)
    RelativeLayout rl_zan;
    @BindView(R.id.rl_onlinecount)
    RelativeLayout rl_onlinecount;
    @BindView(R.id.tv_pop)
    TextView tv_pop;
    @BindView(R.id.tv_zancount)
    TextView tv_zancount;//点赞个数
    private TCVideoWidgetList mPlayerList;             // 小视频view列表
    private TCChatMsgListAdapter mChatMsgListAdapter;  // 聊天消息适配器
    private TCInputTextMsgDialog mInputTextMsgDialog;  // 输入框
    private ListView mListViewMsg;                     // 聊天消息列表
    private TCSwipeAnimationController mTCSwipeAnimationController;

    /**
     * Online count shown in tvOnlineNum. initView adds one for the host, member-join messages add
     * one, and member-quit messages subtract one but never take it below zero.
     */
    private int mCurrentMemberCount = 0;
    /**
     * Cumulative viewer count since this screen opened. It only ever increases, so a viewer who
     * leaves and rejoins is counted twice here but only once in the avatar list.
     */
    private int mTotalMemberCount = 0;
    /**
     * Likes received during the broadcast, raised once per command-4 message and shown through
     * Utils.toNumber in tv_zancount.
     */
    private int mTotalZanCount = 0;
    /**
     * showNoticeToast reuses one toast and one Timer, and hideNoticeToast, which onDestroy calls,
     * cancels both and sets them back to null.
     */
    private Toast mNoticeToast;   // tips气泡
    private Timer mNoticeTimer;
    private TCDanmuMgr mDanmuMgr; //弹幕管理类

    /**
     * Replaced in initView by the video_url extra, which is the push address; starPush trims it
     * before handing it to startPusher.
     */
    String rtmpURL = " "; //推流地址

    private TXLivePusher mLivePusher; // 腾讯云 推流
    private TXLivePushConfig mLivePushConfig;
    private TXCloudVideoView mPusherView;  //推流预览区域
    private Bitmap mWaterMarkBitmap;

    private boolean mIsUseCamera = false;         //记录后台的时候是否通过摄像头推流
    /**
     * Starts true to match the front-camera preview started in initView and is flipped on every
     * switchCamera call, from both the toolbar button and the settings popup.
     */
    private boolean mFrontCamera = true;          //前置(true) or 后置摄像头(false)
    private int mCurrentVideoResolution = 1;
    protected Handler handler = new Handler();
    private BeautyPanel mBeautyPanelView; //美颜设置
    private Context mContext;
    private long mStartPushPts;
    private TabLayout mTabLayout;
    private ViewPager viewpager;
    private HomeVPAdapter homeVPAdapter;

    private List<Fragment> mFragments;
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private List<PusherInfo> mPusherList = new ArrayList<>();
    private RelativeLayout mControllLayer;
    private List<VideoAvatarListBeen> videoMoreAvatarList = new ArrayList<>();   //头像列表
    private List<VideoAvatarListBeen> videoAllAvatarList = new ArrayList<>();   //头像列表

    private long mHeartCount = 0;
    protected boolean mPausing = false;
    private boolean mPlaying = false;  //是否正在播放
    private String mGroupId = "";  //群ID
    protected LiveRoom mLiveRoom;

    private String mFileId = "";
    protected String mUserId = "";
    protected String mNickname = "";
    protected String mHeadPic = "";
    /**
     * Written only by startVisibility. onBackPressed reads it to choose between leaving the screen
     * and asking to end the broadcast.
     */
    private boolean mIsPushing; //是否正在推流
    /**
     * A single instance that showErrorAndQuit reuses; its isAdded check stops a second error from
     * adding the fragment twice.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    private Dialog dialog;
    protected Handler mHandler = new Handler();

    int roomId;
    private VideoGoodListAdapter videoGoodListAdapter;
    private List<VideoRoomGoodListBeen.DataBean.GoodsBean> goodList = new ArrayList<>();

    /**
     * Counts failed enterRoom attempts and is never reset, so once ten failures have happened no
     * further retry is scheduled.
     */
    private int joinCount = 0;   //进入房间失败的重试次数

    /**
     * First-in, first-out queue of pop-up notices. Types 2, 7 and 8 come from room messages and
     * type 9 from order events; showPopAnimation removes one item every fourth tick.
     */
    private List<CustomerMsgBeen> msgBeenList = new ArrayList<>();  //直播自定义消息

    private ShopCarPopupWindow select_good_PW;
    private ShopCarPopupWindow select_Set_PW;
    private Animation transtoLeftAnim;
    private Animation transtoRightAnim;
    /**
     * Comes from the yijian extra. When it is true, a successful goods-list reply starts the
     * broadcast itself, without the host pressing tv_start.
     */
    private boolean isYijia = false;  //是否是一键开播
    Intent intent;
    /**
     * Cover URL from the image extra. A successful upload in selectImage replaces it; createPusher
     * sends it, and starPush draws it as the round logo.
     */
    private String image_cover;

    /**
     * One tab title per fragment in mFragments. HomeVPAdapter receives both arrays, so their
     * lengths have to match.
     */
    private String[] title = {
            "在线观看"
    };
    /**
     * Set only after a videoEnd reply with status 200. If it is still null, tv_look_details opens
     * VideoDetailActivity without the videoEndBeen extra.
     */
    VideoEndBeen videoEndBeen;
    /**
     * While it is true, every new viewer rewrites the headlist preference. The first tap on a
     * viewer counter sets it false, and nothing sets it back to true.
     */
    private boolean isFirst = true;   //是否第一次查看观众列表（第一次查看前才会记录）
    /**
     * Tracks whether the microphone is unmuted. The settings popup flips it and mutes or unmutes
     * through audioManager, changing the label to match.
     */
    private boolean isSpeakerOpen = true;
    /**
     * Holds the name placed into the most recently queued join or follow notice.
     */
    private String msgContext;
    private int msgType;

    /**
     * String ids of the goods already in the room, passed to VideoShopGoodActivity. Each
     * goods-list reply rebuilds it, and an onActivityResult for request 101 replaces it.
     */
    private List<String> ids = new ArrayList<>();  //商品列表

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prepare_video;
    }

    @Override
    public void initView() {
        // Light status bar for the preparation screen; the end-dialog path switches the light flag
        // off when the dark end panel appears.
        StatusBarUtil.setLightStatusBar(this, true, true);
        mContext = this;
        // The presenter has to be attached here, because onStart calls videoRoomGoodList through
        // it immediately after initView.
        mPresenter = new CreatePusherPresenter();
        mPresenter.attachView(this);


        rtmpURL = getIntent().getStringExtra("video_url");  //推流地址
        // Defaults to 0 when the extra is missing. It is sent as a string to the goods list, the
        // IM group request and VideoShopGoodActivity.
        roomId = getIntent().getIntExtra("roomId", 0);
        tvTitle.setText(getIntent().getStringExtra("name"));
        image_cover = getIntent().getStringExtra("image");
        isYijia = getIntent().getBooleanExtra("yijian", false);
        Log.e("是否是", "+" + isYijia);

        // The settings popup's microphone toggle uses this, so it has to exist before that popup
        // is first built.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // The cover is center-cropped and then given 20 px rounded corners. Placeholder, fallback
        // and error all show icon_cover, so a missing image extra still draws the default cover.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        //先填充原图，用圆角矩形背景图作为占位符  也可以直接用.apply(new RequestOptions().circleCrop())设置为圆形
        options.placeholder(R.drawable.icon_cover).fallback(R.drawable.icon_cover).error(R.drawable.icon_cover);
        Glide.with(mContext).load(image_cover).apply(options.transform(new CenterCrop(), roundedCorners)).into(ivCover);

        // initPusher has to run first: PusherBeautyKit in initMainView wraps mLivePusher, and the
        // camera preview below uses it too.
        initPusher();  //初始化推流
        initMainView();//设置美颜

        mPusherView = (TXCloudVideoView) findViewById(R.id.pusher_tx_cloud_view);
        // Preview starts before any push so the host sees the camera while preparing; mirroring
        // fits the front camera assumed by mFrontCamera.
        mLivePusher.startCameraPreview(mPusherView);
        mLivePusher.setMirror(true);

        initDialog();
        // Has to run before the goods adapter is built below, because that adapter receives
        // dialogEdit and the three edit fields this call creates.
        dialog_edit();
        //注册EventBus
        EventBus.getDefault().removeStickyEvent(JoinRoomSuccessEvent.class);
        EventBus.getDefault().register(this);
        //初始化直播sdk
        TCUserMgr.getInstance().initContext(this);

        // Falls back to mUserId, which is still empty at this point, because that field is only
        // set once the IM group reply has arrived.
        if (EmptyUtil.isNotEmpty(UtilsData.getPreference(this, "login").getString("nickname"))) {
            mNickname = UtilsData.getPreference(this, "login").getString("nickname");
        } else {
            mNickname = mUserId;
        }

        // A missing head_url is stored as an empty string, so later danmaku and profile calls
        // never get null.
        mHeadPic = UtilsData.getPreference(this, "login").getString("head_url") == null ? "" : UtilsData.getPreference(this, "login").getString("head_url");

        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }

        // The shared LiveRoom receives the host's name and avatar before any room message is sent
        // from this screen.
        mLiveRoom = TCLiveRoomMgr.getLiveRoom(this);
        mLiveRoom.updateSelfUserInfo(mNickname, mHeadPic);

        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        mListViewMsg = (ListView) findViewById(R.id.im_msg_listview);
        mListViewMsg.setVisibility(View.VISIBLE);
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListViewMsg, mArrayListChatEntity);
        mListViewMsg.setAdapter(mChatMsgListAdapter);

        // Counts the host as the first online member, so the first viewer's join shows an online
        // count of 2.
        mCurrentMemberCount++;

        // Loads the in and out animations that showPopAnimation needs; tickWork can call that
        // method from the first tick onward.
        initAnimationListener();

        //选择商品弹窗
        if (select_good_PW == null) {
            select_good_PW = new ShopCarPopupWindow(this, R.layout.pw_video_good_dai);
            select_good_PW.getRootView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select_good_PW.shareClose();
                }
            });
            RecyclerView rv_good_list = (RecyclerView) select_good_PW.getRootView().findViewById(R.id.rv_good_list);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_good_list.setLayoutManager(linearLayoutManager);

            // The adapter receives the edit dialog and its three fields, so it can fill them for
            // the row it selects; onUpdateNumPriceSuccess later reads getSelectPosition to find
            // that row.
            videoGoodListAdapter = new VideoGoodListAdapter(this, goodList, dialogEdit, ettGoodPrice, ettGoodYouhuiPrice, ettKucun);
            rv_good_list.setAdapter(videoGoodListAdapter);

            select_good_PW.getRootView().findViewById(R.id.tv_add_good).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Utils.isFastClick debounces the tap, so a quick double tap does not open the
                    // goods picker twice.
                    if (Utils.isFastClick()) {
                        select_good_PW.shareClose();
                        Intent intent = new Intent(mContext, VideoShopGoodActivity.class);
                        intent.putExtra("ids", (Serializable) ids);
                        intent.putExtra("roomId", roomId + "");
                        startActivity(intent);
                    }
                }
            });
        }

        //头像列表的初始化
        mTabLayout = (TabLayout) findViewById(R.id.tl_video_type);
        viewpager = findViewById(R.id.viewpager);


        mFragments = new ArrayList<>();
        // The audience list is the only page. Its fragment is created with the argument 1 and
        // receives viewer avatars through LiveAllCountListMessage.
        mFragments.add(LiveAllCountFragment.newInstance(1));

        //tab平分宽度
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //去除波纹
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.picture_color_transparent)));
        for (String tabTitle : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle));
        }

        // The adapter pairs title[i] with mFragments[i], and setupWithViewPager ties the tab strip
        // to the pager's pages.
        homeVPAdapter = new HomeVPAdapter(getSupportFragmentManager(), title, mFragments);
        viewpager.setAdapter(homeVPAdapter);
        mTabLayout.setupWithViewPager(viewpager);

    }

    /**
     * 自定义通知跟接收
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBuyMessage(BuyLiveGoodsMessage buyMessage) {
        Log.e("LogininfoBean", buyMessage.getBuyMessage() + "--onBuyMessage--");
        PusherEventBean onlinePersonBeen = new Gson().fromJson(buyMessage.getBuyMessage(), PusherEventBean.class);
        if (onlinePersonBeen.getStatus() == 1) {  //成功
            msgBeenList.add(new CustomerMsgBeen(9, onlinePersonBeen.getMsg()));
        } else if (onlinePersonBeen.getStatus() == 0) {  //失败

        }
    }


    /**
     * 当EventBus收到该类型发布的事件时，onMainEvent会执行
     * <p>
     * 该方法中你可以做你想要做的事情，如启动意图等
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEvent(JoinRoomSuccessEvent joinRoomSuccessEvent) {
        Log.e("startPlay", "JoinRoomSuccessEvent");
        enterIMRoom();
    }


    /**
     * Connects the beauty panel to a PusherBeautyKit over mLivePusher. Picking any item in the
     * panel reaches onItemClick, which hides the panel.
     */
    private void initMainView() {
        //美颜面板
        mBeautyPanelView = (BeautyPanel) findViewById(R.id.pusher_beauty_pannel);
        PusherBeautyKit beauty = new PusherBeautyKit(mLivePusher);//美颜管理类
        //美颜滤镜
        mBeautyPanelView.setProxy(beauty);
        mBeautyPanelView.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Builds the end-broadcast confirmation once. onBackPressed shows it while pushing, and so
     * does the settings popup's exit entry.
     */
    private void initDialog() {
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.want_to_drop_this_video,
                R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Pushing stops and the elapsed-time ticker freezes before the room
                        // receives custom command 6 with the broadcast-over text.
                        mLivePusher.stopPusher();
                        stopTickWork();
                        mLiveRoom.sendRoomCustomMsg(String.valueOf(6), "直播结束", null);
                        // exitRoom results are only logged. The UI switches to the end panel
                        // without waiting for them.
                        mLiveRoom.exitRoom(new LiveRoom.ExitRoomCallback() {
                            @Override
                            public void onError(int errCode, String e) {
                                TXLog.w(TAG, "exit room error : " + e);
                            }

                            @Override
                            public void onSuccess() {
                                TXLog.d(TAG, "exit room success ");
                            }
                        });
                        // The end panel replaces the pushing layout. mPresenter.videoEnd's reply
                        // fills tvVideoEndLength through onVideoEndSuccess.
                        startVisibility(false);  //暂停视频
                        rlEndVideo.setVisibility(View.VISIBLE);
                        mPresenter.videoEnd();
                        StatusBarUtil.setLightStatusBar(CreatePusherActivity.this, false, true);
                    }
                });
    }

    /**
     * Creates the pusher with a config whose GOP is 5. onCreatePusherSuccess later changes the
     * same config object, so it has to call setConfig again for the change to apply.
     */
    private void initPusher() {
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5);

        mLivePusher.setConfig(mLivePushConfig);
        // Decoded at the drawable's own density by decodeResource.
        mWaterMarkBitmap = decodeResource(getResources(), R.drawable.icon_shop_logo_ziti);//加载水印
    }


    @Override
    public void showLoading() {
        // Shows the shared progress dialog only when it is not already visible, so repeated calls
        // do not stack dialogs; hideLoading always dismisses it.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onVideoEndSuccess(VideoEndBeen videoEndBeen) {
        // Status 200 means success in every presenter reply handled here. Any other status only
        // shows the server's msg in a toast.
        if (videoEndBeen.getStatus() == 200) {
            this.videoEndBeen = videoEndBeen;
            tvVideoEndLength.setText("直播时长:" + videoEndBeen.getData().getLive_time());
        } else {
            Toast.makeText(this, videoEndBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreatePusherSuccess(CreatePusherBeen createPusherBeen) {

        // Reached from both tv_start and one-click mode. Only status 200 starts pushing; any other
        // status leaves the preparation layout as it is.
        if (createPusherBeen.getStatus() == 200) {   //创建直播间成功
            Log.e("TCUserMgr", "onCreatePusherSuccess---推流成功");
            // Requests the IM group for this room. Its reply stores the chat_id that enterIMRoom
            // later reads from preferences.
            mPresenter.createImGroup("" + roomId, "0");

            // Orientation 1 and render rotation 0 are set on the shared config and reapplied
            // through setConfig before the push starts.
            mLivePushConfig.setHomeOrientation(1);
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.setRenderRotation(0);  //旋转角度
            // starPush switches the UI to the pushing layout, and the ticker then updates the
            // elapsed-time label every second from 00:00:01.
            starPush();
            startTickWork();
        } else {
            Toast.makeText(this, createPusherBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateImGroupSuccess(LogininfoBean logininfoBean) {
        Log.e("TCUserMgr", "onCreateImGroupSuccess---创建群组成功");
        if (logininfoBean.getStatus() == 200) {
            Log.e("TCUserMgr", TAG + "onCreateImGroupSuccess---" + logininfoBean.getData().getChat_id());
            UtilsData.getPreference(CreatePusherActivity.this, "IMlogin").put("chat_id", logininfoBean.getData().getChat_id());
            UtilsData.getPreference(CreatePusherActivity.this, "IMlogin").put("IMAccount", logininfoBean.getData().getLiveUsersigBean().getUid());
            UtilsData.getPreference(CreatePusherActivity.this, "IMlogin").put("IMSign", logininfoBean.getData().getLiveUsersigBean().getUsersig());
            TCUserMgr.getInstance().autoLogin(null);
            mUserId = UtilsData.getPreference(CreatePusherActivity.this, "IMlogin").getString("IMAccount");

        } else {
            Toast.makeText(this, logininfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLiveImLoginSuccess(LogininfoBean logininfoBean) {
        if (logininfoBean.getStatus() == 200) {  //登录成功
            Log.e("TCUserMgr", TAG + "onLiveImLoginSuccess---" + logininfoBean.getData().getUid());
        } else {
            Toast.makeText(this, logininfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVideoRoomGoodListSuccess(VideoRoomGoodListBeen videoRoomGoodListBeen) {
        if (videoRoomGoodListBeen.getStatus() == 200) {
            ids.clear();
            goodList.clear();
            for (VideoRoomGoodListBeen.DataBean.GoodsBean bean : videoRoomGoodListBeen.getData().getGoods()) {
                ids.add(bean.getId() + "");
            }
            goodList.addAll(videoRoomGoodListBeen.getData().getGoods());
            videoGoodListAdapter.notifyDataSetChanged();

            // Runs after every successful goods-list reply, and onStart requests that reply. An
            // empty list only shows the select-goods toast, and a non-empty one requests
            // createPusher.
            if (isYijia) {   //一键开始直播
                if (goodList.size() == 0) {
                    Toast.makeText(mContext, "请选择推销的商品", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.createPusher(image_cover, tvTitle.getText().toString().trim());
                }
            }
        } else {
            Toast.makeText(this, videoRoomGoodListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * dialog_edit creates these fields and shares them with VideoGoodListAdapter, which fills them
     * for the selected row. The confirm button and onUpdateNumPriceSuccess read them back.
     */
    private Dialog dialogEdit;
    private EditText ettGoodPrice;
    private EditText ettGoodYouhuiPrice;
    private EditText ettKucun;
    private TextView tvDialogQueren;

    @Override
    public void onUpdateNumPriceSuccess(UpdateNumPriceBeen updateNumPriceBeen) {
        if (updateNumPriceBeen.getStatus() == 200) {
            goodList.get(videoGoodListAdapter.getSelectPosition()).setMarketprice(ettGoodPrice.getText().toString().trim());
            goodList.get(videoGoodListAdapter.getSelectPosition()).setDiscountprice(ettGoodYouhuiPrice.getText().toString().trim());
            goodList.get(videoGoodListAdapter.getSelectPosition()).setStock(Integer.parseInt(ettKucun.getText().toString().trim()));
            videoGoodListAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(mContext, updateNumPriceBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One ButterKnife handler covers every listed id. Ids without a case in the switch do nothing.
     */
    @OnClick({R.id.btn_message_input,
            R.id.iv_back, R.id.ll_fanzhuan,
            R.id.tv_finish, R.id.tv_cumulative_watch, R.id.tv_cumulative_watch_text, R.id.btn_goods, R.id.rl_onlinecount,
            R.id.tv_online_num, R.id.iv_cover, R.id.tv_online_num_text, R.id.iv_video_set, R.id.ll_meiyan, R.id.ll_lvjing, R.id.tv_select_good, R.id.tv_start, R.id.tv_look_details})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cover:
                selectImage(ivCover);
                break;
            case R.id.iv_video_set:
                // The settings popup is built on first use and reused after that. Its listeners
                // capture tvMicrophone, so the label keeps its last state between openings.
                if (select_Set_PW == null) {
                    select_Set_PW = new ShopCarPopupWindow(CreatePusherActivity.this, R.layout.pw_select_set);
                    // A tap anywhere on the popup's root view that no child handles closes it.
                    select_Set_PW.getRootView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            select_Set_PW.shareClose();
                        }
                    });

                    select_Set_PW.getRootView().findViewById(R.id.ll_exit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The exit entry closes the popup and shows the same end dialog that
                            // the back key uses while pushing.
                            if (Utils.isFastClick()) {
                                select_Set_PW.shareClose();
                                dialog.show();
                            }
                        }
                    });
                    TextView tvMicrophone = (TextView) select_Set_PW.getRootView().findViewById(R.id.tv_microphone);

                    select_Set_PW.getRootView().findViewById(R.id.ll_microphone).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the flag first, then mutes when it is false. The label offers
                            // the opposite action of the current state.
                            isSpeakerOpen = !isSpeakerOpen;
                            if (isSpeakerOpen) {
                                audioManager.setMicrophoneMute(false);
                                tvMicrophone.setText("关闭麦克风");
                            } else {
                                audioManager.setMicrophoneMute(true);
                                tvMicrophone.setText("开启麦克风");
                            }
                            select_Set_PW.shareClose();
                        }
                    });
                    select_Set_PW.getRootView().findViewById(R.id.ll_fanzhuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag only mirrors the camera state; switchCamera does the actual
                            // swap.
                            if (mFrontCamera) {
                                mFrontCamera = false;
                            } else {
                                mFrontCamera = true;
                            }
                            mLivePusher.switchCamera();
                        }
                    });
                    select_Set_PW.getRootView().findViewById(R.id.ll_meiyan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Beauty opens the panel on tab 0 and filters on tab 1. The panel
                            // changes only when it is hidden, so a second tap does not reset its
                            // tab.
                            select_Set_PW.dismiss();
                            if (!mBeautyPanelView.isShown()) {
                                mBeautyPanelView.setVisibility(View.VISIBLE);
                                mBeautyPanelView.setPosition_0();
                            }
                        }
                    });
                    select_Set_PW.getRootView().findViewById(R.id.ll_lvjing).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            select_Set_PW.dismiss();
                            if (!mBeautyPanelView.isShown()) {
                                mBeautyPanelView.setVisibility(View.VISIBLE);
                                mBeautyPanelView.setPosition_1();
                            }
                        }
                    });
                }
                select_Set_PW.showPopupWindow();
                break;
            case R.id.ll_fanzhuan:
                if (mFrontCamera) {
                    mFrontCamera = false;
                } else {
                    mFrontCamera = true;
                }
                mLivePusher.switchCamera();
                break;
            case R.id.ll_lvjing:
                if (!mBeautyPanelView.isShown()) {
                    mBeautyPanelView.setVisibility(View.VISIBLE);
                    mBeautyPanelView.setPosition_1();
                }
                break;
            case R.id.ll_meiyan:
                if (!mBeautyPanelView.isShown()) {
                    mBeautyPanelView.setVisibility(View.VISIBLE);
                    mBeautyPanelView.setPosition_0();
                }
                break;
            case R.id.btn_goods:  //购物车
                // Shows the room's goods popup, whose adapter holds goodList from the latest
                // goods-list reply.
                select_good_PW.showPopupWindow();
                break;
            case R.id.tv_look_details:
                // Reuses the intent field. When videoEndBeen is still null, the detail screen
                // opens without data.
                intent = new Intent(mContext, VideoDetailActivity.class);
                if (videoEndBeen != null) {
                    intent.putExtra("videoEndBeen", videoEndBeen.getData());
                }
                startActivity(intent);
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_start:
                // Same rule as one-click mode: at least one good is needed before the presenter is
                // asked to create the broadcast.
                if (goodList.size() == 0) {
                    Toast.makeText(mContext, "请选择推销的商品", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.createPusher(image_cover, tvTitle.getText().toString().trim());
                }
                break;
            case R.id.tv_select_good:
                // Passes the current ids so the picker knows which goods are already in the room;
                // onStart refreshes the list when this screen returns.
                intent = new Intent(CreatePusherActivity.this, VideoShopGoodActivity.class);
                intent.putExtra("ids", (Serializable) ids);
                intent.putExtra("roomId", roomId + "");
                startActivity(intent);
                break;
            case R.id.btn_message_input://按钮消息
                showInputMsgDialog();
                break;
            case R.id.tv_cumulative_watch:
            case R.id.tv_online_num:
            case R.id.tv_cumulative_watch_text:
            case R.id.tv_online_num_text:
                // Opening the viewer panel ends headlist recording and posts the current avatar
                // list, at most 200 entries, to the audience fragment.
                isFirst = false;
                rl_onlinecount.setVisibility(View.VISIBLE);
                Log.e("videoMoreAvatarList", videoMoreAvatarList.size() + "----------");
                EventBus.getDefault().post(new LiveAllCountListMessage(videoMoreAvatarList));
                break;
            case R.id.rl_onlinecount://在线人数点击消失
                // Tapping the panel background hides it again; the avatar list is kept.
                rl_onlinecount.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.videoRoomGoodList("" + roomId);
    }

    /**
     * Switches the UI to the pushing layout before starting the push. A result of -5 is only
     * logged, and no other result is checked.
     */
    private void starPush() {
        startVisibility(true);
        int ret = mLivePusher.startPusher(rtmpURL.trim());
        if (ret == -5) {
            Log.i("推流", "startRTMPPush: license 校验失败");
        }

        // The logo is the cover cropped to a circle at 200x200, with icon_defult as placeholder,
        // fallback and error. The shop name comes from the same name extra as tvTitle.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        //先填充原图，用圆角矩形背景图作为占位符  也可以直接用.apply(new RequestOptions().circleCrop())设置为圆形
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);

        Glide.with(this).load(image_cover).apply(options.transform(new CircleCrop(), roundedCorners)).into(ivLogo);
        tvShopName.setText(getIntent().getStringExtra("name"));

    }

    /**
     * Switches between the preparation layout (false) and the pushing layout (true) and keeps
     * mIsPushing in step. Both payment counters and their labels stay hidden in either state.
     */
    public void startVisibility(boolean isPush) {
        if (isPush) {
            mIsPushing = true;
            ivBack.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
            viewFengMianBg.setVisibility(View.GONE);
            tvZhiboState.setVisibility(View.VISIBLE);
            tvFengmian.setVisibility(View.GONE);
            tvCumulativeWatch.setVisibility(View.VISIBLE);
            tvOnlineNum.setVisibility(View.VISIBLE);
            tvPayOrderNum.setVisibility(View.GONE);
            tvPayMoney.setVisibility(View.GONE);
            tvCumulativeWatchText.setVisibility(View.VISIBLE);
            tvOnlineNumText.setVisibility(View.VISIBLE);
            tvPayOrderNumText.setVisibility(View.GONE);
            tvPayMoneyText.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            rlSelectGood.setVisibility(View.GONE);
            llMeiyan.setVisibility(View.GONE);
            llLvjing.setVisibility(View.GONE);
            llFanzhuan.setVisibility(View.GONE);
            tvStart.setVisibility(View.GONE);
            ivVideoSet.setVisibility(View.VISIBLE);

            tool_bar.setVisibility(View.VISIBLE);
            rl_zan.setVisibility(View.VISIBLE);

        } else {
            mIsPushing = false;
            ivBack.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.VISIBLE);
            viewFengMianBg.setVisibility(View.VISIBLE);
            tvZhiboState.setVisibility(View.GONE);
            tvFengmian.setVisibility(View.VISIBLE);
            tvCumulativeWatch.setVisibility(View.GONE);
            tvOnlineNum.setVisibility(View.GONE);
            tvPayOrderNum.setVisibility(View.GONE);
            tvPayMoney.setVisibility(View.GONE);
            tvCumulativeWatchText.setVisibility(View.GONE);
            tvOnlineNumText.setVisibility(View.GONE);
            tvPayOrderNumText.setVisibility(View.GONE);
            tvPayMoneyText.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            rlSelectGood.setVisibility(View.VISIBLE);
            llMeiyan.setVisibility(View.VISIBLE);
            llLvjing.setVisibility(View.VISIBLE);
            llFanzhuan.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.VISIBLE);
            ivVideoSet.setVisibility(View.GONE);

            // INVISIBLE rather than GONE, so the toolbar keeps its space in the preparation
            // layout.
            tool_bar.setVisibility(View.INVISIBLE);
            rl_zan.setVisibility(View.GONE);

        }
    }


    /**
     * Reads the resource's TypedValue only to learn its density, then sets inTargetDensity to that
     * value so the bitmap is not rescaled to the screen. Example: a 320 dpi drawable decodes at
     * 320 on any device.
     */
    private Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        resources.openRawResource(id, value);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (select_Set_PW != null && select_Set_PW.isShowing()) {
            select_Set_PW.shareClose();
            return;
        }
        if (!mIsPushing) {
            super.onBackPressed();
        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        //注销EventBus
        EventBus.getDefault().unregister(this);
        hideNoticeToast();
        mLivePusher.stopPusher();
        mLivePusher.stopCameraPreview(true);
        stopTickWork();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if (myHandlerReconnection != null) {
            myHandlerReconnection.removeCallbacksAndMessages(null);
            myHandlerReconnection = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        if (mBeautyPanelView.isShown()) {
            mBeautyPanelView.setVisibility(View.GONE);
        }
    }

    /**
     * 图片选择
     */
    public void selectImage(ImageView image) {
        PictureSelector.create(CreatePusherActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .minimumCompressSize(1000)
                .compressQuality(60)
                .isCamera(true)
                .previewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result does nothing. Only the first item's compressed path is
                        // uploaded.
                        if (result.size() != 0) {
                            UtilsLog.error("dizhi", result.get(0).getCompressPath());
                            showLoading();
                            upLoadFiles("https://app.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg",
                                    new File(result.get(0).getCompressPath()), new XFDShopInActivity.ConnectListener() {
                                        @Override
                                        public void connectSuccess(String s) {
                                            // OkHttp calls back on its own thread, so hiding the
                                            // dialog, parsing and all view work are posted to the
                                            // main-thread handler.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideLoading();
                                                    try {
                                                        // A parse failure or a missing field lands in the
                                                        // catch below, which shows the same upload-failed
                                                        // toast as a network error.
                                                        UploadImgBeen uploadImgBeen = new Gson().fromJson(s, UploadImgBeen.class);
                                                        if (uploadImgBeen.getErrno().equals("200")) {
                                                            // Only image_cover changes. The new cover reaches
                                                            // the server at the next createPusher call and
                                                            // appears as the logo when pushing starts.
                                                            image_cover = uploadImgBeen.getData().getSrc();
                                                            RoundedCorners roundedCorners = new RoundedCorners(20);
                                                            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                                                            Glide.with(mContext).load(uploadImgBeen.getData().getSrc()).apply(options.transform(new CenterCrop(), roundedCorners)).into(image);
                                                        } else {
                                                            Toast.makeText(mContext, uploadImgBeen.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void connectFailed(String errorMsg) {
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
     * 上传图片
     */
    public void upLoadFiles(String url, File file, XFDShopInActivity.ConnectListener connectListener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(300 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(300 * 1000, TimeUnit.MILLISECONDS)
                .build();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        MultipartBody requestBody = builder.build();
        //构建请求
        Request.Builder builder3 = new Request.Builder();
        builder3.url(url);
        builder3.post(requestBody);
        // Adds the bearer token from Constants.APP_TOKEN as a request header.
        builder3.addHeader("Authori-zation", "Bearer " + Constants.APP_TOKEN);
        Request request = builder3.build();

        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                connectListener.connectFailed(e.toString());
                UtilsLog.error("错误", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s;
                try {
                    // Reading the body can throw, and that case is reported as a failure. Any HTTP
                    // status reaches connectSuccess with its body, so the caller tells success
                    // from failure by the JSON errno.
                    s = response.body().string();
                } catch (IOException e) {
                    connectListener.connectFailed(e.toString());
                    UtilsLog.error("错误", e.toString());
                    return;
                }
                connectListener.connectSuccess(s);
                UtilsLog.error("成功", s);
            }
        });
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep it reachable;
     * here it only carries the delayed room-entry retries.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CreatePusherActivity> mActivity;

        public MyHandler(CreatePusherActivity activity) {
            mActivity = new WeakReference<CreatePusherActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final CreatePusherActivity activity = mActivity.get();
        }
    }

    /**
     * Replaced by a new handler on each enterRoom failure. onDestroy clears the pending retries of
     * whichever instance is current.
     */
    private MyHandler myHandlerReconnection;
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Enters the IM room named by the stored chat_id in the host role and binds mPusherView. On
     * failure it schedules itself again after 500 ms while joinCount is below 10, giving ten
     * attempts in total.
     */
    protected void enterIMRoom() {
        //进入IM聊天室
        mGroupId = UtilsData.getPreference(this, "IMlogin").getString("chat_id");
        mLiveRoom.setLiveRoomListener(this);
        Log.e("TCUserMgr", "进入" + mGroupId);
        mLiveRoom.setmSelfRoleType(1); //进入的是主播
        mLiveRoom.enterRoom(mGroupId, mPusherView, new LiveRoom.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errMsg) {

                joinCount++;
                myHandlerReconnection = new MyHandler(CreatePusherActivity.this);
                if (joinCount < 10) {  //重连次数
                    myHandlerReconnection.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enterIMRoom();
                        }
                    }, 500);
                }

                Log.e("TCUserMgr", "进入LiveRoom失败");
                TCUserMgr.getInstance().uploadLogs("live_play", TCUserMgr.getInstance().getUserId(), -10001, "进入LiveRoom失败", null);
            }

            @Override
            public void onSuccess() {
                if (mBgImageView != null) {
                    mBgImageView.setVisibility(View.GONE);
                }
                // Announces the host with custom command 2, the command this screen handles as a
                // member join.
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                Log.e("TCUserMgr", "进入LiveRoom成功");
                TCUserMgr.getInstance().uploadLogs("live_play", TCUserMgr.getInstance().getUserId(), 10000, "进入LiveRoom成功", null);
            }
        });
        Log.e("startPlay", "startPlay");
    }

    /**
     * Stretches the input dialog to the full display width and asks for the soft keyboard to show
     * before opening it; it does nothing if the dialog is null.
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        if (mInputTextMsgDialog != null) {
            WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
            lp.width = display.getWidth();
            mInputTextMsgDialog.getWindow().setAttributes(lp);
            mInputTextMsgDialog.setCancelable(true);
            mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            mInputTextMsgDialog.show();
        }
    }

    /**
     * ------------------------------------liveroom------------------------------------------
     */

    protected ImageView mBgImageView;
    @Override
    public void onGetPusherList(List<PusherInfo> pusherInfoList) {
        for (PusherInfo info : pusherInfoList) {
            mPusherList.add(info);
            onPusherJoin(info);
        }
    }

    @Override
    public void onPusherJoin(PusherInfo pusherInfo) {

        // Pushers without a userID are ignored, because userID keys both the video widget and the
        // list lookup.
        if (pusherInfo == null || pusherInfo.userID == null) {
            return;
        }

        // 申请一个PusherView用于显示视频
        final TCVideoWidget videoView = mPlayerList.applyVideoView(pusherInfo.userID);
        // A null widget means none could be handed out, so the pusher is neither tracked nor
        // played.
        if (videoView == null) {
            return;
        }

        // Deduplicates by userID, ignoring case, so only pushers reported one at a time are added
        // here.
        boolean isExist = false;
        if (mPusherList != null) {
            for (PusherInfo info : mPusherList) {
                if (pusherInfo.userID.equalsIgnoreCase(info.userID)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                mPusherList.add(pusherInfo);
            }
        }
        videoView.startLoading();
        // The loading indicator stops on either play begin or play error, so a failed stream does
        // not spin forever.
        mLiveRoom.addRemoteView(videoView.videoView, pusherInfo, new LiveRoom.RemoteViewPlayCallback() {
            @Override
            public void onPlayBegin() {
                videoView.stopLoading(false);
            }

            @Override
            public void onPlayError() {
                videoView.stopLoading(false);
            }
        });

    }

    @Override
    public void onPusherQuit(PusherInfo pusherInfo) {

        if (mPusherList != null) {
            Iterator<PusherInfo> iterator = mPusherList.iterator();
            while (iterator.hasNext()) {
                PusherInfo info = iterator.next();
                if (pusherInfo.userID.equalsIgnoreCase(info.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }
        mLiveRoom.deleteRemoteView(pusherInfo);

        mPlayerList.recycleVideoView(pusherInfo.userID);

    }

    /**
     * 被主播踢出
     */
    @Override
    public void onKickOut() {
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onRecvRoomTextMsg(String chatRoomId, String userId, String nickName, String headPic, String text) {
        Log.e("onGroupTextMessage", "onRecvRoomTextMsg群消息==" + text);
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, nickName, headPic);
        handleTextMsg(userInfo, text);

    }

    @Override
    public void onRecvRoomCustomMsg(String chatRoomId, String userId, String nickName, String headPic, String cmd, String message) {
        Log.e("onGroupTextMessage", "onRecvRoomCustomMsg群消息==" + message);
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, nickName, headPic);
        switch (Integer.valueOf(cmd)) {
            case 1: //文本消息
                handleTextMsg(userInfo, message);
                break;
            case 2://进入房间
                handleMemberJoinMsg(userInfo);
                break;
            case 3:  //退出房间
                handleMemberQuitMsg(userInfo);
                break;
            case 4: //点赞消息
                handlePraiseMsg(userInfo);
                break;
            case 5: //弹幕消息
                handleDanmuMsg(userInfo, message);
                break;
            case 7: //关注商家 客户
                handlePusterFocusMsg(userInfo);
                break;
            case 8: //有商品加入购物车 客户
                handleAddCartMsg(userInfo, message);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRecvJoinPusherRequest(String chatRoomId, String userName, String userAvatar) {

    }

    @Override
    public void onRecvPKRequest(String chatRoomId, String userId, String userAvatar, String streamUrl) {

    }

    @Override
    public void onRecvPKFinishRequest(String userId) {

    }


    @Override
    public void onRoomClosed(String roomId) {
        showErrorAndQuit("直播已结束");
    }

    @Override
    public void onDebugLog(String log) {
        TXLog.d(TAG, log);
    }


    @Override
    public void onError(int errorCode, String errorMsg) {
        stopTickWork();
        showErrorAndQuit("视频流播放失败，Error:" + errorCode + "," + errorMsg);
    }

    @Override
    public void onLivePlayEvent(int event, Bundle param) {
        report(event);
    }


    /**
     * 打印播放事件
     *
     * @param event
     */
    private void report(int event) {
        //状态上报
        switch (event) {
            case -2301:
                Log.e("TCUserMgr", "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放");
                break;
            case -2305:
                Log.e("TCUserMgr", "HLS解码Key获取失败");
                break;
            case -2306:
                Log.e("TCUserMgr", "获取点播文件信息失败");
                break;
            case -2303:
                Log.e("TCUserMgr", "播放文件不存在");
                break;
            case -2304:
                Log.e("TCUserMgr", "H265解码失败");
                break;
            case -2302:
                Log.e("TCUserMgr", "获取加速拉流地址失败");
                break;
            case 2003:
                Log.e("TCUserMgr", "视频播放成功");
                break;
        }

    }


    /**
     * Stops pushing and the ticker, then shows the error fragment with errorMsg, unless it is
     * already added or the activity is finishing. commitAllowingStateLoss lets the transaction run
     * even after state has been saved.
     */
    protected void showErrorAndQuit(String errorMsg) {
        mLivePusher.stopPusher();
        stopTickWork();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        if (!mErrDlgFragment.isAdded() && !CreatePusherActivity.this.isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * ------------------------------------IMMessage------------------------------------------
     */



    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 处理成员加入的消息
     */
    public void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        // 刷新观众列表
        mCurrentMemberCount++;
        mTotalMemberCount++;
        tvCumulativeWatch.setText(Utils.toNumber(mTotalMemberCount));
        tvOnlineNum.setText(Utils.toNumber(mCurrentMemberCount));
        boolean isExit = false;
        for (int i = 0; i < videoMoreAvatarList.size(); i++) {   //去重
            if (userInfo.userid.equals(videoMoreAvatarList.get(i).getUserId())) {
                isExit = true;
                break;
            }
        }

        if (!isExit) {
            videoMoreAvatarList.add(0, new VideoAvatarListBeen(userInfo.headpic, userInfo.nickname, userInfo.userid));
            if (videoMoreAvatarList.size() > 200) {
                videoMoreAvatarList.remove(200);
            }
        }
        // Stores the avatar list as JSON under headlist in the roomlist preferences, but only
        // until the host first opens the viewer panel.
        if (isFirst) {   //主播端只记录第一次进入的
            UtilsData.getPreference(this, "roomlist").put("headlist", new Gson().toJson(videoMoreAvatarList));
        }

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            // A type-2 notice uses the nickname, or the userid when the nickname is empty;
            // showPopAnimation appends the arrival text.
            msgContext = userInfo.userid;
            entity.setContext(userInfo.userid + "加入直播");
        } else {
            msgContext = userInfo.nickname;
            entity.setContext(userInfo.nickname + "加入直播");
        }
        addMsgList(2, msgContext);
    }

    /**
     * 处理成员退出的消息
     */
    public void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {
        // Keeps the online count from going negative when duplicate quit messages arrive. The
        // cumulative count is left unchanged.
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        tvOnlineNum.setText(String.format(Locale.CHINA, "%d", mCurrentMemberCount));
        int delete = 0;
        for (int i = 0; i < videoMoreAvatarList.size(); i++) {
            if (userInfo.userid.equals(videoMoreAvatarList.get(i).getUserId())) {
                delete = i;
                break;
            }
        }
        if (EmptyUtil.isNotEmpty(videoMoreAvatarList)) {
            videoMoreAvatarList.remove(delete);
        }
    }

    /**
     * 处理加入购物车的消息
     */
    public void handleAddCartMsg(TCSimpleUserInfo userInfo, String text) {
        // Queues a type-8 notice of the nickname plus the message text; showPopAnimation appends
        // the added-to-cart wording.
        addMsgList(8, userInfo.nickname + "将" + text);
    }

    /**
     * 处理关注主播的消息
     */
    public void handlePusterFocusMsg(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            msgContext = userInfo.userid;
        } else {
            msgContext = userInfo.nickname;
        }
        addMsgList(7, msgContext);
    }

    /**
     * 处理点赞的消息
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        mTotalZanCount++;
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContext(userInfo.userid + "点了个赞");
        } else {
            entity.setContext(userInfo.nickname + "点了个赞");
        }
        mHeartCount++;
        tv_zancount.setText(Utils.toNumber(mTotalZanCount));
    }

    /**
     * 处理弹幕消息
     */
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String text) {
        handleTextMsg(userInfo, text);
        //弹幕处理
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.headpic, userInfo.nickname, text);
        }
    }

    /**
     * 处理文本消息
     */
    public void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContext(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * 输入区域消息发送事件。
     */
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        if (msg.length() == 0) return;
        //限制个数
        try {
            int iLen = msg.getBytes("utf8").length;
            if (iLen > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我:");
        entity.setContext(msg);
        entity.setType(0);
        notifyMsg(entity);
        if (tanmuOpen) {
            //弹幕处理
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mHeadPic, mNickname, msg);
            }

            // With danmaku on, the text goes out as custom command 5, which viewers' screens
            // handle as danmaku; otherwise it goes as plain room text.
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new LiveRoom.SendCustomMessageCallback() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new LiveRoom.SendTextMessageCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.e("sendGroupTextMessage", "sendRoomTextMsg error:" + errCode + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.e("sendGroupTextMessage", "sendRoomTextMsg success:");
                }
            });
        }
    }

    /**
     * Starts showing the toast at once and shows it again every 3000 ms until hideNoticeToast
     * cancels the timer. Each call adds another schedule to the same Timer.
     */
    private void showNoticeToast(String notice) {
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), notice, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(notice);
        mNoticeTimer.schedule(new TimerTask() {
            public void run() {
                mNoticeToast.show();
            }
        }, 0, 3000);
    }

    private void hideNoticeToast() {
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ids = data.getStringArrayListExtra("data");
        }
    }

    /**
     * Builds the price and stock edit dialog once. Confirm sends the selected row's id, market
     * price, stock and discounted price to updateNumPrice, in that argument order.
     */
    public void dialog_edit() {
        dialogEdit = new Dialog(mContext, R.style.ExitDialog);
        View inflate = View.inflate(mContext, R.layout.dialog_good_bianji, null);
        dialogEdit.setContentView(inflate);
        dialogEdit.setCanceledOnTouchOutside(true);


        inflate.findViewById(R.id.tvw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEdit.dismiss();
            }
        });


        ettGoodPrice = inflate.findViewById(R.id.ett_good_price);
        ettGoodYouhuiPrice = inflate.findViewById(R.id.ett_good_youhui_price);
        ettKucun = inflate.findViewById(R.id.ett_kucun);

        tvDialogQueren = inflate.findViewById(R.id.tv_dialog_queren);

        tvDialogQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    dialogEdit.dismiss();
                    mPresenter.updateNumPrice(goodList.get(videoGoodListAdapter.getSelectPosition()).getId() + "",
                            ettGoodPrice.getText().toString().trim(), ettKucun.getText().toString().trim(),
                            ettGoodYouhuiPrice.getText().toString().trim());
                }
            }
        });
    }
    /**
     * Ticks every 1000 ms with no initial delay. Only onWorkMain does work, calling tickWork.
     */
    public void startTickWork() {
        mTimer.startWork(0, 1000, new SendValidateTimerUtil.SDTimerListener() {
            @Override
            public void onWork() {

            }

            @Override
            public void onWorkMain() {
                tickWork();
            }
        });
    }

    private SendValidateTimerUtil mTimer = new SendValidateTimerUtil();
    /**
     * Elapsed broadcast seconds. tickWork adds one per tick, and stopTickWork sets it to
     * countDown.
     */
    private int mDisableTimeTemp = 0;
    private int countDown;

    /**
     * Each tick is one second. The counter drives the clock, and every fourth tick shows one
     * queued notice if there is one. Example: three notices queued at tick 1 appear at ticks 4, 8
     * and 12.
     */
    private void tickWork() {
        mDisableTimeTemp++;
        setCountDown(mDisableTimeTemp);
        if (mDisableTimeTemp % 4 == 0) { //每隔4秒
            if (msgBeenList.size() > 0) {
                showPopAnimation();
            }
        }
    }

    public void stopTickWork() {
        mTimer.stopWork();
        mDisableTimeTemp = countDown;
    }

    /**
     * Splits seconds into hours, minutes and seconds with two-digit zero padding; hours above 99
     * keep all their digits. Example: 3725 gives 1, 2 and 5, shown as ·直播中 01:02:05.
     */
    private void setCountDown(int time) {
        int hours = time / 3600;
        int min = (time - hours * 3600) / 60;
        int sec = time - (hours * 3600 + min * 60);

        String mhours = "";
        String mmin = "";
        String msec = "";

        if (("" + hours).length() > 1)
            mhours = hours + ":";
        else
            mhours = "0" + hours + ":";

        if (("" + min).length() > 1)
            mmin = min + ":";
        else
            mmin = "0" + min + ":";

        if (("" + sec).length() > 1)
            msec = sec + "";
        else
            msec = "0" + sec;
        tvZhiboState.setText("·直播中 " + mhours + mmin + msec);
    }

    //添加新的消息到集合中
    private void addMsgList(int msgType, String msgContext) {
        msgBeenList.add(new CustomerMsgBeen(msgType, msgContext));
    }

    /**
     * Chains the pop-up: when the in-animation ends, mHandler waits 1000 ms and starts the
     * out-animation, whose end hides tv_pop. A notice stays on screen for pop_in plus one second
     * plus pop_out.
     */
    public void initAnimationListener() {
        transtoLeftAnim = AnimationUtils.loadAnimation(this, R.anim.pop_in);
        transtoRightAnim = AnimationUtils.loadAnimation(this, R.anim.pop_out);

        transtoLeftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_pop.startAnimation(transtoRightAnim);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        transtoRightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv_pop.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Callers make sure the queue is non-empty. The oldest notice is formatted by type (2 join, 7
     * follow, 8 cart, 9 order text as it is) with its own background, animated in, and removed;
     * other types keep the previous text.
     */
    private void showPopAnimation() {
        tv_pop.setVisibility(View.VISIBLE);
        if (msgBeenList.get(0).getMsgType() == 2) {    // 加入直播
            tv_pop.setText(msgBeenList.get(0).getMsgContext() + "来了~");
            tv_pop.setBackgroundResource(R.drawable.shape_fe2451conner16);
        } else if (msgBeenList.get(0).getMsgType() == 7) {  //关注了主播
            tv_pop.setText(msgBeenList.get(0).getMsgContext() + "关注了主播");
            tv_pop.setBackgroundResource(R.drawable.shape_db21fdconner3);
        } else if (msgBeenList.get(0).getMsgType() == 8) {  //购物车
            tv_pop.setText(msgBeenList.get(0).getMsgContext() + "号商品加入了购物车");
            tv_pop.setBackgroundResource(R.drawable.shape_fdcc21conner3);
        } else if (msgBeenList.get(0).getMsgType() == 9) {  //下单成功
            tv_pop.setText("" + msgBeenList.get(0).getMsgContext());
            tv_pop.setBackgroundResource(R.drawable.shape_fdcc21conner3);
        }

        tv_pop.startAnimation(transtoLeftAnim);
        msgBeenList.remove(0);
    }

    /**
     * Set in initView from the audio system service and used only by the settings popup's
     * microphone toggle.
     */
    private AudioManager audioManager;

}
