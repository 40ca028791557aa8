/*
 * Shows reply notifications in a paged, pull-to-refresh list and lets the user answer one of them
 * from an inline keyboard that can attach pictures. onPreCreate builds the Dagger component,
 * createPresenter takes the presenter from it, and onStartupReady wires the views and asks the
 * presenter for the list. Results come back through the view callbacks such as showUnreadCount,
 * showReplyNotify, showAward and uploadNotifyImage. Tapping reply on a row stores it in replyBean,
 * and its origin type then decides how the keyboard looks and which request sendComment builds.
 * For origin type 2 with pictures picked, a token fetch, a batch compression and an upload all
 * happen before submitComment runs.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;

public class MeNotifyCenterActivity extends ObroNoNoStateActivity<com.wellaren.iyoursuv.ui.view.MeNotifyCenterView, com.wellaren.iyoursuv.presenter.MeNotifyCenterPresenter>
 implements com.wellaren.iyoursuv.ui.view.MeNotifyCenterView, android.view.View.OnClickListener, com.wellaren.library.view.listview.LoadMoreListView.OnLoadMoreListener, com.wellaren.iyoursuv.ui.adapter.ReplyNotifyAdapter.OnClicksListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, com.obrono.android.dvtlibrary.page.IDvtActivity {
    @butterknife.BindView(R.id.title_name_tv)
    public android.widget.TextView mTitleNameTv;
    @butterknife.BindView(R.id.title_right_img)
    public android.widget.ImageView mTitleRightImg;
    @butterknife.BindView(R.id.list_view)
    public com.wellaren.library.view.listview.LoadMoreListView mListView;
    @butterknife.BindView(R.id.unread_tv)
    public android.widget.TextView mUnreadTv;
    @butterknife.BindView(R.id.swipe_refresh_layout)
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefreshLayout;
    @butterknife.BindView(R.id.mongolia_layer)
    public android.view.View mMongoliaLayer;
    @butterknife.BindView(R.id.comment_send_tv)
    public android.widget.TextView mCommentSendTv;
    @butterknife.BindView(R.id.custom_emotion_keyboard)
    public com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard mCustomEmotionKeyBoard;
    public java.lang.String pageTag;
    public com.wellaren.iyoursuv.ui.adapter.ReplyNotifyAdapter replyAdapter;
    /**
     * The row last chosen for reply; null until onReplyClick accepts one, and getOriginType and
     * isOriginAnonymous fall back to 0 and false while it is null.
     */
    public com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean replyBean;
    public com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter pickAdapter;
    public com.wellaren.library.view.toast.AwardToast awardToast;
    public com.wellaren.iyoursuv.dagger.MeNotifyCenterComponent component;
    public com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.KeyboardVH keyboardVH;
    public com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.PicInputVH picInputVH;
    /**
     * New-reply count from the last unread result; it is the reload page size, the adapter's
     * unread marker, the scroll target of the banner and the threshold for hiding it.
     */
    public int unreadCount;
    /**
     * Last value given to onScrollStateChanged, kept because onScroll receives no state of its
     * own.
     */
    public int scrollState;
    /**
     * The running image upload, kept so onDestroy can cancel it and detach its listener.
     */
    public com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil.MultiUploadTask uploadTask;
    public com.obrono.android.dvtlibrary.page.DvtActivityDelegate dvtDelegate;

    public MeNotifyCenterActivity() {
        super();
        // Per-instance tag made from the class name and identity hash; it is handed to the picture
        // adapter and compared with each SelectPicResultEvent tag, so pictures picked for another
        // instance are ignored.
        pageTag = (MeNotifyCenterActivity.class.getSimpleName() + java.lang.String.valueOf(hashCode()));
    }

    @java.lang.Override
    public void onPreCreate() {
        // createPresenter reads the presenter from this component, so it must be built and
        // injected before the presenter is requested; a null component there would throw.
        component = com.wellaren.iyoursuv.dagger.DaggerMeNotifyCenterComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        component.inject(this);
    }

    @java.lang.Override
    public void onLoadMore2() {
        getPresenter().loadNextPage();
    }

    @java.lang.Override
    public void onStartupReady() {
        // Order matters: initViews creates the reply adapter and the state view, and initKeyboard
        // creates picInputVH, whose grid initPicAdapter then fills. The list request comes last so
        // its results find the adapter in place.
        setContentView(R.layout.me_notify_center_activity);
        initViews();
        initKeyboard();
        initPicAdapter();
        showStateContent();
        getPresenter().loadReplyNotifyList();
    }

    /**
     * Re-applies the keyboard layout for the current origin type. The more button is visible and
     * deselected only for type 2. Type 3 gets a once-input limit of 0 and every other type gets
     * 10. The function view is then toggled with -1 and then with Integer.MIN_VALUE.
     */
    public final void updateKeyboardLayout() {
        if (getOriginType() == 2) {
            keyboardVH.showMoreBtn.setVisibility(android.view.View.VISIBLE);
            keyboardVH.showMoreBtn.setSelected(false);
        } else {
            keyboardVH.showMoreBtn.setVisibility(android.view.View.GONE);
        }
        if (getOriginType() == 3) {
            keyboardVH.editText.setMaxOnceInputNum(0);
        } else {
            keyboardVH.editText.setMaxOnceInputNum(10);
        }
        mCustomEmotionKeyBoard.toggleFuncView(-1, keyboardVH.editText);
        mCustomEmotionKeyBoard.toggleFuncView(-2147483648, keyboardVH.editText);
    }

    /**
     * Same as updateKeyboardLayout but leaves the edit text's input limit as it is.
     */
    public final void refreshKeyboardState() {
        if (getOriginType() == 2) {
            keyboardVH.showMoreBtn.setVisibility(android.view.View.VISIBLE);
            keyboardVH.showMoreBtn.setSelected(false);
        } else {
            keyboardVH.showMoreBtn.setVisibility(android.view.View.GONE);
        }
        mCustomEmotionKeyBoard.toggleFuncView(-1, keyboardVH.editText);
        mCustomEmotionKeyBoard.toggleFuncView(-2147483648, keyboardVH.editText);
    }

    /**
     * Returns 0 while no row is chosen, a value no branch in this class handles, so sendComment
     * does nothing and the keyboard takes its default branches.
     */
    public int getOriginType() {
        if (replyBean != null) {
            return replyBean.getOriginType();
        }
        return 0;
    }

    /**
     * Hides the overlay and the edit row; the keyboard's reset listener calls this.
     */
    public final void hideKeyboardLayout() {
        mMongoliaLayer.setVisibility(android.view.View.GONE);
        keyboardVH.keyboardEditLayout.setVisibility(android.view.View.GONE);
    }

    public final void initKeyboard() {
        // Inflated with no parent because the custom keyboard hosts it through setCustomView;
        // KeyboardVH binds its fields from this root.
        android.view.View initView = android.view.LayoutInflater.from(this).inflate(R.layout.post_detail_key_board_layout, null);
        keyboardVH = new com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.KeyboardVH(initView);
        keyboardVH.sendBtn.setEnabled(true);
        mCustomEmotionKeyBoard.setCustomView(initView);
        android.view.View initPictView = android.view.LayoutInflater.from(this).inflate(R.layout.post_detail_key_board_pic_layout, null);
        picInputVH = new com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.PicInputVH(initPictView);
        // -2 is the key of the picture panel
        mCustomEmotionKeyBoard.addFuncView(-2, initPictView);
        // The more button works as a toggle. When it is already selected, a tap restores the
        // normal layout through updateKeyboardLayout, which also deselects it. Otherwise the tap
        // selects it and opens panel -2, unless that panel is already the current function view.
        keyboardVH.showMoreBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @java.lang.Override
            public void onClick(android.view.View v) {
                if (com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.this.keyboardVH.showMoreBtn.isSelected()) {
                    com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.this.updateKeyboardLayout();
                } else {
                    com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.this.keyboardVH.showMoreBtn.setSelected(true);
                    if (mCustomEmotionKeyBoard.getCurFuncKey() != -2) {
                        mCustomEmotionKeyBoard.toggleFuncView(-2, keyboardVH.editText);
                    }
                }
            }
        });
        keyboardVH.cancelTv.setOnClickListener(new android.view.View.OnClickListener() {
            @java.lang.Override
            public void onClick(android.view.View v) {
                com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.this.closeAddCommentLayout();
            }
        });
        // This send path runs checkCommentInput first; the activity's own onClick for the same id
        // calls sendComment directly.
        keyboardVH.sendBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @java.lang.Override
            public void onClick(android.view.View v) {
                if (com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.this.checkCommentInput()) {
                    com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.this.sendComment();
                }
            }
        });
        // When the custom keyboard reports a reset, the edit row and overlay are hidden and the
        // more button loses its selection, so the next open starts from a plain state.
        mCustomEmotionKeyBoard.setResetListener(new com.wellaren.iyoursuv.listener.common.Ret1C0pListener() {
            @java.lang.Override
            public void onResult() {
                com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.this.hideKeyboardLayout();
                com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.this.keyboardVH.showMoreBtn.setSelected(false);
            }
        });
        // Tapping the field while the soft keyboard is down re-applies the layout for the current
        // origin type.
        keyboardVH.editText.setOnClickListener(new android.view.View.OnClickListener() {
            @java.lang.Override
            public void onClick(android.view.View v) {
                if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                    updateKeyboardLayout();
                }
            }
        });
    }

    public final void initPicAdapter() {
        // The adapter's item list, read through getItems2, holds the picked image paths that
        // checkCommentInput, sendComment and uploadNotifyImage all use.
        pickAdapter = new com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter(this, 4, pageTag);
        picInputVH.gridView.setAdapter(pickAdapter);
    }

    public final void initViews() {
        // Matched by unregisterSafely in onDestroy; the registration is what delivers
        // SelectPicResultEvent to onEventMainThread.
        com.wellaren.iyoursuv.utils.app.EventBusUtil.registerSafely(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        // Reload from the state view re-requests with unreadCount as the page size, the same call
        // showUnreadCount makes.
        stateView = com.wellaren.iyoursuv.ui.customview.stateview.StateView.create(this, true);
        stateView.setExtraOpListener(new com.wellaren.iyoursuv.ui.customview.stateview.StateView.ExtraOpListenerAdapter() {
            @java.lang.Override
            public void onReloadClick() {
                super.onReloadClick();
                getPresenter().reloadWithPageSize(unreadCount);
            }
        });
        mTitleRightImg.setImageResource(R.mipmap.btn_top_settings);
        mListView.setOnLoadMoreListener(MeNotifyCenterActivity.this);
        mTitleNameTv.setText(R.string.comment);
        awardToast = new com.wellaren.library.view.toast.AwardToast(this);
        replyAdapter = new com.wellaren.iyoursuv.ui.adapter.ReplyNotifyAdapter(this, this);
        replyAdapter.setGlide(getGlideRequests());
        mListView.setAdapter(replyAdapter);
        mListView.setOnScrollListener(new com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter() {
            @java.lang.Override
            public void onScroll(android.widget.AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                // The banner hides in two cases. In the first, more rows are visible than there
                // are unread ones. In the second, the user is dragging or flinging and the last
                // visible index reaches unreadCount. Example: with unreadCount 12, first row 5 and
                // 8 visible, 5 + 8 = 13 >= 12, so a drag hides it, but an idle state does not.
                // With unreadCount 0 the second test always holds, so any user scroll hides it.
                if ((unreadCount > 0) && (visibleItemCount > unreadCount)) {
                    mUnreadTv.setVisibility(android.view.View.GONE);
                } else if (((scrollState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_FLING) || (scrollState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)) && ((firstVisibleItem + visibleItemCount) >= unreadCount)) {
                    mUnreadTv.setVisibility(android.view.View.GONE);
                }
            }

            @java.lang.Override
            public void onScrollStateChanged(android.widget.AbsListView view, int scrollStateP) {
                super.onScrollStateChanged(view, scrollStateP);
                scrollState = scrollStateP;
            }
        });
    }

    public boolean isOriginAnonymous() {
        if (replyBean != null) {
            return replyBean.isOriginAnonymous();
        }
        return false;
    }

    /**
     * Passes when at least one picture is picked or the trimmed text is non-empty; despite its
     * name, hasImages is also true for text without pictures. Example: "  " with no pictures trims
     * to length 0, shows a toast and returns false.
     */
    public final boolean checkCommentInput() {
        java.lang.String content = keyboardVH.editText.getText().toString().trim();
        boolean hasImages = ((pickAdapter != null) && (!com.wellaren.iyoursuv.utils.app.IYourSuvUtil.isListEmpty(pickAdapter.getItems2()))) || (content.length() != 0);
        if (hasImages) {
            return true;
        }
        showToast("内容不能为空哦");
        return false;
    }

    public final void resetKeyboard() {
        mCustomEmotionKeyBoard.reSet();
    }

    /**
     * Clears the draft before a new reply: send is enabled, the text is empty, the anonymous box
     * is checked by default and no pictures remain picked.
     */
    public final void resetInputState() {
        mCommentSendTv.setEnabled(true);
        keyboardVH.editText.setText("");
        keyboardVH.anonymousBox.setChecked(true);
        pickAdapter.clear();
    }

    public final void showKeyboardLayout() {
        // getOriginType gives 0, not a negative value, for a null replyBean, so this early return
        // fires only when the chosen row itself reports a negative type.
        int type = getOriginType();
        if (type < 0) {
            return;
        }
        keyboardVH.keyboardEditLayout.setVisibility(android.view.View.VISIBLE);
        mMongoliaLayer.setVisibility(android.view.View.VISIBLE);
        // The anonymous option is offered only for type 2 on an anonymous origin. INVISIBLE rather
        // than GONE keeps the row's spacing the same in every case.
        if (type == 2) {
            if (isOriginAnonymous()) {
                keyboardVH.anonymousLayout.setVisibility(android.view.View.VISIBLE);
            } else {
                keyboardVH.anonymousLayout.setVisibility(android.view.View.INVISIBLE);
            }
        } else {
            keyboardVH.anonymousLayout.setVisibility(android.view.View.INVISIBLE);
        }
        refreshKeyboardState();
    }

    public void closeAddCommentLayout() {
        resetKeyboard();
    }

    /**
     * Builds the reply request for origin type 2. sendComment calls it directly with null when no
     * pictures are picked, and the upload listener calls it with the public image URLs. pid comes
     * from the origin id and qId from the reply id.
     */
    public final void submitComment(java.util.List<java.lang.String> imgUrls) {
        java.lang.String content = keyboardVH.editText.getText().toString().trim();
        // escape backslashes and double quotes
        content = content.replace("\\", "\\\\").replace("\"", "\\\"");
        // Example: an anonymous origin with the box checked gives 1; a non-anonymous origin gives
        // 0 even though resetInputState leaves the box checked, since its row is hidden then.
        int anonymous = ((isOriginAnonymous()) && (keyboardVH.anonymousBox.isChecked())) ? 1 : 0;
        com.wellaren.iyoursuv.network.request.AddPostFollowRequest request = new com.wellaren.iyoursuv.network.request.AddPostFollowRequest();
        if (replyBean != null) {
            request.setPid(replyBean.getOriginId());
            request.setqId(replyBean.getReplyId());
        }
        request.setAnonymous(anonymous);
        request.setContent(content);
        // A null list leaves images unset, as on the text-only path, while an empty list sets an
        // empty one.
        if (imgUrls != null) {
            java.util.List<com.wellaren.iyoursuv.network.request.Images> imgs = new java.util.ArrayList<>();
            for (int i = 0; i < imgUrls.size(); i++) {
                imgs.add(new com.wellaren.iyoursuv.network.request.Images(imgUrls.get(i)));
            }
            request.setImages(imgs);
        }
        if ((keyboardVH != null) && (keyboardVH.editText != null)) {
            request.setCopyCount(keyboardVH.editText.isPasteOpDone());
        }
        getPresenter().addPostFollow(request);
    }

    @java.lang.Override
    public void onBackPressed() {
        // Back finishes the screen directly, even while the reply keyboard is open, rather than
        // closing the keyboard first.
        onTitleBackClicked();
    }

    @java.lang.Override
    @butterknife.OnClick(value = { R.id.comment_send_tv, R.id.cancel_tv, R.id.edit_text })
    public void onClick(android.view.View v) {
        // ButterKnife binds this handler to three ids. Here comment_send_tv skips
        // checkCommentInput, cancel_tv closes through the overlay handler, and the edit text only
        // refreshes the layout while the soft keyboard is down.
        int id = v.getId();
        if (id == R.id.comment_send_tv) {
            sendComment();
        } else if (id == R.id.cancel_tv) {
            onOverlayViewClicked();
        } else if ((id == R.id.edit_text) && (!mCustomEmotionKeyBoard.isSoftKeyboardPop())) {
            refreshKeyboardState();
        }
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        // The upload listener calls back into this activity, so the task is marked cancelled and
        // its listener reference is dropped before the screen goes away.
        if (uploadTask != null) {
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
        com.wellaren.iyoursuv.utils.app.EventBusUtil.unregisterSafely(this);
        // On exit a RefreshUnreadEvent is posted so other subscribers can update their unread
        // counts.
        com.wellaren.iyoursuv.eventbus.ObroNoEvent.RefreshUnreadEvent refreshUnreadEvent = new com.wellaren.iyoursuv.eventbus.ObroNoEvent.RefreshUnreadEvent();
        org.greenrobot.eventbus.EventBus.getDefault().post(refreshUnreadEvent);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(com.wellaren.iyoursuv.eventbus.ObroNoEvent.SelectPicResultEvent event) {
        // The event is ignored in five cases: the screen is finishing, the picture adapter does
        // not exist yet, the event has no paths, its tag is empty, or its tag belongs to another
        // instance's pageTag.
        if ((isFinishing()) || (pickAdapter == null) || (!com.wellaren.iyoursuv.utils.app.IYourSuvUtil.isListNotEmpty(event.getPicPaths())) || (!com.wellaren.library.utils.value.LocalTextUtil.isNotEmpty(event.getTag())) || (!event.getTag().equals(pageTag))) {
            return;
        }
        // Paths are appended to the adapter's own list in place, so repeated picks accumulate; no
        // limit is applied here.
        pickAdapter.getItems2().addAll(event.getPicPaths());
        pickAdapter.notifyDataSetChanged();
    }

    @butterknife.OnClick(value = { R.id.mongolia_layer })
    public void onOverlayViewClicked() {
        // Also reached from cancel_tv and after every successful post, through
        // showAwardWithMessage.
        mCustomEmotionKeyBoard.reSet();
        mMongoliaLayer.setVisibility(android.view.View.GONE);
    }

    @java.lang.Override
    public void onRefresh() {
        // Pull-to-refresh drops the banner and reloads page one; showReplyNotify stops the spinner
        // when the page arrives.
        mUnreadTv.setVisibility(android.view.View.GONE);
        getPresenter().reloadFirstPage();
    }

    @butterknife.OnClick(value = { R.id.title_back_img })
    public void onTitleBackClicked() {
        finish();
    }

    @butterknife.OnClick(value = { R.id.title_right_img })
    public void onTitleRightBtnClicked() {
        com.wellaren.iyoursuv.utils.app.NavigatorUtil.openMeSettingMessageRemind(this);
    }

    @butterknife.OnClick(value = { R.id.unread_tv })
    public void onUnreadClicked() {
        // unreadCount is used directly as a list position. Example: 3 new replies scroll the list
        // to index 3.
        mListView.smoothScrollToPosition(unreadCount);
    }

    /**
     * Dispatches on origin type. Type 3 sends a news reply and needs at least five trimmed
     * characters. Type 2 uploads pictures first when any are picked and otherwise submits the text
     * at once. Type 1 sends a car score comment and needs non-empty text. Any other type,
     * including 0 while nothing is chosen, does nothing.
     */
    public void sendComment() {
        if (getOriginType() == 3) {
            if (replyBean == null) {
                return;
            }
            java.lang.String content = keyboardVH.editText.getText().toString().trim();
            // Example: "abcd" has length 4 and is refused with a tip, while "abcde" passes.
            if (content.length() < 5) {
                showToastRes(R.string.input_min_limit_tip);
                return;
            }
            // News replies are escaped through NewsUtil, unlike the inline replace used for types
            // 1 and 2.
            java.lang.String formatted = com.wellaren.iyoursuv.utils.ext.NewsUtil.escapeJsonString(content);
            com.wellaren.iyoursuv.network.request.NewsOperateRequest request = new com.wellaren.iyoursuv.network.request.NewsOperateRequest();
            request.setArticleOnlineId(replyBean.getOriginId());
            request.setCommentId(replyBean.getReplyId());
            request.setContent(formatted);
            getPresenter().replyNewsComment(request);
        } else if (getOriginType() == 2) {
            if ((pickAdapter != null) && (com.wellaren.iyoursuv.utils.app.IYourSuvUtil.isListNotEmpty(pickAdapter.getItems2()))) {
                // The send continues in uploadNotifyImage once the token result arrives.
                getPresenter().fetchQiNiuToken();
            } else {
                submitComment(null);
            }
        } else if (getOriginType() == 1) {
            java.lang.String content = keyboardVH.editText.getText().toString().trim();
            if (com.wellaren.library.utils.value.LocalTextUtil.isEmpty(content)) {
                showToast("输入内容不能为空");
                return;
            }
            // Backslashes are doubled before quotes are escaped, so the backslash added for each
            // quote is not doubled again.
            java.lang.String escaped = content.replace("\\", "\\\\").replace("\"", "\\\"");
            getPresenter().sendCarScoreComment(escaped, replyBean, keyboardVH.editText.isPasteOpDone());
        }
    }

    @java.lang.Override
    public void onQuoteClick(com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean contentBean) {
        if (contentBean == null) {
            return;
        }
        if (!contentBean.isOriginDisplay()) {
            return;
        }
        if (!contentBean.isQuoteDisplay()) {
            return;
        }
        int type = contentBean.getOriginType();
        if (type == 1) {
            com.wellaren.iyoursuv.utils.app.NavigatorUtil.openOriginComments(this, contentBean.getOriginId(), true);
        } else if (type == 2) {
            if (contentBean.getOriginDisplayType() == 5) {
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openShortVideoNewPlayer(this, contentBean.getOriginId(), 322);
            } else if (contentBean.getReplyParentId() <= 0) {
                com.wellaren.iyoursuv.ui.activity.PostDetailsActivity.PostDetailIntentInfo intentInfo = new com.wellaren.iyoursuv.ui.activity.PostDetailsActivity.PostDetailIntentInfo();
                intentInfo.setPostId(contentBean.getOriginId());
                intentInfo.setIntentType(contentBean.getReplyId());
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openPostDetail(this, intentInfo);
            } else {
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openPostFollowCommentDetailWithThird(this, contentBean.getOriginId(), contentBean.getReplyParentId(), contentBean.getReplyId());
            }
        } else if (type == 3) {
            if (contentBean.getQuoteId() == contentBean.getRootId()) {
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openNewsComment(this, contentBean.getRootId());
            } else {
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openNewsCommentWithIds(this, contentBean.getRootId(), contentBean.getQuoteId());
            }
        }
    }

    @java.lang.Override
    public void onReplyClick(com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean contentBean) {
        if ((contentBean == null) || (contentBean.getOriginCommentSwitch() == 3)) {
            showToast("此文章暂时不可评论");
            return;
        }
        replyBean = contentBean;
        java.lang.String nickName = contentBean.getReplyNickname();
        if (com.wellaren.library.utils.value.LocalTextUtil.isNotEmpty(nickName)) {
            keyboardVH.editText.setHint("回复:" + nickName);
        } else {
            keyboardVH.editText.setHint("请输入评论");
        }
        resetInputState();
        showKeyboardLayout();
    }

    /**
     * The dialog reports a type through its callback; only type 2 makes the presenter load awards
     * for the achievement id.
     */
    public final void showAchievementDialog(com.wellaren.iyoursuv.model.bean.AwardsBean awardsBean) {
        com.wellaren.iyoursuv.ui.dialog.CommonAchievementGetDialog dialog = new com.wellaren.iyoursuv.ui.dialog.CommonAchievementGetDialog(this, awardsBean);
        dialog.setListener(new com.wellaren.iyoursuv.listener.common.Ret1C2pListener<java.lang.Integer, com.wellaren.iyoursuv.model.bean.AwardsBean>() {
            @java.lang.Override
            public void callBack(java.lang.Integer type, com.wellaren.iyoursuv.model.bean.AwardsBean awardsBean) {
                if (type == 2) {
                    getPresenter().loadAchievementAwards(awardsBean.getAchievementId());
                }
            }
        });
        dialog.showDialog();
    }

    @java.lang.Override
    public void onContentClick(com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean contentBean) {
        if (contentBean == null) {
            return;
        }
        if (!contentBean.isOriginDisplay()) {
            return;
        }
        if (!contentBean.isReplyDisplay()) {
            return;
        }
        int type = contentBean.getOriginType();
        if (type == 1) {
            com.wellaren.iyoursuv.utils.app.NavigatorUtil.openOriginComments(this, contentBean.getOriginId(), true);
        } else if (type == 2) {
            if (contentBean.getOriginDisplayType() == 5) {
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openShortVideoNewPlayer(this, contentBean.getOriginId(), 322);
            } else if (contentBean.getReplyParentId() <= 0) {
                com.wellaren.iyoursuv.ui.activity.PostDetailsActivity.PostDetailIntentInfo intentInfo = new com.wellaren.iyoursuv.ui.activity.PostDetailsActivity.PostDetailIntentInfo();
                intentInfo.setPostId(contentBean.getOriginId());
                intentInfo.setIntentType(contentBean.getReplyId());
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openPostDetail(this, intentInfo);
            } else {
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openPostFollowCommentDetailWithThird(this, contentBean.getOriginId(), contentBean.getReplyParentId(), contentBean.getReplyId());
            }
        } else if (type == 3) {
            com.wellaren.iyoursuv.utils.app.NavigatorUtil.openNewsCommentWithIds(this, contentBean.getRootId(), contentBean.getReplyId());
        }
    }

    @java.lang.Override
    public void onOriginClick(com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean contentBean) {
        if (contentBean == null) {
            return;
        }
        if (!contentBean.isOriginDisplay()) {
            return;
        }
        int type = contentBean.getOriginType();
        if (type == 1) {
            com.wellaren.iyoursuv.utils.app.NavigatorUtil.openOriginalZoneDetail(this, contentBean.getOriginId(), null);
        } else if (type == 2) {
            if (contentBean.getOriginDisplayType() == 5) {
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openShortVideoNewPlayer(this, contentBean.getOriginId(), 322);
            } else {
                com.wellaren.iyoursuv.ui.activity.PostDetailsActivity.PostDetailIntentInfo detailInfo = new com.wellaren.iyoursuv.ui.activity.PostDetailsActivity.PostDetailIntentInfo();
                detailInfo.setPostId(contentBean.getOriginId());
                com.wellaren.iyoursuv.utils.app.NavigatorUtil.openPostDetail(this, detailInfo);
            }
        } else if (type == 3) {
            com.wellaren.iyoursuv.model.bean.NewsBean newsBean = new com.wellaren.iyoursuv.model.bean.NewsBean();
            newsBean.setType(contentBean.getOriginArticleType());
            newsBean.setId(contentBean.getOriginId());
            com.wellaren.iyoursuv.utils.ext.NewsUtil.dispatchNewsNavigation(this, newsBean, null);
        }
    }

    @java.lang.Override
    public void showNotifyError(java.lang.String error) {
        hideLoadingDialog();
        mCommentSendTv.setEnabled(true);
        if (com.wellaren.library.utils.value.LocalTextUtil.isNotEmpty(error)) {
            showToast(error);
        } else {
            showToastRes(R.string.multiple_tips);
        }
    }

    @java.lang.Override
    public void showAwardWithMessage(com.wellaren.iyoursuv.model.bean.AwardsBean bean, java.lang.String message) {
        hideLoadingDialog();
        onOverlayViewClicked();
        mCommentSendTv.setEnabled(true);
        keyboardVH.editText.setText("");
        keyboardVH.editText.resetPasteOpDone();
        if (bean == null) {
            return;
        }
        // The achievement dialog and the award toast are decided independently. When there are no
        // assets or experience, the toast text depends on whether comment checking is enabled.
        if (com.wellaren.library.utils.value.LocalTextUtil.isNotEmpty(bean.getAchievementTitle())) {
            showAchievementDialog(bean);
        }
        if ((bean.getAssets() > 0) || (bean.getExperiences() > 0)) {
            com.wellaren.iyoursuv.utils.awards.AwardsShowUtil.showAwards(bean, awardToast);
        } else if (com.wellaren.iyoursuv.app.ObroNoContext.getInstance().isCommentCheckEnabled()) {
            showLongToastRes(R.string.comment_check_prompt_str);
        } else {
            showLongToastRes(R.string.news_comment_has_published);
        }
    }

    @java.lang.Override
    public void showAward(com.wellaren.iyoursuv.model.bean.AwardsBean bean) {
        showAwardWithMessage(bean, "");
        keyboardVH.anonymousBox.setChecked(true);
        pickAdapter.clear();
    }

    @java.lang.Override
    public void uploadNotifyImage(com.wellaren.iyoursuv.network.result.QiNiuTokenResult result) {
        if (pickAdapter == null) {
            return;
        }
        if (result == null) {
            showToastRes(R.string.data_process_fail);
            return;
        }
        uploadImages(result, pickAdapter.getItems2());
    }

    /**
     * Compresses all picked images in one batch, then uploads one file per image under a generated
     * key. When every upload completes, the comment is submitted with the public URLs. Each key is
     * wrapSubUrl + uniqueKey + "_" + index + "_" + current millis, with ".gif" added for gifs, and
     * each public URL is the domain followed by the key. Example: index 1 at time T gives a key
     * ending in "_1_T".
     */
    public final void uploadImages(final com.wellaren.iyoursuv.network.result.QiNiuTokenResult result, @androidx.annotation.NonNull
    final java.util.List<java.lang.String> images) {
        try {
            java.lang.String[] s = new java.lang.String[images.size()];
            // toArray with a large enough array fills and returns that same array.
            s = images.toArray(s);
            final com.zxy.tiny.Tiny.FileCompressOptions options = new com.zxy.tiny.Tiny.FileCompressOptions();
            com.zxy.tiny.core.FileBatchCompressEngine ze = com.zxy.tiny.Tiny.getInstance().source(s).batchAsFile();
            ze.withOptions(options);
            ze.batchCompress(new com.zxy.tiny.callback.FileBatchCallback() {
                @java.lang.Override
                public void callback(boolean isSuccess, java.lang.String[] outfile, java.lang.Throwable t) {
                    // A failed compression aborts; nothing is uploaded, the loading dialog is
                    // closed and a message is shown.
                    if (!isSuccess) {
                        hideLoadingDialog();
                        showToastRes(R.string.data_process_fail);
                        return;
                    }
                    java.util.List<java.lang.String> uploadResult = new java.util.ArrayList<java.lang.String>();
                    java.util.List<java.lang.String> uploadPath = new java.util.ArrayList<java.lang.String>();
                    java.util.List<java.lang.String> uploadHttpPath = new java.util.ArrayList<java.lang.String>();
                    // outfile is read with the same index as images, so this relies on the batch
                    // result keeping the source order.
                    for (int i = 0; i < images.size(); i++) {
                        java.lang.String url = ((result.getWrapSubUrl() + result.getUniqueKey()) + "_") + java.lang.String.valueOf(i) + "_";
                        url += java.lang.System.currentTimeMillis();
                        // gifs are uploaded uncompressed
                        if ("image/gif".equals(com.wellaren.library.utils.bitmap.BitmapUtil.getImageMimeType(images.get(i)))) {
                            uploadResult.add(images.get(i));
                            url += ".gif";
                        } else {
                            uploadResult.add(outfile[i]);
                        }
                        uploadPath.add(url);
                        uploadHttpPath.add(result.getDomain() + url);
                    }
                    com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener listener = new com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener() {
                        @java.lang.Override
                        public void onAllComplete() {
                            if (isFinishing()) {
                                return;
                            }
                            showLongToast("上传成功");
                            submitComment(uploadHttpPath);
                        }

                        @java.lang.Override
                        public void onFailure(java.lang.Error error, int index) {
                            if (isFinishing()) {
                                return;
                            }
                            hideLoadingDialog();
                            showToast("上传失败，请稍后重试");
                        }
                    };
                    // Stored so onDestroy can cancel the upload and clear its listener.
                    uploadTask = com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil.getInstance().uploadMultiple(uploadResult, uploadPath, result.getToken(), listener);
                }
            });
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    @java.lang.Override
    public void showAchievementAward(com.wellaren.iyoursuv.model.bean.AchievementAwardsBean awards, java.lang.String message) {
        // A null award shows the given message, or a default text when the message is empty;
        // otherwise the award toast shows the action description.
        if (awards == null) {
            showToast(com.wellaren.library.utils.value.LocalTextUtil.isEmpty(message) ? "领奖失败" : message);
            return;
        }
        awardToast.showTitle(awards.getActionDesc());
    }

    @java.lang.Override
    public void showUnreadCount(com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult result) {
        if (result != null) {
            unreadCount = result.getTotalReply();
        }
        if (unreadCount > 0) {
            mUnreadTv.setVisibility(android.view.View.VISIBLE);
            mUnreadTv.setText(unreadCount + "条新消息");
        } else {
            mUnreadTv.setVisibility(android.view.View.GONE);
        }
        getPresenter().reloadWithPageSize(unreadCount);
    }

    @java.lang.Override
    public void showReplyNotify(com.wellaren.iyoursuv.network.result.ReplyNotifyResult result, int pageNo) {
        // The refresh spinner and the load-more footer are both stopped before the page is
        // applied.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        // The content state is shown on every result, and is replaced by the error state only when
        // the first page is empty.
        showStateLoading();
        java.util.List<com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean> items = null;
        if (result != null) {
            items = result.getContent();
        }
        // Page 1 replaces the list and places the unread marker at unreadCount; later pages
        // append. Load more stays on only while pages come back non-empty, so an empty page or a
        // null result ends paging.
        if (pageNo == 1) {
            replyAdapter.setUnreadMsgPosition(unreadCount);
            replyAdapter.setItems(items);
            if (com.wellaren.iyoursuv.utils.app.IYourSuvUtil.isListEmpty(items)) {
                showStateError();
            }
        } else {
            replyAdapter.addItems(items);
        }
        mListView.setCanLoadMore(com.wellaren.iyoursuv.utils.app.IYourSuvUtil.isListNotEmpty(items));
    }

    public static android.content.Intent createIntent(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(context, com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity.class);
        return intent;
    }

    /**
     * Entry of the push notifications and the old Navigator. The screen reads no extras, so the
     * two values they pass do not change what opens.
     */
    public static android.content.Intent getCallingIntent(android.content.Context context, int id, int ycyCarId) {
        return createIntent(context);
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public com.wellaren.iyoursuv.presenter.MeNotifyCenterPresenter createPresenter() {
        return component.getMeNotifyCenterPresenter();
    }

    @java.lang.Override
    public com.obrono.android.dvtlibrary.page.DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use so onCreate can reach it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new com.obrono.android.dvtlibrary.page.DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @java.lang.Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it is ready before any creation work in
        // the base class.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @java.lang.Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @java.lang.Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    /**
     * Holds the views of the inflated keyboard row; ButterKnife fills them from the root passed
     * in, through the generated KeyboardVH binding.
     */
    public static class KeyboardVH {
        @butterknife.BindView(R.id.edit_text)
        public com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText editText;
        @butterknife.BindView(R.id.keyboard_edit_layout)
        public android.widget.LinearLayout keyboardEditLayout;
        @butterknife.BindView(R.id.comment_send_tv)
        public android.widget.TextView sendBtn;
        @butterknife.BindView(R.id.cancel_tv)
        public android.widget.TextView cancelTv;
        @butterknife.BindView(R.id.show_more_btn)
        public android.widget.ImageView showMoreBtn;
        @butterknife.BindView(R.id.anonymous_layout)
        public android.widget.LinearLayout anonymousLayout;
        @butterknife.BindView(R.id.anonymous_box)
        public android.widget.CheckBox anonymousBox;

        public KeyboardVH(android.view.View contentView) {
            butterknife.ButterKnife.bind(this, contentView);
        }
    }

    /**
     * Holds the picture panel's grid, filled by ButterKnife from the inflated panel root.
     */
    public static class PicInputVH {
        @butterknife.BindView(R.id.grid_view)
        public com.wellaren.library.view.gridview.SquareGridView gridView;

        public PicInputVH(android.view.View contentView) {
            butterknife.ButterKnife.bind(this, contentView);
        }
    }
}
