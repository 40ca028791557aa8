/*
 * Lists cars of the same level, each with an image, name, formatted guide price and a compare
 * button. getView recycles row views through a static ViewHolder and passes each item to bindItem.
 * bindItem builds the price text from the bean's minimum and maximum and fills a string resource
 * that is rendered as HTML. A tap on compare reports that row's bean through OnClicksListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSameLevelPKBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class CarSameLevelPKAdapter extends IYourSuvBaseAdapter<CarSameLevelPKBean> {
	
	public FragmentActivity activity;
	public OnClicksListener listener;
	
	public CarSameLevelPKAdapter(FragmentActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * A static holder works here because it needs no access to the adapter.
	 */
	public static class ViewHolder {
		@BindView(R.id.car_img)
		public ImageView carImg;
		@BindView(R.id.car_name_tv)
		public TextView carNameTv;
		@BindView(R.id.price_tag_tv)
		public TextView priceTagTv;
		@BindView(R.id.compare_tv)
		public TextView compareTv;
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflating against the parent without attaching keeps the row's layout parameters, and
		// the holder is stored in the view's tag for reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.car_same_level_pk_adapter, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The item may be null; bindItem then shows no name, a null image path and the default
		// price text.
		CarSameLevelPKBean bean = getItem(position);
		bindItem(holder, bean);
		
		return convertView;
	}
	
	public final void bindItem(ViewHolder holder, final CarSameLevelPKBean bean) {
		String logoUrl = null;
		// This default stays when the bean is null or neither price is above 0.
		String physicsInfo = "暂无";
		String name = null;
		if (null != bean) {
			logoUrl = bean.getImage();
			name = bean.getSeries();
			// For example, a minimum of 10 and a maximum of 15 give 10-15 with the unit. With only
			// one price above 0, that one price is shown alone.
			if (bean.getMinPrice() > 0 && bean.getMaxPrice() > 0) {
				physicsInfo = bean.getMinPrice() + "-" + bean.getMaxPrice() + "万";
			} else if (bean.getMinPrice() > 0) {
				physicsInfo = bean.getMinPrice() + "万";
			} else if (bean.getMaxPrice() > 0) {
				physicsInfo = bean.getMaxPrice() + "万";
			}
		}
		GlideUtil.getInstance().loadSmallImage(
				getGlide(), logoUrl, holder.carImg);
		holder.carNameTv.setText(name);
		// The guide price resource is filled with the text built above and then parsed as HTML, so
		// markup in the resource shows as styling.
		String priceHtml = activity.getResources().getString(
				R.string.guide_price_html, physicsInfo);
		holder.priceTagTv.setText(Html.fromHtml(priceHtml));
		
		// A listener is set on each bind so a recycled row reports its current bean. The adapter's
		// listener is read at click time, so no callback is made until one is set.
		holder.compareTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != listener) {
					listener.onCompare(bean);
				}
			}
		});
		
	}
	
	public interface OnClicksListener {
		void onCompare(CarSameLevelPKBean bean);
	}

	public void setListener(OnClicksListener listener) {
		this.listener = listener;
	}

}
