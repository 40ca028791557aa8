/*
 * Binds the five views of a DisRankAdapter row holder to its fields by resource id, and clears
 * them on unbind. The constructor looks up each view in the source view and casts it to the
 * field's declared type. unbind may run only once; a second call throws because the stored holder
 * is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DisRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, and that null is the sign that the bindings
   * are cleared.
   */
  public DisRankAdapter.ViewHolder target;

  @UiThread
  public DisRankAdapter$ViewHolder_ViewBinding(DisRankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view's type does not match. The quoted field
    // name appears in that failure's message.
    target.mGoListLayout = Utils.findRequiredViewAsType(source, R.id.go_list_layout, "field 'mGoListLayout'", LinearLayout.class);
    target.mRankListTypeImg = Utils.findRequiredViewAsType(source, R.id.rank_list_type_img, "field 'mRankListTypeImg'", ImageView.class);
    target.mListNameTv = Utils.findRequiredViewAsType(source, R.id.list_name_tv, "field 'mListNameTv'", TextView.class);
    target.mListNumTv = Utils.findRequiredViewAsType(source, R.id.list_num_tv, "field 'mListNumTv'", TextView.class);
    target.mTopRankLayout = Utils.findRequiredViewAsType(source, R.id.top_rank_layout, "field 'mTopRankLayout'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisRankAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoListLayout = null;
    target.mRankListTypeImg = null;
    target.mListNameTv = null;
    target.mListNumTv = null;
    target.mTopRankLayout = null;
  }
}
