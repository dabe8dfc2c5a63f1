/*
 * Shows a promoter's stores in a paged list that can be filtered by type, a goods checkbox, a
 * creation date range and a search keyword. It can also switch to a separate list of entries
 * awaiting completion. Every filter change resets the maxId cursor to "0" and reloads, and refresh
 * does the same, while load-more reuses the cursor the last response returned, ten items per page.
 * Which list is active is read back from the text color of the unconfirmed button, so handlers
 * that return to the store list first set it to grey. Two popups, a type list and a date-range
 * picker, feed status, startTime and endTime into the next request.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.PromoterAdapter;
import cn.dranovio.android.apps.shop.adapter.PromoterStoreAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.PromoterStoreListBean;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * The activity itself is the listener for pull-to-refresh and load-more, the six date pickers, the
 * filter and popup buttons, the list's child clicks and the type popup's dismissal.
 */
public class PromoterActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener, NumberPicker.Formatter, NumberPicker.OnValueChangeListener, NumberPicker.OnScrollListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, PopupWindow.OnDismissListener {
    @BindView(R.id.promoter_store_back)
    ImageView back;
    @BindView(R.id.promoter_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.promoter_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Entries of the type popup; an entry's index becomes status, so the order in which onClick
     * rebuilds them fixes the value sent to the server.
     */
    List<String> typeList;
    @BindView(R.id.promoter_search_text)
    EditText searchText;
    @BindView(R.id.promoter_type_btn)
    TextView typeText;
    @BindView(R.id.hasgoods_btn)
    CheckedTextView hasGoods;
    @BindView(R.id.promoter_time_btn)
    TextView promoterTimeBtn;
    @BindView(R.id.promoter_unconfirmed)
    TextView promoterUnconfirmedBtn;

    @BindView(R.id.promoter_serfh_btn)
    TextView promoterSerfhBtn;
    /**
     * Mirrors hasGoods.isChecked(); the store request sends its negation, so a checked box sends
     * false and an unchecked one sends true.
     */
    private boolean isGoods = false;
    /**
     * Holds only the date-range popup, whose cancel, reset and submit buttons read this field; the
     * type popup uses a local variable instead.
     */
    private PopupWindow popupWindow;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker yearEndPicker;
    private NumberPicker monthEndPicker;
    private NumberPicker dayEndPicker;
    /**
     * Paging cursor; "0" means the next response replaces the list, and any other value means it
     * is appended. Each successful non-empty response overwrites it with the server's maxId.
     */
    private String maxId = "0";
    /**
     * Index of the chosen entry in typeList, sent only with the store list request.
     */
    private int status = 0;//类型状态
    private String searchName;
    /**
     * Like endTime, null until a range is submitted or reset; submit writes "yyyy-MM-dd 00:00:00"
     * and reset writes an empty string.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间

    @Override
    public int getLayoutId() {
        return R.layout.activity_promoter;
    }

    @Override
    public void initView() {
        // Click listeners go on first, then the adapter; autoRefresh on the last line triggers
        // onRefresh, which loads the first page.
        initOnClick();
        adapter = new PromoterStoreAdapter();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        typeList = new ArrayList<>();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.autoRefresh();

    }

    private void initOnClick() {
        back.setOnClickListener(this);
        hasGoods.setOnClickListener(this);
        promoterTimeBtn.setOnClickListener(this);
        promoterUnconfirmedBtn.setOnClickListener(this);
        promoterSerfhBtn.setOnClickListener(this);
        typeText.setOnClickListener(this);
        // Pressing the keyboard's search action hides the keyboard and starts a refresh, which
        // reads searchText again inside the request.
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // With an empty field the refresh is skipped only while the hint still equals
                    // the product-name prompt; with any other hint an empty keyword is searched.
                    String s = searchText.getText().toString().trim();
                    String string = "";
                    if (searchText.getHint() != null)
                        string = searchText.getHint().toString().trim();
                    //为空的话就要提示关键字
                    if (s.isEmpty() && string.equals("请输入商品名称")) {
                        ToastUtils.show("请输入关键字");
                    } else {
                        mRefreshLayout.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    //获取一级推广列表接口
    private void netPromoterStoreList() {
        // Clears any earlier no-more-data state so load-more works again after a filter change.
        // The keyword is read from the field at request time.
        mRefreshLayout.setNoMoreData(false);
        ProgressDialog.getInstance().show(this);
        searchName = searchText.getText().toString();
        // All filters go into one request: keyword, status index, negated goods flag, the date
        // range (null or empty when unset), the cursor and a page size of 10.
        EasyHttp.post(this)
                .api(new PromoterStoreListBean(0)
                        .setName(searchName)
                        .setStatus(status)
                        .setHasGoods(!isGoods)
                        .setEndTime(endTime)
                        .setStartTime(startTime)
                        .setMaxId(maxId)
                        .setLength(10))
                .request(new HttpCallback<PromoterStoreListBean.Bean>(this) {
                    // Runs once the request finishes and closes the progress dialog along with
                    // both the refresh and load-more indicators, whichever one started the call.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(PromoterStoreListBean.Bean bean) {
                        // Any status other than 10000 shows the server's message and leaves the
                        // list and cursor unchanged.
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                        } else {
                            // An empty page sets the empty view on any page, not only the first;
                            // the adapter data is still replaced or appended below.
                            if (bean.getData().getContent().size() == 0) adapter.setEmptyView(Utils.setEmptyView(PromoterActivity.this, R.mipmap.search_empty_store,
                                    "抱歉，未找到相关店铺"));
                            // A "0" cursor marks a refresh or filter change, so the page replaces
                            // the list. The no-more-data check runs only on later pages, so a
                            // short first page still leaves load-more enabled.
                            if (maxId.equals("0")) {
                                maxId = bean.getData().getMaxId();
                                adapter.setNewData(bean.getData().getContent());
                            } else {
                                maxId = bean.getData().getMaxId();
                                // Example: a later page with 7 items is appended and the footer
                                // switches to no more data; a page of exactly 10 leaves load-more
                                // on.
                                if (bean.getData().getContent().size() < 10) mRefreshLayout.setNoMoreData(true);
                                adapter.addData(bean.getData().getContent());
                            }
                        }

                    }
                });
    }

    //获取待完善列表接口
    private void netPromoterConfirmList() {
        // Same reset and dialog as the store list, but this request sends only the cursor and page
        // size; keyword, status, goods flag and dates are not sent.
        mRefreshLayout.setNoMoreData(false);
        ProgressDialog.getInstance().show(this);
        searchName = searchText.getText().toString();
        EasyHttp.post(this)
                .api(new PromoterStoreListBean(1)
                        .setMaxId(maxId)
                        .setLength(10))
                .request(new HttpCallback<PromoterStoreListBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(PromoterStoreListBean.Bean bean) {
                        // Same success test as the store list; with data, a page under 10 items
                        // ends load-more even when it is the first page.
                        if (bean.getStatus() != 10000) {
                            ToastUtils.show(bean.getMsg());
                        } else if (bean.getData() != null && bean.getData().getContent().size() != 0) {
                            if (bean.getData().getContent().size() < 10)
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            if (maxId.equals("0")) {
                                maxId = bean.getData().getMaxId();
                                adapter.setNewData(bean.getData().getContent());
                            } else {
                                maxId = bean.getData().getMaxId();
                                adapter.addData(bean.getData().getContent());
                            }
                        } else if (!maxId.equals("0")) {
                            // An empty page after the first one only ends load-more.
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // A null or empty first page clears the list and shows the empty view.
                            // maxId keeps its value.
                            adapter.setNewData(null);
                            adapter.setEmptyView(Utils.setEmptyView(PromoterActivity.this, R.mipmap.search_empty_store,
                                    "抱歉，未找到相关店铺"));
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.promoter_store_back:
                finish();
                break;
            //待完善
            case R.id.promoter_unconfirmed:
                // Switches to the awaiting-completion list: the cursor resets, the goods box is
                // unchecked, and the green text color set here is what onRefresh and onLoadMore
                // later test to keep loading this list.
                maxId = "0";
                hasGoods.setChecked(false);
                isGoods = hasGoods.isChecked();
                promoterUnconfirmedBtn.setTextColor(getResources().getColor(R.color.color_02C557));
                netPromoterConfirmList();
                break;
            //创建时间
            case R.id.promoter_time_btn:
                //时间选择器
                showDataPopupWindow();
                break;
            //已申请开店
            case R.id.hasgoods_btn:
                // Grey marks the store list as active again before the goods box toggles and the
                // first page reloads.
                promoterUnconfirmedBtn.setTextColor(getResources().getColor(R.color.color_999999));
                hasGoods.setChecked(!hasGoods.isChecked());
                isGoods = hasGoods.isChecked();
                maxId = "0";
                netPromoterStoreList();
                break;
            //按类型查询
            case R.id.promoter_type_btn:

                // Rebuilt on every click, so the list always holds these eight entries in this
                // order; their positions 0 to 7 become status.
                typeList = new ArrayList<>();
                typeList.add("全部");
                typeList.add("未通过");
                typeList.add("待完善");
                typeList.add("待审核");
                typeList.add("审核中");
                typeList.add("待验证");
                typeList.add("已入驻");
                typeList.add("已到期");
                showPopupWindow();
                break;
            //搜索
            case R.id.promoter_serfh_btn:
                promoterUnconfirmedBtn.setTextColor(getResources().getColor(R.color.color_999999));
                maxId = "0";
                netPromoterStoreList();
                break;
            //时间的取消
            case R.id.promoter_cancel_btn:
                // Cancel only closes the date popup; the stored range stays as it was.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            //时间的重置
            case R.id.promoter_reset_btn:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Reset clears both dates to empty strings and reloads the first page of the store
                // list, without changing the unconfirmed button's color.
                startTime = "";
                endTime = "";
                maxId = "0";
                netPromoterStoreList();
                break;
            //时间的提交
            case R.id.promoter_submit_btn:
                promoterUnconfirmedBtn.setTextColor(getResources().getColor(R.color.color_999999));
                // Pads months and days to two digits, for example 7 becomes "07".
                DecimalFormat df = new DecimalFormat("00");
                // The range must end at least one day after it starts. A later end year passes
                // with any month and day. In the same year the end month must not be earlier, and
                // in the same month the end day must be later. Example: 2022-07-05 to 2022-07-05
                // is rejected, while 2022-07-05 to 2022-07-06 and 2022-12-31 to 2023-01-01 pass.
                if (yearEndPicker.getValue() < yearPicker.getValue()) {
                    ToastUtils.show("开始时间不能大于结束时间");
                    return;
                } else {
                    if (yearEndPicker.getValue() == yearPicker.getValue()) {
                        if (monthPicker.getValue() > monthEndPicker.getValue()) {
                            ToastUtils.show("开始时间不能大于结束时间");
                            return;
                        } else {
                            if (monthPicker.getValue() == monthEndPicker.getValue() && dayPicker.getValue() >= dayEndPicker.getValue()) {
                                ToastUtils.show("结束时间必须大于开始时间");
                                return;
                            }
                        }
                    }
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Example: the pickers' defaults 2022, 7 and 5 give "2022-07-05 00:00:00"; both
                // bounds use midnight.
                startTime = (yearPicker.getValue() + "-" + df.format(monthPicker.getValue()) + "-" + df.format(dayPicker.getValue()) + " 00:00:00");
                endTime = (yearEndPicker.getValue() + "-" + df.format(monthEndPicker.getValue()) + "-" + df.format(dayEndPicker.getValue()) + " 00:00:00");
                maxId = "0";
                netPromoterStoreList();
                break;

        }
    }

    /**
     * Opens the type list under typeText and shows an up arrow; onDismiss restores the down arrow.
     */
    private void showPopupWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popwin_promoter, null);
        // The view passed here is replaced by the inflated layout in setContentView below, and
        // this local window shadows the popupWindow field.
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.mainLayout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(this);
        popupWindow.setContentView(inflate);
        popupWindow.setFocusable(true); //外部不可点击
        popupWindow.setTouchable(true); // 可触摸的
        RecyclerView recyclerView = inflate.findViewById(R.id.promoter_list);
        final PromoterAdapter adapter;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter = new PromoterAdapter());
        adapter.setNewData(typeList);
        // Passes the current label so the adapter can mark the entry matching the type shown.
        adapter.setCheck(typeText.getText().toString());

        //条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                promoterUnconfirmedBtn.setTextColor(getResources().getColor(R.color.color_999999));
                // The tapped position is stored as status, and the label takes the entry's text.
                // The list then returns to the store list from its first page.
                status = position;
                typeText.setText(adapter1.getItem(position) + "");
                maxId = "0";
                netPromoterStoreList();
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(typeText);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bd_promoter_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //只放右边
        typeText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Builds new pickers on every opening, so earlier choices are lost and the defaults return.
     */
    private void showDataPopupWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pw_promoter_time, null);
        initPicker(inflate);
        initPupopOnclinc(inflate);
        popupWindow = new PopupWindow(findViewById(R.id.promoter_layout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(inflate);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // A background together with setOutsideTouchable lets a touch outside the popup dismiss
        // it, which also runs the listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity to half opacity while the popup shows; the dismiss listener above sets
        // alpha back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.update();
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    private void initPupopOnclinc(View view) {
        TextView timeReset = view.findViewById(R.id.promoter_reset_btn);
        TextView timeCancel = view.findViewById(R.id.promoter_cancel_btn);
        TextView timeSubmit = view.findViewById(R.id.promoter_submit_btn);
        timeSubmit.setOnClickListener(this);
        timeCancel.setOnClickListener(this);
        timeReset.setOnClickListener(this);
    }

    /**
     * Wires each picker to this activity's formatter, value listener and scroll listener. Both
     * sides default to 2022, month 7, day 5, and the day maximum starts at 31 until a year or
     * month change calls updateDayMax.
     */
    private void initPicker(View view) {
        /**
         * 开始时间
         */
        yearPicker = view.findViewById(R.id.year_picker);
        yearPicker.setFormatter(this);
        yearPicker.setOnValueChangedListener(this);
        yearPicker.setOnScrollListener(this);
        // The start year spans 2000–2023 and the end year 2000–2025. Days run to the last day
        // of the chosen month.
        yearPicker.setMaxValue(2023);
        yearPicker.setMinValue(2000);
        yearPicker.setValue(2022);
        monthPicker = view.findViewById(R.id.month_picker);
        monthPicker.setFormatter(this);
        monthPicker.setOnValueChangedListener(this);
        monthPicker.setOnScrollListener(this);
        monthPicker.setMaxValue(12);
        monthPicker.setMinValue(1);
        monthPicker.setValue(7);
        dayPicker = view.findViewById(R.id.day_picker);
        dayPicker.setFormatter(this);
        dayPicker.setOnValueChangedListener(this);
        dayPicker.setOnScrollListener(this);
        dayPicker.setMaxValue(31);
        dayPicker.setMinValue(1);
        dayPicker.setValue(5);

        /**
         * 结束时间
         */
        yearEndPicker = view.findViewById(R.id.year_picker_end);
        yearEndPicker.setFormatter(this);
        yearEndPicker.setOnValueChangedListener(this);
        yearEndPicker.setOnScrollListener(this);
        yearEndPicker.setMaxValue(2025);
        yearEndPicker.setMinValue(2000);
        yearEndPicker.setValue(2022);
        monthEndPicker = view.findViewById(R.id.month_picker_end);
        monthEndPicker.setFormatter(this);
        monthEndPicker.setOnValueChangedListener(this);
        monthEndPicker.setOnScrollListener(this);
        monthEndPicker.setMaxValue(12);
        monthEndPicker.setMinValue(1);
        monthEndPicker.setValue(7);
        dayEndPicker = view.findViewById(R.id.day_picker_end);
        dayEndPicker.setFormatter(this);
        dayEndPicker.setOnValueChangedListener(this);
        dayEndPicker.setOnScrollListener(this);
        dayEndPicker.setMaxValue(31);
        dayEndPicker.setMinValue(1);
        dayEndPicker.setValue(5);

    }

    /**
     * A refresh always restarts from the first page of whichever list the button color marks as
     * active.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        maxId = "0";
        // Compares the rendered color, so only a text color equal to 0xff02C557 selects the
        // awaiting-completion list; any other color loads the store list.
        if (promoterUnconfirmedBtn.getCurrentTextColor() == 0xff02C557) {
            netPromoterConfirmList();
        } else {
            netPromoterStoreList();
        }
    }

    /**
     * Load-more keeps maxId, so the request continues after the last item the server returned.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (promoterUnconfirmedBtn.getCurrentTextColor() == 0xff02C557) {
            netPromoterConfirmList();
        } else {
            netPromoterStoreList();
        }
    }

    /**
     * Shared by initView and both response handlers; its data is replaced on a first page and
     * appended to on later ones.
     */
    PromoterStoreAdapter adapter;

    /**
     * 滑动选择器的数字格式化，个位数前补0
     *
     * @param value
     * @return
     */
    @Override
    public String format(int value) {
        // Values from 10 up, including years, show unchanged; only 0 to 9 gain the leading zero,
        // for example 5 shows as "05".
        String tmpStr = String.valueOf(value);
        Log.i(TAG, "format: value");
        if (value < 10) {
            tmpStr = "0" + tmpStr;
        }
        return tmpStr;
    }

    /**
     * Log tag used by the picker callbacks.
     */
    String TAG = "EasyHttp";

    /**
     * 此方法主要是用来监听滑动选择器上面的值的变化
     *
     * @param picker 滑动的控件
     * @param oldVal 原来的值
     * @param newVal 滑动后的新值
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Log.i(TAG, "onValueChange: 原来的值 " + oldVal + "--新值: " + newVal);
        // A change to the start year or month recomputes the start day maximum, and the end side
        // is handled separately; day changes need nothing.
        if (picker == yearPicker || picker == monthPicker) {
            updateDayMax(yearPicker, monthPicker, dayPicker);
        } else if (picker == yearEndPicker || picker == monthEndPicker) {
            updateDayMax(yearEndPicker, monthEndPicker, dayEndPicker);
        }
    }

    /**
     * Sets the day picker's upper bound to the length of the chosen month, leap years included.
     */
    private void updateDayMax(NumberPicker year, NumberPicker month, NumberPicker day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months count from 0, hence the minus one, and clear() drops the current time
        // fields first. Example: year 2024, month 2 gives 29 days, while year 2023, month 2 gives
        // 28.
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }


    /**
     * 此方法主要是用来监听滑动选择器上面的状态变化
     * @param view 滑动的控件
     * @param scrollState 滑动状态
     */

    @Override
    public void onScrollStateChange(NumberPicker view, int scrollState) {
        // Only logs the scroll state; nothing else depends on it.
        switch (scrollState) {
            case NumberPicker.OnScrollListener.SCROLL_STATE_IDLE:
                //此时不滑动
                Log.i(TAG, "onScrollStateChange: 不滑动");
                break;
            case NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                //滑动中
                Log.i(TAG, "onScrollStateChange: 滑动中");
                break;
            case NumberPicker.OnScrollListener.SCROLL_STATE_FLING:
                //后续滑动
                Log.i(TAG, "onScrollStateChange: 后续滑动");
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped store; only its entry button opens BDStoreActivity, passing the store's
        // name as "store_name" and its id as "storeId".
        PromoterStoreListBean.Bean.DataBean.ContentBean item = (PromoterStoreListBean.Bean.DataBean.ContentBean) adapter.getItem(position);
        if (view.getId() == R.id.promoter_store_entry_shop) {
            startActivity(new Intent(this, BDStoreActivity.class).putExtra("store_name", item.getName()).putExtra("storeId", item.getId()));
        }

    }

    @Override
    public void onDismiss() {
        // Runs when the type popup closes and puts the down arrow back on the right of typeText,
        // undoing the up arrow set in showPopupWindow.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bd_promoter_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //只放右边
        typeText.setCompoundDrawables(null, null, drawable, null);
    }
}
