/*
 * Fills the tag figure holder's icon and name fields from the row view and clears them on unbind.
 * A second unbind throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TagFigureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagFigureAdapter$ViewHolder target;

  public TagFigureAdapter$ViewHolder_ViewBinding(TagFigureAdapter$ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and type-checks the view, and it throws with the field
    // name if the view is absent or of another class.
    target.mTagFigureIcon = Utils.findRequiredViewAsType(source, 2131558903, "field 'mTagFigureIcon'", ImageView.class);
    target.mTagFigureName = Utils.findRequiredViewAsType(source, 2131558904, "field 'mTagFigureName'", TextView.class);
  }

  @Override
  public void unbind() {
    TagFigureAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call fails at the check above.
    this.target = null;

    target.mTagFigureIcon = null;
    target.mTagFigureName = null;
  }
}
