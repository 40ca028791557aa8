/*
 * Binds the views of the normal post editor layout to fields of EditNewNormalPostActivity with
 * ButterKnife and wires six of them to the activity's click handlers. The constructor looks up
 * each view under the given source view and stores it on the activity. For each clickable view it
 * also keeps the view in a field of this binder. unbind reverses both steps: it nulls the
 * activity's view fields, then detaches the stored listeners. It must run after the constructor
 * and only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.handygridview.HandyGridView;

public class EditNewNormalPostActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it is set in the constructor and set to null by unbind,
   * and that null is what marks the bindings as cleared.
   */
  public EditNewNormalPostActivity target;

  /**
   * This and the other View fields below keep the views that got click listeners, so unbind can
   * still reach them to detach the listeners after the activity's own fields are nulled.
   */
  public View rightTextBtnView;

  public View titleBackImgView;

  public View essenceChoiceLayoutView;

  public View chooseCfgroupDelImgView;

  public View chooseTopicDelImgView;

  public View postGotoRichTvView;

  /**
   * Must run on the UI thread with source as the root to search. Each required lookup throws
   * IllegalStateException if its id is missing. The typed lookups also throw if the view is of the
   * wrong type. So the layout must contain every id listed here.
   */
  @UiThread
  public EditNewNormalPostActivity_ViewBinding(final EditNewNormalPostActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    // The description string only feeds the exception message, which is why it names both the
    // field and the handler that need this view.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightTextClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightTextBtnView = view;
    // The debouncing listener drops a click that comes before the main thread has cleared the
    // previous one, so a fast double tap reaches onRightTextClick once; the anonymous class also
    // holds the captured activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightTextClick();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'mTitleBackImg' and method 'onCloseBtnClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    titleBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.essence_choice_layout, "field 'mEssenceChoiceLayout' and method 'onEssenceChoiceClick'");
    // Assigned without a type check, unlike its neighbours, because the activity field takes a
    // plain View.
    target.mEssenceChoiceLayout = view;
    essenceChoiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEssenceChoiceClick();
      }
    });
    target.mEssenceChoiceImg = Utils.findRequiredViewAsType(source, R.id.essence_choice_img, "field 'mEssenceChoiceImg'", ImageView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", HandyGridView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContentEdit'", EditText.class);
    target.mChooseCfgroupLayout = Utils.findRequiredViewAsType(source, R.id.choose_cfgroup_layout, "field 'mChooseCfgroupLayout'", RelativeLayout.class);
    target.mChooseCfgroupBtn = Utils.findRequiredViewAsType(source, R.id.choose_cfgroup_btn, "field 'mChooseCfgroupBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_cfgroup_del_img, "field 'mChooseCfgroupDelImg' and method 'onChooseCfgroupDeleteClick'");
    target.mChooseCfgroupDelImg = Utils.castView(view, R.id.choose_cfgroup_del_img, "field 'mChooseCfgroupDelImg'", ImageView.class);
    chooseCfgroupDelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseCfgroupDeleteClick();
      }
    });
    target.mChooseTopicLayout = Utils.findRequiredViewAsType(source, R.id.choose_topic_layout, "field 'mChooseTopicLayout'", RelativeLayout.class);
    target.mCurTopicTv = Utils.findRequiredViewAsType(source, R.id.cur_topic_tv, "field 'mCurTopicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_topic_del_img, "field 'mChooseTopicDelImg' and method 'onChooseTopicDeleteClick'");
    target.mChooseTopicDelImg = Utils.castView(view, R.id.choose_topic_del_img, "field 'mChooseTopicDelImg'", ImageView.class);
    chooseTopicDelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseTopicDeleteClick();
      }
    });
    // Also left uncast, so only the presence of the id is checked.
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mContentNumTv = Utils.findRequiredViewAsType(source, R.id.content_num_tv, "field 'mContentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_goto_rich_tv, "field 'mPostGotoRichTv' and method 'onGotoRichPost'");
    target.mPostGotoRichTv = Utils.castView(view, R.id.post_goto_rich_tv, "field 'mPostGotoRichTv'", TextView.class);
    postGotoRichTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoRichPost();
      }
    });
    // Required like the rest, but these last two get no listener, so unbind only nulls them.
    target.mPostContentOutLengthView = Utils.findRequiredView(source, R.id.post_content_out_length_view, "field 'mPostContentOutLengthView'");
    target.mPostContentOutLengthTv = Utils.findRequiredViewAsType(source, R.id.post_content_out_length_tv, "field 'mPostContentOutLengthTv'", TextView.class);
  }

  /**
   * Reads target, then clears it before any other work, so a second call fails fast instead of
   * nulling fields twice; after that it nulls the views and detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditNewNormalPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mRightTextBtn = null;
    target.mTitleTv = null;
    target.mTitleBackImg = null;
    target.mEssenceChoiceLayout = null;
    target.mEssenceChoiceImg = null;
    target.mGridView = null;
    target.mContentEdit = null;
    target.mChooseCfgroupLayout = null;
    target.mChooseCfgroupBtn = null;
    target.mChooseCfgroupDelImg = null;
    target.mChooseTopicLayout = null;
    target.mCurTopicTv = null;
    target.mChooseTopicDelImg = null;
    target.mLineView = null;
    target.mContentNumTv = null;
    target.mPostGotoRichTv = null;
    target.mPostContentOutLengthView = null;
    target.mPostContentOutLengthTv = null;

    // Clearing each listener drops the anonymous class, and with it the activity reference it
    // captured, which the view would otherwise keep alive.
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;
    titleBackImgView.setOnClickListener(null);
    titleBackImgView = null;
    essenceChoiceLayoutView.setOnClickListener(null);
    essenceChoiceLayoutView = null;
    chooseCfgroupDelImgView.setOnClickListener(null);
    chooseCfgroupDelImgView = null;
    chooseTopicDelImgView.setOnClickListener(null);
    chooseTopicDelImgView = null;
    postGotoRichTvView.setOnClickListener(null);
    postGotoRichTvView = null;
  }
}
