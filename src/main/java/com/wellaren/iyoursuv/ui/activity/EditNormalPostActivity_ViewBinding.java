/*
 * Binds EditNormalPostActivity's title bar, content editor, counters, topic text and image grid to
 * ten activity fields. It gives three of those views click listeners, for onRightTextClick,
 * onCloseBtnClick and onEssenceChoiceClick. Each clickable view is also kept in a binding field,
 * and unbind uses those fields to remove the listeners after nulling all ten activity fields. A
 * second unbind throws because the target is already cleared.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class EditNormalPostActivity_ViewBinding<T extends EditNormalPostActivity> implements Unbinder {
  protected T target;

  private View view2131299025;

  private View view2131299556;

  private View view2131297303;

  public EditNormalPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    // right_text_btn is both stored as mRightTextBtn and wired to onRightTextClick, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightTextClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    view2131299025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextClick();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleTv'", TextView.class);
    // On this screen title_back_btn calls onCloseBtnClick, and its view is stored as an ImageView
    // under mTitleBackImg.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackImg' and method 'onCloseBtnClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackImg'", ImageView.class);
    view2131299556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClick();
      }
    });
    // essence_choice_tv must be a TextView; the cast throws on any other type.
    view = Utils.findRequiredView(source, R.id.essence_choice_tv, "field 'mEssenceChoiceTv' and method 'onEssenceChoiceClick'");
    target.mEssenceChoiceTv = Utils.castView(view, R.id.essence_choice_tv, "field 'mEssenceChoiceTv'", TextView.class);
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEssenceChoiceClick();
      }
    });
    // The following views get fields only. This binding registers no listener for them, so clicks
    // on them, mChooseCfgroupBtn included, are not routed here.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", SquareGridView.class);
    target.mChooseCfgroupBtn = Utils.findRequiredViewAsType(source, R.id.choose_cfgroup_btn, "field 'mChooseCfgroupBtn'", TextView.class);
    target.mContentNumTv = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'mContentNumTv'", TextView.class);
    // mContentEdit is required, like every other lookup, so a layout without content_edit fails at
    // bind time rather than on first use.
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mCurTopicTv = Utils.findRequiredViewAsType(source, R.id.cur_topic_tv, "field 'mCurTopicTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check guards against a second unbind, which would otherwise hit the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleLayout = null;
    target.mRightTextBtn = null;
    target.mTitleTv = null;
    target.mTitleBackImg = null;
    target.mEssenceChoiceTv = null;
    target.mGridView = null;
    target.mChooseCfgroupBtn = null;
    target.mContentNumTv = null;
    target.mContentEdit = null;
    target.mCurTopicTv = null;

    // Only the three views that got listeners are cleared; the other seven fields have no listener
    // to detach.
    view2131299025.setOnClickListener(null);
    view2131299025 = null;
    view2131299556.setOnClickListener(null);
    view2131299556 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;

    this.target = null;
  }
}
