/*
 * Pages through a car series' banner of images (media type 1) and videos (media type 2), with one
 * inflated view per banner bean. The constructor stores the beans, collects the image URLs in
 * order and inflates the views. instantiateItem then fills each page when the pager asks for it.
 * Clicking an image opens either the series picture library, when setCarSeriesId gave a positive
 * picture count, or an image viewer over the collected URLs at that image's index. Video pages
 * each get a new player controller that reports play state to the optional listener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.CarSeriesBannerBean;
import com.wellaren.iyoursuv.utils.app.PicPathUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesDetailBannerAdapter extends PagerAdapter {

	private FragmentActivity mActivity;
	private List<View> mViewList = new ArrayList<View>();
	private int mCarSeriesId;
	/**
	 * Defaults to 0 until setCarSeriesId is called, which makes image clicks open the URL viewer.
	 */
	private int mPicNum;
	private List<String> mImgUrlList = new ArrayList<String>();
	private List<CarSeriesBannerBean> mBannerBeanList;
	/**
	 * It can stay null when the two-argument constructor is used.
	 */
	private TxVideoPlayerController.PlayStateListener mPlayStateListener;

	public CarSeriesDetailBannerAdapter(FragmentActivity activity,List<CarSeriesBannerBean> bannerBeanList) {
		mActivity = activity;
		if (bannerBeanList != null) {
			initViewList(bannerBeanList);
		}
	}

	/**
	 * 带视频播放状态监听
	 */
	public CarSeriesDetailBannerAdapter(FragmentActivity activity,List<CarSeriesBannerBean> bannerBeanList, TxVideoPlayerController.PlayStateListener playStateListener) {
		mActivity = activity;
		mPlayStateListener = playStateListener;
		if (bannerBeanList != null) {
			initViewList(bannerBeanList);
		}
	}
	

	public void setCarSeriesId(int carSeriesId, int picNum) {
		mCarSeriesId = carSeriesId;
		mPicNum = picNum;
	}

	/**
	 * 解析ImgScanData
	 */
	private void parseImgScanData(List<CarSeriesBannerBean> dataList) {
		mImgUrlList.clear();
		int size = dataList.size();
		for (int i = 0; i < size; ++ i) {
			CarSeriesBannerBean tmpBean = dataList.get(i);
			if (tmpBean == null) {
				continue;
			}
			if (tmpBean.getMediaType() == 1) {
				mImgUrlList.add(tmpBean.getImage());
			}
		}
	}

	private void initViewList(List<CarSeriesBannerBean> bannerBeanList) {
		mBannerBeanList = bannerBeanList;
		parseImgScanData(bannerBeanList);
		// The view list is rebuilt only when the count changes. Views are inflated only into an
		// empty list, so a list of the same size keeps its existing views.
		if (bannerBeanList.size() != mViewList.size()) { // 数据源变化了，重新创建viewList
			mViewList = new ArrayList<View>();
		}
		boolean isEmpty = mViewList.isEmpty();
		for (int i = 0; i < bannerBeanList.size(); i++) {
			if (isEmpty) {
				View bannerView = LayoutInflater.from(mActivity).inflate(
						R.layout.car_series_detail_banner_adapter, null);
				mViewList.add(bannerView);
			}
		}
	}

	/**
	 * Index of the image banner at the given pager position within mImgUrlList.
	 */
	private int getImgIndex(int position) {
		int index = 0;
		for (int i = 0; i < position; i++) {
			CarSeriesBannerBean tmpBean = mBannerBeanList.get(i);
			if (tmpBean != null && tmpBean.getMediaType() == 1) {
				index++;
			}
		}
		return index;
	}

	/**
	 * 更新显示视图的内容
	 */
	private void updateAdapterItemView(View baseView, CarSeriesBannerBean bannerBean, int position) {
		ImageView bannerImg = (ImageView) ButterKnife.findById(baseView, R.id.banner_img);
		final NiceVideoPlayer niceVideoPlayer = (NiceVideoPlayer) ButterKnife.findById(baseView, R.id.nice_video_player);

		// Layout lookups happen first, but a null bean leaves the page with its inflated defaults.
		if (bannerBean == null) {
			return;
		}
		int mediaType = bannerBean.getMediaType();
		if (mediaType == 1) {
			niceVideoPlayer.setVisibility(View.GONE);
			bannerImg.setVisibility(View.VISIBLE);
			// 图片
			String url = bannerBean.getImage();
			url = PicPathUtil.genStyleUrl(url, PicPathUtil.STYLE_4x3_750x562_thumbnail);
			GlideUtil.getInstance().loadImage(mActivity, url, bannerImg);
			bannerImg.setOnClickListener(new BannerClickListener(getImgIndex(position), bannerBean));
		} else if (mediaType == 2) {
			// 视频
			bannerImg.setVisibility(View.GONE);
			niceVideoPlayer.setVisibility(View.VISIBLE);
			TxVideoPlayerController txVideoPlayerController = new TxVideoPlayerController(mActivity);
			String coverUrl = bannerBean.getCover();
			GlideUtil.getInstance().loadImageSized(mActivity, coverUrl, txVideoPlayerController.getCoverView(), R.mipmap.small_image_bg);
			txVideoPlayerController.setPlayStateListener(mPlayStateListener);
			niceVideoPlayer.setController(txVideoPlayerController);
			// For a video bean the image field is passed as the media source, and the cover field
			// supplies the thumbnail.
			niceVideoPlayer.setUp(bannerBean.getImage(), null);
		}



	}

	class BannerClickListener implements View.OnClickListener{
		
		private int mClickPos;
		private CarSeriesBannerBean mBannerBean;
		
		public BannerClickListener(int clickPos, CarSeriesBannerBean bannerBean) {
			mClickPos = clickPos;
			mBannerBean = bannerBean;
		}

		@Override
		public void onClick(View v) {
			TCAgent.onEvent(mActivity.getApplicationContext(), "CarInfo_ImageShow_Click");
			ObroNoLog.debug("talkingdata", "event_Name:"+"CarInfo_ImageShow_Click");
			if (mBannerBean == null) {
				return;
			}

			if (mBannerBean.getMediaType() == 1) {
				// A positive picture count opens the whole library for the series instead of just
				// the banner images.
				if (mPicNum > 0) {
					new Navigator().goCarPicLibActivity(mActivity, mCarSeriesId);
				} else {
					new Navigator().goImgShow(mActivity, (ArrayList<String>) mImgUrlList, mClickPos);
				}
			}
		}
		
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View item = mViewList.get(position);
		container.addView(item);
		try {
			// Exceptions while filling a page are only printed, so the view is still added and
			// returned to the pager.
			updateAdapterItemView(item, mBannerBeanList.get(position), position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view by position rather than by the given object, which works because each
		// position owns a fixed view.
		container.removeView(mViewList.get(position));
	}

	@Override
	public int getCount() {
		return mViewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
