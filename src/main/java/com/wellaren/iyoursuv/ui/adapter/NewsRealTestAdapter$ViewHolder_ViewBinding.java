/*
 * Binds the seven view fields of a NewsRealTestAdapter row holder to views looked up by id in an
 * inflated row, and clears them again. The constructor fills each field with
 * Utils.findRequiredViewAsType. That call fails when an id is missing or the view has a different
 * type. unbind then sets every field to null and drops the target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsRealTestAdapter$ViewHolder_ViewBinding<T extends NewsRealTestAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewsRealTestAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleIconImg = Utils.findRequiredViewAsType(source, R.id.title_icon_img, "field 'titleIconImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.attrsGridRv = Utils.findRequiredViewAsType(source, R.id.attrs_grid_rv, "field 'attrsGridRv'", RecyclerView.class);
    target.attrsListRv = Utils.findRequiredViewAsType(source, R.id.attrs_list_rv, "field 'attrsListRv'", RecyclerView.class);
    target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_title_tv, "field 'newsTitleTv'", TextView.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails loudly here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleIconImg = null;
    target.titleTv = null;
    target.attrsGridRv = null;
    target.attrsListRv = null;
    target.faceImg = null;
    target.newsTitleTv = null;
    target.detailLayout = null;

    // Clearing the target is what arms the already-cleared check above for any later call.
    this.target = null;
  }
}
