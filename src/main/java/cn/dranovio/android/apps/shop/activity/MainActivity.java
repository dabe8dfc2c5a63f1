/*
 * Hosts the five bottom tabs and keeps the cart tab's label in step with the server count.
 * initView attaches a CarNumPresenter, registers on the EventBus, builds the TabBar and then
 * starts the cart-count, version and live-chat requests, whose replies come back through the
 * CarNumContract.View callbacks below. EventBus messages from other screens re-run the cart-count
 * and chat requests, and OrderMoneyMessage stores the amount and time that a later "pay" intent
 * forwards. Every intent, first or new, goes through openFromIntent, which may start another
 * screen or switch tab. Tab fragments live in the shared fragments array and are swapped by
 * TabBar.setSelectTab.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.order.OrderAllActivity;
import cn.dranovio.android.apps.shop.activity.order.OrderPayCompleteActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterDetailActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterOrderAllActivity;
import cn.dranovio.android.apps.shop.activity.order.comment.CommentMyActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.BluePrintContentBean;
import cn.dranovio.android.apps.shop.bean.CarCountBeen;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;
import cn.dranovio.android.apps.shop.contract.CarNumContract;
import cn.dranovio.android.apps.shop.evenbus.CarPositionMessage;
import cn.dranovio.android.apps.shop.evenbus.FiveFragmentClickMessage;
import cn.dranovio.android.apps.shop.evenbus.HomeFlushCarData;
import cn.dranovio.android.apps.shop.evenbus.IMloginMessage;
import cn.dranovio.android.apps.shop.evenbus.OrderMoneyMessage;
import cn.dranovio.android.apps.shop.evenbus.PostCarNumMessage;
import cn.dranovio.android.apps.shop.evenbus.UpdateCarNumMessage;
import cn.dranovio.android.apps.shop.fragment.FourFragment;
import cn.dranovio.android.apps.shop.fragment.OneFragment;
import cn.dranovio.android.apps.shop.fragment.SixFragment;
import cn.dranovio.android.apps.shop.fragment.ThreeFragment;
import cn.dranovio.android.apps.shop.fragment.TwoFragment;
import cn.dranovio.android.apps.shop.presenter.CarNumPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ExampleUtil;
import cn.dranovio.android.apps.shop.util.UtilsData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: five bottom tabs (home, categories, live, cart, me) and the cart count. At start
 * it checks the app's version and signs a signed-in user into the live chat. Other screens come
 * back here with extras: "from" after a payment, "intent_main" naming a page to open.
 */
public class MainActivity extends BaseMvpActivity<CarNumPresenter> implements CarNumContract.View {

    /**
     * 0 = community retail, 1 = wholesale market. The cart tab switches it; most screens read it.
     */
    public static int TYPE_IS_RETAIL = 0;

