/*
 * Binds a detail screen into the activity: a title, a share icon, tips views, a load-more list, a
 * danmu layout, a comment input with a send button, danmaku, like and comment buttons, and a back
 * button. Seven views get debounced click listeners that call activity methods. None of those
 * views is kept by the binding, so `unbind` resets only the nineteen activity fields.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.wellaren.library.view.listview.LoadMoreListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

public class QAHotQaDetailActivity_ViewBinding implements Unbinder {
  public QAHotQaDetailActivity target;

    /**
     * All lookups run in this one pass on the main thread. A missing id or a mismatched type
     * throws `IllegalStateException`, leaving the fields assigned before it set.
     */
    @UiThread
  public QAHotQaDetailActivity_ViewBinding(final QAHotQaDetailActivity target, View source) {
    this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        View view;
        // The title-right icon is both a field and the share trigger, so the raw view is cast for
        // the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mRightImageIcon' and method 'share'");
        target.mRightImageIcon = Utils.castView(view, R.id.iv_title_right, "field 'mRightImageIcon'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", ImageView.class);
        // Tapping the tips layout calls `loadData` directly, with no arguments.
        view = Utils.findRequiredView(source, R.id.tips_img, "field 'mTipsImg' and method 'loadData'");
        target.mTipsImg = Utils.castView(view, R.id.tips_img, "field 'mTipsImg'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loadData();
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_hot_qa, "field 'mListView'", LoadMoreListView.class);
        target.mDanmuLayout = Utils.findRequiredViewAsType(source, R.id.parent_danmu, "field 'mDanmuLayout'", RelativeLayout.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayout'", FrameLayout.class);
        // The comment input is bound as a plain `EditText`.
        target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'mCommentEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_send, "field 'mCommentSend' and method 'sendComment'");
        target.mCommentSend = Utils.castView(view, R.id.text_send, "field 'mCommentSend'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendComment();
            }
        });
        target.mSendCommentLayout = Utils.findRequiredViewAsType(source, R.id.send_comment_layout, "field 'mSendCommentLayout'", LinearLayout.class);
        target.mDanmakuIcon = Utils.findRequiredViewAsType(source, R.id.iv_btn_danmaku, "field 'mDanmakuIcon'", ImageView.class);
        target.mDanmakuText = Utils.findRequiredViewAsType(source, R.id.text_danmaku, "field 'mDanmakuText'", TextView.class);
        // For the danmaku button the click target is the container layout. The icon and text
        // inside it are looked up as fields of their own.
        view = Utils.findRequiredView(source, R.id.btn_danmaku, "field 'mDanmakuLayout' and method 'onDanmakuLayoutClick'");
        target.mDanmakuLayout = Utils.castView(view, R.id.btn_danmaku, "field 'mDanmakuLayout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDanmakuLayoutClick();
            }
        });
        target.mFavorIcon = Utils.findRequiredViewAsType(source, R.id.iv_btn_like, "field 'mFavorIcon'", ImageView.class);
        target.mFavorNum = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'mFavorNum'", TextView.class);
        // The like button works the same way: the container takes the tap and calls `addFavor`,
        // while `mFavorIcon` and `mFavorNum` are bound separately.
        view = Utils.findRequiredView(source, R.id.btn_like, "field 'mLikeLayout' and method 'addFavor'");
        target.mLikeLayout = Utils.castView(view, R.id.btn_like, "field 'mLikeLayout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFavor();
            }
        });
        target.mFavorTips = Utils.findRequiredViewAsType(source, R.id.tips_textView, "field 'mFavorTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onCommentLayoutClick'");
        target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommentLayoutClick();
            }
        });
        target.mBtnsLayout = Utils.findRequiredViewAsType(source, R.id.layout_btns, "field 'mBtnsLayout'", LinearLayout.class);
        // The back button is click-only; no field holds it.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
    }

    /**
     * Throws `IllegalStateException` on a second call, because `target` is cleared first.
     */
    @Override
  @CallSuper
  public void unbind() {
    QAHotQaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
