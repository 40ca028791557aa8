/*
 * Generated ButterKnife binding that assigns XEmotionKeyBoard's edit box, emotion icon and
 * FunctionLayout from its inflated layout and nulls them on unbind.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.FunctionLayout;

public class XEmotionKeyBoard_ViewBinding implements Unbinder {
  public XEmotionKeyBoard target;

  @UiThread
  public XEmotionKeyBoard_ViewBinding(XEmotionKeyBoard target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has the wrong
    // type, so building the keyboard fails instead of leaving a field null.
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.rich_et_comment, "field 'mCommentEdit'", EmotionEditText.class);
    target.mEmotionImg = Utils.findRequiredViewAsType(source, R.id.item_iv_emotion, "field 'mEmotionImg'", ImageView.class);
    target.mFunctionLayout = Utils.findRequiredViewAsType(source, R.id.fl_function, "field 'mFunctionLayout'", FunctionLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XEmotionKeyBoard target = this.target;
    // A second unbind throws. target is cleared before the fields, so this binding no longer holds
    // the keyboard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentEdit = null;
    target.mEmotionImg = null;
    target.mFunctionLayout = null;
  }
}
