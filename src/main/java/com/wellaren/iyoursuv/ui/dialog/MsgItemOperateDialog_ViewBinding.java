/*
 * Binds the copy item, the delete item and the divide line of the message operation dialog to the
 * target's fields. A click on item1 calls copy() and a click on item2 calls delete(), each through
 * ButterKnife's debouncing listener. unbind clears the three fields and may run only once.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MsgItemOperateDialog_ViewBinding implements Unbinder {
  public MsgItemOperateDialog target;

  @UiThread
  public MsgItemOperateDialog_ViewBinding(final MsgItemOperateDialog target, View source) {
    this.target = target;

		View view;
		// item1 is the copy entry and item2 the delete entry; the ids are generic, so the field
		// names carry the meaning.
		view = (View) Utils.findRequiredView(source, R.id.item1, "field 'mCopy' and method 'copy'");
		target.mCopy = (TextView) Utils.castView(view, R.id.item1, "field 'mCopy'", TextView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.copy();
			}
		});
		// The divide line is kept as a plain View, so it needs no cast.
		target.mDivideLine = (View) Utils.findRequiredView(source, R.id.divide_line_hor, "field 'mDivideLine'");
		view = (View) Utils.findRequiredView(source, R.id.item2, "field 'mDelete' and method 'delete'");
		target.mDelete = (TextView) Utils.castView(view, R.id.item2, "field 'mDelete'", TextView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.delete();
			}
		});
	
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgItemOperateDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

		target.mCopy = null;
		target.mDivideLine = null;
		target.mDelete = null;
	
  }
}
