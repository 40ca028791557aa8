/*
 * Renders one list row per CarModelBean in a car series: the model name without the series prefix,
 * a brief, a guide price, an optional reference price and four action views. getView recycles rows
 * through a tag-stored ViewHolder. When a year id is set, it shows only the row whose model id
 * matches that id. Clicks on the action views are passed to two listeners set from outside, each
 * together with the row's bean. The compare action can mark the bean as added and then redraw the
 * list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pRstrListener;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;
import java.util.regex.Pattern;

public class CarSeriesDetailAdapter extends IYourSuvBaseAdapter<CarModelBean> {

	/**
	 * Click type codes passed as the first argument to the clicks listener, so the receiver can
	 * tell which button was pressed.
	 */
	public static final int ADD_TO_COMPARE = 1;
	public static final int QUESTION_OTERS = 2;
	public static final int COMPUTE_MACHINE = 3;
	public static final int CAR_FLOOR_PRICE = 4;

	private Context mContext;
	private Typeface mTypeface;
	private String mCarSeriesName = "";
	/**
	 * Zero or less shows every row; a positive value shows only the row whose model id equals it.
	 */
	private int mCurYearId;
	private Ret1C2pListener<Integer, CarModelBean> mClicksListener;
	private Ret1C2pRstrListener<View, CarModelBean> mAddCompareClickListener;
	// 标签页名
	private String mBeyondTabName = "";

	public CarSeriesDetailAdapter(Context context) {
		mContext = context;
		mTypeface = IYourSuvUtil.genGoboldTypeface(mContext);
	}

	/**
	 * Stores the tab name before the items are replaced, so the rows rebuilt from the new list use
	 * the matching price label.
	 */
	public void replaceList(List<CarModelBean> list, String tabName){
		mBeyondTabName = tabName;
		setItems(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.car_series_detail_adapter, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The typeface is reapplied on every bind because recycled and new rows go through the
		// same path.
		if (mTypeface != null) {
			holder.mReferencePriceTv.setTypeface(mTypeface);
		}

		CarModelBean modelBean = getItem(position);
		if (modelBean != null) {
			if(mCurYearId <= 0 || mCurYearId == modelBean.getModelId()){
				holder.mParentLayout.setVisibility(View.VISIBLE);
				// Pattern.quote makes the series name match literally, and the first occurrence
				// anywhere in the name is removed. For example, series "X5" and model "X5 2.0T"
				// give " 2.0T", and the loop below trims this to "2.0T".
				String modelName = modelBean.getName().replaceFirst(Pattern.quote(mCarSeriesName), "");
				for(; modelName.startsWith(" "); ){
					modelName = modelName.replaceFirst(" ", "");
				}
				holder.mModelNameTv.setText(modelName);

				holder.mBriefTv.setText(modelBean.getBrief());
				String guidePriceStr = null;

				//特判标签页
				if("即将上市".equals(mBeyondTabName)){
					guidePriceStr = mContext.getResources()
							.getString(R.string.pre_price_html, modelBean.getWrapGuidePrice());
				}else{
					guidePriceStr = mContext.getResources()
							.getString(R.string.guide_price_html_one, modelBean.getWrapGuidePrice());
				}

				holder.mGuidePriceTv.setText(Html.fromHtml(guidePriceStr));

				if(LocalTextUtil.isNotEmpty(modelBean.getWrapReferencePrice())){
					String referenceHtmlStr = mContext.getResources()
							.getString(R.string.reference_price_append, modelBean.getWrapReferencePrice());
					holder.mReferencePriceTv
							.setText(Html.fromHtml(referenceHtmlStr));
				}else{
					// The text is cleared explicitly, because a recycled row would otherwise keep
					// the previous model's reference price.
					holder.mReferencePriceTv.setText("");
				}

				holder.mAddToCompareImg.setSelected(modelBean.isAddCompare());

				// New listeners are attached on every bind, so a recycled row always reports the
				// bean it currently shows.
				holder.mToFloorPriceTv.setOnClickListener(new OnBtnsClickListener(CAR_FLOOR_PRICE,
						modelBean));
				holder.mComputeMachineImg.setOnClickListener(new OnBtnsClickListener(COMPUTE_MACHINE,
						modelBean));
				holder.mAddToCompareImg.setOnClickListener(new OnAddCompareClickListener(
						modelBean));
				holder.mQuestionOthersImg.setOnClickListener(new OnBtnsClickListener(QUESTION_OTERS,
						modelBean));
			}else{
				// The row stays in the list but collapses to zero height.
				holder.mParentLayout.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	public void setCarSeriesName(String carSeriesName) {
		this.mCarSeriesName = carSeriesName;
	}
	
	/**
	 * The list is redrawn right away so the visibility filter in getView takes effect.
	 */
	public void updateCurYearId(int curYearId){
		mCurYearId = curYearId;
		notifyDataSetChanged();
	}

	public void setClicksListener(
			Ret1C2pListener<Integer, CarModelBean> clicksListener) {
		mClicksListener = clicksListener;
	}

	public void setAddCompareClickListener(
			Ret1C2pRstrListener<View, CarModelBean> addCompareClickListener) {
		mAddCompareClickListener = addCompareClickListener;
	}

	static class ViewHolder {
		@BindView(R.id.parent_layout)
		LinearLayout mParentLayout;
		@BindView(R.id.model_name_tv)
		TextView mModelNameTv;
		@BindView(R.id.to_floor_price_tv)
		TextView mToFloorPriceTv;
		@BindView(R.id.guide_price_tv)
		TextView mGuidePriceTv;
		@BindView(R.id.brief_tv)
		TextView mBriefTv;
		@BindView(R.id.compute_machine_img)
		ImageView mComputeMachineImg;
		@BindView(R.id.add_to_compare_img)
		ImageView mAddToCompareImg;
		@BindView(R.id.question_others_img)
		ImageView mQuestionOthersImg;
		@BindView(R.id.reference_price_tv)
		TextView mReferencePriceTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
	class OnBtnsClickListener implements View.OnClickListener{
		
		/**
		 * One of the click type constants above; it is forwarded to the listener unchanged.
		 */
		private int mClickType;
		private CarModelBean mCarModelBean;
		
		public OnBtnsClickListener(int clickType, CarModelBean modelBean) {
			mClickType = clickType;
			mCarModelBean = modelBean;
		}

		@Override
		public void onClick(View v) {
			// With no listener set, the clicks are ignored.
			if(null == mClicksListener){
				return;
			}
			mClicksListener.callBack(mClickType, mCarModelBean);
		}
		
	}
	
	class OnAddCompareClickListener implements View.OnClickListener{
		
		private CarModelBean mCarModelBean;
		
		public OnAddCompareClickListener(CarModelBean modelBean) {
			mCarModelBean = modelBean;
		}

		@Override
		public void onClick(View view) {
			if(null == mAddCompareClickListener){
				return;
			}
			Boolean isOkForAdd = Boolean.valueOf(mAddCompareClickListener.callBack(view, mCarModelBean));
			// The callback answers "true" or "false" as a String; anything else, null included,
			// counts as false.
			if (isOkForAdd) {
				// The flag is only ever set to true here, and the redraw shows it through the
				// selected state of the compare image.
				mCarModelBean.setAddCompare(true);
				notifyDataSetChanged();
			}
		}
		
	}

}
