package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * Binds the fragment's annotated fields to views in the inflated layout and wires the tips click;
 * unbind nulls the fields so the retained fragment does not keep the old views.
 */
public class DiscussFragment$$ViewBinder<T extends DiscussFragment>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, final T target, Object source)
  {
    target.mTips = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558564, "field 'mTips'"), 2131558564, "field 'mTips'"));
    target.mTipsText = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131558592, "field 'mTipsText'"), 2131558592, "field 'mTipsText'"));
    // The view is looked up once and reused for both the field and the click listener, so the
    // description names both the field and the method.
    View view = (View)finder.findRequiredView(source, 2131558580, "field 'mTipsImg' and method 'onTipsImgClick'");
    target.mTipsImg = ((LinearLayout)finder.castView(view, 2131558580, "field 'mTipsImg'"));
    // The debouncing listener drops repeat clicks that come in quick succession, so one tap starts
    // at most one reload.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onTipsImgClick();
      }
    });
    target.mHotListView = ((LoadMoreListView)finder.castView((View)finder.findRequiredView(source, 2131558611, "field 'mHotListView'"), 2131558611, "field 'mHotListView'"));
    target.mHotRefreshLayout = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131558610, "field 'mHotRefreshLayout'"), 2131558610, "field 'mHotRefreshLayout'"));
    target.mNewListView = ((LoadMoreListView)finder.castView((View)finder.findRequiredView(source, 2131558613, "field 'mNewListView'"), 2131558613, "field 'mNewListView'"));
    target.mNewRefreshLayout = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131558612, "field 'mNewRefreshLayout'"), 2131558612, "field 'mNewRefreshLayout'"));
    target.mBtnAddDiscuss = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558549, "field 'mBtnAddDiscuss'"), 2131558549, "field 'mBtnAddDiscuss'"));
    target.mDiscussLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131558609, "field 'mDiscussLayout'"), 2131558609, "field 'mDiscussLayout'"));
  }

  @Override
  public void unbind(T target)
  {
    // After this every bound field is null; code running after onDestroyView, such as delayed
    // runnables, must check them first.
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
