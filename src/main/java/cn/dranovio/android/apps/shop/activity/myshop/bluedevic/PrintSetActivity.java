/*
 * Lets the user pick a Bluetooth device to print through. Bonded devices fill one list, devices
 * found by discovery fill another, and tapping either one connects through the shared
 * BluetoothService. Setup runs in stages: initView takes the default adapter and the views, then
 * onStart either asks for Bluetooth to be enabled or calls KeyListenerInit, which binds the
 * service to mHandler and then builds the lists, registers the discovery receiver and starts a
 * scan. The service reports back through mHandler; on STATE_CONNECTED the device name is saved
 * under the "login" preference key "bluedevic", and PrintBlueDevicSetActivity opens in place of
 * this page. onDestroy cancels discovery and unregisters the receiver.
 */
package cn.dranovio.android.apps.shop.activity.myshop.bluedevic;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.BlueDevicListAdapter;
import cn.dranovio.android.apps.shop.adapter.MyFollow_RetailAdapter;
import cn.dranovio.android.apps.shop.adapter.MyFollow_XFDAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.MyFollowBean;
import cn.dranovio.android.apps.shop.contract.MyFollowContract;
import cn.dranovio.android.apps.shop.presenter.MyFollowPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrintSetActivity extends BaseMvpActivity<MyFollowPresenter> implements MyFollowContract.View, View.OnClickListener {
    /**
     * Assigned only by KeyListenerInit and null until Bluetooth is on; initRecycle and both item
     * listeners call it without a null check, so they must only run after it is set.
     */
    private BluetoothService mService = null;
    /**
     * Bundle key for the name carried by MESSAGE_DEVICE_NAME messages; it holds the same text as
     * EXTRA_DEVICE_NAME.
     */
    public static final String DEVICE_NAME = "device_name";
    public static String EXTRA_DEVICE_ADDRESS = "device_address";
    public static String EXTRA_DEVICE_NAME = "device_name";
    /**
     * The codes below are matched against msg.what in mHandler; for MESSAGE_STATE_CHANGE the new
     * service state travels in arg1.
     */
    public static final int MESSAGE_STATE_CHANGE = 1;   // 状态改变
    public static final int MESSAGE_READ = 2;           // 读取数据
    public static final int MESSAGE_WRITE = 3;          // 写数据
    public static final int MESSAGE_DEVICE_NAME = 4;    // 名字
    public static final int MESSAGE_TOAST = 5;          // toast
    public static final int MESSAGE_CONNECTION_LOST = 6; // 失去连接
    public static final int MESSAGE_UNABLE_CONNECT = 7;   // 无法连接设备
    /**
     * Bundle key for the text shown by a MESSAGE_TOAST message.
     */
    public static final String TOAST = "toast";

    private String mConnectedDeviceName = null; // 连接设备名称

    private static final int REQUEST_CONNECT_DEVICE = 1;

    /**
     * Request code for the system enable-Bluetooth prompt, matched in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 2;

    private static final int REQUEST_CHOSE_BMP = 3;

    /**
     * Device from the latest tap in either list; mHandler reads its name and address once the link
     * is up.
     */
    private BluetoothDevice currentBluetoothDevice;

    private int currentPosition;//当前点击的item

    // 捕获拍照
    private static final int REQUEST_CAMER = 4;
    private ImageView ivBack;
    private RecyclerView rv_paired_devices, rv_new_devices;//已配对设备、新设备
    private BluetoothAdapter mBtAdapter;
    private Dialog dialog;
    private BlueDevicListAdapter blueDevicListAdapter, newDevicListAdapter;
    private ArrayList<BluetoothDevice> devicList;
    private List<MyFollowBean.DataBean.RetailBean> retail;
    private List<MyFollowBean.DataBean.WholesaleBean> wholesale;
    private MyFollow_RetailAdapter myFollowRetailAdapter;
    private MyFollow_XFDAdapter myFollowXfdAdapter;
    private RelativeLayout.LayoutParams item_bar;
    private LinearLayout llState;
    /**
     * Never cleared, so a device reported again by a later scan (onResume restarts discovery) is
     * not added a second time.
     */
    private final Set<String> foundAddresses = new HashSet<>();//已列出的新设备地址

    private static final int QR_WIDTH = 350;
    private static final int QR_HEIGHT = 350;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bluetooth;
    }

    @Override
    public void onStart() {
        // Every start re-checks Bluetooth, but the mService == null test keeps KeyListenerInit to
        // one run per instance, so the receivers are not registered twice and the paired list is
        // not refilled.
        super.onStart();

        // 设备不支持蓝牙时页面已在关闭
        if (mBtAdapter == null) {
            return;
        }
        // If BT is not on, request that it be enabled. KeyListenerInit() will then be
        // called during onActivityResult
        if (!mBtAdapter.isEnabled()) {
            Intent enableIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        } else if (mService == null)
            KeyListenerInit(); // 否则，设置会话信息
    }

    /**
     * 状态栏高度
     */
    private void initHigh() {
        // The cast needs ll_state's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException; the view is then made exactly as tall as the status bar.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void initView() {
        // getDefaultAdapter returns null on hardware without Bluetooth; finish() only schedules
        // closing, so the rest of this method still runs, and later callbacks test mBtAdapter for
        // null.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
        }
        mPresenter = new MyFollowPresenter();
        mPresenter.attachView(this);
        rv_paired_devices = findViewById(R.id.paired_devices);
        rv_new_devices = findViewById(R.id.new_devices);
        llState = this.findViewById(R.id.ll_state);
        ivBack = this.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        initHigh();
        // The confirm button of this dialog only dismisses it; onDestroy also dismisses it if it
        // is still showing.
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.confirmclearfollow, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 设置列表
     */
    private void initRecycle() {
        // Register for broadcasts when a device is discovered
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // Both actions go to the same receiver, which tells them apart by action; onDestroy must
        // unregister it.
        this.registerReceiver(mReceiver, filter);
        // Register for broadcasts when discovery has finished
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.registerReceiver(mReceiver, filter);
        rv_paired_devices.setLayoutManager(new LinearLayoutManager(this));
        rv_new_devices.setLayoutManager(new LinearLayoutManager(this));
        blueDevicListAdapter = new BlueDevicListAdapter(devicList);
        rv_paired_devices.setAdapter(blueDevicListAdapter);
        blueDevicListAdapter.setOnItemConnectionListener(new BlueDevicListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemConnectionClick(BluetoothDevice bluetoothDevice, int position) {
                // 停止搜索设备
                mBtAdapter.cancelDiscovery();
                //当前点击的设备
                currentPosition = position;
                currentBluetoothDevice = bluetoothDevice;
                // 如果已经连接，判断是不是点击的同一个
                if (mService.getState() == BluetoothService.STATE_CONNECTED) {
                    // While connected, tapping the device whose name equals the saved "bluedevic"
                    // name skips reconnecting and goes straight to the settings page; a device
                    // with no name never matches. Any other device has the current link stopped
                    // first.
                    if (bluetoothDevice.getName() != null && bluetoothDevice.getName().equals(UtilsData.getPreference(PrintSetActivity.this, "login").getString("bluedevic"))) {
                        Intent intent = new Intent(PrintSetActivity.this, PrintBlueDevicSetActivity.class);
                        intent.putExtra(EXTRA_DEVICE_NAME, UtilsData.getPreference(PrintSetActivity.this, "login").getString("bluedevic"));
                        startActivity(intent);
                        finish();

                    } else {
                        mService.stop();//已连接的先关闭，再连接
                        // checkBluetoothAddress only accepts the upper-case colon form, such as
                        // 00:11:22:AA:BB:CC, and getRemoteDevice would throw
                        // IllegalArgumentException on anything else, so a bad address is skipped
                        // silently and no loading dialog appears.
                        String address = bluetoothDevice.getAddress();
                        // 如果正常获取mac地址
                        if (BluetoothAdapter.checkBluetoothAddress(address)) {
                            BluetoothDevice device = mBtAdapter
                                    .getRemoteDevice(address);
                            mService.connect(device);
                            showLoading();
                        }

                    }
                } else {
                    // Same steps as the branch above: stop() still runs before the new connect
                    // even though the state is not connected.
                    mService.stop();//已连接的先关闭，再连接
                    String address = bluetoothDevice.getAddress();
                    // 如果正常获取mac地址
                    if (BluetoothAdapter.checkBluetoothAddress(address)) {
                        BluetoothDevice device = mBtAdapter
                                .getRemoteDevice(address);
                        mService.connect(device);
                        showLoading();
                    }
                }
            }
        });
        newDevicListAdapter = new BlueDevicListAdapter(devicList);
        rv_new_devices.setAdapter(newDevicListAdapter);
        newDevicListAdapter.setOnItemConnectionListener(new BlueDevicListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemConnectionClick(BluetoothDevice bluetoothDevice, int position) {
                // 停止搜索设备
                mBtAdapter.cancelDiscovery();
                //当前点击的设备
                currentPosition = position;
                currentBluetoothDevice = bluetoothDevice;

                // Unlike the paired list, this path connects without stopping the service first
                // and without comparing against the saved name.
                String address = bluetoothDevice.getAddress();
                // 如果正常获取mac地址
                if (BluetoothAdapter.checkBluetoothAddress(address)) {
                    BluetoothDevice device = mBtAdapter
                            .getRemoteDevice(address);
                    mService.connect(device);
                    showLoading();
                }

            }
        });
        // Discovery starts before the bonded devices are listed; its results arrive later through
        // mReceiver, which adds only unbonded devices to the new-device list.
        doDiscovery();
        // 获取一组配对设备
        Set<BluetoothDevice> pairedDevices = mBtAdapter.getBondedDevices();
        // If there are paired devices, add each one to the adapter

        if (pairedDevices.size() > 0) {
            // The paired header is made visible only when at least one bonded device exists.
            findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
            for (BluetoothDevice device : pairedDevices) {
                blueDevicListAdapter.addData(device);
            }
        }
        // 已连接时标记保存的设备名称
        if (mService.getState() == BluetoothService.STATE_CONNECTED) {
            // Reading the state here is safe from null only because KeyListenerInit assigns
            // mService before calling initRecycle.
            blueDevicListAdapter.setCollection(UtilsData.getPreference(PrintSetActivity.this, "login").getString("bluedevic"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次恢复页面时开始搜索设备
        if (mBtAdapter != null) {
            // Restarts the scan on every resume; while Bluetooth is still off, startDiscovery
            // returns false and nothing happens. Duplicates from repeated scans are filtered by
            // foundAddresses.
            mBtAdapter.startDiscovery();
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // ProgressDialog is a shared instance, so it is shown only when it is not already visible,
        // and repeated calls while it is up do nothing.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(PrintSetActivity.this);
        }

    }

    @Override
    public void hideLoading() {
        // Called from each mHandler branch that ends a connection attempt; the dismiss is
        // unconditional.
        ProgressDialog.getInstance().dismiss();

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void getFollowListSuccess(MyFollowBean bean) {

        // Only a non-200 status produces feedback, a toast of the server's message; a 200 result
        // changes nothing here.
        if (bean.getStatus() != 200) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getDeleteFollowSuccess(MyFollowBean bean) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog's window is not leaked when the activity is destroyed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        if (EmptyUtil.isNotEmpty(mPresenter)) {
            mPresenter.detachView();
        }
        // Make sure we're not doing discovery anymore
        if (mBtAdapter != null) {
            mBtAdapter.cancelDiscovery();
        }
        // Unregister broadcast listeners
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, which happens if initRecycle never ran, for example when Bluetooth was
            // not enabled; the exception is swallowed.
            PrintSetActivity.this.unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {

            finish();
        }
    }


    // 接收搜索到的设备
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 获得设备
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Because of the && order, bonded devices never reach the set. For unbonded ones,
                // add both records the address and returns false for an address already listed, so
                // a device found in two scans appears once.
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // If it's already paired, skip it, because it's been listed
                // already
                if (device.getBondState() != BluetoothDevice.BOND_BONDED && foundAddresses.add(device.getAddress())) {
                    newDevicListAdapter.addData(device);
                }
                // When discovery is finished, hide the progress indicator
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Clears the indicator that doDiscovery turned on.
                setProgressBarIndeterminateVisibility(false);
            }
        }

    };

    // 开始搜索设备
    private void doDiscovery() {
        setProgressBarIndeterminateVisibility(true);
        // A scan that is already running is cancelled first, so each call begins a fresh pass.
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }
        // Request discover from BluetoothAdapter
        mBtAdapter.startDiscovery();

    }


    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity, the main thread, which lets service reports touch views and show
     * toasts. The numbered Log.e tags only trace which branch ran.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("handleMessage", "11111");
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    Log.e("handleMessage", "2222");
                    switch (msg.arg1) {
                        // The tapped device's name becomes the saved device and is passed to the
                        // paired adapter. The settings page then opens with that name, or with the
                        // address when the name is empty, and this page closes.
                        case BluetoothService.STATE_CONNECTED: // 已连接
                            hideLoading();
                            Log.e("handleMessage", "333");
                            Log.e("BluetoothService", "连接成功===" + currentBluetoothDevice.getName());
                            //保存连接成功的名字
                            UtilsData.getPreference(PrintSetActivity.this, "login").put("bluedevic", currentBluetoothDevice.getName());
                            blueDevicListAdapter.setCollection(UtilsData.getPreference(PrintSetActivity.this, "login").getString("bluedevic"));
                            //连接成功后进入配置页面
                            Intent intent = new Intent(PrintSetActivity.this, PrintBlueDevicSetActivity.class);
                            if (EmptyUtil.isNotEmpty(currentBluetoothDevice.getName())) {
                                intent.putExtra(EXTRA_DEVICE_NAME, currentBluetoothDevice.getName());
                            } else {
                                intent.putExtra(EXTRA_DEVICE_NAME, currentBluetoothDevice.getAddress());
                            }
                            startActivity(intent);
                            finish();
                            break;
                        // No UI change while connecting; the loading dialog opened by the tap
                        // stays up.
                        case BluetoothService.STATE_CONNECTING: // 连接中
                            Log.e("BluetoothService", "连接中");
                            Log.e("handleMessage", "444");
                            break;
                        case 1:
                        // Idle or failed: only the loading dialog is closed, and no message is
                        // shown.
                        case BluetoothService.STATE_NONE: // 未连接
                            hideLoading();
                            Log.e("BluetoothService", "未连接");
                            Log.e("handleMessage", "5555");
                            break;
                    }
                    break;
                case MESSAGE_WRITE:
                    Log.e("BluetoothService", "MESSAGE_WRITE");
                    Log.e("handleMessage", "666");
                    break;
                case MESSAGE_READ:
                    Log.e("BluetoothService", "MESSAGE_READ");
                    Log.e("handleMessage", "7777");
                    break;
                case MESSAGE_DEVICE_NAME:
                    hideLoading();
                    Log.e("handleMessage", "888");
                    // save the connected device's name
                    mConnectedDeviceName = msg.getData().getString(DEVICE_NAME);
                    break;
                case MESSAGE_TOAST:
                    Log.e("MESSAGE_TOAST", "MESSAGE_TOAST");
                    Log.e("handleMessage", "999");
                    hideLoading();

                    // The text comes from the message bundle under the TOAST key.
                    Toast.makeText(getApplicationContext(),
                            msg.getData().getString(TOAST),
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_CONNECTION_LOST: //蓝牙已断开连接
                    hideLoading();
                    Log.e("handleMessage", "10-10-10");
                    break;
                case MESSAGE_UNABLE_CONNECT:     //无法连接设备
                    hideLoading();
                    Log.e("handleMessage", "11-11-11-11");
                    // Unlike MESSAGE_CONNECTION_LOST, which only hides the dialog, this case also
                    // asks the user to retry.
                    Toast.makeText(getApplicationContext(), "无法连接设备，请重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the enable-Bluetooth request is handled; any other request code has no effect.
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                // When the request to enable Bluetooth returns
                if (resultCode == RESULT_OK) {
                    // Bluetooth is now enabled, so set up a session
                    KeyListenerInit();
                } else {
                    // User did not enable Bluetooth or an error occurred
                    Toast.makeText(this, "蓝牙无法启动，页面关闭", Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    private void KeyListenerInit() {
        // getInstance hands this activity's mHandler to the service, so its state reports reach
        // this page. It must run before initRecycle, which reads mService.getState().
        mService = BluetoothService.getInstance(this, mHandler);
        Log.e("mService", mService.getState() + "---");
        initRecycle();

    }
}
