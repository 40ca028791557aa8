/*
 * Builds and shows composed tag figures for a list of ScoreTagsBean items: a background from the
 * tag URL, with one or two user icons and nicknames drawn where the tag's configs place them.
 * showEvaTagFigure starts a chain that runs through Imager (FigureLoadListener), a friend-info
 * lookup (UserInfoLoadListener), a TagFigureCreateRunnable on the executor and
 * FigureCreateListener, which caches and displays the result. Finished figures are kept by URL as
 * soft references. Per-URL view maps and a loading flag decide which views get a figure and stop
 * the same URL from being built twice at once.
 */
package com.wellaren.iyoursuv.utils.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.ScoreTagConfigBean;
import com.wellaren.iyoursuv.model.bean.ScoreTagsBean;
import com.wellaren.iyoursuv.model.bean.TagFigureDrawBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TagFigureHandler
 *    滋味评价评价标签图绘制生成处理器
 *       
 *       1.封装标签图的加载和显示
 *       2.带保存的标签图的加载和显示效率优化
 *          
 */
public class TagFigureHandler implements Parcelable{

	static final String TAG = TagFigureHandler.class.getSimpleName();
	
	public static final Parcelable.Creator<TagFigureHandler> CREATOR = new TagFigureHandlerCreator();
	
	/**
	 * Finished figures keyed by tag URL. The system may clear soft references, so every read
	 * checks get() for null. FigureCreateListener fills this map.
	 */
	Map<String, SoftReference<Bitmap>> mFigureBitmaps = new ConcurrentHashMap<String, SoftReference<Bitmap>>();
	private List<ScoreTagsBean> mScoreTagsBeanlist;
	/**
	 * Friend icon from setUserIcon, read by UserInfoLoadListener. When it is null, the default
	 * icon is decoded instead.
	 */
	Bitmap mUserIcon;
	/**
	 * Current user's icon, loaded once in loadMeInfo and reused. A decoded default icon is not
	 * stored here.
	 */
	private Bitmap mMeIcon;
	private SoftReference<Bitmap> mDefaultBg;
	/**
	 * Views waiting for each URL, small and big kept apart. A later request for the same URL and
	 * size replaces the earlier view.
	 */
	private Map<String, ImageView> mSmallFigureImageViewMap = new ConcurrentHashMap<String, ImageView>();
	private Map<String, ImageView> mBigFigureImageViewMap = new ConcurrentHashMap<String, ImageView>();
	/**
	 * True while a URL's figure is loading or being built. showCoverImage(ScoreTagsBean, Bitmap)
	 * resets it to false when a result or fallback is shown.
	 */
	private Map<String, Boolean> mFigureLoadingState = new ConcurrentHashMap<String, Boolean>();
	Context mContext;
	private BackgroundExecutor mExecutor;
	
	public TagFigureHandler(Context context, BackgroundExecutor executor){
		mExecutor = executor;
		mContext = context;
	}
	
	/**
	 * Reads nothing, matching writeToParcel. A handler created here has a null context and a null
	 * executor.
	 */
	public TagFigureHandler(Parcel source){
		
	}
	
	/**
	 * The list is stored by reference. Positions index into it, and destory clears this same list
	 * object.
	 */
	public void setScoreTagsBeanlist(List<ScoreTagsBean> scoreTagsBeanlist) {
		mScoreTagsBeanlist = scoreTagsBeanlist;
	}
	
	public void setUserIcon(Bitmap bitmap){
		mUserIcon = bitmap;
	}
	
