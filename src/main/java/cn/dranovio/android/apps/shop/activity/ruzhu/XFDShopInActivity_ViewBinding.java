/*
 * Connects the shop-entry activity to its layout: looks up each view by id under a root view,
 * casts it and stores it in a field of the target activity. Clickable views also get a debounced
 * listener that forwards the click to the activity's single Onclick method. Those views are kept
 * in this object's own fields so that unbind can later detach their listeners. The constructor
 * must run once the layout holds every listed id, and unbind may run only once; a second call
 * throws.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.view.View;
import android.widget.EditText;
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

/**
 * One instance serves one activity. It holds only what unbind needs to undo the binding.
 */
public class XFDShopInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private XFDShopInActivity target;

  /**
   * Only views that received a click listener are stored here, so unbind can remove each listener.
   * Views bound purely to fields, such as the edit texts, need no entry.
   */
  private View addLogoView;
  private View saoMiaoView;
  private View otherView;
  private View mentouView;
  private View shopInView;
  private View selectOneView;
  private View selectCooperationTermView;
  private View nextView;
  private View wholeAddressView;
  private View backView;

  @UiThread
  public XFDShopInActivity_ViewBinding(XFDShopInActivity target) {
    // Uses the window's decor view as the search root, so every required id must already be
    // inflated into the activity, normally after setContentView; a missing id makes the lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDShopInActivity_ViewBinding(final XFDShopInActivity target, View source) {
    // Kept so unbind can clear the same fields and detect double unbinding.
    this.target = target;

    View view;
    // Finds and casts in one call. The quoted description only feeds the error message if the id
    // is absent or has the wrong type.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // For clickable views, finding and casting are done in two steps because the raw View is also
    // saved in addLogoView and given a listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_add_logo, "field 'ivAddLogo' and method 'Onclick'");
    target.ivAddLogo = Utils.castView(view, R.id.iv_add_logo, "field 'ivAddLogo'", ImageView.class);
    addLogoView = view;
    // The debouncing listener filters rapid repeat taps before doClick runs, so Onclick is not
    // fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same Onclick, so that method has to branch on the
        // id of p0 to know which control was pressed.
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaoMiao' and method 'Onclick'");
    target.ivSaoMiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaoMiao'", ImageView.class);
    saoMiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'ivOther' and method 'Onclick'");
    target.ivOther = Utils.castView(view, R.id.iv_other, "field 'ivOther'", ImageView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mentou, "field 'ivMentou' and method 'Onclick'");
    target.ivMentou = Utils.castView(view, R.id.iv_mentou, "field 'ivMentou'", ImageView.class);
    mentouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_in, "field 'ivShopIn' and method 'Onclick'");
    target.ivShopIn = Utils.castView(view, R.id.iv_shop_in, "field 'ivShopIn'", ImageView.class);
    shopInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_one, "field 'tvSelectOne' and method 'Onclick'");
    target.tvSelectOne = Utils.castView(view, R.id.tv_select_one, "field 'tvSelectOne'", TextView.class);
    selectOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // These edit texts and layouts are only assigned to fields; they get no listener and have no
    // entry among the stored views.
    target.ettShopName = Utils.findRequiredViewAsType(source, R.id.ett_shop_name, "field 'ettShopName'", EditText.class);
    target.ettRegistered = Utils.findRequiredViewAsType(source, R.id.ett_registered, "field 'ettRegistered'", EditText.class);
    target.ettPeriodValidity = Utils.findRequiredViewAsType(source, R.id.ett_period_validity, "field 'ettPeriodValidity'", EditText.class);
    target.ettFuzeRen = Utils.findRequiredViewAsType(source, R.id.ett_fuze_ren, "field 'ettFuzeRen'", EditText.class);
    target.ettAddress = Utils.findRequiredViewAsType(source, R.id.ett_address, "field 'ettAddress'", EditText.class);
    target.ettNowAddress = Utils.findRequiredViewAsType(source, R.id.ett_now_address, "field 'ettNowAddress'", EditText.class);
    target.ettTheMain = Utils.findRequiredViewAsType(source, R.id.ett_the_main, "field 'ettTheMain'", EditText.class);
    target.ettIntroduce = Utils.findRequiredViewAsType(source, R.id.ett_introduce, "field 'ettIntroduce'", EditText.class);
    target.ettRetailShopName = Utils.findRequiredViewAsType(source, R.id.ett_retail_shop_name, "field 'ettRetailShopName'", EditText.class);
    target.ettBranchShopNum = Utils.findRequiredViewAsType(source, R.id.ett_branch_shop_num, "field 'ettBranchShopNum'", EditText.class);
    // Same find, cast, store and listen pattern as the image buttons above, here applied to a text
    // view.
    view = Utils.findRequiredView(source, R.id.tv_select_cooperation_term, "field 'tvSelectCooperationTerm' and method 'Onclick'");
    target.tvSelectCooperationTerm = Utils.castView(view, R.id.tv_select_cooperation_term, "field 'tvSelectCooperationTerm'", TextView.class);
    selectCooperationTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.ettBdNum = Utils.findRequiredViewAsType(source, R.id.ett_bd_num, "field 'ettBdNum'", EditText.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The next button follows the same pattern and also reports through Onclick, so its handling
    // lives alongside the other clicks.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'Onclick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.llRetailShopName = Utils.findRequiredViewAsType(source, R.id.ll_retail_shop_name, "field 'llRetailShopName'", LinearLayout.class);
    target.tvXfdZhuyingClass = Utils.findRequiredViewAsType(source, R.id.tv_xfd_zhuying_class, "field 'tvXfdZhuyingClass'", TextView.class);
    target.tvXfdZhuyingProject = Utils.findRequiredViewAsType(source, R.id.tv_xfd_zhuying_project, "field 'tvXfdZhuyingProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_whole_address, "field 'tvWholeAddress' and method 'Onclick'");
    target.tvWholeAddress = Utils.castView(view, R.id.tv_whole_address, "field 'tvWholeAddress'", TextView.class);
    wholeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvRetailShopNameLine = Utils.findRequiredViewAsType(source, R.id.tv_retail_shop_name, "field 'tvRetailShopNameLine'", TextView.class);
    target.tvXfdZhuyingClassLine = Utils.findRequiredViewAsType(source, R.id.tv_xfd_zhuying_class_line, "field 'tvXfdZhuyingClassLine'", TextView.class);
    target.tvXfdZhuyingProjectLine = Utils.findRequiredViewAsType(source, R.id.tv_xfd_zhuying_project_line, "field 'tvXfdZhuyingProjectLine'", TextView.class);
    // The back view is never written to an activity field, so its message mentions only the
    // method. It is still saved in backView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared before the activity's fields are reset.
    XFDShopInActivity target = this.target;
    // Guards against a second unbind, which would otherwise go on to call setOnClickListener on
    // stored views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the object counts as unbound from this point on.
    this.target = null;

    // Drops the activity's references to its views. Activity code that reads these fields after
    // unbind will see null.
    target.llState = null;
    target.ivAddLogo = null;
    target.ivSaoMiao = null;
    target.ivOther = null;
    target.ivMentou = null;
    target.ivShopIn = null;
    target.tvSelectOne = null;
    target.ettShopName = null;
    target.ettRegistered = null;
    target.ettPeriodValidity = null;
    target.ettFuzeRen = null;
    target.ettAddress = null;
    target.ettNowAddress = null;
    target.ettTheMain = null;
    target.ettIntroduce = null;
    target.ettRetailShopName = null;
    target.ettBranchShopNum = null;
    target.tvSelectCooperationTerm = null;
    target.ettBdNum = null;
    target.rlTitle = null;
    target.tvNext = null;
    target.llRetailShopName = null;
    target.tvXfdZhuyingClass = null;
    target.tvXfdZhuyingProject = null;
    target.tvWholeAddress = null;
    target.tvRetailShopNameLine = null;
    target.tvXfdZhuyingClassLine = null;
    target.tvXfdZhuyingProjectLine = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity; the stored view reference is then released.
    addLogoView.setOnClickListener(null);
    addLogoView = null;
    saoMiaoView.setOnClickListener(null);
    saoMiaoView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    mentouView.setOnClickListener(null);
    mentouView = null;
    shopInView.setOnClickListener(null);
    shopInView = null;
    selectOneView.setOnClickListener(null);
    selectOneView = null;
    selectCooperationTermView.setOnClickListener(null);
    selectCooperationTermView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    wholeAddressView.setOnClickListener(null);
    wholeAddressView = null;
    // Back view is handled last, matching the order in which it was bound.
    backView.setOnClickListener(null);
    backView = null;
  }
}
