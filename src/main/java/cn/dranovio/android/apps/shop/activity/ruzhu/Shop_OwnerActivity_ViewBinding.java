/*
 * Binds the views of the shop-owner activity's layout onto Shop_OwnerActivity's fields and wires
 * eleven clickable views to its single onClick method. The constructor looks up each view by its
 * R.id in a source view tree, casts it to the declared widget type, and stores it on the target.
 * For clickable views it also keeps its own reference, so that unbind can later detach the
 * listeners. unbind reverses the work by clearing every target field and listener, and it may run
 * only once per binding.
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
 * Implements Unbinder so the activity can keep this object and release every binding in one call,
 * usually when it is being destroyed.
 */
public class Shop_OwnerActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; null after unbind, which is how a repeated unbind
     * is detected.
     */
    private Shop_OwnerActivity target;

    /**
     * Each of these fields holds a view that got a click listener, kept separately because unbind
     * nulls the target's fields before it detaches the listeners.
     */
    private View backView;
    private View zhengmianView;
    private View beimianView;
    private View changqiyouxiaoView;
    private View gudingyouxiaoView;
    private View kaishishijianView;
    private View jieshushijianView;
    private View xinxitongbuView;
    private View guanlizhengmianView;
    private View guanlibeimianView;
    private View yiDuView;

    @UiThread
    public Shop_OwnerActivity_ViewBinding(Shop_OwnerActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Shop_OwnerActivity_ViewBinding(final Shop_OwnerActivity target, View source) {
        // Kept so that unbind can reach the same activity instance later.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not the given class, naming the field string in the message, so a layout change fails at
        // bind time rather than later with a null field.
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        // Reused as a scratch holder for each clickable view, so the same found View is both cast
        // into the target field and given a listener.
        View view;
        // For clickable views, the lookup and the cast are separate steps: the raw View is needed
        // for the listener and for the saved reference, and castView then checks the type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Saved so that unbind can clear this listener.
        backView = view;
        // DebouncingOnClickListener drops a second click that arrives before its re-enable step
        // has run on the main thread, so a fast double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view forwards to the same target.onClick with the clicked View,
                // so onClick must tell them apart, for example by the view's id.
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.llShopPhoto = Utils.findRequiredViewAsType(source, R.id.ll_shop_photo, "field 'llShopPhoto'", LinearLayout.class);
        // Same find, cast, save and listen sequence as the back button; the pattern repeats for
        // each view that has an onClick binding.
        view = Utils.findRequiredView(source, R.id.zhengmian, "field 'zhengmian' and method 'onClick'");
        target.zhengmian = Utils.castView(view, R.id.zhengmian, "field 'zhengmian'", ImageView.class);
        zhengmianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.beimian, "field 'beimian' and method 'onClick'");
        target.beimian = Utils.castView(view, R.id.beimian, "field 'beimian'", ImageView.class);
        beimianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rlShopPhoto = Utils.findRequiredViewAsType(source, R.id.rl_shop_photo, "field 'rlShopPhoto'", RelativeLayout.class);
        // Plain fields with no click handling only need the single typed lookup and keep no extra
        // reference here.
        target.zhenshixingming = Utils.findRequiredViewAsType(source, R.id.zhenshixingming, "field 'zhenshixingming'", EditText.class);
        target.llContactsName = Utils.findRequiredViewAsType(source, R.id.ll_contacts_name, "field 'llContactsName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.changqiyouxiao, "field 'changqiyouxiao' and method 'onClick'");
        target.changqiyouxiao = Utils.castView(view, R.id.changqiyouxiao, "field 'changqiyouxiao'", ImageView.class);
        changqiyouxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llQixian = Utils.findRequiredViewAsType(source, R.id.ll_qixian, "field 'llQixian'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.gudingyouxiao, "field 'gudingyouxiao' and method 'onClick'");
        target.gudingyouxiao = Utils.castView(view, R.id.gudingyouxiao, "field 'gudingyouxiao'", ImageView.class);
        gudingyouxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.kaishishijian, "field 'kaishishijian' and method 'onClick'");
        // This clickable view is cast to TextView rather than ImageView, so the layout must
        // declare a TextView or a subclass of it at this id, or castView throws.
        target.kaishishijian = Utils.castView(view, R.id.kaishishijian, "field 'kaishishijian'", TextView.class);
        kaishishijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.jieshushijian, "field 'jieshushijian' and method 'onClick'");
        target.jieshushijian = Utils.castView(view, R.id.jieshushijian, "field 'jieshushijian'", TextView.class);
        jieshushijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The field name time is used as it stands; like the others, the layout entry with this id
        // must be a LinearLayout.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
        target.llSuperAdm = Utils.findRequiredViewAsType(source, R.id.ll_super_adm, "field 'llSuperAdm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.xinxitongbu, "field 'xinxitongbu' and method 'onClick'");
        target.xinxitongbu = Utils.castView(view, R.id.xinxitongbu, "field 'xinxitongbu'", ImageView.class);
        xinxitongbuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvShuomingMoney = Utils.findRequiredViewAsType(source, R.id.tv_shuoming_money, "field 'tvShuomingMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guanlizhengmian, "field 'guanlizhengmian' and method 'onClick'");
        target.guanlizhengmian = Utils.castView(view, R.id.guanlizhengmian, "field 'guanlizhengmian'", ImageView.class);
        guanlizhengmianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.guanlibeimian, "field 'guanlibeimian' and method 'onClick'");
        target.guanlibeimian = Utils.castView(view, R.id.guanlibeimian, "field 'guanlibeimian'", ImageView.class);
        guanlibeimianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rlSuperAdm = Utils.findRequiredViewAsType(source, R.id.rl_super_adm, "field 'rlSuperAdm'", RelativeLayout.class);
        target.guanlixingming = Utils.findRequiredViewAsType(source, R.id.guanlixingming, "field 'guanlixingming'", EditText.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.shenfenzhenghaoma = Utils.findRequiredViewAsType(source, R.id.shenfenzhenghaoma, "field 'shenfenzhenghaoma'", EditText.class);
        target.llContactsPhone = Utils.findRequiredViewAsType(source, R.id.ll_contacts_phone, "field 'llContactsPhone'", LinearLayout.class);
        target.guanliyuanshouji = Utils.findRequiredViewAsType(source, R.id.guanliyuanshouji, "field 'guanliyuanshouji'", EditText.class);
        target.llSuperAdmemail = Utils.findRequiredViewAsType(source, R.id.ll_super_admemail, "field 'llSuperAdmemail'", LinearLayout.class);
        target.guanliyuanyouxiang = Utils.findRequiredViewAsType(source, R.id.guanliyuanyouxiang, "field 'guanliyuanyouxiang'", EditText.class);
        target.llSuperAdmphone = Utils.findRequiredViewAsType(source, R.id.ll_super_admphone, "field 'llSuperAdmphone'", LinearLayout.class);
        // The layout id tv_yi_du and the field tvYiDu differ in form; the saved reference is named
        // yiDuView, and all three must stay consistent when any one of them is renamed.
        view = Utils.findRequiredView(source, R.id.tv_yi_du, "field 'tvYiDu' and method 'onClick'");
        target.tvYiDu = Utils.castView(view, R.id.tv_yi_du, "field 'tvYiDu'", TextView.class);
        yiDuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.hintxingming = Utils.findRequiredViewAsType(source, R.id.hintxingming, "field 'hintxingming'", TextView.class);
        target.hintguanliyuanxingming = Utils.findRequiredViewAsType(source, R.id.hintguanliyuanxingming, "field 'hintguanliyuanxingming'", TextView.class);
        // The id and field are spelled hingguanliyuanzj, and the layout must use that exact id for
        // the lookup to succeed.
        target.hingguanliyuanzj = Utils.findRequiredViewAsType(source, R.id.hingguanliyuanzj, "field 'hingguanliyuanzj'", TextView.class);
        target.hintguanliyuanshouji = Utils.findRequiredViewAsType(source, R.id.hintguanliyuanshouji, "field 'hintguanliyuanshouji'", TextView.class);
        target.hintguanliyuanyouxiang = Utils.findRequiredViewAsType(source, R.id.hintguanliyuanyouxiang, "field 'hintguanliyuanyouxiang'", TextView.class);
        target.addshenfenhaoma = Utils.findRequiredViewAsType(source, R.id.addshenfenhaoma, "field 'addshenfenhaoma'", EditText.class);
        target.llContactsNames = Utils.findRequiredViewAsType(source, R.id.ll_contacts_names, "field 'llContactsNames'", LinearLayout.class);
        target.hintaddshenfenhaoma = Utils.findRequiredViewAsType(source, R.id.hintaddshenfenhaoma, "field 'hintaddshenfenhaoma'", TextView.class);
    }

    /**
     * CallSuper means a subclass that overrides unbind must still call this version so that the
     * fields and listeners are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local because the field is cleared just below, while the local is still
        // needed to null the activity's view fields.
        Shop_OwnerActivity target = this.target;
        // A second unbind finds the field already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first marks the binding as spent before any other work is done.
        this.target = null;

        // Nulling each bound field drops the activity's references to the view tree; after this,
        // the activity code must not use these fields without binding again.
        target.llState = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvTitleName = null;
        target.llShopPhoto = null;
        target.zhengmian = null;
        target.beimian = null;
        target.rlShopPhoto = null;
        target.zhenshixingming = null;
        target.llContactsName = null;
        target.changqiyouxiao = null;
        target.llQixian = null;
        target.gudingyouxiao = null;
        target.kaishishijian = null;
        target.jieshushijian = null;
        target.time = null;
        target.llSuperAdm = null;
        target.xinxitongbu = null;
        target.tvShuomingMoney = null;
        target.guanlizhengmian = null;
        target.guanlibeimian = null;
        target.rlSuperAdm = null;
        target.guanlixingming = null;
        target.ll = null;
        target.shenfenzhenghaoma = null;
        target.llContactsPhone = null;
        target.guanliyuanshouji = null;
        target.llSuperAdmemail = null;
        target.guanliyuanyouxiang = null;
        target.llSuperAdmphone = null;
        target.tvYiDu = null;
        target.hintxingming = null;
        target.hintguanliyuanxingming = null;
        target.hingguanliyuanzj = null;
        target.hintguanliyuanshouji = null;
        target.hintguanliyuanyouxiang = null;
        target.addshenfenhaoma = null;
        target.llContactsNames = null;
        target.hintaddshenfenhaoma = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous listener, which captures target; the saved view reference is then dropped as
        // well.
        backView.setOnClickListener(null);
        backView = null;
        zhengmianView.setOnClickListener(null);
        zhengmianView = null;
        beimianView.setOnClickListener(null);
        beimianView = null;
        changqiyouxiaoView.setOnClickListener(null);
        changqiyouxiaoView = null;
        gudingyouxiaoView.setOnClickListener(null);
        gudingyouxiaoView = null;
        kaishishijianView.setOnClickListener(null);
        kaishishijianView = null;
        jieshushijianView.setOnClickListener(null);
        jieshushijianView = null;
        xinxitongbuView.setOnClickListener(null);
        xinxitongbuView = null;
        guanlizhengmianView.setOnClickListener(null);
        guanlizhengmianView = null;
        guanlibeimianView.setOnClickListener(null);
        guanlibeimianView = null;
        // The last of the eleven clickable views; a new clickable binding added to the constructor
        // needs a matching pair of lines here as well.
        yiDuView.setOnClickListener(null);
        yiDuView = null;
    }
}
