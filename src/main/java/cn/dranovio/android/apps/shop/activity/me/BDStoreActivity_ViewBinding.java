/*
 * Connects six view fields of BDStoreActivity, including its refresh layout, list and tab
 * indicator, to the views found in its layout, and clears them on unbind. A constructor must run
 * before the fields are used, and unbind may be called only once.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BDStoreActivity_ViewBinding implements Unbinder {
  private BDStoreActivity target;

  public BDStoreActivity_ViewBinding(BDStoreActivity target) {
    // The decor view is only usable as the search root after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public BDStoreActivity_ViewBinding(BDStoreActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not of the given
    // class; ids are looked up in this order.
    target.addGoods = Utils.findRequiredViewAsType(source, R.id.add_goods, "field 'addGoods'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.store_goods_back_img, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'titleName'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commodity_manager_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_manager_goods, "field 'recyclerView'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tl_fragment_all_goods_bd, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    BDStoreActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so it should not touch
    // them after unbind.
    target.addGoods = null;
    target.back = null;
    target.titleName = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.magicIndicator = null;
  }
}
