/*
 * RecyclerView adapter that lists the tags chosen for a new discussion, each as a name with a
 * cancel icon. Rows come from the base adapter's items; the ChooseTagView decides which tag cannot
 * be removed and receives the position when a cancel icon is tapped.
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
import com.wellaren.iyoursuv.ui.activity.DiscussAddChoseActivity;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.dialog.choosetag.ChooseTagView;

public class DiscussAddChoseTagAdapter extends RecyclerViewAdapter<DiscussAddChoseActivity.ChoseTagBean,
        DiscussAddChoseTagAdapter.ViewHolder>{

    private Context mContext;
    private ChooseTagView mChooseTagView;

    public DiscussAddChoseTagAdapter(Context context, ChooseTagView chooseTagView) {
        mContext = context;
        mChooseTagView = chooseTagView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the view itself while layout
        // params still come from the parent.
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discuss_add_chose_tag, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mChoseTagNameTv.setText(getItem(position).getmTagName());
        //选中默认标签列表的标签
        if (mChooseTagView.getPostTagIdFrom() == getItem(position).getmPostTagId()) {
            holder.mChoseTagCancelBtn.setVisibility(View.GONE);
        }else {
            holder.mChoseTagCancelBtn.setVisibility(View.VISIBLE);
            // The listener captures the position from this bind call, and a new listener replaces
            // the old one each time a row is rebound with a removable tag.
            holder.mChoseTagCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mChooseTagView.onChoseTagClearBtnClick(position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chose_tag_name_tv)
        TextView mChoseTagNameTv;
        @BindView(R.id.chose_tag_cancel_btn)
        ImageView mChoseTagCancelBtn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
