/*
 * Fills one row of a discussion-reply list from a UserPostAndCarScoreFollowBean: the author, time,
 * text, picture grids, post title and, when present, the quoted comment being answered. getView
 * reuses a recycled row through the ViewHolder kept in the row's tag. For that reason every
 * visibility, text and margin it touches is set again on each call rather than trusting the
 * recycled state. The holder keeps the bean it last showed, and its portrait-click callback reads
 * that bean to open the author's home page.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.UserPostAndCarScoreFollowBean;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.UserShowView;
import com.wellaren.library.view.gridview.SquareGridView;

import java.util.ArrayList;

public class DiscussFeedbackAdapter extends IYourSuvBaseAdapter<UserPostAndCarScoreFollowBean>  {

    public FragmentActivity activity;

    public DiscussFeedbackAdapter(FragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The bean is used without a null check, so every position must hold a non-null item.
        UserPostAndCarScoreFollowBean feedbackBean = getItem(position);
        ViewHolder holder = null;
        // On first use of a row the layout is inflated and a holder is bound once. Later calls
        // reuse the holder from the tag.
        if (convertView == null){
            convertView = View.inflate(activity, R.layout.discuss_feedback_list_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is stored so the holder's click callback acts on the bean now shown, not one
        // from an earlier use of the row.
        holder.feedbackBean = feedbackBean;

        // 图片网格不响应点击
        holder.mCommentPics.setClickable(false);
        holder.mCommentPics.setPressed(false);
        holder.mCommentPics.setEnabled(false);

        holder.mFeedbackPics.setClickable(false);
        holder.mFeedbackPics.setPressed(false);
        holder.mFeedbackPics.setEnabled(false);

        if (feedbackBean.getCommentUser() != null) {
            holder.mUserShowView.setPortraitImg(activity, feedbackBean.getCommentUser().getIcon());
            holder.mUserShowView.setNicknameText(feedbackBean.getCommentUser().getNickname());
            holder.mUserShowView.setCarText(feedbackBean.getCommentUser().getCertName());
            holder.mUserShowView.setOfficialTagImg(IYourSuvUtil.isNotEmpty(feedbackBean.getCommentUser().getOfficialCerTags()));
        } else {
            holder.mUserShowView.setPortraitImg(activity, null);
            holder.mUserShowView.setNicknameText("");
            holder.mUserShowView.setCarText("");
            holder.mUserShowView.setOfficialTagImg(false);
        }

        // Only the value 1 marks an excellent comment. Any other value clears the extra text, so a
        // recycled row does not keep an old label.
        if(feedbackBean.getIsExcellentComment() == 1){
            holder.mUserShowView.setHighQualityImg();
        } else {
            holder.mUserShowView.setExtraText("");
        }

        //时间
        holder.mTimeTv.setText(TimeUtil.getRelativeTimeText(feedbackBean.getCommentCreatetime()));
        //内容
        if (LocalTextUtil.isNotEmpty(feedbackBean.getCommentContent())) {
            holder.mContent.setVisibility(View.VISIBLE);

            String content = feedbackBean.getCommentContent();
            // Long text is cut to its first 140 characters plus "...". For example, a
            // 200-character comment shows 143 characters.
            if (content.length() > 140) {
                content = content.substring(0, 140) + "...";
            }
            EmotionUtil.setEmotionText(holder.mContent, content);
        } else {
            holder.mContent.setVisibility(View.GONE);
        }


        if(IYourSuvUtil.isNotEmpty(feedbackBean.getCommentImages())){
            holder.mCommentPics.setVisibility(View.VISIBLE);
            // A new grid adapter is built on each bind from the original-size URLs of the comment
            // images, kept in list order.
            DiscussFollowImgGridAdapter adapter = new DiscussFollowImgGridAdapter(activity);
            ArrayList<String> urls = new ArrayList<>();
            for(int i = 0; i<feedbackBean.getCommentImages().size(); i++) {
                urls.add(feedbackBean.getCommentImages().get(i).getImageOriginal());
            }
            adapter.addItems(urls);
            holder.mCommentPics.setAdapter(adapter);
        } else {
            holder.mCommentPics.setVisibility(View.GONE);
        }

        // A null or empty title falls back to the fixed label "帖子".
        if (LocalTextUtil.isNotEmpty(feedbackBean.getTitle()))
            holder.discussTitle.setText(feedbackBean.getTitle());
        else
            holder.discussTitle.setText("帖子");

        // All quote views are hidden first, so a recycled row that showed a quote loses it when
        // this bean has none.
        holder.mQContentLayout.setVisibility(View.GONE);
        holder.mFeedbackPics.setVisibility(View.GONE);
        holder.mQContent.setVisibility(View.GONE);

        // A non-null quoted text, even an empty one, is enough to show the quote box. The quoted
        // text view itself appears only when that text is non-empty.
        if(feedbackBean.getQuoteCommentContent() != null || IYourSuvUtil.isNotEmpty(feedbackBean.getQuoteCommentImages())){
            holder.mQContentLayout.setVisibility(View.VISIBLE);

            // The nickname line always starts with the "回复：" prefix. The nickname is appended,
            // with emoji parsing, only when it is non-empty.
            SpannableStringBuilder ssb = new SpannableStringBuilder("回复：");

            if (LocalTextUtil.isNotEmpty(feedbackBean.getQuoteCommentUserNickname())) {
                ssb.append(EmotionUtil.parseEmotionText(holder.mQContent, feedbackBean.getQuoteCommentUserNickname()));
            }
            holder.mQNickNameTv.setText(ssb);

            if (LocalTextUtil.isNotEmpty(feedbackBean.getQuoteCommentContent())) {
                holder.mQContent.setVisibility(View.VISIBLE);
                EmotionUtil.setEmotionText(holder.mQContent, feedbackBean.getQuoteCommentContent());
            }

            if(IYourSuvUtil.isNotEmpty(feedbackBean.getQuoteCommentImages())){
                holder.mFeedbackPics.setVisibility(View.VISIBLE);
                DiscussFollowImgGridAdapter adapter = new DiscussFollowImgGridAdapter(activity);
                ArrayList<String> urls = new ArrayList<>();
                for(int i = 0; i<feedbackBean.getQuoteCommentImages().size(); i++) {
                    urls.add(feedbackBean.getQuoteCommentImages().get(i).getImageOriginal());
                }
                adapter.addItems(urls);
                holder.mFeedbackPics.setAdapter(adapter);
            } else {
                holder.mFeedbackPics.setVisibility(View.GONE);
            }
        }

        // Both margins are reset to 13dp and 14dp on every bind, because an earlier bind of the
        // same row may have set one of them to -10dp below.
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) holder.mContent.getLayoutParams();
        LinearLayout.LayoutParams picsLayoutParams = (LinearLayout.LayoutParams) holder.mCommentPics.getLayoutParams();
        contentLayoutParams.topMargin = ScreenUtil.dpToPx(activity,13.0F);
        picsLayoutParams.topMargin = ScreenUtil.dpToPx(activity,14.0F);
        holder.mContent.setLayoutParams(contentLayoutParams);
        holder.mCommentPics.setLayoutParams(picsLayoutParams);

        // With no quote box, whichever of text or pictures comes first is pulled up to -10dp: the
        // text when present, otherwise the picture grid.
        if (holder.mQContentLayout.getVisibility() == View.GONE) {
            if (LocalTextUtil.isNotEmpty(feedbackBean.getCommentContent())) {
                contentLayoutParams.topMargin = ScreenUtil.dpToPx(activity,-10.0F);
                holder.mContent.setLayoutParams(contentLayoutParams);
            } else if (IYourSuvUtil.isNotEmpty(feedbackBean.getCommentImages())) {
                picsLayoutParams.topMargin = ScreenUtil.dpToPx(activity,-10.0F);
                holder.mCommentPics.setLayoutParams(picsLayoutParams);
            }
        }

        //点赞,屏蔽评论
        holder.mFavorLayout.setVisibility(View.GONE);
        // Together with the line above, this hides the like block and reply icon on every row,
        // whatever the bean holds.
        holder.mReplyImg.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * The holder is an inner, non-static class, so its click callback can reach the adapter's
     * activity.
     */
    public class ViewHolder implements UserShowView.OnViewClicksListener{
        public UserPostAndCarScoreFollowBean feedbackBean;

        @BindView(R.id.user_show_view)
        public UserShowView mUserShowView;
        @BindView(R.id.content)
        public TextView mContent;
        @BindView(R.id.comment_pics)
        public SquareGridView mCommentPics;
        @BindView(R.id.q_nickname_tv)
        public TextView mQNickNameTv;
        @BindView(R.id.q_content)
        public TextView mQContent;
        @BindView(R.id.feedback_pics)
        public SquareGridView mFeedbackPics;
        @BindView(R.id.q_content_and_pics_ll)
        public RelativeLayout mQContentLayout;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.follow_reply_img)
        public ImageView mReplyImg;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;
        @BindView(R.id.discuss_title)
        public TextView discussTitle;

        public ViewHolder(View convertView){
            ButterKnife.bind(this,convertView);
            // The holder itself becomes the author view's click listener, once ButterKnife has
            // filled the fields.
            mUserShowView.setOnViewClicksListener(this);
        }

        /**
         * 点击用户信息的回调事件
         */
        @Override
        public void onPortraitClicked() {
            // Clicks that arrive before a bean is bound, or for a bean without a user, do nothing.
            if(feedbackBean == null || feedbackBean.getCommentUser() == null)
                return;
            // Opens the author's home page by uid and passes the user's verify status through.
            NavigatorUtil.goUserHomePage(activity,feedbackBean.getCommentUser().getUid(),0,feedbackBean.getCommentUser().geteVerifyStatus());
        }
    }
}
