/*
 * Looks up the two text views of the answer row holder, the user name and the content, after the
 * base binding has filled the shared row fields, and nulls them on unbind before the base clears
 * its own.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MsgFavorAdapter$QAVH_ViewBinding extends MsgFavorAdapter$ViewHolder_ViewBinding {
  public MsgFavorAdapter.QAVH target;

  @UiThread
  public MsgFavorAdapter$QAVH_ViewBinding(MsgFavorAdapter.QAVH target, View source) {
    super(target, source);

    this.target = target;

    target.mQAUserNameTv = Utils.findRequiredViewAsType(source, R.id.qa_user_name_tv, "field 'mQAUserNameTv'", TextView.class);
    target.mQAContentTv = Utils.findRequiredViewAsType(source, R.id.qa_content_tv, "field 'mQAContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgFavorAdapter.QAVH target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQAUserNameTv = null;
    target.mQAContentTv = null;

    super.unbind();
  }
}
