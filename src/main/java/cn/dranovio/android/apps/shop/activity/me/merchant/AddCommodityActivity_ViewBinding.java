/*
 * Binds the views of AddCommodityActivity's layout to its fields and routes clicks on eight views
 * to the activity's one onClick method. Sixteen views become fields. Four of the clickable views
 * have no field and are kept only as click views, while some fields, such as bulkUnitString, get
 * no listener. The constructor does all lookups in one pass from a root view. unbind, allowed
 * once, nulls the fields and detaches every listener it attached.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind checks it to
   * refuse a second call.
   */
  private AddCommodityActivity target;

  /**
   * Each of these holds a view that got a listener, so unbind can clear that listener. sexLine,
   * commodityAddBack, sevenLine and fourLine exist only here.
   */
  private View meterUnitBtnClickView;
  private View basicUnitBtnClickView;
  private View extraUnitBtnClickView;
  private View commitBtnClickView;
  private View sexLineClickView;
  private View commodityAddBackClickView;
  private View sevenLineClickView;
  private View fourLineClickView;

  /**
   * Takes the decor view as the search root, which requires the activity's layout to be inflated
   * before this is called.
   */
  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCommodityActivity_ViewBinding(final AddCommodityActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view does not match the given class.
    // Since nothing catches it, a failure aborts construction with the earlier fields already
    // assigned.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_add_img_list, "field 'recyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'name'", EditText.class);
    target.costPrice = Utils.findRequiredViewAsType(source, R.id.input_costPrice, "field 'costPrice'", EditText.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice'", EditText.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.input_retailPrice, "field 'retailPrice'", EditText.class);
    target.quality = Utils.findRequiredViewAsType(source, R.id.input_quality, "field 'quality'", EditText.class);
    target.extraUnit = Utils.findRequiredViewAsType(source, R.id.input_extraUnit, "field 'extraUnit'", EditText.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.input_stock, "field 'stock'", EditText.class);
    View view;
    // The view is found once and used both as the field value, after the cast, and as the click
    // view, so the field and the listener refer to the same widget.
    view = Utils.findRequiredView(source, R.id.meterUnit_btn, "field 'meterUnitBtn' and method 'onClick'");
    target.meterUnitBtn = Utils.castView(view, R.id.meterUnit_btn, "field 'meterUnitBtn'", TextView.class);
    meterUnitBtnClickView = view;
    // All listeners call target.onClick with the clicked view, so adding a new clickable id also
    // needs a matching branch in the activity's onClick. The debouncing base class suppresses
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basicUnit_btn, "field 'basicUnitBtn' and method 'onClick'");
    target.basicUnitBtn = Utils.castView(view, R.id.basicUnit_btn, "field 'basicUnitBtn'", TextView.class);
    basicUnitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extraUnit_btn, "field 'extraUnitBtn' and method 'onClick'");
    target.extraUnitBtn = Utils.castView(view, R.id.extraUnit_btn, "field 'extraUnitBtn'", TextView.class);
    extraUnitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeString = Utils.findRequiredViewAsType(source, R.id.type_string, "field 'typeString'", TextView.class);
    target.detailImgNum = Utils.findRequiredViewAsType(source, R.id.add_commodity_goods_detail, "field 'detailImgNum'", TextView.class);
    // bulkUnit_btn is bound only as a TextView field, with no listener, unlike the meter, basic
    // and extra unit buttons above.
    target.bulkUnitString = Utils.findRequiredViewAsType(source, R.id.bulkUnit_btn, "field 'bulkUnitString'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.commodity_add_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_commodity_commit, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.add_commodity_commit, "field 'commitBtn'", TextView.class);
    commitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view is bound for its click only, and no field is assigned.
    view = Utils.findRequiredView(source, R.id.sex_line, "method 'onClick'");
    sexLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_add_back, "method 'onClick'");
    commodityAddBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_line, "method 'onClick'");
    sevenLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_line, "method 'onClick'");
    fourLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCommodityActivity target = this.target;
    // The target check runs before any clearing, so calling unbind twice throws without touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here. A new field added above needs a matching
    // line, or the activity keeps that view after unbind.
    target.recyclerView = null;
    target.name = null;
    target.costPrice = null;
    target.marketPrice = null;
    target.retailPrice = null;
    target.quality = null;
    target.extraUnit = null;
    target.stock = null;
    target.meterUnitBtn = null;
    target.basicUnitBtn = null;
    target.extraUnitBtn = null;
    target.typeString = null;
    target.detailImgNum = null;
    target.bulkUnitString = null;
    target.titleTextView = null;
    target.commitBtn = null;

    // The listeners hold the activity through the captured target. Clearing them and the kept
    // click views drops those references.
    meterUnitBtnClickView.setOnClickListener(null);
    meterUnitBtnClickView = null;
    basicUnitBtnClickView.setOnClickListener(null);
    basicUnitBtnClickView = null;
    extraUnitBtnClickView.setOnClickListener(null);
    extraUnitBtnClickView = null;
    commitBtnClickView.setOnClickListener(null);
    commitBtnClickView = null;
    sexLineClickView.setOnClickListener(null);
    sexLineClickView = null;
    commodityAddBackClickView.setOnClickListener(null);
    commodityAddBackClickView = null;
    sevenLineClickView.setOnClickListener(null);
    sevenLineClickView = null;
    fourLineClickView.setOnClickListener(null);
    fourLineClickView = null;
  }
}
