/*
 * Generated ButterKnife binding that fills the three emotion-panel views of an EmotionVH from its
 * inflated layout and clears them again on unbind.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionDisplayView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionIndicator;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionToolView;

public class XEmotionKeyBoard$EmotionVH_ViewBinding implements Unbinder {
  public XEmotionKeyBoard.EmotionVH target;

  @UiThread
  public XEmotionKeyBoard$EmotionVH_ViewBinding(XEmotionKeyBoard.EmotionVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type. A layout missing any of these ids therefore fails at
    // bind time.
    target.mEmotionDisplayView = Utils.findRequiredViewAsType(source, R.id.emotion_pager, "field 'mEmotionDisplayView'", EmotionDisplayView.class);
    target.mEmotionIndicator = Utils.findRequiredViewAsType(source, R.id.keyboard_bar_emotion_indicator, "field 'mEmotionIndicator'", EmotionIndicator.class);
    target.mEmotionToolView = Utils.findRequiredViewAsType(source, R.id.keyboard_bar_emotion_tool, "field 'mEmotionToolView'", EmotionToolView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XEmotionKeyBoard.EmotionVH target = this.target;
    // Unbinding works only once: a second call throws. target is dropped before the fields are
    // cleared, so the binding no longer references the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmotionDisplayView = null;
    target.mEmotionIndicator = null;
    target.mEmotionToolView = null;
  }
}
