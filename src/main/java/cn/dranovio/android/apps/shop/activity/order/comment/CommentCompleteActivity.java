/*
 * A screen with three tappable views, each of which launches MainActivity. onClick packs the click
 * into an AspectJ join point and hands it to onClickAdvice. That method decides from the last
 * clicked view and shared state in AopClickAspect and AopClickUtil whether to run onClickBody.
 * onClickBody picks the Intent by view id. The join point's static part is built once, when the
 * class loads, before any click can use it.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentCompleteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; onClick makes a fresh
     * JoinPoint from it on each click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @BindView(R.id.my_comment_btn)
    TextView goComment;
    @BindView(R.id.go_home_btn)
    TextView goHome;
    @BindView(R.id.iv_order_all_back)
    ImageView back;

    static {
        initJoinPoints();
    }

    /**
     * Describes the public void onClick(View v) method of this class. If onClick's signature
     * changes, these strings no longer match it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CommentCompleteActivity.java", CommentCompleteActivity.class);
        onClickJoinPoint = factory
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cn.dranovio.android.apps.shop.activity.order.comment.CommentCompleteActivity", "android.view.View", "v",
                "", "void"), 38);
    }

    /**
     * All three views share this activity as their listener, so every click goes through onClick
     * and the debounce below.
     */
    @Override
    public void initView() {
        goComment.setOnClickListener(this);
        goHome.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // this serves as both the join point's this and its target, and v becomes its single
        // argument.
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        onClickAdvice(this, v, point, AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Click debounce: repeated quick clicks on the same view are dropped
    private static final void onClickAdvice(CommentCompleteActivity activity, View view, JoinPoint point,
            AopClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        // makeJP was given one argument, so args[0] is the clicked view. The empty case yields
        // null.
        Object[] args = proceedingPoint.getArgs();
        View clickedView;
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // Example: a tap on goHome after a tap on back always runs, because the two views differ.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(activity, view, proceedingPoint);
            // Only this branch sets lastClickTime in this method. The same-view branches leave it
            // unchanged here.
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(activity, view, proceedingPoint);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(activity, view, proceedingPoint);
        }
        // Recorded after every click, whether it ran or was dropped, so the next click is compared
        // against this view.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private static final void onClickBody(CommentCompleteActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            // Clears activities above an existing MainActivity in the task and passes intent_main
            // so MainActivity can pick the tab or page to show.
            case R.id.my_comment_btn:
                //我的评论
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("intent_main", "CommentMyActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.go_home_btn:
                // FLAG_ACTIVITY_SINGLE_TOP alone only reuses a MainActivity already on top. Unlike
                // the comment button, it does not clear activities above one. This activity does
                // not finish itself.
                activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case R.id.iv_order_all_back:
                activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            default:
                break;
        }
    }

    /**
     * Layout resource for this screen; it must contain the three ids bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_complete;
    }
}
