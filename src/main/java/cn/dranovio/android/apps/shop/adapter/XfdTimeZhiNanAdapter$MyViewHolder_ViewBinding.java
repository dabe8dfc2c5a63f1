/*
 * Connects the seven text fields of the price guide row holder to views in the row layout, and
 * clears them on unbind. Each field is looked up by id under the source view with ButterKnife's
 * required-view helper, which throws naming the field when the view is missing or not a TextView.
 * tvXfdPrice is bound to the tv_xfd_di_price id.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class XfdTimeZhiNanAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XfdTimeZhiNanAdapter.MyViewHolder target;

  @UiThread
  public XfdTimeZhiNanAdapter$MyViewHolder_ViewBinding(XfdTimeZhiNanAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvXfdName = Utils.findRequiredViewAsType(source, R.id.tv_xfd_name, "field 'tvXfdName'", TextView.class);
    target.tvXfdPrice = Utils.findRequiredViewAsType(source, R.id.tv_xfd_di_price, "field 'tvXfdPrice'", TextView.class);
    target.tvXfdAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_xfd_average_price, "field 'tvXfdAveragePrice'", TextView.class);
    target.tvXfdGaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_xfd_gao_price, "field 'tvXfdGaoPrice'", TextView.class);
    target.tvXfdSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_xfd_specifications, "field 'tvXfdSpecifications'", TextView.class);
    target.tvXfdUnit = Utils.findRequiredViewAsType(source, R.id.tv_xfd_unit, "field 'tvXfdUnit'", TextView.class);
    target.tvXfdReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_xfd_release_time, "field 'tvXfdReleaseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfdTimeZhiNanAdapter.MyViewHolder target = this.target;
    // unbind may run once per binding; the target is nulled before the fields, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXfdName = null;
    target.tvXfdPrice = null;
    target.tvXfdAveragePrice = null;
    target.tvXfdGaoPrice = null;
    target.tvXfdSpecifications = null;
    target.tvXfdUnit = null;
    target.tvXfdReleaseTime = null;
  }
}
