/*
 * Shows a list of NewsBean items, one row per item with an image and a title. Items are held and
 * looked up by the RecyclerViewAdapter base class through getItem. Binding a row loads its image
 * through the Glide helper, sets the title and attaches a listener that keeps that row's bean. A
 * click passes that bean to NewsUtil.dispatchNewsNavigation with the stored context.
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
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.image.GlideUtil;

public class SignInRecommendAdapter extends RecyclerViewAdapter<NewsBean, SignInRecommendAdapter.SignInRecommendViewHolder> {
    /**
     * Used for loading images and for navigation; inflation uses the parent's context instead.
     */
    private Context mContext;

    public SignInRecommendAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public SignInRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_in_recommend_news_item, parent, false);
        return new SignInRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SignInRecommendViewHolder holder, int position) {
        NewsBean bean = getItem(position);
        // A null item returns before any view is touched, so the reused holder keeps the image,
        // title and listener it had before.
        if (bean == null) {
            return;
        }
        // The same mipmap is passed for both trailing resource arguments.
        GlideUtil.getInstance().loadCroppedRoundImage(
                mContext, bean.getImage(), holder.recommendNewsPic,
                10, R.mipmap.small_image_bg, R.mipmap.small_image_bg);
        holder.recyclerNewsTitleTv.setText(bean.getTitle());
        // A new listener is made on each bind, so a click always uses the bean that was bound to
        // this row most recently.
        holder.itemView.setOnClickListener(new NewsBeanClickListener(bean));
    }

    /**
     * An inner, non-static class, so that onClick can reach the adapter's mContext.
     */
    class NewsBeanClickListener implements View.OnClickListener {

        private NewsBean mNewsBean;

        NewsBeanClickListener(NewsBean newsBean) {
            this.mNewsBean = newsBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            NewsUtil.dispatchNewsNavigation(mContext, mNewsBean, null);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Static and public so that its view binding class can refer to it from outside the adapter.
     */
    public static class SignInRecommendViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recommend_news_pic)
        ImageView recommendNewsPic;
        @BindView(R.id.recycler_news_title_tv)
        TextView recyclerNewsTitleTv;
        public SignInRecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
