/*
 * Binds the three views of a search-tip row holder by resource id and releases them on unbind. The
 * constructor looks up each view in the source view and casts it to its field type. A layout that
 * lacks any of the three ids fails here. unbind nulls those fields and the stored target, so it
 * can succeed only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SearchTipsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchTipsAdapter.ViewHolder target;

  @UiThread
  public SearchTipsAdapter$ViewHolder_ViewBinding(SearchTipsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mBrandIconImg = Utils.findRequiredViewAsType(source, R.id.brand_icon_img, "field 'mBrandIconImg'", ImageView.class);
    target.mSearchSeeTv = Utils.findRequiredViewAsType(source, R.id.search_see_tv, "field 'mSearchSeeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTipsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mBrandIconImg = null;
    target.mSearchSeeTv = null;
  }
}
