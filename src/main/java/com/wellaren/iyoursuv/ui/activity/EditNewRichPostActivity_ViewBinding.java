/*
 * Binds the rich post editor layout to EditNewRichPostActivity with ButterKnife. It sets plain
 * view fields, view fields that also take clicks, and click handlers on views that have no
 * activity field. Each view that gets a listener is also stored on this binder so unbind can
 * detach it after clearing the activity's fields. The constructor must run before unbind, and
 * unbind may run only once.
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
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.customview.scrollview.ObservableScrollView;
import com.wellaren.library.view.higheditor.DragLinearLayout;

public class EditNewRichPostActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it stays non-null until unbind, where clearing it marks
   * the bindings as gone.
   */
  public EditNewRichPostActivity target;

  /**
   * This field and the seven after it hold every view that got a listener. Four of these views
   * have no activity field at all, so these references are the only way unbind can reach them.
   */
  public View titleBackImgView;

  public View rightTextBtnView;

  public View addEssenceLayoutView;

  public View addVideoVerifyLayoutView;

  public View chooseDraftView;

  public View exampleBtnView;

  public View chooseCfGroupView;

  public View chooseTopicView;

  /**
   * Runs on the UI thread. Every lookup is required: a missing id, or a view of the wrong type on
   * a typed lookup, throws IllegalStateException with the description string in its message.
   */
  @UiThread
  public EditNewRichPostActivity_ViewBinding(final EditNewRichPostActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'mTitleBackImg' and method 'onCloseBtnClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    titleBackImgView = view;
    // Debounced: a second click that comes before the main thread has cleared the first is
    // dropped, so onCloseBtnClick is not entered twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseBtnClick();
      }
    });
    target.mInputProgressLayout = Utils.findRequiredViewAsType(source, R.id.input_progress_layout, "field 'mInputProgressLayout'", ViewGroup.class);
    target.mRichAutoSaveDraftPromptTv = Utils.findRequiredViewAsType(source, R.id.rich_auto_save_draft_prompt_tv, "field 'mRichAutoSaveDraftPromptTv'", TextView.class);
    // This is the list that ImageUploadRunnable and RetryUploadRunnable post their row refresh to.
    // Those runnables skip the refresh while the field is null, as it is after unbind.
    target.mMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_recycler_view, "field 'mMediaRecyclerView'", NestedRecyclerView.class);
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.mElementContainer = Utils.findRequiredViewAsType(source, R.id.element_container, "field 'mElementContainer'", DragLinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ObservableScrollView.class);
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_emotion_key_board, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    target.mChoiceGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.choice_group_recycler_view, "field 'mChoiceGroupRecyclerView'", NestedRecyclerView.class);
    target.mChoiceGroupTitleTv = Utils.findRequiredViewAsType(source, R.id.choice_group_title_tv, "field 'mChoiceGroupTitleTv'", TextView.class);
    target.mChoiceTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.choice_topic_recycler_view, "field 'mChoiceTopicRecyclerView'", NestedRecyclerView.class);
    // Looked up by add_right_text_btn, a different id from the one the normal editor binds for its
    // field of the same name.
    view = Utils.findRequiredView(source, R.id.add_right_text_btn, "field 'mRightTextBtn' and method 'onRightTextClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.add_right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_essence_layout, "field 'mAddEssenceLayout' and method 'onAddEssenceClicked'");
    target.mAddEssenceLayout = Utils.castView(view, R.id.add_essence_layout, "field 'mAddEssenceLayout'", ViewGroup.class);
    addEssenceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddEssenceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_video_verify_layout, "field 'mAddVideoVerifyLayout' and method 'onAddVideoBtnClick'");
    target.mAddVideoVerifyLayout = Utils.castView(view, R.id.add_video_verify_layout, "field 'mAddVideoVerifyLayout'", ViewGroup.class);
    addVideoVerifyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddVideoBtnClick();
      }
    });
    // Only the handler needs this view, so nothing is written to the activity. The description
    // names just the method, for the error message. The view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.choose_draft_layout, "method 'onChooseDraftClick'");
    chooseDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseDraftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.example_btn, "method 'onExampleBtnClick'");
    exampleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExampleBtnClick();
      }
    });
    // chooseCfGroupView holds the view found by choice_group_layout. The field and id names
    // differ, so go by the id when changing the layout.
    view = Utils.findRequiredView(source, R.id.choice_group_layout, "method 'onChooseCfGroupClicked'");
    chooseCfGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseCfGroupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_topic_layout, "method 'onChooseTopicClicked'");
    chooseTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseTopicClicked();
      }
    });
  }

  /**
   * Takes target and clears it first, so a repeated call throws. Then it nulls each activity field
   * this binder set, and only after that detaches the listeners through the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditNewRichPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mTitleBackImg = null;
    target.mInputProgressLayout = null;
    target.mRichAutoSaveDraftPromptTv = null;
    target.mMediaRecyclerView = null;
    target.mTitleEdit = null;
    target.mElementContainer = null;
    target.mScrollView = null;
    target.mCustomEmotionKeyBoard = null;
    target.mChoiceGroupRecyclerView = null;
    target.mChoiceGroupTitleTv = null;
    target.mChoiceTopicRecyclerView = null;
    target.mRightTextBtn = null;
    target.mAddEssenceLayout = null;
    target.mAddVideoVerifyLayout = null;

    // Removing the listeners releases the anonymous classes that captured the activity. Nulling
    // the stored views lets the binder drop its hold on the layout.
    titleBackImgView.setOnClickListener(null);
    titleBackImgView = null;
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;
    addEssenceLayoutView.setOnClickListener(null);
    addEssenceLayoutView = null;
    addVideoVerifyLayoutView.setOnClickListener(null);
    addVideoVerifyLayoutView = null;
    chooseDraftView.setOnClickListener(null);
    chooseDraftView = null;
    exampleBtnView.setOnClickListener(null);
    exampleBtnView = null;
    chooseCfGroupView.setOnClickListener(null);
    chooseCfGroupView = null;
    chooseTopicView.setOnClickListener(null);
    chooseTopicView = null;
  }
}
