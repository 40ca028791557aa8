/*
 * Binds the notice editor's title bar, its two edit fields, the tip text and the square grid to
 * the activity. Both title-bar buttons are routed to a single onClick handler. unbind clears those
 * fields, detaches the two listeners and then drops the target.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

/**
 * Only the back button and the right text button receive listeners, so only they have private view
 * fields.
 */
public class DiscussAddNoticeActivity_ViewBinding<T extends DiscussAddNoticeActivity> implements Unbinder {
  protected T target;

  private View view2131689649;

  private View view2131690222;

  public DiscussAddNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is cast to ImageView for the field while the same view also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'onClick'");
    target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 lets the one onClick method serve both the back button and
        // the right text button.
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'rightTextBtn' and method 'onClick'");
    target.rightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'rightTextBtn'", TextView.class);
    view2131690222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both inputs are bound as EditText; castView throws if the layout uses another widget type
    // for either id.
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", SquareGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBackBtn = null;
    target.titleName = null;
    target.rightTextBtn = null;
    target.mTitleEdit = null;
    target.tips = null;
    target.mContentEdit = null;
    target.mGridView = null;

    // Only the two title-bar buttons carry listeners, so only they need detaching.
    view2131689649.setOnClickListener(null);
    view2131689649 = null;
    view2131690222.setOnClickListener(null);
    view2131690222 = null;

    this.target = null;
  }
}
