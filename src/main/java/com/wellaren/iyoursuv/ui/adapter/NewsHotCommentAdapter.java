/*
 * Shows the hot comments of one article in a list and tracks which comment floors the user has
 * liked. A floor shows as liked if any of three sources names it: like records stored as JSON in
 * the news preferences (matched on article id and index), floors reported by NewsCommentFavorEvent
 * over EventBus, or floors tapped in this adapter. A like tap updates the row at once, calls the
 * hosting NewsDetailCommentsActivity, posts a NewsHotCommentFavorEvent and appends a record to the
 * stored JSON. The constructor registers on EventBus, so onDestory must be called when the screen
 * goes away. The comment and like clicks cast the context to NewsDetailCommentsActivity, so that
 * activity must create this adapter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentFavorBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.image.FlagUserIconUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsHotCommentAdapter extends BaseAdapter {
	Context mContext;
	private List<NewsCommentBean> mComments = new ArrayList<NewsCommentBean>();
	/**
	 * Like records read once from preferences at construction; writeXml stores new records but
	 * does not add them here, so likes made during this session are tracked in favorFloorMap
	 * instead.
	 */
	private List<NewsCommentFavorBean> mNewsCommentFavorBeans = new ArrayList<NewsCommentFavorBean>();
	Animation mFavorAnimation;
	private IPreferences mPreference;
	/**
	 * Record built by the latest like tap; writeXml appends it to the stored list.
	 */
	NewsCommentFavorBean mNewsCommentFavorBean;
	int mRid;
	int mAid;
	/**
	 * Floors reported liked by NewsCommentFavorEvent; getView draws them as liked even if they
	 * arrive later through addList.
	 */
	List<Integer> floors = new ArrayList<Integer>();
	/**
	 * Floor number mapped to the count shown right after a like tap here, so a rebound row keeps
	 * the incremented number rather than the bean's older favorites value.
	 */
	Map<Integer,Integer> favorFloorMap = new HashMap<Integer, Integer>();

	public NewsHotCommentAdapter(Context context,int aid) {
		mContext = context;
		mFavorAnimation = AnimationUtils.loadAnimation(context,
				R.anim.alpha_slide_up);
		EventBus.getDefault().register(this);
		mPreference = PreferencesImpl.getInstance();
		mAid = aid;
		// Loads stored likes before the first getView so persisted likes show on the first draw.
		getXmlFavorBeans();
	}

	/**
	 * If the stored string is empty, the list stays the empty one from the field initializer.
	 */
	private void getXmlFavorBeans(){
		String xml = mPreference.getNewsPreference().getString("share_preferences_news_comment_favor",
				"");
		if (LocalTextUtil.isNotEmpty(xml)) {
			mNewsCommentFavorBeans = JsonUtil.jsonToObjectList(xml,
					NewsCommentFavorBean.class);
		}
	}
	/**
	 * Re-reads the stored JSON and appends mNewsCommentFavorBean, e.g. stored [{aid 5, index 3}]
	 * plus a new {5, 7} writes a two-element list; if the key is empty or parses to no records, a
	 * one-element list is written instead. Nothing is written while mNewsCommentFavorBean is null.
	 */
	final void writeXml(){
		String xml = mPreference.getNewsPreference().getString("share_preferences_news_comment_favor",
				"");
		if (LocalTextUtil.isNotEmpty(xml)) {
			List<NewsCommentFavorBean> newsCommentFavorBeans = JsonUtil
					.jsonToObjectList(xml, NewsCommentFavorBean.class);
			if(newsCommentFavorBeans.size() > 0){
				if(mNewsCommentFavorBean != null){
					newsCommentFavorBeans.add(mNewsCommentFavorBean);
					mPreference.getNewsPreference().putString(
							"share_preferences_news_comment_favor",
							JsonUtil.objectToJson(newsCommentFavorBeans));
				}
			}else{
				if(mNewsCommentFavorBean != null){
					List<NewsCommentFavorBean> mNewsCommentFavorBeans = new ArrayList<NewsCommentFavorBean>();
					mNewsCommentFavorBeans.add(mNewsCommentFavorBean);
					mPreference.getNewsPreference().putString(
							"share_preferences_news_comment_favor",
							JsonUtil.objectToJson(mNewsCommentFavorBeans));
				}
			}
		}else{
			if(mNewsCommentFavorBean != null){
				List<NewsCommentFavorBean> mNewsCommentFavorBeans = new ArrayList<NewsCommentFavorBean>();
				mNewsCommentFavorBeans.add(mNewsCommentFavorBean);
				mPreference.getNewsPreference().putString(
						"share_preferences_news_comment_favor",
						JsonUtil.objectToJson(mNewsCommentFavorBeans));
			}
		}
	}

	/**
	 * Appends a page of comments; a null list is ignored.
	 */
	public void addList(List<NewsCommentBean> newsCommentBeans) {
		if (newsCommentBeans != null) {
			mComments.addAll(newsCommentBeans);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mComments.size();
	}

	@Override
	public Object getItem(int position) {
		return mComments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final NewsCommentBean item = (NewsCommentBean) getItem(position);

		final ViewHolder holder;
		// Inflates and caches the child views only for a new row; recycled rows reuse the holder
		// stored in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.news_comment_list_item, null);
			holder = new ViewHolder();
			holder.mUserName = (TextView) convertView
					.findViewById(R.id.tv_comment_user_nick_name);
			holder.mCarBrand = (TextView) convertView
					.findViewById(R.id.tv_comment_user_car_brand);
			holder.mTime = (TextView) convertView.findViewById(R.id.tv_release_time);
			holder.mContent = (TextView) convertView.findViewById(R.id.tv_news_comment_content);
			holder.mIndex = (TextView) convertView
					.findViewById(R.id.tv_comment_index);
			holder.mFollowFavor = (TextView) convertView
					.findViewById(R.id.tv_comment_follow_favor);
			holder.mFollowComment = (TextView) convertView
					.findViewById(R.id.tv_comment_follow_comment);
			holder.mIcon = (ImageView) convertView.findViewById(R.id.iv_comment_user_icon);
			holder.mQContent = (TextView) convertView
					.findViewById(R.id.tv_comment_q_content);
			holder.mQContentLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_comment_q_content);
			holder.mFavorTips = (TextView) convertView
					.findViewById(R.id.tv_favor_tips);
			holder.mDiscussFollowLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_comment_discuss_follow_layout);
			holder.frameLayout = (FrameLayout) convertView
					.findViewById(R.id.fl_user_photo);
			holder.iconIdentifier = (ImageView) convertView
					.findViewById(R.id.iv_user_icon_identifier);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mFollowFavor.setCompoundDrawablePadding(10);
		holder.mFollowComment.setCompoundDrawablePadding(10);

		// Listeners are set again on every bind so they capture this row's item, not the one the
		// recycled view showed before.
		holder.mFollowComment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A logged-in user gets the reply box for this floor; otherwise the account screen
				// opens.
				if(ObroNoContext.getInstance().isHasUser()){
					((NewsDetailCommentsActivity)mContext).addComment(item.getFloorNum(), item.getNickname(), item.getContent());
				}else{
					Navigator nav = new Navigator();
					nav.goHaveAccount(mContext);
				}
			}
		});

		holder.mUserName.setText(item.getNickname());
		holder.mContent.setText(item.getContent());
		holder.mIndex.setText(item.getFloorNum()+"楼");
		// The time gap is passed as a string to TimeUtil.formatMillisAgo.
		holder.mTime.setText(TimeUtil.formatMillisAgo(""+item.getTimeGap()));
		holder.mFollowFavor.setText("" + item.getFavorites());

		// A null or empty car type shows a placeholder text.
		if (item.getCarType() == null || "".equals(item.getCarType())) {
			holder.mCarBrand.setText("暂无车型");
		} else {
			holder.mCarBrand.setText(item.getCarType());
		}
		// The head icon is 40dp square, converted to pixels for this screen.
		int dimen = ScreenUtil.dip2px(mContext, 40f);
		FlagUserIconUtil.initHeadView(mContext, 0, 0,
				FilePathUtil.getIconWithServerPath(item.getIcon()),
				holder.mIcon, holder.iconIdentifier, holder.frameLayout,
				0, dimen, dimen);

		holder.mIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, UserDetailsActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("user_id",item.getUid());
				mContext.startActivity(intent);
			}
		});

		// A nonzero refFloorNum means the comment quotes another floor; status -1 shows the
		// deleted-floor text instead of the quoted content.
		if(item.getRefFloorNum() != 0){
			if(item.getStatus() == -1){
				holder.mQContentLayout.setVisibility(View.VISIBLE);
				holder.mQContent.setText(""+item.getRefFloorNum()+"楼   此楼评论已被删除");
			}else{
				holder.mQContentLayout.setVisibility(View.VISIBLE);
				holder.mQContent.setText(""+item.getRefFloorNum()+"楼   "+item.getRefNickname()+":"+item.getRefContent());
			}
        }else{
        	holder.mQContentLayout.setVisibility(View.GONE);
        }

		// Resets the like button to the unliked style first, because a recycled view may still
		// show the liked style of the row it held before.
		Drawable drawable = mContext.getResources().getDrawable(R.drawable.favor_normal);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		holder.mFollowFavor.setCompoundDrawables(drawable, null, null, null);
		holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.hot_com_color));
		holder.mFollowFavor.setClickable(true);
		
		// A stored record matches only if both its article id equals mAid and its index equals the
		// value derived from this floor number.
		if(mNewsCommentFavorBeans.size() > 0){
			for(int i = 0 ; i < mNewsCommentFavorBeans.size() ; i++){
				if(mNewsCommentFavorBeans.get(i).getAid() == mAid && 
						mNewsCommentFavorBeans.get(i).getIndex() == (ValueUnpackUtil.a(item.getFloorNum()))){
					holder.mFollowFavor.setText("" + item.getFavorites());
					Drawable drawable0 = mContext.getResources().getDrawable(R.drawable.favor_press);
					drawable0.setBounds(0, 0, drawable0.getMinimumWidth(),
							drawable0.getMinimumHeight());
					holder.mFollowFavor.setCompoundDrawables(drawable0, null, null, null);
					holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.hot_comm_color));
					holder.mFollowFavor.setClickable(false);
					break;
				}
			}
		}
		
		// For floors from events the count comes from the bean, which onEventMainThread has
		// already incremented.
		for(int i = 0;i<floors.size();i++){
			if(item.getFloorNum() == floors.get(i)){
				holder.mFollowFavor.setText("" + item.getFavorites());
				Drawable drawable0 = mContext.getResources().getDrawable(R.drawable.favor_press);
				drawable0.setBounds(0, 0, drawable0.getMinimumWidth(),
						drawable0.getMinimumHeight());
				holder.mFollowFavor.setCompoundDrawables(drawable0, null, null, null);
				holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.hot_comm_color));
				holder.mFollowFavor.setClickable(false);
				break;
			}
		}
		// For floors tapped here the count shown is the one saved in favorFloorMap at tap time.
		for(int j = 0;j<favorFloorMap.size();j++){
			if(favorFloorMap.containsKey(item.getFloorNum())){
				holder.mFollowFavor.setText("" + String.valueOf(favorFloorMap.get(item.getFloorNum())));
				Drawable drawable0 = mContext.getResources().getDrawable(R.drawable.favor_press);
				drawable0.setBounds(0, 0, drawable0.getMinimumWidth(),
						drawable0.getMinimumHeight());
				holder.mFollowFavor.setCompoundDrawables(drawable0, null, null, null);
				holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.hot_comm_color));
				holder.mFollowFavor.setClickable(false);
				break;
			}
		}

		// Liked rows get no new listener; setClickable(false) above keeps any listener left from
		// an earlier bind from firing.
		if(holder.mFollowFavor.isClickable()){
			holder.mFollowFavor.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Without a network connection the tap does nothing.
					if (NetworkUtil.isNetworkAvailable(mContext)) {
						holder.mFavorTips.setVisibility(View.VISIBLE);
						holder.mFavorTips.startAnimation(mFavorAnimation);
						// Hides the floating tip 1000 ms after it appears.
						new Handler().postDelayed(new Runnable() {
						    public void run() {
						    	holder.mFavorTips.setVisibility(View.GONE);
						    }
						}, 1000);

						Drawable drawable = mContext.getResources().getDrawable(R.drawable.favor_press);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(),
								drawable.getMinimumHeight());
						holder.mFollowFavor.setCompoundDrawables(drawable, null, null, null);
						// Takes the new count from the button's text, e.g. "12" becomes 13; the
						// text must be a plain integer for Integer.valueOf.
						String f = ""+holder.mFollowFavor.getText();
						int favor = Integer.valueOf(f) + 1;
						holder.mFollowFavor.setText("" + (favor));
						holder.mFollowFavor.setClickable(false);
						holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.hot_comm_color));
						List<Integer> idList = new ArrayList<Integer>();
						idList.add(item.getFloorNum());
						((NewsDetailCommentsActivity)mContext).favor(2,item.getAid(),idList);
						ObroNoEvent.NewsHotCommentFavorEvent favorEvent = new ObroNoEvent.NewsHotCommentFavorEvent();
						favorEvent.setId(item.getFloorNum());
						// Tells other lists listening on EventBus that this floor was liked.
						EventBus.getDefault().post(favorEvent);
						// Stores 13 (in the example above) so a later rebind shows the same count.
						favorFloorMap.put(item.getFloorNum(), favor);
						mNewsCommentFavorBean = new NewsCommentFavorBean();
						mNewsCommentFavorBean.setAid(mAid);
						mNewsCommentFavorBean.setIndex(item.getFloorNum());
						writeXml();
					}
				}
			});
		}

		return convertView;
	}

	public void onDestory(){
		EventBus.getDefault().unregister(this);
	}
	/**
	 * EventBus calls this on the main thread. It records the floor, then adds one to the favorites
	 * of the first comment on that floor; the floor stays recorded even if no loaded comment
	 * matches.
	 */
	public void onEventMainThread(ObroNoEvent.NewsCommentFavorEvent event) {
		if(event != null){
			mRid = event.getId();
			floors.add(event.getId());
			for(int i = 0;i<mComments.size();i++){
				if(mRid == mComments.get(i).getFloorNum()){
					int favorite = mComments.get(i).getFavorites();					
					mComments.get(i).setFavorites(favorite + 1);
					notifyDataSetInvalidated();
					break;
				}
			}
		}
    }

	/**
	 * Replaces all comments; a null list leaves the current ones in place.
	 */
	public void updateList(List<NewsCommentBean> newsCommentBeans) {
		if (newsCommentBeans != null) {
			mComments.clear();
			mComments.addAll(newsCommentBeans);
			notifyDataSetChanged();
		}
	}

	class ViewHolder {
		TextView mUserName;
		TextView mCarBrand;
		TextView mTime;
		TextView mContent;
		
		TextView mIndex;
		TextView mFollowFavor;
		TextView mFollowComment;
		ImageView mIcon;
		TextView mQContent;
		LinearLayout mQContentLayout;
		TextView mFavorTips;
		LinearLayout mDiscussFollowLayout;
		FrameLayout frameLayout;
		ImageView iconIdentifier;
	}
}
