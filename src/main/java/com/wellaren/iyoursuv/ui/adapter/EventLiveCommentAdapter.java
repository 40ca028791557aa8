/*
 * Renders a live event comment list, one row per comment, showing the author's name, level,
 * achievement title, certification name and the comment text. onBindViewHolder fills each row from
 * the comment's user. The text is set only after layout, because its first line is indented by the
 * measured width of the row's name area. Comments by the signed-in user get a different text
 * colour from everyone else's.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.EventLiveCommentListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.library.utils.value.LocalTextUtil;

public class EventLiveCommentAdapter extends RecyclerViewAdapter<
        EventLiveCommentListResult.EventLiveCommentBean, EventLiveCommentAdapter.EventLiveCommentViewHolder> {

    public FragmentActivity activity;

    public EventLiveCommentAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public EventLiveCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_live_comment,
                parent, false);
        return new EventLiveCommentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EventLiveCommentViewHolder holder, int position) {
        try {
            final EventLiveCommentListResult.EventLiveCommentBean comment = getItem(position);
            // Rows whose comment or user is null are left unchanged, so a recycled holder keeps
            // the previous row's content.
            if (null != comment && null != comment.getUser()) {
                holder.mNameTv.setText(comment.getUser().getNickname() + "：");
                // The listener is added on every bind and removes itself on the first pre-draw,
                // when the name area already has its measured width; a view that has not been laid
                // out yet reports a width of zero.
                holder.mContentMarginLayout.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The first-line indent is the name area's width plus 10 pixels.
                                // For a name area 120 px wide, line one starts at 130 px and the
                                // following lines start at 0.
                                SpannableString ss = new SpannableString(comment.getContent());
                                //第一行左边预留 mContentMarginLayout 的宽度, 后续行不缩进
                                ss.setSpan(new LeadingMarginSpan.Standard(holder.mContentMarginLayout.getWidth() + 10, 0), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                holder.mContentTv.setText(ss);
                                holder.mContentMarginLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                // Returning false cancels this draw pass, so the frame is drawn
                                // again with the new text.
                                return false;
                            }
                        });
                // The author's uid is compared with the signed-in uid from the app context to
                // choose the text colour.
                if (comment.getUser().getUid().equals(ObroNoContext.getInstance().getUid())) {
                    holder.mContentTv.setTextColor(activity.getResources().getColor(R.color.color_c1));
                } else {
                    holder.mContentTv.setTextColor(activity.getResources().getColor(R.color.color_g1));
                }
                holder.mLvTv.setText(String.valueOf("LV." + comment.getUser().getLevel()));
                // The level badge is selected only for levels above zero, so level 0 shows as LV.0
                // unselected.
                holder.mLvTv.setSelected(comment.getUser().getLevel() > 0);

                // The achievement and certification labels are each shown only when their text is
                // non-empty and hidden otherwise, so recycled rows do not keep old labels.
                if (LocalTextUtil.isNotEmpty(comment.getUser().getAchievementTitle())) {
                    holder.mAchievementTv.setVisibility(View.VISIBLE);
                    holder.mAchievementTv.setText(comment.getUser().getAchievementTitle());
                } else {
                    holder.mAchievementTv.setVisibility(View.GONE);
                }
                if (LocalTextUtil.isNotEmpty(comment.getUser().getCertName())) {
                    holder.mCarTv.setVisibility(View.VISIBLE);
                    holder.mCarTv.setText(comment.getUser().getCertName());
                } else {
                    holder.mCarTv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Static, so it holds no adapter reference; its fields are filled by the ButterKnife binding
     * in the constructor.
     */
    public static class EventLiveCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lv_tv)
        public TextView mLvTv;
        @BindView(R.id.car_tv)
        public TextView mCarTv;
        @BindView(R.id.achievement_tv)
        public TextView mAchievementTv;
        @BindView(R.id.content_margin_layout)
        public LinearLayout mContentMarginLayout;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.content_tv)
        public TextView mContentTv;

        public EventLiveCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
