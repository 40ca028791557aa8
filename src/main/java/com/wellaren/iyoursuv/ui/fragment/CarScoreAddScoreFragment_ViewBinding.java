/*
 * Binds the views of a CarScoreAddScoreFragment layout into the fragment's fields, connects four
 * click listeners to its handler methods, and undoes both in unbind. The constructor looks up each
 * view by id under the given source view. Every lookup is required, so a missing id or a view of
 * the wrong type fails at bind time with a message naming the field or method. The four views that
 * carry listeners are kept in fields here so that unbind can detach them. unbind may run once; a
 * second call throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.ratingbar.RatingBar;

public class CarScoreAddScoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public CarScoreAddScoreFragment target;

  /**
   * Same view as the fragment's mAdImg, held here only so unbind can remove its click listener.
   */
  public View viewAdImg;

  /**
   * The fragment has no field for this view, only a handler, so this holder is the only reference
   * unbind can use to detach the listener.
   */
  public View viewExampleTv;

  /**
   * Handler-only view like example_tv, kept for unbind.
   */
  public View viewSelectModelLayout;

  /**
   * Handler-only view, kept so unbind can detach the onUnfoldStarRatingBars listener.
   */
  public View viewTotalScoreLayout;

  @UiThread
  public CarScoreAddScoreFragment_ViewBinding(final CarScoreAddScoreFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener and reassigned before each use.
    View view;
    // findRequiredViewAsType throws if pics_gv is absent or is not a SquareGridView, and the
    // quoted description names the field in that error.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.pics_gv, "field 'mGridView'", SquareGridView.class);
    target.mOutwardBar = Utils.findRequiredViewAsType(source, R.id.outward_bar, "field 'mOutwardBar'", RatingBar.class);
    target.mOutwardLevelTv = Utils.findRequiredViewAsType(source, R.id.outward_level_tv, "field 'mOutwardLevelTv'", TextView.class);
    target.mConsumptionTypeTv = Utils.findRequiredViewAsType(source, R.id.consumption_type_tv, "field 'mConsumptionTypeTv'", TextView.class);
    target.mFuelBar = Utils.findRequiredViewAsType(source, R.id.fuel_bar, "field 'mFuelBar'", RatingBar.class);
    target.mFuelLevelTv = Utils.findRequiredViewAsType(source, R.id.fuel_level_tv, "field 'mFuelLevelTv'", TextView.class);
    target.mSpaceBar = Utils.findRequiredViewAsType(source, R.id.space_bar, "field 'mSpaceBar'", RatingBar.class);
    target.mSpaceLevelTv = Utils.findRequiredViewAsType(source, R.id.space_level_tv, "field 'mSpaceLevelTv'", TextView.class);
    target.mComfortBar = Utils.findRequiredViewAsType(source, R.id.comfort_bar, "field 'mComfortBar'", RatingBar.class);
    target.mComfortLevelTv = Utils.findRequiredViewAsType(source, R.id.comfort_level_tv, "field 'mComfortLevelTv'", TextView.class);
    target.mDrivingBar = Utils.findRequiredViewAsType(source, R.id.driving_bar, "field 'mDrivingBar'", RatingBar.class);
    target.mDrivingLevelTv = Utils.findRequiredViewAsType(source, R.id.driving_level_tv, "field 'mDrivingLevelTv'", TextView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mUploadPicTv = Utils.findRequiredViewAsType(source, R.id.upload_pic_tv, "field 'mUploadPicTv'", TextView.class);
    // iv_ad is looked up once and serves both the mAdImg field and the onAdClicked listener, so
    // the cast and the listener apply to the same view.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mAdImg' and method 'onAdClicked'");
    target.mAdImg = Utils.castView(view, R.id.iv_ad, "field 'mAdImg'", ImageView.class);
    viewAdImg = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // burst of taps does not call onAdClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdClicked();
      }
    });
    target.mTotalScoreBar = Utils.findRequiredViewAsType(source, R.id.total_score_bar, "field 'mTotalScoreBar'", RatingBar.class);
    target.mTotalScoreTv = Utils.findRequiredViewAsType(source, R.id.total_score_tv, "field 'mTotalScoreTv'", TextView.class);
    target.mUnfoldMarkImg = Utils.findRequiredViewAsType(source, R.id.unfold_star_bars_img, "field 'mUnfoldMarkImg'", ImageView.class);
    target.mRatingBarsLayout = Utils.findRequiredViewAsType(source, R.id.rating_bars_ll, "field 'mRatingBarsLayout'", LinearLayout.class);
    target.mUploadPicTipLayout = Utils.findRequiredViewAsType(source, R.id.upload_pic_tip_layout, "field 'mUploadPicTipLayout'", LinearLayout.class);
    // total_score_layout has no fragment field, so only its click handler is bound and the view is
    // held in viewTotalScoreLayout.
    view = Utils.findRequiredView(source, R.id.total_score_layout, "method 'onUnfoldStarRatingBars'");
    viewTotalScoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnfoldStarRatingBars();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_model_layout, "method 'onSelectModelClicked'");
    viewSelectModelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectModelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.example_tv, "method 'onExampleCheckTv'");
    viewExampleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExampleCheckTv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of unbind can still use it
    // while a second call sees null and throws.
    CarScoreAddScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the fragment no longer references views from the released
    // hierarchy.
    target.mGridView = null;
    target.mOutwardBar = null;
    target.mOutwardLevelTv = null;
    target.mConsumptionTypeTv = null;
    target.mFuelBar = null;
    target.mFuelLevelTv = null;
    target.mSpaceBar = null;
    target.mSpaceLevelTv = null;
    target.mComfortBar = null;
    target.mComfortLevelTv = null;
    target.mDrivingBar = null;
    target.mDrivingLevelTv = null;
    target.mCarNameTv = null;
    target.mUploadPicTv = null;
    target.mAdImg = null;
    target.mTotalScoreBar = null;
    target.mTotalScoreTv = null;
    target.mUnfoldMarkImg = null;
    target.mRatingBarsLayout = null;
    target.mUploadPicTipLayout = null;

    // The anonymous listeners capture target, so they are removed before the holder fields are
    // cleared; otherwise the views would still reach the fragment.
    viewAdImg.setOnClickListener(null);
    viewAdImg = null;
    viewTotalScoreLayout.setOnClickListener(null);
    viewTotalScoreLayout = null;
    viewSelectModelLayout.setOnClickListener(null);
    viewSelectModelLayout = null;
    viewExampleTv.setOnClickListener(null);
    viewExampleTv = null;
  }
}
