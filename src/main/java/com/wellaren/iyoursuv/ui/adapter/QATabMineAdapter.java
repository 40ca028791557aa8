/*
 * Turns a list of QADetailOfMineBean items into one shared row layout that shows either a question
 * or an answer. onBindViewHolder picks bindQuestion for type 1 and bindAnswer for type 2. Both
 * fill the same ViewHolder views and set the visibility of the status, reward, image, quote and
 * bottom-bar views themselves, because RecyclerView reuses a holder across rows of either kind.
 * Image box sizes and the current user's uid are computed once in the constructor; loadQaImage
 * applies the sizes, and the uid decides which rows show the auditing tip. Each holder owns a
 * nested QATagAdapter, which bindQuestion refills with topic and car-series names.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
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

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.QAAnswerBean;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.model.bean.QAQuestionBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerItemDecorationConst;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.PicPathUtil;

/**
 * 我的问答列表
 */
public class QATabMineAdapter extends QATabBaseAdapter<QADetailOfMineBean, QATabMineAdapter.ViewHolder> {

    /**
     * Serves as the context for resources, the font and the tag list layout in each ViewHolder,
     * and for the quote text icons. ViewHolder is an inner class, so it reads this field directly.
     */
    public FragmentActivity activity;
    /**
     * 横版图片宽度
     */
    public int wideImageSize;
    /**
     * 竖版图片宽度
     */
    public int narrowImageSize;
    /**
     * Read once at construction. bindQuestion and bindAnswer compare owners against this value,
     * and when it is null no row shows the auditing tip.
     */
    public String currentUid;

