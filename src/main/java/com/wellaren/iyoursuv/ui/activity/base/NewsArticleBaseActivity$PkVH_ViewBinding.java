/*
 * Extends the NewsPKVH binding so that a PkVH holder gets the views bound by the parent plus seven
 * of its own: a join count text, a poster text, two layouts, a progress container and two plus-one
 * texts. The parent constructor runs first with the same holder and source. unbind() clears the
 * seven fields of its own and then calls the parent's unbind().
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.viewholder.NewsPKVH_ViewBinding;

public class NewsArticleBaseActivity$PkVH_ViewBinding extends NewsPKVH_ViewBinding {
  public NewsArticleBaseActivity.PkVH pkHolder;

  @UiThread
  public NewsArticleBaseActivity$PkVH_ViewBinding(NewsArticleBaseActivity.PkVH pkHolder,
      View source) {
    // If the parent binding throws, pkHolder is never set and none of the seven lookups below run.
    super(pkHolder, source);
    this.pkHolder = pkHolder;

    pkHolder.mPkJoinNumTv = Utils.findRequiredViewAsType(source, R.id.pk_join_num_tv, "field 'mPkJoinNumTv'", TextView.class);
    pkHolder.mPkGenPoster = Utils.findRequiredViewAsType(source, R.id.pk_gen_poster, "field 'mPkGenPoster'", TextView.class);
    pkHolder.mPkLayout = Utils.findRequiredViewAsType(source, R.id.pk_layout, "field 'mPkLayout'", ViewGroup.class);
    pkHolder.mPkContentLayout = Utils.findRequiredViewAsType(source, R.id.pk_content_layout, "field 'mPkContentLayout'", ViewGroup.class);
    // mPkProgressView is typed only as ViewGroup, so any container with this id is accepted.
    pkHolder.mPkProgressView = Utils.findRequiredViewAsType(source, R.id.pk_progress_view, "field 'mPkProgressView'", ViewGroup.class);
    pkHolder.mBluePlusOneTv = Utils.findRequiredViewAsType(source, R.id.blue_plus_one_tv, "field 'mBluePlusOneTv'", TextView.class);
    pkHolder.mRedPlusOneTv = Utils.findRequiredViewAsType(source, R.id.red_plus_one_tv, "field 'mRedPlusOneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsArticleBaseActivity.PkVH pkHolder = this.pkHolder;
    if (pkHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling pkHolder here means a second unbind() throws above, before it reaches
    // super.unbind().
    this.pkHolder = null;

    pkHolder.mPkJoinNumTv = null;
    pkHolder.mPkGenPoster = null;
    pkHolder.mPkLayout = null;
    pkHolder.mPkContentLayout = null;
    pkHolder.mPkProgressView = null;
    pkHolder.mBluePlusOneTv = null;
    pkHolder.mRedPlusOneTv = null;

    // The parent's unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
