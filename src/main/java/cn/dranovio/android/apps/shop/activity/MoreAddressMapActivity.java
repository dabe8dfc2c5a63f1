/*
 * Lets the user pick an address from a map. The first successful fix from the AMap location client
 * starts a POI search for places within 200 m, and the results fill the RecyclerView list. Each
 * time the camera stops, the same search reruns around the new screen centre, and a marker tracks
 * the camera target. Tapping a row either posts a HomeAdressMessage and returns to MainActivity,
 * when a non-empty "pageForm" extra was passed in, or returns the address fields as this
 * activity's result. The search field stays null until the first fix, and onResume and
 * onCameraChangeFinish both read that as "no fix yet".
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.MapLoactionAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.LocationInfo;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.evenbus.HomeAdressMessage;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the map's LocationSource, the location client's listener, the camera listener and the
 * POI search listener, so every callback lands on this one instance and shares its fields.
 */
public class MoreAddressMapActivity extends BaseMvpActivity implements
        LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.map_confirm_address)
    MapView map;
    @BindView(R.id.ll_confirm_address_search)
    LinearLayout llConfirmAddressSearch;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    private RelativeLayout.LayoutParams stateLayoutParams;
    @BindView(R.id.rv_confirm_address)
    RecyclerView mapRv;

    AMap aMap;
    OnLocationChangedListener mListener;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    MyLocationStyle myLocationStyle;
    private Marker mLocMarker;//中心点图标
    private PoiSearch search; //搜索
    /**
     * The same instance is given to the adapter and refilled in onPoiSearched, and item clicks
     * index straight into it, so its positions must match the adapter's rows.
     */
    private List<LocationInfo> list = new ArrayList<>();//地点列表
    private MapLoactionAdapter mapLoactionAdapter;//适配器
    /**
     * Holds an empty string rather than null when the extra is absent, so the click handler only
     * needs an emptiness check.
     */
    private String pageForm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行aMapView.onCreate(savedInstanceState)，创建地图
        map.onCreate(savedInstanceState);
        // 初始化地图
        if (aMap == null) {
            aMap = map.getMap();
        }
        //设置缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        //设置定位监听
        aMap.setLocationSource(this);

        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleId("YOUR_MAP_STYLE_ID"));

        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // Fully transparent stroke and fill hide the accuracy circle while leaving the location
        // dot itself.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setZoomControlsEnabled(false);//控制放大缩小

        //设置定位蓝点的Style
        myLocationStyle.myLocationType(0);//只定位一次
        // This listener drives both the centre-marker tracking and the repeat POI searches after
        // each camera move.
        aMap.setOnCameraChangeListener(this);
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_address_map;
    }

    @Override
    public void initView() {
        //沉浸高度
        initHigh();
        pageForm = getIntent().getStringExtra("pageForm") == null ? "" : getIntent().getStringExtra("pageForm");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mapRv.setLayoutManager(linearLayoutManager);
        mapLoactionAdapter = new MapLoactionAdapter(list, MoreAddressMapActivity.this);
        mapRv.setAdapter(mapLoactionAdapter);

        // Position i comes from the adapter and is used directly on list, which the adapter
        // shares.
        mapLoactionAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {

                // A non-empty pageForm means the choice is broadcast on EventBus instead of
                // returned. CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and
                // closes the activities above it, rather than stacking a new one.
                if (EmptyUtil.isNotEmpty(pageForm)) {
                    // Coordinates travel as strings built by concatenation with "", so a latitude
                    // of 31.2304 is sent as "31.2304".
                    EventBus.getDefault().post(new HomeAdressMessage(list.get(i).getTitle(), "" + list.get(i).getLatitude(), "" + list.get(i).getLonTitude()));
                    Intent intent = new Intent(MoreAddressMapActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    // These five keys must match the ones onActivityResult uses when it forwards a
                    // result from the search screen, since the caller reads both the same way.
                    Intent mIntent = new Intent();
                    mIntent.putExtra("address_name", list.get(i).getAddress());
                    mIntent.putExtra("lontitude", "" + list.get(i).getLonTitude());
                    mIntent.putExtra("latitude", "" + list.get(i).getLatitude());
                    mIntent.putExtra("district", "" + list.get(i).getDistrict());
                    mIntent.putExtra("city", "" + list.get(i).getCity());
                    setResult(RESULT_OK, mIntent);
                }
                // Runs in both branches, so a tap always closes this screen.
                finish();
            }
        });
    }

    /***
     * 沉浸处理
     */
    private void initHigh() {
        // Sizes the spacer to the real status bar height, so content below it clears the
        // full-screen window requested by isUseFullScreenMode.
        stateLayoutParams = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        stateLayoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(stateLayoutParams);
    }

    @OnClick({R.id.iv_back, R.id.ll_confirm_address_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_confirm_address_search:
                Intent intent = new Intent(MoreAddressMapActivity.this, SearchAddressActivity.class);
                intent.putExtra("pageForm", pageForm);
                // Request code 101 is the one onActivityResult checks before forwarding the search
                // screen's result.
                startActivityForResult(intent, 101);
                break;
        }
    }

    //在activity执行onResume时执行aMapView.onResume()，重新绘制加载地图
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
        // Location stopped in onPause resumes while no fix has arrived yet.
        if (mlocationClient != null && search == null) {
            mlocationClient.startLocation();
        }
    }

    //在activity执行onPause时执行aMapView.onPause()，暂停地图的绘制
    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
        // The client is only stopped here, not destroyed, so onResume can restart it; deactivate
        // and onDestroy are what release it.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    //在activity执行onSaveInstanceState时执行MapView.onSaveInstanceState(outState)，保存地图当前的状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    //激活定位
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls this after setMyLocationEnabled(true). The client is built only when none
        // exists, so a repeat call just replaces the listener that receives fixes.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(getApplicationContext());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //允许模拟定位
            mLocationOption.setMockEnable(true);
            // 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            // The client was created just above, so this check always passes. A first request
            // starts here before high-accuracy mode and onceLocationLatest are set. The
            // startLocation at the end of this block then runs again with the completed options.
            if (null != mlocationClient) {
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.stopLocation();
                mlocationClient.startLocation();
            }
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            //启动定位
            mlocationClient.startLocation();
        }
    }

    //停止定位
    @Override
    public void deactivate() {
        // Clearing mListener makes onLocationChanged ignore any late fixes. Nulling the client
        // lets a later activate build a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    //定位成功后回调函数
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        //得到定位后的结果,进行地图定位
        if (mListener != null && amapLocation != null) {
            // Error code 0 means success. Any other code is only logged, and the list and marker
            // are left unchanged. Each success runs nearLocation again, which replaces search with
            // a new PoiSearch.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                //附近的地址
                nearLocation(amapLocation);
                //显示系统小蓝点
                mListener.onLocationChanged(amapLocation);

                //屏幕中心的Marker
                addMarkerInScreenCenter();
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("定位AmapErr", errText);
            }
        }
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        //屏幕中心的Marker的坐标
        if (mLocMarker == null) {
            // Created once, with zIndex 1; later fixes only move it.
            mLocMarker = aMap.addMarker(new MarkerOptions().zIndex(1));
        }
        // An anchor of (0.5, 1.0) puts the bottom-centre of the icon on the point.
        mLocMarker.setAnchor(0.5f, 1.0f);
        // Converts the camera target to screen pixels and pins the marker at that spot.
        Point markerPoint = aMap.getProjection().toScreenLocation(aMap.getCameraPosition().target);
        mLocMarker.setPositionByPixels(markerPoint.x, markerPoint.y);
    }

    /**
     * 释放定位与地图资源
     */
    @Override
    protected void onDestroy() {
        // Releases the location client first, then the MapView, and both before super.onDestroy.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        map.onDestroy();
        super.onDestroy();
    }

    /**
     * 屏幕中心marker 跟随地图移动
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Fires repeatedly while the camera moves. mLocMarker stays null until the first
        // successful fix, so movement before then leaves nothing to update.
        LatLng latLng = cameraPosition.target;
        if (mLocMarker != null) {
            mLocMarker.setPosition(latLng);
        }
    }


    /*
     * 当地图停止后回调函数，列表定位在屏幕中心点
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //定位成功前尚未创建搜索
        if (search == null) {
            return;
        }
        LatLng latLng = cameraPosition.target;
        // Keeps the query from nearLocation (the fix's city, page 1, 20 items) and only moves the
        // 200 m circle to the new centre. The results arrive in onPoiSearched and replace the
        // list.
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 200));
        search.searchPOIAsyn();
    }

    /**
     * 附近的地址 定位后对附近的地址进行搜索
     */
    private void nearLocation(AMapLocation location) {
        double lat = location.getLatitude();//获取纬度
        double lon = location.getLongitude();//获取经度
        // 搜索半径
        int distance = 200;
        // Keyword and type are both empty, so the 200 m bound set below is what narrows the
        // results inside the fix's city.
        PoiSearch.Query query = new PoiSearch.Query("", "", location.getCity());
        // keyword表示搜索字符串，第二个参数表示POI搜索类型，二者选填其一，
        //        city表示POI搜索区域，空字符串代表全国
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        // Assigning search is the signal that a fix has arrived; onResume and onCameraChangeFinish
        // test it for null.
        search = new PoiSearch(this, query);
        search.setOnPoiSearchListener(this);//设置监听
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), distance));//设置搜索区域的中心点以及区域半径
        search.searchPOIAsyn();//执行搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        //搜索失败时没有结果
        if (poiResult == null) {
            return;
        }
        //解析result获取POI信息
        list.clear();
        // At most one page of up to 20 items comes back, because the page size is 20 and no later
        // page is ever requested.
        List<PoiItem> pois = poiResult.getPois();
        // Each POI is copied into a LocationInfo: the snippet becomes the address, and the city
        // and district names come from the item. An empty result leaves the list empty.
        for (PoiItem poiItem : pois) {
            LocationInfo locationInfo = new LocationInfo();
            //名称
            String title = poiItem.getTitle();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            //纬度
            double latitude = latLonPoint.getLatitude();
            //经度
            double longitude = latLonPoint.getLongitude();
            //详细地址
            String address = poiItem.getSnippet();
            locationInfo.setTitle(title);
            locationInfo.setAddress(address);
            locationInfo.setLatitude(latitude);
            locationInfo.setLonTitude(longitude);
            locationInfo.setCity(poiItem.getCityName());//城市
            locationInfo.setDistrict(poiItem.getAdName());//区县
            list.add(locationInfo);
            Log.i("名称", title);
            Log.i("详细地址", address);
            Log.i("哪个区", "" + locationInfo.getDistrict());
            Log.i("哪个市", "" + locationInfo.getCity());
        }
        // The adapter receives the same list instance it was constructed with, now holding the new
        // contents.
        mapLoactionAdapter.setList(list);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 101 is forwarded; any other outcome leaves this screen open.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 101) {
                    Intent mIntent = new Intent();
                    // address_name is copied as is. The other four are prefixed with "", so a
                    // missing extra becomes the text "null".
                    mIntent.putExtra("address_name", data.getStringExtra("address_name"));
                    mIntent.putExtra("lontitude", "" + data.getStringExtra("lontitude"));
                    mIntent.putExtra("latitude", "" + data.getStringExtra("latitude"));
                    mIntent.putExtra("district", "" + data.getStringExtra("district"));
                    mIntent.putExtra("city", "" + data.getStringExtra("city"));
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                break;
        }
    }

    /**
     * The loading and error hooks required by the base class do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
