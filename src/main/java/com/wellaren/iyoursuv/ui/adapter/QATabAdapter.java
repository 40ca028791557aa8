/*
 * Shows question-and-answer items in a RecyclerView, one row per QADetailBean, and reports
 * statistics for them. onCreateViewHolder inflates the row, and the inner ViewHolder binds its
 * views, sets up a horizontal tag list and routes clicks. onBindViewHolder fills the row through
 * bindQuestion, which sizes and loads the image through loadQaImage. Row and avatar clicks go to
 * the callBack from the base adapter, and row clicks also go to the statistics path. Statistics
 * calls share one lazily built parameter map and send nothing until setCarSeriesId has stored a
 * positive id.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.model.bean.QAQuestionBean;
import com.wellaren.iyoursuv.model.bean.QAThemeTagBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerItemDecorationConst;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.Map;

public class QATabAdapter extends QATabBaseAdapter<QADetailBean, QATabAdapter.ViewHolder> {

    public FragmentActivity activity;
    public String currentUid;
    /**
     * Copied into every statistics map as sub_type. It is null if setSubType was never called.
     */
    public String subType;
    /**
     * Statistics are sent only when this is above zero. It stays 0 until setCarSeriesId is called.
     */
    public int carSeriesId;
    /**
     * Reused across every report call and built on first use by buildStatsParams.
     */
    public Map<String, String> statsParams;
    /**
     * Pixel sizes for the question image, derived from screen width in the constructor.
     * longImgSize is the longer side of a non-square image, and shortImgSize is the shorter side
     * or both sides of a square one.
     */
    public int shortImgSize;
    public int longImgSize;

    public QATabAdapter(FragmentActivity activity){
        this.activity = activity;
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // Scales a 375-wide design to the real screen, multiplying before dividing so integer
        // division drops only the final fraction. For a 1080 px screen this gives 1080*229/375 =
        // 659 and 1080*171/375 = 492.
        this.longImgSize = screenWidth * 229 / 375;
        this.shortImgSize = screenWidth * 171 / 375;
        // Read once here, so the auditing hint in bindQuestion compares against the user id held
        // at construction time.
        currentUid = ObroNoContext.getInstance().getUid();
    }

    public static FragmentActivity getActivity(QATabAdapter adapter) {
        return adapter.activity;
    }

    public final void reportItemClick(QADetailBean item) {
        // Without a positive car series id nothing is reported.
        if (carSeriesId <= 0) {
            return;
        }
        // The shared parameter map is serialized to JSON and sent with the activity's class name.
        IYourStatsUtil.reportViewShowWithArgs("12199", activity.getClass().getName(), JsonUtil.objectToJson(buildStatsParams(item)));
    }

    public final void reportItemExpose(QADetailBean item) {
        if (carSeriesId <= 0) {
            return;
        }
        IYourStatsUtil.reportViewTapWithArgs("12198", activity.getClass().getName(), JsonUtil.objectToJson(buildStatsParams(item)));
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the row to parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.qa_tab_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QADetailBean questionBean = getItem(position);
        // Reports on each bind, before the null check, so a null item also produces a report.
        reportItemClick(questionBean);
        if (questionBean == null) {
            return;
        }

        bindQuestion(holder, questionBean);
    }

    /**
     * Items arrive here as QAQuestionBean. Most views are set on both branches, shown or hidden,
     * text or empty, because holders are recycled and would otherwise keep an earlier row's state.
     */
    public final void bindQuestion(@NonNull ViewHolder holder, QAQuestionBean bean) {
        if (bean == null) {
            return;
        }
        // Tags the row root with the question id for the view tracker.
        DataViewTracker.INSTANCE.setViewData(holder.mQAItemLayout, DataTrackerUtil.createLongMap("question_id", bean.getId()));
        // The invite marker needs both conditions: the current user was invited, and the question
        // is not yet accepted.
        if (bean.isInvitedMyself() && bean.isStatusNotAccepted()) {
            holder.mInviteImg.setVisibility(View.VISIBLE); // 邀请标签
        } else {
            holder.mInviteImg.setVisibility(View.GONE); // 邀请标签
        }
        String qUid = bean.getUser() == null? null : bean.getUser().getUid(); // 问题创始人ID
        // The auditing hint shows only to the question's author and only while auditing. A null
        // currentUid skips it, and a null owner id never equals a real uid.
        if (currentUid != null && currentUid.equals(qUid) && bean.isAuditing()) {
            holder.mAuditingTipsTv.setVisibility(View.VISIBLE); // 审核中
        } else {
            holder.mAuditingTipsTv.setVisibility(View.GONE); // 审核中
        }
        if (bean.getUser() != null) {
            holder.mPortraitView
                .loadPortraitThumb(getGlideRequests(), bean.getUser().getIcon());
            holder.mNicknameTv.setText(bean.getUser().getNickname());
        } else {
            holder.mNicknameTv.setText("");
        }
        // createtime is parsed into milliseconds and shown as relative time after a fixed prefix.
        long createTime = TimeUtil.parseToMillis(bean.getCreatetime());
        holder.mTimeTv
                .setText("发布·" + TimeUtil.getTimeAgo(createTime)); // 发布的时间
        // status   1-结束  2-废弃  其他-默认状态
        if (bean.getStatus() == 2) {
            holder.mStatusImg.setVisibility(View.VISIBLE);
            holder.mStatusImg
                    .setImageResource(R.mipmap.icon_questions_lost_efficacy); // 失效
        } else if (bean.getStatus() == 1) {
            holder.mStatusImg.setVisibility(View.VISIBLE);
            holder.mStatusImg.setImageResource(R.mipmap.icon_questions_resolved); // 已解决
        } else {
            holder.mStatusImg.setVisibility(View.GONE);
        }
        // 赏金
        holder.mRewardLayout.setSelected(true);
        // Together with the line above, this resets both reward states to their defaults, since a
        // recycled holder may carry the false values set below for an earlier row.
        holder.mRewardCountTv.setEnabled(true);
        // An invalid question clears the layout's selected state. Otherwise an official reward,
        // award type 1, disables only the count text and leaves the layout selected.
        if (bean.isStatusInvalid()) { // 问题失效后不高亮
            holder.mRewardLayout.setSelected(false);
        } else if (bean.getAwardtType() == 1){ // 官方悬赏
            holder.mRewardCountTv.setEnabled(false);
        }
        // The reward block appears only for a positive cash amount. Award type 1 picks the
        // official icon and label, and any other type picks the red packet ones. In both cases
        // string concatenation turns the cash into the count text.
        if (bean.getCash() > 0) {
            holder.mRewardLayout.setVisibility(View.VISIBLE);
            if (bean.getAwardtType() == 1){
                holder.rewardIcon.setImageResource(R.drawable.icon_officia_questions_red_selector);
                holder.mRewardTv
                    .setText("官方悬赏");
                holder.mRewardCountTv
                    .setText("" + bean.getCash()); // 数字
            }else {
                holder.rewardIcon.setImageResource(R.drawable.icon_questions_red_packet_selector);
                holder.mRewardTv.setText("悬赏");
                holder.mRewardCountTv
                    .setText("" + bean.getCash());
            }

        } else {
            holder.mRewardLayout.setVisibility(View.GONE);
        }
        holder.mQaContentTv.setText(bean.getContent()); // 问题内容
        // Only the first image in the list is displayed.
        if (IYourSuvUtil.isListEmpty(bean.getImages())) {
            holder.mQaImg.setVisibility(View.GONE);
        } else {
            holder.mQaImg.setVisibility(View.VISIBLE);
            Images images = bean.getImages().get(0);
            if (images != null) {
                loadQaImage(holder, images.getWidth(), images.getHeight(), images.getImage());
            }
        }

        // 标签 + 相关车系
        holder.tagAdapter.getItems().clear();
        // The tag list, cleared just above, is rebuilt from topic names followed by non-empty car
        // series names. The inner adapter is then told to redraw.
        if (IYourSuvUtil.isListNotEmpty(bean.getQuestionTopics())) {
            for (QAThemeTagBean tag : bean.getQuestionTopics()) {
                holder.tagAdapter.getItems().add(tag.getName());
            }
        }
        if (IYourSuvUtil.isListNotEmpty(bean.getCarSeriesList())) {
            for (NewsRefCarSeriesBean item : bean.getCarSeriesList()) {
                if (item != null && LocalTextUtil.isNotEmpty(item.getCarSeriesName())) {
                    holder.tagAdapter.getItems().add(item.getCarSeriesName());
                }
            }
        }
        holder.tagAdapter.notifyDataSetChanged();

        // 总数对应的Tv
        holder.mTotalAnswerTv.setSelected(bean.getAnswerCount() > 0);
        // With 3 answers, the view is selected and its text carries the count 3. A count of zero
        // or less shows the no-answer text, unselected.
        if (bean.getAnswerCount() > 0) {
            holder.mTotalAnswerTv.setText("共" + bean.getAnswerCount() + "个回答");
        } else {
            holder.mTotalAnswerTv.setText("暂无回答");
        }

        // 采纳的回复
        holder.mALayout.setVisibility(View.GONE);
        // The answer block, hidden just above, stays hidden when there is no accepted answer, and
        // binding ends here.
        if (bean.getAnswer() == null) {
            return;
        }
        holder.mALayout.setVisibility(View.VISIBLE);
        if (bean.getAnswer().getUser() != null) {
            holder.mANicknameTv.setText("采纳·" + bean.getAnswer().getUser().getNickname());
        }
        // Builds styled text from the answer content and an icon resource. The answer image view
        // is always hidden in this path.
        SpannableStringBuilder ssb = TextUtil.getIconText(activity,bean.getAnswer().getContent(),R.mipmap.icon__questions_answers_blue);
        holder.mAContentTv.setText(ssb); // 回复的内容
        holder.mAImg.setVisibility(View.GONE);
    }

    /**
     * Sizes the image view by aspect ratio and loads a matching thumbnail, passing 4 as the
     * rounding value. A ratio above 1.1 uses long by short, one below 0.9 uses short by long, and
     * anything between gets a square of shortImgSize. For an 800x600 image the ratio is about
     * 1.33, so on a 1080 px screen the view becomes 659x492 with the 4x3 thumbnail. A zero height
     * makes the float ratio infinite, which counts as landscape, or NaN if width is also zero; NaN
     * fails both tests and falls to square.
     */
    public final void loadQaImage(@NonNull ViewHolder holder, int width, int height, String url) {
        // 按宽高比自适应布局
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mQaImg.getLayoutParams();
        float ratio = ((float)width)/height;
        String thumbUrl;
        if (ratio > 1.1) {
            layoutParams.width = this.longImgSize;
            layoutParams.height = this.shortImgSize;
            thumbUrl = PicPathUtil.getThumbPath(url,"-4x3_400x300", false); // 横向
        } else if (ratio < 0.9) {
            layoutParams.width = this.shortImgSize;
            layoutParams.height = this.longImgSize;
            thumbUrl = PicPathUtil.getThumbPath(url,"-3x4_360x480", false); // 纵向
        } else {
            layoutParams.width = layoutParams.height = this.shortImgSize;
            thumbUrl = PicPathUtil.getThumbPath(url,"-1x1_400x400", false); // 方形
        }
        holder.mQaImg.setLayoutParams(layoutParams);
        GlideUtil.getInstance()
                .loadCroppedRoundImage(getGlideRequests(), thumbUrl , holder.mQaImg, 4);
    }

    /**
     * Returns the same map each time. car_series_id is fixed when the map is first built. sub_type
     * and content_type are overwritten on every call, and gid only when the item is non-null.
     */
    public final Map<String, String> buildStatsParams(QADetailBean item) {
        if (statsParams == null) {
            statsParams = DataTrackerUtil.createLongMap("car_series_id", carSeriesId);
        }
        statsParams.put("sub_type", subType);
        if (item != null) {
            statsParams.put("gid", item.getGid());
        }
        statsParams.put("content_type", "问答");
        return statsParams;
    }

    /**
     * An inner class, so it can reach the adapter's activity, callBack and getItem.
     */
    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.question_item_layout)
        public ViewGroup mQAItemLayout;
        @BindView(R.id.invite_img)
        public ImageView mInviteImg; // 被邀请
        @BindView(R.id.auditing_tips_tv)
        public TextView mAuditingTipsTv; // 审核中
        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView; // 头像
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv; // 昵称
        @BindView(R.id.time_tv)
        public TextView mTimeTv; // 时间
        @BindView(R.id.status_img)
        public ImageView mStatusImg; // 状态

        @BindView(R.id.reward_img)
        public ImageView rewardIcon;// 红包和官方悬赏的不同图标

        @BindView(R.id.reward_tv)
        public TextView mRewardTv; // 悬赏

        @BindView(R.id.reward_count_tv)
        public TextView mRewardCountTv; // 悬赏金额

        @BindView(R.id.reward_unit_tv)
        public TextView mRewardUnitTv; // 悬赏单位

        @BindView(R.id.reward_layout)
        public LinearLayout mRewardLayout; // 悬赏布局


        @BindView(R.id.qa_content_tv)
        public TextView mQaContentTv; // 问题内容

        @BindView(R.id.qa_img)
        public ImageView mQaImg; // 图片

        @BindView(R.id.qa_label_recycler_view)
        public RecyclerView mTagRV; // 标签RV

        @BindView(R.id.a_layout)
        public ViewGroup mALayout; // 回复的布局
        @BindView(R.id.a_nickname_tv)
        public TextView mANicknameTv; // 昵称
        @BindView(R.id.a_img)
        public ImageView mAImg; // 回复的图片
        @BindView(R.id.a_content_tv)
        public TextView mAContentTv; // 回复的内容

        @BindView(R.id.total_a_tv)
        public TextView mTotalAnswerTv; // 回复的总数


        @BindView(R.id.bottom_bar_layout)
        public ViewGroup mBottomBarLayout;

        /**
         * Created once per holder and refilled by bindQuestion on every bind.
         */
        public QATagAdapter tagAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must run first, because the listeners and setup below use the bound fields.
            ButterKnife.bind(this, itemView);
            // The holder itself handles clicks on the avatar, the whole row and the image.
            mPortraitView.setOnClickListener(this);
            mQAItemLayout.setOnClickListener(this);
            mQaImg.setOnClickListener(this);
            // The tag list gets 6dp horizontal spacing and a horizontal linear layout.
            int spacing = QATabAdapter.this.activity.getResources()
                    .getDimensionPixelSize(R.dimen.dimen_6dp);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(
                    QATabAdapter.this.activity);
            builder.setSpacing(spacing);
            builder.setOrientation(RecyclerItemDecorationConst.MODE_HORIZONTAL);
            mTagRV.addItemDecoration(builder.build());
            mTagRV.setLayoutManager(
                    new LinearLayoutManager(QATabAdapter.this.activity, RecyclerView.HORIZONTAL, false));
            tagAdapter = new QATagAdapter();
            mTagRV.setAdapter(tagAdapter);

            // The custom font is optional. A null result keeps the default typeface.
            Typeface typeface = CommonUtil.loadGoboldFont(QATabAdapter.this.activity);
            if (typeface != null) {
                mRewardCountTv.setTypeface(typeface);
            }
        }

        @Override
        public void onClick(View view) {
            // Positions are offset by getHeaderCount() before use. A row click notifies callBack
            // and then reports the item through exposeItem. An avatar click only notifies
            // callBack.
            if (R.id.question_item_layout == view.getId()) { // 点击某个问答item
                if (callBack != null) {
                    callBack.onItemClick(getAdapterPosition() - getHeaderCount());
                }
                QADetailBean item = getItem(getAdapterPosition() - getHeaderCount());
                exposeItem(QATabAdapter.this, item);
                return;
            } else if(R.id.portrait_view == view.getId()) { // 点击头像
                if (callBack != null) {
                    callBack.onPortraitClick(getAdapterPosition() - getHeaderCount());
                }
                return;
            }
            // Remaining clicks need the bean, and a null item is ignored. Only the image click
            // acts: it opens the first image's URL when that entry exists.
            QAQuestionBean bean = getItem(getAdapterPosition() - getHeaderCount());
            if (bean == null) {
                return;
            }
            if (R.id.qa_img == view.getId()) {
                if (!IYourSuvUtil.isListEmpty(bean.getImages()) && bean.getImages().get(0) != null) {
                    NavigatorUtil.openImgShow(activity, bean.getImages().get(0).getImage());
                }
            }
        }
    }

    /**
     * Static route from the row click into reportItemExpose.
     */
    public static void exposeItem(QATabAdapter adapter, QADetailBean questionBean) {
        adapter.reportItemExpose(questionBean);
    }
}
