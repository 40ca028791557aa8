package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMsgCenterComponent;
import com.wellaren.iyoursuv.dagger.MsgCenterComponent;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.presenter.MsgCenterPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MsgCenterView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

/**
 * The message hub: replies, likes and assistant notices, each with its unread count. The counts
 * are fetched again whenever the screen comes back to the front.
 */
public class MsgCenterActivity extends ObroNoNoStateActivity<MsgCenterView, MsgCenterPresenter>
        implements MsgCenterView {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.reply_unread_tv)
    public TextView mReplyUnreadTv;
    @BindView(R.id.favor_unread_tv)
    public TextView mFavorUnreadTv;
    @BindView(R.id.assistant_unread_tv)
    public TextView mAssistantUnreadTv;

    public MsgCenterComponent component;

    public static Intent newIntent(Context context) {
        return new Intent(context, MsgCenterActivity.class);
    }

    @Override
    @NonNull
    public MsgCenterPresenter createPresenter() {
        return component.getMsgCenterPresenter();
    }

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        component = DaggerMsgCenterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.msg_center_activity);
        mTitleNameTv.setText("消息");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTitleNameTv != null) {
            getPresenter().fetchUnreadCount();
        }
    }

    @Override
    public void showUnreadCount(NoticeCountUnreadResult result) {
        showCount(mReplyUnreadTv, result == null ? 0 : result.getTotalReply());
        showCount(mFavorUnreadTv, result == null ? 0 : result.getTotalLike());
        showCount(mAssistantUnreadTv, result == null ? 0 : result.getTotalSys());
    }

    /**
     * A count above 99 is shown as "99+"; no count hides the badge.
     */
    public final void showCount(TextView countTv, int count) {
        if (count <= 0) {
            countTv.setVisibility(View.GONE);
            return;
        }
        countTv.setVisibility(View.VISIBLE);
        countTv.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @OnClick(R.id.reply_layout)
    public void onReplyClicked() {
        NavigatorUtil.openMeNotifyCenter(this);
    }

    @OnClick(R.id.favor_layout)
    public void onFavorClicked() {
        NavigatorUtil.openMsgFavor(this);
    }

    @OnClick(R.id.assistant_layout)
    public void onAssistantClicked() {
        NavigatorUtil.openMsgAssistant(this);
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked() {
        finish();
    }
}
