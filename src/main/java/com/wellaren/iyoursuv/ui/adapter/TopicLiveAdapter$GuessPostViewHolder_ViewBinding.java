/*
 * Connects a GuessPostViewHolder to thirteen views in its row layout. These cover the title, a
 * single picture or video player with its duration, a joined-user list with a people count, and
 * the timeline markers. The constructor fills every holder field from source before the holder is
 * used, and unbind reverses that by nulling the same thirteen fields. After unbind the holder's
 * view fields are null, so code that touches them must run between the two calls.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.videolib.NiceVideoPlayer;

public class TopicLiveAdapter$GuessPostViewHolder_ViewBinding implements Unbinder {
  public TopicLiveAdapter.GuessPostViewHolder target;

  @UiThread
  public TopicLiveAdapter$GuessPostViewHolder_ViewBinding(TopicLiveAdapter.GuessPostViewHolder target,
      View source) {
    this.target = target;

    // The id for mTitle is taken under the butterknife package, not the app package used by most
    // fields. The lookup only succeeds if the row contains a view carrying that id value.
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mUniquePicIv = Utils.findRequiredViewAsType(source, R.id.unique_pic_iv, "field 'mUniquePicIv'", ImageView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    target.mVideoDurationTv = Utils.findRequiredViewAsType(source, R.id.video_duration_tv, "field 'mVideoDurationTv'", TextView.class);
    target.mUniquePicLayout = Utils.findRequiredViewAsType(source, R.id.unique_pic_layout, "field 'mUniquePicLayout'", FrameLayout.class);
    target.mJoinUserLayout = Utils.findRequiredViewAsType(source, R.id.join_user_layout, "field 'mJoinUserLayout'", LinearLayout.class);
    target.mHeaderRecycler = Utils.findRequiredViewAsType(source, R.id.header_recycler, "field 'mHeaderRecycler'", RecyclerView.class);
    target.mPeopleCountTv = Utils.findRequiredViewAsType(source, R.id.people_count_tv, "field 'mPeopleCountTv'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'mDividerView'");
    // mContentLayout follows the same pattern, with its id taken from the com.huawei.hms package.
    // A view of another type at that id makes the typed lookup throw instead of returning it.
    target.mContentLayout = Utils.findRequiredViewAsType(source, com.huawei.hms.R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mTimelineUpper = Utils.findRequiredView(source, R.id.timeline_upper, "field 'mTimelineUpper'");
    target.mTimelineLower = Utils.findRequiredView(source, R.id.timeline_lower, "field 'mTimelineLower'");
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveAdapter.GuessPostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mUniquePicIv = null;
    target.mVideoPlayer = null;
    target.mVideoDurationTv = null;
    target.mUniquePicLayout = null;
    target.mJoinUserLayout = null;
    target.mHeaderRecycler = null;
    target.mPeopleCountTv = null;
    target.mDividerView = null;
    target.mContentLayout = null;
    target.mTimelineUpper = null;
    target.mTimelineLower = null;
    target.mTopIcon = null;
  }
}
