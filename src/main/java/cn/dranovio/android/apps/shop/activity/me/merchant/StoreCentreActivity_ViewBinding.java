/*
 * Connects StoreCentreActivity to its layout. The constructor looks up five text views and six
 * clickable views under a root view, stores the text views in the activity's fields and sends
 * every click to the activity's onClick. unbind reverses this by clearing those fields and
 * removing each listener, and it may run only once.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class StoreCentreActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; null once unbind has run.
   */
  private StoreCentreActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View view2131297600;

  private View view2131297601;

  private View view2131297607;

  private View view2131297608;

  private View view2131297610;

  private View view2131297613;

  public StoreCentreActivity_ViewBinding(StoreCentreActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public StoreCentreActivity_ViewBinding(final StoreCentreActivity target, View source) {
    this.target = target;

    View view;
    // The string argument only labels the error thrown when the id is missing or the view has
    // another type.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_centre_title, "field 'storeName'", TextView.class);
    target.storeDate = Utils.findRequiredViewAsType(source, R.id.store_centre_date, "field 'storeDate'", TextView.class);
    target.storeEstimatedIncome = Utils.findRequiredViewAsType(source, R.id.store_centre_estimatedIncome, "field 'storeEstimatedIncome'", TextView.class);
    target.orderQuantity = Utils.findRequiredViewAsType(source, R.id.store_centre_order_quantity, "field 'orderQuantity'", TextView.class);
    target.statusType = Utils.findRequiredViewAsType(source, R.id.store_centre_type_text, "field 'statusType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_centre_back, "method 'onClick'");
    view2131297600 = view;
    // ButterKnife's debouncing wrapper drops rapid repeat clicks before doClick, so these taps are
    // filtered before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_centre_commodity_management_btn, "method 'onClick'");
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_centre_order_managemen_btn, "method 'onClick'");
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_centre_store_management_btn, "method 'onClick'");
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_centre_news_btn, "method 'onClick'");
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_centre_wallet_btn, "method 'onClick'");
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCentreActivity target = this.target;
    // A null target means unbind has already run; the exception stops a second call from working
    // on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's TextView fields are null and must not be used.
    target.storeName = null;
    target.storeDate = null;
    target.storeEstimatedIncome = null;
    target.orderQuantity = null;
    target.statusType = null;

    // Removing each listener drops the anonymous listeners' references to the activity.
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
  }
}
