/*
 * Shows a list of community questions, one card per item, inside a header-and-footer adapter.
 * onBindRealViewHolder passes each non-null item to bindQuestion. bindQuestion sets every part of
 * the card: author, time, status icon, reward, content, first image, topic and car-series tags,
 * answer count and the adopted answer. setQaImage sizes the thumbnail by aspect ratio. Each view
 * holder builds its own horizontal tag list. Its click handler maps the tapped view to a question
 * detail, image viewer or user page. The activity field must be set before any holder is created.
 */
package com.wellaren.iyoursuv.ui.adapter;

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

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.model.bean.QAQuestionBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.ui.adapter.base.HeadAndFooterBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.PicPathUtil;

public class QACommunityAdapter extends HeadAndFooterBaseAdapter<QADetailBean> {

    /**
     * Read in the view holder constructor for resources and layout managers, and used for
     * navigation and icon text. It must be assigned before the first onCreateRealViewHolder call,
     * or the constructor throws a NullPointerException.
     */
    public FragmentActivity activity;
    /**
     * Compared against the question author's uid; while null, no card counts as the current user's
     * own.
     */
    public String currentUserId;
    /**
     * Both sizes are assigned straight to LayoutParams width and height, so they are pixel values;
     * small is the short side and large the long side of a thumbnail.
     */
    public int imageSmallSize;
    public int imageLargeSize;

