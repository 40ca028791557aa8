/*
 * Binds the replies of a discussion post into list rows and handles the like and comment taps on
 * each row. getView fills a recycled row from a PostFollowDetailBean: author, car type, time,
 * text, the q fields it points to, and two image grids that open a full-screen viewer. Floors
 * already liked are kept as JSON in the discuss preference and read into mDiscussFavorBeans. A
 * like tap updates the row at once, appends to that JSON through writeXml, rereads it, and sends
 * the like through DiscussDetailPagePresenter. The adapter is the presenter's view, so loading,
 * error and success callbacks come back here, and success asks the host DiscussDetailActivity to
 * refresh.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Intent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.DiscussFavorBean;
import com.wellaren.iyoursuv.model.bean.PostFollowDetailBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.DiscussDetailPagePresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussDetailActivity;
import com.wellaren.iyoursuv.ui.activity.QAHotQaImgShowActivity;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;
import com.wellaren.iyoursuv.ui.view.DiscussDetailPageView;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.image.FlagUserIconUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.ObroNoToast;

import java.util.ArrayList;
import java.util.List;

public class DiscussFollowAdapter extends BaseAdapter implements
		DiscussDetailPageView{

	Context mContext;
	/**
	 * Starts as an empty list. The two-argument constructor replaces it with the caller's own
	 * list, so updateList and addList then change that list in place.
	 */
	private List<PostFollowDetailBean> mClist = new ArrayList<PostFollowDetailBean>();

	// 已点赞的楼层，从偏好设置中读取
	private List<DiscussFavorBean> mDiscussFavorBeans = new ArrayList<DiscussFavorBean>();
	/**
	 * Holds the like being saved. It is set just before writeXml, which does nothing while this is
	 * null.
	 */
	DiscussFavorBean mDiscussFavorBean;
	DiscussDetailPagePresenter mDiscussDetailPagePresenter;
	private IPreferences mPreference;
	private ObroNoToast mObroNoToast;
	private LoadingProDialog mLoadingProDialog;
	/**
	 * Loaded once and shared by every row's like tip, so all rows run the same Animation instance.
	 */
	Animation mFavorAnimation;

	/**
	 * Both constructors load the stored likes, and they are loaded again after each like tap.
	 * Likes written later by writeXml are reread from preferences there, not from this list.
	 */
	public DiscussFollowAdapter(Context context) {
		mContext = context;
		mDiscussDetailPagePresenter = new DiscussDetailPagePresenter(mContext);
		mDiscussDetailPagePresenter.setView(this);
		mLoadingProDialog = new LoadingProDialog(mContext);
		mObroNoToast = new ObroNoToast(mContext);
		mFavorAnimation = AnimationUtils.loadAnimation(mContext,R.anim.vote_anim);
		mPreference = PreferencesImpl.getInstance();
		getXmlFavorBeans();
	}
	
	public DiscussFollowAdapter(Context context , List<PostFollowDetailBean> list) {
		mContext = context;
		mDiscussDetailPagePresenter = new DiscussDetailPagePresenter(mContext);
		mDiscussDetailPagePresenter.setView(this);
		mLoadingProDialog = new LoadingProDialog(mContext);
		mObroNoToast = new ObroNoToast(mContext);
		mFavorAnimation = AnimationUtils.loadAnimation(mContext,R.anim.vote_anim);
		mPreference = PreferencesImpl.getInstance();
		mClist = list;
		getXmlFavorBeans();
	}
	
	/**
	 * Reads the preference string under "share_preferences_discuss_favor" and replaces
	 * mDiscussFavorBeans with the parsed list. getView compares rows against this list to decide
	 * which like buttons are already used.
	 */
	private void getXmlFavorBeans(){
		String json = mPreference.getDiscussPreference().getString("share_preferences_discuss_favor", "");
		// The stored JSON is parsed only when LocalTextUtil.isNotEmpty(json) holds. Otherwise the empty
		// list from the field initialiser stays.
		if(LocalTextUtil.isNotEmpty(json)){
			mDiscussFavorBeans = JsonUtil.jsonToObjectList(json, DiscussFavorBean.class);
		}
	}
	
	/**
	 * Replaces the rows and redraws. A null list is ignored rather than clearing the adapter.
	 */
	public void updateList(List<PostFollowDetailBean> list) {
		if (list != null) {
			mClist.clear();
			mClist.addAll(list);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Appends a further page of rows to the end, keeping the existing ones. A null list is
	 * ignored.
	 */
	public void addList(List<PostFollowDetailBean> list){
		if (list != null) {
			mClist.addAll(list);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// Returns 0 when the two-argument constructor was given a null list.
		return mClist == null ? 0 : mClist.size();
	}

	@Override
	public Object getItem(int position) {
		return mClist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids are not stable across updateList or addList.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// getItem does no bounds check, so position must be below getCount().
		final PostFollowDetailBean item = (PostFollowDetailBean) getItem(position);
		ViewHolder viewHolder;
		// A new row is inflated only when the list has no recycled view to offer. Its ViewHolder
		// is stored as the tag so a reused row skips every findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.discuss_followlist_item, null);
			viewHolder = new ViewHolder();
			viewHolder.mUserName = (TextView) convertView
					.findViewById(R.id.small_disscuss_username);
			viewHolder.mCarBrand = (TextView) convertView
					.findViewById(R.id.small_disscuss_carbrand);
			viewHolder.mTime = (TextView) convertView
					.findViewById(R.id.small_disscuss_time);
			viewHolder.mContent = (TextView) convertView
					.findViewById(R.id.small_disscuss_content);
			viewHolder.mIndex = (TextView) convertView
					.findViewById(R.id.small_disscuss_index);
			viewHolder.mFollowFavor = (TextView) convertView
					.findViewById(R.id.small_disscuss_favor);
			viewHolder.mFollowComment = (TextView) convertView
					.findViewById(R.id.small_disscuss_comments);
			viewHolder.mIcon = (ImageView) convertView
					.findViewById(R.id.small_disscuss_person_icon);
			viewHolder.mQContent = (TextView) convertView
					.findViewById(R.id.small_disscuss_q_content);
			viewHolder.mQContentLayout = (LinearLayout) convertView
					.findViewById(R.id.small_disscuss_q_content_layout);
			viewHolder.mFavorTips = (TextView) convertView.findViewById(R.id.small_disscuss_favor_tips);
			viewHolder.mDiscussFollowLayout = (LinearLayout) convertView.findViewById(R.id.small_disscuss_small_layout);
			viewHolder.frameLayout=(FrameLayout) convertView.findViewById(R.id.car_icon_layout);
			viewHolder.iconIdentifier=(ImageView) convertView.findViewById(R.id.small_disscuss_icon_identifier);
			viewHolder.mCommentPics = (SquareGridView) convertView
					.findViewById(R.id.small_disscuss_conent_images);
			viewHolder.mFeedbackPics = (SquareGridView) convertView
					.findViewById(R.id.small_disscuss_conent_q_images);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 点赞、评论按钮的图标间距
		if (3>mContext.getResources().getDisplayMetrics().density){
			viewHolder.mFollowFavor.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 11));
			viewHolder.mFollowComment.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 11));
		}else{
			viewHolder.mFollowFavor.setCompoundDrawablePadding(15);
			viewHolder.mFollowComment.setCompoundDrawablePadding(15);
		}

		// The listener is replaced on every bind so a recycled row never opens the comment box for
		// the floor it showed before.
		viewHolder.mFollowComment.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Signed-in users get an analytics event and the reply box for this floor and
				// nickname. Anyone else is sent to the account screen. mContext must be a
				// DiscussDetailActivity for the cast.
				if(ObroNoContext.getInstance().isHasUser()){
					TCAgent.onEvent(mContext.getApplicationContext(),"Forum_Post_Reply", "Comment");
					ObroNoLog.debug("talkingdata",
							"event_Name:" +"Forum_Post_Reply"+
									" +++ event_TagName:" +"Comment"
					);
					((DiscussDetailActivity)mContext).showAddCommentLayout(item.getIndex(), item.getNickname());
				}else{
					new Navigator().goHaveAccount(mContext);						
				}
			}
		});

		viewHolder.mUserName.setText(item.getNickname());
		// A null or empty car type shows a fixed placeholder text instead.
		if (item.getCar_type() != null && !"".equals(item.getCar_type())) {
			viewHolder.mCarBrand.setText(item.getCar_type());
		} else {
			viewHolder.mCarBrand.setText("暂无车型");
		}
		// The gap value is turned into a String before TimeUtil formats it as a relative time.
		viewHolder.mTime.setText(TimeUtil.formatMillisAgo(item.getTime_gap() + ""));

		// Empty or null content hides the text view, so a reply made only of images takes no text
		// space.
		if (item.getContent() != null && !"".equals(item.getContent())) {
			viewHolder.mContent.setVisibility(View.VISIBLE);
			viewHolder.mContent.setText(item.getContent());
		} else {
			viewHolder.mContent.setVisibility(View.GONE);
		}
		viewHolder.mIndex.setText(item.getIndex() + "楼");

		int iconWidthSize = ScreenUtil.dip2px(mContext, 40);
		FlagUserIconUtil.initHeadView(mContext, item.getF_verify_status(),
				item.getE_verify_status(), FilePathUtil.getIconWithServerPath(item.getIcon()),
				viewHolder.mIcon, viewHolder.iconIdentifier,
				viewHolder.frameLayout, 0, iconWidthSize, iconWidthSize);
		viewHolder.mIcon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,UserDetailsActivity.class);
				// The new-task flag lets the start succeed even when mContext is not an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("user_id", item.getUid());
				mContext.startActivity(intent);
			}
		});

		// A qIndex of 0 means the row points to no other floor, and the whole q block is hidden.
		// Otherwise a qDisplay of 0 shows only the floor number with a fixed deleted-floor notice
		// and hides its images. Any other value shows number, nickname and content.
		if (item.getqIndex() != 0){
			if (item.getqDisplay() == 0){
				viewHolder.mFeedbackPics.setVisibility(View.GONE);
				viewHolder.mQContentLayout.setVisibility(View.VISIBLE);
				viewHolder.mQContent.setText(item.getqIndex() + "楼" + "   " +"此楼评论已被删除");
			}else {
				viewHolder.mQContentLayout.setVisibility(View.VISIBLE);
				viewHolder.mQContent.setText(item.getqIndex() + "楼" + "   "
						+ item.getqNickname() + ":" + item.getqContent());
				if (item.getqPostFollowImages() != null && item.getqPostFollowImages().size() > 0){
					viewHolder.mFeedbackPics.setVisibility(View.VISIBLE);
					// The cast needs mContext to be a FragmentActivity. A fresh grid adapter is
					// built on each bind.
					final DiscussFollowImgGridAdapter mDiscussFollowFeebackImgGridAdapter = new DiscussFollowImgGridAdapter((FragmentActivity) mContext);
					final ArrayList<String> picStr = new ArrayList<String>();
					final ArrayList<String> picStrTum = new ArrayList<String>();
					// Thumbnails use imageMid when it is non-null and non-empty, and fall back to
					// image. The viewer list always takes imageOriginal. Both lists grow in the
					// same order, so a grid position indexes both. Example: entries {mid "", image
					// a, original A} and {mid b, original B} give thumbs [a, b] and originals [A,
					// B].
					for (int i = 0; i < item.getqPostFollowImages().size(); i++) {
						PostImageBean postImageBean = item.getqPostFollowImages().get(i);
						if(postImageBean.getImageMid() != null && !"".equals(postImageBean.getImageMid())){
							picStrTum.add(postImageBean.getImageMid());
						}else{
							picStrTum.add(postImageBean.getImage());
						}
						picStr.add(postImageBean.getImageOriginal());	
					}
					mDiscussFollowFeebackImgGridAdapter.addItems(picStrTum);
					viewHolder.mFeedbackPics
							.setAdapter(mDiscussFollowFeebackImgGridAdapter);
					viewHolder.mFeedbackPics.setOnItemClickListener(new OnItemClickListener() {
						
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							Intent intent2 = new Intent();
							intent2.putStringArrayListExtra("imgs", picStr);
							intent2.putStringArrayListExtra("imgs_tum", picStrTum);
							// The tapped grid position becomes the viewer's start index into both
							// lists.
							intent2.putExtra("num", position);
							intent2.setClass(mContext,
									QAHotQaImgShowActivity.class);
							mContext.startActivity(intent2);
						}
					});
				}else{
					viewHolder.mFeedbackPics.setVisibility(View.GONE);
				}
			}
		} else {
			viewHolder.mQContentLayout.setVisibility(View.GONE);
		}

		// pics
		if (item.getPostFollowImages() != null
				&& item.getPostFollowImages().size() > 0) {
			viewHolder.mCommentPics.setVisibility(View.VISIBLE);
			final DiscussFollowImgGridAdapter mDiscussFollowImgGridAdapter = new DiscussFollowImgGridAdapter(
					(FragmentActivity) mContext);
			final ArrayList<String> picStr = new ArrayList<String>();
			final ArrayList<String> picStrTum = new ArrayList<String>();
			
			// Same thumbnail and original pairing as the q images, here for the row's own
			// pictures.
			for (int i = 0; i < item.getPostFollowImages().size(); i++) {
				PostImageBean postImageBean = item.getPostFollowImages().get(i);
				if(postImageBean.getImageMid() != null && !"".equals(postImageBean.getImageMid())){
					picStrTum.add(postImageBean.getImageMid());
				}else{
					picStrTum.add(postImageBean.getImage());
				}
				picStr.add(postImageBean.getImageOriginal());	
			}
			mDiscussFollowImgGridAdapter.addItems(picStrTum);

			viewHolder.mCommentPics.setAdapter(mDiscussFollowImgGridAdapter);
			viewHolder.mCommentPics.setOnItemClickListener(new OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent2 = new Intent();
					intent2.putStringArrayListExtra("imgs", picStr);
					intent2.putStringArrayListExtra("imgs_tum", picStrTum);
					intent2.putExtra("num", position);
					intent2.setClass(mContext,
							QAHotQaImgShowActivity.class);
					mContext.startActivity(intent2);
				}
			});
		} else {
			viewHolder.mCommentPics.setVisibility(View.GONE);
		}

		// The button is reset to the unliked icon, colour and clickable state first, because a
		// recycled row may still show another floor's liked look.
		viewHolder.mFollowFavor.setText("" + item.getFavourites());
		Drawable drawable = mContext.getResources().getDrawable(
				R.drawable.like_icon);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		viewHolder.mFollowFavor.setCompoundDrawables(drawable, null, null, null);
		viewHolder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.black_btn_press));
		viewHolder.mFollowFavor.setClickable(true);
		
		if(mDiscussFavorBeans.size() > 0){
			for (DiscussFavorBean discussFavorBean : mDiscussFavorBeans) {
				// A stored like matches only when both pid and index are equal. For example, a
				// stored {pid 12, index 3} marks floor 3 of post 12, while floor 4 of that post
				// stays tappable. The loop does not break, so repeated matches only reapply the
				// same state.
				if(discussFavorBean.getPid() == item.getPid() && discussFavorBean.getIndex() == item.getIndex()){
					Drawable drawableAlready = mContext.getResources().getDrawable(
							R.drawable.like_already);
					drawableAlready.setBounds(0, 0, drawableAlready.getMinimumWidth(),
							drawableAlready.getMinimumHeight());
					viewHolder.mFollowFavor.setCompoundDrawables(drawableAlready, null, null,
							null);
					viewHolder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.tab_text_color));
					viewHolder.mFollowFavor.setClickable(false);
				}
			}
		}
		
		// The like listener is attached only while the button is still clickable after the check
		// against stored likes.
		if (viewHolder.mFollowFavor.isClickable()) {
			final ViewHolder finalHolder = viewHolder;
			viewHolder.mFollowFavor.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a network the tap does nothing at all, with no message and no change
					// to the button.
					if (NetworkUtil.isNetworkAvailable(mContext)) {
						finalHolder.mFavorTips.setVisibility(View.VISIBLE);
						finalHolder.mFavorTips.startAnimation(mFavorAnimation);
						// The Handler is created on the click's thread and hides the tip 1000 ms
						// after it appears.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								finalHolder.mFavorTips.setVisibility(View.GONE);
							}
						},1000);
						Drawable drawableAlready = mContext.getResources().getDrawable(
								R.drawable.like_already);
						drawableAlready.setBounds(0, 0, drawableAlready.getMinimumWidth(),
								drawableAlready.getMinimumHeight());
						finalHolder.mFollowFavor.setCompoundDrawables(drawableAlready, null, null,
								null);
						// The count shown is the bean's value plus one. The bean itself keeps its
						// old count.
						int favor = item.getFavourites() + 1;
						finalHolder.mFollowFavor.setText("" + favor);
						finalHolder.mFollowFavor.setClickable(false);
						finalHolder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.tab_text_color));
						mDiscussFavorBean = new DiscussFavorBean();
						mDiscussFavorBean.setIndex(item.getIndex());
						mDiscussFavorBean.setPid(item.getPid());
						// The order matters. writeXml saves the new like to preferences, and
						// getXmlFavorBeans reloads it, so later binds of this floor show it as
						// liked.
						writeXml();
						getXmlFavorBeans();
						// Passes operation code 5 with the item's pid, index and uid. The
						// presenter reports back through the callbacks below.
						mDiscussDetailPagePresenter.postAFollowDetailOP(5,
								item.getPid(), "","",null,item.getIndex(),item.getUid());
					}
				}
			});
		}
		
		return convertView;
	}
	
	/**
	 * Rebuilds the stored like list from preferences rather than from mDiscussFavorBeans, then
	 * writes it back with mDiscussFavorBean included. A non-empty stored list is appended to. An
	 * empty string or an empty stored array gets a new one-element list. The stored list is not
	 * checked for an existing pid and index before appending.
	 */
	final void writeXml(){
		String json = mPreference.getDiscussPreference().getString("share_preferences_discuss_favor", "");
		if(LocalTextUtil.isNotEmpty(json)){
			List<DiscussFavorBean> mlist = JsonUtil.jsonToObjectList(json, DiscussFavorBean.class);
			if(mlist.size() > 0 ){
				if (mDiscussFavorBean != null){
					mlist.add(mDiscussFavorBean);
					String value = JsonUtil.objectToJson(mlist);
					mPreference.getDiscussPreference().putString("share_preferences_discuss_favor", value);
				}
			}else{
				if (mDiscussFavorBean != null){
					List<DiscussFavorBean> mlist2 = new ArrayList<DiscussFavorBean>();
					mlist2.add(mDiscussFavorBean);
					String value = JsonUtil.objectToJson(mlist2);
					mPreference.getDiscussPreference().putString("share_preferences_discuss_favor", value);
				}
			}
		}else{
			if (mDiscussFavorBean != null){
				List<DiscussFavorBean> mlist2 = new ArrayList<DiscussFavorBean>();
				mlist2.add(mDiscussFavorBean);
				String value = JsonUtil.objectToJson(mlist2);
				mPreference.getDiscussPreference().putString("share_preferences_discuss_favor", value);
			}
		}
	}

	/**
	 * Caches the row's child views. One instance is created per inflated row and kept in its tag.
	 */
	static class ViewHolder {
		TextView mUserName;
		TextView mIndex;
		TextView mTime;
		TextView mCarBrand;
		TextView mContent;
		ImageView mIcon;

		TextView mFollowFavor;
		TextView mFollowComment;
		TextView mQContent;
		LinearLayout mQContentLayout;
		SquareGridView mCommentPics;
		SquareGridView mFeedbackPics;
		TextView mFavorTips;
		ImageView iconIdentifier;
		FrameLayout frameLayout;
		LinearLayout mDiscussFollowLayout;
	}

	@Override
	public void opSuccess() {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// The cast needs the context to be a DiscussDetailActivity. addFavorUpdate on that
				// activity handles the refresh after a like succeeds.
				DiscussDetailActivity discussDetailActivity = (DiscussDetailActivity)mContext;
				if (discussDetailActivity != null){
					discussDetailActivity.addFavorUpdate();
				}
			}
		};
		// The activity refresh runs 1000 ms after a successful operation.
		new Handler().postDelayed(runnable,1000);
	}

	@Override
	public void showPostAFollowDetail(PostAFollowDetailNetRqtResult result) {
	}

	@Override
	public void showLoading() {
		mLoadingProDialog.show();
	}

	@Override
	public void hideLoading() {
		mLoadingProDialog.dismiss();
	}

	@Override
	public void showError() {
		// Both showError and netWorkError show the same network error string.
		mObroNoToast.show(R.string.network_error);
	}

	@Override
	public void netWorkError() {
		mObroNoToast.show(R.string.network_error);
	}

	@Override
	public void opFailed(String errMsg) {
		// An empty message falls back to a fixed retry prompt. Any other value, including null, is
		// passed to the toast as given.
		if ("".equals(errMsg)) {
			mObroNoToast.show("操作失败，请重试");
		} else {
			mObroNoToast.show(errMsg);
		}
	}
}
