/*
 * Connects the fields of an AddPostChooseTagDialog to views under a given root view, and later
 * disconnects them. The constructor looks up each id under source and casts it to the field's
 * type. unbind sets the same eleven fields back to null and forgets the target, so both lists must
 * name the same fields. The fields are assigned directly, so they cannot be private in the dialog.
 */
package com.wellaren.iyoursuv.ui.dialog.choosetag;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.listview.LetterIndexView;

public class AddPostChooseTagDialog_ViewBinding<T extends AddPostChooseTagDialog> implements Unbinder {
  protected T target;

  public AddPostChooseTagDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout must contain every one of these views.
    target.mChooseTagCancelBtn = Utils.findRequiredViewAsType(source, R.id.choose_tag_cancel_btn, "field 'mChooseTagCancelBtn'", ImageView.class);
    target.mChooseTagPublishBtn = Utils.findRequiredViewAsType(source, R.id.choose_tag_publish_btn, "field 'mChooseTagPublishBtn'", RoundBtn.class);
    target.mChoseTagCollectRecycler = Utils.findRequiredViewAsType(source, R.id.chose_tag_collect_recycler, "field 'mChoseTagCollectRecycler'", RecyclerView.class);
    target.mCarSeriesBtn = Utils.findRequiredViewAsType(source, R.id.car_series_btn, "field 'mCarSeriesBtn'", TextView.class);
    target.mAreaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'mAreaBtn'", TextView.class);
    target.mSubjectBtn = Utils.findRequiredViewAsType(source, R.id.subject_btn, "field 'mSubjectBtn'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", LinearLayout.class);
    target.mLabelChildrenListview = Utils.findRequiredViewAsType(source, R.id.label_children_listview, "field 'mLabelChildrenListview'", PinnedSectionListView.class);
    target.mLetterIndexListView = Utils.findRequiredViewAsType(source, R.id.letter_index_list_view, "field 'mLetterIndexListView'", LetterIndexView.class);
    target.mPrefectureItemContainer = Utils.findRequiredViewAsType(source, R.id.prefecture_item_container, "field 'mPrefectureItemContainer'", LinearLayout.class);
    target.mDrawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerlayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null at
    // the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChooseTagCancelBtn = null;
    target.mChooseTagPublishBtn = null;
    target.mChoseTagCollectRecycler = null;
    target.mCarSeriesBtn = null;
    target.mAreaBtn = null;
    target.mSubjectBtn = null;
    target.mTabLayout = null;
    target.mLabelChildrenListview = null;
    target.mLetterIndexListView = null;
    target.mPrefectureItemContainer = null;
    target.mDrawerlayout = null;

    // Dropping the target reference means this binding object no longer keeps the dialog reachable
    // after unbinding.
    this.target = null;
  }
}
