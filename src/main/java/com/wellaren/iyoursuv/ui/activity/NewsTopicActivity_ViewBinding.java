/*
 * Looks up the title bar and list views of a NewsTopicActivity by resource id inside a source view
 * and stores them in the activity's fields, failing through Utils if a required view is missing or
 * has another type. The back and right title views also get debounced click listeners that call
 * goBack and share. The constructor binds once and unbind undoes it once. The two click views are
 * kept in fields so unbind can detach their listeners after the activity's own fields are nulled.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsTopicActivity_ViewBinding implements Unbinder {
  public NewsTopicActivity target;

  /**
   * Held only so unbind can remove the goBack listener; it is nulled afterwards, as is
   * viewTitleRight.
   */
  public View viewTitleBack;

  public View viewTitleRight;

  @UiThread
  public NewsTopicActivity_ViewBinding(final NewsTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.id_title_name, "field 'mTitleNameTv'", TextView.class);
    // Fetched as a plain View first because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.id_title_back, "field 'mTitleBackImg' and method 'goBack'");
    target.mTitleBackImg = Utils.castView(view, R.id.id_title_back, "field 'mTitleBackImg'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap runs goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_right, "field 'mTitleRightImg' and method 'share'");
    target.mTitleRightImg = Utils.castView(view, R.id.id_title_right, "field 'mTitleRightImg'", ImageView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.mTitleBg = Utils.findRequiredView(source, R.id.id_title_bg, "field 'mTitleBg'");
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.id_title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mTitleWrapLayout = Utils.findRequiredViewAsType(source, R.id.id_title_wrap_layout, "field 'mTitleWrapLayout'", FrameLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.id_list_layout, "field 'mListLayout'", ViewGroup.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTopicActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mTitleBackImg = null;
    target.mTitleRightImg = null;
    target.mTitleBg = null;
    target.mTitleLayout = null;
    target.mTitleWrapLayout = null;
    target.mListLayout = null;
    target.mListView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
