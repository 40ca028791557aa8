/*
 * Shows a ranked list of car series by sales volume, one row per CarSeriesSimpleBean, with the
 * row's list position turned into a rank. getView recycles row views through a ViewHolder, then
 * calls bindRank, bindAnimView and bindItem for each position. A single ObjectAnimator is kept for
 * the whole adapter and pulses the alpha of the highlighted row's overlay. The price-question
 * label is shown or hidden by the channel type given at construction, and a click on it reports
 * the row's bean through CallBack.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarSaleVolumeRankAdapter extends IYourSuvBaseAdapter<CarSeriesSimpleBean> {
	
	/**
	 * Channel code checked by ChannelUtil.isValidChannel in bindItem to decide whether the
	 * price-question label shows.
	 */
	public int type = 0;

	public CallBack callBack;
	public FragmentActivity context;
	
	// 1-based rank whose row plays the highlight animation
	public int highlightPosition;
	/**
	 * One animator shared by all rows; getAnimator creates it lazily and points it at whichever
	 * row is being bound.
	 */
	public ObjectAnimator animator;

	public CarSaleVolumeRankAdapter(FragmentActivity context, int type) {
		this.context = context;
		this.type = type;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A fresh row view is inflated and tagged with its holder only when there is no view to
		// recycle; otherwise the stored holder is reused.
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.car_sale_volume_rank_adapter, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Rank and highlight depend only on the position, so they are set even when the item is
		// null; a null item leaves the recycled row's other texts as they were.
		bindRank(holder, position);
		bindAnimView(holder, position);
		
		CarSeriesSimpleBean carSeriesBean = getItem(position);
		if (null != carSeriesBean) {
			bindItem(holder, carSeriesBean);
		}
		
		return convertView;
	}

	public void setHighlightPosition(int position) {
		highlightPosition = position;
	}
	
	/**
	 * Stops the shared pulse and drops the animator, so the next highlighted bind builds a new
	 * one.
	 */
	public void cancelAnimator() {
		if (null != animator) {
			animator.cancel();
			animator = null;
		}
	}
	
	public final void bindAnimView(@NonNull ViewHolder holder, int position) {
		// highlightPosition is compared with the 1-based rank. For example, a value of 3 lights
		// the row at position 2, while the default 0 matches no row.
		if (highlightPosition != position + 1) {
			// hide
			holder.animView.setVisibility(View.GONE);
		} else {
			holder.animView.setVisibility(View.VISIBLE);
			ObjectAnimator animator = getAnimator(holder.animView);
			animator.start();
		}
	}
	
	/**
	 * The alpha keyframes pulse three times between 0.2 and 0 over 3000 ms. The animator is built
	 * only on the first call, and each later call just retargets it to the given view.
	 */
	public final ObjectAnimator getAnimator(View animView) {
		if (null == animator) {
			animator = ObjectAnimator.
					ofFloat(animView, "alpha", 0.2f, 0, 0.2f, 0, 0.2f, 0);
			animator.setDuration(3000);
		}
		
		animator.setTarget(animView);
		return animator;
	}
	
	/**
	 * 排名
	 */
	public final void bindRank(@NonNull ViewHolder holder, int position) {
		// For example, position 4 gives rank 5, which shows the fourth icon with the text 5. Ranks
		// 1 to 3 each get their own icon, and their number is hidden.
		int rank = position + 1;
		if (rank == 1) {
			holder.rankImg.setImageResource(R.mipmap.icon_evaluate_rank_1);
		} else if (rank == 2) {
			holder.rankImg.setImageResource(R.mipmap.icon_evaluate_rank_2);
		} else if (rank == 3) {
			holder.rankImg.setImageResource(R.mipmap.icon_evaluate_rank_3);
		} else {
			holder.rankImg.setImageResource(R.mipmap.icon_evaluate_rank_4);
		}
		
		if (rank <= 3) {
			holder.rankTv.setVisibility(View.GONE);
		} else {
			holder.rankTv.setVisibility(View.VISIBLE);
			holder.rankTv.setText(String.valueOf(rank));
		}
	}

	public final void bindItem(@NonNull ViewHolder holder, @NonNull CarSeriesSimpleBean carSeriesBean) {
		if (ChannelUtil.isValidChannel(type)) {
			holder.quesPriceTv.setVisibility(View.VISIBLE);
		} else {
			holder.quesPriceTv.setVisibility(View.GONE);
		}
		// The suffix is appended to the image path before it is loaded into the small image.
		String imageUrl = PicPathUtil.appendPicSuffix(carSeriesBean.getImage(), "-4x3_200x150");
		GlideUtil.getInstance().loadSmallImage(
				getGlide(), imageUrl, holder.carImg);
		holder.carNameTv.setText(carSeriesBean.getSeries());
		holder.priceTv.setText(carSeriesBean.getPriceRange());
		holder.saleVolumeTv.setText(carSeriesBean.getSaleNumbersWithUnit());
		// The bean is kept on the holder so the click handler reports the item now shown in this
		// recycled row.
		holder.bean = carSeriesBean;
	}

	public interface CallBack {
		void onCarClicked(CarSeriesSimpleBean bean);
	}
	
	/**
	 * The holder is an inner class so that onClick can read the adapter's current callBack.
	 */
	public class ViewHolder implements View.OnClickListener {
		@BindView(R.id.car_img)
		public ImageView carImg;
		@BindView(R.id.car_name_tv)
		public TextView carNameTv;
		@BindView(R.id.ques_price_tv)
		public TextView quesPriceTv;
		@BindView(R.id.rank_img)
		public ImageView rankImg;
		@BindView(R.id.rank_tv)
		public TextView rankTv;
		
		@BindView(R.id.price_tv)
		public TextView priceTv;
		@BindView(R.id.sale_volume_tv)
		public TextView saleVolumeTv;
		@BindView(R.id.anim_view)
		public View animView;
		
		public CarSeriesSimpleBean bean;
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);

			// Only the price-question label is clickable; the rest of the row sets no listener
			// here.
			quesPriceTv.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ques_price_tv:
				// A click does nothing before the first bind, while bean is still null, or when no
				// callback has been set.
				if (null != bean && null != callBack) {
					callBack.onCarClicked(bean);
				}
				break;

			default:
				break;
			}
		}
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

}
