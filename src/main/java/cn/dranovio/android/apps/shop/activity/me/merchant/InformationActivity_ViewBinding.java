/*
 * Connects InformationActivity's view fields and click handling to an inflated layout and undoes
 * that connection on unbind. The constructor looks up each view id under the source root,
 * type-checks it, and assigns it to the activity's field. Clicks on six views are routed to the
 * activity's onClick. The views that carry a listener are also kept in fields here, so unbind can
 * detach their listeners after nulling the activity's fields. Construct once after the layout is
 * set and call unbind once; a second call throws.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InformationActivity target;

  private View ivBackView;

  private View shopInformationView;

  private View qualificationsNameView;

  private View shopownerNameView;

  private View shopNameView;

  /**
   * The activity declares no field for the commit button, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View commitButtonView;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the field and method named in the message;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards to the same onClick, which branches on the view id. The debouncing
    // listener drops a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ettRetailInformationName = Utils.findRequiredViewAsType(source, R.id.ett_retail_information_name, "field 'ettRetailInformationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_retail_shop_information, "field 'llRetailShopInformation' and method 'onClick'");
    target.llRetailShopInformation = Utils.castView(view, R.id.ll_retail_shop_information, "field 'llRetailShopInformation'", RelativeLayout.class);
    shopInformationView = view;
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
    qualificationsNameView = view;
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
    shopownerNameView = view;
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
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, since the activity has no field to receive this button.
    view = Utils.findRequiredView(source, R.id.information_commit_btn, "method 'onClick'");
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of running the
    // nulling steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed so these views no longer hold the forwarding listeners, which
    // reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shopInformationView.setOnClickListener(null);
    shopInformationView = null;
    qualificationsNameView.setOnClickListener(null);
    qualificationsNameView = null;
    shopownerNameView.setOnClickListener(null);
    shopownerNameView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
