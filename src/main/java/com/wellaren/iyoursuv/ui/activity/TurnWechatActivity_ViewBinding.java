/*
 * Binds the three views of the WeChat jump screen into the target's fields and forwards debounced
 * taps on to_wechat_btn and title_back_btn to the target's handlers; unbind clears those fields
 * and listeners and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class TurnWechatActivity_ViewBinding<T extends TurnWechatActivity> implements Unbinder {
  protected T target;

  private View view2131299591;

  private View view2131299556;

  public TurnWechatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTurnTimerTv = Utils.findRequiredViewAsType(source, R.id.turn_timer_tv, "field 'mTurnTimerTv'", TextView.class);
    // to_wechat_btn is cast to RoundBtn for the field and also kept raw in a holder field, so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.to_wechat_btn, "field 'mToWechatBtn' and method 'toWechatClicked'");
    target.mToWechatBtn = Utils.castView(view, R.id.to_wechat_btn, "field 'mToWechatBtn'", RoundBtn.class);
    view2131299591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWechatClicked();
      }
    });
    // title_back_btn has no target field; the clicked view p0 is passed on because
    // onTitleBackClicked takes a View.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    view2131299556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mTurnTimerTv = null;
    target.mToWechatBtn = null;

    view2131299591.setOnClickListener(null);
    view2131299591 = null;
    view2131299556.setOnClickListener(null);
    view2131299556 = null;

    this.target = null;
  }
}
