/*
 * Shows toolbar entries as a list of icon-and-title rows and turns a tap on a row into an ad
 * redirect. onBindViewHolder stores each NewsToolBarBean on its holder, tags the row's root view
 * with tracking JSON from buildTrackJson and loads the icon. The holder's click listener then
 * hands its stored bean to openAd, which wraps pageType in a StatArgsBean for GlobalAdUtil.
 * pageType is whatever setPageType stored last, read at click time.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import java.util.HashMap;
import java.util.Map;

public class NewsToolBarAdapter extends RecyclerBaseAdapter<NewsToolBarBean, NewsToolBarAdapter.ViewHolder> {
    public FragmentActivity activity;
    public String pageType;

    public NewsToolBarAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_tool_bar_adapter, viewGroup, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        NewsToolBarBean bean = getItem(i);
        // The bean is stored before the null check so a recycled holder never keeps a previous
        // row's bean; with a null item, a tap reaches openAd and does nothing there.
        viewHolder.bean = bean;
        if (null == bean) {
            return;
        }
        DataViewTracker.INSTANCE.setViewArgs(viewHolder.parentLayout, buildTrackJson(bean));
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), bean.getIcon(), viewHolder.iconImg);
        viewHolder.nameTv.setText(bean.getTitle());
    }

    /**
     * Non-static so onClick can call the enclosing adapter's openAd.
     */
    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.parent_layout)
        public View parentLayout;
        @BindView(R.id.icon_img)
        public ImageView iconImg;
        @BindView(R.id.name_tv)
        public TextView nameTv;

        public NewsToolBarBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            parentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.parent_layout:
                    openAd(bean, getAdapterPosition());
                    break;
            }
        }
    }

    public final String buildTrackJson(NewsToolBarBean bean) {
        Map<String, Object> map = new HashMap<>();
        if (null != bean) {
            // A null id is written as 0; for example, id 12 and gid g7 give the map toolbar_id=12,
            // gid=g7, while a null bean gives an empty map.
            map.put("toolbar_id", bean.getId() != null ? bean.getId().intValue() : 0);
            map.put("gid", bean.getGid());
        }
        return JsonUtil.objectToJson(map);
    }

    /**
     * 广告跳转处理
     */
    public final void openAd(NewsToolBarBean bean, int position) {
        // A fresh StatArgsBean is built on each tap, so every redirect carries the pageType
        // current at that moment.
        if (null == bean) {
            return;
        }
        StatArgsBean statArgs = new StatArgsBean();
        statArgs.setPageType(pageType);
        GlobalAdUtil.handleAdRedirect(activity, bean.genAdBean(), statArgs);
    }
}
