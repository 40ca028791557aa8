/*
 * Holds the views of one reply-message row for DiscussMessageAdapter, bound once by ButterKnife
 * when built. These are the thread title, avatar with its flag and frame, nickname, car type,
 * floor, the quoted-floor block, the reply text and time, a follow count and two image grids.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

class DiscussMessageAdapter$ViewHolder {

    @BindView(R.id.discuss_title)
    TextView discussTitle;        //主帖标题
    @BindView(R.id.user_icon)
    ImageView userIcon;           //用户头像
    @BindView(R.id.user_icon_flag)
    ImageView userIconFlag;       //管理员标识
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;      //车友边框
    @BindView(R.id.user_nickname)
    TextView nickname;            //用户昵称
    @BindView(2131558559)
    TextView carType;             //车型
    @BindView(R.id.floor)
    TextView index;               //根帖楼层
    @BindView(R.id.q_content)
    TextView qContent;            //根帖内容
    @BindView(R.id.layout_q_content)
    LinearLayout qContentLayout;  //根帖布局
    @BindView(2131558571)
    TextView content;             //跟帖内容
    @BindView(R.id.time)
    TextView time;                //跟帖时间
    @BindView(R.id.follow_comment)
    TextView followComment;       //跟帖评论数
    @BindView(R.id.comment_pics)
    SquareGridView mCommentPics;  //帖子图片
    @BindView(R.id.feedback_pics)
    SquareGridView mFeedbackPics; //帖子反馈图片

    /**
     * Binds every annotated field from the given row view, so the holder is usable as soon as it
     * is constructed.
     */
    DiscussMessageAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
