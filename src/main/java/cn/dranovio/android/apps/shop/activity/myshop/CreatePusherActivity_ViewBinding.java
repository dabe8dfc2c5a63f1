/*
 * Binds the CreatePusherActivity layout to its activity. Thirty-three views are stored in the
 * activity's fields, and seventeen views get debounced click listeners that all forward to the
 * single OnClick method. A view that needs both a field and a handler is fetched once, cast,
 * remembered and given a listener. A view that needs only a field is fetched and cast in one call,
 * and two views are bound for clicks alone. unbind reverses all of this exactly once.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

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

public class CreatePusherActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how unbind recognises that
   * it already ran.
   */
  private CreatePusherActivity target;

  /**
   * One entry per view that received a click listener. These are kept apart from the activity's
   * fields because unbind nulls those first, and because the last two views have no activity field
   * at all.
   */
  private View ivBackClick;
  private View ivCoverClick;
  private View tvCumulativeWatchClick;
  private View tvOnlineNumClick;
  private View tvCumulativeWatchTextClick;
  private View tvOnlineNumTextClick;
  private View tvSelectGoodClick;
  private View llMeiyanClick;
  private View llLvjingClick;
  private View llFanzhuanClick;
  private View tvStartClick;
  private View ivVideoSetClick;
  private View btnMessageInputClick;
  private View btnGoodsClick;
  private View rlOnlinecountClick;
  private View tvLookDetailsClick;
  private View tvFinishClick;

  @UiThread
  public CreatePusherActivity_ViewBinding(CreatePusherActivity target) {
    // Uses the window's decor view as the search root, so it only works once setContentView has
    // run; before that every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePusherActivity_ViewBinding(final CreatePusherActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: the view is fetched untyped, cast
    // for the field, then remembered for unbind.
    View view;
    // The string names both the field and the handler, and it appears only in the
    // IllegalStateException thrown when iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    // castView throws IllegalStateException if the found view is not an ImageView, so a widget
    // type changed in the layout needs a matching field type here.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // Every listener in this constructor forwards to the same OnClick, so the activity must branch
    // on the clicked view's id. The debouncing base class ignores a click that arrives before the
    // library re-enables clicks on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'OnClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // A view that needs only a field uses findRequiredViewAsType, which looks it up and casts it
    // in one step with the same failure rules.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // No type is given for this view or the next, so they are bound as plain View and no cast can
    // fail.
    target.viewMohu = Utils.findRequiredView(source, R.id.view_mohu, "field 'viewMohu'");
    target.viewFengMianBg = Utils.findRequiredView(source, R.id.view_feng_mian_bg, "field 'viewFengMianBg'");
    target.tvZhiboState = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_state, "field 'tvZhiboState'", TextView.class);
    target.tvFengmian = Utils.findRequiredViewAsType(source, R.id.tv_fengmian, "field 'tvFengmian'", TextView.class);
    // This counter and its label (tv_cumulative_watch_text) both get listeners, so a tap on either
    // one reaches OnClick with a different view id.
    view = Utils.findRequiredView(source, R.id.tv_cumulative_watch, "field 'tvCumulativeWatch' and method 'OnClick'");
    target.tvCumulativeWatch = Utils.castView(view, R.id.tv_cumulative_watch, "field 'tvCumulativeWatch'", TextView.class);
    tvCumulativeWatchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_num, "field 'tvOnlineNum' and method 'OnClick'");
    target.tvOnlineNum = Utils.castView(view, R.id.tv_online_num, "field 'tvOnlineNum'", TextView.class);
    tvOnlineNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvPayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_num, "field 'tvPayOrderNum'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cumulative_watch_text, "field 'tvCumulativeWatchText' and method 'OnClick'");
    target.tvCumulativeWatchText = Utils.castView(view, R.id.tv_cumulative_watch_text, "field 'tvCumulativeWatchText'", TextView.class);
    tvCumulativeWatchTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_num_text, "field 'tvOnlineNumText' and method 'OnClick'");
    target.tvOnlineNumText = Utils.castView(view, R.id.tv_online_num_text, "field 'tvOnlineNumText'", TextView.class);
    tvOnlineNumTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvPayOrderNumText = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_num_text, "field 'tvPayOrderNumText'", TextView.class);
    target.tvPayMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_text, "field 'tvPayMoneyText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_good, "field 'tvSelectGood' and method 'OnClick'");
    target.tvSelectGood = Utils.castView(view, R.id.tv_select_good, "field 'tvSelectGood'", TextView.class);
    tvSelectGoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rlSelectGood = Utils.findRequiredViewAsType(source, R.id.rl_select_good, "field 'rlSelectGood'", RelativeLayout.class);
    // These three layout containers take clicks themselves, so they are cast to LinearLayout
    // rather than to a text or image type.
    view = Utils.findRequiredView(source, R.id.ll_meiyan, "field 'llMeiyan' and method 'OnClick'");
    target.llMeiyan = Utils.castView(view, R.id.ll_meiyan, "field 'llMeiyan'", LinearLayout.class);
    llMeiyanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lvjing, "field 'llLvjing' and method 'OnClick'");
    target.llLvjing = Utils.castView(view, R.id.ll_lvjing, "field 'llLvjing'", LinearLayout.class);
    llLvjingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fanzhuan, "field 'llFanzhuan' and method 'OnClick'");
    target.llFanzhuan = Utils.castView(view, R.id.ll_fanzhuan, "field 'llFanzhuan'", LinearLayout.class);
    llFanzhuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'OnClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_set, "field 'ivVideoSet' and method 'OnClick'");
    target.ivVideoSet = Utils.castView(view, R.id.iv_video_set, "field 'ivVideoSet'", ImageView.class);
    ivVideoSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rlEndVideo = Utils.findRequiredViewAsType(source, R.id.rl_end_video, "field 'rlEndVideo'", RelativeLayout.class);
    // The quoted names follow the activity's field names as written, underscores included. They
    // appear only in error messages, so a mismatch would mislead but would not stop binding.
    view = Utils.findRequiredView(source, R.id.btn_message_input, "field 'btn_message_input' and method 'OnClick'");
    target.btn_message_input = Utils.castView(view, R.id.btn_message_input, "field 'btn_message_input'", TextView.class);
    btnMessageInputClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_goods, "field 'btnGoods' and method 'OnClick'");
    target.btnGoods = Utils.castView(view, R.id.btn_goods, "field 'btnGoods'", ImageView.class);
    btnGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvVideoEndLength = Utils.findRequiredViewAsType(source, R.id.tv_video_end_length, "field 'tvVideoEndLength'", TextView.class);
    target.tv_pop = Utils.findRequiredViewAsType(source, R.id.tv_pop, "field 'tv_pop'", TextView.class);
    target.rl_zan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rl_zan'", RelativeLayout.class);
    target.tv_zancount = Utils.findRequiredViewAsType(source, R.id.tv_zancount, "field 'tv_zancount'", TextView.class);
    // This RelativeLayout is both stored and clickable, so taps anywhere inside it that its
    // children do not consume reach OnClick.
    view = Utils.findRequiredView(source, R.id.rl_onlinecount, "field 'rl_onlinecount' and method 'OnClick'");
    target.rl_onlinecount = Utils.castView(view, R.id.rl_onlinecount, "field 'rl_onlinecount'", RelativeLayout.class);
    rlOnlinecountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Bound for the click only: no activity field receives this view, so the message names just
    // the method, and unbind reaches the view solely through tvLookDetailsClick.
    view = Utils.findRequiredView(source, R.id.tv_look_details, "method 'OnClick'");
    tvLookDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Same click-only binding as above. If the tv_finish id is removed from the layout, this
    // constructor throws even though the activity never stores the view.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'OnClick'");
    tvFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePusherActivity target = this.target;
    // A second unbind throws here instead of continuing, because the click-view fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes keeps the guard in force even if a later step
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled, so activity code that touches these views
    // after unbind sees null rather than a detached view.
    target.ivBack = null;
    target.ivCover = null;
    target.tvShopName = null;
    target.ivLogo = null;
    target.viewMohu = null;
    target.viewFengMianBg = null;
    target.tvZhiboState = null;
    target.tvFengmian = null;
    target.tvCumulativeWatch = null;
    target.tvOnlineNum = null;
    target.tvPayOrderNum = null;
    target.tvPayMoney = null;
    target.tvCumulativeWatchText = null;
    target.tvOnlineNumText = null;
    target.tvPayOrderNumText = null;
    target.tvPayMoneyText = null;
    target.tvTitle = null;
    target.tvSelectGood = null;
    target.rlSelectGood = null;
    target.llMeiyan = null;
    target.llLvjing = null;
    target.llFanzhuan = null;
    target.tvStart = null;
    target.ivVideoSet = null;
    target.rlEndVideo = null;
    target.btn_message_input = null;
    target.tool_bar = null;
    target.btnGoods = null;
    target.tvVideoEndLength = null;
    target.tv_pop = null;
    target.rl_zan = null;
    target.tv_zancount = null;
    target.rl_onlinecount = null;

    // Each listener is an anonymous class holding the final target, so detaching it stops the view
    // from keeping the activity reachable. The field is nulled afterwards so the binding holds no
    // views either.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivCoverClick.setOnClickListener(null);
    ivCoverClick = null;
    tvCumulativeWatchClick.setOnClickListener(null);
    tvCumulativeWatchClick = null;
    tvOnlineNumClick.setOnClickListener(null);
    tvOnlineNumClick = null;
    tvCumulativeWatchTextClick.setOnClickListener(null);
    tvCumulativeWatchTextClick = null;
    tvOnlineNumTextClick.setOnClickListener(null);
    tvOnlineNumTextClick = null;
    tvSelectGoodClick.setOnClickListener(null);
    tvSelectGoodClick = null;
    llMeiyanClick.setOnClickListener(null);
    llMeiyanClick = null;
    llLvjingClick.setOnClickListener(null);
    llLvjingClick = null;
    llFanzhuanClick.setOnClickListener(null);
    llFanzhuanClick = null;
    tvStartClick.setOnClickListener(null);
    tvStartClick = null;
    ivVideoSetClick.setOnClickListener(null);
    ivVideoSetClick = null;
    btnMessageInputClick.setOnClickListener(null);
    btnMessageInputClick = null;
    btnGoodsClick.setOnClickListener(null);
    btnGoodsClick = null;
    rlOnlinecountClick.setOnClickListener(null);
    rlOnlinecountClick = null;
    // The click-only views are released the same way, and this is the only cleanup they need
    // because they never had an activity field.
    tvLookDetailsClick.setOnClickListener(null);
    tvLookDetailsClick = null;
    tvFinishClick.setOnClickListener(null);
    tvFinishClick = null;
  }
}
