/*
 * Connects a guess answer row's text and its tappable area to the holder's fields by id and
 * releases them on unbind. Unbind clears target first, so a repeated call throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class GuessCarChooseAdapter$GuessCarChooseViewHolder_ViewBinding implements Unbinder {
  public GuessCarChooseAdapter.GuessCarChooseViewHolder target;

  @UiThread
  public GuessCarChooseAdapter$GuessCarChooseViewHolder_ViewBinding(
      GuessCarChooseAdapter.GuessCarChooseViewHolder target, View source) {
    this.target = target;

    target.mAnswerTv = Utils.findRequiredViewAsType(source, R.id.answerTv, "field 'mAnswerTv'", TextView.class);
    target.mSelectArea = Utils.findRequiredViewAsType(source, R.id.selectArea, "field 'mSelectArea'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessCarChooseAdapter.GuessCarChooseViewHolder target = this.target;
    // Reaching this means unbind has already run and the target's views were released then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnswerTv = null;
    target.mSelectArea = null;
  }
}
