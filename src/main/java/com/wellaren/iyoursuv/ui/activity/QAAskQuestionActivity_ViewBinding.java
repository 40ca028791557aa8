/*
 * Connects a QAAskQuestionActivity to the views of its inflated layout and routes their clicks to
 * its handler methods. The constructor looks up each view by resource id under the given source
 * view and stores it in a field of the activity. Where a view also takes clicks, it is kept in a
 * field of this binding and given a debouncing listener that calls the matching handler. unbind
 * later nulls the activity's view fields and detaches every listener, so the two methods must run
 * in that order, and unbind only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Holds the bound activity and each clickable view, so the click listeners attached in the
 * constructor can be removed again in unbind.
 */
public class QAAskQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind runs; unbind uses a null value here to detect
   * that the bindings were already cleared.
   */
  public QAAskQuestionActivity target;

  /**
   * Each of these fields keeps one view that received a click listener in the constructor; they
   * exist only so unbind can reach those views to detach the listener, whether or not the activity
   * also holds a field for the view.
   */
  public View selectPicView;

  public View deletePicView;

  public View addCarModeView;

  public View rewordInquireView;

  /**
   * The six reward views all forward to the same handler, onRewardClicked, each kept separately so
   * its own listener can be removed.
   */
  public View reward0View;

  public View reward1View;

  public View reward5View;

  public View reward10View;

  public View reward50View;

  public View reward100View;

  public View confirmView;

  public View carTheme1DeleteView;

  public View carTheme2DeleteView;

  public View carTheme3DeleteView;

  public View themeAddView;

  /**
   * From here on, each field keeps a view that is bound only for its click; the activity gets no
   * field for it, so this binding is the only holder.
   */
  public View owerCheckView;

  public View carMode1DeleteView;

  public View carMode2DeleteView;

  public View carMode3DeleteView;

  public View backView;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout that lacks any of these ids,
   * or has one of the wrong type, throws at once instead of leaving a null field that would fail
   * later.
   */
  @UiThread
  public QAAskQuestionActivity_ViewBinding(final QAAskQuestionActivity target, View source) {
    this.target = target;

    // Reused for every view that needs a listener: each one is looked up once, cast into the
    // activity field, saved here, and then given its listener.
    View view;
    // Looks up the id under source and casts it to the given class in one step; the quoted text
    // names the field, so the error message points at the binding that failed.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mMainLayout'", ViewGroup.class);
    // Kept as a plain View, so no cast is made and any view type at this id is accepted.
    target.mMaskView = Utils.findRequiredView(source, R.id.view_mask, "field 'mMaskView'");
    target.mQaAskNestedScrollView = Utils.findRequiredViewAsType(source, R.id.qa_ask_nested_scroll_view, "field 'mQaAskNestedScrollView'", NestedScrollView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTv'", TextView.class);
    target.mAskContentEt = Utils.findRequiredViewAsType(source, R.id.et_content_input, "field 'mAskContentEt'", EditText.class);
    // Found first as an untyped View, because the same view is used both as a field and as a click
    // target; the description names both so a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.img_ask_pic, "field 'mAskPicImg' and method 'onSelectPicClicked'");
    // Throws if the view at this id is not an ImageView, after the lookup itself has already
    // succeeded.
    target.mAskPicImg = Utils.castView(view, R.id.img_ask_pic, "field 'mAskPicImg'", ImageView.class);
    selectPicView = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onSelectPicClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ask_pic_delete, "field 'mAskPicDeleteImg' and method 'onDeletePicClicked'");
    target.mAskPicDeleteImg = Utils.castView(view, R.id.img_ask_pic_delete, "field 'mAskPicDeleteImg'", ImageView.class);
    deletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePicClicked();
      }
    });
    target.mAskInputNumTv = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'mAskInputNumTv'", TextView.class);
    // Only the ImageView is bound here; the click that toggles it is attached to a separate
    // container id further down and calls onOwerCheckClicked.
    target.mAskCarOwerCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_ask_car_ower, "field 'mAskCarOwerCheckBox'", ImageView.class);
    target.mAskCarMode1Layout = Utils.findRequiredViewAsType(source, R.id.layout_car_mode_1, "field 'mAskCarMode1Layout'", LinearLayout.class);
    target.mAskCarMode1NameTv = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_1_name, "field 'mAskCarMode1NameTv'", TextView.class);
    target.mAskCarMode2Layout = Utils.findRequiredViewAsType(source, R.id.layout_car_mode_2, "field 'mAskCarMode2Layout'", LinearLayout.class);
    target.mAskCarMode2NameTv = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_2_name, "field 'mAskCarMode2NameTv'", TextView.class);
    target.mAskCarMode3Layout = Utils.findRequiredViewAsType(source, R.id.layout_car_mode_3, "field 'mAskCarMode3Layout'", LinearLayout.class);
    target.mAskCarMode3NameTv = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_3_name, "field 'mAskCarMode3NameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_car_mode_add, "field 'mAskCarModeAddImg' and method 'onAddCarModeClicked'");
    target.mAskCarModeAddImg = Utils.castView(view, R.id.img_car_mode_add, "field 'mAskCarModeAddImg'", ImageView.class);
    addCarModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCarModeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reward_inquire, "field 'mRewordInquireImg' and method 'onRewordInquireClicked'");
    target.mRewordInquireImg = Utils.castView(view, R.id.img_reward_inquire, "field 'mRewordInquireImg'", ImageView.class);
    rewordInquireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewordInquireClicked();
      }
    });
    // The reward views from here to the hundred option share one handler, so the activity must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_ask_reward_0, "field 'mAskReward0Tv' and method 'onRewardClicked'");
    target.mAskReward0Tv = Utils.castView(view, R.id.tv_ask_reward_0, "field 'mAskReward0Tv'", TextView.class);
    reward0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, the only way the shared handler can know which reward
        // option was chosen; for example, a tap on tv_ask_reward_5 delivers mAskReward5Tv.
        target.onRewardClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_reward_1, "field 'mAskReward1Tv' and method 'onRewardClicked'");
    target.mAskReward1Tv = Utils.castView(view, R.id.tv_ask_reward_1, "field 'mAskReward1Tv'", TextView.class);
    reward1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_reward_5, "field 'mAskReward5Tv' and method 'onRewardClicked'");
    target.mAskReward5Tv = Utils.castView(view, R.id.tv_ask_reward_5, "field 'mAskReward5Tv'", TextView.class);
    reward5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_reward_10, "field 'mAskReward10Tv' and method 'onRewardClicked'");
    target.mAskReward10Tv = Utils.castView(view, R.id.tv_ask_reward_10, "field 'mAskReward10Tv'", TextView.class);
    reward10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_reward_50, "field 'mAskReward50Tv' and method 'onRewardClicked'");
    target.mAskReward50Tv = Utils.castView(view, R.id.tv_ask_reward_50, "field 'mAskReward50Tv'", TextView.class);
    reward50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_reward_100, "field 'mAskReward100Tv' and method 'onRewardClicked'");
    target.mAskReward100Tv = Utils.castView(view, R.id.tv_ask_reward_100, "field 'mAskReward100Tv'", TextView.class);
    reward100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked(p0);
      }
    });
    // Routes the confirm tap to onConfirmClicked; because the listener debounces, a rapid double
    // tap triggers it once rather than twice.
    view = Utils.findRequiredView(source, R.id.tv_team_ask_confirm, "field 'mAskConfirmTv' and method 'onConfirmClicked'");
    target.mAskConfirmTv = Utils.castView(view, R.id.tv_team_ask_confirm, "field 'mAskConfirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    // The activity field name is used exactly as the activity declares it; renaming it there
    // requires the same change here and in unbind.
    target.mAkCarTheme1NameTv = Utils.findRequiredViewAsType(source, R.id.tv_ask_car_theme_1_name, "field 'mAkCarTheme1NameTv'", TextView.class);
    // Each car theme slot binds its name text, its delete image and its layout, and the delete
    // image's tap goes to that slot's own handler.
    view = Utils.findRequiredView(source, R.id.img_ask_car_theme_1_delete, "field 'mAskCarTheme1DeleteImg' and method 'onCarTheme1DeleteClicked'");
    target.mAskCarTheme1DeleteImg = Utils.castView(view, R.id.img_ask_car_theme_1_delete, "field 'mAskCarTheme1DeleteImg'", ImageView.class);
    carTheme1DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarTheme1DeleteClicked();
      }
    });
    target.mAskCarTheme1Layout = Utils.findRequiredViewAsType(source, R.id.layout_car_theme_1, "field 'mAskCarTheme1Layout'", LinearLayout.class);
    target.mAskCarTheme2NameTv = Utils.findRequiredViewAsType(source, R.id.tv_ask_car_theme_2_name, "field 'mAskCarTheme2NameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_ask_car_theme_2_delete, "field 'mAskCarTheme2DeleteImg' and method 'onCarTheme2DeleteClicked'");
    target.mAskCarTheme2DeleteImg = Utils.castView(view, R.id.img_ask_car_theme_2_delete, "field 'mAskCarTheme2DeleteImg'", ImageView.class);
    carTheme2DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarTheme2DeleteClicked();
      }
    });
    target.mAskCarTheme2Layout = Utils.findRequiredViewAsType(source, R.id.layout_car_theme_2, "field 'mAskCarTheme2Layout'", LinearLayout.class);
    target.mAskCarTheme3NameTv = Utils.findRequiredViewAsType(source, R.id.tv_ask_car_theme_3_name, "field 'mAskCarTheme3NameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_ask_car_theme_3_delete, "field 'mAskCarTheme3DeleteImg' and method 'onCarTheme3DeleteClicked'");
    target.mAskCarTheme3DeleteImg = Utils.castView(view, R.id.img_ask_car_theme_3_delete, "field 'mAskCarTheme3DeleteImg'", ImageView.class);
    carTheme3DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarTheme3DeleteClicked();
      }
    });
    target.mAskCarTheme3Layout = Utils.findRequiredViewAsType(source, R.id.layout_car_theme_3, "field 'mAskCarTheme3Layout'", LinearLayout.class);
    // The add image for themes has both a field and a click handler, like the add image for car
    // modes above.
    view = Utils.findRequiredView(source, R.id.img_car_theme_add, "field 'mAskCarThemeAddImg' and method 'onThemeAddClicked'");
    target.mAskCarThemeAddImg = Utils.castView(view, R.id.img_car_theme_add, "field 'mAskCarThemeAddImg'", ImageView.class);
    themeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThemeAddClicked();
      }
    });
    // Bound as a field only, with no click handler attached.
    target.mToastSetBountyImg = Utils.findRequiredViewAsType(source, R.id.toast_set_bounty_img, "field 'mToastSetBountyImg'", ImageView.class);
    // This description mentions only the method, because no activity field receives this view; it
    // is kept solely in owerCheckView.
    view = Utils.findRequiredView(source, R.id.layout_ask_car_ower_check, "method 'onOwerCheckClicked'");
    owerCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOwerCheckClicked();
      }
    });
    // The three car mode delete images follow the same pattern: no activity field, one handler for
    // each slot, and a binding field kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.img_ask_car_mode_1_delete, "method 'onCarMode1DeleteClicked'");
    carMode1DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarMode1DeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ask_car_mode_2_delete, "method 'onCarMode2DeleteClicked'");
    carMode2DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarMode2DeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ask_car_mode_3_delete, "method 'onCarMode3DeleteClicked'");
    carMode3DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarMode3DeleteClicked();
      }
    });
    // The back button also gets only a listener, so onBackClicked runs on a tap while the activity
    // keeps no reference to the button.
    view = Utils.findRequiredView(source, R.id.btn_left_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the views and listeners set up in the
   * constructor stay attached. Calling it a second time throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared before the view fields are nulled through
    // it.
    QAAskQuestionActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly here instead of
    // hitting null binding fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a retry is still reported as already cleared.
    this.target = null;

    // Nulls every view field that the constructor set on the activity, so the activity no longer
    // holds the views once unbinding is done.
    target.mMainLayout = null;
    target.mMaskView = null;
    target.mQaAskNestedScrollView = null;
    target.mTitleNameTv = null;
    target.mAskContentEt = null;
    target.mAskPicImg = null;
    target.mAskPicDeleteImg = null;
    target.mAskInputNumTv = null;
    target.mAskCarOwerCheckBox = null;
    target.mAskCarMode1Layout = null;
    target.mAskCarMode1NameTv = null;
    target.mAskCarMode2Layout = null;
    target.mAskCarMode2NameTv = null;
    target.mAskCarMode3Layout = null;
    target.mAskCarMode3NameTv = null;
    target.mAskCarModeAddImg = null;
    target.mRewordInquireImg = null;
    target.mAskReward0Tv = null;
    target.mAskReward1Tv = null;
    target.mAskReward5Tv = null;
    target.mAskReward10Tv = null;
    target.mAskReward50Tv = null;
    target.mAskReward100Tv = null;
    target.mAskConfirmTv = null;
    target.mAkCarTheme1NameTv = null;
    target.mAskCarTheme1DeleteImg = null;
    target.mAskCarTheme1Layout = null;
    target.mAskCarTheme2NameTv = null;
    target.mAskCarTheme2DeleteImg = null;
    target.mAskCarTheme2Layout = null;
    target.mAskCarTheme3NameTv = null;
    target.mAskCarTheme3DeleteImg = null;
    target.mAskCarTheme3Layout = null;
    target.mAskCarThemeAddImg = null;
    target.mToastSetBountyImg = null;

    // Each clickable view first loses its listener, since the listener holds the activity, and is
    // then dropped from this binding. That includes the views the activity never held a field for.
    selectPicView.setOnClickListener(null);
    selectPicView = null;
    deletePicView.setOnClickListener(null);
    deletePicView = null;
    addCarModeView.setOnClickListener(null);
    addCarModeView = null;
    rewordInquireView.setOnClickListener(null);
    rewordInquireView = null;
    reward0View.setOnClickListener(null);
    reward0View = null;
    reward1View.setOnClickListener(null);
    reward1View = null;
    reward5View.setOnClickListener(null);
    reward5View = null;
    reward10View.setOnClickListener(null);
    reward10View = null;
    reward50View.setOnClickListener(null);
    reward50View = null;
    reward100View.setOnClickListener(null);
    reward100View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    carTheme1DeleteView.setOnClickListener(null);
    carTheme1DeleteView = null;
    carTheme2DeleteView.setOnClickListener(null);
    carTheme2DeleteView = null;
    carTheme3DeleteView.setOnClickListener(null);
    carTheme3DeleteView = null;
    themeAddView.setOnClickListener(null);
    themeAddView = null;
    owerCheckView.setOnClickListener(null);
    owerCheckView = null;
    carMode1DeleteView.setOnClickListener(null);
    carMode1DeleteView = null;
    carMode2DeleteView.setOnClickListener(null);
    carMode2DeleteView = null;
    carMode3DeleteView.setOnClickListener(null);
    carMode3DeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
