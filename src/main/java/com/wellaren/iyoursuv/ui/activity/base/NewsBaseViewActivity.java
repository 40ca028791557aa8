/*
 * A base activity for news detail screens that turns presenter results into toasts, dialogs and
 * picture-list updates. It registers on the event bus in onViewInit and unregisters in onDestroy,
 * where it also asks the presenter to cancel uploads. In between, picture-selection events
 * carrying this page's pickTag add pictures to pickPictureAdapter. submitComment checks the text
 * length when no picture is attached, escapes the text and passes it with the picked pictures to
 * the presenter. Both reply callbacks route the server answer into handleAddCommentResult, which
 * reads the news bean last stored by showNewsDetail. Most other view callbacks are empty so
 * subclasses can override only what they need.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.dialog.CommonAchievementGetDialog;
import com.wellaren.iyoursuv.ui.dialog.SeeNowToast;
import com.wellaren.iyoursuv.ui.dialog.ShowAwardToast;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.AwardToast;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class NewsBaseViewActivity<V extends NewsDetailView, P extends NewsDetailPresenter<V>>
        extends NewsBaseDataActivity<V, P> implements NewsDetailView {

    /**
     * Shared by the award toast and the see-now toast; when it is null and the reply earned no
     * assets, a plain text toast is used instead of SeeNowToast.
     */
    public View.OnClickListener clickListener;
    public View anchorView;
    /**
     * Starts as an empty bean so comment handling can read gid and comment switch before any
     * detail has loaded.
     */
    public NewsBean news = new NewsBean();
    public FavorBangView favorBangView;
    // tag that matches picture selection results to this page
    public String pickTag = getClass().getSimpleName() + String.valueOf(hashCode());

    public AddPicVH addPicVH;
    public PickPictureAdapter pickPictureAdapter;

    public AwardToast awardToast;

    /**
     * Holds the picture grid of the add-picture area; ButterKnife.bind fills picGV from the given
     * view through the matching generated binding.
     */
    public static class AddPicVH {
        @BindView(R.id.pic_gv)
        public SquareGridView picGV;

        public AddPicVH(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onViewInit() {
        super.onViewInit();
        EventBusUtil.registerSafely(this);

        // Created here, after view init; showAchievementAwards checks it for null in case an award
        // arrives earlier.
        awardToast = new AwardToast(this);
    }


    @NonNull
    public FavorBangView getFavorBangView() {
        // Attached on the first call and cached, so later calls return the same view.
        if (favorBangView == null) {
            favorBangView = FavorBangView.attachToActivity(this);
        }
        return favorBangView;
    }

    @Override
    public void showAchievementAwards(AchievementAwardsBean newsAwardsBean, String message) {
        // A null bean means the claim failed; the server message is shown, or a fixed failure text
        // when it is empty.
        if (newsAwardsBean == null) {
            showToast(LocalTextUtil.isEmpty(message) ? "领奖失败" : message);
        } else {
            if (awardToast != null) {
                awardToast.showTitle(newsAwardsBean.getActionDesc());
            }
        }
    }

    @Override
    public void showReplyResult(NewsAddCommentResult result, String message, StatArgsBean args) {
        handleAddCommentResult(result, message, args);
    }

    /**
     * Final so every subclass keeps the same feedback order: hide the loading dialog, report
     * stats, then either show the error or clear pictures and show toasts and the achievement
     * dialog.
     */
    public final void handleAddCommentResult(NewsAddCommentResult result, String message, StatArgsBean args) {
        hideLoadingDialog();
        boolean resultB = false;
        AwardsBean awards = null;
        // A null result counts as a failure with no awards.
        if (result != null) {
            resultB = result.isSuccessful();
            awards = result.getAwards();
        }

        // 发表评论成功打点
        if (resultB && args != null) {
            // Reported only on success with non-null args, using the gid of the currently stored
            // news.
            IYourStatsUtil.reportDetailTap(news.getGid(), getClass().getName());
        }

        // On failure, the server message wins; otherwise a generic string resource is shown.
        if (!resultB) {
            if (LocalTextUtil.isNotEmpty(message)) {
                showToast(message);
            } else {
                showToastRes(R.string.news_comment_failed);
            }
        } else {
            // Cleared on every success, even when the method returns early at the comment-switch
            // check below.
            if (pickPictureAdapter != null) {
                pickPictureAdapter.clear();//评论成功清空图片
            }
            // A switch value of 2 ends handling after this toast, so neither the award toast nor
            // the achievement dialog appears.
            if (news.getCommentSwitch() == 2) {
                showToast("评论审核中，请等会再来看看");
                return;
            }

            // Feedback is chosen in order: award toast if assets > 0; else a text toast if there
            // is no click listener; else a text toast if comment checking is on, or SeeNowToast if
            // it is off. Example: assets 0, clickListener set, check disabled gives SeeNowToast.
            if (awards != null && awards.getAssets() > 0) {
                ShowAwardToast toast = new ShowAwardToast(this);
                toast.setClickListener(clickListener);
                toast.setAnchorView(anchorView);
                toast.show(awards);
            } else if (clickListener == null) {
                //发送评论成功
                boolean checkEnable = ObroNoContext.getInstance().isCommentCheckEnabled();
                if (checkEnable) {
                    //先发送成功，稍后审核(根据后台评论审核开关)
                    showToastRes(R.string.comment_check_prompt_str);
                } else {
                    //发送成功(根据后台评论审核开关)
                    showToastRes(R.string.news_comment_has_published);
                }
            } else {
                if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
                    //先发送成功，稍后审核(根据后台评论审核开关)
                    showToastRes(R.string.comment_check_prompt_str);
                } else {
                    //立即查看
                    SeeNowToast toast = new SeeNowToast(this);
                    toast.setSeeRightNowClickListener(clickListener);
                    toast.setAnchorView(anchorView);
                    toast.showToast(R.string.publish_success);
                }
            }

            // Independent of which toast was shown: any non-empty achievement title opens the
            // dialog.
            if (awards != null && LocalTextUtil.isNotEmpty(awards.getAchievementTitle())) {
                showAchievementGetDialog(awards);//弹出成就领取对话框
            }
        }
    }

    /**
     * Opens the achievement dialog; a callback id of 2 makes the presenter call cancelCollectNews
     * with the bean's achievement id, and other ids do nothing.
     */
    public void showAchievementGetDialog(AwardsBean bean) {
        CommonAchievementGetDialog commonAchievementGetDialog =
                new CommonAchievementGetDialog(this, bean);
        commonAchievementGetDialog.setListener(new Ret1C2pListener<Integer, AwardsBean>() {
            @Override
            public void callBack(Integer clzId, AwardsBean bean) {
                if (clzId == 2) {
                    getPresenter().cancelCollectNews(bean.getAchievementId());
                }
            }
        });
        commonAchievementGetDialog.showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        getPresenter().cancelUpload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        // Events are dropped if the screen is finishing, has no adapter, carries no pictures, or
        // has a tag other than pickTag, so picks meant for another page never land here.
        if (isFinishing() || pickPictureAdapter == null) {
            return;
        }
        if (!IYourSuvUtil.isListNotEmpty(event.getPics())) {
            return;
        }
        if (!LocalTextUtil.isNotEmpty(event.getTag()) || !event.getTag().equals(pickTag)) {
            return;
        }
        // Appended to the pictures already there, so repeated picks accumulate until a successful
        // comment clears them.
        pickPictureAdapter.getItems2().addAll(event.getPics());//添加图片到列表中
        pickPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCommonResult(CommonResult result) {}

    @Override
    public void showCommentsResult(NewsCommentsResult result) {}

    @Override
    public void showRelatedNews(List<NewsBean> news, String listName) {}

    @Override
    public void onFavoriteChanged(boolean isFavorite, int newCount) {}

    @Override
    public void onDiggChanged(boolean isChecked, String diggDes) {}

    @Override
    public void showDeleteResult(CommonResult commonResult) {}

    @Override
    public void showHotComments(NewsCommentsResult result) {}

    @Override
    public void showCarSeries(List<CarSeriesSearchDetailBean> carSeries) {}

    @Override
    public void showCollectResult(CommonResult commonResult) {}

    @Override
    public void showDiggResult(CommonResult commonResult) {}

    @Override
    public void setCommentEnabled(boolean enabled) {}

    @Override
    public void showCommentCount(int commentCount) {}

    @Override
    public void showCommentsPage(NewsCommentsResult result, Integer pageType) {}

    @Override
    public void refreshDetail() {
        // the presenter calls this just before it requests the detail; showNewsDetail follows
        showStateContent();
    }

    @Override
    public void showCommentList() {
        // the presenter calls this just before it sends a comment; handleAddCommentResult hides it
        showLoadingDialog();
    }

    @Override
    public void showEmptyView() {
        showStateEmpty();
    }

    public boolean submitComment(long newsId, @NonNull String content) {
        // The short form passes a null isForward to the full overload.
        return submitComment(newsId, null, content);
    }

    public boolean submitComment(long newsId, Integer isForward, @NonNull String content) {
        // a comment needs at least one picture or a minimum text length
        if (pickPictureAdapter == null || pickPictureAdapter.getItems2().size() == 0) {
            // Example: with no pictures, "good" (4 chars) shows the minimum-length tip and returns
            // false; with one picture, even empty text passes.
            if (content.length() < 5) {
                showToastRes(R.string.input_min_limit_tip);
                return false;
            }
        }
        // Escaped only after the length check, so any characters added by escaping do not count
        // toward the minimum.
        content = NewsUtil.escapeJsonString(content);
        getPresenter().submitComment(newsId, isForward, content, pickPictureAdapter.getItems2());
        return true;
    }

    @Override
    public void showNewsDetail(NewsBean news) {
        // A null detail is ignored, keeping the previously stored news bean.
        if (news == null) {
            return;
        }

        this.news = news;
        // Ties this activity's tracking data to the gid of the detail just shown.
        DataViewTracker.INSTANCE.setActivityData(this,
                DataTrackerUtil.createGidMap(news.getGid()));
    }



    @Override
    public void showShareDialog() {}

    @Override
    public void hideShareDialog() {
    }

    @Override
    public void showRecommendedNews(NewsBean mainListNewsDetailResult) {

    }

    @Override
    public void showFavoriteState() {
    }

    @Override
    public void hideFavoriteState() {
    }

    @Override
    public void showCommentEmpty() {
    }


    @Override
    public void showAd(AdBean ad) {
    }


    @Override
    public void showDetailEmpty() {
    }

    @Override
    public void showAddCommentResult(NewsAddCommentResult result, String message, StatArgsBean args) {
        handleAddCommentResult(result, message, args);
    }
}