    /**
     * viewType is ignored because getRealItemViewType only ever returns 0, so every card uses this
     * one layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.qa_community_tab_adapter, parent, false);
        return new TabCommunityViewHolder(view);
    }

    @Override
    public void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TabCommunityViewHolder) {
            TabCommunityViewHolder itemViewHolder = (TabCommunityViewHolder)holder;
            // A null item leaves the recycled holder showing whatever it was last bound to.
            QADetailBean item = getItem(position);
            if (item == null) {
                return;
            }
            bindQuestion(itemViewHolder, item);
        }
    }

    @Override
    public int getRealItemViewType(int position) {
        return 0;
    }

    /**
     * Holders are recycled, so every view whose state depends on the question is set or reset on
     * each call. QADetailBean items arrive here as QAQuestionBean.
     */
    public final void bindQuestion(@NonNull TabCommunityViewHolder holder, QAQuestionBean qaQuestionBean) {
        if (qaQuestionBean == null) {
            return;
        }

        String userId = null;
        if (qaQuestionBean.getUser() != null) {
            userId = qaQuestionBean.getUser().getUid();
        }
        // Owner only when both ids exist and match; a null currentUserId or a missing author gives
        // false.
        boolean isOwner = currentUserId != null && currentUserId.equals(userId);

        if (isOwner && qaQuestionBean.isAuditing()) {
            holder.mAuditingTipsTv.setVisibility(View.VISIBLE);
        } else {
            holder.mAuditingTipsTv.setVisibility(View.GONE);
        }

        if (qaQuestionBean.getUser() != null) {
            holder.mPortraitView.loadPortraitThumb(getGlideRequests(), qaQuestionBean.getUser().getIcon());
            holder.mNicknameTv.setText(qaQuestionBean.getUser().getNickname());
        }

        long mills = TimeUtil.parseToMillis(qaQuestionBean.getCreatetime());
        holder.mTimeTv.setText(TimeUtil.getTimeAgo(mills));

        // Status 2 shows the lost-efficacy icon, status 1 the resolved icon, and any other value
        // hides the icon.
        if (qaQuestionBean.getStatus() == 2) {
            holder.mStatusImg.setVisibility(View.VISIBLE);
            holder.mStatusImg.setImageResource(R.mipmap.icon_questions_lost_efficacy);
        }else if (qaQuestionBean.getStatus() == 1) {
            holder.mStatusImg.setVisibility(View.VISIBLE);
            holder.mStatusImg.setImageResource(R.mipmap.icon_questions_resolved);
        }else {
            holder.mStatusImg.setVisibility(View.GONE);
        }

        // Hidden first so a recycled card never keeps a stale tip. The invalid text takes
        // precedence; the adopted text only appears for status 1 when the question is not invalid.
        holder.mInvalidTipsTv.setVisibility(View.GONE);
        if (qaQuestionBean.isStatusInvalid()) {
            holder.mInvalidTipsTv.setVisibility(View.VISIBLE);
            holder.mInvalidTipsTv.setText("长时间未采纳，已失效");
            // Selection state of the reward layout is set independently of its visibility below,
            // so it is correct even when cash later hides it.
            holder.mRewardLayout.setSelected(false);
        }else {
            if (qaQuestionBean.getStatus() == 1) {
                holder.mInvalidTipsTv.setVisibility(View.VISIBLE);
                holder.mInvalidTipsTv.setText("已采纳答案");
            }
            holder.mRewardLayout.setSelected(true);
        }

        // For example, cash 50 shows "悬赏50元"; zero or a negative value hides the whole reward
        // layout.
        if (qaQuestionBean.getCash() > 0) {
            holder.mRewardLayout.setVisibility(View.VISIBLE);
            holder.mRewardTv.setText("悬赏" + qaQuestionBean.getCash() + "元");
        } else {
            holder.mRewardLayout.setVisibility(View.GONE);
        }

        holder.mQaContentTv.setText(qaQuestionBean.getContent());

        // Only the first image is shown; a null first entry leaves the view visible with its
        // previous picture.
        if (IYourSuvUtil.isListEmpty(qaQuestionBean.getImages())) {
            holder.mQaImg.setVisibility(View.GONE);
        } else {
            holder.mQaImg.setVisibility(View.VISIBLE);
            Images images = qaQuestionBean.getImages().get(0);
            if (images != null) {
                setQaImage(holder, images.getWidth(), images.getHeight(), images.getImage());
            }
        }

        // Rebuilt from scratch on each bind: the topic name first, then each car series name that
        // is non-null and non-empty. For example, topic "A" with series [null, "X", ""] yields
        // ["A", "X"].
        holder.tagAdapter.getItems().clear();

        if (LocalTextUtil.isNotEmpty(qaQuestionBean.getQuestionTopicName())) {
            holder.tagAdapter.getItems().add(qaQuestionBean.getQuestionTopicName());
        }

        if (IYourSuvUtil.isListNotEmpty(qaQuestionBean.getCarSeriesList())) {
            for (NewsRefCarSeriesBean seriesBean : qaQuestionBean.getCarSeriesList()) {
                if (seriesBean != null && LocalTextUtil.isNotEmpty(seriesBean.getCarSeriesName())) {
                    holder.tagAdapter.getItems().add(seriesBean.getCarSeriesName());
                }
            }
        }

        // Required because the tag list was changed directly, without the tag adapter's own change
        // notifications.
        holder.tagAdapter.notifyDataSetChanged();
        holder.mTotalAnswerTv.setSelected(qaQuestionBean.getAnswerCount() > 0);

        if (qaQuestionBean.getAnswerCount() > 0) {
            holder.mTotalAnswerTv.setText("共" + qaQuestionBean.getAnswerCount() + "个回答");
        } else {
            holder.mTotalAnswerTv.setText("暂无回答");
        }

        // The answer block is hidden before the early return so that a recycled card showing an
        // answer does not keep it when this question has none.
        holder.mALayout.setVisibility(View.GONE);
        if (qaQuestionBean.getAnswer() == null) {
            return;
        }
        holder.mALayout.setVisibility(View.VISIBLE);
        if (qaQuestionBean.getAnswer().getUser() != null) {
            holder.mANicknameTv.setText("采纳·" + qaQuestionBean.getAnswer().getUser().getNickname());
        }

        // The answer content is shown with a blue answer icon prepended by TextUtil.buildIconText.
        SpannableStringBuilder spannableString = TextUtil.buildIconText(
                activity, qaQuestionBean.getAnswer().getContent(),
                R.mipmap.icon__questions_answers_blue);
        holder.mAContentTv.setText(spannableString);

        // The answer image is always hidden, whatever the answer contains.
        holder.mAImg.setVisibility(View.GONE);
    }

    /**
     * The cast below requires mQaImg's parent to be a LinearLayout; otherwise it throws a
     * ClassCastException.
     */
    public final void setQaImage(@NonNull TabCommunityViewHolder holder,
                            int imgWidth, int imgHeight, String url){

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams)holder.mQaImg.getLayoutParams();