    /**
     * The sizes use integer math and truncate. For a screen width of 1080, wideImageSize is
     * 1080*229/375 = 659 and narrowImageSize is 1080*171/375 = 492, which keeps the pair close to
     * 4:3.
     */
    public QATabMineAdapter(FragmentActivity activity) {
        this.activity = activity;
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        wideImageSize = screenWidth * 229 / 375;
        narrowImageSize = screenWidth * 171 / 375;
        currentUid = ObroNoContext.getInstance().getUid();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A null item returns without touching the views. A type other than 1 or 2 also binds
        // nothing.
        QADetailOfMineBean bean = getItem(i);
        if (bean == null) {
            return;
        }

        if (bean.getType() == 1) { //问题模式
            bindQuestion(viewHolder, bean.getQuestion());
        } else if (bean.getType() == 2) { //答案模式
            bindAnswer(viewHolder, bean.getAnswer());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves adding the row to RecyclerView. The same layout is inflated
        // whatever the view type, because questions and answers share it.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.qa_tab_mine_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 问题绑定数据
     */
    public final void bindQuestion(@NonNull ViewHolder holder, QAQuestionBean question) {
        if (question == null) {
            return;
        }
        // Question rows never show the best-answer badge. They do show the bottom bar, which
        // bindAnswer hides, so both views are set before anything else.
        holder.mBestAnswerGotLayout.setVisibility(View.GONE);
        holder.mBottomBarLayout.setVisibility(View.VISIBLE);
        String questionUid = question.getUser() == null ? null : question.getUser().getUid();
        // A question counts as the viewer's own only when currentUid is non-null and equals the
        // author's uid. A question without a user has a null uid and never matches, so the
        // auditing tip appears only on the viewer's own questions that are under audit.
        boolean isMyQuestion = this.currentUid != null && this.currentUid.equals(questionUid);
        if (isMyQuestion && question.isAuditing()) {
            holder.mAuditingTipsTv.setVisibility(View.VISIBLE);
        } else {
            holder.mAuditingTipsTv.setVisibility(View.GONE);
        }
        if (question.getUser() != null) {
            holder.mPortraitView.loadPortraitThumb(getGlideRequests(), question.getUser().getIcon());
            holder.mNicknameTv.setText(question.getUser().getNickname());
        }

        //时间
        long questionTime = TimeUtil.parseToMillis(question.getCreatetime());
        holder.mTimeTv.setText(TimeUtil.getTimeAgo(questionTime));
        //问题过期状态
        if (question.getStatus() == 2) {
            // Status 2 and status 1 pick different icons. Any other value hides the icon, so a
            // recycled row does not keep an earlier one.
            holder.mStatusImg.setVisibility(View.VISIBLE);
            holder.mStatusImg.setImageResource(R.mipmap.icon_questions_lost_efficacy);
        } else if (question.getStatus() == 1) {    //已解决
            holder.mStatusImg.setVisibility(View.VISIBLE);
            holder.mStatusImg.setImageResource(R.mipmap.icon_questions_resolved);
        } else {
            holder.mStatusImg.setVisibility(View.GONE);
        }
        // 通过question.getCash()判断是否要展示悬赏, cash>0则表示悬赏，需要展示悬赏
        if (question.getCash() > 0) {
            // Selecting the layout lets its drawables use their selected state. The count shows
            // the raw cash value; for example, cash 50 shows 悬赏 next to 50.
            holder.mRewardLayout.setSelected(true);
            holder.mRewardLayout.setVisibility(View.VISIBLE);
            holder.mRewardTv.setText("悬赏");
            holder.mRewardCountTv.setText(String.valueOf(question.getCash()));
        } else {
            holder.mRewardLayout.setVisibility(View.GONE);
        }
        //文本
        holder.mQaContentTv.setText(question.getContent());
        //图片
        if (IYourSuvUtil.isListEmpty(question.getImages())) {  //没有图片
            holder.mQaImg.setVisibility(View.GONE);
        } else {
            // Only the first image is shown. If that entry is null, the view is still made
            // visible, but its size and source are not updated.
            holder.mQaImg.setVisibility(View.VISIBLE);
            Images images = question.getImages().get(0);
            if (images != null) {
                loadQaImage(holder, images.getWidth(), images.getHeight(), images.getImage());
            }
        }

        //标签
        holder.tagAdapter.getItems().clear();
        // Tags are rebuilt from scratch. The list is cleared first, then the topic name is added,
        // then every non-null car series that has a non-empty name, in list order. For a topic T
        // and series [null, A, one with an empty name], the tags are T and A.
        boolean hasSpecialTopic = LocalTextUtil.isNotEmpty(question.getQuestionTopicName());
        if (hasSpecialTopic) {
            holder.tagAdapter.getItems().add(question.getQuestionTopicName());
        }
        boolean hasCarSeriesList = IYourSuvUtil.isListNotEmpty(question.getCarSeriesList());
        if (hasCarSeriesList) {
            for (NewsRefCarSeriesBean carSeriesBean : question.getCarSeriesList()) {
                if (carSeriesBean == null) {
                    continue;
                }
                if (LocalTextUtil.isNotEmpty(carSeriesBean.getCarSeriesName())) {
                    holder.tagAdapter.getItems().add(carSeriesBean.getCarSeriesName());
                }
            }
        }
        // The tag list is changed in place, so this full refresh is what makes the nested list
        // redraw.
        holder.tagAdapter.notifyDataSetChanged();
        //回答数
        holder.mTotalAnswerTv.setSelected(question.getAnswerCount() > 0);
        if (question.getAnswerCount() > 0) {
            holder.mTotalAnswerTv.setText("共" + question.getAnswerCount() + "个回答");
        } else {
            holder.mTotalAnswerTv.setText("暂无回答");
        }

        //引用回答
        holder.mQuoteLayout.setVisibility(View.GONE);
        // The quote is hidden first, so a row with no adopted answer ends here with no quote.
        // Everything after this return runs only when an answer exists, so any new question field
        // must be bound above it.
        if (question.getAnswer() == null) {
            return;
        }
        holder.mQuoteLayout.setVisibility(View.VISIBLE);
        QAAnswerBean quoteAnswer = question.getAnswer();
        if (quoteAnswer.getUser() != null) {
            // The adopted answer's author is shown as 采纳· followed by the nickname.
            holder.mQuoteNicknameTv.setText("采纳·" + quoteAnswer.getUser().getNickname());
        }
        // The answer content goes to TextUtil with the blue answer icon resource, and the returned
        // CharSequence is set unchanged.
        CharSequence quoteText = TextUtil.getTextWithStartIcon(activity, quoteAnswer.getContent(),
                R.mipmap.icon__questions_answers_blue);
        holder.mQuoteContentTv.setText(quoteText);
        //不显示图片
        holder.mQuoteImg.setVisibility(View.GONE);
    }


    /**
     * 回答绑定数据
     */
    public final void bindAnswer(@NonNull ViewHolder holder, QAAnswerBean answer) {
        if (answer == null) {
            return;
        }
        //清空
        holder.mStatusImg.setVisibility(View.GONE);
        // These question-only views are hidden up front. The bottom bar is hidden for answers, and
        // bindQuestion shows it again.
        holder.mRewardLayout.setVisibility(View.GONE);
        holder.mQaImg.setVisibility(View.GONE);
        holder.mBottomBarLayout.setVisibility(View.GONE);

        // Unlike questions, ownership here is checked against answer.getUid() rather than the user
        // object, so the tip can show even when the answer has no user.
        boolean isMyAnswer = this.currentUid != null && this.currentUid.equals(answer.getUid());
        if (isMyAnswer && answer.isAuditing()) {
            holder.mAuditingTipsTv.setVisibility(View.VISIBLE);
        } else {
            holder.mAuditingTipsTv.setVisibility(View.GONE);
        }
        if (answer.getUser() != null) {
            holder.mPortraitView.loadPortraitThumb(getGlideRequests(), answer.getUser().getIcon());
            holder.mNicknameTv.setText(answer.getUser().getNickname());
        }

        //时间
        long answerTime = TimeUtil.parseToMillis(answer.getCreatetime());
        // Shows the same relative time as question rows, prefixed with 发布·.
        holder.mTimeTv.setText("发布·" + TimeUtil.getTimeAgo(answerTime));
        //文本
        holder.mQaContentTv.setText(answer.getContent());
        //是否是最佳答案
        holder.mBestAnswerGotLayout.setVisibility(View.GONE);
        // Status 2 marks the best answer. When its question carries cash, the badge uses the red_2
        // background and reads 最佳答案·获得N元; for example, cash 20 gives 最佳答案·获得20元. Otherwise it
        // reads 最佳答案 on the plain red background.
        if (answer.getStatus() == 2) {
            holder.mBestAnswerGotLayout.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            builder.append("最佳答案");
            if (answer.getQuestion() != null && answer.getQuestion().getCash() > 0) { //悬赏金额
                holder.mBestAnswerGotLayout.setBackgroundResource(R.mipmap.icon_questions_best_answer_red_2);
                builder.append("·获得");
                builder.append(answer.getQuestion().getCash());
                builder.append("元");
            } else {
                holder.mBestAnswerGotLayout.setBackgroundResource(R.mipmap.icon_questions_best_answer_red);
            }
            holder.mBestAnswerGotTv.setText(builder);
        } else {
            holder.mBestAnswerGotLayout.setVisibility(View.GONE);
        }

        //引用问题
        holder.mQuoteLayout.setVisibility(View.GONE);
        // As in bindQuestion, an answer without a question ends here with the quote hidden.
        if (answer.getQuestion() == null) {
            return;
        }
        holder.mQuoteLayout.setVisibility(View.VISIBLE);
        // quoteAnswer here is a QAQuestionBean holding the answered question. Its author's
        // nickname is shown with no prefix, and its content is paired with the red question icon.
        QAQuestionBean quoteAnswer = answer.getQuestion();
        if (quoteAnswer.getUser() != null) {
            holder.mQuoteNicknameTv.setText(quoteAnswer.getUser().getNickname());
        }
        CharSequence quoteText = TextUtil.getTextWithStartIcon(activity, quoteAnswer.getContent(),
                R.mipmap.icon_question_red);
        holder.mQuoteContentTv.setText(quoteText);
        //问题首图
        if (IYourSuvUtil.isListEmpty(quoteAnswer.getImages())) {
            holder.mQuoteImg.setVisibility(View.GONE);
        } else {
            holder.mQuoteImg.setVisibility(View.VISIBLE);
            Images images = quoteAnswer.getImages().get(0);
            // Only the first image becomes the thumbnail. A null first entry yields a null URL,
            // which is still passed to GlideUtil.
            String thumbUrl = images != null ? PicPathUtil.getThumbPath(images.getImage(), "-1x1_100x100") : null;
            GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(), thumbUrl, holder.mQuoteImg, 4);
        }
    }


    /**
     * Chooses a box from the width-to-height ratio and requests a matching resized URL. Ratios
     * above 1.1 get a wide box (wideImageSize by narrowImageSize), ratios below 0.9 get a tall
     * box, and anything in between gets a narrowImageSize square. For example, 4000x3000 gives
     * 1.33, so on a 1080 screen the view becomes 659x492 and uses -4x3_400x300. The width is cast
     * before dividing, so this is float division: a zero height gives infinity (the wide box) for
     * a positive width, and NaN for 0x0, which fails both tests and falls into the square case.
     */
    public final void loadQaImage(@NonNull ViewHolder holder, int exifWidth, int exifHeight,
            String mediumUrl) {
        // The cast requires mQaImg to sit inside a LinearLayout. The same params object is edited
        // and then set again, so the new size takes effect.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) holder.mQaImg.getLayoutParams();
        float picRate = (float) exifWidth / exifHeight;
        String picResizeParam;
        if (picRate > 1.1) { // 4 / 3 = 1.33
            layoutParams.width = wideImageSize;
            layoutParams.height = narrowImageSize;
            picResizeParam = "-4x3_400x300";
        } else if (picRate < 0.9) { // 3 / 4 = 0.75
            layoutParams.width = narrowImageSize;
            layoutParams.height = wideImageSize;
            picResizeParam = "-3x4_360x480";
        } else {
            layoutParams.width = narrowImageSize;
            layoutParams.height = narrowImageSize;
            picResizeParam = "-1x1_400x400";
        }
        holder.mQaImg.setLayoutParams(layoutParams);
        // The parameter is overwritten with the resized URL before loading.
        mediumUrl = PicPathUtil.getResizedPath(mediumUrl, picResizeParam, false);
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(), mediumUrl, holder.mQaImg,
                4);
    }

