/*
 * Wires every view field of a car-review row holder to its child view in the inflated item, using
 * Butter Knife's required-view lookups. The constructor stores the holder and fills each field.
 * unbind clears them all again. Each lookup fails loudly if the layout lacks the id or the view
 * has another class, so the layout and the field types must change together. unbind works once per
 * binding; a second call throws because the stored holder is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.ratingbar.RatingBar;

/**
 * Owns the link between one CarScoreViewHolder and its views until unbind is called.
 */
public class UserDetailsCarScoreAdapter$CarScoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that bindings were
   * cleared.
   */
  public UserDetailsCarScoreAdapter.CarScoreViewHolder holder;

  @UiThread
  public UserDetailsCarScoreAdapter$CarScoreViewHolder_ViewBinding(
      UserDetailsCarScoreAdapter.CarScoreViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup casts to the declared class, so changing a view's type in the layout means
    // changing the matching field type here and in the holder.
    holder.mParentLayout = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    holder.mHeadLayout = Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", RelativeLayout.class);
    holder.mHeadIconIv = Utils.<PortraitView>findRequiredViewAsType(source, R.id.head_icon_iv, "field 'mHeadIconIv'", PortraitView.class);
    holder.mNameTv = Utils.<TextView>findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    holder.mCarModelName = Utils.<TextView>findRequiredViewAsType(source, R.id.car_model_name, "field 'mCarModelName'", TextView.class);
    holder.mScoreBar = Utils.<RatingBar>findRequiredViewAsType(source, R.id.score_bar, "field 'mScoreBar'", RatingBar.class);
    holder.mScoreValueTv = Utils.<TextView>findRequiredViewAsType(source, R.id.score_value_tv, "field 'mScoreValueTv'", TextView.class);
    // This id comes from butterknife.R rather than the app's R, matching the holder's @BindView,
    // so the layout's title view must carry that id.
    holder.mTitle = Utils.<TextView>findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    holder.mContentTv = Utils.<TextView>findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    // The picture grid's RecyclerView; the holder constructor configures its layout manager and
    // adapter right after binding.
    holder.mPicsRv = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.pics_rv, "field 'mPicsRv'", RecyclerView.class);
    // Looked up as a plain ViewGroup, so any container type in the layout satisfies it.
    holder.mPicsLayout = Utils.<ViewGroup>findRequiredViewAsType(source, R.id.pics_layout, "field 'mPicsLayout'", ViewGroup.class);
    holder.mFavorImg = Utils.<ImageView>findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
    holder.mFavorTv = Utils.<TextView>findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    holder.mFavorLayout = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    holder.mCommonCommentBtn = Utils.<TextView>findRequiredViewAsType(source, R.id.common_comment_btn, "field 'mCommonCommentBtn'", TextView.class);
    holder.mCommonReadCommentLayout = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.common_read_comment_layout, "field 'mCommonReadCommentLayout'", LinearLayout.class);
    holder.mBottomLayout = Utils.<FrameLayout>findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
    holder.mClockinThemeIcon = Utils.<ImageView>findRequiredViewAsType(source, R.id.clockin_theme_icon, "field 'mClockinThemeIcon'", ImageView.class);
    holder.mClockinThemeTv = Utils.<TextView>findRequiredViewAsType(source, R.id.clockin_theme_tv, "field 'mClockinThemeTv'", TextView.class);
    holder.mClockinThemeLayout = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.clockin_theme_layout, "field 'mClockinThemeLayout'", LinearLayout.class);
    holder.mDiscussTv = Utils.<TextView>findRequiredViewAsType(source, R.id.discuss_tv, "field 'mDiscussTv'", TextView.class);
    holder.mCfgroupNameTv = Utils.<TextView>findRequiredViewAsType(source, R.id.cfgroup_name_tv, "field 'mCfgroupNameTv'", TextView.class);
    holder.mZoneNameTv = Utils.<TextView>findRequiredViewAsType(source, R.id.zone_name_tv, "field 'mZoneNameTv'", TextView.class);
    holder.mZoneLayout = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.zone_layout, "field 'mZoneLayout'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so any subclass override must call this method to get the clearing and the
   * double-unbind check.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserDetailsCarScoreAdapter.CarScoreViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a repeated unbind fails at the null check above.
    this.holder = null;

    // Nulling each field drops the holder's references to the item's views.
    holder.mParentLayout = null;
    holder.mHeadLayout = null;
    holder.mHeadIconIv = null;
    holder.mNameTv = null;
    holder.mCarModelName = null;
    holder.mScoreBar = null;
    holder.mScoreValueTv = null;
    holder.mTitle = null;
    holder.mContentTv = null;
    holder.mPicsRv = null;
    holder.mPicsLayout = null;
    holder.mFavorImg = null;
    holder.mFavorTv = null;
    holder.mFavorLayout = null;
    holder.mCommonCommentBtn = null;
    holder.mCommonReadCommentLayout = null;
    holder.mBottomLayout = null;
    holder.mClockinThemeIcon = null;
    holder.mClockinThemeTv = null;
    holder.mClockinThemeLayout = null;
    holder.mDiscussTv = null;
    holder.mCfgroupNameTv = null;
    holder.mZoneNameTv = null;
    holder.mZoneLayout = null;
  }
}
