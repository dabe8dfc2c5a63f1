/*
 * Binds AddGoodsDetailImgActivity's views from the window's decor view or a given root. The photo
 * list is assigned to the activity's field, and clicks on the back button go through a debouncing
 * listener to the activity's onClick. unbind clears the field and the listener, and it may run
 * only once.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

/**
 * Butter Knife binding for AddGoodsDetailImgActivity: finds each bound view by id and assigns the
 * field; clicks go to onClick. unbind undoes all of it.
 */
public class AddGoodsDetailImgActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private AddGoodsDetailImgActivity target;

  /**
   * Kept so unbind can remove the listener set here.
   */
  private View detailAddBackView;

  @UiThread
  public AddGoodsDetailImgActivity_ViewBinding(AddGoodsDetailImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsDetailImgActivity_ViewBinding(final AddGoodsDetailImgActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or is not a RecyclerView; the string names the field in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_add_img_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.detail_add_back, "method 'onClick'");
    detailAddBackView = view;
    // Butter Knife's debouncing listener filters back-to-back clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsDetailImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    detailAddBackView.setOnClickListener(null);
    detailAddBackView = null;
  }
}
