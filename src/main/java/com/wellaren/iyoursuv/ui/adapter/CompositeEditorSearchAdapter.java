/*
 * Shows editor and media search results in a RecyclerView, one row per EditorMcnsBean from the
 * base adapter. onBindViewHolder sets the name with the search keywords highlighted in color_c1,
 * an optional label, the intro text and the cropped avatar. It then attaches a tap handler that
 * opens a detail screen chosen by the bean's type. activity and keywords must be set before any
 * row binds.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.EditorMcnListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class CompositeEditorSearchAdapter
        extends RecyclerBaseAdapter<EditorMcnListResult.EditorMcnsBean,
                                    CompositeEditorSearchAdapter.ViewHolder> {

    public FragmentActivity activity;
    public List<String> keywords;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final EditorMcnListResult.EditorMcnsBean bean = getItem(position);
        if (bean == null) {
            return;
        }

        // TextUtil.highlightKeywords gets the whole keyword list and returns the text to show. The
        // highlight color is read from activity's resources, so activity must be set.
        CharSequence name = TextUtil.highlightKeywords(bean.getName(), keywords, activity.getResources().getColor(R.color.color_c1));
        holder.mNameTv.setText(name);

        // 标签
        if (LocalTextUtil.isNotEmpty(bean.getLabel())) {
            holder.mTagTv.setVisibility(View.VISIBLE);
            holder.mTagTv.setText(bean.getLabel());
        } else {
            // Hiding the tag is needed because holders are reused, and an earlier bean may have
            // had a label.
            holder.mTagTv.setVisibility(View.GONE);
        }

        holder.mBriefTv.setText(bean.getIntro());

        GlideUtil.getInstance().loadImageCropped(getGlideRequests(), PicPathUtil.getResizedPath(bean.getIcon(),
                "-1x1_100x100"), holder.mHeadImg);

        // The handler captures this row's bean. Type 1 opens the editor detail and type 2 opens
        // the news media page, both with targetId; any other type does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑 或者 媒体 详情跳转
                if(bean.getType() == 1){
                    NavigatorUtil.openEditorDetail(activity,bean.getTargetId());
                }else if(bean.getType() == 2){
                    NavigatorUtil.openNewsMedia(activity,bean.getTargetId());
                }

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.editor_mcn_search_item, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_img)
        public ImageView mHeadImg;

        @BindView(R.id.name_tv)
        public TextView mNameTv;

        @BindView(R.id.tag_tv)
        public TextView mTagTv;

        @BindView(R.id.brief_tv)
        public TextView mBriefTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }




}
