/*
 * Assigns nine views of CommodityManagementActivity's layout to its fields by id, including a
 * SmartRefreshLayout, a RecyclerView and a MagicIndicator. unbind nulls them again. No click
 * listeners are set here, so the only reference this class keeps is to the target.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommodityManagementActivity_ViewBinding implements Unbinder {
  private CommodityManagementActivity target;

  public CommodityManagementActivity_ViewBinding(CommodityManagementActivity target) {
    // The views are searched for under the window's decor view, so the activity's content must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityManagementActivity_ViewBinding(CommodityManagementActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view's type differs, and the message names the
    // field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commodity_manager_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_manager_goods, "field 'recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.commodity_manager_back, "field 'back'", ImageView.class);
    target.seachBtn = Utils.findRequiredViewAsType(source, R.id.commodity_manager_serch_btn, "field 'seachBtn'", TextView.class);
    target.addGoodsBtn = Utils.findRequiredViewAsType(source, R.id.add_commodity_btn, "field 'addGoodsBtn'", TextView.class);
    target.confirmManyBtn = Utils.findRequiredViewAsType(source, R.id.confirmMany_btn, "field 'confirmManyBtn'", TextView.class);
    target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.confirmMany_btn_cancel, "field 'cancleBtn'", TextView.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.commodity_keyword, "field 'keyword'", EditText.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tl_fragment_all_goods, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    CommodityManagementActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity meets null.
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.back = null;
    target.seachBtn = null;
    target.addGoodsBtn = null;
    target.confirmManyBtn = null;
    target.cancleBtn = null;
    target.keyword = null;
    target.magicIndicator = null;
  }
}
