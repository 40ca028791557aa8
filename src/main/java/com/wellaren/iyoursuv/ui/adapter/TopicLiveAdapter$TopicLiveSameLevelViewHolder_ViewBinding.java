/*
 * Binds a TopicLiveSameLevelViewHolder to sixteen views. Besides a title, timeline markers, a next
 * button, a see-detail label and a top icon, there are two mirrored groups of picture, name,
 * price, brief and container for a left and a right car. The constructor resolves each id under
 * source and stores it on the holder, throwing at the first id that is missing or of the wrong
 * type. unbind nulls all sixteen fields and drops the target, so the binding cannot be cleared
 * twice.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class TopicLiveAdapter$TopicLiveSameLevelViewHolder_ViewBinding implements Unbinder {
  public TopicLiveAdapter.TopicLiveSameLevelViewHolder target;

  @UiThread
  public TopicLiveAdapter$TopicLiveSameLevelViewHolder_ViewBinding(
      TopicLiveAdapter.TopicLiveSameLevelViewHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimelineUpper = Utils.findRequiredView(source, R.id.timeline_upper, "field 'mTimelineUpper'");
    target.mTimelineLower = Utils.findRequiredView(source, R.id.timeline_lower, "field 'mTimelineLower'");
    // mNextCarBtn must be an ImageView at next_car_btn; the typed lookup rejects any other view
    // class.
    target.mNextCarBtn = Utils.findRequiredViewAsType(source, R.id.next_car_btn, "field 'mNextCarBtn'", ImageView.class);
    // The left and right car groups use parallel ids with left_ and right_ prefixes. Adding a
    // field to one side means adding the matching lookup here and the matching null in unbind.
    target.mLeftCarPic = Utils.findRequiredViewAsType(source, R.id.left_car_pic, "field 'mLeftCarPic'", ImageView.class);
    target.mLeftCarNameTv = Utils.findRequiredViewAsType(source, R.id.left_car_name_tv, "field 'mLeftCarNameTv'", TextView.class);
    target.mLeftCarPriceTv = Utils.findRequiredViewAsType(source, R.id.left_car_price_tv, "field 'mLeftCarPriceTv'", TextView.class);
    target.mLeftCarBriefTv = Utils.findRequiredViewAsType(source, R.id.left_car_brief_tv, "field 'mLeftCarBriefTv'", TextView.class);
    target.mLeftCarLayout = Utils.findRequiredViewAsType(source, R.id.left_car_layout, "field 'mLeftCarLayout'", LinearLayout.class);
    target.mRightCarPic = Utils.findRequiredViewAsType(source, R.id.right_car_pic, "field 'mRightCarPic'", ImageView.class);
    target.mRightCarNameTv = Utils.findRequiredViewAsType(source, R.id.right_car_name_tv, "field 'mRightCarNameTv'", TextView.class);
    target.mRightCarPriceTv = Utils.findRequiredViewAsType(source, R.id.right_car_price_tv, "field 'mRightCarPriceTv'", TextView.class);
    target.mRightCarBriefTv = Utils.findRequiredViewAsType(source, R.id.right_car_brief_tv, "field 'mRightCarBriefTv'", TextView.class);
    target.mRightCarLayout = Utils.findRequiredViewAsType(source, R.id.right_car_layout, "field 'mRightCarLayout'", LinearLayout.class);
    target.mSeeDetailTv = Utils.findRequiredViewAsType(source, R.id.see_detail_tv, "field 'mSeeDetailTv'", TextView.class);
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local lets the binding forget its target before the per-field clearing below.
    TopicLiveAdapter.TopicLiveSameLevelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTimelineUpper = null;
    target.mTimelineLower = null;
    target.mNextCarBtn = null;
    target.mLeftCarPic = null;
    target.mLeftCarNameTv = null;
    target.mLeftCarPriceTv = null;
    target.mLeftCarBriefTv = null;
    target.mLeftCarLayout = null;
    target.mRightCarPic = null;
    target.mRightCarNameTv = null;
    target.mRightCarPriceTv = null;
    target.mRightCarBriefTv = null;
    target.mRightCarLayout = null;
    target.mSeeDetailTv = null;
    target.mTopIcon = null;
  }
}
