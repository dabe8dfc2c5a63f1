/*
 * Binds the qualification-certification screen's views to fields of a QualificationsActivity and
 * routes clicks from ten of them to the activity's single onClick method, using ButterKnife
 * helpers. The constructor looks up each view by resource id under a root view, casts it to the
 * field's declared type and assigns it. For each clickable view it also keeps its own reference
 * and attaches a debouncing listener. unbind later clears every assigned field and detaches every
 * listener, and it may be called only once per binding.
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
 * <p>Description:资质认证ViewBinding </p>
 */
public class QualificationsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to null
   * so that a second unbind call can be detected.
   */
  private QualificationsActivity target;

  /**
   * Each of these ten fields holds a view that received a click listener. unbind uses them to
   * detach the listeners, because by that point the matching target fields have already been
   * nulled.
   */
  private View ivBackView;
  private View seleGerenmaijiaView;
  private View getijingshangView;
  private View qiyeView;
  private View scYingyezhizhaoView;
  private View changqiyouxiaoView;
  private View gudingyouxiaoView;
  private View kaishishijianView;
  private View jieshushijianView;
  private View tvYiDuView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window. The activity's content must already be set when this runs, or the required lookups
   * will not find their views.
   */
  @UiThread
  public QualificationsActivity_ViewBinding(QualificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationsActivity_ViewBinding(final QualificationsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the error raised when the id is absent or the view
    // has another type. It does not affect which view is found.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // The view is fetched untyped first so the same object can be both cast into the field and
    // kept in ivBackView for unbind. The description names both the field and onClick, so an error
    // shows what depended on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before its debounce resets,
    // and only then calls doClick. Every clickable view in this class forwards to the same
    // target.onClick. That method can tell the sources apart only from the View it receives, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // seleGerenmaijia, getijingshang and qiye are bound the same way as ivBack: each is cast to
    // ImageView and gets its own debouncing listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.sele_gerenmaijia, "field 'seleGerenmaijia' and method 'onClick'");
    target.seleGerenmaijia = Utils.castView(view, R.id.sele_gerenmaijia, "field 'seleGerenmaijia'", ImageView.class);
    seleGerenmaijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.getijingshang, "field 'getijingshang' and method 'onClick'");
    target.getijingshang = Utils.castView(view, R.id.getijingshang, "field 'getijingshang'", ImageView.class);
    getijingshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye, "field 'qiye' and method 'onClick'");
    target.qiye = Utils.castView(view, R.id.qiye, "field 'qiye'", ImageView.class);
    qiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRetailShopName = Utils.findRequiredViewAsType(source, R.id.ll_retail_shop_name, "field 'llRetailShopName'", LinearLayout.class);
    target.tvRetailQualificationsName = Utils.findRequiredViewAsType(source, R.id.tv_retail_qualifications_name, "field 'tvRetailQualificationsName'", TextView.class);
    target.tvFoundAddress = Utils.findRequiredViewAsType(source, R.id.tv_found_address, "field 'tvFoundAddress'", TextView.class);
    target.llAddressShopName = Utils.findRequiredViewAsType(source, R.id.ll_address_shop_name, "field 'llAddressShopName'", LinearLayout.class);
    target.tvRetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_retail_shop_name, "field 'tvRetailShopName'", TextView.class);
    target.llShopPhoto = Utils.findRequiredViewAsType(source, R.id.ll_shop_photo, "field 'llShopPhoto'", LinearLayout.class);
    // scYingyezhizhao is the only clickable view in this middle block of plain layout and EditText
    // lookups. Its raw view goes to scYingyezhizhaoView for later detachment.
    view = Utils.findRequiredView(source, R.id.sc_yingyezhizhao, "field 'scYingyezhizhao' and method 'onClick'");
    target.scYingyezhizhao = Utils.castView(view, R.id.sc_yingyezhizhao, "field 'scYingyezhizhao'", ImageView.class);
    scYingyezhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlShopPhoto = Utils.findRequiredViewAsType(source, R.id.rl_shop_photo, "field 'rlShopPhoto'", RelativeLayout.class);
    target.ettZhucehao = Utils.findRequiredViewAsType(source, R.id.ett_zhucehao, "field 'ettZhucehao'", EditText.class);
    target.llContactsName = Utils.findRequiredViewAsType(source, R.id.ll_contacts_name, "field 'llContactsName'", LinearLayout.class);
    target.shanghumingcheng = Utils.findRequiredViewAsType(source, R.id.shanghumingcheng, "field 'shanghumingcheng'", EditText.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.zhucedizhi = Utils.findRequiredViewAsType(source, R.id.zhucedizhi, "field 'zhucedizhi'", EditText.class);
    target.llInviteNumber = Utils.findRequiredViewAsType(source, R.id.ll_invite_number, "field 'llInviteNumber'", LinearLayout.class);
    target.fadingdbr = Utils.findRequiredViewAsType(source, R.id.fadingdbr, "field 'fadingdbr'", EditText.class);
    target.llContactsPhone = Utils.findRequiredViewAsType(source, R.id.ll_contacts_phone, "field 'llContactsPhone'", LinearLayout.class);
    // changqiyouxiao and the gudingyouxiao binding below are clickable ImageViews. llQixian
    // between them is bound without a listener.
    view = Utils.findRequiredView(source, R.id.changqiyouxiao, "field 'changqiyouxiao' and method 'onClick'");
    target.changqiyouxiao = Utils.castView(view, R.id.changqiyouxiao, "field 'changqiyouxiao'", ImageView.class);
    changqiyouxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llQixian = Utils.findRequiredViewAsType(source, R.id.ll_qixian, "field 'llQixian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gudingyouxiao, "field 'gudingyouxiao' and method 'onClick'");
    target.gudingyouxiao = Utils.castView(view, R.id.gudingyouxiao, "field 'gudingyouxiao'", ImageView.class);
    gudingyouxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaishishijian, "field 'kaishishijian' and method 'onClick'");
    // Unlike the earlier clickable views, kaishishijian and jieshushijian are cast to TextView. If
    // the layout declares another type under these ids, castView fails.
    target.kaishishijian = Utils.castView(view, R.id.kaishishijian, "field 'kaishishijian'", TextView.class);
    kaishishijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jieshushijian, "field 'jieshushijian' and method 'onClick'");
    target.jieshushijian = Utils.castView(view, R.id.jieshushijian, "field 'jieshushijian'", TextView.class);
    jieshushijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llStateControlPerson = Utils.findRequiredViewAsType(source, R.id.ll_state_control_person, "field 'llStateControlPerson'", LinearLayout.class);
    target.ettSupplement = Utils.findRequiredViewAsType(source, R.id.ett_supplement, "field 'ettSupplement'", EditText.class);
    target.llSupplement = Utils.findRequiredViewAsType(source, R.id.ll_supplement, "field 'llSupplement'", LinearLayout.class);
    target.rlStateControl = Utils.findRequiredViewAsType(source, R.id.rl_state_control, "field 'rlStateControl'", RelativeLayout.class);
    // tvYiDu is the last of the ten clickable views. Every lookup after it binds a field with no
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_yi_du, "field 'tvYiDu' and method 'onClick'");
    target.tvYiDu = Utils.castView(view, R.id.tv_yi_du, "field 'tvYiDu'", TextView.class);
    tvYiDuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hintzhucehao = Utils.findRequiredViewAsType(source, R.id.hintzhucehao, "field 'hintzhucehao'", TextView.class);
    target.hintshanghumingcheng = Utils.findRequiredViewAsType(source, R.id.hintshanghumingcheng, "field 'hintshanghumingcheng'", TextView.class);
    target.hintfadingdbr = Utils.findRequiredViewAsType(source, R.id.hintfadingdbr, "field 'hintfadingdbr'", TextView.class);
    target.hintbuchongshuoming = Utils.findRequiredViewAsType(source, R.id.hintbuchongshuoming, "field 'hintbuchongshuoming'", TextView.class);
    target.hintchange = Utils.findRequiredViewAsType(source, R.id.hintchange, "field 'hintchange'", TextView.class);
    // time is bound as a LinearLayout, not a text view. This is the final lookup, so reaching the
    // end means every required id was found.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The field clears below can then still
    // reach the activity, while this binding stops holding it.
    QualificationsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity keeps no view references after
    // unbind. A field added to the constructor needs a matching line here.
    target.llState = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvTitleName = null;
    target.seleGerenmaijia = null;
    target.getijingshang = null;
    target.qiye = null;
    target.llRetailShopName = null;
    target.tvRetailQualificationsName = null;
    target.tvFoundAddress = null;
    target.llAddressShopName = null;
    target.tvRetailShopName = null;
    target.llShopPhoto = null;
    target.scYingyezhizhao = null;
    target.rlShopPhoto = null;
    target.ettZhucehao = null;
    target.llContactsName = null;
    target.shanghumingcheng = null;
    target.ll = null;
    target.zhucedizhi = null;
    target.llInviteNumber = null;
    target.fadingdbr = null;
    target.llContactsPhone = null;
    target.changqiyouxiao = null;
    target.llQixian = null;
    target.gudingyouxiao = null;
    target.kaishishijian = null;
    target.jieshushijian = null;
    target.llStateControlPerson = null;
    target.ettSupplement = null;
    target.llSupplement = null;
    target.rlStateControl = null;
    target.tvYiDu = null;
    target.hintzhucehao = null;
    target.hintshanghumingcheng = null;
    target.hintfadingdbr = null;
    target.hintbuchongshuoming = null;
    target.hintchange = null;
    target.time = null;

    // Setting each stored view's listener to null removes the anonymous listeners, which capture
    // target. The views then no longer reference the activity, and the stored references are
    // dropped as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    seleGerenmaijiaView.setOnClickListener(null);
    seleGerenmaijiaView = null;
    getijingshangView.setOnClickListener(null);
    getijingshangView = null;
    qiyeView.setOnClickListener(null);
    qiyeView = null;
    scYingyezhizhaoView.setOnClickListener(null);
    scYingyezhizhaoView = null;
    changqiyouxiaoView.setOnClickListener(null);
    changqiyouxiaoView = null;
    gudingyouxiaoView.setOnClickListener(null);
    gudingyouxiaoView = null;
    kaishishijianView.setOnClickListener(null);
    kaishishijianView = null;
    jieshushijianView.setOnClickListener(null);
    jieshushijianView = null;
    tvYiDuView.setOnClickListener(null);
    tvYiDuView = null;
  }
}
