/*
 * Connects MarketClassificationFragment to its layout. The constructor looks up the three
 * RecyclerViews and the search icon by id, stores them in the fragment's fields, and sends clicks
 * on the icon through a debouncing listener to onViewClicked. unbind undoes this by nulling those
 * fields and the listener, and it may run only once.
 */
package cn.dranovio.android.apps.shop.fragment.type;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class MarketClassificationFragment_ViewBinding implements Unbinder {
  private MarketClassificationFragment target;

  private View view7f090222;

  @UiThread
  public MarketClassificationFragment_ViewBinding(final MarketClassificationFragment target,
      View source) {
    this.target = target;

    View view;
    target.topRecyer = Utils.findRequiredViewAsType(source, R.id.top_recyer, "field 'topRecyer'", RecyclerView.class);
    target.leftMeau = Utils.findRequiredViewAsType(source, R.id.left_meau, "field 'leftMeau'", RecyclerView.class);
    target.rightRecyer = Utils.findRequiredViewAsType(source, R.id.right_recyer, "field 'rightRecyer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The icon is kept here so unbind can remove its click listener.
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketClassificationFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRecyer = null;
    target.leftMeau = null;
    target.rightRecyer = null;
    target.ivSearch = null;

    view7f090222.setOnClickListener(null);
    view7f090222 = null;
  }
}
