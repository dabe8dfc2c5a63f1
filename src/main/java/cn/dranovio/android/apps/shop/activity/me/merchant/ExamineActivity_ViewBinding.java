/*
 * Binds ExamineActivity's six views by id into its fields and sends clicks on the commit and back
 * buttons to its onClick. Lookups throw if an id is missing or has the wrong type. unbind nulls
 * the fields and detaches both listeners, and it can run only once.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  private View view7f0901d2;

  private View view7f0901d1;

  public ExamineActivity_ViewBinding(ExamineActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_shop_photo, "field 'relativeLayout'", RelativeLayout.class);
    target.signQrCode = Utils.findRequiredViewAsType(source, R.id.signqr_code, "field 'signQrCode'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.examine_image, "field 'image'", ImageView.class);
    target.examineLog = Utils.findRequiredViewAsType(source, R.id.examine_log, "field 'examineLog'", TextView.class);
    // The commit view is both a field and a click source. Keeping the one lookup in view lets the
    // cast and the listener share it.
    view = Utils.findRequiredView(source, R.id.examine_commit, "field 'examineCommit' and method 'onClick'");
    target.examineCommit = Utils.castView(view, R.id.examine_commit, "field 'examineCommit'", TextView.class);
    view7f0901d2 = view;
    // Clicks are debounced and then passed on unchanged; the activity switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.examineTag = Utils.findRequiredViewAsType(source, R.id.examine_tag, "field 'examineTag'", TextView.class);
    // The back button is bound only for clicks, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.examine_back, "method 'onClick'");
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamineActivity target = this.target;
    // Guards against a double unbind; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.signQrCode = null;
    target.image = null;
    target.examineLog = null;
    target.examineCommit = null;
    target.examineTag = null;

    // Detaching the listeners releases the anonymous classes that captured the activity.
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
  }
}
