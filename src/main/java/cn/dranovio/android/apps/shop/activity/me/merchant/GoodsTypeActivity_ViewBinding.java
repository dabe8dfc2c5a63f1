/*
 * Binds GoodsTypeActivity's list, two tabs and tab underlines by id, and sends clicks on the two
 * tabs to Onclick. The back button goes to both Onclick and onClick. Missing or wrongly typed
 * views make the lookups throw. unbind clears the fields and detaches all three listeners, and it
 * can be called only once.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class GoodsTypeActivity_ViewBinding implements Unbinder {
  private GoodsTypeActivity target;

  private View view7f090629;

  private View view7f09065e;

  private View view7f090231;

  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeActivity_ViewBinding(final GoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_type_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The tab views are both fields and click sources, so a single lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_one_type, "field 'tvOneType' and method 'Onclick'");
    target.tvOneType = Utils.castView(view, R.id.tv_one_type, "field 'tvOneType'", TextView.class);
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvOneTypeLine = Utils.findRequiredViewAsType(source, R.id.tv_one_type_line, "field 'tvOneTypeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_two_type, "field 'tvTwoType' and method 'Onclick'");
    target.tvTwoType = Utils.castView(view, R.id.tv_two_type, "field 'tvTwoType'", TextView.class);
    view7f09065e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvTwoTypeLine = Utils.findRequiredViewAsType(source, R.id.tv_two_type_line, "field 'tvTwoTypeLine'", TextView.class);
    // The back id is named by two methods on the activity, so one listener calls both of them in
    // turn.
    view = Utils.findRequiredView(source, R.id.goods_type_back, "method 'Onclick' and method 'onClick'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Onclick runs first, then onClick, and each calls finish for the back id.
        target.Onclick(p0);
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsTypeActivity target = this.target;
    // Throws on a second unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvOneType = null;
    target.tvOneTypeLine = null;
    target.tvTwoType = null;
    target.tvTwoTypeLine = null;

    // Removing the listeners drops the captured activity reference from each view.
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f09065e.setOnClickListener(null);
    view7f09065e = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
  }
}
