/*
 * Wires ContentPushSettingActivity's title views and three push switches to the layout using
 * Butter Knife. The constructor finds each required view by id, casts it into the activity's field
 * and attaches a debounced click listener. The back button calls onBackBtnClick, and all three
 * switches call the same onConfigChange. unbind reverses this by clearing the fields and
 * listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ContentPushSettingActivity_ViewBinding implements Unbinder {
  public ContentPushSettingActivity target;

  /**
   * Each of these four views is kept so unbind can detach its click listener after the activity
   * fields are cleared.
   */
  public View titleBackBtnView;

  public View newsSwitchView;

  public View discussSwitchView;

  public View scoreSwitchView;

  @UiThread
  public ContentPushSettingActivity_ViewBinding(ContentPushSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'onBackBtnClick'");
    target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    // The title text view is only looked up and stored; it gets no click listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The three switch bindings differ only in id and field, so a click on any of them triggers
    // one save of all three states.
    view = Utils.findRequiredView(source, R.id.selected_news_switch, "field 'selectedNewsSwitch' and method 'onConfigChange'");
    target.selectedNewsSwitch = Utils.castView(view, R.id.selected_news_switch, "field 'selectedNewsSwitch'", Switch.class);
    newsSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfigChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_discuss_switch, "field 'selectedDiscussSwitch' and method 'onConfigChange'");
    target.selectedDiscussSwitch = Utils.castView(view, R.id.selected_discuss_switch, "field 'selectedDiscussSwitch'", Switch.class);
    discussSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfigChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_score_switch, "field 'selectedScoreSwitch' and method 'onConfigChange'");
    target.selectedScoreSwitch = Utils.castView(view, R.id.selected_score_switch, "field 'selectedScoreSwitch'", Switch.class);
    scoreSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfigChange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentPushSettingActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackBtn = null;
    target.titleName = null;
    target.selectedNewsSwitch = null;
    target.selectedDiscussSwitch = null;
    target.selectedScoreSwitch = null;

    // Removing the listeners from the kept views stops those views from referencing the released
    // activity through their click handlers.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    newsSwitchView.setOnClickListener(null);
    newsSwitchView = null;
    discussSwitchView.setOnClickListener(null);
    discussSwitchView = null;
    scoreSwitchView.setOnClickListener(null);
    scoreSwitchView = null;
  }
}
