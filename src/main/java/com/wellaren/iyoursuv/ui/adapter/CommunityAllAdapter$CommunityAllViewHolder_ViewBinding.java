/*
 * Binds the header and content views of a CommunityAllViewHolder by id from whichever row layout
 * it was created with; unbind nulls the fields and releases the target, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CommunityAllAdapter$CommunityAllViewHolder_ViewBinding<T extends CommunityAllAdapter.CommunityAllViewHolder> implements Unbinder {
  protected T target;

  public CommunityAllAdapter$CommunityAllViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the id is absent instead of throwing, which lets
    // one holder class serve both the header and the content layouts; code that reads these fields
    // must expect null.
    target.mHotListLayout = Utils.findOptionalViewAsType(source, R.id.hot_topic_layout, "field 'mHotListLayout'", LinearLayout.class);
    target.mTabTypeRecycler = Utils.findOptionalViewAsType(source, R.id.tab_type_recycler, "field 'mTabTypeRecycler'", RecyclerView.class);
    target.mAllTopicBtn = Utils.findOptionalViewAsType(source, R.id.all_topic_btn, "field 'mAllTopicBtn'", TextView.class);
    target.mLiveBgImg = Utils.findOptionalViewAsType(source, R.id.live_bg_img, "field 'mLiveBgImg'", ImageView.class);
    target.mContentRecycler = Utils.findOptionalViewAsType(source, R.id.content_recycler, "field 'mContentRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHotListLayout = null;
    target.mTabTypeRecycler = null;
    target.mAllTopicBtn = null;
    target.mLiveBgImg = null;
    target.mContentRecycler = null;

    this.target = null;
  }
}
