/*
 * Wires the tag-chooser screen's layout to the activity's fields and click handlers. The
 * constructor looks up each view in the source hierarchy and stores it in the activity. For ten of
 * those views it also attaches a debounced click listener that calls one of the activity's handler
 * methods. Every view that gets a listener is also kept in this object's private fields, so that
 * unbind can later detach exactly those listeners. The constructor must run before the activity
 * reads any bound field, and unbind may run only once. After that the activity's fields are null,
 * and a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.viewpager.NoScrollHorizontalViewPager;
import com.wellaren.library.view.listview.LetterIndexView;

/**
 * The bound T lets the same binder serve a subclass of the activity. The activity fields it writes
 * are assigned directly, so they must be visible from this package.
 */
public class DiscussAddChoseActivity_ViewBinding<T extends DiscussAddChoseActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value here is what marks the
   * bindings as already released.
   */
  protected T target;

  /**
   * Each of these private view fields holds a view that received a click listener, kept only so
   * unbind can remove that listener. Views bound without a handler have no counterpart here.
   */
  private View view2131689649;

  private View view2131690222;

  private View view2131690425;

  private View view2131690427;

  private View view2131690435;

  private View view2131690430;

  private View view2131690433;

  private View view2131690429;

  /**
   * Holds the cancel button, which has a click handler but no field in the activity, so this is
   * the only reference kept to it.
   */
  private View view2131690325;

  private View view2131690434;

  /**
   * Requires source to contain every listed id. Utils.findRequiredView and castView throw if a
   * view is missing or has another type, and the quoted description names the field or method in
   * the message. Lookups run in order, so a failure partway through leaves the earlier fields and
   * listeners already set on target.
   */
  public DiscussAddChoseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a field assignment and a listener.
    View view;
    // The description names both the field and the method because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    view2131689649 = view;
    // DebouncingOnClickListener ignores further clicks until the click in progress has been
    // handled and clicks are re-enabled on a later main-loop pass, so a fast double tap calls
    // goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightTextClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    view2131690222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextClick();
      }
    });
    // Views with no handler are found and cast in one step and get no entry among the private view
    // fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollHorizontalViewPager.class);
    // Requested without a type, so mDividerTag is stored as a plain View and needs no cast.
    target.mDividerTag = Utils.findRequiredView(source, R.id.divider_tag, "field 'mDividerTag'");
    target.mBtnNormal = Utils.findRequiredViewAsType(source, R.id.btn_normal, "field 'mBtnNormal'", TextView.class);
    // The normal and rich layouts are the clickable containers; their inner TextViews mBtnNormal
    // and mBtnRich are bound separately with no listener of their own.
    view = Utils.findRequiredView(source, R.id.normal_layout, "field 'mNormalLayout' and method 'onNormalClick'");
    target.mNormalLayout = Utils.castView(view, R.id.normal_layout, "field 'mNormalLayout'", RelativeLayout.class);
    view2131690425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalClick();
      }
    });
    target.mBtnRich = Utils.findRequiredViewAsType(source, R.id.btn_rich, "field 'mBtnRich'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rich_layout, "field 'mRichLayout' and method 'onRichClick'");
    target.mRichLayout = Utils.castView(view, R.id.rich_layout, "field 'mRichLayout'", RelativeLayout.class);
    view2131690427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRichClick();
      }
    });
    target.mPicShow = Utils.findRequiredViewAsType(source, R.id.pic_show, "field 'mPicShow'", ImageView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
    // Setting cover, re-upload and the show-picture layout each get their own handler. All three
    // sit after the picture and loading ImageViews, which are only looked up.
    view = Utils.findRequiredView(source, R.id.setting_cover, "field 'mSettingCover' and method 'onSettingCoverClick'");
    target.mSettingCover = Utils.castView(view, R.id.setting_cover, "field 'mSettingCover'", TextView.class);
    view2131690433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingCoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_upload, "field 'mReUpload' and method 'onReUploadClick'");
    target.mReUpload = Utils.castView(view, R.id.re_upload, "field 'mReUpload'", TextView.class);
    view2131690434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_pic_layout, "field 'mShowPicLayout' and method 'onShowPicLayoutClick'");
    target.mShowPicLayout = Utils.castView(view, R.id.show_pic_layout, "field 'mShowPicLayout'", RelativeLayout.class);
    view2131690430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPicLayoutClick();
      }
    });
    // The mask is used only as a plain View, so it takes no castView step, yet its click still
    // reaches onTopMaskLayerClick.
    view = Utils.findRequiredView(source, R.id.top_mask_layer, "field 'mTopMaskLayer' and method 'onTopMaskLayerClick'");
    target.mTopMaskLayer = view;
    view2131690429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMaskLayerClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_rich_tips, "field 'mAddRichTips' and method 'onAddRichTipsClick'");
    target.mAddRichTips = Utils.castView(view, R.id.add_rich_tips, "field 'mAddRichTips'", RelativeLayout.class);
    view2131690435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRichTipsClick();
      }
    });
    // From here to the drawer, every view is bound for field access only, including the publish
    // button and anonymous checkbox; none of them gets a listener from this binder.
    target.mChooseTagCancelBtn = Utils.findRequiredViewAsType(source, R.id.choose_tag_cancel_btn, "field 'mChooseTagCancelBtn'", TextView.class);
    target.mChoseTagCollectLayout = Utils.findRequiredViewAsType(source, R.id.chose_tag_collect_layout, "field 'mChoseTagCollectLayout'", RelativeLayout.class);
    target.mTopicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'mTopicNameTv'", TextView.class);
    target.mChooseTagPublishBtn = Utils.findRequiredViewAsType(source, R.id.choose_tag_publish_btn, "field 'mChooseTagPublishBtn'", TextView.class);
    target.mAnonymousCheckbox = Utils.findRequiredViewAsType(source, R.id.anonymous_checkbox, "field 'mAnonymousCheckbox'", CheckBox.class);
    target.mTextAnonymous = Utils.findRequiredViewAsType(source, R.id.text_anonymous, "field 'mTextAnonymous'", TextView.class);
    target.mAddTagTips = Utils.findRequiredViewAsType(source, R.id.add_tag_tips, "field 'mAddTagTips'", TextView.class);
    target.mChoseTagCollectRecycler = Utils.findRequiredViewAsType(source, R.id.chose_tag_collect_recycler, "field 'mChoseTagCollectRecycler'", RecyclerView.class);
    target.mCarSeriesBtn = Utils.findRequiredViewAsType(source, R.id.car_series_btn, "field 'mCarSeriesBtn'", TextView.class);
    target.mCarSeriesBtnLayout = Utils.findRequiredViewAsType(source, R.id.car_series_btn_layout, "field 'mCarSeriesBtnLayout'", RelativeLayout.class);
    target.mAreaBtn = Utils.findRequiredViewAsType(source, R.id.area_btn, "field 'mAreaBtn'", TextView.class);
    target.mAreaBtnLayout = Utils.findRequiredViewAsType(source, R.id.area_btn_layout, "field 'mAreaBtnLayout'", RelativeLayout.class);
    target.mSubjectBtn = Utils.findRequiredViewAsType(source, R.id.subject_btn, "field 'mSubjectBtn'", TextView.class);
    target.mSubjectBtnLayout = Utils.findRequiredViewAsType(source, R.id.subject_btn_layout, "field 'mSubjectBtnLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", LinearLayout.class);
    target.mLabelChildrenListview = Utils.findRequiredViewAsType(source, R.id.label_children_listview, "field 'mLabelChildrenListview'", PinnedSectionListView.class);
    target.mLetterIndexListView = Utils.findRequiredViewAsType(source, R.id.letter_index_list_view, "field 'mLetterIndexListView'", LetterIndexView.class);
    target.mChooseTagRl = Utils.findRequiredViewAsType(source, R.id.choose_tag_rl, "field 'mChooseTagRl'", RelativeLayout.class);
    target.mChooseTagLayout = Utils.findRequiredViewAsType(source, R.id.choose_tag_layout, "field 'mChooseTagLayout'", LinearLayout.class);
    target.mPrefectureItemContainer = Utils.findRequiredViewAsType(source, R.id.prefecture_item_container, "field 'mPrefectureItemContainer'", LinearLayout.class);
    target.mDrawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerlayout'", DrawerLayout.class);
    // The cancel button is bound for its click alone. The description names just the method, and
    // the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelBtnClick'");
    view2131690325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and all the field clearing act on the same reference.
    T target = this.target;
    // A second call to unbind fails here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling each field drops the activity's references to its views, so the hierarchy is not
    // held through target after unbind. Any code that reads these fields afterwards sees null.
    target.mTitleBackBtn = null;
    target.mRightTextBtn = null;
    target.mViewPager = null;
    target.mDividerTag = null;
    target.mBtnNormal = null;
    target.mNormalLayout = null;
    target.mBtnRich = null;
    target.mRichLayout = null;
    target.mPicShow = null;
    target.mLoading = null;
    target.mSettingCover = null;
    target.mReUpload = null;
    target.mShowPicLayout = null;
    target.mTopMaskLayer = null;
    target.mTitleName = null;
    target.mAddRichTips = null;
    target.mChooseTagCancelBtn = null;
    target.mChoseTagCollectLayout = null;
    target.mTopicNameTv = null;
    target.mChooseTagPublishBtn = null;
    target.mAnonymousCheckbox = null;
    target.mTextAnonymous = null;
    target.mAddTagTips = null;
    target.mChoseTagCollectRecycler = null;
    target.mCarSeriesBtn = null;
    target.mCarSeriesBtnLayout = null;
    target.mAreaBtn = null;
    target.mAreaBtnLayout = null;
    target.mSubjectBtn = null;
    target.mSubjectBtnLayout = null;
    target.mTabLayout = null;
    target.mLabelChildrenListview = null;
    target.mLetterIndexListView = null;
    target.mChooseTagRl = null;
    target.mChooseTagLayout = null;
    target.mPrefectureItemContainer = null;
    target.mDrawerlayout = null;

    // Each anonymous listener captures target, so removing it breaks the chain from view to
    // listener to activity. Each view field is nulled right after its listener is removed.
    view2131689649.setOnClickListener(null);
    view2131689649 = null;
    view2131690222.setOnClickListener(null);
    view2131690222 = null;
    view2131690425.setOnClickListener(null);
    view2131690425 = null;
    view2131690427.setOnClickListener(null);
    view2131690427 = null;
    view2131690433.setOnClickListener(null);
    view2131690433 = null;
    view2131690434.setOnClickListener(null);
    view2131690434 = null;
    view2131690430.setOnClickListener(null);
    view2131690430 = null;
    view2131690429.setOnClickListener(null);
    view2131690429 = null;
    view2131690435.setOnClickListener(null);
    view2131690435 = null;
    view2131690325.setOnClickListener(null);
    view2131690325 = null;

    // Cleared last, so the check at the top rejects any later call.
    this.target = null;
  }
}
