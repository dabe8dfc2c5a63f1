/*
 * Lets the user choose which goods of an order go into an after-sale request, set a quantity for
 * each, and go on to AfterTypeActivity as an exchange or a refund. initView reads the order from
 * the "after_bean" extra and lists its goods. Row taps add or remove goods in intentList and
 * change the count both in the row and in the item through setCartNum. Clicks on back, exchange
 * and refund go through a double-click guard built from AopClickAspect join points before
 * handleClick acts on them. The join-point descriptions are built in a static initializer, so they
 * exist before any click arrives.
 */
package cn.dranovio.android.apps.shop.activity.order.after;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AfterGoodsCheckAdapter;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AfterBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AfterGoodsCheckActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    @BindView(R.id.after_back)
    ImageView back;
    @BindView(R.id.exchange_btn)
    TextView exchange;
    @BindView(R.id.refund_btn)
    TextView refund;
    @BindView(R.id.after_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The order read from the intent. Its goods list feeds the adapter, and the same object is
     * forwarded to the next screen.
     */
    private AfterBean.Bean.DataBean bean;
    /**
     * Goods the user has ticked, in tick order. These are the adapter's own item objects, so
     * quantity changes made later with setCartNum also show in this list.
     */
    List<AfterBean.Bean.DataBean.AfterGoodsListBean> intentList = new ArrayList<>();
    AfterGoodsCheckAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after;
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        exchange.setOnClickListener(this);
        refund.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The screen must be started with an "after_bean" extra of this type, because the next
        // line calls a method on the result.
        bean = (AfterBean.Bean.DataBean) getIntent().getSerializableExtra("after_bean");
        adapter = new AfterGoodsCheckAdapter(bean.getAfterGoodsList());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Anything thrown during the aspect call or the handling below is caught and rethrown
        // unchanged through rethrow, so checked exceptions pass out without being wrapped.
        try {
            // Lets the click aspect allow repeated taps on item children
            JoinPoint point = Factory.makeJP(itemChildClickJoinPoint, this, this,
                    new Object[]{adapter, view, Conversions.intObject(position)});
            AopClickAspect.aspectOf().beforeEnableDoubleClcik(point);
            AfterBean.Bean.DataBean.AfterGoodsListBean item = (AfterBean.Bean.DataBean.AfterGoodsListBean)
                    adapter.getItem(position);
            // Both views are taken from the row at this position, so the count logic works from
            // the text the row currently shows.
            TextView num = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.item_after_num);
            CheckBox checkBox = (CheckBox) adapter.getViewByPosition(mRecyclerView, position, R.id.item_after_select);
            switch (view.getId()) {
                case R.id.item_after_select:
                    Log.v("EasyHttp", checkBox.isChecked() + item.getGoodsName());
                    // A CheckBox toggles its state before its click listener runs, so isChecked
                    // already gives the new state. Checked adds the item and unchecked removes it.
                    if (checkBox.isChecked()) {
                        intentList.add(item);
                    } else {
                        // remove(Object) drops only the first equal element. It does nothing if
                        // the item was never added.
                        intentList.remove(item);
                    }
                    break;
                case R.id.item_after_jian:
                    // The floor is 1. If the row shows "1", the code shows a toast and the count
                    // stays. If it shows "3", the text becomes "2" and cartNum becomes 2.
                    if (Integer.parseInt(num.getText().toString()) == 1) {
                        ToastUtils.show("不能小于1件商品");
                        break;
                    } else {
                        // The count is re-parsed from the row text each time. Non-numeric text
                        // throws NumberFormatException, which the catch rethrows.
                        num.setText(("" + (Integer.parseInt(num.getText().toString()) - 1)));
                        item.setCartNum(Integer.parseInt(num.getText().toString()));
                    }
                    break;
                case R.id.item_after_add:
                    // The ceiling is the item's goodsNum. With goodsNum 3 and "3" shown, the code
                    // shows a toast; with "2" shown, the row becomes "3" and cartNum becomes 3.
                    if (Integer.parseInt(num.getText().toString()) == item.getGoodsNum()) {
                        ToastUtils.show("不能大于" + item.getGoodsNum() + "件商品");
                        break;
                    } else {
                        num.setText(("" + (Integer.parseInt(num.getText().toString()) + 1)));
                        item.setCartNum(Integer.parseInt(num.getText().toString()));

                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        // Instead of acting directly, this wraps the view in a join point and hands it to the
        // guard, which decides whether handleClick runs.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        onClickAdvice(this, v, AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Double-click guard woven around onClick by AopClickAspect
    private static void onClickAdvice(AfterGoodsCheckActivity activity, View view, AopClickAspect aspect,
            ProceedingJoinPoint point) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        // The clicked view is read back from the join point arguments. With no arguments it is
        // null, which counts as different from any real last view.
        Object[] args = point.getArgs();
        View clickedView;
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // A view different from the last one is always handled and records the click time. If the
        // same view is clicked again, it is handled when the aspect's double-click flag is set,
        // and that clears the flag so it applies once. Otherwise it is handled only if
        // AopClickUtil.isDoubleClick() returns false.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            activity.handleClick(view);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            activity.handleClick(view);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            activity.handleClick(view);
        }
        // The last view is updated on every call, whether or not the click was handled, so the
        // next comparison is against this view.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private void handleClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.after_back:
                finish();
                break;
            case R.id.exchange_btn:
                // At least one ticked item is required before the next screen opens.
                if (intentList.size() < 1) {
                    ToastUtils.show("请选择商品");
                } else {
                    // The list is sent as an Object array under "intent_after_list", together with
                    // the whole order. The exchange and refund branches differ only in the
                    // "intent_after_type" value.
                    bundle.putSerializable("intent_after_list", intentList.toArray());
                    startActivity(new Intent(this, AfterTypeActivity.class)
                            .putExtras(bundle)
                            .putExtra("after_bean", bean)
                            .putExtra("intent_after_type", "exchange"));
                }
                break;
            case R.id.refund_btn:
                if (intentList.size() < 1) {
                    ToastUtils.show("请选择商品");
                } else {
                    Log.v("EasyHttp", intentList.size() + "");
                    bundle.putSerializable("intent_after_list", intentList.toArray());
                    startActivity(new Intent(this, AfterTypeActivity.class)
                            .putExtras(bundle)
                            .putExtra("after_bean", bean)
                            .putExtra("intent_after_type", "refund"));
                }
                break;
        }
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, is thrown as is.
     * The RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static descriptions of the two guarded methods. Each click pairs one of them with its live
     * arguments through Factory.makeJP.
     */
    private static JoinPoint.StaticPart itemChildClickJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Both static parts describe method executions on this class, by name, parameter types,
     * parameter names and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AfterGoodsCheckActivity.java", AfterGoodsCheckActivity.class);
        itemChildClickJoinPoint = factory
                .makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onItemChildClick",
                                "cn.dranovio.android.apps.shop.activity.order.after.AfterGoodsCheckActivity",
                                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position",
                                "", "void"),
                        65);
        onClickJoinPoint = factory
                .makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onClick",
                                "cn.dranovio.android.apps.shop.activity.order.after.AfterGoodsCheckActivity",
                                "android.view.View", "v",
                                "", "void"),
                        100);
    }

}
