/*
 * Binds EventLiveDetailFragment's four annotated views (web container, title, icon and name) from
 * its inflated layout, each as a required view of the given type. unbind clears all four fields
 * again.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EventLiveDetailFragment_ViewBinding implements Unbinder {
  public EventLiveDetailFragment target;

  @UiThread
  public EventLiveDetailFragment_ViewBinding(EventLiveDetailFragment target, View source) {
    this.target = target;

    target.mWebviewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'mWebviewContainer'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLiveDetailFragment target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewContainer = null;
    target.mTitleTv = null;
    target.mIcon = null;
    target.mNameTv = null;
  }
}
