/*
 * Pager adapter for a car series image banner. The constructor inflates one page view per image
 * URL and keeps both lists in step, so the page count equals the URL count. Each time the pager
 * shows a page, the stored view is attached to the container and bound to a sized thumbnail and to
 * a click handler that reports the position and the original URL. Removed pages stay in the list
 * for reuse.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesBannerAdapter extends PagerAdapter{

	/**
	 * Index i holds the page view for the URL at index i in mImgUrlList.
	 */
	private List<View> mViewList = new ArrayList<>();
	private FragmentActivity mActivity;
	private ArrayList<String> mImgUrlList = new ArrayList<>();// 图片url数组
	private Ret1C2pListener<Integer ,String> mBannerItemClickListener; // banner点击监听 [position ---> imgUrl String]

	public CarSeriesBannerAdapter(FragmentActivity fragmentActivity, List<String> imgUrlList){
		this.mActivity = fragmentActivity;
		initViewList(imgUrlList);
	}

	/**
	 * Returns the adapter's own list rather than a copy.
	 */
	public ArrayList<String> getImgUrlList() {
		return mImgUrlList;
	}

	/*** 初始View集合 ****/
	private void initViewList(List<String> imgUrlList){
		mImgUrlList.clear();
		mViewList.clear();
		// A blank list leaves both lists empty, so getCount returns 0.
		if (IYourSuvUtil.isListBlank(imgUrlList)){
			return;
		}
		mImgUrlList.addAll(imgUrlList);
		for(int i=0; i<imgUrlList.size(); i++) {
			View view = LayoutInflater.from(mActivity).inflate(R.layout.car_series_detail_banner_adapter, null);
			mViewList.add(view);
		}
	}

	/*** 给ViewPager中的imageView设置主图属性 ***/
	private void updateAdapterItemView(View view, final String imgUrl, final int position){
		ImageView bannerImg = ButterKnife.findById(view, R.id.banner_img);
		String picPath = PicPathUtil.getSizedPicPath(imgUrl, PicPathUtil.STYLE_4x3_750x562_thumbnail);
		GlideUtil.getInstance().loadActivityDefaultImage(mActivity, picPath, bannerImg);

		bannerImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked at click time, so a listener set after the pages are bound still takes
				// effect.
				if (mBannerItemClickListener != null){
					mBannerItemClickListener.callBack(position, imgUrl);
				}
			}
		});
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = mViewList.get(position);
		container.addView(view);
		// A failure while binding is only printed; the view is still returned so the pager keeps a
		// page at this position.
		try {
			updateAdapterItemView(view, mImgUrlList.get(position), position);
		} catch (Exception e){
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mViewList.get(position));
	}

	@Override
	public int getCount() {
		return mViewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because instantiateItem returns the page view itself.
		return view == object;
	}

	public void setBannerItemClickListener(Ret1C2pListener<Integer, String> mBannerItemClickListener) {
		this.mBannerItemClickListener = mBannerItemClickListener;
	}
}