    /**
     * Built in initView, before updateCarNum and openFromIntent run, because both may touch it.
     */
    public TabBar tabBar;
    /**
     * One slot per tab in TabBar order (0 home to 4 me); a slot stays null until that tab is first
     * selected or found again by its "tab<i>" tag.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * Both stay null until an OrderMoneyMessage arrives, so a "pay" intent before that forwards
     * null extras.
     */
    private String payMoney;
    private String payTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before the requests below, whose replies call back into
        // this activity.
        mPresenter = new CarNumPresenter();
        mPresenter.attachView(this);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // messages for the activity's whole life.
        EventBus.getDefault().register(this);
        // The five views are passed in the order the tab indices use, so index 3 is the cart tab
        // that setCarNum rewrites.
        tabBar = new TabBar((TextView) findViewById(R.id.tv_main_tab_home), (TextView) findViewById(R.id.tv_main_tab_type),
                (TextView) findViewById(R.id.tv_main_tab_live), (TextView) findViewById(R.id.tv_main_tab_car),
                (TextView) findViewById(R.id.tv_main_tab_me));
        // Home is shown first; an "intent_main" of "2", handled at the end of initView, then
        // switches to the cart.
        tabBar.setSelectTab(0);
        updateCarNum();
        mPresenter.getVersionInfo();
        liveImLogin();
        saveCarPosition();
        // Handled last, after the tab bar exists, so a first launch can still be sent to the cart
        // tab or to another screen.
        openFromIntent(getIntent());
    }

    /**
     * Once laid out, stores the cart tab's position in the window in "main_car", where the home
     * lists' fly-to-cart animations end (tv_car_position_left is x, tv_car_position_right y).
     */
    private void saveCarPosition() {
        // A pre-draw callback runs after layout, when the tab's window position is final; before
        // layout the view has no position to read.
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int[] location = new int[2];
                findViewById(R.id.tv_main_tab_car).getLocationInWindow(location);
                UtilsData.getPreference(MainActivity.this, "main_car").put("tv_car_position_left", location[0]);
                UtilsData.getPreference(MainActivity.this, "main_car").put("tv_car_position_right", location[1]);
                // Removed after the first call so the position is saved once rather than on every
                // frame; returning true lets that frame draw.
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Asks for a signed-in user's live-chat account. The main screen is in no live room, so it
     * names none (0); "1" asks as a viewer, as VideoActivity does.
     */
    private void liveImLogin() {
        // An empty Constants.APP_TOKEN means a guest, who gets no chat request.
        if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
            mPresenter.getLiveImLogin("0", "1");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras instead of the ones that first
        // started the activity.
        setIntent(intent);
        openFromIntent(intent);
    }

    /**
     * Opens what the extras ask for. "WelcomeActivity" and no extra leave the home tab.
     */
    private void openFromIntent(Intent intent) {
        String from = intent.getStringExtra("from");
        // "from" is checked before "intent_main", and both are acted on when one intent carries
        // both.
        if ("pay".equals(from)) {
            startActivity(new Intent(this, PaySuccessfulNewActivity.class).putExtra("money", payMoney).putExtra("time", payTime));
        } else if ("pay_cancel".equals(from)) {
            startActivity(new Intent(this, AllOrderActivity.class).putExtra("from", "pay_cancel"));
        }
        String page = intent.getStringExtra("intent_main");
        // Needed because a switch on a null String throws NullPointerException.
        if (page == null) {
            return;
        }
        switch (page) {
            // Tab index 3 is the cart tab.
            case "2":
                tabBar.setSelectTab(3);
                break;
            case "OrderAllActivity":
                startActivity(new Intent(this, OrderAllActivity.class));
                break;
            case "OrderPayCompleteActivity":
                startActivity(new Intent(this, OrderPayCompleteActivity.class).putExtra("intent_price", intent.getStringExtra("intent_price")));
                break;
            case "AfterDetailActivity":
                startActivity(new Intent(this, AfterDetailActivity.class)
                        .putExtra("afterDetailActivity_afterId", intent.getStringExtra("afterDetailActivity_afterId")));
                break;
            case "AfterOrderAllActivity":
                startActivity(new Intent(this, AfterOrderAllActivity.class));
                break;
            case "CommentMyActivity":
                startActivity(new Intent(this, CommentMyActivity.class));
                break;
            // Any other value is ignored and the current tab stays.
            default:
                break;
        }
    }

    /**
     * Asks for the cart count of the current mode; a guest has none.
     */
    private void updateCarNum() {
        if (EmptyUtil.isNotEmpty(Constants.APP_TOKEN)) {
            // The mode goes as its decimal text, "0" or "1"; the reply arrives in onCarNumSuccess.
            mPresenter.carNum("" + TYPE_IS_RETAIL, "");
        } else {
            // With no request to wait for, the label is reset here to the bare cart text.
            tabBar.setCarNum(0);
        }
    }

    /**
     * Every subscriber runs on the main thread because each may end by changing tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostCarNum(PostCarNumMessage message) {
        updateCarNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCarNum(UpdateCarNumMessage message) {
        updateCarNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeFlushCarData(HomeFlushCarData message) {
        updateCarNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMlogin(IMloginMessage message) {
        // Re-runs both token-gated requests, so a token set since start-up now gets a cart count
        // and a chat login.
        updateCarNum();
        liveImLogin();
    }

    /**
     * The amount and delivery time of the order being paid, shown when the payment comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderMoney(OrderMoneyMessage message) {
        payMoney = message.getMoney();
        payTime = message.getTime();
    }

    @Override
    public void onCarNumSuccess(CarCountBeen carCountBeen) {
        // A reply with any other status leaves the label as it was.
        if (carCountBeen.getStatus() == 200) {
            tabBar.setCarNum(carCountBeen.getData());
        }
    }

    @Override
    public void onEquipmentNumberSuccess(VersionInfoBean versionInfoBean) {
    }

    /**
     * A version newer than the installed one is offered for download in a dialog.
     */
    @Override
    public void onVersionInfoSuccess(VersionInfoBean versionInfoBean) {
        final VersionInfoBean.DataBean data = versionInfoBean.getData();
        // The dialog shows only when the status is 200 and the server version compares higher; an
        // equal version, such as "2.1" against "2.1.0", shows nothing.
        if (versionInfoBean.getStatus() == 200 && isNewer(data.getVersion(), ExampleUtil.GetVersion(this))) {
            // The positive button hands the download URL to whatever app handles ACTION_VIEW; the
            // negative button has no listener and only dismisses.
            new AlertDialog.Builder(this).setTitle("发现新版本").setMessage("新版本 " + data.getVersion() + " 可以下载了")
                    .setPositiveButton("下载", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl()))))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Whether version a is newer than b, compared number by number ("2.10.0" is newer than "2.9.1").
     */
    private static boolean isNewer(String a, String b) {
        // Split on literal dots; the escape is needed because split takes a regular expression.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        // Runs to the longer length and stops at the first part that differs. Example: a =
        // "2.10.0", b = "2.9.1" gives 2-2 = 0, then 10-9 = 1, so true; a = "1.2", b = "1.2.0"
        // never differs and returns false.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = part(x, i) - part(y, i);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        // A missing part counts as 0 and non-digits are dropped, so "3-beta" reads as 3 and "rc"
        // as 0; a digit run too long for an int makes parseInt throw NumberFormatException.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * The live-chat account is logged, as CreatePusherActivity's onLiveImLoginSuccess does; a
     * failed reply is left alone, like the cart count's.
     */
    @Override
    public void getLiveImLoginSuccess(LogininfoBean logininfoBean) {
        if (logininfoBean.getStatus() == 200) {
            // Only logged, at error level under the "TCUserMgr" tag; nothing is stored.
            Log.e("TCUserMgr", "MainActivity getLiveImLoginSuccess---" + logininfoBean.getData().getUid());
        }
    }

    @Override
    public void getPrintingContentSuccess(BluePrintContentBean bluePrintContentBean) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops the EventBus from holding this activity and delivering
        // messages to it after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The bottom tabs. Each tab's fragment is made on its first selection and kept.
     */
    public class TabBar {
        private final TextView[] tabs;
        /**
         * -1 until the first setSelectTab, so that call has no previous tab to reset.
         */
        private int selected = -1;

        TabBar(TextView... tabs) {
            this.tabs = tabs;
            for (int i = 0; i < tabs.length; i++) {
                // A final copy of i for the click lambda, so each tab selects its own index.
                final int index = i;
                tabs[i].setOnClickListener(v -> setSelectTab(index));
            }
        }

        public void setSelectTab(int index) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                if (fragments[i] == null) {
                    // After the activity is recreated the FragmentManager has restored the old
                    // fragments but this array is new; finding them by tag reuses them instead of
                    // adding a second copy.
                    fragments[i] = manager.findFragmentByTag("tab" + i);
                }
                // Every existing fragment except the chosen one is hidden, so only one tab shows.
                if (i != index && fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            // Resets the previous tab's colour; if it is the same tab as index, its hide is undone
            // by the show below within the same transaction.
            if (selected >= 0 && fragments[selected] != null) {
                transaction.hide(fragments[selected]);
                tabs[selected].setTextColor(ContextCompat.getColor(MainActivity.this, R.color.main_tab_normal));
            }
            // The tag "tab"+index is the one the lookup above searches for.
            if (fragments[index] == null) {
                fragments[index] = newTab(index);
                transaction.add(R.id.fl_main_content, fragments[index], "tab" + index);
            } else {
                transaction.show(fragments[index]);
            }
            // Allowing state loss lets a selection made after the state was saved go through
            // instead of throwing, though the change may not survive a restore. The commit runs
            // asynchronously, so a tab added here is not yet attached when the messages below are
            // posted.
            transaction.commitAllowingStateLoss();
            tabs[index].setTextColor(ContextCompat.getColor(MainActivity.this, R.color.main_tab_selected));
            selected = index;
            if (index == 0) {
                // The home page follows the mode last chosen in the cart.
                EventBus.getDefault().post(new CarPositionMessage(TYPE_IS_RETAIL));
            } else if (index == 4) {
                EventBus.getDefault().post(new FiveFragmentClickMessage());
            }
        }

        void setCarNum(int num) {
            // A positive count is appended after a space, so 3 gives the label plus " 3"; zero or
            // a negative count shows the bare label.
            tabs[3].setText(num > 0 ? getString(R.string.main_tab_car) + " " + num : getString(R.string.main_tab_car));
        }

        private Fragment newTab(int index) {
            // Each factory gets its own tab index; any index other than 0 to 3 gets SixFragment
            // with 4.
            switch (index) {
                case 0:
                    return OneFragment.newInstance(0);
                case 1:
                    return TwoFragment.newInstance(1);
                case 2:
                    return ThreeFragment.newInstance(2);
                case 3:
                    return FourFragment.newInstance(3);
                default:
                    return SixFragment.newInstance(4);
            }
        }
    }
}
