/*
 * Fills twelve fragment fields from its layout, among them the content editor, grid, topic views,
 * emotion keyboard, voice views and a tip text. Only the content editor gets a click handler,
 * which calls editOnClick on the fragment. Its view is kept in a field so that unbind can detach
 * that listener after nulling all twelve fields. The binding is single use: once unbind clears the
 * target, a second call throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.editText.SelectionChangedEditText;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.library.view.gridview.SquareGridView;

public class DiscussAddNormalFragment_ViewBinding<T extends DiscussAddNormalFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the content editor view only so unbind can remove its listener.
   */
  private View view2131690416;

  public DiscussAddNormalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast to the custom edit text so the same instance gets the
    // click listener; a wrong type fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.content_edit, "field 'mContentEdit' and method 'editOnClick'");
    target.mContentEdit = Utils.castView(view, R.id.content_edit, "field 'mContentEdit'", SelectionChangedEditText.class);
    view2131690416 = view;
    // Debounced, so taps arriving before the wrapper re-enables itself after a handled click are
    // ignored and editOnClick is not called again for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editOnClick();
      }
    });
    // From here on the views only fill fields; each lookup throws if its id is absent from source
    // or the class does not match.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", SquareGridView.class);
    target.mDiscussNormalEditLayout = Utils.findRequiredViewAsType(source, R.id.discuss_normal_edit_layout, "field 'mDiscussNormalEditLayout'", LinearLayout.class);
    target.mTopicLayout = Utils.findRequiredViewAsType(source, R.id.topic_layout, "field 'mTopicLayout'", RelativeLayout.class);
    target.mCurTopicTv = Utils.findRequiredViewAsType(source, R.id.cur_topic_tv, "field 'mCurTopicTv'", TextView.class);
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.emotion_keyboard, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'mVoiceLayout'", FrameLayout.class);
    target.mVoiceText = Utils.findRequiredViewAsType(source, R.id.voice_text, "field 'mVoiceText'", TextView.class);
    target.mVoiceClose = Utils.findRequiredViewAsType(source, R.id.voice_close, "field 'mVoiceClose'", ImageView.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.voice_time, "field 'mVoiceTime'", TextView.class);
    target.mVoiceAnim = Utils.findRequiredViewAsType(source, R.id.voice_anim, "field 'mVoiceAnim'", ImageView.class);
    target.mContentNumTips = Utils.findRequiredViewAsType(source, R.id.content_num_tips, "field 'mContentNumTips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentEdit = null;
    target.mGridView = null;
    target.mDiscussNormalEditLayout = null;
    target.mTopicLayout = null;
    target.mCurTopicTv = null;
    target.mCustomEmotionKeyBoard = null;
    target.mVoiceLayout = null;
    target.mVoiceText = null;
    target.mVoiceClose = null;
    target.mVoiceTime = null;
    target.mVoiceAnim = null;
    target.mContentNumTips = null;

    // The listener captures the fragment, so clearing it stops the editor view from keeping the
    // fragment reachable.
    view2131690416.setOnClickListener(null);
    view2131690416 = null;

    // Marks the binding as cleared; a second unbind throws at the check above.
    this.target = null;
  }
}
