package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds the annotated views and click methods of QAHotQaDetailActivity; the field and method names
 * in the messages must match the activity's members.
 */
public class QAHotQaDetailActivity$$ViewBinder<T extends QAHotQaDetailActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mTitleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'"), R.id.title_name, "field 'mTitleName'");
        View view;
        // Each clickable view is looked up once and used both to fill the field and to attach the
        // click listener.
        view = finder.findRequiredView(source, R.id.iv_title_right, "field 'mRightImageIcon' and method 'share'");
        target.mRightImageIcon = finder.castView(view, R.id.iv_title_right, "field 'mRightImageIcon'");
        // DebouncingOnClickListener drops a second click that comes too quickly after the first,
        // so fast taps do not, for example, send a comment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
        // findRequiredView fails with the given message when the id is missing from the layout, so
        // every id listed here must exist in the layout.
        target.mTips = finder.castView(finder.findRequiredView(source, R.id.tips, "field 'mTips'"), R.id.tips, "field 'mTips'");
        view = finder.findRequiredView(source, R.id.tips_img, "field 'mTipsImg' and method 'loadData'");
        target.mTipsImg = finder.castView(view, R.id.tips_img, "field 'mTipsImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loadData();
            }
        });
        target.mListView = finder.castView(finder.findRequiredView(source, R.id.list_hot_qa, "field 'mListView'"), R.id.list_hot_qa, "field 'mListView'");
        target.mDanmuLayout = finder.castView(finder.findRequiredView(source, R.id.parent_danmu, "field 'mDanmuLayout'"), R.id.parent_danmu, "field 'mDanmuLayout'");
        target.mLayout = finder.castView(finder.findRequiredView(source, R.id.layout_body, "field 'mLayout'"), R.id.layout_body, "field 'mLayout'");
        target.mCommentEdit = finder.castView(finder.findRequiredView(source, R.id.comment_text, "field 'mCommentEdit'"), R.id.comment_text, "field 'mCommentEdit'");
        view = finder.findRequiredView(source, R.id.text_send, "field 'mCommentSend' and method 'sendComment'");
        target.mCommentSend = finder.castView(view, R.id.text_send, "field 'mCommentSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendComment();
            }
        });
        target.mSendCommentLayout = finder.castView(finder.findRequiredView(source, R.id.send_comment_layout, "field 'mSendCommentLayout'"), R.id.send_comment_layout, "field 'mSendCommentLayout'");
        target.mDanmakuIcon = finder.castView(finder.findRequiredView(source, R.id.iv_btn_danmaku, "field 'mDanmakuIcon'"), R.id.iv_btn_danmaku, "field 'mDanmakuIcon'");
        target.mDanmakuText = finder.castView(finder.findRequiredView(source, R.id.text_danmaku, "field 'mDanmakuText'"), R.id.text_danmaku, "field 'mDanmakuText'");
        view = finder.findRequiredView(source, R.id.btn_danmaku, "field 'mDanmakuLayout' and method 'onDanmakuLayoutClick'");
        target.mDanmakuLayout = finder.castView(view, R.id.btn_danmaku, "field 'mDanmakuLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDanmakuLayoutClick();
            }
        });
        target.mFavorIcon = finder.castView(finder.findRequiredView(source, R.id.iv_btn_like, "field 'mFavorIcon'"), R.id.iv_btn_like, "field 'mFavorIcon'");
        target.mFavorNum = finder.castView(finder.findRequiredView(source, R.id.text_like, "field 'mFavorNum'"), R.id.text_like, "field 'mFavorNum'");
        view = finder.findRequiredView(source, R.id.btn_like, "field 'mLikeLayout' and method 'addFavor'");
        target.mLikeLayout = finder.castView(view, R.id.btn_like, "field 'mLikeLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFavor();
            }
        });
        target.mFavorTips = finder.castView(finder.findRequiredView(source, R.id.tips_textView, "field 'mFavorTips'"), R.id.tips_textView, "field 'mFavorTips'");
        view = finder.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onCommentLayoutClick'");
        target.mCommentLayout = finder.castView(view, R.id.comment_layout, "field 'mCommentLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommentLayoutClick();
            }
        });
        target.mBtnsLayout = finder.castView(finder.findRequiredView(source, R.id.layout_btns, "field 'mBtnsLayout'"), R.id.layout_btns, "field 'mBtnsLayout'");
        // btn_back only has a click method bound and no field.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
    }

    /**
     * Clears only the bound fields; the click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.mTitleName = null;
        target.mRightImageIcon = null;
        target.mTips = null;
        target.mTipsImg = null;
        target.mListView = null;
        target.mDanmuLayout = null;
        target.mLayout = null;
        target.mCommentEdit = null;
        target.mCommentSend = null;
        target.mSendCommentLayout = null;
        target.mDanmakuIcon = null;
        target.mDanmakuText = null;
        target.mDanmakuLayout = null;
        target.mFavorIcon = null;
        target.mFavorNum = null;
        target.mLikeLayout = null;
        target.mFavorTips = null;
        target.mCommentLayout = null;
        target.mBtnsLayout = null;
    }
}
