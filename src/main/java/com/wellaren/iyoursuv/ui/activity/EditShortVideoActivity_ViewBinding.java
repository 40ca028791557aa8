/*
 * Finds each of EditShortVideoActivity's views in a source view, stores it in an activity field
 * and attaches a debounced click listener that forwards to an activity method. The constructor
 * does all of this in one pass, and unbind undoes it by clearing the activity's fields and
 * detaching every listener it set; unbind can run only once per binding. The view fields here
 * exist only so unbind can reach the listened views again. Three of them are looked up by raw
 * integer id and bound to a method only, with no activity field.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;

/**
 * Wires EditShortVideoActivity's views and click handlers from an inflated layout; every id is
 * required, so a layout missing one fails at bind time rather than later.
 */
public class EditShortVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  public EditShortVideoActivity target;

  /**
   * One field for each view that has a listener, each paired with a setOnClickListener(null) call
   * in unbind.
   */
  public View titleBackImgView;

  public View rightTextBtnView;

  public View addEssenceLayoutView;

  public View view2131301197;

  public View view2131297096;

  public View view2131297100;

  @UiThread
  public EditShortVideoActivity_ViewBinding(EditShortVideoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout; the layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShortVideoActivity_ViewBinding(final EditShortVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent;
    // castView throws the same way when the view is not an ImageView, and both happen before any
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'mTitleBackImg' and method 'onCloseBtnClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    titleBackImgView = view;
    // Each listener captures the final target parameter, so the view keeps the activity reachable
    // until unbind removes it. DebouncingOnClickListener shares one enabled flag across all its
    // instances, so after a click, further clicks on any debounced view are dropped until the main
    // thread runs the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseBtnClick();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that have
    // no click handler.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightTextClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightTextClick();
      }
    });
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mChoiceTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.choice_topic_recyclerview, "field 'mChoiceTopicRecyclerView'", NestedRecyclerView.class);
    target.mChoiceGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.choice_group_recyclerview, "field 'mChoiceGroupRecyclerView'", NestedRecyclerView.class);
    target.mContentNumTv = Utils.findRequiredViewAsType(source, R.id.content_num_tv, "field 'mContentNumTv'", TextView.class);
    target.mContentNumMaxTv = Utils.findRequiredViewAsType(source, R.id.content_num_max_tv, "field 'mContentNumMaxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_essence_layout, "field 'mAddEssenceLayout' and method 'onAddEssenceClicked'");
    target.mAddEssenceLayout = Utils.castView(view, R.id.add_essence_layout, "field 'mAddEssenceLayout'", ViewGroup.class);
    addEssenceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddEssenceClicked();
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mVideoFaceImg = Utils.findRequiredViewAsType(source, R.id.short_video_face, "field 'mVideoFaceImg'", ImageView.class);
    // Bound by a raw integer id; only the method is wired, and no activity field receives this
    // view.
    view = Utils.findRequiredView(source, 2131301197, "method 'onChooseVideoFaceClick'");
    view2131301197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseVideoFaceClick();
      }
    });
    view = Utils.findRequiredView(source, 2131297096, "method 'onChooseCfGroupClicked'");
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseCfGroupClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131297100, "method 'onChooseTopicClicked'");
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseTopicClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShortVideoActivity target = this.target;
    // Reading and nulling target before anything else makes a second call throw instead of
    // touching the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds views from this layout once
    // unbinding is done.
    target.mTitleBackImg = null;
    target.mTitleTv = null;
    target.mRightTextBtn = null;
    target.mContentEdit = null;
    target.mChoiceTopicRecyclerView = null;
    target.mChoiceGroupRecyclerView = null;
    target.mContentNumTv = null;
    target.mContentNumMaxTv = null;
    target.mAddEssenceLayout = null;
    target.mTitleLayout = null;
    target.mVideoFaceImg = null;

    // Removing each listener drops its captured activity reference. The stored view field is
    // nulled right after, so only a new binding can attach listeners again.
    titleBackImgView.setOnClickListener(null);
    titleBackImgView = null;
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;
    addEssenceLayoutView.setOnClickListener(null);
    addEssenceLayoutView = null;
    view2131301197.setOnClickListener(null);
    view2131301197 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
  }
}
