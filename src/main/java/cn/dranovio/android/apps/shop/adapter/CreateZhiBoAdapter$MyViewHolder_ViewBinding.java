/*
 * Connects a CreateZhiBoAdapter.MyViewHolder to its row views. The constructor looks up the image,
 * title, price and time views by id and stores them in the holder. unbind clears the holder
 * reference and those four fields.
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

public class CreateZhiBoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CreateZhiBoAdapter.MyViewHolder target;

  @UiThread
  public CreateZhiBoAdapter$MyViewHolder_ViewBinding(CreateZhiBoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in its message.
    target.ivZhiboImage = Utils.findRequiredViewAsType(source, R.id.iv_zhibo_image, "field 'ivZhiboImage'", ImageView.class);
    target.tvZhiboTitle = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_title, "field 'tvZhiboTitle'", TextView.class);
    target.tvZhiboTradingPrice = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_trading_price, "field 'tvZhiboTradingPrice'", TextView.class);
    target.tvZhiboTime = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_time, "field 'tvZhiboTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateZhiBoAdapter.MyViewHolder target = this.target;
    // Because target is cleared first, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZhiboImage = null;
    target.tvZhiboTitle = null;
    target.tvZhiboTradingPrice = null;
    target.tvZhiboTime = null;
  }
}
