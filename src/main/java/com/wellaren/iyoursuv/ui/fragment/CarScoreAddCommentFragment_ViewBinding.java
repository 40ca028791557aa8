/*
 * Binds the comment fragment's views: a scroll view and its panel, the title and edit containers,
 * edit texts and input tips for the most-satisfied and most-dissatisfied entries, an overlay, a
 * container for other comments, and a RecyclerView of extra comments. Only the two example text
 * views are clickable, and both call the same onViewClicked with the tapped view. Those two views
 * are also kept here so unbind can remove their listeners. unbind sets every bound field to null
 * and throws if the binding was already cleared.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarScoreAddCommentFragment_ViewBinding implements Unbinder {
  public CarScoreAddCommentFragment target;

  public View satisfiedExampleView;

  public View dissatisfiedExampleView;

  @UiThread
  public CarScoreAddCommentFragment_ViewBinding(final CarScoreAddCommentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, when the id is missing or the view has
    // another type.
    target.mParentSV = Utils.findRequiredViewAsType(source, R.id.sv_comment, "field 'mParentSV'", ScrollView.class);
    target.mScrollPanelLayout = Utils.findRequiredViewAsType(source, R.id.scroll_panel_layout, "field 'mScrollPanelLayout'", LinearLayout.class);
    target.mMostSatisfiedTitleLayout = Utils.findRequiredViewAsType(source, R.id.most_satisfied_title_layout, "field 'mMostSatisfiedTitleLayout'", LinearLayout.class);
    target.mMostSatisfiedEditLayout = Utils.findRequiredViewAsType(source, R.id.most_satisfied_edit_layout, "field 'mMostSatisfiedEditLayout'", FrameLayout.class);
    target.mMostDisatisfiedTitleLayout = Utils.findRequiredViewAsType(source, R.id.most_disatisfied_title_layout, "field 'mMostDisatisfiedTitleLayout'", LinearLayout.class);
    target.mMostDisatisfiedEditLayout = Utils.findRequiredViewAsType(source, R.id.most_disatisfied_edit_layout, "field 'mMostDisatisfiedEditLayout'", FrameLayout.class);
    target.mMostSatisfiedEdit = Utils.findRequiredViewAsType(source, R.id.most_satisfied_edit, "field 'mMostSatisfiedEdit'", EditText.class);
    target.mMostSatisfiedInputTipTv = Utils.findRequiredViewAsType(source, R.id.most_satisfied_input_tip, "field 'mMostSatisfiedInputTipTv'", TextView.class);
    target.mMostDisatisfiedEdit = Utils.findRequiredViewAsType(source, R.id.most_disatisfied_edit, "field 'mMostDisatisfiedEdit'", EditText.class);
    target.mMostDisatisfiedInputTipTv = Utils.findRequiredViewAsType(source, R.id.most_disatisfied_input_tip, "field 'mMostDisatisfiedInputTipTv'", TextView.class);
    // The overlay is bound as a plain View, with no type check.
    target.mOverlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'mOverlayView'");
    view = Utils.findRequiredView(source, R.id.most_satisfied_example_tv, "field 'mMostSatisfiedExampleTv' and method 'onViewClicked'");
    target.mMostSatisfiedExampleTv = Utils.castView(view, R.id.most_satisfied_example_tv, "field 'mMostSatisfiedExampleTv'", TextView.class);
    satisfiedExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; it is passed on so the shared handler knows which of the two
        // examples was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.most_disatisfied_example_tv, "field 'mMostDissatisfiedExampleTv' and method 'onViewClicked'");
    target.mMostDissatisfiedExampleTv = Utils.castView(view, R.id.most_disatisfied_example_tv, "field 'mMostDissatisfiedExampleTv'", TextView.class);
    dissatisfiedExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOtherCommentsContainer = Utils.findRequiredViewAsType(source, R.id.other_comments_layout, "field 'mOtherCommentsContainer'", LinearLayout.class);
    target.mExtraCommentRV = Utils.findRequiredViewAsType(source, R.id.extra_comment_rv, "field 'mExtraCommentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreAddCommentFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentSV = null;
    target.mScrollPanelLayout = null;
    target.mMostSatisfiedTitleLayout = null;
    target.mMostSatisfiedEditLayout = null;
    target.mMostDisatisfiedTitleLayout = null;
    target.mMostDisatisfiedEditLayout = null;
    target.mMostSatisfiedEdit = null;
    target.mMostSatisfiedInputTipTv = null;
    target.mMostDisatisfiedEdit = null;
    target.mMostDisatisfiedInputTipTv = null;
    target.mOverlayView = null;
    target.mMostSatisfiedExampleTv = null;
    target.mMostDissatisfiedExampleTv = null;
    target.mOtherCommentsContainer = null;
    target.mExtraCommentRV = null;

    // Only the two example views had click listeners, so they are the only ones whose listeners
    // need detaching.
    satisfiedExampleView.setOnClickListener(null);
    satisfiedExampleView = null;
    dissatisfiedExampleView.setOnClickListener(null);
    dissatisfiedExampleView = null;
  }
}
