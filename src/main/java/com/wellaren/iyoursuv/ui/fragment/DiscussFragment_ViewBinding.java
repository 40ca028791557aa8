/*
 * Binds the discussion fragment's views into its fields: the tips views, the hot and new list
 * views with their refresh layouts, the add button and the outer layout. It also wires the tips
 * image to onTipsImgClick. Every view is required, so a missing id or a view of the wrong type
 * throws at construction, naming the field. unbind nulls the fields so the fragment holds no views
 * once its view is gone, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.library.view.listview.LoadMoreListView;

public class DiscussFragment_ViewBinding implements Unbinder {
  public DiscussFragment target;

  @UiThread
  public DiscussFragment_ViewBinding(final DiscussFragment target, View source) {
    this.target = target;

    // The same resource id and field description go to both the lookup and the cast, so either
    // failure names the field.
    target.mTips = (Utils.castView((View)Utils.findRequiredView(source, 2131558564, "field 'mTips'"), 2131558564, "field 'mTips'", ImageView.class));
    target.mTipsText = (Utils.castView((View)Utils.findRequiredView(source, 2131558592, "field 'mTipsText'"), 2131558592, "field 'mTipsText'", TextView.class));
    // One lookup serves both the field and the click handler, hence the combined description.
    View view = (View)Utils.findRequiredView(source, 2131558580, "field 'mTipsImg' and method 'onTipsImgClick'");
    target.mTipsImg = (Utils.castView(view, 2131558580, "field 'mTipsImg'", LinearLayout.class));
    // Debounced, so quick repeated taps on the tips call onTipsImgClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onTipsImgClick();
      }
    });
    target.mHotListView = (Utils.castView((View)Utils.findRequiredView(source, 2131558611, "field 'mHotListView'"), 2131558611, "field 'mHotListView'", LoadMoreListView.class));
    target.mHotRefreshLayout = (Utils.castView((View)Utils.findRequiredView(source, 2131558610, "field 'mHotRefreshLayout'"), 2131558610, "field 'mHotRefreshLayout'", SwipeRefreshLayout.class));
    target.mNewListView = (Utils.castView((View)Utils.findRequiredView(source, 2131558613, "field 'mNewListView'"), 2131558613, "field 'mNewListView'", LoadMoreListView.class));
    target.mNewRefreshLayout = (Utils.castView((View)Utils.findRequiredView(source, 2131558612, "field 'mNewRefreshLayout'"), 2131558612, "field 'mNewRefreshLayout'", SwipeRefreshLayout.class));
    target.mBtnAddDiscuss = (Utils.castView((View)Utils.findRequiredView(source, 2131558549, "field 'mBtnAddDiscuss'"), 2131558549, "field 'mBtnAddDiscuss'", ImageView.class));
    target.mDiscussLayout = (Utils.castView((View)Utils.findRequiredView(source, 2131558609, "field 'mDiscussLayout'"), 2131558609, "field 'mDiscussLayout'", RelativeLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied locally so this.target can be cleared before the fields are nulled, which makes any
    // later unbind throw.
    DiscussFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTips = null;
    target.mTipsText = null;
    target.mTipsImg = null;
    target.mHotListView = null;
    target.mHotRefreshLayout = null;
    target.mNewListView = null;
    target.mNewRefreshLayout = null;
    target.mBtnAddDiscuss = null;
    target.mDiscussLayout = null;
  }
}
