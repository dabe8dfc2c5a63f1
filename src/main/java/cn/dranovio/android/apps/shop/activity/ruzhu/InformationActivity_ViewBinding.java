/*
 * Connects InformationActivity's annotated fields to views found under a root view, routes their
 * clicks to the activity's onClick methods, and undoes both in unbind. The single-argument
 * constructor uses the window's decor view as the root. Each view is looked up by id as required,
 * so a missing view or a view of the wrong type fails at binding time, and the failure names the
 * field involved. The six clickable views are also kept in private fields, and the root gets its
 * own listener; unbind can run only once.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * This field and the five like it keep the clickable views so unbind can detach their listeners,
   * because unbind nulls the target's own fields before it reaches that step.
   */
  private View view7f0901d0;

  private View view7f0902e0;

  private View view7f0902df;

  private View view7f0902e2;

  private View view7f0902e1;

  private View view7f090822;

  /**
   * Holds the root view so that unbind can clear the listener set on it.
   */
  private View viewSource;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searching from the decor view lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up first, cast into the field, stored and then
    // given a listener.
    View view;
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // The description string names both the field and the onClick method, since this view serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d0 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the activity's switch can choose the action by its id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ettRetailInformationName = Utils.findRequiredViewAsType(source, R.id.ett_retail_information_name, "field 'ettRetailInformationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_retail_shop_information, "field 'llRetailShopInformation' and method 'onClick'");
    target.llRetailShopInformation = Utils.castView(view, R.id.ll_retail_shop_information, "field 'llRetailShopInformation'", RelativeLayout.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRetailQualificationsName = Utils.findRequiredViewAsType(source, R.id.tv_retail_qualifications_name, "field 'tvRetailQualificationsName'", TextView.class);
    target.ettRetailQualificationsName = Utils.findRequiredViewAsType(source, R.id.ett_retail_qualifications_name, "field 'ettRetailQualificationsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_retail_qualifications_name, "field 'llRetailQualificationsName' and method 'onClick'");
    target.llRetailQualificationsName = Utils.castView(view, R.id.ll_retail_qualifications_name, "field 'llRetailQualificationsName'", RelativeLayout.class);
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRetailShopownerName = Utils.findRequiredViewAsType(source, R.id.tv_retail_shopowner_name, "field 'tvRetailShopownerName'", TextView.class);
    target.ettRetailShopownerName = Utils.findRequiredViewAsType(source, R.id.ett_retail_shopowner_name, "field 'ettRetailShopownerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_retail_shopowner_name, "field 'llRetailShopownerName' and method 'onClick'");
    target.llRetailShopownerName = Utils.castView(view, R.id.ll_retail_shopowner_name, "field 'llRetailShopownerName'", RelativeLayout.class);
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRetailContractName = Utils.findRequiredViewAsType(source, R.id.tv_retail_contract_name, "field 'tvRetailContractName'", TextView.class);
    target.ettRetailContractName = Utils.findRequiredViewAsType(source, R.id.ett_retail_contract_name, "field 'ettRetailContractName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_retail_shop_name, "field 'llRetailShopName' and method 'onClick'");
    target.llRetailShopName = Utils.castView(view, R.id.ll_retail_shop_name, "field 'llRetailShopName'", RelativeLayout.class);
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button is bound the same way; its click runs the completeness check in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_yi_du, "field 'tvYiDu' and method 'onClick'");
    target.tvYiDu = Utils.castView(view, R.id.tv_yi_du, "field 'tvYiDu'", TextView.class);
    view7f090822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewSource = source;
    // Only clicks on the root itself reach this listener, because a child with its own click
    // listener handles the clicks made on it. The listener calls the empty no-argument onClick.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A target already cleared means unbind has run before, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.llState = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvTitleName = null;
    target.ettRetailInformationName = null;
    target.llRetailShopInformation = null;
    target.tvRetailQualificationsName = null;
    target.ettRetailQualificationsName = null;
    target.llRetailQualificationsName = null;
    target.tvRetailShopownerName = null;
    target.ettRetailShopownerName = null;
    target.llRetailShopownerName = null;
    target.tvRetailContractName = null;
    target.ettRetailContractName = null;
    target.llRetailShopName = null;
    target.tvYiDu = null;

    // Removing each listener releases the anonymous listener objects, which keep a reference to
    // the target.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f090822.setOnClickListener(null);
    view7f090822 = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
