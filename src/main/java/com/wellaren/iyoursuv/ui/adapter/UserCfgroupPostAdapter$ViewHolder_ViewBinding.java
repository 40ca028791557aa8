/*
 * Binds the four view fields of a post-row holder to children of the inflated item view through
 * Butter Knife lookups, and clears them again in unbind. The constructor fills the holder and
 * keeps a reference to it. unbind nulls that reference first, so a second call finds it empty and
 * throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class UserCfgroupPostAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserCfgroupPostAdapter.ViewHolder holder;

  @UiThread
  public UserCfgroupPostAdapter$ViewHolder_ViewBinding(UserCfgroupPostAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws when the id is missing from the view tree or the view has
    // another type; the quoted field name is used in that error message.
    holder.mTitleTv = Utils.<TextView>findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    holder.mPicIv = Utils.<ImageView>findRequiredViewAsType(source, R.id.pic_iv, "field 'mPicIv'", ImageView.class);
    holder.mVideoTipsIv = Utils.<ImageView>findRequiredViewAsType(source, R.id.video_tips, "field 'mVideoTipsIv'", ImageView.class);
    holder.mPicLayout = Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCfgroupPostAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.holder = null;

    holder.mTitleTv = null;
    holder.mPicIv = null;
    holder.mVideoTipsIv = null;
    holder.mPicLayout = null;
  }
}
