/*
 * Binds a list screen whose header shows one user's ranking, name, question count and likes. Taps
 * on the share icon, the user icon and the back view go to activity methods. View ids are written
 * as integer literals instead of `R.id` constants, so they must match the ids the inflated layout
 * actually carries; a mismatch surfaces as `IllegalStateException` during construction. `unbind`
 * nulls the ten fields and works only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class QATopYesterdayActivity_ViewBinding implements Unbinder {
  public QATopYesterdayActivity target;

  /**
   * Lookups run in field order. The first failure throws and leaves the fields before it set.
   */
  @UiThread
  public QATopYesterdayActivity_ViewBinding(final QATopYesterdayActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast repeat the same literal id. If one is edited without the other, the
    // cast's error message reports the wrong id.
    view = Utils.findRequiredView(source, 2131558664, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, 2131558664, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, 2131559129, "field 'mRightImageIcon' and method 'share'");
    target.mRightImageIcon = Utils.castView(view, 2131559129, "field 'mRightImageIcon'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, 2131559121, "field 'mListView'");
    target.mListView = Utils.castView(view, 2131559121, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, 2131559109, "field 'mUserRanking'");
    target.mUserRanking = Utils.castView(view, 2131559109, "field 'mUserRanking'", TextView.class);
    view = Utils.findRequiredView(source, 2131558595, "field 'mUserName'");
    target.mUserName = Utils.castView(view, 2131558595, "field 'mUserName'", TextView.class);
    view = Utils.findRequiredView(source, 2131559111, "field 'mUserQaCount'");
    target.mUserQaCount = Utils.castView(view, 2131559111, "field 'mUserQaCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131559112, "field 'mUserLike'");
    target.mUserLike = Utils.castView(view, 2131559112, "field 'mUserLike'", TextView.class);
    // The user icon is both a field and a click target; taps on it call `onIconClick`.
    view = Utils.findRequiredView(source, 2131558516, "field 'mUserIcon' and method 'onIconClick'");
    target.mUserIcon = Utils.castView(view, 2131558516, "field 'mUserIcon'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIconClick();
      }
    });
    view = Utils.findRequiredView(source, 2131558921, "field 'mLayout'");
    target.mLayout = Utils.castView(view, 2131558921, "field 'mLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131558515, "field 'mLayoutFrame'");
    target.mLayoutFrame = Utils.castView(view, 2131558515, "field 'mLayoutFrame'", FrameLayout.class);
    // The back view is click-only and gets no field.
    view = Utils.findRequiredView(source, 2131559036, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goBack();
      }
    });
  }

  /**
   * Throws on a second call, because `target` is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    QATopYesterdayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
