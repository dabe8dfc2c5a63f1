package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.bean.SearchGoodsBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for a search row's store entry. It holds the row's item so the click opens that
 * item's store.
 */
class SearchGoodsAdapter$1 implements View.OnClickListener {
	final SearchGoodsAdapter adapter;
	private static JoinPoint.StaticPart onClickJoinPoint = null;
	final SearchGoodsBean.Bean.DataBean.ContentBean item;
	@Override
	public void onClick(View v) {
		// The click is wrapped in a join point so AopClickAspect decides whether the body runs.
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		onClickAdvice(this, v, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	// Runs the click body through AopClickAspect's repeated-click filter
	private static final void onClickAdvice(final SearchGoodsAdapter$1 listener, View view, final JoinPoint joinPoint, final AopClickAspect aspect, final ProceedingJoinPoint proceedingJoinPoint) {
		Log.e(AopClickAspect.tagOf(aspect), "onClickLitener: ");
		Object[] args = proceedingJoinPoint.getArgs();
		View clickedView;
		// With no arguments, the clicked view counts as null.
		if (args.length == 0) {
			clickedView = null;
		} else {
			clickedView = (View) args[0];
		}
		// A click on a different view from the last one always runs and stamps lastClickTime. A
		// repeat on the same view runs once if the aspect's isDoubleClick flag is set, clearing
		// the flag. Otherwise it runs only when AopClickUtil.isDoubleClick() returns false.
		if (clickedView != AopClickAspect.lastViewOf(aspect)) {
			onClickBody(listener, view, proceedingJoinPoint);
			AopClickUtil.lastClickTime = System.currentTimeMillis();
		} else if (AopClickAspect.isDoubleClickOf(aspect)) {
			onClickBody(listener, view, proceedingJoinPoint);
			AopClickAspect.setDoubleClick(aspect, false);
		} else if (!AopClickUtil.isDoubleClick()) {
			onClickBody(listener, view, proceedingJoinPoint);
		}
		// The view is recorded after the decision, so the next click is compared against this one
		// even when this click was dropped.
		AopClickAspect.setLastView(aspect, clickedView);
	}
	static {
		initJoinPoints();
	}
	private static void initJoinPoints() {
		Factory factory = new Factory("SearchGoodsAdapter.java", SearchGoodsAdapter$1.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.adapter.SearchGoodsAdapter$1", "android.view.View", "v", "", "void"), 48);
	} 
	SearchGoodsAdapter$1(final SearchGoodsAdapter adapter, final SearchGoodsBean.Bean.DataBean.ContentBean item) {
		this.adapter = adapter;
		this.item = item;
	}
	private static final void onClickBody(final SearchGoodsAdapter$1 listener, View view, final JoinPoint joinPoint) {
		Intent intent;
		(intent = new Intent(view.getContext(), ShopDetailActivity.class)).putExtra("shop_id", listener.item.getStoreId());
		view.getContext().startActivity(intent);
	}
}
