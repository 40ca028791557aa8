package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class QATopYesterdayActivity$$ViewBinder<T extends QATopYesterdayActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout; the text string names the field
    // in that error.
    view = finder.findRequiredView(source, 2131558664, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, 2131558664, "field 'mTitleName'");
    view = finder.findRequiredView(source, 2131559129, "field 'mRightImageIcon' and method 'share'");
    target.mRightImageIcon = finder.castView(view, 2131559129, "field 'mRightImageIcon'");
    // The debouncing listener skips a second click fired right after the first, so share() does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, 2131559121, "field 'mListView'");
    target.mListView = finder.castView(view, 2131559121, "field 'mListView'");
    view = finder.findRequiredView(source, 2131559109, "field 'mUserRanking'");
    target.mUserRanking = finder.castView(view, 2131559109, "field 'mUserRanking'");
    view = finder.findRequiredView(source, 2131558595, "field 'mUserName'");
    target.mUserName = finder.castView(view, 2131558595, "field 'mUserName'");
    view = finder.findRequiredView(source, 2131559111, "field 'mUserQaCount'");
    target.mUserQaCount = finder.castView(view, 2131559111, "field 'mUserQaCount'");
    view = finder.findRequiredView(source, 2131559112, "field 'mUserLike'");
    target.mUserLike = finder.castView(view, 2131559112, "field 'mUserLike'");
    // The user icon is tied to onIconClick here, and initUserView may also give it a listener of
    // its own.
    view = finder.findRequiredView(source, 2131558516, "field 'mUserIcon' and method 'onIconClick'");
    target.mUserIcon = finder.castView(view, 2131558516, "field 'mUserIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIconClick();
      }
    });
    view = finder.findRequiredView(source, 2131558921, "field 'mLayout'");
    target.mLayout = finder.castView(view, 2131558921, "field 'mLayout'");
    view = finder.findRequiredView(source, 2131558515, "field 'mLayoutFrame'");
    target.mLayoutFrame = finder.castView(view, 2131558515, "field 'mLayoutFrame'");
    // This view only triggers goBack and is not stored in any field.
    view = finder.findRequiredView(source, 2131559036, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goBack();
      }
    });
  }

  /**
   * This clears every bound field, so views are not held after unbinding. mUserIcon listeners set
   * elsewhere are not removed.
   */
  @Override
  public void unbind(T target) {
    target.mTitleName = null;
    target.mRightImageIcon = null;
    target.mListView = null;
    target.mUserRanking = null;
    target.mUserName = null;
    target.mUserQaCount = null;
    target.mUserLike = null;
    target.mUserIcon = null;
    target.mLayout = null;
    target.mLayoutFrame = null;
  }
}