        // Size the thumbnail as landscape, portrait or square by the image's aspect ratio
        String image_url;
        // Float division avoids integer truncation. For example, 800x600 gives 1.33 (landscape,
        // large by small, 4x3 URL), 600x800 gives 0.75 (portrait), and 1000x1000 gives 1.0
        // (square). A zero height gives Infinity, which counts as landscape, while 0x0 gives NaN,
        // which fails both tests and falls to square.
        double proportion = imgWidth/(float)imgHeight;
        if (proportion > 1.1) {
            layoutParams.width = imageLargeSize;
            layoutParams.height = imageSmallSize;
            image_url = PicPathUtil.getSizedUrl(url, "-4x3_400x300",false);
        } else if (proportion < 0.9) {
            layoutParams.width = imageSmallSize;
            layoutParams.height = imageLargeSize;
            image_url = PicPathUtil.getSizedUrl(url, "-3x4_360x480",false);
        } else {
            layoutParams.width = layoutParams.height = imageSmallSize;
            image_url = PicPathUtil.getSizedUrl(url, "-1x1_400x400",false);
        }
        holder.mQaImg.setLayoutParams(layoutParams);
        // The sized URL is loaded with a rounding value of 4; the full-size URL is only used when
        // the image is tapped.
        GlideUtil.getInstance().loadImageWithRoundedDefault(
                getGlideRequests(), image_url, holder.mQaImg, 4);
    }


    /**
     * Not static because it reads the outer activity and calls getItem and getHeaderCount from the
     * outer adapter.
     */
    public class TabCommunityViewHolder extends BaseClickViewHolder {

        @BindView (R.id.qa_item_layout)
        public ViewGroup mQAItemLayout;

        @BindView(R.id.bottom_bar_layout)
        public ViewGroup mBottomBarLayout;

        @BindView(R.id.invite_img)
        public ImageView mInviteImg;

        @BindView(R.id.auditing_tips_tv)
        public TextView mAuditingTipsTv;

        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;

        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;

        @BindView(R.id.time_tv)
        public TextView mTimeTv;

        @BindView(R.id.status_img)
        public ImageView mStatusImg;

        @BindView(R.id.reward_tv)
        public TextView mRewardTv;

        @BindView(R.id.reward_layout)
        public LinearLayout mRewardLayout;

        @BindView(R.id.invalid_tips_tv)
        public TextView mInvalidTipsTv;

        @BindView(R.id.qa_content_tv)
        public TextView mQaContentTv;

        @BindView(R.id.qa_img)
        public ImageView mQaImg;

        @BindView(R.id.tag_RV)
        public RecyclerView mTagRV;

        @BindView(R.id.a_layout)
        public ViewGroup mALayout;

        @BindView(R.id.a_nickname_tv)
        public TextView mANicknameTv;

        @BindView(R.id.a_img)
        public ImageView mAImg;

        @BindView(R.id.a_content_tv)
        public TextView mAContentTv;

        @BindView(R.id.total_answer_tv)
        public TextView mTotalAnswerTv;

        public QATagAdapter tagAdapter;

        public TabCommunityViewHolder(View v) {
            super(v);
            // Binding must happen before the listeners are set, since the view fields are null
            // until then.
            ButterKnife.bind(this, v);
            // All three views report to this holder's onClick, which tells them apart by id.
            mPortraitView.setOnClickListener(this);
            mQAItemLayout.setOnClickListener(this);
            mQaImg.setOnClickListener(this);
            // Keeps the card's left, top and right padding but forces the bottom padding to zero.
            mQAItemLayout.setPadding(mQAItemLayout.getPaddingLeft(), mQAItemLayout.getPaddingTop(),
                    mQAItemLayout.getPaddingRight(), 0);

            int normalPadding = activity.getResources().getDimensionPixelSize(R.dimen.dimen_6dp);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
            builder.thickness(normalPadding);
            // A color value of 0 is fully transparent as an ARGB int, so the decoration only adds
            // 6dp spacing between tags.
            builder.setDividerColor(0);
            mTagRV.addItemDecoration(builder.build());

            mTagRV.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            tagAdapter = new QATagAdapter();
            mTagRV.setAdapter(tagAdapter);

        }

        @Override
        public void onClick(View view) {
            // Subtracts the header count to turn the adapter position into an index into the item
            // list.
            QAQuestionBean qaQuestionBean = getItem(getAdapterPosition() - getHeaderCount());
            if (qaQuestionBean == null) {
                return;
            }

            if (R.id.qa_item_layout == view.getId()) {
                NavigatorUtil.goQADetail(activity, qaQuestionBean.getId());

            } else if (R.id.qa_img == view.getId()) {
                // The image viewer receives the first image's own URL, not the sized URL from
                // setQaImage.
                if (IYourSuvUtil.isListEmpty(qaQuestionBean.getImages()) ||
                        qaQuestionBean.getImages().get(0) == null) {
                    return;
                }

                NavigatorUtil.openImgShow(activity, qaQuestionBean.getImages().get(0).getImage());
            } else if (R.id.portrait_view == view.getId()) {
                if (qaQuestionBean.getUser() == null) {
                    return;
                }

                // The user page gets both the author's uid and their verify status.
                NavigatorUtil.goUserDetail(activity, qaQuestionBean.getUser().getUid(),
                        qaQuestionBean.getUser().geteVerifyStatus());
            }
        }
    }
}