    /**
     * An inner, non-static class, so it can read the adapter's activity. Clicks on the item layout
     * and on the portrait are sent to onClick below.
     */
    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.mQAItemLayout)
        public ViewGroup mQAItemLayout;
        @BindView(R.id.mAuditingTipsTv)
        public TextView mAuditingTipsTv;
        @BindView(R.id.mPortraitView)
        public PortraitView mPortraitView;
        @BindView(R.id.mNicknameTv)
        public TextView mNicknameTv;
        @BindView(R.id.mTimeTv)
        public TextView mTimeTv;
        @BindView(R.id.mStatusImg)
        public ImageView mStatusImg;
        @BindView(R.id.mBestAnswerGotTv)
        public TextView mBestAnswerGotTv;
        @BindView(R.id.mBestAnswerGotLayout)
        public LinearLayout mBestAnswerGotLayout;
        @BindView(R.id.mRewardTv)
        public TextView mRewardTv;
        @BindView(R.id.mRewardCountTv)
        public TextView mRewardCountTv;
        @BindView(R.id.mRewardLayout)
        public LinearLayout mRewardLayout;
        @BindView(R.id.mQaContentTv)
        public TextView mQaContentTv;
        @BindView(R.id.mQaImg)
        public ImageView mQaImg;
        @BindView(R.id.mQuoteLayout)
        public ViewGroup mQuoteLayout;
        @BindView(R.id.mQuoteNicknameTv)
        public TextView mQuoteNicknameTv;
        @BindView(R.id.mQuoteImg)
        public ImageView mQuoteImg;
        @BindView(R.id.mQuoteContentTv)
        public TextView mQuoteContentTv;
        @BindView(R.id.mTagRV)
        public RecyclerView mTagRV;
        @BindView(R.id.mTotalAnswerTv)
        public TextView mTotalAnswerTv;
        @BindView(R.id.mBottomBarLayout)
        public ViewGroup mBottomBarLayout;

        /**
         * Each holder gets its own tag adapter, created in the constructor. bindQuestion replaces
         * its items on every question bind.
         */
        public QATagAdapter tagAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the fields used below stay null until ButterKnife
            // fills them.
            ButterKnife.bind(this, itemView);

            mPortraitView.setOnClickListener(this);
            mQAItemLayout.setOnClickListener(this);
            // Tags scroll in a single horizontal row, with the item decoration adding spacing from
            // the dimen_6dp resource.
            int space = activity.getResources().getDimensionPixelSize(R.dimen.dimen_6dp);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
            builder.setSpacing(space);
            builder.setOrientation(RecyclerItemDecorationConst.MODE_HORIZONTAL);
            mTagRV.addItemDecoration(builder.build());
            mTagRV.setLayoutManager(
                    new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            );
            tagAdapter = new QATagAdapter();
            mTagRV.setAdapter(tagAdapter);

            // The custom font applies only to the reward count. If loading returns null, the
            // layout's default typeface stays.
            Typeface typeface = CommonUtil.loadGoboldFont(activity);
            if (typeface != null) {
                mRewardCountTv.setTypeface(typeface);
            }
        }

        @Override
        public void onClick(View v) {
            // The position comes from getAdapterPosition at click time, which RecyclerView reports
            // as NO_POSITION when the holder no longer matches an adapter item. Nothing happens
            // when no callBack is set.
            if (R.id.mQAItemLayout == v.getId()) {
                if (callBack != null) {
                    callBack.onItemClick(getAdapterPosition());
                }
            } else if (R.id.mPortraitView == v.getId()) {
                if (callBack != null) {
                    callBack.onPortraitClick(getAdapterPosition());
                }
            }
        }
    }

    /**
     * The list's sub type for statistics, as QATabAdapter keeps it.
     */
    public String subType;

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
