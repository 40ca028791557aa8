/*
 * Binds fourteen views of an editing screen to fields on the given activity and routes five
 * clickable views to its handler methods. Each id is looked up under source by ButterKnife helpers
 * that throw when the view is absent or of the wrong type, so the layout must contain all of them.
 * Clickable views are also stored in this binder so unbind can detach their listeners, after which
 * target's fields are nulled and the binder is spent.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.editText.SelectionChangedEditText;
import com.wellaren.iyoursuv.ui.customview.voiceplay.MyRecordPlayView;
import com.wellaren.library.view.gridview.SquareGridView;

public class EditNormalActivity_ViewBinding<T extends EditNormalActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five references exists only so unbind can clear the matching click listener,
   * which holds target.
   */
  private View rightTextBtnView;

  private View closeBtnView;

  private View anonymousCheckboxView;

  private View addVoiceBtnView;

  private View atCarBtnView;

  /**
   * target is final because every anonymous listener below captures it. Views are bound in the
   * order listed, and the first missing id aborts construction with an exception naming the field
   * or method.
   */
  public EditNormalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast, so a view with this id that is not a
    // SquareGridView throws instead of being assigned.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", SquareGridView.class);
    // Clickable views are found untyped first, so the same View can be cast for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightTextClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightTextBtnView = view;
    // The debouncing listener drops taps that land before its reset runs, so a quick double tap
    // triggers onRightTextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onCloseBtnClick'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClick();
      }
    });
    target.mContentNum = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'mContentNum'", TextView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", SelectionChangedEditText.class);
    target.mCurTopicTv = Utils.findRequiredViewAsType(source, R.id.cur_topic_tv, "field 'mCurTopicTv'", TextView.class);
    target.mTopicLayout = Utils.findRequiredViewAsType(source, R.id.topic_layout, "field 'mTopicLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.anonymous_checkbox, "field 'mAnonymousCheckbox' and method 'onAnonymousClick'");
    target.mAnonymousCheckbox = Utils.castView(view, R.id.anonymous_checkbox, "field 'mAnonymousCheckbox'", ImageView.class);
    anonymousCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnonymousClick();
      }
    });
    target.mAnonymousTipsTv = Utils.findRequiredViewAsType(source, R.id.anonymous_tips_tv, "field 'mAnonymousTipsTv'", TextView.class);
    target.mMoreActionLayout = Utils.findRequiredViewAsType(source, R.id.more_action_layout, "field 'mMoreActionLayout'", LinearLayout.class);
    target.mAtCarContainer = Utils.findRequiredViewAsType(source, R.id.at_car_container, "field 'mAtCarContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_voice_btn, "field 'mAddVoiceBtn' and method 'addVoice'");
    target.mAddVoiceBtn = Utils.castView(view, R.id.add_voice_btn, "field 'mAddVoiceBtn'", ImageView.class);
    addVoiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_car_btn, "field 'mAtCarBtn' and method 'onAtCarBtnClick'");
    target.mAtCarBtn = Utils.castView(view, R.id.at_car_btn, "field 'mAtCarBtn'", ImageView.class);
    atCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtCarBtnClick();
      }
    });
    target.mVoicePlayLayout = Utils.findRequiredViewAsType(source, R.id.voice_play_layout, "field 'mVoicePlayLayout'", MyRecordPlayView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is one-shot: a null target means it already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected while the activity lives on, and makes later
    // use of them fail with a NullPointerException.
    target.mGridView = null;
    target.mRightTextBtn = null;
    target.closeBtn = null;
    target.mContentNum = null;
    target.mContentEdit = null;
    target.mCurTopicTv = null;
    target.mTopicLayout = null;
    target.mAnonymousCheckbox = null;
    target.mAnonymousTipsTv = null;
    target.mMoreActionLayout = null;
    target.mAtCarContainer = null;
    target.mAddVoiceBtn = null;
    target.mAtCarBtn = null;
    target.mVoicePlayLayout = null;

    // Listeners are removed before the references go, since each anonymous listener captures
    // target and would otherwise keep it reachable from the view.
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    anonymousCheckboxView.setOnClickListener(null);
    anonymousCheckboxView = null;
    addVoiceBtnView.setOnClickListener(null);
    addVoiceBtnView = null;
    atCarBtnView.setOnClickListener(null);
    atCarBtnView = null;

    this.target = null;
  }
}
