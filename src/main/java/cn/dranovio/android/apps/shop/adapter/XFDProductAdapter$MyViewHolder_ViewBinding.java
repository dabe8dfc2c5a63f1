/*
 * Looks up the seven views of a product row and stores them on the XFDProductAdapter holder; one
 * of them is a TagTextView for the title. unbind nulls them again. Only the first unbind succeeds,
 * because it clears the target reference before nulling the fields, and a later call finds it
 * null.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.TagTextView;

public class XFDProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XFDProductAdapter.MyViewHolder target;

  @UiThread
  public XFDProductAdapter$MyViewHolder_ViewBinding(XFDProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, and
    // names the field in the message.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.ttvProduct = Utils.findRequiredViewAsType(source, R.id.ttv_product, "field 'ttvProduct'", TagTextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvClinchDealPrice = Utils.findRequiredViewAsType(source, R.id.tv_clinch_deal_price, "field 'tvClinchDealPrice'", TextView.class);
    target.tv_aboutweight = Utils.findRequiredViewAsType(source, R.id.tv_aboutweight, "field 'tv_aboutweight'", TextView.class);
    target.tv_maozhong = Utils.findRequiredViewAsType(source, R.id.tv_maozhong, "field 'tv_maozhong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFDProductAdapter.MyViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.ttvProduct = null;
    target.tvCompany = null;
    target.tvSpecifications = null;
    target.tvClinchDealPrice = null;
      target.tv_aboutweight = null;
      target.tv_maozhong=null;
  }
}
