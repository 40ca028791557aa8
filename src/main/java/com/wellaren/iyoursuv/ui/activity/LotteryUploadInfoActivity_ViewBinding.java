/*
 * Binds LotteryUploadInfoActivity's views for ButterKnife. The constructor looks up each required
 * view under the source root, checks its type and assigns it to the activity's public fields. On
 * the three clickable views it installs debouncing listeners that call the activity's click
 * methods. It keeps those three views so unbind can later detach the listeners and clear every
 * field; unbind works once and throws on a second call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

/**
 * LotteryUploadInfoActivity 的视图绑定，通过 Unbinder 解除绑定。
 */
public class LotteryUploadInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  public LotteryUploadInfoActivity target;

  /**
   * Kept only for the clickable views, so unbind can remove their listeners.
   */
  public View titleBackView;
  public View confirmBtnView;
  public View selectImgView;

  /**
   * @param target 要绑定控件的Activity
   * @param source 从中查找控件的根View
   */
  @UiThread
  public LotteryUploadInfoActivity_ViewBinding(final LotteryUploadInfoActivity target,
      View source) {
    this.target = target;

    View view;
    //查找返回按钮，并设置防抖的点击监听
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    //验证view的类型，是否是ImageView
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    //保留View引用，解除绑定时清除监听并置空
    titleBackView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling goBack on the
    // captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });

    //按类型查找控件并直接赋值给target
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);

    // The confirm button follows the same lookup, cast and listener pattern, typed as RoundBtn and
    // routed to onConfirmBtnClick.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmBtnClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", RoundBtn.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClick();
      }
    });

    // The image picker button is bound the same way and routed to onSelectImgBtnClick.
    view = Utils.findRequiredView(source, R.id.select_img_btn, "field 'mSelectImgBtn' and method 'onSelectImgBtnClick'");
    target.mSelectImgBtn = Utils.castView(view, R.id.select_img_btn, "field 'mSelectImgBtn'", ImageView.class);
    selectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImgBtnClick();
      }
    });

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  /**
   * 解除绑定：清空target上的控件引用，再移除各View的点击监听。
   */
  @Override
  @CallSuper
  public void unbind() {
    LotteryUploadInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so the guard above stops repeated unbinding.
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTipsTv = null;
    target.mTitleLayout = null;
    target.mConfirmBtn = null;
    target.mSelectImgBtn = null;
    target.mScrollView = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from holding it after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    selectImgView.setOnClickListener(null);
    selectImgView = null;
  }
}
