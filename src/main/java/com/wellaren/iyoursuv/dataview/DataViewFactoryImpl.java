/*
 * Maps a view tag string to a newly built wrapper view by testing it against a fixed list of
 * string literals, one if-block after another, inside the single createView method. Each block
 * uses exact, case-sensitive String.equals. On the first match it builds a new DataView...Impl
 * instance from the caller's Context and AttributeSet and returns it at once. The class keeps no
 * state between calls, so each matching call yields a fresh object and calls may come in any
 * order. A tag that matches none of the literals, a null tag included, falls through to the final
 * null return.
 */
package com.wellaren.iyoursuv.dataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obrono.android.dvtlibrary.IDataViewFactory;

/**
 * Has no fields and no constructor logic, so one instance can serve any number of createView
 * calls. Its whole behaviour is the string-to-constructor table below. Supporting another view
 * means adding one more if-block whose literal is the exact tag text and whose body constructs the
 * matching Impl class with (context, attrs), as every existing block does.
 */
public class DataViewFactoryImpl implements IDataViewFactory {
	/**
	 * Returns either a new View or null, so callers must handle null whenever the tag is not one
	 * of the literals below. Lookup is a linear scan: a tag near the end, such as "LinearLayout",
	 * is compared against every earlier literal before it matches, and an unknown tag is compared
	 * against all of them. No two literals are equal, so the order of the blocks changes only how
	 * many comparisons run, not which Impl is chosen. A duplicated literal would make its later
	 * block unreachable.
	 */
	@Override
	public View createView(String tag, Context context, AttributeSet attrs) {
		// The literal is on the left of equals, so a null tag yields false here instead of
		// throwing; every block below follows the same form. This is the ViewPagerFixed under the
		// app's customview.viewpager package. The same simple class name under
		// com.qiyukf.unicorn.widget has its own block further down, and only the full package
		// prefix tells the two apart.
		if ("com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewViewpagerViewPagerFixedImpl(
					context, attrs);
		}
		// Each Impl class name is the tag with its dots removed and each segment capitalised,
		// prefixed with DataView and suffixed with Impl. For example,
		// com.qiyukf.nim.uikit.session.emoji.EmoticonPickerView becomes
		// DataViewComQiyukfNimUikitSessionEmojiEmoticonPickerViewImpl. Keeping this pattern when
		// adding entries makes the target of any tag easy to find.
		if ("com.qiyukf.nim.uikit.session.emoji.EmoticonPickerView".equals(tag)) {
			return new DataViewComQiyukfNimUikitSessionEmojiEmoticonPickerViewImpl(
					context, attrs);
		}
		if ("com.wellaren.videolib.shortvideo.ShortVideoLikeLayout".equals(tag)) {
			return new DataViewComWellarenVideolibShortvideoShortVideoLikeLayoutImpl(
					context, attrs);
		}
		// Matches only this custom subclass's full name. The plain androidx CoordinatorLayout tag
		// has its own block further down, and neither literal is a prefix match for the other,
		// because equals compares the whole string.
		if ("com.wellaren.iyoursuv.ui.customview.CustomCoordinatorLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewCustomCoordinatorLayoutImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.common.ui.imageview.MsgThumbImageView".equals(tag)) {
			return new DataViewComQiyukfNimUikitCommonUiImageviewMsgThumbImageViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleLinearLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewCustomlayoutRoundAngleLinearLayoutImpl(
					context, attrs);
		}
		// Platform widgets are matched by their bare class name. This block accepts "RadioGroup"
		// but not "android.widget.RadioGroup", and a caller that passes the qualified form gets
		// null from this method. Every other unqualified literal here, such as Button, EditText
		// and TextView, behaves the same way.
		if ("RadioGroup".equals(tag)) {
			return new DataViewRadioGroupImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.address.widget.UninterceptableListView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewAddressWidgetUninterceptableListViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewEmotionlayoutCustomEmotionKeyBoardImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.ratingbar.RatingBar".equals(tag)) {
			return new DataViewComWellarenLibraryViewRatingbarRatingBarImpl(
					context, attrs);
		}
		// Distinct from ObservableHorizontalScrollView in the shortvideo.view package and from the
		// plain ScrollView and HorizontalScrollView literals. Each of those has its own block,
		// since equals never matches on a shared substring.
		if ("com.wellaren.iyoursuv.ui.customview.scrollview.ObservableScrollView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewScrollviewObservableScrollViewImpl(
					context, attrs);
		}
		// Matches only the exact word "Button". ImageButton and RadioButton are separate literals
		// with separate blocks, and RoundBtn and AudioRecordButton are matched only by their
		// qualified names.
		if ("Button".equals(tag)) {
			return new DataViewButtonImpl(
					context, attrs);
		}
		// This library seek bar is reached only through its full package path. The bare "SeekBar"
		// literal near the end of the method maps to a different Impl and never catches this tag.
		if ("com.wellaren.library.view.circleprogress.ArcSeekBar".equals(tag)) {
			return new DataViewComWellarenLibraryViewCircleprogressArcSeekBarImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.widget.StylableTextView".equals(tag)) {
			return new DataViewComQiyukfUnicornWidgetStylableTextViewImpl(
					context, attrs);
		}
		// AndroidX and Material classes are listed by their fully qualified names only. A layout
		// that writes the short form "CardView" matches no block and receives null.
		if ("androidx.cardview.widget.CardView".equals(tag)) {
			return new DataViewAndroidxCardviewWidgetCardViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewSwipeRefreshLayoutCustomSwipeRefreshLayoutImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.mediaselect.internal.ui.widget.MediaGrid".equals(tag)) {
			return new DataViewComQiyukfUnicornMediaselectInternalUiWidgetMediaGridImpl(
					context, attrs);
		}
		// Exactly "EditText". EmotionEditText in the emotionlayout.widget package has its own
		// qualified block, and a lowercase or differently spaced variant of this literal would
		// fall through to null.
		if ("EditText".equals(tag)) {
			return new DataViewEditTextImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewRecyclerviewNestedRecyclerViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView".equals(tag)) {
			return new DataViewComQiyukfNimUikitCommonUiImageviewMultiTouchZoomableImageViewImpl(
					context, attrs);
		}
		// Two TagFlowLayout classes exist in this table, this one under
		// com.wellaren.library.view.flowlayout and another under
		// com.qiyukf.unicorn.widget.flowlayout. Each maps to its own Impl, so moving either class
		// to another package would require editing its literal here.
		if ("com.wellaren.library.view.flowlayout.TagFlowLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewFlowlayoutTagFlowLayoutImpl(
					context, attrs);
		}
		// Only this package's WebView is mapped. A tag naming the platform WebView, qualified or
		// not, matches no block and returns null.
		if ("com.tencent.smtt.sdk.WebView".equals(tag)) {
			return new DataViewComTencentSmttSdkWebViewImpl(
					context, attrs);
		}
		// The stock AndroidX CoordinatorLayout. The app's CustomCoordinatorLayout is matched
		// earlier by its own full name, so neither tag can be routed to the other's Impl.
		if ("androidx.coordinatorlayout.widget.CoordinatorLayout".equals(tag)) {
			return new DataViewAndroidxCoordinatorlayoutWidgetCoordinatorLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.loopview.LoopView".equals(tag)) {
			return new DataViewComWellarenLibraryViewLoopviewLoopViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.banner.EditorDetailRelationPostThemeAutoBanner".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewBannerEditorDetailRelationPostThemeAutoBannerImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.RatioFrameLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewRatioFrameLayoutImpl(
					context, attrs);
		}
		// Matching is case-sensitive, so "switch" or "SWITCH" would not reach this block. Only the
		// exact spelling "Switch" returns a DataViewSwitchImpl.
		if ("Switch".equals(tag)) {
			return new DataViewSwitchImpl(
					context, attrs);
		}
		if ("androidx.constraintlayout.widget.ConstraintLayout".equals(tag)) {
			return new DataViewAndroidxConstraintlayoutWidgetConstraintLayoutImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.common.ui.imageview.HeadImageView".equals(tag)) {
			return new DataViewComQiyukfNimUikitCommonUiImageviewHeadImageViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionDisplayView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewEmotionlayoutWidgetEmotionDisplayViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.textview.BadgeView".equals(tag)) {
			return new DataViewComWellarenLibraryViewTextviewBadgeViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.TipsView".equals(tag)) {
			return new DataViewComWellarenLibraryViewTipsViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.CustomTextView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewCustomTextViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.utils.voice.AudioRecordButton".equals(tag)) {
			return new DataViewComWellarenIyoursuvUtilsVoiceAudioRecordButtonImpl(
					context, attrs);
		}
		if ("DatePicker".equals(tag)) {
			return new DataViewDatePickerImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.widget.FileNameTextView".equals(tag)) {
			return new DataViewComQiyukfUnicornWidgetFileNameTextViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.RippleView".equals(tag)) {
			return new DataViewComWellarenLibraryViewRippleViewImpl(
					context, attrs);
		}
		// Second ViewPagerFixed entry. It is reached only when the tag carries the
		// com.qiyukf.unicorn.widget prefix; the customview.viewpager variant has already returned
		// at the top of the method.
		if ("com.qiyukf.unicorn.widget.ViewPagerFixed".equals(tag)) {
			return new DataViewComQiyukfUnicornWidgetViewPagerFixedImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.gridview.SquareGridView".equals(tag)) {
			return new DataViewComWellarenLibraryViewGridviewSquareGridViewImpl(
					context, attrs);
		}
		if ("com.airbnb.lottie.LottieAnimationView".equals(tag)) {
			return new DataViewComAirbnbLottieLottieAnimationViewImpl(
					context, attrs);
		}
		if ("androidx.drawerlayout.widget.DrawerLayout".equals(tag)) {
			return new DataViewAndroidxDrawerlayoutWidgetDrawerLayoutImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.common.media.picker.activity.CheckboxImageView".equals(tag)) {
			return new DataViewComQiyukfNimUikitCommonMediaPickerActivityCheckboxImageViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.session.module.input.MessageRootLayout".equals(tag)) {
			return new DataViewComQiyukfNimUikitSessionModuleInputMessageRootLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.videolib.NiceVideoPlayer".equals(tag)) {
			return new DataViewComWellarenVideolibNiceVideoPlayerImpl(
					context, attrs);
		}
		if ("eightbitlab.com.blurview.BlurView".equals(tag)) {
			return new DataViewEightbitlabComBlurviewBlurViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.session.helper.MsgBgImageView".equals(tag)) {
			return new DataViewComQiyukfNimUikitSessionHelperMsgBgImageViewImpl(
					context, attrs);
		}
		// The base AndroidX ViewPager. The custom pagers (ViewPagerFixed,
		// WrapContentHeightViewPager, AutoHeightViewPager, NestingChildViewPager) each need their
		// own literal, because a subclass's tag never equals this string.
		if ("androidx.viewpager.widget.ViewPager".equals(tag)) {
			return new DataViewAndroidxViewpagerWidgetViewPagerImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.EmbeddedTitleBar".equals(tag)) {
			return new DataViewComWellarenLibraryViewEmbeddedTitleBarImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleRelativeLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewCustomlayoutRoundAngleRelativeLayoutImpl(
					context, attrs);
		}
		// AutoPollNestingRecyclerView and AutoPollRecyclerView share a package and a prefix but
		// are different literals. Each is compared whole, so the shorter name does not capture the
		// longer one.
		if ("com.wellaren.iyoursuv.ui.customview.recyclerview.AutoPollNestingRecyclerView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewRecyclerviewAutoPollNestingRecyclerViewImpl(
					context, attrs);
		}
		if ("ImageButton".equals(tag)) {
			return new DataViewImageButtonImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewAddpostbtnAddPostLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.BlankClickRV".equals(tag)) {
			return new DataViewComWellarenLibraryViewBlankClickRVImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.session.viewholder.MsgContainerLayout".equals(tag)) {
			return new DataViewComQiyukfNimUikitSessionViewholderMsgContainerLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.VideoCutterView".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewVideoCutterViewImpl(
					context, attrs);
		}
		// Only the bare platform "ProgressBar". DownloadProgressBar, NumberProgressBar and
		// CircularProgressBar appear with their full packages and return their own Impl types.
		if ("ProgressBar".equals(tag)) {
			return new DataViewProgressBarImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.banner.DisTopicNoticeAutoBanner".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewBannerDisTopicNoticeAutoBannerImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.NestedScrollListView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewNestedScrollListViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.gridview.handygridview.HandyGridView".equals(tag)) {
			return new DataViewComWellarenLibraryViewGridviewHandygridviewHandyGridViewImpl(
					context, attrs);
		}
		// The AndroidX SwipeRefreshLayout. Its library wrapper, CustomSwipeRefreshLayout, was
		// matched earlier under a package path that itself contains the segment
		// SwipeRefreshLayout, and that shared substring does not matter to equals.
		if ("androidx.swiperefreshlayout.widget.SwipeRefreshLayout".equals(tag)) {
			return new DataViewAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.banner.GoodsDetailBannerLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewBannerGoodsDetailBannerLayoutImpl(
					context, attrs);
		}
		// Material's TabLayout and several library tab layouts (StyleSelectedTabLayout,
		// HasBgSelectedTabLayout, SlidingTabLayout, AutoTabLayout, AutoTabLayout2) are all
		// separate entries. Renaming any one of them leaves the others unaffected.
		if ("com.wellaren.library.view.tablayout.StyleSelectedTabLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewTablayoutStyleSelectedTabLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.banner.CommunityBannerAutoCyclePlayLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewBannerCommunityBannerAutoCyclePlayLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.TextWithMarkView".equals(tag)) {
			return new DataViewComWellarenLibraryViewTextWithMarkViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.common.ui.listview.MessageListView".equals(tag)) {
			return new DataViewComQiyukfNimUikitCommonUiListviewMessageListViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionToolView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewEmotionlayoutWidgetEmotionToolViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.NumberProgressBar".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewNumberProgressBarImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.RangeSlider".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewRangeSliderImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.viewpager.WrapContentHeightViewPager".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewViewpagerWrapContentHeightViewPagerImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.LineChart".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewLineChartImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewEmotionlayoutWidgetEmotionEditTextImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.SelectFaceView".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewSelectFaceViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.countdown.StrategyCountDownWithoutRemoveTextView".equals(tag)) {
			return new DataViewComWellarenLibraryViewCountdownStrategyCountDownWithoutRemoveTextViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.tablayout.MsgView".equals(tag)) {
			return new DataViewComWellarenLibraryViewTablayoutMsgViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.listview.LetterIndexView".equals(tag)) {
			return new DataViewComWellarenLibraryViewListviewLetterIndexViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.AutoVerticalScrollTextView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewAutoVerticalScrollTextViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.scrollview.MaxHeightScrollView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewScrollviewMaxHeightScrollViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout".equals(tag)) {
			return new DataViewComQiyukfUnicornWidgetFlowlayoutTagFlowLayoutImpl(
					context, attrs);
		}
		if ("androidx.core.widget.NestedScrollView".equals(tag)) {
			return new DataViewAndroidxCoreWidgetNestedScrollViewImpl(
					context, attrs);
		}
		if ("com.wellaren.piceditlib.view.IMGColorRadio".equals(tag)) {
			return new DataViewComWellarenPiceditlibViewIMGColorRadioImpl(
					context, attrs);
		}
		// The only platform class written here with its package. The bare "GLSurfaceView" is not
		// in the table and would return null, while VideoMixGLSurfaceView matches only through its
		// own qualified literal further down.
		if ("android.opengl.GLSurfaceView".equals(tag)) {
			return new DataViewAndroidOpenglGLSurfaceViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.CompareItemRV".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewCompareItemRVImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewGestureRelativeLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.seekbar.RangeSeekBar".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewSeekbarRangeSeekBarImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.listview.LetterSortView".equals(tag)) {
			return new DataViewComWellarenLibraryViewListviewLetterSortViewImpl(
					context, attrs);
		}
		if ("com.google.android.material.appbar.AppBarLayout".equals(tag)) {
			return new DataViewComGoogleAndroidMaterialAppbarAppBarLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.ShareChannelView".equals(tag)) {
			return new DataViewComWellarenLibraryViewShareChannelViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.textview.AlwaysMarqueeTextView".equals(tag)) {
			return new DataViewComWellarenLibraryViewTextviewAlwaysMarqueeTextViewImpl(
					context, attrs);
		}
		// Matches the bare platform ListView only. The many qualified list views in this table
		// (NestedListView, PinnedSectionListView, LoadMoreListView, MessageListView,
		// ScrollListView, PullableListView, UninterceptableListView, NestedScrollListView) are
		// each separate blocks.
		if ("ListView".equals(tag)) {
			return new DataViewListViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.UserShowView".equals(tag)) {
			return new DataViewComWellarenLibraryViewUserShowViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.MatchNestedScrollView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewMatchNestedScrollViewImpl(
					context, attrs);
		}
		if ("com.wellaren.piceditlib.view.IMGColorGroup".equals(tag)) {
			return new DataViewComWellarenPiceditlibViewIMGColorGroupImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.mediaselect.internal.ui.widget.CheckView".equals(tag)) {
			return new DataViewComQiyukfUnicornMediaselectInternalUiWidgetCheckViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.RatioImageView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewRatioImageViewImpl(
					context, attrs);
		}
		// Worked example: for the tag "TextView", every earlier equals returns false, this block
		// matches, and the caller receives a new DataViewTextViewImpl built from the same context
		// and attrs. A second identical call yields a second, distinct instance, because nothing
		// is cached.
		if ("TextView".equals(tag)) {
			return new DataViewTextViewImpl(
					context, attrs);
		}
		if ("ImageView".equals(tag)) {
			return new DataViewImageViewImpl(
					context, attrs);
		}
		if ("androidx.recyclerview.widget.RecyclerView".equals(tag)) {
			return new DataViewAndroidxRecyclerviewWidgetRecyclerViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.OutwardCarView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewOutwardCarViewImpl(
					context, attrs);
		}
		// HorizontalScrollView and ScrollView are separate literals. Because equals compares the
		// whole string, "ScrollView" further down never matches this tag, and this block never
		// matches "ScrollView".
		if ("HorizontalScrollView".equals(tag)) {
			return new DataViewHorizontalScrollViewImpl(
					context, attrs);
		}
		if ("com.wellaren.videolib.shortvideo.ShortVideoPlayer".equals(tag)) {
			return new DataViewComWellarenVideolibShortvideoShortVideoPlayerImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewRecyclerviewLoadmoreLoadMoreRecyclerViewImpl(
					context, attrs);
		}
		// Material's TabLayout by full name. A tag of plain "TabLayout" reaches the end of the
		// method unmatched.
		if ("com.google.android.material.tabs.TabLayout".equals(tag)) {
			return new DataViewComGoogleAndroidMaterialTabsTabLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.progressbar.DownloadProgressBar".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewProgressbarDownloadProgressBarImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.scratch.ScratchView".equals(tag)) {
			return new DataViewComWellarenLibraryViewScratchScratchViewImpl(
					context, attrs);
		}
		// AutoTabLayout and AutoTabLayout2 differ by one trailing character. Since equals requires
		// identical length and content, "…AutoTabLayout2" skips this block and is handled by its
		// own entry further down.
		if ("com.wellaren.library.view.tablayout.AutoTabLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewTablayoutAutoTabLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.higheditor.DragLinearLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewHigheditorDragLinearLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.recyclerview.AutoPollRecyclerView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewRecyclerviewAutoPollRecyclerViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout".equals(tag)) {
			return new DataViewComQiyukfUnicornWidgetPulltorefreshPullToRefreshLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewCustomlayoutRoundAngleFrameLayoutImpl(
					context, attrs);
		}
		// "RadioButton" is distinct from "RadioGroup" and from the qiyukf CheckRadioView. Each of
		// these three tags maps to its own Impl class.
		if ("RadioButton".equals(tag)) {
			return new DataViewRadioButtonImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.widget.MultipleStatusLayout".equals(tag)) {
			return new DataViewComQiyukfUnicornWidgetMultipleStatusLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.NicknameView".equals(tag)) {
			return new DataViewComWellarenLibraryViewNicknameViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.RingProgressView".equals(tag)) {
			return new DataViewComWellarenLibraryViewRingProgressViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewMarqueelayoutMarqueeViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.ComposeRecordBtn".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewComposeRecordBtnImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.tablayout.HasBgSelectedTabLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewTablayoutHasBgSelectedTabLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewFlowlayoutFlowLayoutImpl(
					context, attrs);
		}
		if ("CheckBox".equals(tag)) {
			return new DataViewCheckBoxImpl(
					context, attrs);
		}
		if ("RelativeLayout".equals(tag)) {
			return new DataViewRelativeLayoutImpl(
					context, attrs);
		}
		if ("androidx.appcompat.widget.Toolbar".equals(tag)) {
			return new DataViewAndroidxAppcompatWidgetToolbarImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewEmotionlayoutXEmotionKeyBoardImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.viewpager.AutoHeightViewPager".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewViewpagerAutoHeightViewPagerImpl(
					context, attrs);
		}
		// Several count-down text views exist under different packages: this one in the app's
		// customview package, and CommonCountDownTextView, CountDownItemTextView and
		// StrategyCountDownWithoutRemoveTextView in the library's countdown package. Only the
		// exact full name picks one.
		if ("com.wellaren.iyoursuv.ui.customview.CountDownTextView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewCountDownTextViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.countdown.CommonCountDownTextView".equals(tag)) {
			return new DataViewComWellarenLibraryViewCountdownCommonCountDownTextViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.mediaselect.internal.ui.widget.CheckRadioView".equals(tag)) {
			return new DataViewComQiyukfUnicornMediaselectInternalUiWidgetCheckRadioViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.listview.LoadMoreListView".equals(tag)) {
			return new DataViewComWellarenLibraryViewListviewLoadMoreListViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.banner.CarTopicSquareBannerAutoCyclePlayLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewBannerCarTopicSquareBannerAutoCyclePlayLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.popupwindow.wheel.lib.WheelView".equals(tag)) {
			return new DataViewComWellarenLibraryViewPopupwindowWheelLibWheelViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.nim.uikit.session.module.input.MessageBottomContainer".equals(tag)) {
			return new DataViewComQiyukfNimUikitSessionModuleInputMessageBottomContainerImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewListviewPinnedSectionListViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.ClickableSpanTextView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewClickableSpanTextViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.widget.pulltorefresh.PullableListView".equals(tag)) {
			return new DataViewComQiyukfUnicornWidgetPulltorefreshPullableListViewImpl(
					context, attrs);
		}
		// ViewSwitcher is matched by its bare name like the other platform widgets.
		// MarqueeViewFlipper is a separate qualified tag and is not matched here.
		if ("ViewSwitcher".equals(tag)) {
			return new DataViewViewSwitcherImpl(
					context, attrs);
		}
		// The AndroidX LinearLayoutCompat. It is a different literal from the bare "LinearLayout"
		// in the last block, so each tag returns its own Impl.
		if ("androidx.appcompat.widget.LinearLayoutCompat".equals(tag)) {
			return new DataViewAndroidxAppcompatWidgetLinearLayoutCompatImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.CursorLineView".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewCursorLineViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.pager2banner.IndicatorView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewPager2bannerIndicatorViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.pager2banner.SpecialRectIndicatorView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewPager2bannerSpecialRectIndicatorViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.recyclerview.MaxHeightRecyclerView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewRecyclerviewMaxHeightRecyclerViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.MultipleColorsView".equals(tag)) {
			return new DataViewComWellarenLibraryViewMultipleColorsViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.tablayout.SlidingTabLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewTablayoutSlidingTabLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.PortraitView".equals(tag)) {
			return new DataViewComWellarenLibraryViewPortraitViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.RecordProgressView".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewRecordProgressViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.FocusIndicator".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewFocusIndicatorImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.viewflipper.MarqueeViewFlipper".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewViewflipperMarqueeViewFlipperImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.ObservableHorizontalScrollView".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewObservableHorizontalScrollViewImpl(
					context, attrs);
		}
		// The "2" variant of AutoTabLayout. It is reached only because the earlier AutoTabLayout
		// comparison failed on length; swapping the two blocks would give the same results.
		if ("com.wellaren.library.view.tablayout.AutoTabLayout2".equals(tag)) {
			return new DataViewComWellarenLibraryViewTablayoutAutoTabLayout2Impl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.voiceplay.VoicePlayView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewVoiceplayVoicePlayViewImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.RoundBtn".equals(tag)) {
			return new DataViewComWellarenLibraryViewRoundBtnImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.PopDotView".equals(tag)) {
			return new DataViewComWellarenLibraryViewPopDotViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.pager2banner.Banner".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewPager2bannerBannerImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionIndicator".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewEmotionlayoutWidgetEmotionIndicatorImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.listview.NestedListView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewListviewNestedListViewImpl(
					context, attrs);
		}
		if ("com.qiyukf.unicorn.widget.ScrollListView".equals(tag)) {
			return new DataViewComQiyukfUnicornWidgetScrollListViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.banner.RichTopicAutoBannerLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewBannerRichTopicAutoBannerLayoutImpl(
					context, attrs);
		}
		if ("SeekBar".equals(tag)) {
			return new DataViewSeekBarImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.relativelayout.SquareLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewRelativelayoutSquareLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.CarDiscountCountDownTV".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewCarDiscountCountDownTVImpl(
					context, attrs);
		}
		if ("com.wellaren.piceditlib.view.ImgClipView".equals(tag)) {
			return new DataViewComWellarenPiceditlibViewImgClipViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.FunctionLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewEmotionlayoutWidgetFunctionLayoutImpl(
					context, attrs);
		}
		// Matches only the literal "View", not views in general. Any other class name that does
		// not appear in this table still ends at the null return below.
		if ("View".equals(tag)) {
			return new DataViewViewImpl(
					context, attrs);
		}
		if ("com.google.android.material.appbar.CollapsingToolbarLayout".equals(tag)) {
			return new DataViewComGoogleAndroidMaterialAppbarCollapsingToolbarLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.shortvideo.view.VideoMixGLSurfaceView".equals(tag)) {
			return new DataViewComWellarenIyoursuvShortvideoViewVideoMixGLSurfaceViewImpl(
					context, attrs);
		}
		if ("uk.co.senab.photoview.PhotoView".equals(tag)) {
			return new DataViewUkCoSenabPhotoviewPhotoViewImpl(
					context, attrs);
		}
		// The bare platform ScrollView. MaxHeightScrollView, MatchNestedScrollView,
		// MaxHeightNestedScrollView and the AndroidX NestedScrollView are separate qualified
		// entries.
		if ("ScrollView".equals(tag)) {
			return new DataViewScrollViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.scrollview.MaxHeightNestedScrollView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewScrollviewMaxHeightNestedScrollViewImpl(
					context, attrs);
		}
		if ("FrameLayout".equals(tag)) {
			return new DataViewFrameLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.progressbar.CircularProgressBar".equals(tag)) {
			return new DataViewComWellarenLibraryViewProgressbarCircularProgressBarImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.viewpager.NestingChildViewPager".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewViewpagerNestingChildViewPagerImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.countdown.CountDownItemTextView".equals(tag)) {
			return new DataViewComWellarenLibraryViewCountdownCountDownItemTextViewImpl(
					context, attrs);
		}
		if ("GridView".equals(tag)) {
			return new DataViewGridViewImpl(
					context, attrs);
		}
		if ("com.wellaren.piceditlib.view.IMGView".equals(tag)) {
			return new DataViewComWellarenPiceditlibViewIMGViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.SelectorView".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewSelectorViewImpl(
					context, attrs);
		}
		if ("com.wellaren.iyoursuv.ui.customview.banner.ShopEntryBannerLayout".equals(tag)) {
			return new DataViewComWellarenIyoursuvUiCustomviewBannerShopEntryBannerLayoutImpl(
					context, attrs);
		}
		if ("com.wellaren.library.view.layout.autolayout.TagContainerLayout".equals(tag)) {
			return new DataViewComWellarenLibraryViewLayoutAutolayoutTagContainerLayoutImpl(
					context, attrs);
		}
		// Last block in the chain, so a "LinearLayout" tag costs a comparison against every
		// literal above it before matching. Reordering blocks would change only that cost.
		if ("LinearLayout".equals(tag)) {
			return new DataViewLinearLayoutImpl(
					context, attrs);
		}
		// Reached when no literal equals the tag, for example "android.widget.TextView",
		// "textview", or a null tag. Each comparison above returns false, so the caller gets null
		// and must either fall back to its own view creation or skip the tag.
		return null;
	}
}
