/*
 * Searches places as the user types. Each non-empty edit starts an asynchronous PoiSearch query,
 * and onPoiSearched refills the list that NearLoactionAdapter displays. Tapping a result depends
 * on the "pageForm" extra. If it is present, the place's title and coordinates are posted as a
 * HomeAdressMessage and MainActivity is brought to the front. Otherwise the address, coordinates,
 * district and city go back to the caller as string extras with RESULT_OK. Both paths then finish
 * this screen.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.NearLoactionAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.LocationInfo;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.evenbus.HomeAdressMessage;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//这是列表位置搜索
public class SearchAddressActivity extends BaseMvpActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.et_address_search)
    EditText etAddressSearch;
    @BindView(R.id.iv_address_search_delete)
    ImageView ivAddressSearchDelete;
    @BindView(R.id.rv_search_key)
    RecyclerView rvSearchKey;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;
    @BindView(R.id.ll_state)
    LinearLayout llState;

    /**
     * Shared with the adapter from its constructor; onPoiSearched clears and refills it in place.
     */
    private List<LocationInfo> list = new ArrayList<>();
    private NearLoactionAdapter nearLoactionAdapter;
    /**
     * Any non-empty value means the search was opened from the home page; an absent extra becomes
     * "".
     */
    private String pageForm = "";
    private RelativeLayout.LayoutParams item_bar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_address;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {

        initHigh();
        //判断是否是主页来的
        pageForm = getIntent().getStringExtra("pageForm") == null ? "" : getIntent().getStringExtra("pageForm");

        //输入框监听
        etAddressSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the delete icon and the list and runs no search. The list keeps
                // its last results until the next search.
                if (editable.toString().isEmpty()) {
                    ivAddressSearchDelete.setVisibility(View.INVISIBLE);
                    rvSearchKey.setVisibility(View.INVISIBLE);
                } else {
                    ivAddressSearchDelete.setVisibility(View.VISIBLE);
                    // Every non-empty edit issues a new search, so typing "abc" starts three
                    // queries.
                    nearLocation(editable.toString());
                    rvSearchKey.setVisibility(View.VISIBLE);
                }
            }
        });

        //列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchKey.setLayoutManager(linearLayoutManager);
        nearLoactionAdapter = new NearLoactionAdapter(list, this);
        // Turns off nested scrolling so the list does not pass its scroll to a scrolling parent.
        rvSearchKey.setNestedScrollingEnabled(false);
        rvSearchKey.setAdapter(nearLoactionAdapter);
        nearLoactionAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (EmptyUtil.isNotEmpty(pageForm))//首页来的
                {
                    // Coordinates are turned into strings by appending "", to match the message's
                    // String arguments.
                    EventBus.getDefault().post(new HomeAdressMessage(list.get(position).getTitle(), list.get(position).getLatitude() + "", list.get(position).getLonTitude() + ""));
                    Intent intent = new Intent(SearchAddressActivity.this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity, removing the
                    // activities above it. The intent is then delivered to that instance instead
                    // of a new one being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // The caller receives the POI snippet as "address_name". The doubles and the
                    // remaining fields are all converted to strings.
                    intent.putExtra("address_name", list.get(position).getAddress());
                    intent.putExtra("lontitude", list.get(position).getLonTitude() + "");
                    intent.putExtra("latitude", list.get(position).getLatitude() + "");
                    intent.putExtra("district", list.get(position).getDistrict() + "");
                    intent.putExtra("city", list.get(position).getCity() + "");
                    setResult(RESULT_OK, intent);
                }
                // Closes this screen after either branch, so the tap is the final action here.
                finish();
            }
        });
    }

    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        item_bar.height = statusBarHeight;
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Back and cancel both close without a result. The delete icon clears the text, which triggers
     * the watcher's empty branch and hides the icon and the list.
     */
    @OnClick({R.id.iv_location_back, R.id.tv_address_search_cancel, R.id.iv_address_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_location_back:
            case R.id.tv_address_search_cancel:
                finish();
                break;
            case R.id.iv_address_search_delete:
                etAddressSearch.getText().clear();
                break;
        }
    }

    private void nearLocation(String key) {

        // Searches for the keyword with an empty category and the city given as the third
        // argument.
        PoiSearch.Query query = new PoiSearch.Query(key, "", "北京");
        // Asks for the first page only, with up to 40 results.
        query.setPageSize(40); // 设置检索数量
        query.setPageNum(1); // 设置页码

        PoiSearch poiSearch = new PoiSearch(this, query);
        // Results come back through onPoiSearched on this activity.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * The result code in i is not read. A null result or a null POI list returns early and leaves
     * the current list unchanged.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LocationInfo locationInfo;
        if (poiResult == null || poiResult.getPois() == null) {
            return;
        }
        list.clear();
        for (PoiItem poiItem : poiResult.getPois()) {

            locationInfo = new LocationInfo();
            // Each POI's coordinates are copied into the row, and its snippet and area name are
            // used as address and district.
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();


            locationInfo.setTitle(poiItem.getTitle());
            locationInfo.setAddress(poiItem.getSnippet());
            locationInfo.setLatitude(latLonPoint.getLatitude());
            locationInfo.setLonTitude(latLonPoint.getLongitude());
            locationInfo.setCity(poiItem.getCityName());
            locationInfo.setDistrict(poiItem.getAdName());
            list.add(locationInfo);

            // Logs each POI's title and address; the tags are the Chinese words for name and
            // detailed address.
            Log.i("名称", poiItem.getTitle());
            Log.i("详细地址", locationInfo.getAddress());
        }
        // Passes the same list instance the adapter was built with.
        nearLoactionAdapter.setList(list);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
