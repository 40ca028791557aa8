/*
 * Binds the views of a DiscussPrefectureActivity screen to the activity's fields and routes clicks
 * on the title-bar buttons, the empty-content panel, a row of text buttons and several add buttons
 * to the activity's handler methods. The constructor runs once with the activity and the root view
 * and looks up each id in turn. Any missing id or wrong view type aborts it with an exception,
 * leaving the fields assigned up to that point. Every clickable view is also kept in a private
 * field of this binding so that unbind can detach its listener after the activity's fields have
 * been nulled. unbind is single-use and throws if called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class DiscussPrefectureActivity_ViewBinding<T extends DiscussPrefectureActivity> implements Unbinder {
  protected T target;

  /**
   * One field per view that gets a click listener; each holds the same view the activity's field
   * refers to and exists so unbind can clear that listener.
   */
  private View titleBackBtnView;

  private View shareBtnView;

  private View btnAddDiscussView;

  private View noContentView;

  private View newFbBtnView;

  private View newDisBtnView;

  private View hotDisBtnView;

  private View computerAddBtnView;

  private View addRichBtnView;

  private View addNormalBtnView;

  private View btnAddDiscussCancelView;

  private View addDiscussBgView;

  public DiscussPrefectureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // state_bar_bg and title_bg are bound as plain Views with no cast, so their layout types can
    // change without breaking this lookup.
    target.mStateBarBg = Utils.findRequiredView(source, R.id.state_bar_bg, "field 'mStateBarBg'");
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances. After any click,
    // every button here ignores clicks until the main thread runs the re-enable, so if two buttons
    // are tapped in the same frame only the first handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'share'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // castView checks LoadMoreListView and SwipeRefreshLayout, so a layout that uses a different
    // class under these ids fails here at bind time rather than later in the activity.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", LoadMoreListView.class);
    target.mNewRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mNewRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_discuss, "field 'mBtnAddDiscuss' and method 'onAddDiscussClick'");
    target.mBtnAddDiscuss = Utils.castView(view, R.id.btn_add_discuss, "field 'mBtnAddDiscuss'", ImageView.class);
    btnAddDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDiscussClick();
      }
    });
    // The whole no-content LinearLayout is the click target and calls onTipsImgClick;
    // mNoContentTips and mTipsBtn below are bound as fields only and get no listener of their own.
    view = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContent' and method 'onTipsImgClick'");
    target.mNoContent = Utils.castView(view, R.id.no_content, "field 'mNoContent'", LinearLayout.class);
    noContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipsImgClick();
      }
    });
    target.mNoContentTips = Utils.findRequiredViewAsType(source, R.id.no_content_tips, "field 'mNoContentTips'", TextView.class);
    target.mTipsBtn = Utils.findRequiredViewAsType(source, R.id.tips_btn, "field 'mTipsBtn'", TextView.class);
    // mDisTypeChoseLayout is bound as a field only; the three text buttons that follow each get
    // their own handler.
    target.mDisTypeChoseLayout = Utils.findRequiredViewAsType(source, R.id.dis_type_chose_layout, "field 'mDisTypeChoseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_fb_btn, "field 'mNewFbBtn' and method 'onNewFbBtnClick'");
    target.mNewFbBtn = Utils.castView(view, R.id.new_fb_btn, "field 'mNewFbBtn'", TextView.class);
    newFbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewFbBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_dis_btn, "field 'mNewDisBtn' and method 'onNewDisBtnClick'");
    target.mNewDisBtn = Utils.castView(view, R.id.new_dis_btn, "field 'mNewDisBtn'", TextView.class);
    newDisBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewDisBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_dis_btn, "field 'mHotDisBtn' and method 'onHotDisBtnClick'");
    target.mHotDisBtn = Utils.castView(view, R.id.hot_dis_btn, "field 'mHotDisBtn'", TextView.class);
    hotDisBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotDisBtnClick();
      }
    });
    // attation_btn is stored under the name mAttationBtnOutter and gets no listener here, so any
    // click handling for it has to be set up by the activity.
    target.mAttationBtnOutter = Utils.findRequiredViewAsType(source, R.id.attation_btn, "field 'mAttationBtnOutter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.computer_add_btn, "field 'mComputerAddBtn' and method 'onComputerAddBtnClick'");
    target.mComputerAddBtn = Utils.castView(view, R.id.computer_add_btn, "field 'mComputerAddBtn'", ImageView.class);
    computerAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComputerAddBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_rich_btn, "field 'mAddRichBtn' and method 'onAddRichBtnClick'");
    target.mAddRichBtn = Utils.castView(view, R.id.add_rich_btn, "field 'mAddRichBtn'", ImageView.class);
    addRichBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRichBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_normal_btn, "field 'mAddNormalBtn' and method 'onAddNormalBtnClick'");
    target.mAddNormalBtn = Utils.castView(view, R.id.add_normal_btn, "field 'mAddNormalBtn'", ImageView.class);
    addNormalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNormalBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_discuss_cancel, "field 'mBtnAddDiscussCancel' and method 'onCancelAddDiscussBtnClick'");
    target.mBtnAddDiscussCancel = Utils.castView(view, R.id.btn_add_discuss_cancel, "field 'mBtnAddDiscussCancel'", ImageView.class);
    btnAddDiscussCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelAddDiscussBtnClick();
      }
    });
    // The raw view is assigned without castView, so the activity field accepts any View; it serves
    // both as a field and as the click target for onAddDiscussBgClick.
    view = Utils.findRequiredView(source, R.id.add_discuss_bg, "field 'mAddDiscussBg' and method 'onAddDiscussBgClick'");
    target.mAddDiscussBg = view;
    addDiscussBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDiscussBgClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because this.target is nulled only at the end of a full unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block every bound activity field is null, so activity code that runs after unbind
    // must check them before use.
    target.mStateBarBg = null;
    target.mTitleBg = null;
    target.mTitleLayout = null;
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mShareBtn = null;
    target.mListView = null;
    target.mNewRefreshLayout = null;
    target.mBtnAddDiscuss = null;
    target.mNoContent = null;
    target.mNoContentTips = null;
    target.mTipsBtn = null;
    target.mDisTypeChoseLayout = null;
    target.mNewFbBtn = null;
    target.mNewDisBtn = null;
    target.mHotDisBtn = null;
    target.mAttationBtnOutter = null;
    target.mComputerAddBtn = null;
    target.mAddRichBtn = null;
    target.mAddNormalBtn = null;
    target.mBtnAddDiscussCancel = null;
    target.mAddDiscussBg = null;

    // Listeners are removed through this binding's own references because the matching activity
    // fields were nulled just above. Each anonymous listener captures target, so leaving one
    // attached would keep the activity reachable from its view.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    btnAddDiscussView.setOnClickListener(null);
    btnAddDiscussView = null;
    noContentView.setOnClickListener(null);
    noContentView = null;
    newFbBtnView.setOnClickListener(null);
    newFbBtnView = null;
    newDisBtnView.setOnClickListener(null);
    newDisBtnView = null;
    hotDisBtnView.setOnClickListener(null);
    hotDisBtnView = null;
    computerAddBtnView.setOnClickListener(null);
    computerAddBtnView = null;
    addRichBtnView.setOnClickListener(null);
    addRichBtnView = null;
    addNormalBtnView.setOnClickListener(null);
    addNormalBtnView = null;
    btnAddDiscussCancelView.setOnClickListener(null);
    btnAddDiscussCancelView = null;
    addDiscussBgView.setOnClickListener(null);
    addDiscussBgView = null;

    // Cleared last so the null check above trips only once every field and listener has been
    // released.
    this.target = null;
  }
}
