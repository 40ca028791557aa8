/*
 * Attaches the tag-name TextView of a UserOfficialTagAdapter.ViewHolder by id when constructed and
 * detaches it in unbind. Construction throws if the view is absent or of the wrong type. unbind
 * works once and then throws, because target is nulled before the field is cleared.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class UserOfficialTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserOfficialTagAdapter.ViewHolder target;

  @UiThread
  public UserOfficialTagAdapter$ViewHolder_ViewBinding(UserOfficialTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mUserOfficialTagNameTv = Utils.findRequiredViewAsType(source, R.id.user_official_tag_name, "field 'mUserOfficialTagNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOfficialTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserOfficialTagNameTv = null;
  }
}
