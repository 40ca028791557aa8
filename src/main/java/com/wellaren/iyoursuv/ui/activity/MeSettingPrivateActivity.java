/*
 * Edits the user's public status setting through a right-side drawer that hosts a
 * CommonSettingFragment list of choices. The presenter delivers a PrivateSettingBean to
 * showPrivateSetting. bindSettings then copies its status into publicStatus and shows a label on
 * the bar. Tapping the bar opens the drawer with the current status, and choosing an item updates
 * publicStatus and the bar text. onDestroy writes publicStatus back into the bean and asks the
 * presenter to save it.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeSettingPrivateComponent;
import com.wellaren.iyoursuv.dagger.MeSettingPrivateComponent;
import com.wellaren.iyoursuv.interfaces.DrawerListenerAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CommonSettingBean;
import com.wellaren.iyoursuv.model.bean.PrivateSettingBean;
import com.wellaren.iyoursuv.presenter.MeSettingPrivatePresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.CommonSettingFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.CommonFragmentManager;
import com.wellaren.iyoursuv.ui.view.MeSettingMessageRemindView;
import com.wellaren.library.view.EmbeddedTitleBar;

public class MeSettingPrivateActivity extends ObroNoNoStateActivity<MeSettingMessageRemindView, MeSettingPrivatePresenter>
    implements MeSettingMessageRemindView, IDvtActivity {

  @BindView(R.id.title_name)
  public TextView mTitleNameTv;
  @BindView(R.id.drawer_layout)
  public DrawerLayout mDrawerLayout;
  @BindView(R.id.cur_private_set_bar)
  public EmbeddedTitleBar mCurPrivateSetBar;

  public CommonSettingFragment settingFragment;

  public DvtActivityDelegate dvtDelegate;
  public PrivateSettingBean settingBean;
  /**
   * Shared between loading, drawer selection and saving: it is set from the loaded bean, replaced
   * by a picked setting id, and written back on destroy.
   */
  public int publicStatus;

  public MeSettingPrivateComponent component;

  public static Intent createIntent(Context context) {
    return new Intent(context, MeSettingPrivateActivity.class);
  }

  @Override
  public void onPreCreate() {
    component = DaggerMeSettingPrivateComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
  }

  @Override
  public void onStartupReady() {
    // The state view, drawer and fragment setup all use views from this layout, so it is set
    // first.
    setContentView(R.layout.me_setting_private_activity);
    initStateView();
    initDrawer();
    initFragments();
  }

  public final void initFragments() {
    CommonFragmentManager fragmentManager = new CommonFragmentManager(this);
    settingFragment = new CommonSettingFragment();
    fragmentManager.addFragment(settingFragment, settingFragment.getFragmentTag());

    // The fragment's confirm action only closes the drawer; the choice itself is already applied
    // by the item listener.
    settingFragment.setConfirmListener(new Ret1C0pListener() {
      @Override
      public void onResult() {
        mDrawerLayout.closeDrawer(Gravity.END);
      }
    });
    settingFragment.setItemSelectListener(new Ret1C1pListener<CommonSettingBean>() {
      @Override
      public void callBack(CommonSettingBean item) {
        // Only items of beyond type 1 change the status. For example, an item with beyond type 1
        // and setting id 2 sets publicStatus to 2 and shows that item's name on the bar.
        if (item.getBeyondType() != 1 ) {
          return;
        }
        updatePublicStatus(item.getSettingId());
        mCurPrivateSetBar.setMoreText(item.getSettingName());
      }
    });

    // Loading starts only after both listeners are attached.
    getPresenter().loadPrivateSetting();
  }

  private void updatePublicStatus(int id) {
    publicStatus = id;
  }

  public final void initDrawer() {
    // Locked closed, the drawer cannot be swiped open; it opens through onPostStateBarClick.
    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
    // 设置侧滑菜单的背景色为透明
    mDrawerLayout.setScrimColor(Color.TRANSPARENT);
    // 空点击监听，消费点击事件
    mDrawerLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    mDrawerLayout.setDrawerListener(new DrawerListenerAdapter() {
      @Override
      public void onDrawerOpened(View drawerView) {
        // Once open, it is locked open so a swipe cannot dismiss it; it closes through the confirm
        // action or back.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END);
      }

      @Override
      public void onDrawerClosed(View drawerView) {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
      }
    });
  }

  public final void initStateView() {
    stateView = StateView.create(this, true);
    stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
      @Override
      public void onReloadClick() {
        // Reload repeats the settings request.
        super.onReloadClick();
        getPresenter().loadPrivateSetting();
      }
    });
    mTitleNameTv.setText(R.string.private_setting);
  }

  public final void saveSettings() {
    if (null == settingBean) {
      return;
    }
    // publicStatus is the loaded value until the user picks an item.
    settingBean.setPublicStatus(publicStatus);
    getPresenter().updatePrivateSetting(settingBean);
  }

  public final void bindSettings(@NonNull PrivateSettingBean settingBean) {
    publicStatus = settingBean.getPublicStatus();
    // Values other than 0, 1 or 2 leave the bar text unchanged, though publicStatus still takes
    // the value.
    if (publicStatus == 0) {
      mCurPrivateSetBar.setMoreText("对所有人公开");
    } else if (publicStatus == 1) {
      mCurPrivateSetBar.setMoreText("只对我的粉丝公开");
    } else if (publicStatus == 2) {
      mCurPrivateSetBar.setMoreText("只对好友公开");
    }
  }

  @Override
  public void onDestroy() {
    saveSettings();
    super.onDestroy();
  }

  public final void goBack() {
    // Back first closes an open drawer and only finishes the activity when the drawer is already
    // closed.
    if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
      mDrawerLayout.closeDrawer(Gravity.END);
      return;
    }
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @OnClick(R.id.cur_private_set_bar)
  public void onPostStateBarClick() {
    if (null != settingFragment) {
      // Passes type 1 and the current publicStatus to the fragment before opening the drawer.
      settingFragment.updateSettingList(1, publicStatus);
      mDrawerLayout.openDrawer(Gravity.END);
    }
  }

  @OnClick(R.id.title_back)
  public void onTitleBackClicked() {
    finish();
  }

  @NonNull
  @Override
  public MeSettingPrivatePresenter createPresenter() {
    return component.getMeSettingPrivatePresenter();
  }

  @Override
  public void showPrivateSetting(PrivateSettingBean settingBean) {
    this.settingBean = settingBean;
    // A null result shows the error state, whose reload runs loadPrivateSetting again; while
    // settingBean is null, saveSettings does nothing.
    if (null == this.settingBean) {
      showStateError();
      return;
    }
    showStateLoading();
    bindSettings(this.settingBean);
  }

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    // Lazy so onCreate can call it ahead of super.onCreate.
    if (null == dvtDelegate) {
      dvtDelegate = new DvtActivityDelegate(this);
    }
    return dvtDelegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onPause() {
    super.onPause();
    getDvtActivityDelegate().onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    getDvtActivityDelegate().onResume();
  }
}
