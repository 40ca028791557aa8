/*
 * Binds the feedback screen's views to the activity's fields and connects four clickable views to
 * its handlers. The constructor fills eight fields by id. It wires the send button, back button,
 * history row and type row to send, goBack, goFeedbackHistory and onClick through debouncing
 * listeners. unbind clears those fields and listeners and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class MeFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects that and throws.
   */
  public MeFeedbackActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  public View rightTextBtnView;

  public View backBtnView;

  public View feedbackHistoryView;

  public View feedTypeView;

  @UiThread
  public MeFeedbackActivity_ViewBinding(final MeFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // This view is both stored in mRightTextBtn and wired to send, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.rightTextBtn, "field 'mRightTextBtn' and method 'send'");
    target.mRightTextBtn = Utils.castView(view, R.id.rightTextBtn, "field 'mRightTextBtn'", TextView.class);
    rightTextBtnView = view;
    // The debouncing listener suppresses repeated taps in quick succession, so one tap on the send
    // button triggers one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mFeedTypeTv = Utils.findRequiredViewAsType(source, R.id.feedback_type_tv, "field 'mFeedTypeTv'", TextView.class);
    target.mTriangleImg = Utils.findRequiredViewAsType(source, R.id.triangle_img, "field 'mTriangleImg'", ImageView.class);
    target.mInputNumTv = Utils.findRequiredViewAsType(source, R.id.input_num_tv, "field 'mInputNumTv'", TextView.class);
    target.mPicCountTv = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'mPicCountTv'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", SquareGridView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_history_layout, "method 'goFeedbackHistory'");
    feedbackHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeedbackHistory();
      }
    });
    // The type row has no field; it is looked up only to attach the onClick handler.
    view = Utils.findRequiredView(source, R.id.feedType, "method 'onClick'");
    feedTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFeedbackActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mContentEdit = null;
    target.mFeedTypeTv = null;
    target.mTriangleImg = null;
    target.mInputNumTv = null;
    target.mPicCountTv = null;
    target.mGridView = null;

    // Removing the listeners drops the views' references to the activity through target.
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    feedbackHistoryView.setOnClickListener(null);
    feedbackHistoryView = null;
    feedTypeView.setOnClickListener(null);
    feedTypeView = null;
  }
}
