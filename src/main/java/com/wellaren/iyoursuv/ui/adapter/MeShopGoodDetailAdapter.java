/*
 * Backs a list of shop goods with a list of beans. getView inflates a row only when there is no
 * recycled view, sizes its image, keeps a ViewHolder in the view's tag and fills the fields on
 * every call. A click on a row goes through GoodsDetailListener back to goGoodsDetail, which
 * starts the detail activity with the goods id. updateList replaces the data and addToList appends
 * to it, and both refresh the view. The constructor stores the given list without copying it and
 * later clears and appends to it, so it must be non-null and mutable.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.wellaren.iyoursuv.model.bean.GoodsBaseInfoBean;
import com.wellaren.iyoursuv.ui.activity.MeShopGoodsDetailActivity;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class MeShopGoodDetailAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private List<GoodsBaseInfoBean> mGoodsBaseInfoBeanList;

	public MeShopGoodDetailAdapter(Context context, List<GoodsBaseInfoBean> goodsBaseInfoBeanList) {
		mContext = context;
		mGoodsBaseInfoBeanList = goodsBaseInfoBeanList;
		mLayoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Reached from GoodsDetailListener when a row is clicked; the id travels under the extra key
	 * "goods_id".
	 */
	final void goGoodsDetail(int goodsId) {
		Intent intent = new Intent(mContext, MeShopGoodsDetailActivity.class);
		intent.putExtra("goods_id", goodsId);
		mContext.startActivity(intent);
	}

	/**
	 * Resolves the badge path the same way as showImg, but displays it without showImg's third
	 * argument.
	 */
	private void showHotImg(ImageView imageView, String url) {
		String urlFather = FilePathUtil.getIconWithServerPath(url);
		Imager.getInstance().displayImage(imageView, urlFather);
	}

	private void showImg(ImageView imageView, String url) {
		String urlFather = FilePathUtil.getIconWithServerPath(url);
		Imager.getInstance().displayImage(imageView,urlFather,2130903229);
	}

	/**
	 * 上拉加载时使用，在原有list基础上增加新数据
	 */
	public void addToList(List<GoodsBaseInfoBean> goodsBaseInfoBeanList) {
		// A null page is ignored and nothing is refreshed; an empty page appends nothing but still
		// notifies.
		if (goodsBaseInfoBeanList != null) {
			mGoodsBaseInfoBeanList.addAll(goodsBaseInfoBeanList);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mGoodsBaseInfoBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return mGoodsBaseInfoBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever updateList or addToList shifts the items.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A recycled row already has its holder and sized image in the tag, so inflating and
		// sizing happen once per new row.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(2130968639, null);
			holder = new ViewHolder(this, convertView);

			// Two items per row; the image keeps a 327:308 ratio
			int width = (ScreenUtil.getScreenWidth(mContext) - 96) / 2;
			// For a 1080-pixel screen: width (1080 - 96) / 2 = 492, height 492 * 308 / 327 = 463
			// after integer division.
			int height = width * 308 / 327;
			ViewGroup.LayoutParams par = holder.goodsShow.getLayoutParams();
			par.width = width;
			par.height = height;
			holder.goodsShow.setLayoutParams(par);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final GoodsBaseInfoBean goodsBaseInfo = mGoodsBaseInfoBeanList.get(position);

		// A null entry leaves the row showing whatever the recycled view held before.
		if (goodsBaseInfo != null) {
			// A fresh listener on each bind makes a recycled row open the goods it now shows, not
			// the earlier one.
			holder.goodsLayout.setOnClickListener(new GoodsDetailListener(this, goodsBaseInfo.getId()));
			showImg(holder.goodsShow, goodsBaseInfo.getPic());
			// Only a value of 1 shows the badge; any other value sets GONE, so the badge takes no
			// space.
			if (goodsBaseInfo.getHasScript() == 1) {
				holder.hotGoods.setVisibility(View.VISIBLE);
				showHotImg(holder.hotGoods, goodsBaseInfo.getScript());
			} else {
				holder.hotGoods.setVisibility(View.GONE);
			}
			String title = goodsBaseInfo.getTitle();
			// A null title or name keeps the old text, which on a recycled row belongs to the
			// earlier item.
			if (title != null) {
				holder.goodsName.setText(title);
			}
			String name = goodsBaseInfo.getName();
			if (name != null) {
				holder.goodsDesc.setText(name);
			}

			int needAssets = goodsBaseInfo.getNeedAssets();
			// String concatenation turns the int into text, so 0 shows as "0".
			holder.goodsPrice.setText("" + needAssets);
		}

		return convertView;
	}

	public void updateList(List<GoodsBaseInfoBean> goodsBaseInfoBeanList) {
		// The list is emptied and refilled in place, so the list passed to the constructor changes
		// too; null is ignored.
		if (goodsBaseInfoBeanList != null) {
			mGoodsBaseInfoBeanList.clear();
			mGoodsBaseInfoBeanList.addAll(goodsBaseInfoBeanList);
			notifyDataSetChanged();
		}
	}
}
