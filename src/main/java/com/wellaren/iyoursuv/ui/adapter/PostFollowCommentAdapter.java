/*
 * Binds the follow-up replies shown under one comment in a RecyclerView. An item with layoutType
 * -200 becomes a "view all N replies" row, and every other item becomes a reply row with the
 * responder's name, identity icon, optional reply-target name and content. Content is laid out in
 * two phases: the first bind measures the responder layout before drawing, indents the content by
 * that width with full-width spaces, and decides whether it must be folded. It stores the indent
 * and fold state on the bean so later binds skip the measuring. Posted callbacks re-check that the
 * holder still shows the same bean. setReplyCount and setCommentId must be called before the rows
 * they affect are bound.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.UserAccBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class PostFollowCommentAdapter extends RecyclerViewAdapter<PostFollowListBean, PostFollowCommentAdapter.FollowContentViewHolder> {

    private FragmentActivity activity;
    /**
     * Only read when the "more" row's text is built.
     */
    private long replyCount;
    /**
     * Id of the parent comment. A reply whose qFollow id equals it is a direct reply with no
     * target name shown. It is also sent with tap statistics.
     */
    private long commentId;
    //字数宽度缓存
    private int textWidth;
    /**
     * Available content width: screen width minus 106dp. It is computed once on demand, and 0
     * means not yet computed.
     */
    private int maxContentWidth;

    public PostFollowCommentAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public FollowContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.post_follow_item, parent, false);
        return new FollowContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowContentViewHolder viewHolder, int position) {
        // A null item leaves the recycled views exactly as their previous binding left them.
        PostFollowListBean followBean = getItem(position);
        if (followBean == null) {
            return;
        }
        int layoutType = followBean.getLayoutType();

        // Holders are recycled, so visibility and colour are reset before each bind; otherwise a
        // grey locked comment or a "more" row would leak into the next item.
        viewHolder.mFollowResponderLayout.setVisibility(View.GONE);
        viewHolder.mFollowContentTv.setVisibility(View.GONE);
        viewHolder.mFollowMoreTv.setVisibility(View.GONE);
        viewHolder.mFollowContentTv.setTextColor(activity.getResources().getColor(R.color.color_g1));

        //点击查看更多回复
        if (layoutType == -200) {
            viewHolder.mFollowMoreTv.setVisibility(View.VISIBLE);
            viewHolder.mFollowMoreTv.setText("查看全部"+replyCount+"条回复");
            return;
        }
        viewHolder.mFollowResponderLayout.setVisibility(View.VISIBLE);
        viewHolder.mFollowResponderIdentityImg.setVisibility(View.GONE);
        viewHolder.mFollowReplyTv.setVisibility(View.GONE);
        viewHolder.mFollowqResponderNameTv.setVisibility(View.VISIBLE);
        viewHolder.mFollowContentTv.setVisibility(View.VISIBLE);

        //我的信息
        UserAccBean userAccBean = followBean.getUser();
        // getqFollow() and both users are used without null checks, so reply items must carry
        // them.
        UserInfoDataBean userQBean = followBean.getqFollow().getUser();
        //用户身份标识
        int identityIconRes = getIdentityIconRes(
                userAccBean.getIsAuthor(),
                userAccBean.geteVerifyStatus(),
                userAccBean.getIsManager());
        String nickname = userAccBean.getNickname();
        // Names longer than 8 characters become their first 5 plus "...": a 10-character name
        // shows 5 characters and "...", while an 8-character name is kept whole.
        if(nickname.length()>8){
            nickname = nickname.substring(0,5)+"...";
        }
        viewHolder.mFollowResponderNameTv.setText(nickname);
        if(identityIconRes != 0) {
            viewHolder.mFollowResponderIdentityImg.setVisibility(View.VISIBLE);
            viewHolder.mFollowResponderIdentityImg.setImageResource(identityIconRes);
        }

        // A different qFollow id means a reply to another reply, so the "reply" label and
        // clickable target name appear. A direct reply shows only the colon, and the view is
        // disabled so doReplyQClicked cannot fire.
        if(followBean.getqFollow().getId() != commentId){
            viewHolder.mFollowReplyTv.setVisibility(View.VISIBLE);
            String QNickname = userQBean.getNickname();
            if(QNickname.length()>8){
                QNickname = QNickname.substring(0,5)+"...";
            }
            viewHolder.mFollowqResponderNameTv.setText(QNickname+"：");
            viewHolder.mFollowqResponderNameTv.setEnabled(true);
        }else {
            viewHolder.mFollowReplyTv.setVisibility(View.GONE);
            viewHolder.mFollowqResponderNameTv.setText("：");
            viewHolder.mFollowqResponderNameTv.setEnabled(false);
        }

        bindContentOnPreDraw(viewHolder, followBean);
    }

    /**
     * unfoldState 0 means the indent and fold decision have not been worked out for this bean yet.
     */
    private void bindContentOnPreDraw(FollowContentViewHolder viewHolder, PostFollowListBean followBean) {
        //已算出折叠状态时直接展示
        if (followBean.getUnfoldState() != 0) {
            bindCollapsedContent(viewHolder, followBean);
            return;
        }

        try {
            // The raw content is set first so the row has its final text before the pre-draw
            // measurement.
            EmotionUtil.setEmotionText(viewHolder.mFollowContentTv, followBean.getContent());

            // The listener sits on the responder layout because its measured width sets the
            // indent. It removes itself first so it runs for one frame only.
            viewHolder.mFollowResponderLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    viewHolder.mFollowResponderLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    // If the holder was rebound to another bean before drawing, the measurement is
                    // dropped and the frame draws normally.
                    if (getItem(viewHolder.getAdapterPosition()) != followBean) {
                        return true;
                    }
                    //measure all children and the width shows when layout
                    int responderLayoutWidth = viewHolder.mFollowResponderLayout.getMeasuredWidth();
                    followBean.setLeftMargin(responderLayoutWidth);
                    addBlankIndent(viewHolder, responderLayoutWidth, followBean);
                    // Returning false cancels this frame's draw, since the text is about to be
                    // replaced with the indented version.
                    return false;
                }
            });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 为评论开头头部添加空格
     */
    private void addBlankIndent(FollowContentViewHolder viewHolder,int responderLayoutWidth, PostFollowListBean followBean) {
        // Posted so the indent is applied after the current layout pass, once the holder's
        // position can be checked again.
        viewHolder.mFollowContentTv.post(new Runnable() {
            @Override
            public void run() {
                if (getItem(viewHolder.getAdapterPosition()) != followBean) {
                    return;
                }
                String str = "好";
                // "好" serves as the width of one full-width character. It is measured on the first
                // call only and cached.
                int textWidth = computeTextWidth(viewHolder.mFollowContentTv.getPaint(), str);
                StringBuilder spaceId3 = new StringBuilder("");
                // Integer division rounds down. With a 150px responder layout and 40px per
                // character, count is 3, giving three full-width spaces plus one half-width space.
                int count = responderLayoutWidth/textWidth;
                for (int i = 0; i < count; i++) {
                    spaceId3.append("　");//全角空格　占用两个半角空格的位置
                }
                spaceId3.append(" ");
                // Stored on the bean so both bind paths can rebuild the indent without measuring
                // again.
                followBean.setBlankSpanceContent(spaceId3.toString());
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spaceId3.toString())
                        .append(viewHolder.mFollowContentTv.getText());
                viewHolder.mFollowContentTv.setText(stringBuilder);

                // Characters per line times 2 gives two lines' capacity, and the indent counts
                // toward the length. With 960px and 40px per character that is 24 per line and 48
                // for two lines, so a 50-character text folds (state 1) and a 40-character one
                // does not (-1).
                if (getMaxContentWidth() / getTextWidth() * 2 < stringBuilder.length()) {
                    followBean.setUnfoldState(1);
                } else {
                    followBean.setUnfoldState(-1);
                }
                bindCollapsedContent(viewHolder, followBean);
            }
        });
    }

    /**
     * The first positive result is cached for every later call, whatever str or paint is passed.
     * Each float is truncated when it is added to the int sum.
     */
    private int computeTextWidth(Paint textPaint, String str) {
        if (textWidth <= 0) {
            float[] widths = new float[str.length()];
            textPaint.getTextWidths(str, widths);
            int textWidth = 0;
            for (float width : widths) {
                textWidth += width;
            }
            this.textWidth = textWidth;
        }
        return textWidth;
    }

    /**
     * Returns 0 until computeTextWidth has run, so callers must measure first, as addBlankIndent
     * does.
     */
    private int getTextWidth() {
        return textWidth;
    }

    private int getMaxContentWidth() {
        if (maxContentWidth <= 0) {
            maxContentWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity,106f);
        }
        return maxContentWidth;
    }

    /**
     * Only stores the count, and rows already drawn keep the old text until they are rebound.
     */
    public void setReplyCount(long count) {
        this.replyCount = count;
    }

    public void setCommentId(long commentId){
        this.commentId = commentId;
    }

    class FollowContentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.follow_responder_layout)
        LinearLayout mFollowResponderLayout;
        @BindView(R.id.follow_responder_name_tv)
        TextView mFollowResponderNameTv;
        @BindView(R.id.follow_responder_identity_img)
        ImageView mFollowResponderIdentityImg;
        @BindView(R.id.follow_reply_tv)
        TextView mFollowReplyTv;
        @BindView(R.id.follow_q_responder_name_tv)
        TextView mFollowqResponderNameTv;
        @BindView(R.id.follow_content_tv)
        TextView mFollowContentTv;
        @BindView(R.id.follow_more_tv)
        TextView mFollowMoreTv;

        public FollowContentViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(FollowContentViewHolder.this, view);
        }

        @OnClick(R.id.follow_responder_layout)
        public void doResponderLayoutClicked(){

        }

        /**
         * Opens the homepage of the reply's author, and does nothing when the item or its user is
         * missing.
         */
        @OnClick(R.id.follow_responder_name_tv)
        public void doReplayClicked(){
            PostFollowListBean followBean = getItem(getAdapterPosition());
            if(followBean == null || followBean.getUser() == null){
                return;
            }
            NavigatorUtil.goUserHomepage(activity,followBean.getUser().getUid(),
                    0,followBean.getUser().geteVerifyStatus());
        }

        /**
         * Opens the homepage of the user being replied to. This view is disabled for direct
         * replies to the parent comment.
         */
        @OnClick(R.id.follow_q_responder_name_tv)
        public void doReplyQClicked(){
            PostFollowListBean followBean = getItem(getAdapterPosition());
            if(followBean == null|| followBean.getqFollow() == null
                    || followBean.getqFollow().getUser() ==null){
                return;
            }
            NavigatorUtil.goUserHomepage(activity,followBean.getqFollow().getUser().getUid(),
                    0,followBean.getqFollow().getUser().geteVerifyStatus());
        }

        /**
         * Both the content and the "more" row open the detail screen for the reply's pid and
         * parentId. They also report tap event "11870" carrying commentId as comment_id.
         */
        @OnClick({R.id.follow_content_tv,R.id.follow_more_tv})
        public void doContentClicked(){
            PostFollowListBean followBean = getItem(getAdapterPosition());
            if(followBean == null){
                return;
            }
            NavigatorUtil.openPostFollowCommentDetail(activity,followBean.getPid(),followBean.getParentId());
            IYourStatsUtil.reportViewTapWithArgs("11870",
                    activity.getClass().getName(), JsonUtil.objectToJson(
                    DataTrackerUtil.createLongMap("comment_id", commentId)));
        }
    }

    /**
     * 展示评论内容，需折叠时截取展示
     */
    private void bindCollapsedContent(@NonNull FollowContentViewHolder viewHolder,
                                      PostFollowListBean followBean) {
        // State -1 shows the whole content. setEmotionText resets the text first so the stored
        // indent is not added twice on rebind.
        if (followBean.getUnfoldState() == -1) { //不折叠评论
            EmotionUtil.setEmotionText(viewHolder.mFollowContentTv, followBean.getContent());

            //添加空格
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(followBean.getBlankSpanceContent())
                    .append(viewHolder.mFollowContentTv.getText());
            viewHolder.mFollowContentTv.setText(stringBuilder);

            //添加[图片]图标
            SpannableStringBuilder imageIcon = new SpannableStringBuilder(viewHolder.mFollowContentTv.getText());
            // A non-empty image list appends the "[图片]" marker after the text.
            if(IYourSuvUtil.isListNotEmpty(followBean.getImages())){
                imageIcon.append("[图片]");
            }
            //审核状态
            if( followBean.getAuditStatus() == 0){
                TextUtil.a(activity, imageIcon, R.mipmap.icon_locked_comments);
                viewHolder.mFollowContentTv.setTextColor(activity.getResources().getColor(R.color.color_g2));
            }
            viewHolder.mFollowContentTv.setText(imageIcon);
        } else {
            // Any state other than -1, including 1, takes the truncated path.
            bindTruncatedContent(viewHolder, followBean);
        }
    }

    /**
     * 展示折叠后的
     */
    private void bindTruncatedContent(FollowContentViewHolder viewHolder, PostFollowListBean followBean) {
        // The indented full text is set first so the posted step can read its line layout.
        EmotionUtil.setEmotionText(viewHolder.mFollowContentTv, followBean.getContent());

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(followBean.getBlankSpanceContent())
                .append(viewHolder.mFollowContentTv.getText());
        viewHolder.mFollowContentTv.setText(stringBuilder);

        viewHolder.mFollowContentTv.post(new Runnable() {
            @Override
            public void run() {
                if (getItem(viewHolder.getAdapterPosition()) != followBean) {
                    return;
                }
                // Any exception from the layout or the substrings is caught and logged, leaving
                // the indented full text in place.
                try {
                    //获取折叠内容，超过两行
                    String titleSign ="...";
                    // The marker reserves room at the line end: "..." or, for auditStatus 0,
                    // "...#", where the lock icon goes.
                    if ( followBean.getAuditStatus() == 0){
                        titleSign = titleSign+"#";
                    }
                    // Full-width characters per line minus the marker length. At 24 per line with
                    // "..." this gives 21.
                    int allLength = getMaxContentWidth() / computeTextWidth(
                            viewHolder.mFollowContentTv.getPaint(), "好") - titleSign.length();

                    String content = viewHolder.mFollowContentTv.getText().toString();
                    Layout layout = viewHolder.mFollowContentTv.getLayout();
                    int endLine0 = layout.getLineEnd(0);
                    int endLine1 = layout.getLineEnd(1);
                    int endLine2 = layout.getLineEnd(2);
                    String sbxLine1 = content.substring(0, endLine0);
                    String sbxLine2 = content.substring(endLine0, endLine1);

                    //获取最后一行内容，因为可能带表情span，不能用LineEnd()方式去字符串，用计算字数的方式获取内容
                    StringBuilder sbxFinal = new StringBuilder();
                    //第一行非空且尾部无空格时，截取第二行；否则完整显示前两行，再截取后续内容
                    if(!LocalTextUtil.isEmpty((CharSequence) sbxLine1.trim()) && !sbxLine1.endsWith(" ")){
                        sbxFinal.append(sbxLine1);
                        sbxFinal.append(sbxLine2.substring(0,sbxLine2.length()>allLength?allLength:sbxLine2.length()));
                        if(sbxLine2.length()>allLength){
                            sbxFinal.append("...");
                        }
                    }else {
                        sbxFinal.append(sbxLine1);
                        sbxFinal.append(sbxLine2);
                        // A positive end for the third line means there is text after the first
                        // two lines to append.
                        if(endLine2>0){
                            sbxLine1 = content.substring(endLine1);
                            sbxFinal.append(sbxLine1.substring(0,sbxLine1.length()>allLength?allLength:sbxLine1.length()));
                            if(sbxLine1.length()>allLength){
                                sbxFinal.append("...");
                            }
                        }
                    }

                    SpannableStringBuilder imageIcon = new SpannableStringBuilder(sbxFinal);
                    //审核状态
                    if( followBean.getAuditStatus() == 0){
                        TextUtil.a(activity, imageIcon, R.mipmap.icon_locked_comments);
                        viewHolder.mFollowContentTv.setTextColor(activity.getResources().getColor(R.color.color_g2));
                    }

                    viewHolder.mFollowContentTv.setText(imageIcon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks run in order: author, then isVip 1, then manager, then isVip 2. With isAuthor 0,
     * isVip 2 and isManager 1 the moderator icon wins. A result of 0 means no icon, and the image
     * stays hidden.
     */
    private int getIdentityIconRes(int isAuthor, int isVip, int isManager) {
        if (isAuthor == 1) {//楼主
            return R.mipmap.icon_community_user_landlord;
        } else if (isVip == 1) {//大V
            return R.mipmap.icon_community_user_vrec;
        } else if (isManager == 1) {//小管
            return R.mipmap.icon_community_user_moderator;
        } else if (isVip == 2) {
            return R.mipmap.icon_user_identity_experiencer;
        }
        return 0;
    }


}
