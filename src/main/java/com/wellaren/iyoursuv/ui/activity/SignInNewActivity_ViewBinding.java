/*
 * Binds the activity's view fields and click handlers from a source view, and clears them again.
 * The constructor looks up each required id and casts it into the matching field of the target.
 * For the four clickable views it keeps a reference to the view and attaches a debounced listener
 * that forwards to the target method; both share ids call share. unbind nulls those fields,
 * detaches the listeners, drops the target, and works only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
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

public class SignInNewActivity_ViewBinding<T extends SignInNewActivity> implements Unbinder {
  /**
   * Held until unbind; the four view fields keep the clickable views so their listeners can be
   * removed later.
   */
  protected T target;

  private View view2131689649;

  private View view2131689892;

  private View view2131691230;

  private View view2131690692;

  public SignInNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when the id is absent from source; the
    // same view is then cast to the field type.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'onTitleBackBtnClick'");
    target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    view2131689649 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap runs
    // onTitleBackBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackBtnClick();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'share'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    view2131689892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The bottom share button gets its own listener but calls the same share method as the top
    // one.
    view = Utils.findRequiredView(source, R.id.share_btn_bottom, "field 'shareBtnBottom' and method 'share'");
    target.shareBtnBottom = Utils.castView(view, R.id.share_btn_bottom, "field 'shareBtnBottom'", ImageView.class);
    view2131691230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_btn, "field 'helpBtn' and method 'onHelpBtnClick'");
    target.helpBtn = Utils.castView(view, R.id.help_btn, "field 'helpBtn'", ImageView.class);
    view2131690692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpBtnClick();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.signRecycler = Utils.findRequiredViewAsType(source, R.id.sign_recycler, "field 'signRecycler'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    target.mAwardResultLayout = Utils.findRequiredViewAsType(source, R.id.award_result_layout, "field 'mAwardResultLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackBtn = null;
    target.titleName = null;
    target.shareBtn = null;
    target.shareBtnBottom = null;
    target.helpBtn = null;
    target.titleLayout = null;
    target.signRecycler = null;
    target.layout = null;
    target.mListLayout = null;
    target.mAwardResultLayout = null;

    // Removing the listeners means the stored views no longer reference the target through them.
    view2131689649.setOnClickListener(null);
    view2131689649 = null;
    view2131689892.setOnClickListener(null);
    view2131689892 = null;
    view2131691230.setOnClickListener(null);
    view2131691230 = null;
    view2131690692.setOnClickListener(null);
    view2131690692 = null;

    this.target = null;
  }
}
