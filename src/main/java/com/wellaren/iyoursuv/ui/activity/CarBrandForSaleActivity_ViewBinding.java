/*
 * Binds the views of a for-sale car brand screen onto the activity's fields and routes their
 * clicks to its handler methods, and unbind undoes both. The constructor looks up each id under
 * the given root view. Where a field has a type, it casts the view to that type, and it throws
 * with the quoted description when an id is absent or of another type. Three clickable views get
 * debouncing listeners that call back into the target. The binding keeps its own reference to each
 * of them, so unbind can detach every listener even when the target has no field for that view.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

public class CarBrandForSaleActivity_ViewBinding<T extends CarBrandForSaleActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's listener; the title back and total models views
   * below are never stored on the target at all.
   */
  private View shadeViewRef;

  private View titleBackBtnViewRef;

  private View totalModelsLayoutViewRef;

  public CarBrandForSaleActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    target.mTitleNameTv = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mCarSeriesNameTv = Utils.findRequiredViewAsType(view, R.id.car_series_name_tv, "field 'mCarSeriesNameTv'", TextView.class);
    target.mBrandImg = Utils.findRequiredViewAsType(view, R.id.brand_img, "field 'mBrandImg'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(view, R.id.listview, "field 'mListView'", PinnedSectionListView.class);
    target.mListLayout = Utils.findRequiredViewAsType(view, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    target.mCondsSelectorsLayout = Utils.findRequiredViewAsType(view, R.id.conds_selectors_layout, "field 'mCondsSelectorsLayout'", LinearLayout.class);
    // The shade view is stored as a plain View with no cast, so any view type with the id
    // shade_view is accepted.
    clickView = Utils.findRequiredView(view, R.id.shade_view, "field 'mShadeView' and method 'onShadeViewClick'");
    target.mShadeView = clickView;
    shadeViewRef = clickView;
    // onShadeViewClick takes no argument, so the clicked view is dropped here.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadeViewClick();
      }
    });
    target.mSelectorListview = Utils.findRequiredViewAsType(view, R.id.selector_listview, "field 'mSelectorListview'", ListView.class);
    target.mModelsTv = Utils.findRequiredViewAsType(view, R.id.models_tv, "field 'mModelsTv'", TextView.class);
    target.mModelsTriImg = Utils.findRequiredViewAsType(view, R.id.models_tri_img, "field 'mModelsTriImg'", ImageView.class);
    // Title back and total models both call onResClicked with the clicked view, which is the only
    // thing that lets the target tell the two apart.
    clickView = Utils.findRequiredView(view, R.id.title_back_btn, "method 'onResClicked'");
    titleBackBtnViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResClicked(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.total_models_layout, "method 'onResClicked'");
    totalModelsLayoutViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here; without this check the already-nulled view references below
    // would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTv = null;
    target.mCarSeriesNameTv = null;
    target.mBrandImg = null;
    target.mListView = null;
    target.mListLayout = null;
    target.mCondsSelectorsLayout = null;
    target.mShadeView = null;
    target.mSelectorListview = null;
    target.mModelsTv = null;
    target.mModelsTriImg = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable after unbind.
    shadeViewRef.setOnClickListener(null);
    shadeViewRef = null;
    titleBackBtnViewRef.setOnClickListener(null);
    titleBackBtnViewRef = null;
    totalModelsLayoutViewRef.setOnClickListener(null);
    totalModelsLayoutViewRef = null;

    this.target = null;
  }
}
