/*
 * Binds the text fields, several clickable RelativeLayout rows, two divider views and the header
 * image of a DiscussPrefectureDetailActivity screen to the activity's fields, and attaches
 * debounced click handlers to the rows and the back button. Lookups run in the constructor in
 * source order and stop with an exception at the first missing or mistyped view. unbind nulls the
 * activity's fields, detaches each listener through the references this class keeps, then clears
 * target; calling it twice throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussPrefectureDetailActivity_ViewBinding<T extends DiscussPrefectureDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a view whose click listener unbind must later remove.
   */
  private View moderatorLayoutView;

  private View fModeratorLayoutView;

  private View noticeLayoutView;

  private View powerLayoutView;

  private View founderLayoutView;

  private View titleBackBtnView;

  public DiscussPrefectureDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.preName = Utils.findRequiredViewAsType(source, R.id.pre_name, "field 'preName'", TextView.class);
    target.preMember = Utils.findRequiredViewAsType(source, R.id.pre_member, "field 'preMember'", TextView.class);
    target.preDisNum = Utils.findRequiredViewAsType(source, R.id.pre_dis_num, "field 'preDisNum'", TextView.class);
    target.preAct = Utils.findRequiredViewAsType(source, R.id.pre_act, "field 'preAct'", TextView.class);
    target.moderatorText = Utils.findRequiredViewAsType(source, R.id.moderator_text, "field 'moderatorText'", TextView.class);
    target.moderatorName = Utils.findRequiredViewAsType(source, R.id.moderator_name, "field 'moderatorName'", TextView.class);
    // The description names both the field and the handler, so an IllegalStateException from a
    // missing id tells which binding needed it.
    view = Utils.findRequiredView(source, R.id.moderator_layout, "field 'moderatorLayout' and method 'moderatorClick'");
    target.moderatorLayout = Utils.castView(view, R.id.moderator_layout, "field 'moderatorLayout'", RelativeLayout.class);
    moderatorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moderatorClick();
      }
    });
    target.fModeratorName = Utils.findRequiredViewAsType(source, R.id.f_moderator_name, "field 'fModeratorName'", TextView.class);
    target.fModeratorNum = Utils.findRequiredViewAsType(source, R.id.f_moderator_num, "field 'fModeratorNum'", TextView.class);
    // This row calls subManagerClick, whose name does not follow the field's name, so search for
    // subManagerClick when tracing this row.
    view = Utils.findRequiredView(source, R.id.f_moderator_layout, "field 'fModeratorLayout' and method 'subManagerClick'");
    target.fModeratorLayout = Utils.castView(view, R.id.f_moderator_layout, "field 'fModeratorLayout'", RelativeLayout.class);
    fModeratorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subManagerClick();
      }
    });
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_layout, "field 'noticeLayout' and method 'onNoticeLayoutClick'");
    target.noticeLayout = Utils.castView(view, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoticeLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.power_layout, "field 'powerLayout' and method 'onPowerLayoutClick'");
    target.powerLayout = Utils.castView(view, R.id.power_layout, "field 'powerLayout'", RelativeLayout.class);
    powerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPowerLayoutClick();
      }
    });
    // mLine and founderLine are read as plain Views without a type check and get no listener.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.founderLine = Utils.findRequiredView(source, R.id.founder_line, "field 'founderLine'");
    view = Utils.findRequiredView(source, R.id.founder_layout, "field 'founderLayout' and method 'onFounderLayoutClick'");
    target.founderLayout = Utils.castView(view, R.id.founder_layout, "field 'founderLayout'", RelativeLayout.class);
    founderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFounderLayoutClick();
      }
    });
    // bgHeader is the last field bound. If the layout lacks it, the back-button listener below is
    // never attached, because construction stops first.
    target.bgHeader = Utils.findRequiredViewAsType(source, R.id.bg_header, "field 'bgHeader'", ImageView.class);
    // The back button is bound for its click only. The activity has no field for it, so
    // titleBackBtnView is the only reference to it in this binding.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind, since target becomes null only as the final step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.preName = null;
    target.preMember = null;
    target.preDisNum = null;
    target.preAct = null;
    target.moderatorText = null;
    target.moderatorName = null;
    target.moderatorLayout = null;
    target.fModeratorName = null;
    target.fModeratorNum = null;
    target.fModeratorLayout = null;
    target.noticeText = null;
    target.noticeLayout = null;
    target.powerLayout = null;
    target.mLine = null;
    target.founderLine = null;
    target.founderLayout = null;
    target.bgHeader = null;

    // Listeners are detached after the fields are nulled, which works because these references are
    // separate from the activity's. Each listener captures target and would otherwise keep the
    // activity reachable from its view.
    moderatorLayoutView.setOnClickListener(null);
    moderatorLayoutView = null;
    fModeratorLayoutView.setOnClickListener(null);
    fModeratorLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    powerLayoutView.setOnClickListener(null);
    powerLayoutView = null;
    founderLayoutView.setOnClickListener(null);
    founderLayoutView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;

    // Marks this binding as spent; any later unbind call throws.
    this.target = null;
  }
}
