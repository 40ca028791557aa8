/*
 * Fills a list of comment rows (floors) for a discussion post and handles taps on them. getView
 * reuses a ButterKnife-bound ViewHolder per row and rebinds every part each time: author header,
 * time, content with clickable car references, an optional quoted floor with its images, the
 * comment's own images, the like control, voice playback and, for role 1, a long-press delete
 * dialog. Most actions are forwarded to the PostDetailActionHandler given to the constructor.
 * Likes are remembered as (pid, index) pairs in a JSON list kept in preferences, and each new like
 * is written there and added to the in-memory cache.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.DiscussFavorBean;
import com.wellaren.iyoursuv.model.bean.PostFollowDetailBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.CarModelDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.activity.ImgShowActivity;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostDetailActionHandler;
import com.wellaren.iyoursuv.ui.customview.voiceplay.VoicePlayView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.UserShowView;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are held in the base class's items list, which updateList and addList change before
 * notifying the list.
 */
public class DiscussFollowListAdapter extends
		IYourSuvBaseAdapter<PostFollowDetailBean> {
	private IPreferences mPreference;
	/**
	 * Cache of comments already liked on this device, used to lock the like control. It is
	 * refreshed from preferences only in updateList, and each like made here is added to it.
	 */
	private List<DiscussFavorBean> mDiscussFavorBeans = new ArrayList<DiscussFavorBean>();
	/**
	 * The like being recorded; writeXml persists this bean, so it must be set before writeXml
	 * runs.
	 */
	private DiscussFavorBean mDiscussFavorBean;
	private FragmentActivity mActivity;
	private OnCommentFavorListener mOnCommentFavorListener;
	/**
	 * Passed on unchanged as the type of each NewsCommentFavorEvent.
	 */
	private int mType;
	/**
	 * Only the value 1 enables the long-press delete dialog on the reply icon.
	 */
	private int mRole;
	/**
	 * Sent with managerOpDis when a comment is deleted.
	 */
	private int mTagId;
	private NiftyDialogBuilder dialogBuilder;
	private CommonToast mBaseToast;
	private LoadingProDialog mLoadingProDialog;
	protected PostDetailActionHandler mPostDetailActionHandler;

	/**
	 * Role and role tag id are read from actionHandler once, here; the dialog builder, toast and
	 * loading dialog are also created once and shared by all rows.
	 */
	public DiscussFollowListAdapter(FragmentActivity activity,
			PostDetailActionHandler actionHandler, int type,
			OnCommentFavorListener onCommentFavorListener) {
		this.mActivity = activity;
		this.mOnCommentFavorListener = onCommentFavorListener;
		this.mPostDetailActionHandler = actionHandler;
		this.mType = type;
		this.mRole = actionHandler.getRole();
		this.mTagId = actionHandler.getRoleTagId();
		this.mLoadingProDialog = new LoadingProDialog(activity);
		this.mBaseToast = new CommonToast(activity);
		mPreference = PreferencesImpl.getInstance();
		dialogBuilder = NiftyDialogBuilder.createDefault(mActivity);
	}

	/**
	 * Called with the comment's floor index when a like is made here, before the like request is
	 * sent.
	 */
	public interface OnCommentFavorListener {
		void onCommentFavor(int id);
	}

	/**
	 * A null list leaves both the items and the like cache as they were; reloading the cache first
	 * means the rebind started by notifyDataSetChanged sees the stored likes.
	 */
	public void updateList(List<PostFollowDetailBean> datalist) {
		if (datalist != null) {
			getXmlFavorBeans();
			items.clear();
			items.addAll(datalist);
			notifyDataSetChanged();
		}
	}

	/**
	 * Appends a page without reloading the like cache; likes made on this device are already in
	 * the cache because the like handler adds them.
	 */
	public void addList(List<PostFollowDetailBean> datalist) {
		if (datalist != null) {
			items.addAll(datalist);
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PostFollowDetailBean postFollowDetailBean = getItem(position);
		DiscussFollowListAdapter.ViewHolder viewHolder = null;
		// Recycled rows carry their ViewHolder in the tag, so the views are looked up only once
		// per inflated row.
		if (convertView == null) {
			convertView = LayoutInflater.from(mActivity).inflate(
					R.layout.discuss_comment_list_item_new_layout, null);
			viewHolder = new DiscussFollowListAdapter.ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DiscussFollowListAdapter.ViewHolder) convertView
					.getTag();
		}

		// Stored so the holder's click handlers look up the item now shown in this row, not the
		// one the row was first inflated for.
		viewHolder.setPosition(position);
		viewHolder.mUserShowView.setPortraitImg(mActivity,
				FilePathUtil.getIconWithServerPath(postFollowDetailBean
						.getIcon()));
		viewHolder.mUserShowView.setNicknameText(postFollowDetailBean
				.getNickname());
		// 设置认证标识
		viewHolder.mUserShowView.setVerifyMarkImg(R.mipmap.icon_community_user_vrec);
		// Only status 1 shows the mark; INVISIBLE still reserves its space in the header.
		if (postFollowDetailBean.getE_verify_status() == 1) {
			viewHolder.mUserShowView.setVerifyMarkImgVisibility(View.VISIBLE);
		} else {
			viewHolder.mUserShowView.setVerifyMarkImgVisibility(View.INVISIBLE);
		}
		viewHolder.mUserShowView.setExtraText(IYourSuvUtil
				.getPackedFloorNum(postFollowDetailBean.getIndex()));
		viewHolder.mUserShowView.setCarText(postFollowDetailBean.getCar_type());
		// The level is shown as text, e.g. 5 gives "5"; the second argument is true only for a
		// level above 0.
		viewHolder.mUserShowView.setWrapLvText(
				postFollowDetailBean.getUserLevel() + "", postFollowDetailBean.getUserLevel() > 0);
		viewHolder.mUserShowView.setAchievementText(LocalTextUtil.isNotEmpty(postFollowDetailBean
				.getTitle()) ? postFollowDetailBean.getTitle() : "");
		viewHolder.mUserShowView.setOnViewClicksListener(new UserShowView.OnViewClicksListener() {
			@Override
			public void onPortraitClicked() {
				//统计 先描述位置
				IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean("news_detail_comment",
						"user_home"));
				new Navigator().goUserDetail(mActivity, postFollowDetailBean.getUid());
			}
		});

		// The time gap is turned into a string before formatting, e.g. a gap of 120000 is passed
		// as "120000".
		viewHolder.mTimeTv.setText(TimeUtil.formatMillisAgo((postFollowDetailBean
				.getTime_gap() + "")));

		if (postFollowDetailBean.getContent() != null
				&& !"".equals(postFollowDetailBean.getContent())) {
			viewHolder.mContent.setVisibility(View.VISIBLE);
			viewHolder.mContent.setText(postFollowDetailBean.getContent());

			// Each reference adds one span on top of the text already in mContent, and new
			// SpannableString copies the earlier spans, so all references stay clickable after the
			// text is reset.
			if (postFollowDetailBean.getPostRefCars() != null
					&& postFollowDetailBean.getPostRefCars().size() > 0) {
				for (int i = 0; i < postFollowDetailBean.getPostRefCars()
						.size(); i++) {
					int start = postFollowDetailBean.getPostRefCars().get(i)
							.getCstart();
					// For example, cstart 4 and clength 3 give end 6, which is passed to setSpan
					// as an exclusive end.
					int end = postFollowDetailBean.getPostRefCars().get(i)
							.getCstart()
							+ postFollowDetailBean.getPostRefCars().get(i)
									.getClength() - 1;
					int id = postFollowDetailBean.getPostRefCars().get(i)
							.getCid();
					int type = postFollowDetailBean.getPostRefCars().get(i)
							.getType();

					viewHolder.mContent.setText(getClickableSpan(
							viewHolder.mContent.getText(), start, end, id, type));
					// LinkMovementMethod routes taps on the text to the spans; without it the car
					// references would not open anything.
					viewHolder.mContent.setMovementMethod(LinkMovementMethod
							.getInstance());
				}
			}
		} else {
			viewHolder.mContent.setVisibility(View.GONE);
		}

		// A qIndex of 0 means the comment quotes no floor, and the quote block is hidden.
		if (postFollowDetailBean.getqIndex() != 0) {
			if (postFollowDetailBean.getqDisplay() == 0) {// 删除了
				// 隐藏图片
				viewHolder.mFeedbackPics.setVisibility(View.GONE);
				viewHolder.mQContentLayout.setVisibility(View.VISIBLE);
				// For example, qIndex 3 gives "3楼" followed by the deleted-comment notice in place
				// of the quoted text.
				viewHolder.mQContent
						.setText(postFollowDetailBean.getqIndex()
								+ "楼   " + "此楼评论已被删除");
			} else {
				viewHolder.mQContentLayout.setVisibility(View.VISIBLE);
				// For a visible quote the text is floor, nickname and quoted content, e.g. "3楼
				// name:text".
				viewHolder.mQContent.setText(postFollowDetailBean.getqIndex()
						+ "楼   " + postFollowDetailBean.getqNickname() + ":"
						+ postFollowDetailBean.getqContent());

				// 里面有图
				if (postFollowDetailBean.getqPostFollowImages() != null
						&& postFollowDetailBean.getqPostFollowImages().size() > 0) {
					viewHolder.mFeedbackPics.setVisibility(View.VISIBLE);
					// A new grid adapter is built on every bind, so a recycled row never shows the
					// previous comment's images.
					final DiscussFollowImgGridAdapter adapter = new DiscussFollowImgGridAdapter(
							mActivity);
					// Grid cells use the mid-size image when it is present and the plain image
					// otherwise, while the viewer gets the original; both lists hold one entry per
					// image in the same order, so a tapped cell's position selects the same
					// picture in each.
					final ArrayList<String> imgs_tum = new ArrayList<String>();
					final ArrayList<String> urls = new ArrayList<String>();
					for (int i = 0; i < postFollowDetailBean
							.getqPostFollowImages().size(); i++) {
						PostImageBean postFollowImageBean = postFollowDetailBean
								.getqPostFollowImages().get(i);
						if (postFollowImageBean.getImageMid() != null
								&& !"".equals(postFollowImageBean
										.getImageMid())) {
							urls.add(postFollowImageBean.getImageMid());
						} else {
							urls.add(postFollowImageBean.getImage());
						}
						imgs_tum.add(postFollowImageBean.getImageOriginal());
					}

					adapter.addItems(urls);
					viewHolder.mFeedbackPics.setAdapter(adapter);

					viewHolder.mFeedbackPics
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									NBSEventTraceEngine.onItemClickEnter(view, position, this);
									// The originals go under "imgs", the grid URLs under
									// "imgs_tum", and num is the tapped cell, e.g. 2 for the third
									// picture.
									Intent intent = new Intent();
									intent.putStringArrayListExtra("imgs",
											imgs_tum);
									intent.putStringArrayListExtra("imgs_tum",
											urls);
									intent.putExtra("num", position);
									intent.setClass(mActivity,
											ImgShowActivity.class);
									mActivity.startActivity(intent);
									NBSEventTraceEngine.onItemClickExit();
								}
							});
				}else{
					viewHolder.mFeedbackPics.setVisibility(View.GONE);
				}
			}
		} else {
			viewHolder.mQContentLayout.setVisibility(View.GONE);
		}

		if (postFollowDetailBean.getPostFollowImages() != null
				&& postFollowDetailBean.getPostFollowImages().size() > 0) {
			// Built the same way as the quoted images, but for the comment's own pictures.
			viewHolder.mCommentPics.setVisibility(View.VISIBLE);
			final DiscussFollowImgGridAdapter adapter = new DiscussFollowImgGridAdapter(
					mActivity);
			final ArrayList<String> imgs_tum = new ArrayList<String>();
			final ArrayList<String> urls = new ArrayList<String>();
			for (int i = 0; i < postFollowDetailBean.getPostFollowImages()
					.size(); i++) {
				PostImageBean postFollowImageBean = postFollowDetailBean
						.getPostFollowImages().get(i);
				if (postFollowImageBean.getImageMid() != null
						&& !"".equals(postFollowImageBean.getImageMid())) {
					urls.add(postFollowImageBean.getImageMid());
				} else {
					urls.add(postFollowImageBean.getImage());
				}
				imgs_tum.add(postFollowImageBean.getImageOriginal());
			}

			adapter.addItems(urls);
			viewHolder.mCommentPics.setAdapter(adapter);

			viewHolder.mCommentPics
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							NBSEventTraceEngine.onItemClickEnter(view, position, this);
							Intent intent = new Intent();
							intent.putStringArrayListExtra("imgs", imgs_tum);
							intent.putStringArrayListExtra("imgs_tum", urls);
							intent.putExtra("num", position);
							intent.setClass(mActivity,
									ImgShowActivity.class);
							mActivity.startActivity(intent);
							NBSEventTraceEngine.onItemClickExit();
						}
					});
			// A touch on the grid that hits no cell opens the same action sheet as tapping the
			// row, using the position captured at this bind.
			viewHolder.mCommentPics
					.setOnTouchInvalidPositionListener(new SquareGridView.OnTouchInvalidPositionListener() {
						@Override
						public boolean onTouchInvalidPosition() {
							PostFollowDetailBean item = getItem(position);
							mPostDetailActionHandler.showActionSheetDialog(
									item.getIndex(), item.getPid(),
									item.getNickname());
							return true;
						}
					});
		}else{
			viewHolder.mCommentPics.setVisibility(View.GONE);
		}

		// The count shows the server value; the like handler later shows it plus one without
		// changing the bean.
		viewHolder.mFavorTv.setText("" + postFollowDetailBean.getFavourites());
		// The heart image is reset to the one the row had when it was inflated.
		viewHolder.mFavorImg.setImageDrawable(viewHolder.mFavorDefaultImg);
		viewHolder.mFavorTv.setTextColor(mActivity.getResources().getColor(R.color.color_g2));
		viewHolder.mFavorLayout.setClickable(true);

		// A row is locked when the cache holds a bean with the same pid and index; both must
		// match, so the same floor index in another post stays likeable.
		if (mDiscussFavorBeans.size() > 0) {
			for (DiscussFavorBean bean : mDiscussFavorBeans) {
				if (bean.getPid() == postFollowDetailBean.getPid()
						&& bean.getIndex() == postFollowDetailBean.getIndex()) {
					viewHolder.mFavorImg
							.setImageResource(R.mipmap.btn_reply_like_small_selected);
					viewHolder.mFavorTv.setTextColor(mActivity.getResources()
							.getColor(R.color.color_ff6300));
					viewHolder.mFavorLayout.setClickable(false);
				}
			}
		}

		// A new handler is attached only to rows that are still clickable after the cache check.
		if (viewHolder.mFavorLayout.isClickable()) {
			final ViewHolder holder = viewHolder;
			viewHolder.mFavorLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					// Without a user the tap opens the login dialog; with a user but no network it
					// does nothing, and the row stays likeable.
					if (ObroNoContext.getInstance().isHasUser()) {

						if (NetworkUtil.isNetworkAvailable(mActivity)) {
							// The row is updated and locked at once, before any network result,
							// e.g. 7 likes show as 8.
							holder.mFavorImg
									.setImageResource(R.mipmap.btn_reply_like_small_selected);
							int favourCount = postFollowDetailBean
									.getFavourites() + 1;
							holder.mFavorTv.setText("" + favourCount);
							holder.mFavorLayout.setClickable(false);
							holder.mFavorTv.setTextColor(mActivity
									.getResources().getColor(R.color.color_c1));

							mDiscussFavorBean = new DiscussFavorBean();
							mDiscussFavorBean.setIndex(postFollowDetailBean
									.getIndex());
							mDiscussFavorBean.setPid(postFollowDetailBean
									.getPid());
							// Persisted before the listener, the event and the network call run,
							// so the lock holds even if the request fails. mDiscussFavorBeans is
							// updated here too, so rebinding keeps the row locked.
							writeXml();
							mDiscussFavorBeans.add(mDiscussFavorBean);
							mOnCommentFavorListener
									.onCommentFavor(postFollowDetailBean
											.getIndex());

							// Subscribers on the default EventBus receive the liked floor index
							// and this adapter's type.
							ObroNoEvent.NewsCommentFavorEvent event = new ObroNoEvent.NewsCommentFavorEvent();
							event.setId(postFollowDetailBean.getIndex());
							event.setType(mType);
							EventBus.getDefault().post(event);

							//统计 先描述位置
							IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean("post_detail_comment",
									"like",
									String.valueOf(postFollowDetailBean
											.getPid())));
							// The request carries pid, floor index and the comment author's uid.
							mPostDetailActionHandler.favorCommentNetWork(
									postFollowDetailBean.getPid(),
									postFollowDetailBean.getIndex(),
									postFollowDetailBean.getUid());
						}

					} else {
						new Navigator().goLoginDialog(mActivity);
					}
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}

		// A non-empty voice source shows the play button; playback starts only when the network is
		// available, otherwise a network-error toast is shown.
		if (postFollowDetailBean.getVoice() != null
				&& !"".equals(postFollowDetailBean.getVoice())) {
			viewHolder.mVoiceBtn.setVisibility(View.VISIBLE);
			viewHolder.mVoiceBtn.setVoiceSource(postFollowDetailBean.getVoice());
			final DiscussFollowListAdapter.ViewHolder holder = viewHolder;
			viewHolder.mVoiceBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					if (NetworkUtil.isNetworkAvailable(mActivity)) {
						holder.mVoiceBtn.onVoiceViewClick();
					} else {
						mBaseToast.showShortRes(R.string.network_error);
					}
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}else{
			viewHolder.mVoiceBtn.setVisibility(View.GONE);
		}

		// Role 1 gets a delete confirmation on long press of the reply icon; returning true
		// consumes the long press, so the reply click does not also fire.
		if (mRole == 1) {
			viewHolder.mReplyImg
					.setOnLongClickListener(new View.OnLongClickListener() {

						@Override
						public boolean onLongClick(View v) {
							// The shared builder is reconfigured on every long press, so its
							// title, message and listeners always match the pressed row.
							dialogBuilder.hideOptionalPanels();
							// d(0)/f(0) of the renamed chain are the two button visibilities
							// (VISIBLE); which was cancel and which ok is a guess.
							dialogBuilder
									.setTitleText("删除评论")
									.setMessageText("确定要删除此条评论吗？")
									.setCancelVisibility(0)
									.setOkVisibility(0)
									.setCancelClickListener((View.OnClickListener) null)
									.setOkClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											NBSEventTraceEngine.onClickEventEnter(v, this);
											dialogBuilder.dismiss();
											// The floor is identified by pid and index, and the
											// tag id read in the constructor goes with it.
											mPostDetailActionHandler
													.managerOpDis(
															postFollowDetailBean
																	.getPid(),
															mTagId,
															postFollowDetailBean
																	.getIndex());
											NBSEventTraceEngine.onClickEventExit();
										}
									}).show();
							return true;
						}
					});
		}

		return convertView;
	}

	/**
	 * Serves both as a span and as a click listener; LinkMovementMethod calls onClick with the
	 * TextView, and the highlight is cleared after the wrapped listener runs.
	 */
	class Clickable extends ClickableSpan implements View.OnClickListener {
		private final View.OnClickListener mListener;

		public Clickable(View.OnClickListener l) {
			mListener = l;
		}

		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			mListener.onClick(v);
			avoidHintColor(v);
			NBSEventTraceEngine.onClickEventExit();
		}

		/**
		 * Drawn in the accent colour on a white background with no underline; bgColor paints
		 * behind the span's text.
		 */
		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(mActivity.getResources().getColor(R.color.color_ff6300));
			ds.bgColor = Color.WHITE;
			ds.setUnderlineText(false);
		}
	}

	/**
	 * Returns the text with one more span for a car reference. Type 1 opens the car series page,
	 * and any other type opens the car model page; both pass carId with empty names.
	 */
	private SpannableString getClickableSpan(CharSequence charSequence,
			int start, int end, final int carId, final int type) {
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent();
				if (type == 1) {
					intent.putExtra("car_series_id", carId);
					intent.putExtra("car_series_name", "");
					intent.putExtra("car_series_image", "");
					intent.putExtra("car_series_price", "");
					intent.setClass(mActivity, CarSeriesDetailActivity.class);
				} else {
					intent.putExtra("car_model_id", carId);
					intent.putExtra("car_series_name", "");
					intent.putExtra("car_model_name", "");
					intent.setClass(mActivity, CarModelDetailActivity.class);
				}
				mActivity.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		};
		SpannableString spannableString = new SpannableString(charSequence);
		// An out-of-range start or end makes setSpan throw; the exception is dropped and the text
		// is returned without this span.
		try {
			spannableString.setSpan(new Clickable(clickListener), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (Exception e) {
		}

		return spannableString;
	}

	/**
	 * Makes the TextView's tap highlight transparent, so a span does not stay tinted after it is
	 * tapped.
	 */
	private void avoidHintColor(View view) {
		if (view instanceof TextView) {
			((TextView) view).setHighlightColor(mActivity.getResources()
					.getColor(android.R.color.transparent));
		}
	}

	/**
	 * An empty or missing stored value leaves the current cache unchanged; otherwise the cache is
	 * replaced by the parsed list.
	 */
	private void getXmlFavorBeans() {
		String beanStr = mPreference.getDiscussPreference().getString(
				"share_preferences_discuss_favor", "");
		if (LocalTextUtil.isNotEmpty(beanStr)) {
			mDiscussFavorBeans = JsonUtil.jsonToObjectList(beanStr,
					DiscussFavorBean.class);
		}
	}

	/**
	 * Reads the stored list again instead of using the cache, adds mDiscussFavorBean and writes
	 * the whole list back as JSON. When nothing is stored, or the stored list is empty, it writes
	 * a one-item list. Nothing is written when mDiscussFavorBean is null.
	 */
	private void writeXml() {
		String beanStr = mPreference.getDiscussPreference().getString(
				"share_preferences_discuss_favor", "");
		if (LocalTextUtil.isNotEmpty(beanStr)) {
			List<DiscussFavorBean> discussFavorBeans = JsonUtil
					.jsonToObjectList(beanStr, DiscussFavorBean.class);
			if (discussFavorBeans.size() > 0) {
				if (mDiscussFavorBean != null) {
					discussFavorBeans.add(mDiscussFavorBean);
					mPreference
							.getDiscussPreference()
							.putString(
									"share_preferences_discuss_favor",
									JsonUtil.objectToJson(discussFavorBeans));
				}
			} else {
				if (mDiscussFavorBean != null) {
					List<DiscussFavorBean> list = new ArrayList<DiscussFavorBean>();
					list.add(mDiscussFavorBean);
					mPreference
							.getDiscussPreference()
							.putString(
									"share_preferences_discuss_favor",
									JsonUtil.objectToJson(list));
				}
			}
		} else {
			if (mDiscussFavorBean != null) {
				List<DiscussFavorBean> list = new ArrayList<DiscussFavorBean>();
				list.add(mDiscussFavorBean);
				mPreference.getDiscussPreference().putString(
						"share_preferences_discuss_favor",
						JsonUtil.objectToJson(list));
			}
		}
	}

	class ViewHolder {
		@BindView(R.id.user_show_view)
		UserShowView mUserShowView;
		@BindView(R.id.reply_tv)
		TextView mReplyTv;
		@BindView(R.id.reply_layout)
		LinearLayout mReplyLayout;
        @BindView(R.id.content)
		TextView mContent;
		@BindView(R.id.comment_pics)
		SquareGridView mCommentPics;
		@BindView(R.id.q_content)
		TextView mQContent;
		@BindView(R.id.feedback_pics)
		SquareGridView mFeedbackPics;
		@BindView(R.id.q_content_layout)
		RelativeLayout mQContentLayout;
		@BindView(R.id.time_tv)
		TextView mTimeTv;
		@BindView(R.id.favor_img)
		ImageView mFavorImg;
		@BindView(R.id.favor_tv)
		TextView mFavorTv;
		@BindView(R.id.favor_layout)
		LinearLayout mFavorLayout;
		@BindView(R.id.voice_btn)
		VoicePlayView mVoiceBtn;
		@BindView(R.id.reply_img)
		ImageView mReplyImg;
		@BindView(R.id.parent_layout)
		LinearLayout mParentLayout;

		private int mPosition;
		private Drawable mFavorDefaultImg;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
			// Captured right after binding, before any rebind can change the image, so it is the
			// drawable set in the layout.
			mFavorDefaultImg = mFavorImg.getDrawable();
		}

		public void setPosition(final int position) {
			mPosition = position;
		}

		/**
		 * Tapping the row, the content or the quote opens the same action sheet with floor index,
		 * pid and nickname.
		 */
		@OnClick(R.id.parent_layout) void onCommentLayoutClick() {
			PostFollowDetailBean item = getItem(mPosition);
			mPostDetailActionHandler.showActionSheetDialog(item.getIndex(),
					item.getPid(), item.getNickname());
		}

        @OnClick(R.id.content) void onContentClick() {
            PostFollowDetailBean item = getItem(mPosition);
            mPostDetailActionHandler.showActionSheetDialog(item.getIndex(),
                    item.getPid(), item.getNickname());
        }

        @OnClick(R.id.q_content) void onQContentClick() {
            PostFollowDetailBean item = getItem(mPosition);
            mPostDetailActionHandler.showActionSheetDialog(item.getIndex(),
                    item.getPid(), item.getNickname());
        }

		/**
		 * Without a user the login dialog opens; otherwise a TalkingData event is sent and the
		 * add-comment layout opens, addressed to this floor.
		 */
		@OnClick(R.id.reply_img) void onFollowCommentClick() {
			if (ObroNoContext.getInstance().isHasUser()) {
				PostFollowDetailBean item = getItem(mPosition);
				TCAgent.onEvent(mActivity.getApplicationContext(),
						"Forum_Post_Reply", "Comment");
				ObroNoLog.debug("talkingdata",
						"event_Name:Forum_Post_Reply +++ event_TagName:Comment");
				mPostDetailActionHandler.showAddCommentLayout(item.getIndex(),
						item.getNickname());
			} else {
				new Navigator().goLoginDialog(mActivity);
			}
		}
	}
}
