/*
 * Shop center screen with two tabs that switch between a ShopManagerFragment and a ShopmMyFragment
 * inside one container. initView creates the presenter, sizes the status-bar spacer and builds the
 * fragment list. It then checks the first button, and through checkRadioBtn that shows the first
 * fragment, before it asks the presenter for shop details. onSuccess hands the details to the
 * manager fragment, stores the store id and sales model under the "login" preferences, and
 * restyles the header and tab buttons by sales model. position and type together decide the tab
 * text colors, and mCurrentItem records which fragment is shown.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseFragmentMvpActivity;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.bean.StoreAmountBean;
import cn.dranovio.android.apps.shop.contract.MyShopCenterContract;
import cn.dranovio.android.apps.shop.fragment.ShopManagerFragment;
import cn.dranovio.android.apps.shop.fragment.ShopmMyFragment;
import cn.dranovio.android.apps.shop.presenter.MyShopCenterPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.ArrayList;
import java.util.List;

public class MyShopCenterActivity extends BaseFragmentMvpActivity<MyShopCenterPresenter>
    implements MyShopCenterContract.View {
  /**
   * Index into mFragments of the fragment now on screen. It stays -1 until the first switch, and
   * changeFragment uses that value to skip hiding.
   */
  private int mCurrentItem = -1;
  private FragmentManager mFragmentManager;
  private List<Fragment> mFragments;
  private ShopManagerFragment shopManagerFragment;
  private ShopmMyFragment shopmMyFragment;
  private Context mContext;
  private RelativeLayout.LayoutParams item_bar;
  /**
   * Sales model from the last successful details response. 0 selects the color_FB9129 styling and
   * any other value selects color_02C557. It stays 0 until the details arrive.
   */
  private int type = 0;
  public ShopInDetailsBeen beans;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.ll_state)
  LinearLayout llState;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;

  @BindView(R.id.rb_shop_1)
  RadioButton rbShop_1;
  @BindView(R.id.rb_shop_2)
  RadioButton rbShop_2;

  /**
   * 1-based number of the checked tab, used only for coloring. It differs from the 0-based
   * fragment index passed to changeFragment.
   */
  private int position = 1;

  @Override
  protected boolean isUseFullScreenMode() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_shop_center;
  }

  @Override
  public void initView() {
    // Runs first because it only needs the bound llState, not the fragments or the presenter.
    initHigh();
    mContext = this;
    mPresenter = new MyShopCenterPresenter();
    mPresenter.attachView(this);

    StatusBarUtil.setLightStatusBar(this, false, true);
    // Both fragments must exist before initParams, which puts them in list order: index 0 is the
    // manager fragment and index 1 is the other one.
    shopManagerFragment = ShopManagerFragment.newInstance(1);
    shopmMyFragment = ShopmMyFragment.newInstance(1);

    initParams();
    // Checking the button fires checkRadioBtn, which adds fragment 0. That is why initParams must
    // already have filled mFragments and mFragmentManager.
    rbShop_1.setChecked(true);

    ivBack.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            finish();
          }
        });

    // The response comes back through onSuccess or onError, with showLoading and hideLoading
    // around it.
    mPresenter.shop_in_details();
  }

  private void initHigh() {
    // The cast assumes llState sits in a RelativeLayout. Setting the height to the status bar
    // height pushes the title below the bar in full-screen mode.
    item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
    int iHeight = StatusBarUtil.getStatusBarHeight(this);
    item_bar.height = iHeight;
    llState.setLayoutParams(item_bar);
  }

  protected void initParams() {
    mFragments = new ArrayList<>();
    mFragments.add(shopManagerFragment);
    mFragments.add(shopmMyFragment);
    mFragmentManager = getSupportFragmentManager();
  }

  @Override
  public void showLoading() {
    // Checks the shared dialog first, so a second request while one is loading does not open the
    // dialog again.
    if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
      ProgressDialog.getInstance().show(this);
    }
  }

  @Override
  public void hideLoading() {
    ProgressDialog.getInstance().dismiss();
  }

  @Override
  public void onSuccess(ShopInDetailsBeen beans) {
    // A status of 200 applies the shop details. 401 clears the stored login fields and the token
    // and opens the login screen. Any other status shows the server message.
    if (beans.getStatus() == 200) {
      shopManagerFragment.setData(beans);
      this.beans = beans;
      type = beans.getData().getSales_model();
      // Both values are stored as strings by joining them with an empty string, so a store id of
      // 15 is saved as "15".
      UtilsData.getPreference(this, "login").put("storeId", "" + beans.getData().getId());
      UtilsData.getPreference(this, "login").put("storetype", "" + beans.getData().getSales_model());
      if (type == 0) {
        llState.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
      } else {
        llState.setBackgroundColor(getResources().getColor(R.color.color_02C557));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.color_02C557));
      }
      setBottom(type);
      setColor(type);
    } else if (beans.getStatus() == 401){
      UtilsData.getPreference(this, "login").remove("head_url");
      UtilsData.getPreference(this, "login").remove("nickname");
      UtilsData.getPreference(this, "login").remove("is_store");
      UtilsData.getPreference(this, "login").remove("token");
      Constants.APP_TOKEN = "";
      startActivity(new Intent(this, OneLoginMainActivity.class));

    }else {
      Toast.makeText(this, beans.getMsg(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void getStoreAmountSuccess(StoreAmountBean bean) {

  }

  @Override
  public void onError(Throwable e) {

  }


  /**
   * Both buttons report changes here. The button being unchecked also calls in with isChecked
   * false, and only the newly checked one acts.
   */
  @OnCheckedChanged({R.id.rb_shop_1, R.id.rb_shop_2})
  public void checkRadioBtn(CompoundButton button, boolean isChecked) {
    if (isChecked) {
      switch (button.getId()) {
        case R.id.rb_shop_1:
          position = 1;
          changeFragment(0);
          break;
        case R.id.rb_shop_2:
          position = 2;
          changeFragment(1);
          break;
      }
      // Recolors with the current type. Before the details arrive that is 0, which gives the
      // color_FB9129 styling.
      setColor(type);
    }
  }

  public void setColor(int type) {
    // For example, with type 0 and position 2, rbShop_1 gets color_565656 and rbShop_2 gets
    // color_FB9129. With type 1 the highlight becomes color_02C557.
    if (type == 0) {
      if (position == 1) {
        rbShop_1.setTextColor(getResources().getColor(R.color.color_FB9129));
      } else {
        rbShop_1.setTextColor(getResources().getColor(R.color.color_565656));
      }
      if (position == 2) {
        rbShop_2.setTextColor(getResources().getColor(R.color.color_FB9129));
      } else {
        rbShop_2.setTextColor(getResources().getColor(R.color.color_565656));
      }
    }else {
      if (position == 1) {
        rbShop_1.setTextColor(getResources().getColor(R.color.color_02C557));
      } else {
        rbShop_1.setTextColor(getResources().getColor(R.color.color_565656));
      }
      if (position == 2) {
        rbShop_2.setTextColor(getResources().getColor(R.color.color_02C557));
      } else {
        rbShop_2.setTextColor(getResources().getColor(R.color.color_565656));
      }
    }
  }

  private void changeFragment(int index) {
    Log.i("TAG", "i:" + index + " mCurrentItem:" + mCurrentItem);
    // Selecting the tab that is already shown does nothing, so no transaction is started.
    if (mCurrentItem == index) {
      return;
    }

    FragmentTransaction ft = mFragmentManager.beginTransaction();

    // A fragment is added only through this method, which then sets mCurrentItem to 0 or more, so
    // the hide here always has a valid index. For example: tap 0 adds fragment 0, tap 1 hides 0
    // and adds 1, and tapping 0 again hides 1 and shows 0.
    if (mFragments.get(index).isAdded()) {
      // 之前已经添加过, 隐藏当前的Fragment, 显示需要显示的Fragment
      ft.hide(mFragments.get(mCurrentItem)).show(mFragments.get(index));
    } else {
      if (mCurrentItem == -1) {
        // 第一次添加Fragment, 不需要隐藏Fragment
        ft.add(R.id.fragment_my_shop, mFragments.get(index));
      } else {
        // 先隐藏之前的Fragment, 再添加需要添加的Fragment
        ft.hide(mFragments.get(mCurrentItem)).add(R.id.fragment_my_shop, mFragments.get(index));
      }
    }
    // Hiding instead of replacing keeps each fragment instance and its view state alive between
    // switches.
    ft.commit();
    mCurrentItem = index;
  }

  /**
   * Sets the top icon of both tab buttons to match the sales model, then recolors their text with
   * the same branch value.
   */
  public void setBottom(int type) {

    if (type == 0) {
      Drawable shop =
          getResources().getDrawable(R.drawable.main_rb_shop_select_orange); // 首页
      // setCompoundDrawables draws a drawable only if it has bounds, so each icon gets its own
      // minimum size here.
      shop.setBounds(0, 0, shop.getMinimumWidth(), shop.getMinimumHeight());
      rbShop_1.setCompoundDrawables(null, shop, null, null);

      Drawable my =
          getResources().getDrawable(R.drawable.main_rb_my_orange); //我的
      my.setBounds(0, 0, my.getMinimumWidth(), my.getMinimumHeight());
      rbShop_2.setCompoundDrawables(null, my, null, null);
      setColor(0);
    } else {
      Drawable shop =
          getResources().getDrawable(R.drawable.main_rb_shop_select_green); // 首页
      shop.setBounds(0, 0, shop.getMinimumWidth(), shop.getMinimumHeight());
      rbShop_1.setCompoundDrawables(null, shop, null, null);

      Drawable my =
          getResources().getDrawable(R.drawable.main_rb_my_select); //我的
      my.setBounds(0, 0, my.getMinimumWidth(), my.getMinimumHeight());
      rbShop_2.setCompoundDrawables(null, my, null, null);
      setColor(1);
    }
  }
}
