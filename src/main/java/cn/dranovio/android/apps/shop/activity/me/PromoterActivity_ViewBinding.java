/*
 * Binds PromoterActivity's nine views from its layout with ButterKnife and clears them again. Each
 * lookup throws an exception naming the field if the id is absent or the view has another type.
 * The layout must therefore contain every listed id with a matching widget. unbind nulls all nine
 * fields and may run only once.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromoterActivity_ViewBinding implements Unbinder {
  private PromoterActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public PromoterActivity_ViewBinding(PromoterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromoterActivity_ViewBinding(PromoterActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.promoter_store_back, "field 'back'", ImageView.class);
    target.promoterTimeBtn = Utils.findRequiredViewAsType(source, R.id.promoter_time_btn, "field 'promoterTimeBtn'", TextView.class);
    target.promoterUnconfirmedBtn = Utils.findRequiredViewAsType(source, R.id.promoter_unconfirmed, "field 'promoterUnconfirmedBtn'", TextView.class);
    target.promoterSerfhBtn = Utils.findRequiredViewAsType(source, R.id.promoter_serfh_btn, "field 'promoterSerfhBtn'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.promoter_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.promoter_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.hasGoods = Utils.findRequiredViewAsType(source, R.id.hasgoods_btn, "field 'hasGoods'", CheckedTextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.promoter_type_btn, "field 'typeText'", TextView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.promoter_search_text, "field 'searchText'", EditText.class);
  }

  @Override
  public void unbind() {
    PromoterActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views from this binding.
    target.back = null;
    target.promoterTimeBtn = null;
    target.promoterUnconfirmedBtn = null;
    target.promoterSerfhBtn = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.hasGoods = null;
    target.typeText = null;
    target.searchText = null;
  }
}