	/**
	 * 显示评价标签图
	 *   
	 */
	public void showEvaTagFigure(ImageView imageView, String friendUserId, int position, boolean isBigFigure){
		
		// position must lie within the list set by setScoreTagsBeanlist. A null item, or one
		// without configs, shows nothing.
		ScoreTagsBean scoreTagsBean = mScoreTagsBeanlist.get(position);
		if (scoreTagsBean == null || 
				scoreTagsBean.getScoreTagConfigs() == null || scoreTagsBean.getScoreTagConfigs().isEmpty()){
			return;
		}
		
		String url = scoreTagsBean.getTagUrl();
		
		// A cached figure is shown directly; only the tag is set, and the view map and loading
		// state are skipped.
		final SoftReference<Bitmap> softReference = mFigureBitmaps.get(url);
		if (softReference != null){
			Bitmap totalBitmap = softReference.get();
			if (totalBitmap != null){
				imageView.setTag(url);
				imageView.setImageBitmap(totalBitmap);
				return;
			}
		}
		// The tag records which URL the view wants now. showCoverImage draws only into a view
		// whose tag still matches, so a view reused for another position keeps its new content.
		imageView.setTag(url);
		if (isBigFigure){
			mBigFigureImageViewMap.put(url, imageView);
		}
		else{
			mSmallFigureImageViewMap.put(url, imageView);
		}
		// A missing flag unpacks to false, so the first request for a URL starts loading. A
		// request that arrives during loading only registers its view, which the running build
		// then fills.
		boolean loadingState = ValueUnpackUtil.unpackBoolean(mFigureLoadingState.get(url), false);
		if (!loadingState){
			mFigureLoadingState.put(url, true);
			List<ScoreTagConfigBean> configList = scoreTagsBean.getScoreTagConfigs();
			// One config draws only the friend, two draw the current user and the friend, and
			// other counts start nothing.
			switch(configList.size()){
				case 1:		// 显示一个winner视图
					// 只显示一个winner标签图
					showOneRoleTagFigure(friendUserId, scoreTagsBean);
					break;
				case 2:		// 显示两个winner视图
					// 显示两个winner标签图
					showTwoRoleTagFigure(friendUserId, scoreTagsBean);
					break;
				default:	
					break;
			}
		}
	}
	
	/**
	 * A one-role figure needs no current-user data, so the background load starts with null
	 * current-user info and a null icon.
	 */
	private void showOneRoleTagFigure(String friendUserId, ScoreTagsBean scoreTagsBean){
		loadFriendInfo(null, null, friendUserId, scoreTagsBean);
	}
	
	private void showTwoRoleTagFigure(String friendUserId, ScoreTagsBean scoreTagsBean){
		loadMeInfo(friendUserId, scoreTagsBean);
	}
	
	/**
	 * 加载封面视图
	 *  
	 */
	private void loadFriendInfo(final UserInfoBean myUserInfo, final Bitmap myIcon, String friendUserId, final ScoreTagsBean scoreTagsBean){
		Imager.getInstance().loadImage(scoreTagsBean.getTagUrl(), R.drawable.my_figure_icon_default, true,
				new FigureLoadListener(this, scoreTagsBean, friendUserId, myUserInfo, myIcon));
	}
	
