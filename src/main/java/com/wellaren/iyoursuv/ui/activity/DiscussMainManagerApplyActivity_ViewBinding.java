/*
 * Connects a DiscussMainManagerApplyActivity to the views of its layout. The constructor looks up
 * each view by id under the given root, stores it on the activity's fields, and attaches debounced
 * click listeners to the back button, the duty row and the confirm button, each calling the
 * matching activity handler. unbind must be called once; it nulls the activity's view fields and
 * removes the listeners, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussMainManagerApplyActivity_ViewBinding<T extends DiscussMainManagerApplyActivity> implements Unbinder {
  /**
   * Set to null only at the end of unbind, so a non-null value means the bindings are still live.
   */
  protected T target;

  private View titleBackBtnView;

  private View checkManagerDutyLayoutView;

  /**
   * Kept here because the confirm button has no field on the activity; without this reference
   * unbind could not detach its listener.
   */
  private View confirmBtnView;

  public DiscussMainManagerApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from the source hierarchy. castView on the next line throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'onBackBtnClick'");
    target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rightTextBtn = Utils.findRequiredViewAsType(source, R.id.right_text_btn, "field 'rightTextBtn'", TextView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_manager_duty_layout, "field 'checkManagerDutyLayout' and method 'onManagerDutyClick'");
    target.checkManagerDutyLayout = Utils.castView(view, R.id.check_manager_duty_layout, "field 'checkManagerDutyLayout'", RelativeLayout.class);
    checkManagerDutyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManagerDutyClick();
      }
    });
    target.mCheckManagerDutyText = Utils.findRequiredViewAsType(source, R.id.check_manager_duty_text, "field 'mCheckManagerDutyText'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    // Only a listener is bound for this id; the view is stored nowhere on the activity.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmBtnClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackBtn = null;
    target.titleName = null;
    target.rightTextBtn = null;
    target.contentEdit = null;
    target.checkManagerDutyLayout = null;
    target.mCheckManagerDutyText = null;
    target.mTips = null;

    // Detaching matters because each anonymous listener captures target and would keep the
    // activity reachable from its view.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    checkManagerDutyLayoutView.setOnClickListener(null);
    checkManagerDutyLayoutView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;

    this.target = null;
  }
}
