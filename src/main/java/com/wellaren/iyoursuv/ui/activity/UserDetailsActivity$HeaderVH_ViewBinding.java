/*
 * Connects each of the sixteen view fields of UserDetailsActivity.HeaderVH to a view found by id
 * under a given root view, and disconnects them all again on request. ButterKnife.bind, called
 * from the HeaderVH constructor, reaches this class; its constructor fills the fields and unbind
 * later nulls them. The held target is the only state, and it allows exactly one unbind per
 * binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class UserDetailsActivity$HeaderVH_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It is non-null from construction until the first unbind, which
   * is how a repeated unbind is detected.
   */
  public UserDetailsActivity.HeaderVH target;

  @UiThread
  public UserDetailsActivity$HeaderVH_ViewBinding(UserDetailsActivity.HeaderVH target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the view to the given type. Under
    // ButterKnife, a missing view or a wrong type throws here, and the quoted field name labels
    // the error, so the layout must contain all sixteen ids.
    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'mPortraitImg'", PortraitView.class);
    target.mGenderImg = Utils.findRequiredViewAsType(source, R.id.gender_img, "field 'mGenderImg'", ImageView.class);
    target.mEditTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'mEditTv'", TextView.class);
    target.mLvTv = Utils.findRequiredViewAsType(source, R.id.lv_tv, "field 'mLvTv'", TextView.class);
    target.mSignatureTv = Utils.findRequiredViewAsType(source, R.id.signature_tv, "field 'mSignatureTv'", TextView.class);
    target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'mFollowTv'", TextView.class);
    target.mFansLayout = Utils.findRequiredViewAsType(source, R.id.fans_layout, "field 'mFansLayout'", ViewGroup.class);
    target.mFansValueTv = Utils.findRequiredViewAsType(source, R.id.fans_value_tv, "field 'mFansValueTv'", TextView.class);
    target.mAttentionValueTv = Utils.findRequiredViewAsType(source, R.id.attention_value_tv, "field 'mAttentionValueTv'", TextView.class);
    target.mAttentionLayout = Utils.findRequiredViewAsType(source, R.id.attention_layout, "field 'mAttentionLayout'", ViewGroup.class);
    target.mCollectionValueTv = Utils.findRequiredViewAsType(source, R.id.collection_value_tv, "field 'mCollectionValueTv'", TextView.class);
    target.mLabelsRv = Utils.findRequiredViewAsType(source, R.id.labels_rv, "field 'mLabelsRv'", RecyclerView.class);
    target.mUnfoldImg = Utils.findRequiredViewAsType(source, R.id.unfold_img, "field 'mUnfoldImg'", ImageView.class);
    target.mHeadOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.head_official_tag_img, "field 'mHeadOfficialTagImg'", ImageView.class);
    target.mOfficialTagLayout = Utils.findRequiredViewAsType(source, R.id.official_tag_layout, "field 'mOfficialTagLayout'", RelativeLayout.class);
    target.mOfficialTagContentTv = Utils.findRequiredViewAsType(source, R.id.official_tag_content_tv, "field 'mOfficialTagContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any view field is touched. A
    // second call then finds null and throws instead of clearing twice.
    UserDetailsActivity.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the header views, so the holder no
    // longer keeps them reachable after unbinding.
    target.mPortraitImg = null;
    target.mGenderImg = null;
    target.mEditTv = null;
    target.mLvTv = null;
    target.mSignatureTv = null;
    target.mFollowTv = null;
    target.mFansLayout = null;
    target.mFansValueTv = null;
    target.mAttentionValueTv = null;
    target.mAttentionLayout = null;
    target.mCollectionValueTv = null;
    target.mLabelsRv = null;
    target.mUnfoldImg = null;
    target.mHeadOfficialTagImg = null;
    target.mOfficialTagLayout = null;
    target.mOfficialTagContentTv = null;
  }
}