	private void loadMeInfo(String friendUserId, final ScoreTagsBean scoreTagsBean){
		UserInfoBean myUserInfo = ObroNoContext.getInstance().getCurrUserInfo();
		if (myUserInfo != null){
			if (mMeIcon == null){
				// The path is built through FilePathUtil. Keeping the icon lets later two-role
				// tags skip this load.
				mMeIcon = Imager.getInstance().loadBitmap(FilePathUtil.getIconWithServerPath(myUserInfo.getIcon()), R.drawable.my_msg_icon);
				// When the icon cannot be loaded, the default icon is used for the build instead.
				if (mMeIcon == null){
					Bitmap defaultBitmap = null;
					try {
						defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.my_msg_icon);
					} catch (OutOfMemoryError e) {
						e.printStackTrace();
					}
					loadFriendInfo(myUserInfo, defaultBitmap, friendUserId, scoreTagsBean);
				}
				else{
					loadFriendInfo(myUserInfo, mMeIcon, friendUserId, scoreTagsBean);
				}
			}
			else{
				loadFriendInfo(myUserInfo, mMeIcon, friendUserId, scoreTagsBean);
			}
		}
	}
	
	/**
	 * 加载默认封面视图
	 *  
	 */
	final void showDefaultBg(final ScoreTagsBean scoreTagsBean){
		Bitmap defaultBitmap = null;
		// The default is decoded only while no live soft reference holds it. If decoding runs out
		// of memory, null is shown, which clears the views for this tag.
		if (mDefaultBg != null && mDefaultBg.get() != null){
			defaultBitmap = mDefaultBg.get();
		}
		else{
			try {
				defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.my_figure_icon_default);
				mDefaultBg = new SoftReference<Bitmap>(defaultBitmap);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		}
		showCoverImage(scoreTagsBean, defaultBitmap);
	}
	
	/**
	 * 创建显示标签图
	 *  
	 */
	final void showCoverImage(final Bitmap bgBitmap, final UserInfoBean myUserInfo, final Bitmap myIcon, final UserInfoBean friendUserInfo, final Bitmap friendIcon, final ScoreTagsBean scoreTagsBean) {
		// Hands the composition to the executor. FigureCreateListener then caches the result and
		// shows it through the two-argument overload.
		mExecutor.execute(new TagFigureCreateRunnable(this, bgBitmap, myUserInfo, 
				myIcon, friendUserInfo, friendIcon, scoreTagsBean, new FigureCreateListener(this, scoreTagsBean)));
	}
	
	/**
	 * 显示标签图
	 *  
	 */
	final void showCoverImage(final ScoreTagsBean scoreTagsBean, final Bitmap totalBitmap) { 
		// Receives the final figure, a fallback background or null. The big view and the small
		// view for the URL each get it only if their tag still equals the URL.
		String url = scoreTagsBean.getTagUrl();
		ImageView bigFigureImageView = mBigFigureImageViewMap.get(url);
		if (bigFigureImageView != null && bigFigureImageView.getTag().equals(url)){
			if (totalBitmap == null){
				bigFigureImageView.setImageBitmap(null);
			}
			else{
				bigFigureImageView.setImageBitmap(totalBitmap);
			}
		}
		ImageView smallFigureImageView = mSmallFigureImageViewMap.get(url);
		if (smallFigureImageView != null && smallFigureImageView.getTag().equals(url)){
			if (totalBitmap == null){
				smallFigureImageView.setImageBitmap(null);
			}
			else{
				smallFigureImageView.setImageBitmap(totalBitmap);
			}
		}
		// Clearing the flag lets a later showEvaTagFigure start a new load if the cached figure
		// has since been cleared.
		mFigureLoadingState.put(url, false);
	}
	
	public Bitmap getTagFigure(int position){
		// Returns null when the list is unset, the position is past its end, nothing is cached for
		// the URL, or the reference has been cleared.
		if (mScoreTagsBeanlist != null && mScoreTagsBeanlist.size() > position){
			String key = mScoreTagsBeanlist.get(position).getTagUrl();
			if (mFigureBitmaps.get(key) != null){
				return mFigureBitmaps.get(key).get();
			}
			else{
				return null;
			}
		}
		else{
			return null;
		}
	}
	
	/**
	 * 图片合成
	 *  
	 */
	public Bitmap mergeBitmap(Context context, Bitmap back, List<TagFigureDrawBean> list) {
		if (back == null){
			return null;
		}
		if (list == null){
			return null;
		}
		
		Bitmap bitmap = null;
		try{
			bitmap = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmap);

			canvas.drawColor(Color.WHITE);
			
			// Icons are drawn before the background, so the background paints over them and they
			// show only where its pixels are transparent. The white fill shows where neither
			// covers the canvas.
			for (TagFigureDrawBean bean : list) {
				Bitmap iconBitmap = bean.getBitmap();
				if (iconBitmap != null) {
					canvas.drawBitmap(iconBitmap, bean.getBitmapX(), bean.getBitmapY(), null);
				}
			}
			
			canvas.drawBitmap(back, new Matrix(), null);

			Paint paint = new Paint();
			for (TagFigureDrawBean bean : list) {
				String text = bean.getText();
				if (LocalTextUtil.isEmpty(text)) {
					continue;
				}

				int color;
				try {
					// A malformed or missing color string falls back to the txt_black_100
					// resource.
					color = Color.parseColor(bean.getTextFColor());
				} catch (Exception e) {
					color = context.getResources().getColor(R.color.txt_black_100);
				}
				paint.setColor(color);
				paint.setAntiAlias(true); // 抗锯齿
				paint.setFilterBitmap(true); // 对位图进行滤波处理
				paint.setTextSize(bean.getTextFSize());
				
				Rect rect = new Rect();
				paint.getTextBounds(text, 0, text.length(), rect);
				
				// rect.top is the text's top relative to its baseline, usually negative.
				// Subtracting it moves the baseline down so the top of the text sits at textY:
				// textY 100 with rect.top -20 puts the baseline at 120.
				canvas.drawText(text, bean.getTextX(), bean.getTextY() - rect.top, paint);
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		
		// If allocating the canvas runs out of memory, the plain background is returned. An
		// out-of-memory error after allocation returns the partly drawn bitmap.
		return (bitmap == null ? back : bitmap);
	}

	public Bitmap createOneRoleTagFigure(Bitmap back, Bitmap userIcon, UserInfoBean userInfo, ScoreTagsBean scoreTagsBean){
		if (back == null){
			return null;
		}
		if (userInfo == null){
			return null;
		}
		if (scoreTagsBean == null){
			return null;
		}
		
		int backHeight = back.getHeight();
		List<TagFigureDrawBean> list = new ArrayList<TagFigureDrawBean>();
		ScoreTagConfigBean firstScoreTagConfigBean = scoreTagsBean.getScoreTagConfigs().get(0);
		Bitmap newBitmap = null;
		if (userIcon != null){
			 // Config values assume a 1334-pixel-high design and are scaled by the background
			 // height. A width or length of zero or less keeps the icon's own size. For example,
			 // width 150 on a 667-pixel background gives 150 * 667 / 1334 = 75.
			 int width = (firstScoreTagConfigBean.getWidth().intValue() > 0 ? getRealSize(firstScoreTagConfigBean.getWidth().intValue(), backHeight) : userIcon.getWidth());
			 int height = (firstScoreTagConfigBean.getLength().intValue() > 0 ? getRealSize(firstScoreTagConfigBean.getLength().intValue(), backHeight) : userIcon.getHeight());
			newBitmap = BitmapUtil.scaleBitmap(userIcon, width, height);
		}
		
		// The position is used even with no icon. The entry then has a null bitmap, which
		// mergeBitmap skips, and can still carry the name.
		int[] userIconCoordinate = getRealSize(new int[]{firstScoreTagConfigBean.getX().intValue(), firstScoreTagConfigBean.getY().intValue()}, backHeight);
		// A name position of 0,0 leaves the entry with only the icon and no nickname.
		if (isShowNickName(firstScoreTagConfigBean.getNameX(), firstScoreTagConfigBean.getNameY())){
			TagFigureDrawBean userTagFigureBean = new TagFigureDrawBean();
			userTagFigureBean.setBitmap(newBitmap);
			userTagFigureBean.setBitmapX(userIconCoordinate[0]);
			userTagFigureBean.setBitmapY(userIconCoordinate[1]);
			userTagFigureBean.setText(userInfo.getNickname());
			int[] userNameCoordinate = getRealSize(new int[]{firstScoreTagConfigBean.getNameX().intValue(), firstScoreTagConfigBean.getNameY().intValue()}, backHeight);
			userTagFigureBean.setTextX(userNameCoordinate[0]);
			userTagFigureBean.setTextY(userNameCoordinate[1]);
			userTagFigureBean.setTextFColor(scoreTagsBean.getFontColor());
			userTagFigureBean.setTextFSize(getRealSize(scoreTagsBean.getFontSize().intValue(), backHeight));
			userTagFigureBean.setTextFType(scoreTagsBean.getFontType());
			list.add(userTagFigureBean);
		}
		else{
			TagFigureDrawBean userTagFigureBean = new TagFigureDrawBean();
			userTagFigureBean.setBitmap(newBitmap);
			userTagFigureBean.setBitmapX(userIconCoordinate[0]);
			userTagFigureBean.setBitmapY(userIconCoordinate[1]);
			list.add(userTagFigureBean);
		}
		
		return mergeBitmap(mContext, back, list);
	}

	/**
	 * 创建滋味评价标签图
	 *   
	 */
	public Bitmap createTwoRoleTagFigure(Bitmap back, Bitmap userIcon, Bitmap meIcon, UserInfoBean userInfo, UserInfoBean meInfo, ScoreTagsBean scoreTagsBean){
		if (back == null){
			return null;
		}
		if (userInfo == null){
			return null;
		}
		if (meInfo == null){
			return null;
		}
		if (scoreTagsBean == null){
			return null;
		}
		
		int backHeight = back.getHeight();
		List<TagFigureDrawBean> list = new ArrayList<TagFigureDrawBean>();
		Bitmap newBitmap = null;
		// The first config places the current user and the second places the friend. Each entry is
		// built the same way as in createOneRoleTagFigure.
		ScoreTagConfigBean firstScoreTagConfigBean = scoreTagsBean.getScoreTagConfigs().get(0);
		if (meIcon != null){
			 int width = (firstScoreTagConfigBean.getWidth().intValue() > 0 ? getRealSize(firstScoreTagConfigBean.getWidth().intValue(), backHeight) : meIcon.getWidth());
			 int height = (firstScoreTagConfigBean.getLength().intValue() > 0 ? getRealSize(firstScoreTagConfigBean.getLength().intValue(), backHeight) : meIcon.getHeight());
			newBitmap = BitmapUtil.scaleBitmap(meIcon, width, height);
		}
		
		int[] meIconCoordinate = getRealSize(new int[]{firstScoreTagConfigBean.getX().intValue(), firstScoreTagConfigBean.getY().intValue()}, backHeight);
		if (isShowNickName(firstScoreTagConfigBean.getNameX(), firstScoreTagConfigBean.getNameY())){
			TagFigureDrawBean meTagFigureBean = new TagFigureDrawBean();
			meTagFigureBean.setBitmap(newBitmap);
			meTagFigureBean.setBitmapX(meIconCoordinate[0]);
			meTagFigureBean.setBitmapY(meIconCoordinate[1]);
			meTagFigureBean.setText(meInfo.getNickname());
			int[] meNameCoordinate = getRealSize(new int[]{firstScoreTagConfigBean.getNameX().intValue(), firstScoreTagConfigBean.getNameY().intValue()}, backHeight);
			meTagFigureBean.setTextX(meNameCoordinate[0]);
			meTagFigureBean.setTextY(meNameCoordinate[1]);
			meTagFigureBean.setTextFColor(scoreTagsBean.getFontColor());
			meTagFigureBean.setTextFSize(getRealSize(scoreTagsBean.getFontSize().intValue(), backHeight));
			meTagFigureBean.setTextFType(scoreTagsBean.getFontType());
			list.add(meTagFigureBean);
		}
		else{
			TagFigureDrawBean meTagFigureBean = new TagFigureDrawBean();
			meTagFigureBean.setBitmap(newBitmap);
			meTagFigureBean.setBitmapX(meIconCoordinate[0]);
			meTagFigureBean.setBitmapY(meIconCoordinate[1]);
			list.add(meTagFigureBean);
		}
		
		// Resetting here means a missing friend icon leaves that entry without a bitmap, instead
		// of reusing the current user's scaled icon.
		newBitmap = null;
		// get(1) needs at least two configs, which the caller's two-config branch guarantees.
		ScoreTagConfigBean secondScoreTagConfigBean = scoreTagsBean.getScoreTagConfigs().get(1);
		if (userIcon != null){
			 int width = (secondScoreTagConfigBean.getWidth().intValue() > 0 ? getRealSize(secondScoreTagConfigBean.getWidth().intValue(), backHeight) : userIcon.getWidth());
			 int height = (secondScoreTagConfigBean.getLength().intValue() > 0 ? getRealSize(secondScoreTagConfigBean.getLength().intValue(), backHeight) : userIcon.getHeight());
			newBitmap = BitmapUtil.scaleBitmap(userIcon, width, height);
		}
		
		int[] userIconCoordinate = getRealSize(new int[]{secondScoreTagConfigBean.getX().intValue(), secondScoreTagConfigBean.getY().intValue()}, backHeight);
		if (isShowNickName(secondScoreTagConfigBean.getNameX(), secondScoreTagConfigBean.getNameY())){
			TagFigureDrawBean userTagFigureBean = new TagFigureDrawBean();
			userTagFigureBean.setBitmap(newBitmap);
			userTagFigureBean.setBitmapX(userIconCoordinate[0]);
			userTagFigureBean.setBitmapY(userIconCoordinate[1]);
			userTagFigureBean.setText(userInfo.getNickname());
			int[] userNameCoordinate = getRealSize(new int[]{secondScoreTagConfigBean.getNameX().intValue(), secondScoreTagConfigBean.getNameY().intValue()}, backHeight);
			userTagFigureBean.setTextX(userNameCoordinate[0]);
			userTagFigureBean.setTextY(userNameCoordinate[1]);
			userTagFigureBean.setTextFColor(scoreTagsBean.getFontColor());
			userTagFigureBean.setTextFSize(getRealSize(scoreTagsBean.getFontSize().intValue(), backHeight));
			userTagFigureBean.setTextFType(scoreTagsBean.getFontType());
			list.add(userTagFigureBean);
		}
		else{
			TagFigureDrawBean userTagFigureBean = new TagFigureDrawBean();
			userTagFigureBean.setBitmap(newBitmap);
			userTagFigureBean.setBitmapX(userIconCoordinate[0]);
			userTagFigureBean.setBitmapY(userIconCoordinate[1]);
			list.add(userTagFigureBean);
		}
		
		return mergeBitmap(mContext, back, list);
	}
	
	/**
	 * 按背景图高度换算尺寸(基准高度1334)
	 *  
	 */
	private int getRealSize(int original, int screenHeight){
		// Integer division truncates: 25 at height 1000 gives 25000 / 1334 = 18.
		return original * screenHeight / 1334;
	}
	
	private int[] getRealSize(int[] coordinate, int screenHeight){
		int[] newCoordinate = new int[coordinate.length];
		for (int i = 0; i < coordinate.length; i++){
			newCoordinate[i] = coordinate[i] * screenHeight / 1334;
		}
		
		return newCoordinate;
	}
	
	/**
	 * 是否显示昵称
	 *  
	 */
	private boolean isShowNickName(int x, int y){
		// Only the exact point 0,0 turns the name off. Any other position, including a negative
		// one, shows it.
		if (x == 0 && y == 0){
			return false;
		}
		else{
			return true;
		}
	}

	/**
	 * Empties the caller's list, forgets the registered views and loading flags, recycles every
	 * cached figure and the default background, and drops both icons.
	 */
	public void destory(){
		if (mScoreTagsBeanlist != null){
			mScoreTagsBeanlist.clear();
		}
		mSmallFigureImageViewMap.clear();
		mBigFigureImageViewMap.clear();
		mFigureLoadingState.clear();
		if (mFigureBitmaps != null){
			for (Map.Entry<String, SoftReference<Bitmap>> entry : mFigureBitmaps.entrySet()){
				if (entry.getValue() != null){
					Bitmap bitmap = entry.getValue().get();
					if (bitmap != null){
						bitmap.recycle();
					}
				}
			}
			mFigureBitmaps.clear();
		}
		if (mDefaultBg != null){
			Bitmap defaultBitmap = mDefaultBg.get();
			if (defaultBitmap != null){
				defaultBitmap.recycle();
			}
			mDefaultBg = null;
		}
		mUserIcon = null;
		mMeIcon = null;
		ObroNoLog.debug("common", TAG + "--destory");
	}
	
	// --------------parcelable---------------
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}
	
	// --------------parcelable---------------
}
