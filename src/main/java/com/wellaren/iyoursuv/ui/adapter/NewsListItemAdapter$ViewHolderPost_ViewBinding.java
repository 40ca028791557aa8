/*
 * Binds the post row on the big-picture base binding rather than the plain base binding used by
 * the other subclasses here. After the parent constructor runs, it fetches the title layout,
 * portrait, nickname view, description text, head official tag image and post official tag text.
 * unbind clears these six fields and then calls the parent's unbind, so setup runs parent-first
 * and teardown runs child-first.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class NewsListItemAdapter$ViewHolderPost_ViewBinding extends NewsListItemAdapter$BaseBigPicViewHolder_ViewBinding {
  public NewsListItemAdapter.ViewHolderPost viewHolder;

  @UiThread
  public NewsListItemAdapter$ViewHolderPost_ViewBinding(NewsListItemAdapter.ViewHolderPost viewHolder, View source) {
    super(viewHolder, source);
    this.viewHolder = viewHolder;
    // The title container is requested as LinearLayout, so a different ViewGroup under vg_title
    // makes construction throw.
    viewHolder.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.vg_title, "field 'mTitleLayout'", LinearLayout.class);
    // Portrait and nickname are fetched as their own view classes from the shared view library, so
    // the layout must declare those classes for these ids.
    viewHolder.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'mPortraitImg'", PortraitView.class);
    viewHolder.mNicknameView = Utils.findRequiredViewAsType(source, R.id.nickname_view, "field 'mNicknameView'", NicknameView.class);
    viewHolder.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    viewHolder.mHeadOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.img_official_tag, "field 'mHeadOfficialTagImg'", ImageView.class);
    viewHolder.mPostOfficialTagTv = Utils.findRequiredViewAsType(source, R.id.tv_post_official_tag, "field 'mPostOfficialTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListItemAdapter.ViewHolderPost viewHolder = this.viewHolder;
    if (viewHolder == null) {
      // Repeated unbind is rejected here, before any field or parent state is touched.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.viewHolder = null;

    viewHolder.mTitleLayout = null;
    viewHolder.mPortraitImg = null;
    viewHolder.mNicknameView = null;
    viewHolder.mDescTv = null;
    viewHolder.mHeadOfficialTagImg = null;
    viewHolder.mPostOfficialTagTv = null;

    super.unbind();
  }
}
