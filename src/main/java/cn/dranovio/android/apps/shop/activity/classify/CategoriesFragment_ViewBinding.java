/*
 * Binds CategoriesFragment's view fields to views found by id in its inflated layout, and clears
 * them again on unbind. The constructor fills all nine fields, and findRequiredViewAsType fails if
 * an id is missing or has another view type, naming the field in its message. unbind may run only
 * once: it drops its target reference first, so a second call throws IllegalStateException.
 */
package cn.dranovio.android.apps.shop.activity.classify;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  /**
   * source is the root view of the fragment's layout, and every bound id must exist inside it.
   */
  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    target.netErrorLayout = Utils.findRequiredViewAsType(source, R.id.net_error_layout, "field 'netErrorLayout'", LinearLayout.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'mDataLayout'", LinearLayout.class);
    target.nteBtn = Utils.findRequiredViewAsType(source, R.id.network_error_btn, "field 'nteBtn'", Button.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_classity_right, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.two_search, "field 'search'", RelativeLayout.class);
    target.topRecyer = Utils.findRequiredViewAsType(source, R.id.top_recyer, "field 'topRecyer'", RecyclerView.class);
    target.leftMeau = Utils.findRequiredViewAsType(source, R.id.left_meau, "field 'leftMeau'", RecyclerView.class);
    target.rightRecyer = Utils.findRequiredViewAsType(source, R.id.right_recyer, "field 'rightRecyer'", RecyclerView.class);
    target.hinttext = Utils.findRequiredViewAsType(source, R.id.classify_hint_text, "field 'hinttext'", VerticalTextview.class);
  }

  @Override
  public void unbind() {
    CategoriesFragment target = this.target;
    // A null target means unbind already ran, since the reference is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so the fragment must not touch them once
    // unbound.
    target.netErrorLayout = null;
    target.mDataLayout = null;
    target.nteBtn = null;
    target.mRefreshLayout = null;
    target.search = null;
    target.topRecyer = null;
    target.leftMeau = null;
    target.rightRecyer = null;
    target.hinttext = null;
  }
}
