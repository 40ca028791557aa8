/*
 * Fills the fourteen view fields of DiscussHotAdapter$ViewHolder from a row's root view and nulls
 * them again on unbind. Each field is looked up by a fixed numeric view id and then cast to the
 * field's type, so binding fails at once instead of leaving a field null. The target is held only
 * between construction and unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscussHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  public DiscussHotAdapter$ViewHolder target;

  @UiThread
  public DiscussHotAdapter$ViewHolder_ViewBinding(final DiscussHotAdapter$ViewHolder target, View source) {
    this.target = target;

    // Reused for each lookup; it only carries a found view to the cast that follows.
    View view;
    // findRequiredView throws if the id is missing from the root, and castView throws if the view
    // is not an ImageView; the quoted field name appears in those messages.
    view = Utils.findRequiredView(source, 2131558516, "field 'userIcon'");
    target.userIcon = Utils.castView(view, 2131558516, "field 'userIcon'", ImageView.class);
    view = Utils.findRequiredView(source, 2131558517, "field 'userIconFlag'");
    target.userIconFlag = Utils.castView(view, 2131558517, "field 'userIconFlag'", ImageView.class);
    view = Utils.findRequiredView(source, 2131558515, "field 'layoutFrame'");
    target.layoutFrame = Utils.castView(view, 2131558515, "field 'layoutFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, 2131558595, "field 'userName'");
    target.userName = Utils.castView(view, 2131558595, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, 2131558596, "field 'carBrand'");
    target.carBrand = Utils.castView(view, 2131558596, "field 'carBrand'", TextView.class);
    view = Utils.findRequiredView(source, 2131558576, "field 'time'");
    target.time = Utils.castView(view, 2131558576, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, 2131558618, "field 'comments'");
    target.comments = Utils.castView(view, 2131558618, "field 'comments'", TextView.class);
    view = Utils.findRequiredView(source, 2131558474, "field 'title'");
    target.title = Utils.castView(view, 2131558474, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, 2131558571, "field 'content'");
    target.content = Utils.castView(view, 2131558571, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, 2131558620, "field 'pic1'");
    target.pic1 = Utils.castView(view, 2131558620, "field 'pic1'", ImageView.class);
    view = Utils.findRequiredView(source, 2131558621, "field 'pic2'");
    target.pic2 = Utils.castView(view, 2131558621, "field 'pic2'", ImageView.class);
    view = Utils.findRequiredView(source, 2131558622, "field 'pic3'");
    target.pic3 = Utils.castView(view, 2131558622, "field 'pic3'", ImageView.class);
    view = Utils.findRequiredView(source, 2131558623, "field 'pic4'");
    target.pic4 = Utils.castView(view, 2131558623, "field 'pic4'", ImageView.class);
    view = Utils.findRequiredView(source, 2131558619, "field 'picsLayout'");
    target.picsLayout = Utils.castView(view, 2131558619, "field 'picsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussHotAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    // Nulling the fields lets the views be released while the holder object lives on.
    target.userIcon = null;
    target.userIconFlag = null;
    target.layoutFrame = null;
    target.userName = null;
    target.carBrand = null;
    target.time = null;
    target.comments = null;
    target.title = null;
    target.content = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.pic4 = null;
    target.picsLayout = null;
  }
}
