/*
 * Plays a live FLV stream for a viewer and lays a shop-selling interface over it: a store header
 * with a follow button, a like counter, a slide-up goods panel with add-to-cart, a chat list and a
 * queue of short popup banners. initView reads live_id and shop_type and asks the presenter for
 * the room info. onVideoInfoSuccess starts the player, fills the header, requests IM credentials
 * and starts a one-second tick that drains the popup queue. A sticky JoinRoomSuccessEvent then
 * calls enterIMRoom, which makes this activity the LiveRoom listener; numbered custom room
 * messages are dispatched to handlers that update counters, avatar lists, chat and the popup
 * queue. stopPlay tears down the room and the player once, guarded by mPlaying, and several
 * presenter replies with status 401 clear the stored login and open the login screen.
 */
package cn.dranovio.android.apps.shop.video;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.GoodCarActivity;
import cn.dranovio.android.apps.shop.activity.GoodsDetailsActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.VideoHeadListAdapter;
import cn.dranovio.android.apps.shop.adapter.VideoUserGoodListAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.CustomerMsgBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.PusherEventBean;
import cn.dranovio.android.apps.shop.bean.VideoAvatarListBeen;
import cn.dranovio.android.apps.shop.bean.VideoInfoBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.VideoInfoContract;
import cn.dranovio.android.apps.shop.demo.common.TCLiveRoomMgr;
import cn.dranovio.android.apps.shop.demo.common.activity.ErrorDialogFragment;
import cn.dranovio.android.apps.shop.demo.common.utils.TCFrequeControl;
import cn.dranovio.android.apps.shop.demo.common.widget.TCInputTextMsgDialog;
import cn.dranovio.android.apps.shop.demo.common.widget.TCSwipeAnimationController;
import cn.dranovio.android.apps.shop.demo.common.widget.TCVideoWidget;
import cn.dranovio.android.apps.shop.demo.common.widget.TCVideoWidgetList;
import cn.dranovio.android.apps.shop.demo.common.widget.danmaku.TCDanmuMgr;
import cn.dranovio.android.apps.shop.demo.common.widget.like.TCHeartLayout;
import cn.dranovio.android.apps.shop.demo.liveroom.ILiveRoomListener;
import cn.dranovio.android.apps.shop.demo.liveroom.LiveRoom;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.commondef.PusherInfo;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.commondef.RoomInfo;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im.TCChatEntity;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im.TCChatMsgListAdapter;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im.TCSimpleUserInfo;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.login.JoinRoomSuccessEvent;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.login.TCUserMgr;
import cn.dranovio.android.apps.shop.evenbus.BuyLiveGoodsMessage;
import cn.dranovio.android.apps.shop.evenbus.IMloginMessage;
import cn.dranovio.android.apps.shop.evenbus.VideoListMessage;
import cn.dranovio.android.apps.shop.presenter.VideoInfoPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.KeybordUtil;
import cn.dranovio.android.apps.shop.util.SendValidateTimerUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.widget.ShowLiveOnLiveCountDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view for VideoInfoPresenter, as the click handler for the controls wired in
 * initView, and as the LiveRoom listener from the point where enterIMRoom registers it.
 */
