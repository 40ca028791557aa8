/*
 * Shows one score column per compared car series, in a horizontally laid out comparison. Each bind
 * picks between a score panel and an empty-state panel by whether the series has a score bean. The
 * first position is styled differently from the rest. Only when a score exists does the "see more"
 * text open that series' score page through the stored activity. The activity is also used for
 * string resources and portrait loading.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSeriesPKScoreBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesPkBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.view.PortraitView;

public class CarSeriesPkScoreAdapter extends CarSeriesPkBaseAdapter<CarSeriesPkBean,
        CarSeriesPkScoreAdapter.ViewHolder> {

    /**
     * Used to resolve format strings, load portraits and start navigation, so it must outlive the
     * adapter's bindings.
     */
    public FragmentActivity activity;

    public CarSeriesPkScoreAdapter(FragmentActivity activity){
        this.activity = activity;
    }

    @NonNull
    @Override
    public CarSeriesPkScoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_pk_score_adapter, parent, false);
        // The activity is passed so the holder can load the custom font once at creation, not on
        // every bind.
        return new ViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A missing item leaves the recycled holder showing whatever it last bound.
        final CarSeriesPkBean item = getItem(position);
        if(item == null) {
            return;
        }

        // Position 0 gets the unselected state and the others the selected state, so the two text
        // styles can differ in the selector resources; e.g. position 0 → false, position 2 → true.
        holder.totalScoreTv.setSelected(position != 0);
        holder.seeMoreTv.setSelected(position != 0);
        // The divider is hidden only for the first column, since nothing sits before it.
        holder.gapLine.setVisibility(position != 0 ? View.VISIBLE : View.GONE);

        final CarSeriesPKScoreBean carSeriesPKScore = item.getCarSeriesCompareScore();
        holder.noLayout.setVisibility(carSeriesPKScore == null ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the score panel's space, so a column with no score
        // stays the same height as its neighbours.
        holder.scoreLayout.setVisibility(carSeriesPKScore == null ? View.INVISIBLE: View.VISIBLE);

        if(carSeriesPKScore != null) {
            bindScore(holder, carSeriesPKScore);
        }

        // A null listener is set on purpose when there is no score, so a recycled holder does not
        // keep a click handler from an earlier series.
        View.OnClickListener onClickListener = carSeriesPKScore == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigatorUtil.openCarScore(activity, item.getCarSeriesId(), item.getCarSeriesName());
            }
        };
        holder.seeMoreTv.setOnClickListener(onClickListener);
    }

    /**
     * Fills the score panel: average score as plain text, rank and reviewer count through
     * HTML-formatted string resources, then the top review's avatar, nickname and most-satisfied
     * text.
     */
    public final void bindScore(ViewHolder holder, @NonNull CarSeriesPKScoreBean carSeriesPKScore) {
        holder.totalScoreTv.setText(String.valueOf(carSeriesPKScore.getScoreAvg()));
        // The rank is formatted into the resource's placeholder and the result parsed as HTML, so
        // markup in the resource string, such as emphasis, is rendered.
        String rankStr = activity.getResources().getString(R.string.same_level_rank,
                String.valueOf(carSeriesPKScore.getRank()));
        holder.rankTv.setText(Html.fromHtml(rankStr));

        String commentUserNumStr = activity.getResources().getString(R.string.comment_user_num,
                String.valueOf(carSeriesPKScore.getScoreCount()));
        holder.commentNumTv.setText(Html.fromHtml(commentUserNumStr));

        holder.portraitImg.loadPortraitThumb(activity, carSeriesPKScore.getIcon());
        holder.nicknameTv.setText(carSeriesPKScore.getNickname());
        holder.commentTv.setText(carSeriesPKScore.getMostSatisfied());
    }

    /**
     * Static, so it reaches the activity only through the constructor argument.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.score_layout)
        public ViewGroup scoreLayout;
        @BindView(R.id.no_layout)
        public ViewGroup noLayout;
        @BindView(R.id.total_score_tv)
        public TextView totalScoreTv;
        @BindView(R.id.rank_tv)
        public TextView rankTv;
        @BindView(R.id.comment_num_tv)
        public TextView commentNumTv;
        @BindView(R.id.portrait_img)
        public PortraitView portraitImg;
        @BindView(R.id.nickname_tv)
        public TextView nicknameTv;
        @BindView(R.id.comment_tv)
        public TextView commentTv;
        @BindView(R.id.see_more_tv)
        public TextView seeMoreTv;
        @BindView(R.id.gap_line)
        public View gapLine;

        public ViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Typeface typeface = CommonUtil.loadGoboldFont(activity);
            // When the font cannot be loaded, the total score keeps the layout's default typeface.
            if(typeface != null) {
                totalScoreTv.setTypeface(typeface);
            }
        }
    }

}
