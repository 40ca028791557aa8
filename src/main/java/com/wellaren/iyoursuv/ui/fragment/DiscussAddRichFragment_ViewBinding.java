/*
 * Binds the fragment to its layout: eight views fill fragment fields, and four views get click
 * handlers that call onAddTextBtnClick, onMackViewClick, onAddPicBtnClick and onPcAddPostClick.
 * Two of the clickable views are looked up only to attach handlers and are never stored on the
 * fragment. Every clickable view is also kept in its own field here, so that unbind can remove its
 * listener after nulling the fragment fields. unbind works once per binding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.library.view.higheditor.DragLinearLayout;

public class DiscussAddRichFragment_ViewBinding<T extends DiscussAddRichFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views purely so unbind can detach their listeners.
   */
  private View view2131690474;

  private View view2131690326;

  private View view2131690475;

  private View view2131690449;

  public DiscussAddRichFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.add_text_btn, "field 'mAddTextBtn' and method 'onAddTextBtnClick'");
    target.mAddTextBtn = Utils.castView(view, R.id.add_text_btn, "field 'mAddTextBtn'", ImageView.class);
    view2131690474 = view;
    // Debounced: taps arriving before the wrapper re-enables itself after a handled click are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTextBtnClick();
      }
    });
    target.mOpLayout = Utils.findRequiredViewAsType(source, R.id.op_layout, "field 'mOpLayout'", RelativeLayout.class);
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.mElementContainer = Utils.findRequiredViewAsType(source, R.id.element_container, "field 'mElementContainer'", DragLinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.rich_emotion_keyboard, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'mMaskView' and method 'onMackViewClick'");
    // The mask is stored as a plain View, so no cast or type check is made for it.
    target.mMaskView = view;
    view2131690326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMackViewClick();
      }
    });
    // The description names only a method because no fragment field receives this view; the view
    // is still required, so a layout without it fails here.
    view = Utils.findRequiredView(source, R.id.add_pic_btn, "method 'onAddPicBtnClick'");
    view2131690475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPicBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanner_btn, "method 'onPcAddPostClick'");
    view2131690449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPcAddPostClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddTextBtn = null;
    target.mOpLayout = null;
    target.mTitleEdit = null;
    target.mElementContainer = null;
    target.mScrollView = null;
    target.mCustomEmotionKeyBoard = null;
    target.mContentLayout = null;
    target.mMaskView = null;

    // Each stored view drops its listener, and with it the captured fragment, before the reference
    // is cleared.
    view2131690474.setOnClickListener(null);
    view2131690474 = null;
    view2131690326.setOnClickListener(null);
    view2131690326 = null;
    view2131690475.setOnClickListener(null);
    view2131690475 = null;
    view2131690449.setOnClickListener(null);
    view2131690449 = null;

    // After this, a second unbind fails the null check.
    this.target = null;
  }
}
