/*
 * Shows the user's current position and the places near it, plus their saved delivery addresses,
 * and lets them pick a place to send back to the home screen. On start, initView reads the extras,
 * sizes the status bar spacer, starts an AMap location request and asks the presenter for the
 * address list. A location fix flows from mLocationListener to nearLocation, which starts an
 * asynchronous POI search whose results land in onPoiSearched and fill the nearby list. Saved
 * addresses arrive through onInitSuccess and show four at a time until the user expands them.
 * Adding an address reloads the list when the add screen returns RESULT_OK.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.MyAddressListAdapter;
import cn.dranovio.android.apps.shop.adapter.NearLoactionAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.bean.LocationInfo;
import cn.dranovio.android.apps.shop.contract.AddressListContract;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.evenbus.HomeAdressMessage;
import cn.dranovio.android.apps.shop.presenter.AddressListPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址定位页面
 */
public class LocationActivity extends BaseMvpActivity<AddressListPresenter> implements AddressListContract.View, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.ll_location_search)
    LinearLayout locationSearch;
    @BindView(R.id.tv_location_address)
    TextView locationTv;
    @BindView(R.id.ll_location_again)
    LinearLayout locationAgain;
    @BindView(R.id.location_rv_nearyby)
    RecyclerView locationRvNearyBy;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rv_my_address)
    RecyclerView rv_my_address;
    @BindView(R.id.ll_open)
    LinearLayout ll_open;
    @BindView(R.id.ll_close)
    LinearLayout ll_close;
    @BindView(R.id.tv_send_to_address)
    TextView tv_send_to_address;

    /**
     * Full saved-address list from the last successful load; null until onInitSuccess runs.
     */
    private List<AddressListBeen.DataBean> mAddressList;
    private MyAddressListAdapter myAddressListAdapter;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    private NearLoactionAdapter nearLoactionAdapter;
    private RelativeLayout.LayoutParams item_bar;//布局参数
    /**
     * Nearby places from the latest POI search, shared with nearLoactionAdapter and read by
     * position in the item click handler; set to null in onDestroy.
     */
    private List<LocationInfo> list = new ArrayList<>();
    private boolean isOpen;
    /**
     * Holds the first four saved addresses when there are more than four, for the collapsed view.
     */
    private List<AddressListBeen.DataBean> mAddressListFour = new ArrayList<>();
    /**
     * Value of the pageForm extra, or the empty string when absent, passed unchanged to the search
     * and more-address screens.
     */
    private String pageForm = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initView() {
        // A missing extra becomes "" instead of null.
        pageForm = getIntent().getStringExtra("pageForm") == null ? "" : getIntent().getStringExtra("pageForm");
        initHigh();
        getLocation();
        // The presenter must be attached before initAddressData below, since its result comes back
        // through this view's onInitSuccess.
        mPresenter = new AddressListPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);

        locationRvNearyBy.setLayoutManager(manager);
        nearLoactionAdapter = new NearLoactionAdapter(list, this);
        locationRvNearyBy.setNestedScrollingEnabled(false);
        locationRvNearyBy.setAdapter(nearLoactionAdapter);
        initRecycle();
        mPresenter.initAddressData(false, false, "1", "200");
        // Picking a nearby place broadcasts its title and coordinates, with latitude and longitude
        // turned into strings, then returns to MainActivity.
        nearLoactionAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //定位到首页
                EventBus.getDefault().post(new HomeAdressMessage(list.get(position).getTitle(), list.get(position).getLatitude() + "", list.get(position).getLonTitude() + ""));
                Intent intent = new Intent(LocationActivity.this, MainActivity.class);
                // When MainActivity is already in the task, CLEAR_TOP with SINGLE_TOP finishes the
                // activities above it, this one included, and hands the intent to that instance
                // instead of creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        // The target address shows with a "送至:" prefix only when the send_to_address extra is
        // non-empty; otherwise the label is hidden.
        if (EmptyUtil.isNotEmpty(getIntent().getStringExtra("send_to_address"))) {
            tv_send_to_address.setVisibility(View.VISIBLE);
            tv_send_to_address.setText("送至:" + getIntent().getStringExtra("send_to_address"));
        } else {
            tv_send_to_address.setVisibility(View.GONE);
        }


    }

    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_my_address.setLayoutManager(manager);
        myAddressListAdapter = new MyAddressListAdapter(mAddressList);
        rv_my_address.setAdapter(myAddressListAdapter);
    }


    /**
     * Gives the llState spacer the status bar's height so the content starts below it; the cast
     * requires llState to sit in a RelativeLayout.
     */
    private void initHigh() {
        //获取状态栏占位布局的参数
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        //高度设为状态栏高度
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        //更新布局
        llState.setLayoutParams(item_bar);
    }

    /**
     * Searches for places matching the fix's AOI name within the fix's city, limited to a 200 m
     * circle around the fix, and asks for page 1 with at most four results; the search runs
     * asynchronously and reports to onPoiSearched.
     */
    private void nearLocation(AMapLocation aMapLocation) {
        double dLatitude = aMapLocation.getLatitude();//纬度
        double dLongtitude = aMapLocation.getLongitude();//经度
        int currentPage = 1;
        //构造poiSearch对象,指定要查找的城市，即当前城市
        //keyWord表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query(aMapLocation.getAoiName(), "", aMapLocation.getCity());
        query.setPageSize(4);//设置每页显示的数量
        query.setPageNum(currentPage);
        PoiSearch poiSearch = new PoiSearch(this, query);
        //设置查找的中心点和范围半径（米）
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(dLatitude, dLongtitude), 200));
        poiSearch.setOnPoiSearchListener(LocationActivity.this);
        poiSearch.searchPOIAsyn();
    }


    //AMapLocationListener类，用于接收定位结果, 未开启GPS时只提示
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Runs for each fix. When GPS is off it only shows a toast and ignores the fix, even a
        // valid one. Error code 0 marks success, and then the AOI name is shown and the nearby
        // search starts; any other code is only logged.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (!isGpsEnabled(getApplicationContext()))
                Utils.toastMessage(getApplicationContext(), "未开启GPS");
            else if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    locationTv.setText(aMapLocation.getAoiName());
                    nearLocation(aMapLocation);
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"

                            + aMapLocation.getErrorCode() + ", errInfo:"

                            + aMapLocation.getErrorInfo());
                }
            }
        }

    };

    /**
     * 是否启用GPS设备
     *
     * @param context
     * @return
     */
    private boolean isGpsEnabled(Context context) {
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager counts as GPS disabled.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Creates a new client on each call. The options set after the first startLocation (high
     * accuracy, latest single fix, address info, no cache) take effect through the second
     * setLocationOption and startLocation at the end.
     */
    public void getLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //允许模拟位置
        mLocationOption.setMockEnable(true);
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    @OnClick({R.id.ll_location_more_address, R.id.ll_location_search, R.id.iv_location_back, R.id.ll_location_again, R.id.tv_location_add_address, R.id.ll_open, R.id.ll_close})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // ll_open and ll_close swap visibility, so exactly one of them shows. Expanding shows
            // every address; collapsing shows mAddressListFour, or the full list when it has four
            // or fewer.
            case R.id.ll_open:
                //显示全部
                Log.e("mList", list.size() + "--ll_open-");
                isOpen = true;
                ll_open.setVisibility(View.GONE);
                ll_close.setVisibility(View.VISIBLE);
                Log.e("mList", list.size() + "--ll_opentrue-");
                myAddressListAdapter.refreshDatas(mAddressList);
                break;
            case R.id.ll_close:
                //显示四条
                Log.e("mList", list.size() + "--ll_close-");
                isOpen = false;
                ll_open.setVisibility(View.VISIBLE);
                ll_close.setVisibility(View.GONE);
                Log.e("mList", list.size() + "--ll_closetrue-");
                // A null mAddressList, before any load has finished, also selects
                // mAddressListFour, which is still empty at that point.
                myAddressListAdapter.refreshDatas(mAddressList == null || mAddressList.size() > 4 ? mAddressListFour : mAddressList);
                break;
            case R.id.ll_location_more_address:
                //更多地址
                intent = new Intent(LocationActivity.this, MoreAddressMapActivity.class);
                intent.putExtra("pageForm", pageForm);
                startActivity(intent);
                break;
            case R.id.ll_location_search:
                //搜索地址
                intent = new Intent(LocationActivity.this, SearchAddressActivity.class);
                intent.putExtra("pageForm", pageForm);
                startActivity(intent);
                break;
            case R.id.iv_location_back:
                //返回
                finish();
                break;
            case R.id.ll_location_again:
                //重新定位
                mLocationClient.startLocation();
                break;
            case R.id.tv_location_add_address:
                //新增地址
                intent = new Intent(LocationActivity.this, AddAddressActivity.class);
                intent.putExtra("from", "first");
                // Request code 101 is matched in onActivityResult to reload the saved addresses.
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * 停止定位
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (null != mLocationClient) {
            // Stops location updates while the screen is paused.
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        //解析result获取POI信息
        if (list == null || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        // Replaces rather than appends, so each search shows only its own results, at most four
        // given the page size in nearLocation.
        list.clear();
        for (PoiItem poiItem : poiResult.getPois()) {
            LocationInfo locationInfo = new LocationInfo();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            locationInfo.setTitle(poiItem.getTitle());
            locationInfo.setAddress(poiItem.getSnippet());
            locationInfo.setLatitude(latLonPoint.getLatitude());
            locationInfo.setLonTitude(latLonPoint.getLongitude());
            list.add(locationInfo);
            Log.i("名称", poiItem.getTitle());
            Log.i("详细地址", locationInfo.getAddress());
        }
        nearLoactionAdapter.setList(list);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 加载获取地址列表数据成功
     *
     * @param addressListBeen
     */
    @Override
    public void onInitSuccess(AddressListBeen addressListBeen) {
        // Status 200 means success; any other status shows the server's message as a toast and
        // keeps the current list.
        if (addressListBeen.getStatus() == 200) {
            mAddressList = addressListBeen.getData();
            // Example: with 7 addresses, entries 0 to 3 are copied into mAddressListFour and
            // shown; with 3, all three are shown directly. mAddressListFour is rebuilt only in the
            // first case, and ll_close then uses mAddressList in the second.
            if (mAddressList.size()>4){
                mAddressListFour.clear();
                mAddressListFour.add(mAddressList.get(0));
                mAddressListFour.add(mAddressList.get(1));
                mAddressListFour.add(mAddressList.get(2));
                mAddressListFour.add(mAddressList.get(3));
                myAddressListAdapter.refreshDatas(mAddressListFour);
            }else{
                myAddressListAdapter.refreshDatas(mAddressList);
            }
        } else {
            Toast.makeText(this, addressListBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * 添加地址成功
     *
     * @param addAddressBeen
     */
    @Override
    public void onAddAddressSuccess(AddAddressBeen addAddressBeen, int index, int mmm) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDelectSuccess(DeleteAddressBeen userAddressManageBeen, int type) {

    }

    /**
     * 销毁,清空集合
     */
    @Override
    protected void onDestroy() {
        // Clearing and nulling list makes onPoiSearched return early if a search finishes after
        // destruction.
        list.clear();
        list = null;
        if (null != mLocationClient) {
            // Releases the location client; the presenter is detached before super.onDestroy.
            mLocationClient.onDestroy();
        }
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-address screen started with code 101 reloads the
        // list, using the same arguments as initView.
        if (resultCode == RESULT_OK && requestCode == 101) {
            mPresenter.initAddressData(false, false, "1", "200");
        }
    }
}
