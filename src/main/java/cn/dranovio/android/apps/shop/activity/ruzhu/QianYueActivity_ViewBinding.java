/*
 * Binds ten views of the activity from a root view and routes clicks on the back icon, the image
 * and tv_yi_du to the activity's single onClick, which tells them apart by id. The three clickable
 * views are also held in fields of their own, so unbind can detach their listeners after the
 * activity's fields are cleared. The one-argument constructor uses the decor view, so the layout
 * must already be set.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class QianYueActivity_ViewBinding implements Unbinder {
  private QianYueActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewIvBack;

  private View viewImage;

  private View viewTvYiDu;

  @UiThread
  public QianYueActivity_ViewBinding(QianYueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianYueActivity_ViewBinding(final QianYueActivity target, View source) {
    this.target = target;

    View view;
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // The description names both the field and the method, so a missing view fails with a message
    // covering both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that follows another before it is re-enabled on the
    // main thread, so rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.rlShopPhoto = Utils.findRequiredViewAsType(source, R.id.rl_shop_photo, "field 'rlShopPhoto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yi_du, "field 'tvYiDu' and method 'onClick'");
    target.tvYiDu = Utils.castView(view, R.id.tv_yi_du, "field 'tvYiDu'", TextView.class);
    viewTvYiDu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianYueActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvTitleName = null;
    target.image = null;
    target.tishi = null;
    target.rlShopPhoto = null;
    target.tvYiDu = null;
    target.text = null;

    // Listeners are removed through the saved views because the activity's own fields were set to
    // null above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewTvYiDu.setOnClickListener(null);
    viewTvYiDu = null;
  }
}
