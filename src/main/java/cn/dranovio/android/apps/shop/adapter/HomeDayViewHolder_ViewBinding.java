/*
 * Looks up the six heading, text and image views of a HomeDayViewHolder by id in the row, checks
 * each type, and stores them in the holder's fields; unbind sets them back to null. The target
 * reference is dropped before the fields are cleared, so unbind works once and a second call
 * throws IllegalStateException.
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

public class HomeDayViewHolder_ViewBinding implements Unbinder {
  private HomeDayViewHolder target;

  @UiThread
  public HomeDayViewHolder_ViewBinding(HomeDayViewHolder target, View source) {
    this.target = target;

    // Every view is required: a missing id or a wrong type fails here with the quoted field name.
    target.tvHomeDayH1 = Utils.findRequiredViewAsType(source, R.id.tv_home_day_h_1, "field 'tvHomeDayH1'", TextView.class);
    target.tvHomeDayH2 = Utils.findRequiredViewAsType(source, R.id.tv_home_day_h_2, "field 'tvHomeDayH2'", TextView.class);
    target.tvHomeDayText1 = Utils.findRequiredViewAsType(source, R.id.tv_home_day_text_1, "field 'tvHomeDayText1'", TextView.class);
    target.tvHomeDayText2 = Utils.findRequiredViewAsType(source, R.id.tv_home_day_text_2, "field 'tvHomeDayText2'", TextView.class);
    target.ivHomeDay1 = Utils.findRequiredViewAsType(source, R.id.iv_home_day_1, "field 'ivHomeDay1'", ImageView.class);
    target.ivHomeDay2 = Utils.findRequiredViewAsType(source, R.id.iv_home_day_2, "field 'ivHomeDay2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target field be cleared first while the views are still reached
    // through the copy.
    HomeDayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeDayH1 = null;
    target.tvHomeDayH2 = null;
    target.tvHomeDayText1 = null;
    target.tvHomeDayText2 = null;
    target.ivHomeDay1 = null;
    target.ivHomeDay2 = null;
  }
}