public class VideoActivity extends BaseMvpActivity<VideoInfoPresenter> implements VideoInfoContract.View,
        View.OnClickListener, ILiveRoomListener {

    private static final String TAG = VideoActivity.class.getSimpleName();
    protected ImageView mBgImageView;
    private ImageView img_headview, btn_share, ivLogo, btn_zan, btn_goods;
    private RelativeLayout img_close, rl_end_video, rlPopupRoot, rlPopupRootTitle, rl_play_root, rlShopInfo;
    private InputMethodManager inputMethodManager;
    Intent intent;
    private TextView tv_shopname, tv_focus, tv_fensnum, tv_shop_name, tv_video_end, tv_roomid, btn_message_input, tv_finish, tvCarNum, tvTotalNum, tv_pop, tv_zancount, tv_lookmore;
    private ImageView ivGoodCar, ivCarListBack;
    private RecyclerView rvList, rv_user_topavatar;
    private View viewGoodCarBg, itemHeadView;
    /**
     * Follow state of the current store: 0 means not followed and 1 means followed; the tv_focus
     * click branches on it to either follow directly or ask for confirmation first.
     */
    private int isFocus;
    ShowLiveOnLiveCountDialog showLiveOnLiveCountDialog;
    /**
     * Like count shown in tv_zancount; it is parsed from the server's string value, falls back to
     * 0, and grows by one on each of our own successful likes and on each praise message from the
     * room.
     */
    private int zan_num = 0;
    /**
     * Follower count shown in tv_fensnum; onLiveRoomFocusSuccess adjusts it locally after a follow
     * or unfollow and never lets it drop below zero.
     */
    private int follow_num;
    /**
     * 0 selects ShopActivity, GoodsDetailsActivity and the car_ls_count badge key; any other value
     * selects the XFD screens and car_pf_count. showRoomInfo uses the store name only when the
     * value is exactly 1.
     */
    private int shop_type = 0;
    private int msgType;
    private long mStartPushPts;
    private VideoHeadListAdapter videoTopHeadListAdapter;
    /**
     * Avatars drawn in the header strip by addTopHeadView; showRoomInfo fills at most four, and
     * notifyTopHeadList trims it back to four after each join.
     */
    private List<VideoAvatarListBeen> videoTopAvatarList = new ArrayList<>();
    /**
     * Full viewer avatar list for ShowLiveOnLiveCountDialog; it starts with every viewer from the
     * room info and is capped at 200 as members join.
     */
    private List<VideoAvatarListBeen> videoMoreAvatarList = new ArrayList<>();
    private List<VideoInfoBeen.DataBean.StoreInfoBean.ViewersBean> viewers = new ArrayList<>();
    private MyHandler myHandler = new MyHandler(this);

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        liveId = getIntent().getStringExtra("live_id");
        shop_type = getIntent().getIntExtra("shop_type", 0);
        // Drops any JoinRoomSuccessEvent left over from an earlier screen before registering. A
        // sticky subscriber is handed the last sticky event at registration, which would call
        // enterIMRoom before onVideoInfoSuccess has set mGroupId.
        EventBus.getDefault().removeStickyEvent(JoinRoomSuccessEvent.class);
        EventBus.getDefault().register(this);
        // The pre-draw callback reads the cart badge position and hands it to
        // videoGoodListAdapter, so initCar, further down this method, has to create the adapter
        // before the first frame is drawn.
        initOnPreDrawListener();
        mLiveRoom = TCLiveRoomMgr.getLiveRoom(this);
        // mNickname and mHeadPic still hold their field initialisers at this point; they are only
        // read from preferences later, in onVideoInfoSuccess.
        mLiveRoom.updateSelfUserInfo(mNickname, mHeadPic);
        mPresenter = new VideoInfoPresenter();
        mPresenter.attachView(this);


        // Requests the room details for this live id; the reply lands in onVideoInfoSuccess, which
        // starts playback and the rest of the setup.
        mPresenter.videoInfo(liveId);
        btn_message_input = (TextView) findViewById(R.id.btn_message_input);
        img_close = (RelativeLayout) findViewById(R.id.img_close);
        img_headview = (ImageView) findViewById(R.id.img_headview);
        tv_shopname = (TextView) findViewById(R.id.tv_shopname);
        tv_focus = (TextView) findViewById(R.id.tv_focus);
        tv_fensnum = (TextView) findViewById(R.id.tv_shopfens);
        tv_roomid = (TextView) findViewById(R.id.tv_pusherid);
        btn_goods = (ImageView) findViewById(R.id.btn_goods);
        btn_share = (ImageView) findViewById(R.id.btn_share);
        btn_zan = (ImageView) findViewById(R.id.btn_zan);
        rl_play_root = (RelativeLayout) findViewById(R.id.rl_play_root);
        rl_end_video = (RelativeLayout) findViewById(R.id.rl_end_video);
        tv_video_end = (TextView) findViewById(R.id.tv_video_end);
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        tvCarNum = (TextView) findViewById(R.id.tv_car_num);
        ivGoodCar = (ImageView) findViewById(R.id.iv_good_car);
        tvTotalNum = (TextView) findViewById(R.id.tv_total_num);
        rlPopupRoot = (RelativeLayout) findViewById(R.id.rl_popup_root);
        rlPopupRootTitle = (RelativeLayout) findViewById(R.id.rl_popup_root_title);
        rlShopInfo = (RelativeLayout) findViewById(R.id.rl_shop_info);
        rvList = (RecyclerView) findViewById(R.id.rv_good_list);
        viewGoodCarBg = findViewById(R.id.view_good_car_bg);
        ivCarListBack = (ImageView) findViewById(R.id.iv_car_list_back);
        tv_pop = (TextView) findViewById(R.id.tv_pop);
        ll_pop = (LinearLayout) findViewById(R.id.ll_pop);
        ll_input = (LinearLayout) findViewById(R.id.ll_input);
        rv_user_topavatar = (RecyclerView) findViewById(R.id.rv_user_avatar);
        et_input_message = findViewById(R.id.et_input_message);
        confrim_btn = findViewById(R.id.confrim_btn);
        tv_zancount = findViewById(R.id.tv_zancount);
        tv_lookmore = findViewById(R.id.tv_lookmore);
        ll_addheadlist = findViewById(R.id.ll_addheadlist);
        // The player is set to portrait rotation with full-fill rendering here, but it receives no
        // URL until onVideoInfoSuccess calls startPlay.
        mCurrentRenderRotation = 0;
        mPlayerView = (TXCloudVideoView) findViewById(R.id.video_view);
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(mPlayerView);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);

        // Hands out one TCVideoWidget per remote pusher user id through applyVideoView and takes
        // it back through recycleVideoView in onPusherQuit and onDestroy.
        mPlayerList = new TCVideoWidgetList(this, null);

        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);

        mControllLayer = (RelativeLayout) findViewById(R.id.rl_controllLayer);

        // Touches on rl_play_root are forwarded to this controller, which moves the control layer
        // in response to swipes; the touch is consumed whenever processEvent returns true.
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(mControllLayer);

        mListViewMsg = (ListView) findViewById(R.id.im_msg_listview);

        mListViewMsg.setVisibility(View.VISIBLE);

        mHeartLayout = (TCHeartLayout) findViewById(R.id.heart_layout);

        // The adapter shares mArrayListChatEntity, so notifyMsg only has to change that list and
        // call notifyDataSetChanged for new chat lines to appear.
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListViewMsg, mArrayListChatEntity);
        mListViewMsg.setAdapter(mChatMsgListAdapter);

        // Counts this viewer as a room member before any join or exit messages arrive.
        mCurrentMemberCount++;
        rl_play_root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mTCSwipeAnimationController.processEvent(motionEvent);
            }
        });

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        btn_message_input.setOnClickListener(this);
        img_close.setOnClickListener(this);
        tv_focus.setOnClickListener(this);
        btn_goods.setOnClickListener(this);
        btn_share.setOnClickListener(this);
        btn_zan.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        rlShopInfo.setOnClickListener(this);
        confrim_btn.setOnClickListener(this);
        rv_user_topavatar.setOnClickListener(this);
        tv_lookmore.setOnClickListener(this);
        ll_addheadlist.setOnClickListener(this);

        // initCar passes mPresenter to the goods adapter and initDialog calls it from its confirm
        // button, so both have to run after the presenter is created above. initAnimationListener
        // has to finish before the first tick can call showPopAnimation.
        initCar();
        initDialog();
        initAnimationListener();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et_input_message, InputMethodManager.SHOW_FORCED);
        initSofrInputListener();
    }

    /**
     * Binds a horizontal RecyclerView to videoTopAvatarList; tapping any item opens the full
     * viewer dialog rather than a per-user action.
     */
    private void initUserAvatarrRecycle() {
        videoTopHeadListAdapter = new VideoHeadListAdapter(this, videoTopAvatarList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_user_topavatar.setLayoutManager(linearLayoutManager);
        rv_user_topavatar.setAdapter(videoTopHeadListAdapter);


        videoTopHeadListAdapter.setItemOnClickListener(new VideoHeadListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick() {

                showLiveOnLiveCountDialog();

            }
        });

    }

    /**
     * Keyboard height, in pixels, measured on the previous layout pass. It is reset to 0 whenever
     * the input bar is hidden in code, so the next pass does not read the drop to zero as the
     * keyboard closing.
     */
    private int mLastDiff = 0;

    public void initSofrInputListener() {
        //系统的输入法监听
        et_input_message.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or Enter only closes the keyboard and the input bar when there is text, and
                // returns true to consume the action; the message itself is sent only by
                // confrim_btn in onClick.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        Log.e("et_input_message", et_input_message.getText().length() + "----");
                        if (et_input_message.getText().length() > 0) {
                            inputMethodManager.hideSoftInputFromWindow(et_input_message.getWindowToken(), 0);
                            ll_input.setVisibility(View.GONE);
                            mLastDiff = 0;
                        } else {
                            Toast.makeText(VideoActivity.this, "输入内容不能为空!", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    // Send hides the input bar without checking the text and returns false, so the
                    // default editor handling still runs.
                    case EditorInfo.IME_ACTION_SEND:
                        ll_input.setVisibility(View.GONE);
                        mLastDiff = 0;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        //android系统虚拟键盘，不能监听到收起键盘事件。所以通过监听布局变化的方式，获取键盘高度，自行控制输入栏是否显示
        ll_pop.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                              @Override
                                              public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                                                  // The visible display frame shrinks when the soft
                                                  // keyboard is up, so the screen height minus the
                                                  // frame's bottom gives roughly the keyboard height.
                                                  // For example, a screen 2340 px tall with the frame
                                                  // ending at 1440 gives 900.
                                                  Rect r = new Rect();
                                                  getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                  //屏幕高度
                                                  int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                                                  //键盘的高度
                                                  int heightDifference = screenHeight - (r.bottom);


                                                  Log.e("ll_input", heightDifference + "-----");
                                                  // When the difference falls to zero or below after
                                                  // being positive, the keyboard has just closed, so
                                                  // the input bar is hidden with it.
                                                  if (heightDifference <= 0 && mLastDiff > 0) {
                                                      ll_input.setVisibility(View.GONE);
                                                  }
                                                  // Differences between 100 and 200 px are treated as
                                                  // a system bar rather than a keyboard and hide the
                                                  // bar; values from 1 to 100, and exactly 200, leave
                                                  // visibility unchanged.
                                                  if (heightDifference > 100 && heightDifference < 200) {
                                                      ll_input.setVisibility(View.GONE);
                                                      Log.e("ll_input", heightDifference + "->100-<200-");
                                                  }

                                                  // A difference above 200 px counts as an open
                                                  // keyboard, so the input bar is shown above it; with
                                                  // the example above, 900 shows the bar.
                                                  if (heightDifference > 200) {
                                                      ll_input.setVisibility(View.VISIBLE);
                                                      Log.e("ll_input", heightDifference + "-->200--");
                                                  }
                                                  mLastDiff = heightDifference;
                                              }
                                          }
        );
    }

    @Override
    public int getLayoutId()

    {
        return R.layout.activity_video;
    }

    private TXLivePlayConfig mPlayConfig;
    //当前播放渲染角度
    private int mCurrentRenderRotation;

    private static final int CACHE_STRATEGY_FAST = 1;  //极速
    private static final int CACHE_STRATEGY_SMOOTH = 2;  //流畅
    private static final int CACHE_STRATEGY_AUTO = 3;  //自动


    /**
     * Builds the vertical goods list inside the slide-up panel, wires item taps to the detail
     * screens and add-to-cart taps to a room broadcast, and sets the cart badge from preferences.
     */
    private void initCar() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        videoGoodListAdapter = new VideoUserGoodListAdapter(VideoActivity.this, goodList, mPresenter);
        videoGoodListAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Navigation only goes ahead when Utils.isFastClick() returns true, so repeated
                // taps in quick succession do not each open a screen.
                if (Utils.isFastClick()) {
                    // shopID stays empty until showRoomInfo sets it, so item taps made before the
                    // room info arrives are ignored.
                    if (!shopID.isEmpty()) {
                        if (shop_type == 0) {
                            Intent intent = new Intent(VideoActivity.this, GoodsDetailsActivity.class);
                            intent.putExtra("good_id", "" + goodList.get(position).getId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(VideoActivity.this, XFDGoodsDeatailsActivity.class);
                            intent.putExtra("good_id", "" + goodList.get(position).getId());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        videoGoodListAdapter.setAddCartClickkListener(new VideoUserGoodListAdapter.OnAddCartClickListener() {
            @Override
            public void onAddCartClick(int position) {
                // Broadcasts the tapped item's one-based index (position 2 is sent as "3");
                // receivers show it in the "号商品加入了购物车" popup built by handleAddCartMsg and
                // showPopAnimation.
                mLiveRoom.sendRoomCustomMsg(String.valueOf(CUSTOM_MSG_CMD_ADD_CART), (position + 1) + "", null);
            }
        });
        rvList.setAdapter(videoGoodListAdapter);
        // The badge count comes from the carCount preferences under a key chosen by shop_type;
        // onStart and onAddCarSuccess update it the same way.
        if (shop_type == 0) {
            tvCarNum.setText("" + UtilsData.getPreference(this, "carCount").getInteger("car_ls_count") + "");
        } else {
            tvCarNum.setText("" + UtilsData.getPreference(this, "carCount").getInteger("car_pf_count") + "");
        }
        ivGoodCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(VideoActivity.this, GoodCarActivity.class);
                    intent.putExtra("type", shop_type);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Fills the header, end layer and avatar strips from the room info and sets shopID,
     * follow_num, zan_num and isFocus, which the click handlers and message handlers rely on
     * afterwards.
     */
    private void showRoomInfo(VideoInfoBeen videoBean) {
        tv_roomid.setText("ID:" + liveId);
        // Store type 1 shows the store name only when it is non-empty; every other type shows the
        // offline shop name without a check.
        if (shop_type == 1) {
            if (EmptyUtil.isNotEmpty(videoBean.getData().getStoreInfo().getName())) {
                tv_shopname.setText(videoBean.getData().getStoreInfo().getName());
                tv_shop_name.setText(videoBean.getData().getStoreInfo().getName());
            }
        } else {
            tv_shopname.setText(videoBean.getData().getStoreInfo().getOffline_shop_name());
            tv_shop_name.setText(videoBean.getData().getStoreInfo().getOffline_shop_name());
        }

        // The logo is scaled to 200x200, circle-cropped and then rounded by 20, with icon_defult
        // used while loading, when the URL is null and on error.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        requestOptions.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        Glide.with(VideoActivity.this)
                .load(videoBean.getData().getStoreInfo().getLogo())
                .apply(requestOptions.transform(new CircleCrop(), roundedCorners))
                .into(ivLogo);
        tv_fensnum.setText("粉丝:" + videoBean.getData().getStoreInfo().getFollow_num());

        ImageGlideUtil.loadAvatar(
                VideoActivity.this,
                img_headview,
                videoBean.getData().getStoreInfo().getLogo());
        // An is_follow of 0 puts the button into its "follow" state with the plus icon; any other
        // value shows "已关注" without an icon.
        if (videoBean.getData().getStoreInfo().getIs_follow() == 0) {
            tv_focus.setText("关注");
            isFocus = 0;
            setDrawableResource(getResources().getDrawable(R.drawable.ic_livefocus));

        } else {

            tv_focus.setText("已关注");
            isFocus = 1;
            setDrawableResource(null);

        }
        // Setting shopID here is what unlocks the store navigation in onClick and the goods detail
        // taps in initCar.
        shopID = videoBean.getData().getStoreInfo().getId() + "";
        follow_num = videoBean.getData().getStoreInfo().getFollow_num();
        tv_fensnum.setText("粉丝: " + Utils.toNumber(follow_num));
        // fabulous_num arrives as a string; a null or non-numeric value makes parseInt throw, and
        // the catch turns that into a count of 0.
        try {
            zan_num = Integer.parseInt(videoBean.getData().getStoreInfo().getFabulous_num());
        } catch (Exception ex) {
            zan_num = 0;
        }
        tv_zancount.setText(Utils.toNumber(zan_num));

        // The header strip takes the first four viewers and the dialog list takes all of them;
        // with six viewers, the strip gets indexes 0 to 3 and the dialog gets all six. Both lists
        // are appended to without being cleared first.
        viewers = videoBean.getData().getStoreInfo().getViewers();
        if (viewers.size() > 4) {
            for (int i = 0; i < 4; i++) {

                videoTopAvatarList.add(new VideoAvatarListBeen(viewers.get(i).getUser().getAvatar(),
                        viewers.get(i).getUser().getNickname(), viewers.get(i).getUser().getId() + ""));
            }
        } else {
            for (int i = 0; i < viewers.size(); i++) {
                videoTopAvatarList.add(new VideoAvatarListBeen(viewers.get(i).getUser().getAvatar(),
                        viewers.get(i).getUser().getNickname(), viewers.get(i).getUser().getId() + ""));

            }
        }

        for (int i = 0; i < viewers.size(); i++) {
            videoMoreAvatarList.add(new VideoAvatarListBeen(viewers.get(i).getUser().getAvatar(),
                    viewers.get(i).getUser().getNickname(), viewers.get(i).getUser().getId() + ""));
        }
        addTopHeadView();
        Log.e("tv_zancount", zan_num + "----");


    }

    /**
     * Rebuilds the header strip from scratch on every call by removing all child views and
     * inflating one item_livehead per avatar, so it always mirrors videoTopAvatarList.
     */
    private void addTopHeadView() {
        ll_addheadlist.removeAllViews();
        for (int i = 0; i < videoTopAvatarList.size(); i++) {
            itemHeadView = View.inflate(this, R.layout.item_livehead, null);
            ImageView head = (ImageView) itemHeadView.findViewById(R.id.img_head);
            ImageGlideUtil.loadAvatar(
                    VideoActivity.this,
                    head,
                    videoTopAvatarList.get(i).getHeadUrl());
            ll_addheadlist.addView(itemHeadView);
        }
    }

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to its
     * minimum width and height first; null removes the left icon.
     */
    private void setDrawableResource(Drawable drawable) {
        if (drawable == null) {
            tv_focus.setCompoundDrawables(null, null, null, null);
        } else {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_focus.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Limits how often likes reach the server; it is created on the first like tap and checked
     * with canTrigger on each tap after that.
     */
    private TCFrequeControl mLikeFrequeControl;

    /**
     * Runs on whichever thread posts the message. The JSON payload's status 1 queues a popup of
     * type 9 with the server text; status 2 means the live has ended and triggers the same
     * teardown as a host-exit message, plus the server text on the end layer. Other statuses are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBuyMessage(BuyLiveGoodsMessage buyLiveGoodsMessage) {
        Log.e("LogininfoBean", buyLiveGoodsMessage.getBuyMessage() + "--onBuyMessage--");
        PusherEventBean pusherEventBean = new Gson().fromJson(buyLiveGoodsMessage.getBuyMessage(), PusherEventBean.class);
        if (pusherEventBean.getStatus() == 1) {
            msgBeenList.add(new CustomerMsgBeen(9, pusherEventBean.getMsg()));
        } else if (pusherEventBean.getStatus() == 2) {
            stopPlay(true);
            //App退出直播间
            if (EmptyUtil.isNotEmpty(showLiveOnLiveCountDialog)) {
                showLiveOnLiveCountDialog.dismiss();
            }
            rl_end_video.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new VideoListMessage(0));
            tv_video_end.setText(pusherEventBean.getMsg());
        }

    }

    /**
     * Asks again for IM credentials with the same arguments used in onVideoInfoSuccess; the reply
     * is stored by getLiveImLoginSuccess.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onImLogin(IMloginMessage imloginMessage) {
        Log.e("LogininfoBean", imloginMessage.getMessage() + "--onVideoLogin--");
        mPresenter.getLiveImLogin(liveId, "1");
    }

    /**
     * Delivered on the main thread, and also after the fact if it was posted before registration.
     * The stale copy is removed in initView, so only events posted after that lead to enterIMRoom.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEvent(JoinRoomSuccessEvent event) {
        Log.e("startPlay", "JoinRoomSuccessEvent");
        enterIMRoom();
    }

    /**
     * Runs once: after reading tvCarNum's window coordinates it unregisters itself, and it returns
     * true so the pending frame is still drawn.
     */
    private void initOnPreDrawListener() {
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int[] location = new int[2];
                tvCarNum.getLocationInWindow(location);
                //更新购物车数量位置
                videoGoodListAdapter.setPosition(location, liveId);

                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Re-reads the badge from preferences each time the activity becomes visible, for example
     * after returning from GoodCarActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (shop_type == 0) {
            tvCarNum.setText("" + UtilsData.getPreference(this, "carCount").getInteger("car_ls_count") + "");
        } else {
            tvCarNum.setText("" + UtilsData.getPreference(this, "carCount").getInteger("car_pf_count") + "");
        }

    }

    @Override
    public void onVideoInfoSuccess(VideoInfoBeen videoBean) {
        if (videoBean.getStatus() == 200) {
            // Marking the stream as playing is what allows stopPlay to run later; it returns at
            // once while mPlaying is false.
            mLivePlayer.startPlay(videoBean.getData().getPlay_url().getFlv(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            mPlaying = true;
            showRoomInfo(videoBean);
            // Requests the IM account and signature that getLiveImLoginSuccess saves under the
            // IMlogin preferences.
            mPresenter.getLiveImLogin(liveId, "1");
            // enterIMRoom joins this chat group, so it has to be set before the
            // JoinRoomSuccessEvent is handled.
            mGroupId = videoBean.getData().getStoreInfo().getChat_id();
            TCUserMgr.getInstance().initContext(this);
            if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {

                // Auto-login is attempted only when an app token exists, meaning the user has
                // signed in.
                TCUserMgr.getInstance().autoLogin(null);
            }
            mUserId = UtilsData.getPreference(this, "IMlogin").getString("IMAccount");
            // The display name falls back to the IM account id when no nickname is stored, and the
            // avatar URL falls back to an empty string when head_url is null.
            if (EmptyUtil.isEmpty(UtilsData.getPreference(this, "login").getString("nickname"))) {
                mNickname = mUserId;
            } else {
                mNickname = UtilsData.getPreference(this, "login").getString("nickname");
            }
            mHeadPic = UtilsData.getPreference(this, "login").getString("head_url") != null ?
                    UtilsData.getPreference(this, "login").getString("head_url") : "";
            if (TextUtils.isEmpty(mNickname)) {
                mNickname = mUserId;
            }

            // Saves the chat group id under IMlogin and then starts the one-second tick that shows
            // queued popups.
            UtilsData.getPreference(this, "IMlogin").put("chat_id", mGroupId);
            startTickWork();

        } else {
            // Status 401 removes the stored avatar, nickname, is_store flag and token, clears
            // Constants.APP_TOKEN and opens the login screen; this activity remains in the back
            // stack.
            if (videoBean.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(VideoActivity.this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, videoBean.getMsg(), Toast.LENGTH_SHORT).show();
            }


        }

    }

    /**
     * On success, saves the IM uid and usersig under the IMlogin preferences; the other replies
     * follow the same 401 and toast handling as onVideoInfoSuccess.
     */
    @Override
    public void getLiveImLoginSuccess(LogininfoBean loginBean) {
        if (loginBean.getStatus() == 200) {
            UtilsData.getPreference(VideoActivity.this, "IMlogin").put("IMAccount", loginBean.getData().getUid());
            UtilsData.getPreference(VideoActivity.this, "IMlogin").put("IMSign", loginBean.getData().getUsersig());

        } else {
            if (loginBean.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(VideoActivity.this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Handed to VideoUserGoodListAdapter in initCar and refilled in place by
     * onVideoRoomGoodListSuccess, after which the adapter is notified.
     */
    private List<VideoRoomGoodListBeen.DataBean.GoodsBean> goodList = new ArrayList<>();
    private VideoUserGoodListAdapter videoGoodListAdapter;

    @Override
    public void onVideoRoomGoodListSuccess(VideoRoomGoodListBeen videoRoomGoodListBeen) {
        if (videoRoomGoodListBeen.getStatus() == 200) {

            goodList.clear();
            goodList.addAll(videoRoomGoodListBeen.getData().getGoods());
            videoGoodListAdapter.notifyDataSetChanged();
            tvTotalNum.setText("共" + goodList.size() + "件商品");
            // viewGoodCarBg is GONE only while the panel is closed, so the slide-in starts only if
            // the panel is not already open; a refresh while it is open just updates the list.
            if (viewGoodCarBg.getVisibility() == View.GONE) {
                startTranslationAnimation();
            }
            // An empty listener makes the title bar clickable, so taps on it are consumed and do
            // not reach the views beneath it.
            rlPopupRootTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Tapping the dimmed background or the back arrow both close the panel through
            // endTranslationAnimation, subject to the same fast-click check.
            viewGoodCarBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        endTranslationAnimation();
                    }

                }
            });
            ivCarListBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        endTranslationAnimation();
                    }

                }
            });
        } else {
            if (videoRoomGoodListBeen.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(VideoActivity.this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, videoRoomGoodListBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * The server's is_follow decides the new state, so a single request toggles follow on or off.
     * For example, unfollowing with follow_num 12 shows 11, while unfollowing at 0 leaves "粉丝: 0".
     */
    @Override
    public void onLiveRoomFocusSuccess(VideoRoomGoodListBeen videoRoomGoodListBeen) {
        if (videoRoomGoodListBeen.getStatus() == 200) {
            if (videoRoomGoodListBeen.getData().getIs_follow().equals("0")) {
                tv_focus.setText("关注");
                setDrawableResource(getResources().getDrawable(R.drawable.ic_livefocus));
                isFocus = 0;
                if (follow_num > 0) {
                    follow_num -= 1;
                    tv_fensnum.setText("粉丝: " + Utils.toNumber(follow_num));
                } else {
                    tv_fensnum.setText("粉丝: 0");
                }
            } else {
                isFocus = 1;
                tv_focus.setText("已关注");
                setDrawableResource(null);
                // A follow is broadcast to the room as CUSTOM_MSG_CMD_FOCUS; receivers handle it
                // in handlePusterFocusMsg and queue a "关注了主播" popup.
                mLiveRoom.sendRoomCustomMsg(String.valueOf(CUSTOM_MSG_CMD_FOCUS), "", null);
                follow_num = follow_num + 1;
                tv_fensnum.setText("粉丝: " + Utils.toNumber(follow_num));
            }

        } else {
            if (videoRoomGoodListBeen.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(VideoActivity.this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, videoRoomGoodListBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Only status 200 is acted on: the counter goes up by one and a praise message is sent so
     * other viewers animate and count it too. Other statuses are ignored without a message.
     */
    @Override
    public void onLiveRoomZanSuccess(VideoRoomGoodListBeen videoRoomGoodListBeen) {
        if (videoRoomGoodListBeen.getStatus() == 200) {
            zan_num = zan_num + 1;
            tv_zancount.setText(Utils.toNumber(zan_num));
            mLiveRoom.sendRoomCustomMsg(String.valueOf(CUSTOM_MSG_CMD_PRAISE), "赞", null);

        }

    }

    /**
     * The server's cart count overwrites both the badge and the preference for the current store
     * type, so later reads in onStart stay in step with it.
     */
    @Override
    public void onAddCarSuccess(ConfirmGoodBeen confirmGoodBeen) {
        if (confirmGoodBeen.getStatus() == 200) {
            Toast.makeText(this, "加入购物车成功", Toast.LENGTH_SHORT).show();
            if (shop_type == 0) {
                tvCarNum.setText(confirmGoodBeen.getData().getCount().getLscount() + "");
                UtilsData.getPreference(this, "carCount").put("car_ls_count", confirmGoodBeen.getData().getCount().getLscount());
            } else {
                tvCarNum.setText(confirmGoodBeen.getData().getCount().getPfcount() + "");
                UtilsData.getPreference(this, "carCount").put("car_pf_count", confirmGoodBeen.getData().getCount().getPfcount());
            }
        } else {
            if (confirmGoodBeen.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(VideoActivity.this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, confirmGoodBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Slides the goods panel up from one full panel height below its place (fromY 1.0 to 0) over
     * 300 ms; an 800 px panel starts 800 px lower. The background and panel become visible inside
     * the 300 ms delayed runnable, just before the slide starts.
     */
    private void startTranslationAnimation() {
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        ctrlAnimation.setDuration(300);
        rlPopupRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewGoodCarBg.setVisibility(View.VISIBLE);
                rlPopupRoot.setVisibility(View.VISIBLE);
                rlPopupRoot.startAnimation(ctrlAnimation);
            }
        }, 300);
    }

    /**
     * Waits 300 ms, then slides the panel down by its own height and hides both the panel and the
     * background only when the animation ends; until then viewGoodCarBg still reads VISIBLE.
     */
    private void endTranslationAnimation() {
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        ctrlAnimation.setDuration(300);
        rlPopupRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                ctrlAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewGoodCarBg.setVisibility(View.GONE);
                        rlPopupRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                rlPopupRoot.startAnimation(ctrlAnimation);
            }
        }, 300);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_message_input:
                // Without an app token, tapping the input button opens login instead of showing
                // the input bar and keyboard.
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    intent = new Intent(VideoActivity.this, OneLoginMainActivity.class);
                    startActivity(intent);
                } else {
                    ll_input.setVisibility(View.VISIBLE);
                    KeybordUtil.showSoftInput(this, et_input_message);
                }
                break;
            case R.id.img_close:
                // stopPlay returns early when nothing is playing, so the exit message is sent here
                // as well to make sure the room hears about the exit before the screen closes.
                stopPlay(true);
                EventBus.getDefault().post(new VideoListMessage(0));
                EventBus.getDefault().post(new VideoListMessage(1));
                mLiveRoom.sendRoomCustomMsg(String.valueOf(CUSTOM_MSG_CMD_EXIT), "", null);
                finish();
                break;
            // The store screen is picked by shop_type and only opened once showRoomInfo has filled
            // shopID.
            case R.id.rl_shop_info:
                if (!shopID.isEmpty()) {
                    if (shop_type == 0) {
                        Intent intent = new Intent(VideoActivity.this, ShopActivity.class);
                        intent.putExtra("shop_id", "" + shopID);
                        startActivity(intent);
                    } else {
                        intent = new Intent(VideoActivity.this, XFDShopDetailsActivity.class);
                        intent.putExtra("shop_id", "" + shopID);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_addheadlist:
            case R.id.tv_lookmore:
                showLiveOnLiveCountDialog();
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_focus:
                // The action goes ahead only when Utils.isClickQuckily() returns false.
                // Unfollowing asks for confirmation through the dialog built in initDialog;
                // following sends the request directly.
                if (!Utils.isClickQuckily()) {
                    if (isFocus == 1) {
                        dialog.show();
                    } else {
                        mPresenter.getLiveRoomFocus(liveId + "");
                    }
                }
                break;
            case R.id.btn_goods:
                mPresenter.videoRoomGoodList(liveId + "");
                break;
            // The heart animation plays on every tap, but the server like and the praise counter
            // on the room only go out when mLikeFrequeControl allows, so rapid tapping animates
            // more often than it reports.
            case R.id.btn_zan://点赞
                if (mHeartLayout != null) {
                    mHeartLayout.addFavor();
                }
                if (mLikeFrequeControl == null) {
                    mLikeFrequeControl = new TCFrequeControl();
                    mLikeFrequeControl.init(2, 1);
                }
                if (mLikeFrequeControl.canTrigger()) {
                    mHeartCount++;
                    mPresenter.getLiveRoomZan(liveId);

                    if (mLiveRoom != null) {
                        mLiveRoom.incCustomInfo("praise", 1);
                    }
                }
                break;
            // Trimmed text is sent as a normal chat line (mGlobal false); the field is cleared
            // whether or not the text was empty.
            case R.id.confrim_btn:
                String msg = et_input_message.getText().toString().trim();
                if (!TextUtils.isEmpty(msg)) {
                    inputMethodManager.showSoftInput(et_input_message, InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(et_input_message.getWindowToken(), 0);
                    et_input_message.setText("");
                    ll_input.setVisibility(View.GONE);
                    mLastDiff = 0;
                    onTextSend(msg, false);
                } else {
                    Toast.makeText(VideoActivity.this, "输入内容不能为空!", Toast.LENGTH_LONG).show();
                }
                et_input_message.setText(null);

                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built once around videoMoreAvatarList and shown again on later taps.
     */
    public void showLiveOnLiveCountDialog() {
        if (showLiveOnLiveCountDialog == null) {
            showLiveOnLiveCountDialog = new ShowLiveOnLiveCountDialog(this, videoMoreAvatarList);
        }
        showLiveOnLiveCountDialog.show();

    }

    private Dialog dialog;

    /**
     * Builds the "cancel follow" confirmation; confirming sends the same focus request used for
     * following, and the server's reply decides the resulting state.
     */
    private void initDialog() {
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.want_to_canclefocus, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.getLiveRoomFocus(liveId + "");

            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////////
    //
    //                      播放控制
    //
    ///////////////////////////////////////////////////////////////////////////////
    private TXCloudVideoView mPlayerView;
    private TXLivePlayer mLivePlayer = null;
    private String liveId;
    protected LiveRoom mLiveRoom;
    private RelativeLayout mControllLayer;

    private SendValidateTimerUtil mTimer = new SendValidateTimerUtil();
    private int mDisableTimeTemp = 0;

    private LinearLayout ll_addheadlist, ll_pop, ll_input;
    private EditText et_input_message;
    private TextView confrim_btn;

    /**
     * Holds the activity only through a WeakReference so a pending delayed post cannot keep a
     * destroyed activity in memory; enterIMRoom uses it to schedule its retries.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<VideoActivity> mActivity;

        public MyHandler(VideoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoActivity activity = mActivity.get();
        }
    }

    /**
     * Messages are limited to 160 UTF-8 bytes, so 160 ASCII letters pass while 60 Chinese
     * characters (3 bytes each, 180 in total) are rejected with a toast.
     */
    public void onTextSend(String msg, boolean mGlobal) {
        if (msg.length() == 0)
            return;

        try {
            if (msg.getBytes("utf8").length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // The line is added to the local chat list before the network send, so our own message
        // appears even if sending fails later; the sender is the stored nickname or "我:".
        TCChatEntity entity = new TCChatEntity();
        if (EmptyUtil.isNotEmpty(UtilsData.getPreference(this, "login").getString("nickname"))) {
            entity.setSenderName(UtilsData.getPreference(this, "login").getString("nickname"));
        } else {
            entity.setSenderName("我:");
        }
        entity.setContext(msg);
        entity.setType(0);

        notifyMsg(entity);

        // Global messages also show as floating danmaku when mDanmuMgr exists and are sent as a
        // CUSTOM_MSG_CMD_BULLET custom message; the others go out as plain room text.
        if (mGlobal) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mHeadPic, mNickname, msg);
            }
            mLiveRoom.sendRoomCustomMsg(String.valueOf(CUSTOM_MSG_CMD_BULLET), msg, new LiveRoom.SendCustomMessageCallback() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                }

                @Override
                public void onError(int errCode, String errInfo) {
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new LiveRoom.SendTextMessageCallback() {
                @Override
                public void onError(int errorCode, String errorInfo) {
                    Log.d(TAG, "sendRoomTextMsg error:" + errorCode + errorInfo);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomTextMsg success:");
                }
            });
        }
    }


    ///////////////////////////////////////////////////////////////////////////////
    //
    //                      逻辑部分
    //
    ///////////////////////////////////////////////////////////////////////////////
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<TCChatEntity>();
    /**
     * Remote pushers currently in the room, matched by userID without regard to case; onPusherJoin
     * adds to it and onPusherQuit removes from it.
     */
    private List<PusherInfo> mPusherList = new ArrayList<PusherInfo>();

    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private ListView mListViewMsg;

    /**
     * mCurrentMemberCount is raised on joins and lowered on exits but never below zero;
     * mTotalMemberCount only grows.
     */
    private long mCurrentMemberCount = 0;
    private long mTotalMemberCount = 0;
    private long mHeartCount = 0;

    private TCDanmuMgr mDanmuMgr;

    private TCHeartLayout mHeartLayout;
    protected boolean mPausing = false;
    private boolean mPlaying = false;
    private String mGroupId = "";
    private String mFileId = "";
    protected String mUserId = "";
    protected String mNickname = "";
    protected String mHeadPic = "";
    private String msgContext;
    private String shopID = "";

    private TCVideoWidgetList mPlayerList;

    private TCSwipeAnimationController mTCSwipeAnimationController;
    /**
     * A single instance reused for every error; showErrorAndQuit checks isAdded so it is never
     * added twice.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    private Timer mNoticeTimer;
    private Toast mNoticeToast;
    /**
     * Created together with the activity, so posting through it runs chat-list updates and banner
     * timing on that same thread; it is cleared and set to null in onDestroy.
     */
    protected Handler mHandler = new Handler();

    /**
     * Each pusher is added here before onPusherJoin runs, so the duplicate check there finds it
     * and does not add it a second time.
     */
    @Override
    public void onGetPusherList(List<PusherInfo> listPusher) {
        Log.e("mPusherList", mPusherList.size() + "成员列表");
        for (PusherInfo temp : listPusher) {
            mPusherList.add(temp);
            onPusherJoin(temp);
        }
    }

    @Override
    public void onPusherJoin(PusherInfo pusherInfo) {
        // Pushers without a user id are ignored, and so are pushers for whom mPlayerList has no
        // free widget.
        if (pusherInfo == null || pusherInfo.userID == null) return;

        final TCVideoWidget videoView = mPlayerList.applyVideoView(pusherInfo.userID);
        if (videoView == null) return;

        if (mPusherList != null) {

            boolean isExist = false;
            for (PusherInfo pusher : mPusherList) {
                if (pusherInfo.userID.equalsIgnoreCase(pusher.userID)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                mPusherList.add(pusherInfo);
            }
        }
        // The loading indicator is stopped both when remote playback begins and when it fails, so
        // it never stays on.
        videoView.startLoading();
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

    /**
     * Removes only the first entry whose id matches, then detaches the remote view and gives its
     * widget back to mPlayerList.
     */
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
     * This screen plays the audience role, so co-host and PK requests are ignored and no reply is
     * sent.
     */
    @Override
    public void onRecvJoinPusherRequest(String userID, String userName, String userAvatar) {
    }

    @Override
    public void onRecvPKRequest(String userID, String userName, String userAvatar, String streamUrl) {
    }

    @Override
    public void onRecvPKFinishRequest(String userID) {
    }

    ////////////////////////
    //
    //      AVRoom回调
    //
    ////////////////////////

    @Override
    public void onKickOut() {
        // Only shows a toast; the player and the room are left as they are.
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
    }

    /**
     * Plain room text goes through the same handleTextMsg path as a CUSTOM_MSG_CMD_CHAT custom
     * message.
     */
    @Override
    public void onRecvRoomTextMsg(final String userID, final String userName, final String userAvatar, final String levelInfo, final String text) {
        Log.e("onGroupTextMessage", "onRecvRoomTextMsg群消息==" + text);
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar), text);
    }

    @Override
    public void onRecvRoomCustomMsg(String userID, String userName, String userAvatar, String levelInfo, String cmd, String message) {
        Log.e("onGroupTextMessage", "onRecvRoomCustomMsg群消息==" + message);
        TCSimpleUserInfo userinfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        // cmd arrives as a string and is compared against the CUSTOM_MSG_CMD_ codes below; numbers
        // outside that set fall to default and are ignored.
        switch (Integer.valueOf(cmd)) {
            case CUSTOM_MSG_CMD_CHAT:
                handleTextMsg(userinfo, message);
                break;
            case CUSTOM_MSG_CMD_JOIN:
                handleMemberJoinMsg(userinfo);
                break;
            case CUSTOM_MSG_CMD_EXIT:
                handleMemberQuitMsg(userinfo);
                break;
            case CUSTOM_MSG_CMD_PRAISE:
                handlePraiseMsg(userinfo);
                break;
            case CUSTOM_MSG_CMD_BULLET:
                handleDanmuMsg(userinfo, message);
                break;
            case CUSTOM_MSG_CMD_Puster_EXIT:
                handlePusterQuitMsg(userinfo);
                break;
            case CUSTOM_MSG_CMD_FOCUS:
                handlePusterFocusMsg(userinfo);
                break;
            case CUSTOM_MSG_CMD_ADD_CART:
                handleAddCartMsg(userinfo, message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoomClosed(String roomID) {
        // Shows the end layer and posts VideoListMessage(0), the same signal sent when the host
        // quits or the live ends.
        rl_end_video.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new VideoListMessage(0));
    }

    @Override
    public void onDebugLog(String line) {
        Log.e("onDebugLog", line + "----------");
        TXLog.d(TAG, line);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Log.e("onError", "onError----");
        // Any LiveRoom error is shown through the non-cancelable error dialog, after playback has
        // been stopped.
        showErrorAndQuit("视频流播放失败，Error:" + errorCode + "," + errorMsg);
    }

    @Override
    public void onLivePlayEvent(int event, Bundle param) {
        Log.e("onError", "onLivePlayEvent--");
        // Play events are only logged through report; playback itself is not changed.
        report(event);
    }

    /**
     * These codes are sent as decimal strings by sendRoomCustomMsg and parsed back in
     * onRecvRoomCustomMsg, so every client in the room must use the same numbers. Type 9 is kept
     * separately for server popups from onBuyMessage.
     */
    private static final int CUSTOM_MSG_CMD_CHAT = 1;                   // 文本消息
    private static final int CUSTOM_MSG_CMD_JOIN = 2;                   // 进房消息
    private static final int CUSTOM_MSG_CMD_EXIT = 3;                   // 退房消息
    private static final int CUSTOM_MSG_CMD_PRAISE = 4;                 // 点赞
    private static final int CUSTOM_MSG_CMD_BULLET = 5;                    // 弹幕消息
    private static final int CUSTOM_MSG_CMD_Puster_EXIT = 6;                     //主播退出直播
    private static final int CUSTOM_MSG_CMD_FOCUS = 7;                     //关注
    private static final int CUSTOM_MSG_CMD_ADD_CART = 8;                     //加入购物车

    private static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003; // 网络接收到首个可渲染的视频数据包(IDR)

    /**
     * Maps player event codes to log lines only; no branch changes state, so a failure code here
     * does not end playback.
     */
    private void report(int code) {
        switch (code) {
            case -2306:
                Log.e("TCUserMgr", "获取点播文件信息失败");
                break;
            case -2305:
                Log.e("TCUserMgr", "HLS解码Key获取失败");
                break;
            case -2304:
                Log.e("TCUserMgr", "H265解码失败");
                break;
            case -2303:
                Log.e("TCUserMgr", "播放文件不存在");
                break;
            case -2302:
                Log.e("TCUserMgr", "获取加速拉流地址失败");
                break;
            case -2301:
                Log.e("TCUserMgr", "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放");
                break;
            case PLAY_EVT_RCV_FIRST_I_FRAME:
                Log.e("TCUserMgr", "视频播放成功");
                break;
            default:
                break;
        }
    }

    protected void showErrorAndQuit(String errorMsg) {
        stopPlay(true);

        Intent rstData = new Intent();
        rstData.putExtra("activity_result", errorMsg);

        // The dialog is added only when it is not already showing and the activity is not
        // finishing. commitAllowingStateLoss lets the commit go through even after the state has
        // been saved.
        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);

            FragmentManager fm = getFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(mErrDlgFragment, "loading");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open goods panel first; only when the panel is closed does it leave the
        // screen.
        if (viewGoodCarBg.getVisibility() == View.VISIBLE) {
            endTranslationAnimation();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus is unregistered first so no events reach views that are about to be torn down;
        // stopPlay then does nothing if playback has already stopped.
        EventBus.getDefault().unregister(this);
        mPlayerView.onDestroy();
        mPresenter.detachView();
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        stopPlay(true);
        mPlayerList.recycleVideoView();
        mPlayerList = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        // Cancels any pending room-join retry so enterIMRoom is not called after the activity is
        // destroyed.
        if (myHandlerReconnection != null) {
            myHandlerReconnection.removeCallbacksAndMessages(null);
            myHandlerReconnection = null;
        }
        hideNoticeToast();
        long duration = (System.currentTimeMillis() - mStartPushPts) / 1000;
    }

    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Once the list grows past 1000 lines, the oldest are dropped down to 900 before
                // the new line is added; at 1001 lines, 101 are removed and the list ends at 901.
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
     * Raises both member counters, queues a "来了~" popup under the user's nickname or, if that is
     * empty, the user id, and puts the user's avatar at the front of the header strip.
     */
    public void handleMemberJoinMsg(TCSimpleUserInfo userinfo) {
        mCurrentMemberCount++;
        mTotalMemberCount++;

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userinfo.nickname)) {
            msgContext = userinfo.userid;
            entity.setContext(userinfo.userid + "加入直播");
        } else {
            msgContext = userinfo.nickname;
            entity.setContext(userinfo.nickname + "加入直播");
        }
        addMsgList(CUSTOM_MSG_CMD_JOIN, msgContext);
        notifyTopHeadList(userinfo, "add");
    }

    //更新头像列表
    private void notifyTopHeadList(TCSimpleUserInfo userinfo, String type) {

        boolean isExist = false;
        int topPosition = 0;
        for (int i = 0; i < videoTopAvatarList.size(); i++) {
            if (videoTopAvatarList.get(i).getUserId().equals(userinfo.userid)) {
                isExist = true;
                topPosition = i;
                break;
            }
        }
        boolean isExist2 = false;
        int isPostion = 0;
        for (int i = 0; i < videoMoreAvatarList.size(); i++) {
            if (videoMoreAvatarList.get(i).getUserId().equals(userinfo.userid)) {
                isExist2 = true;
                isPostion = i;
                break;
            }
        }

        if (!isExist2) {
            if (type.equals("add")) {
                videoMoreAvatarList.add(0, new VideoAvatarListBeen(userinfo.headpic, userinfo.nickname, userinfo.userid));
            }
        } else {
            if (!type.equals("add")) {
                videoMoreAvatarList.remove(isPostion);
            }
        }

        if (!isExist) {
            if (type.equals("add")) {
                videoTopAvatarList.add(0, new VideoAvatarListBeen(userinfo.headpic, userinfo.nickname, userinfo.userid));
            }
        } else {
            if (!type.equals("add")) {
                videoTopAvatarList.remove(topPosition);
            }
        }

        // Example: with the strip A,B,C,D, E joins and the list becomes E,A,B,C,D, then D is
        // dropped to give E,A,B,C. If A leaves, the strip keeps three and is not refilled from the
        // dialog list.
        if (videoTopAvatarList.size() > 4) {
            videoTopAvatarList.remove(videoTopAvatarList.size() - 1);
        }

        if (videoMoreAvatarList.size() > 200) {
            videoMoreAvatarList.remove(videoMoreAvatarList.size() - 1);
        }

        addTopHeadView();
    }

    /**
     * message is the one-based item number sent by onAddCartClick; showPopAnimation appends
     * "号商品加入了购物车", so item 3 becomes "<nickname>将3号商品加入了购物车".
     */
    public void handleAddCartMsg(TCSimpleUserInfo userinfo, String message) {

        addMsgList(CUSTOM_MSG_CMD_ADD_CART, userinfo.nickname + "将" + message);
    }

    /**
     * The popup name is the follower's nickname from userinfo, falling back to the user id when
     * the nickname is empty.
     */
    public void handlePusterFocusMsg(TCSimpleUserInfo userinfo) {
        addMsgList(CUSTOM_MSG_CMD_FOCUS, TextUtils.isEmpty(userinfo.nickname) ? userinfo.userid : userinfo.nickname);
    }

    /**
     * The host leaving ends the live for this viewer: playback stops, the viewer dialog closes,
     * the end layer appears and the video list is told through VideoListMessage(0).
     */
    public void handlePusterQuitMsg(TCSimpleUserInfo userinfo) {
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        stopPlay(true);
        //App退出直播间
        if (EmptyUtil.isNotEmpty(showLiveOnLiveCountDialog)) {
            showLiveOnLiveCountDialog.dismiss();
        }
        rl_end_video.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new VideoListMessage(0));
    }


    /**
     * Lowers the member count but never below zero, and removes the user's avatar from both lists.
     */
    public void handleMemberQuitMsg(TCSimpleUserInfo userinfo) {
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        notifyTopHeadList(userinfo, "move");
    }

    /**
     * Praise from other viewers plays the heart animation and raises the shown like count without
     * contacting the server.
     */
    public void handlePraiseMsg(TCSimpleUserInfo userinfo) {
        if (mHeartLayout != null) {
            mHeartLayout.addFavor();
        }
        mHeartCount++;
        zan_num = zan_num + 1;
        tv_zancount.setText(Utils.toNumber(zan_num));
    }

    /**
     * Danmaku also appears as a normal chat line; the floating version is added only when
     * mDanmuMgr exists.
     */
    public void handleDanmuMsg(TCSimpleUserInfo userinfo, String text) {
        // 显示弹幕消息
        handleTextMsg(userinfo, text);

        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userinfo.headpic, userinfo.nickname, text);
        }


    }

    /**
     * Chat lines from others use the sender's nickname as it arrives, and type 0, the same type
     * used for our own messages.
     */
    public void handleTextMsg(TCSimpleUserInfo userinfo, String text) {
        // 显示聊天信息
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userinfo.nickname);
        entity.setContext(text);

        entity.setType(0);

        notifyMsg(entity);
    }


    /**
     * Joins the IM group held in mGroupId with this activity as the listener. mGroupId has to be
     * set beforehand by onVideoInfoSuccess.
     */
    protected void enterIMRoom() {
        mLiveRoom.setLiveRoomListener(this);

        Log.e("TCUserMgr", "进入" + mGroupId);
        mLiveRoom.setmSelfRoleType(2);
        mLiveRoom.enterRoom(mGroupId, mPlayerView, new LiveRoom.EnterRoomCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                // 进房失败时最多重试两次
                myHandlerReconnection = new MyHandler(VideoActivity.this);
                // joinCount counts failures over the whole activity and is never reset, so a retry
                // 500 ms later happens only after the first and second failures; the third failure
                // stops retrying.
                joinCount = joinCount + 1;
                if (joinCount < 3) {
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

                //获取观众列表
                mLiveRoom.getAudienceList(mGroupId, new LiveRoom.GetAudienceListCallback() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        Log.e("mPusherList", mPusherList.size() + "onError" + errorCode + "-----" + errorInfo);
                    }

                    @Override
                    public void onSuccess(ArrayList<RoomInfo.Audience> listAudience) {
                        Log.e("mPusherList", "成员列表onSuccess" + listAudience.size());
                    }
                });
                Log.e("mPusherList", mPusherList.size() + "成员列表");

                // Announcing the join lets other clients add our avatar and show the "来了~" popup.
                mLiveRoom.sendRoomCustomMsg(String.valueOf(CUSTOM_MSG_CMD_JOIN), "", null);

                TCUserMgr.getInstance().uploadLogs("live_play", TCUserMgr.getInstance().getUserId(), 10000, "进入LiveRoom成功", null);
                // isFirst limits the platform safety reminder to the first successful join, so
                // retries or later rejoins do not repeat it.
                if (isFirst) {
                    TCChatEntity entity = new TCChatEntity();
                    entity.setSenderName("平台提醒:");
                    entity.setContext("请您在拍下时确认购买商品 和主播实际描述一致，禁止线下交易， 谨防上当受骗！");
                    entity.setType(0);
                    notifyMsg(entity);
                    isFirst = false;
                }
            }

        });
        Log.e("startPlay", "startPlay");
    }

    private boolean isFirst = true;

    /**
     * Runs at most once per play session, because mPlaying is cleared here and only set again by
     * onVideoInfoSuccess. The exit message and the room exit go out first, then the tick stops,
     * the listener is detached so no further room callbacks arrive, and the player is stopped and
     * released from its view.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (!mPlaying || mLiveRoom == null) {
            return;
        }

        Log.e("stopPlay", "stopPlay");
        mLiveRoom.sendRoomCustomMsg(String.valueOf(CUSTOM_MSG_CMD_EXIT), "", null);
        mLiveRoom.exitRoom(new LiveRoom.ExitRoomCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                TXLog.w(TAG, "exit room error : " + errorInfo);

            }

            @Override
            public void onSuccess() {
                TXLog.d(TAG, "exit room success ");
            }
        });
        stopTickWork();

        mPlaying = false;
        mLiveRoom.setLiveRoomListener(null);
        if (mLivePlayer != null) {
            Log.e("stopPlay", "stopPlay结束普通流播放");
            mLivePlayer.stopPlay(true);
            mLivePlayer.setPlayerView(null);
        }
    }

    /**
     * Widens the input dialog to the full display width and makes the keyboard appear when the
     * dialog opens.
     */
    private void showInputMsgDialog() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();

        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();

    }

    /**
     * Reuses one Toast and one Timer, changes the text, and shows the toast again every 3000 ms
     * until hideNoticeToast cancels both.
     */
    private void showNoticeToast(String text) {
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(text);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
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

    /**
     * Starts a 1000 ms timer with no initial delay; only onWorkMain does anything, and it calls
     * tickWork.
     */
    public void startTickWork() {
        mTimer.startWork(0, 1000, new SendValidateTimerUtil.SDTimerListener() {
            @Override
            public void onWorkMain() {

                tickWork();
            }

            @Override
            public void onWork() {

            }
        });
    }

    /**
     * Increments the tick counter and pops one queued message on every third tick, so popups
     * appear at most once every three seconds (at ticks 3, 6, 9, and so on) while the rest wait in
     * msgBeenList.
     */
    private void tickWork() {
        mDisableTimeTemp += 1;
        // 每3秒弹出一条待显示的消息
        if (mDisableTimeTemp % 3 == 0) {
            if (msgBeenList.size() > 0) {
                showPopAnimation();
            }
        }
    }

    /**
     * Stops the timer and resets the tick counter to countDown, so the next session counts its
     * three-tick spacing from there.
     */
    public void stopTickWork() {
        mTimer.stopWork();
        mDisableTimeTemp = countDown;
    }

    /**
     * Appends to the end of the queue; showPopAnimation always consumes index 0, so popups are
     * shown in the order they arrived.
     */
    private void addMsgList(int type, String msgContext) {
        msgBeenList.add(new CustomerMsgBeen(type, msgContext));
    }

    private List<CustomerMsgBeen> msgBeenList = new ArrayList<>();
    private int countDown;

    private Animation transtoLeftAnim;
    private Animation transtoRightAnim;

    /**
     * Chains the banner animations: pop_in plays, the banner holds for 1000 ms, pop_out plays, and
     * when pop_out ends the banner is hidden again.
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
     * The caller checks that the queue is not empty. Join, focus, add-cart and server messages
     * (type 9) each get their own text and background; any other type keeps the previous text and
     * background. The head is removed once the animation starts.
     */
    private void showPopAnimation() {
        tv_pop.setVisibility(View.VISIBLE);
        if (msgBeenList.get(0).getMsgType() == CUSTOM_MSG_CMD_JOIN) {
            tv_pop.setText(msgBeenList.get(0).getMsgContext() + "来了~");
            tv_pop.setBackgroundResource(R.drawable.shape_fe2451conner3);
        } else if (msgBeenList.get(0).getMsgType() == CUSTOM_MSG_CMD_FOCUS) {
            tv_pop.setText(msgBeenList.get(0).getMsgContext() + "关注了主播");
            tv_pop.setBackgroundResource(R.drawable.shape_db21fdconner3);
        } else if (msgBeenList.get(0).getMsgType() == CUSTOM_MSG_CMD_ADD_CART) {
            tv_pop.setText(msgBeenList.get(0).getMsgContext() + "号商品加入了购物车");
            tv_pop.setBackgroundResource(R.drawable.shape_fdcc21conner3);
        } else if (msgBeenList.get(0).getMsgType() == 9) {
            tv_pop.setText("" + msgBeenList.get(0).getMsgContext());
            tv_pop.setBackgroundResource(R.drawable.shape_fdcc21conner3);
        }
        tv_pop.startAnimation(transtoLeftAnim);
        msgBeenList.remove(0);
    }
    //====================================
    //
    //      重试
    //
    //====================================

    private MyHandler myHandlerReconnection;
    /**
     * Number of failed attempts to enter the IM room; retries continue only while it is below 3.
     */
    private int joinCount = 0;


}
