/*
 * Looks up the start page activity's views in a source view, assigns them to the activity's
 * fields, and wires click handlers for the ad close button and the skip area. unbind reverses this
 * by nulling those fields and detaching both listeners. The constructor must run first, on the UI
 * thread, because unbind relies on the two click views it stored. A second unbind throws, since
 * target is already null.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class StartPageActivity_ViewBinding implements Unbinder {
  public StartPageActivity target;

  /**
   * Kept so that unbind can remove the click listener from this same view later.
   */
  public View adCloseView;

  public View skipLayoutView;

  @UiThread
  public StartPageActivity_ViewBinding(final StartPageActivity target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", FrameLayout.class);
    View view;
    // One lookup serves both the typed field and the click listener, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ad_close, "field 'mAdClose' and method 'onAdClose'");
    target.mAdClose = Utils.castView(view, R.id.ad_close, "field 'mAdClose'", ImageView.class);
    adCloseView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call onAdClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onAdClose();
        }
    });
    // Same lookup, cast and listener pattern as the close button, here routing clicks to
    // onSkipLayoutClick.
    view = Utils.findRequiredView(source, R.id.skip_layout, "field 'mSkipLayout' and method 'onSkipLayoutClick'");
    target.mSkipLayout = Utils.castView(view, R.id.skip_layout, "field 'mSkipLayout'", ViewGroup.class);
    skipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onSkipLayoutClick();
        }
    });
    target.mSkipTimeTv = Utils.findRequiredViewAsType(source, R.id.skip_time_tv, "field 'mSkipTimeTv'", TextView.class);
    target.mStartPageAdLayout = Utils.findRequiredViewAsType(source, R.id.start_page_ad_layout, "field 'mStartPageAdLayout'", ViewGroup.class);
    target.mStartPageAdImg = Utils.findRequiredViewAsType(source, R.id.start_page_ad_img, "field 'mStartPageAdImg'", ImageView.class);
    target.mBottomLogoImg = Utils.findRequiredViewAsType(source, R.id.bottom_logo_img, "field 'mBottomLogoImg'", ImageView.class);
    target.mAdMarkImg = Utils.findRequiredViewAsType(source, R.id.ad_mark_img, "field 'mAdMarkImg'", ImageView.class);
    target.mChannelImgLayout = Utils.findRequiredViewAsType(source, R.id.channel_img_layout, "field 'mChannelImgLayout'", FrameLayout.class);
    target.mChannelImg = Utils.findRequiredViewAsType(source, R.id.channel_img, "field 'mChannelImg'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version so that these fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    StartPageActivity target = this.target;
    // target is nulled just below, so this check turns a repeated unbind into an explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mWebContainer = null;
    target.mAdClose = null;
    target.mSkipLayout = null;
    target.mSkipTimeTv = null;
    target.mStartPageAdLayout = null;
    target.mStartPageAdImg = null;
    target.mBottomLogoImg = null;
    target.mAdMarkImg = null;
    target.mChannelImgLayout = null;
    target.mChannelImg = null;

    // Detaching the listeners matters because each anonymous listener captures target, which would
    // otherwise keep the activity referenced from these views.
    adCloseView.setOnClickListener(null);
    adCloseView = null;
    skipLayoutView.setOnClickListener(null);
    skipLayoutView = null;
  }
}
