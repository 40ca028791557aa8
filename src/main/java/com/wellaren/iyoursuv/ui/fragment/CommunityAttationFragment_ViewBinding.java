/*
 * Looks up nine views in the fragment's layout, assigns them to the fragment's fields, and wires
 * four of them to click handlers on the fragment. The constructor does every lookup at once. It
 * stores each clickable view in its own field so that unbind can later detach the listeners.
 * unbind reverses the work by nulling every fragment field, clearing the listeners and dropping
 * the target, and it may be called only once per binding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CommunityAttationFragment_ViewBinding<T extends CommunityAttationFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other three view
   * fields below serve the same purpose for their own buttons.
   */
  private View view2131690241;

  private View view2131689663;

  private View view2131690239;

  private View view2131690240;

  public CommunityAttationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception carrying the quoted field description if the id is
    // absent from source or the view is not of the given class, so a layout mismatch surfaces here
    // rather than as a later null.
    target.mNewListView = Utils.findRequiredViewAsType(source, R.id.new_listView, "field 'mNewListView'", LoadMoreListView.class);
    target.mNewRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_refresh_layout, "field 'mNewRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mDisTypeChoseLayout = Utils.findRequiredViewAsType(source, R.id.dis_type_chose_layout, "field 'mDisTypeChoseLayout'", RelativeLayout.class);
    // Views that both fill a field and get a click handler are found once as a plain View and then
    // cast, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.hall_of_fame_btn, "field 'mHallOfFameBtn' and method 'onFameBtnClick'");
    target.mHallOfFameBtn = Utils.castView(view, R.id.hall_of_fame_btn, "field 'mHallOfFameBtn'", LinearLayout.class);
    view2131690241 = view;
    // The debouncing wrapper ignores clicks that arrive before it re-enables itself after a
    // handled click, so rapid taps do not call onFameBtnClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFameBtnClick();
      }
    });
    target.mNoContentTips = Utils.findRequiredViewAsType(source, R.id.no_content_tips, "field 'mNoContentTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tips_btn, "field 'mTipsBtn' and method 'onAttationClick'");
    target.mTipsBtn = Utils.castView(view, R.id.tips_btn, "field 'mTipsBtn'", TextView.class);
    view2131689663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttationClick();
      }
    });
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_fb_btn, "field 'mNewFbBtn' and method 'onNewFbBtnClick'");
    target.mNewFbBtn = Utils.castView(view, R.id.new_fb_btn, "field 'mNewFbBtn'", TextView.class);
    view2131690239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewFbBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_dis_btn, "field 'mHotDisBtn' and method 'onHotDisBtnClick'");
    target.mHotDisBtn = Utils.castView(view, R.id.hot_dis_btn, "field 'mHotDisBtn'", TextView.class);
    view2131690240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotDisBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checking the copied target makes a second unbind throw instead of touching bindings that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewListView = null;
    target.mNewRefreshLayout = null;
    target.mDisTypeChoseLayout = null;
    target.mHallOfFameBtn = null;
    target.mNoContentTips = null;
    target.mTipsBtn = null;
    target.mNoContent = null;
    target.mNewFbBtn = null;
    target.mHotDisBtn = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops these views
    // from keeping it reachable.
    view2131690241.setOnClickListener(null);
    view2131690241 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131690239.setOnClickListener(null);
    view2131690239 = null;
    view2131690240.setOnClickListener(null);
    view2131690240 = null;

    // Clearing target last marks this binding as used; any later unbind hits the exception above.
    this.target = null;
  }
}
