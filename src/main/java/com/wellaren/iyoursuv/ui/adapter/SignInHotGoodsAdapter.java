/*
 * Shows hot goods as RecyclerView rows with an image and a name, and forwards a tapped row's
 * position to the SignInView given at construction. Rows come from the RecyclerViewAdapter base
 * through getItem; a null item leaves its row unbound.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.SigninHotGoodsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.view.SignInView;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class SignInHotGoodsAdapter extends RecyclerViewAdapter<SigninHotGoodsBean, SignInHotGoodsAdapter.SignInHotGoodsViewHolder>{

	private Context mContext;
	/**
	 * Receives onHotGoodsItemClick with the row position and is called without a null check on
	 * each tap.
	 */
	private SignInView mSignInView;
	
	public SignInHotGoodsAdapter(Context context, SignInView signInView){
		mContext = context;
		mSignInView = signInView;
	}
	
	@Override
	public SignInHotGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_in_hot_goods_item, parent, false);
		return new SignInHotGoodsViewHolder(view);
	}

	@Override
	public void onBindViewHolder(SignInHotGoodsViewHolder holder, final int position) {
		SigninHotGoodsBean hotGoods = getItem(position);
		if(hotGoods != null){
            // Uses getShowImg when it is non-empty and falls back to getThumbnail otherwise, then
            // passes 10 and small_image_bg twice to the cropped round loader.
            GlideUtil.getInstance().loadCroppedRoundImage(mContext, LocalTextUtil.isNotEmpty(hotGoods.getShowImg()) ? hotGoods.getShowImg() : hotGoods.getThumbnail(), holder.goodsImg, 10,R.mipmap.small_image_bg,R.mipmap.small_image_bg);
			holder.goodsNameTv.setText(hotGoods.getName());
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					// Only the position captured when the row was bound is passed on, not the
					// bean.
					mSignInView.onHotGoodsItemClick(position);
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}
	}
	
	/**
	 * ButterKnife.bind fills goodsImg and goodsNameTv through the generated binding class.
	 */
	public static class SignInHotGoodsViewHolder extends RecyclerView.ViewHolder{
		@BindView(R.id.goods_img)
		ImageView goodsImg;
		@BindView(R.id.goods_name_tv)
		TextView goodsNameTv;
		
		public SignInHotGoodsViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
