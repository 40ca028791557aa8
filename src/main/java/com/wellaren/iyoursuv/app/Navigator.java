/*
 * Turns screen-specific arguments into Intents and starts them, so callers never build Intents for
 * these screens by hand. Most methods first guard against a null Context by returning silently, or
 * by returning null in the Intent-returning variants. They then ask the target activity's own
 * factory for the Intent and pass it to Context.startActivity, so the extras each screen reads are
 * defined by that factory and not here. Methods whose names end in Intent, plus
 * goDiscussPrefectureDetail, only build the Intent and leave launching to the caller. Three gated
 * methods check for a logged-in user and show a login dialog when there is none.
 */
package com.wellaren.iyoursuv.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.model.bean.MeDraftBean;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.TagSubMangerBean;
import com.wellaren.iyoursuv.model.bean.VersionUpdateLogBean;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.AwardApplyActivity;
import com.wellaren.iyoursuv.ui.activity.AwardGotActivity;
import com.wellaren.iyoursuv.ui.activity.CarBrandForSaleActivity;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity;
import com.wellaren.iyoursuv.ui.activity.CarComputeMachineActivity;
import com.wellaren.iyoursuv.ui.activity.CarCondItemPicLibActivity;
import com.wellaren.iyoursuv.ui.activity.CarConditionSelActivity;
import com.wellaren.iyoursuv.ui.activity.CarDealerNearbyActivity;
import com.wellaren.iyoursuv.ui.activity.CarDealerShopActivity;
import com.wellaren.iyoursuv.ui.activity.CarDealerShopDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarFloorPriceActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleInfoActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelBrandActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelModelActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelSeriesActivity;
import com.wellaren.iyoursuv.ui.activity.CarFriendClubOpenActivity;
import com.wellaren.iyoursuv.ui.activity.CarModelDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarModelSaleDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateActivity;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateNewsActivity;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStatePageActivity;
import com.wellaren.iyoursuv.ui.activity.CarPicLibActivity;
import com.wellaren.iyoursuv.ui.activity.CarPicLibDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarPriceQuesInfoEditActivity;
import com.wellaren.iyoursuv.ui.activity.CarRealTestActivity;
import com.wellaren.iyoursuv.ui.activity.CarRealTestDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarRefArticleActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreAddActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreRankActivity;
import com.wellaren.iyoursuv.ui.activity.CarSelResultActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.activity.ChooseAddressActivity;
import com.wellaren.iyoursuv.ui.activity.ChoseCarActivity;
import com.wellaren.iyoursuv.ui.activity.ChoseCarCompareActivity;
import com.wellaren.iyoursuv.ui.activity.ChoseCarModelActivity;
import com.wellaren.iyoursuv.ui.activity.ChoseCarSeriesActivity;
import com.wellaren.iyoursuv.ui.activity.CommonPicOriginalDetailActivity;
import com.wellaren.iyoursuv.ui.activity.ContentPushSettingActivity;
import com.wellaren.iyoursuv.ui.activity.DisHotSortActivity;
import com.wellaren.iyoursuv.ui.activity.DisHotTopicsActivity;
import com.wellaren.iyoursuv.ui.activity.DisRankActivity;
import com.wellaren.iyoursuv.ui.activity.DisRankListActivity;
import com.wellaren.iyoursuv.ui.activity.DisTopicSquareActivity;
import com.wellaren.iyoursuv.ui.activity.DisUserHeatRankActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussAddNoticeActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussFounderActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussMainManagerApplyActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussNoticeDetailActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussPowerADutyActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussPrefectureActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussPrefectureDetailActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussSubManagerActivity;
import com.wellaren.iyoursuv.ui.activity.EditAddressActivity;
import com.wellaren.iyoursuv.ui.activity.EditNormalPostActivity;
import com.wellaren.iyoursuv.ui.activity.EditRichActivity;
import com.wellaren.iyoursuv.ui.activity.ExchangeConfirmActivity;
import com.wellaren.iyoursuv.ui.activity.FeedbackDetailActivity;
import com.wellaren.iyoursuv.ui.activity.FeedbackRecordActivity;
import com.wellaren.iyoursuv.ui.activity.FriendshipActivity;
import com.wellaren.iyoursuv.ui.activity.GetAwardActivity;
import com.wellaren.iyoursuv.ui.activity.GoodsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.GotAwardUserListActivity;
import com.wellaren.iyoursuv.ui.activity.HaveAccountLoginActivity;
import com.wellaren.iyoursuv.ui.activity.ImgShowActivity;
import com.wellaren.iyoursuv.ui.activity.LocCitySelActivity;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.ManageAddressActivity;
import com.wellaren.iyoursuv.ui.activity.MeAccountManagerActivity;
import com.wellaren.iyoursuv.ui.activity.MeAchievementTitleManageActivity;
import com.wellaren.iyoursuv.ui.activity.MeAreaAttentionedActivity;
import com.wellaren.iyoursuv.ui.activity.MeCarSingleVerifyActivity;
import com.wellaren.iyoursuv.ui.activity.MeCarVerifyActivity;
import com.wellaren.iyoursuv.ui.activity.MeCoinDetailActivity;
import com.wellaren.iyoursuv.ui.activity.MeCollectActivity;
import com.wellaren.iyoursuv.ui.activity.MeDiscussActivity;
import com.wellaren.iyoursuv.ui.activity.MeFeedbackActivity;
import com.wellaren.iyoursuv.ui.activity.MeHelpActivity;
import com.wellaren.iyoursuv.ui.activity.MeLevelDetailActivity;
import com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity;
import com.wellaren.iyoursuv.ui.activity.MePersonInfoActivity;
import com.wellaren.iyoursuv.ui.activity.MePersonPasswordModifyActivity;
import com.wellaren.iyoursuv.ui.activity.MePersonPhoneBandThirdActivity;
import com.wellaren.iyoursuv.ui.activity.MePersonPhoneModifyActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingAboutActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingMessageRemindActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingPrivateActivity;
import com.wellaren.iyoursuv.ui.activity.MyInterestActivity;
import com.wellaren.iyoursuv.ui.activity.MyInterestPushActivity;
import com.wellaren.iyoursuv.ui.activity.MyOrderActivity;
import com.wellaren.iyoursuv.ui.activity.NewsCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;
import com.wellaren.iyoursuv.ui.activity.NewsMoreVideoActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPicCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsTopicActivity;
import com.wellaren.iyoursuv.ui.activity.NewsVideoDetailActivity;
import com.wellaren.iyoursuv.ui.activity.OrderDetailActivity;
import com.wellaren.iyoursuv.ui.activity.PasswordLostActivity;
import com.wellaren.iyoursuv.ui.activity.PostDetailActivity;
import com.wellaren.iyoursuv.ui.activity.RichTopicActivity;
import com.wellaren.iyoursuv.ui.activity.SearchActivity;
import com.wellaren.iyoursuv.ui.activity.ShopActivity;
import com.wellaren.iyoursuv.ui.activity.ShopGoodsListActivity;
import com.wellaren.iyoursuv.ui.activity.ShoppingCartActivity;
import com.wellaren.iyoursuv.ui.activity.SignInNewActivity;
import com.wellaren.iyoursuv.ui.activity.SuvGuideActivity;
import com.wellaren.iyoursuv.ui.activity.UserCarActivity;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;
import com.wellaren.iyoursuv.ui.activity.UserPostRecordActivity;
import com.wellaren.iyoursuv.ui.activity.VersionUpdateLogActivity;
import com.wellaren.iyoursuv.ui.activity.VideoPlayOverlayActivity;
import com.wellaren.iyoursuv.ui.activity.WebDetailActivity;
import com.wellaren.iyoursuv.ui.dialog.CommonLoginDialog;
import com.wellaren.iyoursuv.ui.picpicker.AlbumActivity;
import com.wellaren.iyoursuv.ui.picpicker.PhotoActivity;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so any instance behaves like any other; the login-gated methods create a fresh
 * Navigator for the dialog and get the same result as using this one. In the guarded methods a
 * null Context never throws and never launches anything. The void methods give the caller no
 * signal either way, so a skipped launch looks the same as a started one.
 */
public class Navigator {

    public void Navigator() {
    }

    public void goSuvGuide(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(SuvGuideActivity.getCallingIntent(context));
    }

    /**
     * Forwards url and title unchanged to the overlay player's intent factory; nothing here checks
     * that url is non-empty.
     */
    public void goVideoPlayOverlay(Context context, String url, String title) {
        if (context == null) {
            return;
        }
        context.startActivity(VideoPlayOverlayActivity.createIntent(context, url, title));
    }

    public void goHaveAccount(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(HaveAccountLoginActivity.createIntent(context));
    }

    /**
     * Takes an Activity rather than a Context because an Android dialog needs an Activity window
     * to attach to. A null activity shows nothing. This is the dialog the three login-gated
     * methods fall back to when no user is present.
     */
    public void goLoginDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        CommonLoginDialog.create(activity).show();
    }

    /**
     * Only builds the Intent, so the caller chooses how to launch it, for example for a result. It
     * returns null for a null context, so callers must check the result before handing it to
     * startActivity.
     */
    public Intent goPasswordLostIntent(Context context, String url) {
        if (context == null) {
            return null;
        }
        return PasswordLostActivity.newIntent(context, url);
    }

    /**
     * Starts the same Intent that getMainActivityIntent builds, with the Bundle argument fixed to
     * null. tabId and subTabId are passed through unchecked, and their valid range is whatever
     * MainActivity accepts.
     */
    public void goMain(Context context, int tabId, int subTabId) {
        if (context == null) {
            return;
        }
        context.startActivity(MainActivity.getCallingIntent(context, tabId, subTabId, null));
    }

    /**
     * Variant that lets the caller attach a Bundle and launch the Intent itself. A null context
     * yields null rather than an Intent.
     */
    public Intent getMainActivityIntent(Context context, int tabId, int subTabId, Bundle bundle) {
        if (context == null) {
            return null;
        }
        return MainActivity.getCallingIntent(context, tabId, subTabId, bundle);
    }

    public void goMePersonInfoActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MePersonInfoActivity.newIntent(context));
    }

    public void goMeAccountManager(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeAccountManagerActivity.newIntent(context));
    }

    public void goMeHelp(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeHelpActivity.getStartIntent(context));
    }

    public void goSetting(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeSettingActivity.Companion.newIntent(context));
    }

    /**
     * Opens a user's profile with an explicit type. The two-argument overload below is this call
     * with type 0.
     */
    public void goUserDetail(Context context, String userId, int type) {
        if (context == null) {
            return;
        }
        context.startActivity(UserDetailsActivity.newIntent(context, userId, type));
    }

    /**
     * Equivalent to goUserDetail(context, userId, 0), with 0 written directly rather than
     * delegated.
     */
    public void goUserDetail(Context context, String userId) {
        if (context == null) {
            return;
        }
        context.startActivity(UserDetailsActivity.newIntent(context, userId, 0));
    }

    public void goUserCarActivity(Context context, String userId, String username) {
        if(context == null) {
            return;
        }
        context.startActivity(UserCarActivity.getCallingIntent(context, userId, username));
    }

    public void goUserPostRecordActivity(Context context, String userId, String username) {
        if(context == null) {
            return;
        }
        context.startActivity(UserPostRecordActivity.getCallingIntent(context, userId,
                username));
    }

    /**
     * Opens the full-size picture screen from a single image string through createUrlIntent.
     * goPicOriginalDetail opens the same activity through createFromIntent with a position
     * instead.
     */
    public void goUserIconDetail(Context context, String iconDetail) {
        if(context == null) {
            return;
        }
        context.startActivity(CommonPicOriginalDetailActivity.createUrlIntent(context,  iconDetail));
    }

    public void goPicOriginalDetail(Context context, int position) {
        if(context == null) {
            return;
        }
        context.startActivity(CommonPicOriginalDetailActivity.createFromIntent(context, position));
    }

    /**
     * Forwards the user id, display name and both level numbers in the same order to
     * MeLevelDetailActivity's factory.
     */
    public void goMeLevelDetail(Context context, String userId, String userName, int authLevel,
                                int userLevel) {
        if(context == null) {
            return;
        }
        context.startActivity(MeLevelDetailActivity.
                getCallingIntent(context, userId, userName, authLevel, userLevel));
    }

    public void goMeCoinDetail(Context context, String ycyCoin) {
        if(context == null) {
            return;
        }
        context.startActivity(MeCoinDetailActivity.getCallingIntent(context));
    }

    public void goAwardUserList(Context context, int awardId) {
        if(context == null) {
            return;
        }
        context.startActivity(GotAwardUserListActivity.createIntent(context,
                awardId));
    }

    /**
     * Starts the post screen. getPostDetailIntent builds the identical Intent without starting it.
     */
    public void goPostDetail(Context context, int postId, int againstFlag, int fromPage) {
        if (context == null) {
            return;
        }
        context.startActivity(PostDetailActivity.getCallingIntent(context, postId, againstFlag,
                fromPage));
    }

    /**
     * Builds the same Intent as goPostDetail but does not start it. It has no null-context check,
     * so the context goes to PostDetailActivity's factory exactly as given.
     */
    public Intent getPostDetailIntent(Context context, int postId, int againstFlag, int fromPage) {
        return PostDetailActivity.getCallingIntent(context, postId, againstFlag,
                fromPage);
    }

    /**
     * The list of picture strings and the index travel together to
     * ImgShowActivity.createIntentWithImgs; neither is validated here, so an index outside the
     * list reaches the viewer as is.
     */
    public void goImgShow(Context context, ArrayList<String> pictureBeen, int index) {
        if (context == null) {
            return;
        }
        context.startActivity(ImgShowActivity.createIntentWithImgs(context, pictureBeen, index));
    }

    public void goImgShow(Context context, String title, ArrayList<String> pictureBeen, int index) {
        if (context == null) {
            return;
        }
        // The screen shows no title, so title is not passed.
        context.startActivity(ImgShowActivity.createIntentWithImgs(context, pictureBeen, index));
    }

    /**
     * Builds the album picker Intent with a caller-chosen label and leaves launching to the
     * caller, which lets the caller collect the chosen pictures as a result. Returns null for a
     * null context.
     */
    public Intent getAlbumIntent(Context context, int maxCount, String navitivelabel) {
        if (context == null) {
            return null;
        }
        return AlbumActivity.createIntent(context, maxCount, navitivelabel);
    }

    /**
     * Same Intent as getAlbumIntent with a null label, started at once.
     */
    public void goAlbum(Context context, int maxCount) {
        if (context == null) {
            return;
        }
        context.startActivity(AlbumActivity.createIntent(context, maxCount, null));
    }

    /**
     * String.valueOf turns the numeric type into the label text, so type 2 reaches the album as
     * the string "2" and not as an int extra.
     */
    public void goAlbum(Context context, int maxCount, int type) {
        if (context == null) {
            return;
        }
        // The type goes in as the album's flag (handed back with the chosen pictures).
        context.startActivity(AlbumActivity.createIntent(context, maxCount, String.valueOf(type)));
    }

    public void goPhoto(Context context, int maxCount) {
        if (context == null) {
            return;
        }
        context.startActivity(PhotoActivity.getCallingIntent(context, maxCount));
    }

    /**
     * Like the two-argument overload, but also forwards type to PhotoActivity as an int. goAlbum
     * instead turns its type into a string.
     */
    public void goPhoto(Context context, int maxCount, int type) {
        if (context == null) {
            return;
        }
        context.startActivity(PhotoActivity.getCallingIntent(context, maxCount, type));
    }

    /**
     * Builds the normal-post editor Intent from a prepared NormalPostIntentInfo; the third factory
     * argument is always null on this path. Returns null for a null context.
     */
    public Intent getEditNormalPostIntent(Context context,
                                          EditNormalPostActivity.NormalPostIntentInfo normalPostIntentInfo) {
        if(context == null) {
            return null;
        }
        return EditNormalPostActivity.getCallingIntent(context, normalPostIntentInfo, null);
    }

    /**
     * The seven values from title through type go to EditRichActivity.getCallingIntent in the same
     * order, so a change to that factory's parameter list means changing this signature too.
     * getDiscussAddNormalDraftIntent reaches the same activity from a saved draft bean instead.
     */
    public Intent getDiscussAddRichIntent(Context context, String title, int tagId, String tagName,
                                          int page, String jsonBean, int discussTypeId, int type) {
        if (context == null) {
            return null;
        }
        return EditRichActivity.getCallingIntent(context, title, tagId, tagName, page, jsonBean,
                discussTypeId, type);
    }

    public void goWebDetailActivity(Context context, String url) {
        if(context == null) {
            return;
        }
        context.startActivity(WebDetailActivity.createIntent(context, url));
    }

    /**
     * With a title the Intent comes from createIntentWithTitle; the overload above uses
     * createIntent and carries only the url. goRichTopicActivity routes here when it is given a
     * non-empty H5 url.
     */
    public void goWebDetailActivity(Context context, String url, String title) {
        if(context == null) {
            return;
        }
        context.startActivity(WebDetailActivity.createIntentWithTitle(context, url, title));
    }

    public void goMePersonPasswordModify(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MePersonPasswordModifyActivity.newIntent(context));
    }


    public void goMePersonPhoneModify(Context context) {
        if (context == null) {
            return;
        }
        // The old phone and the verify token are not known here: not passed.
        context.startActivity(MePersonPhoneModifyActivity.getCallingIntent(context, null, null));
    }

    public void goMePersonPhoneBandThird(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MePersonPhoneBandThirdActivity.getCallingIntent(context));
    }

    public void goMeSettingMessageRemind(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeSettingMessageRemindActivity.createIntent(context));
    }

    /**
     * Uses a plain explicit Intent with no extras, unlike most methods here, which go through the
     * activity's own factory.
     */
    public void goContentPushSetting(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, ContentPushSettingActivity.class));
    }

    public void goMeSettingPrivateActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeSettingPrivateActivity.createIntent(context));
    }

    public void goMeSettingAbout(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeSettingAboutActivity.Companion.newIntent(context));
    }

    /**
     * Goes through newIntentWithLog so the update-log bean travels with the Intent. The
     * one-argument overload opens the same screen without it.
     */
    public void goMeSettingAbout(Context context, VersionUpdateLogBean versionUpdateLogBean) {
        if(context == null) {
            return;
        }
        context.startActivity(MeSettingAboutActivity.
                Companion.newIntentWithLog(context, versionUpdateLogBean));
    }


    public void goMeFeedback(Context context) {
        if(context == null) {
            return;
        }
        context.startActivity(MeFeedbackActivity.getStartIntent(context));
    }

    public void goFeedbackRecord(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(FeedbackRecordActivity.getStartIntent(context));
    }

    /**
     * Forwards only the feedback id. The record list reached through goFeedbackRecord is the usual
     * way into this screen.
     */
    public void goFeedbackDetail(Context context, int feedbackId) {
        if (context == null) {
            return;
        }
        context.startActivity(FeedbackDetailActivity.getStartIntent(context, feedbackId));
    }

    public void goMarket(Context ctx) {
        if (ctx == null) {
            return;
        }
        Uri uri = Uri.parse("market://details?id=" + ctx.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the Application, so with this flag ctx may be any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles the market: scheme, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        ctx.startActivity(intent);
    }

    /**
     * Login-gated entry to car verification. It returns false and nothing opens when no user is
     * present; otherwise it opens the screen and returns true.
     */
    public boolean goMeCarVerifyAfterLogin(Context context) {
        if (!ObroNoContext.getInstance().isHasUser()) {
            // The login dialog needs an Activity. For any other Context, including null, for which
            // instanceof is false, the method only returns false.
            if (context instanceof Activity) {
                new Navigator().goLoginDialog((Activity) context);
            }
            return false;
        }
        // Returns true even for a null context, because goMeCarVerifyActivity then returns
        // silently. True means the user check passed, not that a screen opened.
        this.goMeCarVerifyActivity(context);
        return true;
    }

    public void goMeCarVerifyActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeCarVerifyActivity.newIntent(context));
    }

    /**
     * The ids and display data go to MeCarSingleVerifyActivity in the order carId, carBrandId,
     * carSerialId, carName, headImage. goMeCarSingleVerify builds the same Intent with the first
     * two ids set to 0. Returns null for a null context.
     */
    public Intent getMeCarSingleVerifyIntent(Context context, int carId, int carBrandId,
                                             int carSerialId, String carName, String headImage) {
        if (context == null) {
            return null;
        }
        return MeCarSingleVerifyActivity.newIntent(context, carId, carBrandId, carSerialId,
                carName, headImage);
    }

    public void goCarFriendClubOpen(Context context, int carId, String carName, int carBrandId,
                                    int carSerialId) {
        if (context == null) {
            return;
        }
        context.startActivity(CarFriendClubOpenActivity.getCallingIntent(context, carId,
                carName, carBrandId, carSerialId));
    }

    public void goMeAchievement(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeAchievementTitleManageActivity.getCallingIntent(context));
    }

    /**
     * Opens the collect screen with no "type" extra. The three-argument overload below is the one
     * that sets it, so the screen must handle that extra being absent.
     */
    public void goMeCollect(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MeCollectActivity.class));
    }

    public void goMeCollect(Context context, int collectType, String userId) {
        if (context == null) {
            return;
        }
        // The collect screen reads only the "type" extra; userId is not passed on.
        context.startActivity(new Intent(context, MeCollectActivity.class).putExtra("type", collectType));
    }

    public void goMyInterest(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MyInterestActivity.class));
    }

    public void goMyInterestPush(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MyInterestPushActivity.createIntent(context));
    }

    /**
     * Intent for a news article opened from a list, banner or push. The detail screen loads the
     * article by its id, so the list's image, source, title, url and brief are not carried.
     */
    public Intent goNewsDetailIntent(Context context, String imgUrlThumb, String imgUrlOrg, int newsId,
                                     String source, long timeTag, String title, String url,
                                     int fromPage, String brief, long createTime) {
        // Unlike the go methods that start activities, this has no null-context check; the context
        // is handed to createIntent as given.
        return NewsDetailActivity.createIntent(context, newsId);
    }

    /**
     * The two-argument overload below fixes newsType at 0. Both overloads pass null as the fourth
     * factory argument, the slot the request-id variant fills.
     */
    public void goNewsDetailActivity(Context context, int newsId, int newsType) {
        if (context == null) {
            return;
        }
        context.startActivity(NewsDetailActivity.getCallingIntent(context, newsId, newsType, null));
    }

    public void goNewsDetailActivity(Context context, int newsId) {
        if (context == null) {
            return;
        }
        context.startActivity(NewsDetailActivity.getCallingIntent(context, newsId, 0, null));
    }

    public void goNewsDetailWithRequestId(Context context, int newsId, int requestId) {
        if (context == null) {
            return;
        }
        // A requestId above zero is sent as its decimal string, so 37 becomes "37". Zero or a
        // negative value becomes null, the same value the overloads without a request id pass.
        // newsType is fixed at 0 here.
        context.startActivity(NewsDetailActivity.getCallingIntent(context, newsId, 0,
                requestId > 0 ?  String.valueOf(requestId) : null));
    }

    public void goNewsPicCollectActivity(Context context, int picId, int newsId) {
        if (context == null) {
            return;
        }
        // picId and newsId go straight through; the request-id variant below keeps picId but sends
        // 0 in the newsId slot.
        context.startActivity(NewsPicCollectActivity.getCallingIntent(context, picId, newsId));
    }

    public void goNewsPicCollectWithRequestId(Context context, int picId, int requestId) {
        if (context == null) {
            return;
        }
        // Same requestId rule as goNewsDetailWithRequestId: 12 becomes "12" and 0 becomes null.
        // The slot that goNewsPicCollectActivity fills with newsId is 0 here.
        context.startActivity(NewsPicCollectActivity.getCallingIntent(context, picId, 0,
                requestId > 0 ?  String.valueOf(requestId) : null));
    }

    public void goNewsCollectActivity(Context context, int newsCollectId, int entityType,
                                      String newsTopicName) {
        if (context == null) {
            return;
        }
        // The topic name travels with the id and entity type. goNewsTopicActivity uses a separate
        // activity with the same id and type arguments.
        context.startActivity(NewsCollectActivity.getCallingIntent(context, newsCollectId,
                entityType, newsTopicName));
    }

    public void goNewsTopicActivity(Context context, int newsCollectId, int entityType) {
        if (context == null) {
            return;
        }
        // The fourth argument is null, the slot that goNewsTopicWithRequestId fills with the
        // request id as a string.
        context.startActivity(NewsTopicActivity.getCallingIntent(context, newsCollectId,
                entityType, null));
    }

    public void goNewsTopicWithRequestId(Context context, int newsCollectId, int requestId) {
        if (context == null) {
            return;
        }
        // entityType is fixed at 0 here, and the requestId goes through the same positive-or-null
        // rule as the other request-id methods.
        context.startActivity(NewsTopicActivity.getCallingIntent(context, newsCollectId, 0,
                requestId > 0 ?  String.valueOf(requestId) : null));
    }

    public void goNewsDetailComments(Context context, int newsId, String newsTitle) {
        if (context == null) {
            return;
        }
        context.startActivity(NewsDetailCommentsActivity.getCallingIntent(context, newsId,
                newsTitle));
    }

    public void goDiscussPrefecture(Context context, int tagId, String tagName) {
        if (context == null) {
            return;
        }
        context.startActivity(DiscussPrefectureActivity.getCallingIntent(context, tagId, tagName));
    }

    /**
     * Adds a typeId to the tag id and name. The three-argument overload above omits it and leaves
     * the default to DiscussPrefectureActivity's own factory.
     */
    public void goDiscussPrefecture(Context context, int tagId, String tagName, int typeId) {
        if (context == null) {
            return;
        }
        context.startActivity(DiscussPrefectureActivity.getCallingIntent(context, tagId, tagName
                , typeId));
    }

    public void goDisHotSortActivity(Context context, int forumId) {
        if (context == null) {
            return;
        }
        context.startActivity(DisHotSortActivity.newIntent(context, forumId));
    }

    /**
     * Despite the go prefix, it only builds and returns the Intent, or null for a null context,
     * and the caller starts it. All five values go to the factory in the order received.
     */
    public Intent goDiscussPrefectureDetail(Context context, int tagId, String tagName,
                                            int postId, int type, int replyReplyStatus) {
        if (context == null) {
            return null;
        }
        return DiscussPrefectureDetailActivity.getCallingIntent(context,
                tagId, tagName, postId, type, replyReplyStatus);
    }

    public void goDiscussMainManagerApply(Context context, int tagId, int typeId) {
        if (context == null) {
            return;
        }
        context.startActivity(DiscussMainManagerApplyActivity.getCallingIntent(context,
                tagId, typeId));
    }

    /**
     * Hands the current sub-manager list to the management screen together with the tag and type
     * ids it belongs to.
     */
    public void goDiscussSubManager(Context context, List<TagSubMangerBean> subManagerBeen,
                                    int tagId, int typeId) {
        if (context == null) {
            return;
        }
        context.startActivity(DiscussSubManagerActivity.getCallingIntent(context, subManagerBeen,
                tagId, typeId));
    }

    /**
     * Passes the whole PostDetailBean of the notice post, plus the tag name, rather than just an
     * id.
     */
    public void goDiscussNotice(Context context, PostDetailBean postDetailBean, String tagName) {
        if (context == null) {
            return;
        }
        context.startActivity(DiscussNoticeDetailActivity.getCallingIntent(context,
                postDetailBean, tagName));
    }

    public void goDiscussPowerADuty(Context context) {
        if(context == null) {
            return;
        }
        context.startActivity(DiscussPowerADutyActivity.getCallingIntent(context));
    }

    public void goDiscussAddNotice(Context context, int tagId) {
        if (context == null) {
            return;
        }
        context.startActivity(DiscussAddNoticeActivity.getCallingIntent(context, tagId));
    }

    public void goMePost(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeDiscussActivity.createIntent(context, 0));
    }

    public void goMeNotifyCenter(Context context) {
        if (context == null) {
            return;
        }
        // Same as the three-argument goMeNotifyCenter with both ids set to 0.
        context.startActivity(MeNotifyCenterActivity.getCallingIntent(context, 0, 0));
    }

    public void goMeNotifyCenter(Context context, int id, int ycyCarId) {
        if (context == null) {
            return;
        }
        context.startActivity(MeNotifyCenterActivity.getCallingIntent(context, id, ycyCarId));
    }

    public void goMeAreaAttentioned(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MeAreaAttentionedActivity.getCallingIntent(context));
    }

    public void goDisUserHeatRankActivity(Context context, int typeId) {
        if(context == null) {
            return;
        }
        context.startActivity(DisUserHeatRankActivity.getCallingIntent(context, typeId));
    }

    public void goDisTopicSquareActivity(Context context, PostThemeBean bean) {
        if(context == null) {
            return;
        }
        // The square screen takes no mode (0 here and 2 from a notification before); no stats.
        context.startActivity(DisTopicSquareActivity.getCallingIntent(context, bean, null));
    }

    /**
     * Builds the same Intent as goDisTopicSquareActivity and returns it instead of starting it.
     * Returns null for a null context.
     */
    public Intent getTopicSquareIntentFromNotify(Context context, PostThemeBean bean) {
        if(context == null) {
            return null;
        }
        return DisTopicSquareActivity.getCallingIntent(context, bean, null);
    }

    public void goDisHotTopicsActivity(Context context) {
        if (context == null) {
            return;
        }
        // Defaults: typeId 0, with the remaining int and object arguments fixed at 0 and null,
        // exactly as in the typeId overload below.
        context.startActivity(DisHotTopicsActivity.newIntent(context, 0, 0, null));
    }

    public void goDisHotTopicsActivity(Context context, int typeId) {
        if (context == null) {
            return;
        }
        context.startActivity(DisHotTopicsActivity.newIntent(context, typeId, 0, null));
    }

    public void goDisRankActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, DisRankActivity.class));
    }

    public void goDisRankListActivity(Context context, int typeId, String listName, String rankName) {
        if (context == null) {
            return;
        }
        // The list name and rank name are forwarded with the type id, presumably for the screen to
        // show without another lookup.
        context.startActivity(DisRankListActivity.newIntent(context, typeId, listName,
                rankName));
    }

    public void goCarSelResultActivity(Context context, String carBrandName) {
        if (context == null) {
            return;
        }
        // The results take conditions, not a brand name: carBrandName is not passed.
        context.startActivity(CarSelResultActivity.createIntent(context, new CarSelCondsBean(), null));
    }

    public void goCarSeriesDetailActivity(Context context, String carSeriesName, int carSeriesId) {
        if(context == null) {
            return;
        }
        context.startActivity(CarSeriesDetailActivity.getCallingIntent(context, carSeriesName,
                carSeriesId));
    }

    /**
     * Picked by overload resolution when the fifth argument is a String image url. It goes to the
     * five-argument createIntent, which carries no model id.
     */
    public void goChoseCarModelActivity(Context context, String carBrandName, int carBrandId,
                                        int carSeriesId, String imgUrl) {
        if (context == null) {
            return;
        }
        context.startActivity(ChoseCarModelActivity.Companion.createIntent(context,
                carBrandName, carBrandId, carSeriesId, imgUrl));
    }

    /**
     * Picked when the fifth argument is an int model id. It delegates with an empty imgUrl, so the
     * null-context check happens once, in the six-argument overload.
     */
    public void goChoseCarModelActivity(Context context, String carModelName, int carBrandId,
                                        int carSeriesId, int carModelId) {
        goChoseCarModelActivity(context, carModelName, carBrandId, carSeriesId, carModelId, "");
    }

    public void goChoseCarModelActivity(Context context, String carModelName, int carBrandId,
                                        int carSeriesId, int carModelId,
                                        String imgUrl) {
        if (context == null) {
            return;
        }
        context.startActivity(ChoseCarModelActivity.Companion.createIntent(context,
                carModelName, carBrandId, carSeriesId, carModelId, imgUrl));
    }

    public void goChoseCarModelActivity(Context context, String carModelName, int carBrandId,
                                        int carSeriesId, int carModelId,
                                        String imgUrl, boolean startDetail) {
        if (context == null) {
            return;
        }
        context.startActivity(ChoseCarModelActivity.Companion.createIntent(context,
                carModelName, carBrandId, carSeriesId, carModelId, imgUrl));
    }

    public void goCarRefArticleActivity(Context context, String articleId) {
        if (context == null) {
            return;
        }
        // The screen lists the articles of a car series: articleId is not passed.
        context.startActivity(CarRefArticleActivity.getCallingIntent(context, 0, null));
    }

    public void goCarRealTestActivity(Context context, int carSerialsId) {
        if (context == null) {
            return;
        }
        // Passes the car series id. The detail screen below is reached by article id together with
        // the series name.
        context.startActivity(CarRealTestActivity.getCallingIntent(context, carSerialsId));
    }

    public void goCarRealTestDetailActivity(Context context, String carSerialsName, int articleId) {
        if (context == null) {
            return;
        }
        context.startActivity(CarRealTestDetailActivity.getCallingIntent(context, carSerialsName,
                articleId));
    }

    public void goCarPicLibActivity(Context context, int carSerialId) {
        if (context == null) {
            return;
        }
        context.startActivity(CarPicLibActivity.getStartIntent(context, carSerialId, null));
    }

    public void goCarCondItemPicLibActivity(Context context, int conditionItemId,
                                            String conditionItemName) {
        if (context == null) {
            return;
        }
        context.startActivity(CarCondItemPicLibActivity.getCallingIntent(context, conditionItemId,
                conditionItemName));
    }

    /**
     * requestId goes through as an int, unlike the news and topic methods, which turn it into a
     * string or null.
     */
    public void goCarPicLibDetailActivity(Context context, int indexId, String carSeriesName,
                                          int requestId) {
        if (context == null) {
            return;
        }
        context.startActivity(CarPicLibDetailActivity.getCallingIntent(context,
                indexId, carSeriesName, requestId));
    }

    /**
     * createIntentWithScene carries requestCode inside the Intent. Because launching goes through
     * startActivity rather than startActivityForResult, requestCode does not route any result back
     * to onActivityResult.
     */
    public void goLocCitySelActivity(Context context, int requestCode) {
        if (context == null) {
            return;
        }
        context.startActivity(LocCitySelActivity.createIntentWithScene(context, requestCode));
    }

    public void goLocCitySelActivity(Context context, int requestCode, String rootActivityClassName) {
        if (context == null) {
            return;
        }
        // The screen takes no request code or root class: not passed.
        context.startActivity(LocCitySelActivity.createIntent(context));
    }

    public void goLocCitySelActivity(Context context, int requestCode, boolean shouldFinish) {
        if (context == null) {
            return;
        }
        // The screen takes no request code or finish flag: not passed.
        context.startActivity(LocCitySelActivity.createIntent(context));
    }

    public void goCarModelDetailActivity(Context context, String carBrandName,
                                         String carSeriesName, int carModelId) {
        if (context == null) {
            return;
        }
        // The model screen loads everything by the model id; the names are not passed on.
        context.startActivity(CarModelDetailActivity.Companion.newIntentWithCarModelId(context,
                carModelId, new StatArgsBean()));
    }

    public void goCarModelSaleDetailActivity(Context context, String carModelName,
                                             int carModelId, int cityId) {
        if (context == null) {
            return;
        }
        // The screen takes the model and a dealer (none here): the name and the city are not passed.
        context.startActivity(CarModelSaleDetailActivity.getStartIntent(context, carModelId, 0));
    }

    /**
     * The overloads differ in which factory builds the Intent: createIntent for a bare
     * requestCode, createIntentWithRequestType with a brandId, and createIntentWithRequestMark
     * with a brandId and brandName. In every case requestCode is data inside the Intent, because
     * the launch goes through startActivity.
     */
    public void goChoseCarActivity(Context context, int requestCode) {
        if (context == null) {
            return;
        }
        context.startActivity(ChoseCarActivity.Companion.createIntent(context, requestCode));
    }

    public void goChoseCarActivity(Context context, int requestCode, String title) {
        if (context == null) {
            return;
        }
        context.startActivity(ChoseCarActivity.Companion.createIntent(context, requestCode));
    }

    public void goChoseCarActivity(Context context, int requestCode, int brandId) {
        if (context == null) {
            return;
        }
        context.startActivity(ChoseCarActivity.Companion.createIntentWithRequestType(context, requestCode, brandId));
    }

    public void goChoseCarActivity(Context context, int requestCode, int brandId, String brandName) {
        if (context == null) {
            return;
        }
        context.startActivity(ChoseCarActivity
                .Companion.createIntentWithRequestMark(context, requestCode, brandId, brandName));
    }

    /**
     * Brand id, both level ids and the second level's name are forwarded in order to
     * ChoseCarSeriesActivity.
     */
    public void goChoseCarSeriesActivity(Context context, int brandId, int level1,
                                             int level2, String level2Name) {
        if (context == null) {
            return;
        }
        context.startActivity(ChoseCarSeriesActivity.Companion.newIntent(
                context, brandId, level1, level2, level2Name));
    }

    public void goCarConditionSelActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(CarConditionSelActivity.getCallingIntent(context));
    }

    public void goCarModelCompareActivity(Context context, int index, String carName) {
        if (context == null) {
            return;
        }
        // Series comparison goes through the Companion's buildSeriesIntent with an index and a car
        // name; the list overload below compares specific models instead.
        context.startActivity(CarCompareActivity.Companion.buildSeriesIntent(context, index, carName));
    }

    public void goCarModelCompareActivity(Context context, List<Integer> item_ids) {
        if (context == null) {
            return;
        }
        // item_ids must be a java.util.ArrayList at runtime. The cast throws ClassCastException
        // for other List types, such as the fixed-size list from Arrays.asList. A null list passes
        // the cast and reaches the factory as null.
        context.startActivity(CarCompareActivity.buildModelsIntent(context, (ArrayList<Integer>) item_ids));
    }

    public void goChoseCarCompareActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the comparison picker with no preset series (null).
        context.startActivity(ChoseCarCompareActivity.createIntent(context, null));
    }

    public Intent getChoseCarCompareActivityIntent(Context context, List<Integer> item_ids) {
        if (context == null) {
            return null;
        }
        // The screen takes a car series, not model ids: item_ids is not passed.
        return ChoseCarCompareActivity.createIntent(context, null);
    }

    public void goCarFloorPriceActivity(Context context, String brand_name, int serial_id,
                                        String serial_name) {
        if (context == null) {
            return;
        }
        context.startActivity(CarFloorPriceActivity.getCallingIntent(context,
                brand_name, serial_id, serial_name));
    }

    /**
     * 系统电话拨打(有权限)
     */
    public void startSystemCall(Context ctx, String phone) {
        // Hyphens are removed before dialing, so "400-123-4567" is sent as
        // "4001234567". Only non-empty strings are rewritten.
        if (LocalTextUtil.isNotEmpty(phone)) {
            // String.replaceAll treats "-" as a regex that matches only a literal hyphen, so other
            // separators such as spaces or dots stay in the number.
            phone = phone.replaceAll("-", "");
        }
        // Null becomes an empty string only after the empty check, so neither intent below ever
        // sees null. startSystemCallPhone and startSystemDial repeat this mapping because they are
        // public and can be called on their own.
        phone = (phone == null) ? "" : phone;

        try {
            // ACTION_CALL places the call without user confirmation and needs the CALL_PHONE
            // permission. Without that permission Android throws SecurityException, and with no
            // handler it throws ActivityNotFoundException; both are caught below.
            this.startSystemCallPhone(ctx, phone);
        } catch (Exception e) {
            e.printStackTrace();
            // ACTION_DIAL only opens the dialer with the number filled in and needs no permission.
            // It is not wrapped in try, so a failure here reaches the caller.
            this.startSystemDial(ctx, phone);
        }
    }

    /**
     * 系统电话拨打
     */
    public void startSystemCallPhone(Context ctx, String phone) {
        phone = (phone == null) ? "" : phone;

        Intent intent = new Intent();
        // Unlike goMarket, no FLAG_ACTIVITY_NEW_TASK is added, so ctx should be an Activity. For
        // "4001234567" the data URI is tel:4001234567.
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        ctx.startActivity(intent);
    }

    /**
     * 直接打开电话拨打
     */
    public void startSystemDial(Context ctx, String phone) {
        phone = (phone == null) ? "" : phone;

        Intent intent = new Intent();
        // Same URI construction as startSystemCallPhone; only the action differs, so the user
        // still has to press call.
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        ctx.startActivity(intent);
    }

    /**
     * 打开地图APP
     * @param ctx
     * @param latitude  纬度
     * @param longitude 经度
     * @param poiName   地址
     */
    public void startMapApps(Context ctx, double latitude, double longitude, String poiName) {
        String locationParam = "geo:";
        // Coordinates are used only when both are strictly above zero. (31.23, 121.47, "Dealer")
        // gives geo:31.23,121.47?q=Dealer. A zero or negative value, such as a southern latitude
        // or western longitude, leaves the bare "geo:".
        if (latitude > 0 && longitude > 0) {
            locationParam = "geo:" + latitude + "," + longitude;
            if (LocalTextUtil.isNotEmpty(poiName)) {
                // poiName is appended as is, without URL encoding, and only on the coordinate
                // branch; a name given without usable coordinates is dropped.
                locationParam = locationParam + "?q=" + poiName;
            }
        }

        // The final URI is logged under a fixed tag before launching, which shows which branch was
        // taken.
        ObroNoLog.info("d_slience", "locationParam:" + locationParam);
        Uri uri = Uri.parse(locationParam);
        // ACTION_VIEW on a geo: URI lets an installed map app handle it. With none installed,
        // ActivityNotFoundException propagates, and ctx is not null-checked.
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void goCarComputeMachineActivity(Context context, String indexId) {
        if (context == null) {
            return;
        }
        // The index id is passed as a string, with null as the second factory argument.
        context.startActivity(CarComputeMachineActivity.createIntent(context, indexId, null));
    }

    public void goCarScoreActivity(Context context, int keyId, String info) {
        if (context == null) {
            return;
        }
        // The key id and info string go to the Companion's newIntent unchanged.
        context.startActivity(CarScoreActivity.Companion.newIntent(context, keyId, info));
    }

    public void goCarScoreRankActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(CarScoreRankActivity.newIntent(context));
    }

    public void goCarScoreRankActivity(Context context, int carSerialId) {
        if (context == null) {
            return;
        }
        // The rank takes a rank id, not a series: carSerialId is not passed.
        context.startActivity(CarScoreRankActivity.newIntent(context));
    }

    public void goCarScoreDetailActivity(Context context, long pingceId) {
        if (context == null) {
            return;
        }
        context.startActivity(CarScoreDetailActivity.createIntent(context, pingceId));
    }

    public void goCarScoreDetailActivity(Context context, long pingceId, int fromPage) {
        if (context == null) {
            return;
        }
        context.startActivity(CarScoreDetailActivity.createIntent(context, pingceId));
    }

    /**
     * New score for a car given its brand id and name, through createIntent; the long overload
     * below opens by an existing score id through createDetailIntent.
     */
    public void goCarScoreAddActivity(Context context, int carBrandId, String carName) {
        if (context == null) {
            return;
        }
        context.startActivity(CarScoreAddActivity.createIntent(context, carBrandId, carName));
    }

    /**
     * String.valueOf gives the decimal form, so pingceId 1024 goes in as "1024", and ids beyond
     * the int range keep all their digits.
     */
    public void goCarScoreAddActivity(Context context, long pingceId) {
        if (context == null) {
            return;
        }
        // The score being added to goes in by its id, as NavigatorUtil.openCarScoreAdd does.
        context.startActivity(CarScoreAddActivity.createDetailIntent(context, String.valueOf(pingceId)));
    }

    public void goCarDealerNearbyActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the nearby-dealer list with null as the factory's second argument.
        context.startActivity(CarDealerNearbyActivity.buildIntent(context, null));
    }

    public void goShop(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, ShopActivity.class));
    }

    public boolean goWrapShop(Context context) {
        // Same login gate as goMeCarVerifyAfterLogin: when no user is present it shows the dialog
        // (Activity contexts only) and returns false; otherwise it opens the shop and returns
        // true.
        if (!ObroNoContext.getInstance().isHasUser()) {
            if (context instanceof Activity) {
                new Navigator().goLoginDialog((Activity) context);
            }
            return false;
        }

        goShop(context);
        return true;
    }

    public void goShopGoodsList(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(ShopGoodsListActivity.newIntent(context));
    }

    public void goGoodsDetail(Context context, int type, int goodsId) {
        if (context == null) {
            return;
        }
        // The screen takes no type: not passed.
        context.startActivity(GoodsDetailActivity.createIntent(context, goodsId));
    }

    public void goMyOrder(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(MyOrderActivity.createIntent(context, false));
    }

    /**
     * The detail screen reads only the order number, so that is what is handed over.
     */
    public void goOrderDetail(Context context, ShopOrderBean orderBean) {
        if (context == null) {
            return;
        }
        // orderBean must be non-null: getOrderNo is called on it after only the context has been
        // checked, so a null bean throws NullPointerException.
        context.startActivity(OrderDetailActivity.newIntent(context, false,
                orderBean.getOrderNo()));
    }

    public void goShoppingCart(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(ShoppingCartActivity.newIntent(context));
    }

    public void goExchangeConfirm(Context context, int type, CartGoodsBean cartGoodsBean) {
        if (context == null) {
            return;
        }
        // The type and cart goods bean are forwarded, and the fourth factory argument is null.
        context.startActivity(ExchangeConfirmActivity.newIntent(context,
                type, cartGoodsBean, null));
    }

    public void goChooseAddress(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(ChooseAddressActivity.getCallingIntent(context));
    }

    public void goManageAddress(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(ManageAddressActivity.newIntent(context, -1));
    }

    public void goEditAddress(Context context, int type, AddressItemBean addressItemBean) {
        if (context == null) {
            return;
        }
        // The type and address bean go to EditAddressActivity together, without checks here.
        context.startActivity(EditAddressActivity.newIntent(context, type, addressItemBean));
    }

    public void goActionAward(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(GetAwardActivity.createIntent(context));
    }

    public void goAwardGot(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(AwardGotActivity.createIntent(context));
    }

    /**
     * Argument order differs from the parameters: awardId goes third and actionId seventh, the two
     * leading ints are 0, and the remaining object slots are null. Keep these positions matched to
     * AwardApplyActivity.createIntent when editing either side.
     */
    public void goAwardApply(Context context, int actionId, int awardId,
                                      ActionAwardsBean awardBean, String userId) {
        if (context == null) {
            return;
        }

        // actionId is the activity, awardId the record; userId, the apply type, the source, the
        // event name and a refit award are not passed.
        context.startActivity(AwardApplyActivity.createIntent(context, 0, 0, awardId, awardBean,
                null, actionId, null));
    }

    public void goSearch(Context context, int searchType) {
        if (context == null) {
            return;
        }

        context.startActivity(SearchActivity.createIntent(context, searchType));
    }

    public void goVersionUpdateLog(Context context, String versionIntent) {
        if (context == null) {
            return;
        }

        context.startActivity(VersionUpdateLogActivity.getCallingIntent(context, versionIntent));
    }

    /**
     * The keyword overload switches to createIntentWithKeyword; the one above passes only
     * searchType.
     */
    public void goSearch(Context context, int searchType, String keyword) {
        if (context == null) {
            return;
        }

        context.startActivity(SearchActivity.createIntentWithKeyword(context, searchType,
                keyword));
    }

    public void goDiscussFounder(Context context, int key) {
        if (context == null) {
            return;
        }

        context.startActivity(DiscussFounderActivity.getCallingIntent(context, key));
    }

    public void goFriendshipActivity(Context context, int centerCarId) {
        if (context == null) {
            return;
        }
        context.startActivity(FriendshipActivity.getCallingIntent(context, centerCarId));
    }

    public void goNewsVideoDetailActivity(Context context, int newsId, int newsType) {
        if (context == null) {
            return;
        }

        context.startActivity(NewsVideoDetailActivity.getCallingIntent(context, newsId, newsType));
    }

    public void goNewsVideoDetailWithRequestId(Context context, int newsId, int requestId) {
        if (context == null) {
            return;
        }

        // Same request id rule as the news detail: positive values become their decimal string and
        // others become null. newsType is 0.
        context.startActivity(NewsVideoDetailActivity.getCallingIntent(context, newsId, 0,
                requestId > 0 ?  String.valueOf(requestId) : null));
    }

    public void goNewsMoreVideoActivity(Context context, int newsId, String title, int type) {
        if (context == null) {
            return;
        }
        context.startActivity(NewsMoreVideoActivity.getCallingIntent(context, newsId, title, type));
    }

    public void goNewsMoreVideoActivity(Context context, int newsId) {
        if (context == null) {
            return;
        }
        // Defaults: empty title and type 0, through the four-argument factory, which carries no
        // request id.
        context.startActivity(NewsMoreVideoActivity.getCallingIntent(context, newsId, "", 0));
    }

    public void goNewsMoreVideoWithRequestId(Context context, int newsId, String title, int requestId) {
        if (context == null) {
            return;
        }
        // The five-argument factory: type fixed at 0 and the requestId mapped as elsewhere, so 5
        // becomes "5" and 0 becomes null.
        context.startActivity(NewsMoreVideoActivity.getCallingIntent(context, newsId, title, 0,
                requestId > 0 ?  String.valueOf(requestId) : null));
    }

    public Intent getDiscussAddNormalDraftIntent(Context context, MeDraftBean meDraftBean) {
        if (context == null) {
            return null;
        }

        // Reopens the rich editor from a saved draft by using EditRichActivity's MeDraftBean
        // overload, not the field-by-field one in getDiscussAddRichIntent. Returns null for a null
        // context.
        return EditRichActivity.getCallingIntent(context, meDraftBean);
    }

    public void goSignInActivity(Context context) {
        if (context == null) {
            return;
        }

        context.startActivity(SignInNewActivity.getCallingIntent(context));
    }

    public boolean goWrapSignInActivity(Context context) {
        // Same gate as goWrapShop. The login dialog appears only for an Activity context, and the
        // result is false whenever no user is present.
        if (!ObroNoContext.getInstance().isHasUser()) {
            if (context instanceof Activity) {
                new Navigator().goLoginDialog((Activity) context);
            }
            return false;
        }

        // True is returned once the user check passes; the null-context guard inside
        // goSignInActivity still applies, so a null context returns true with nothing opened.
        goSignInActivity(context);
        return true;
    }

    public void goRichTopicFromNotify(Context context, int topicId) {
        if (context == null) {
            return;
        }
        // The third argument is the int 1, so a numeric overload of
        // RichTopicActivity.getCallingIntent is used, not the request-id string overload that the
        // methods below call.
        context.startActivity(RichTopicActivity.getCallingIntent(context, topicId, 1));
    }

    public void goRichTopicActivity(Context context, int topicId, String h5Url,
                                    String title, int requestId) {
        if (context == null) {
            return;
        }
        // A non-empty h5Url wins and opens the topic as a web page titled with title. A null or
        // empty h5Url opens the native topic screen by topicId with the request id.
        if (LocalTextUtil.isNotEmpty(h5Url)) {
            goWebDetailActivity(context, h5Url, title);
        } else {
            goRichTopicWithRequestId(context, topicId, requestId);
        }
    }

    public void goRichTopicWithRequestId(Context context, int topicId, int requestId) {
        if (context == null) {
            return;
        }
        // Positive request ids become their decimal string, so 8 becomes "8"; zero or negative ids
        // become null, which matches the one-argument goRichTopicActivity below.
        context.startActivity(RichTopicActivity.getCallingIntent(context, topicId,
                requestId > 0 ?  String.valueOf(requestId) : null));
    }

    public void goRichTopicActivity(Context context, int topicId) {
        if (context == null) {
            return;
        }
        // Passes a null request id, the same Intent as goRichTopicWithRequestId with requestId 0.
        context.startActivity(RichTopicActivity.getCallingIntent(context, topicId, null));
    }

    public void goCarForSaleInfoActivity(Context context) {
        if (context == null) {
            return;
        }

        context.startActivity(CarForSaleInfoActivity.getCallingIntent(context));
    }

    public void goCarForSaleSelBrandActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(CarForSaleSelBrandActivity.Companion.newIntent(context));
    }

    public void goCarForSaleSelSeriesActivity(Context context, int brandId, String brandName) {
        if (context == null) {
            return;
        }
        // Brand id and name are forwarded to the series step of the for-sale flow;
        // goCarForSaleSelModelActivity is the model step.
        context.startActivity(CarForSaleSelSeriesActivity.Companion.newIntent(context,
                brandId, brandName));
    }

    public void goCarForSaleSelModelActivity(Context context, int seriesId, int carId) {
        if (context == null) {
            return;
        }
        // Argument order is swapped on the way: the factory receives carId before seriesId,
        // although this method takes seriesId first. The last factory argument is null.
        context.startActivity(CarForSaleSelModelActivity.newIntent(context,
                carId, seriesId, null));
    }

    public void goCarBrandForSaleActivity(Context context, int carId, int cityId) {
        if (context == null) {
            return;
        }
        // The car id and city id go to the for-sale brand screen in that order.
        context.startActivity(CarBrandForSaleActivity.getCallingIntent(context, carId, cityId));
    }

    public void goCarPriceQuesInfoEditActivity(Context context, String modelName,
                                               List<Integer> dealerIds, List<Integer> modelIds) {
        if (context == null) {
            return;
        }
        // The model name and both id lists are forwarded as given, without checks that the lists
        // are non-null or of equal length.
        context.startActivity(CarPriceQuesInfoEditActivity.getCallingIntent(context,
                modelName, dealerIds, modelIds));
    }

    public void goCarDealerShopActivity(Context context, int dealerId) {
        if (context == null) {
            return;
        }
        // Uses the Companion's createIntent; the two-argument overload below calls a static
        // createIntent on the class with the same dealer id.
        context.startActivity(CarDealerShopActivity.Companion.createIntent(context, dealerId));
    }

    public void goCarDealerShopActivity(Context context, int dealerId, int brandId) {
        if (context == null) {
            return;
        }
        // The dealer screen reads only the dealer id.
        context.startActivity(CarDealerShopActivity.createIntent(context, dealerId));
    }

    public void goCarDealerShopDetailActivity(Context context, int dealerId) {
        if (context == null) {
            return;
        }
        context.startActivity(CarDealerShopDetailActivity.Companion.createIntent(context, dealerId));
    }

    public void goCarNearbyState(Context context) {
        if(context == null) {
            return;
        }
        context.startActivity(new Intent(context, CarNearbyStateActivity.class));
    }

    public void goCarNearbyStatePage(Context context, int owenerId, int serialerId) {
        if(context == null) {
            return;
        }
        // The owner and series ids go to the state page; goCarNearbyStateNews sends the same pair
        // to the news screen.
        context.startActivity(CarNearbyStatePageActivity.newIntent(context,
                owenerId, serialerId));
    }

    public void goCarNearbyStateNews(Context context, int owenerId, int serialerId) {
        if(context == null) {
            return;
        }
        context.startActivity(CarNearbyStateNewsActivity.createIntent(context,
                owenerId, serialerId));
    }

    public void goPhoneVerify(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(com.wellaren.iyoursuv.ui.activity.PhoneVerifyActivity.getCallingIntent(context));
    }

    public void goWXEntry(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, com.wellaren.iyoursuv.wxapi.WXEntryActivity.class));
    }

    public void goRegister(Context context, String phone, String password) {
        if (context == null) {
            return;
        }
        context.startActivity(com.wellaren.iyoursuv.ui.activity.RegisterActivity.getCallingIntent(context, phone, password));
    }

    public void goMeShopChargeRecord(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(com.wellaren.iyoursuv.ui.activity.MeShopChargeRecordActivity.getCallingIntent(context));
    }

    public Intent goHotQaDetailIntent(Context context, int hotQId, int favorCount, int commentNum) {
        // Only builds the Intent, with no null-context check. The favour and comment counts travel
        // with the question id.
        return com.wellaren.iyoursuv.ui.activity.QAHotQaDetailActivity.getCallingIntent(context, hotQId, favorCount, commentNum);
    }

    public Intent goMeShopAddressIntent(Context context) {
        // Builds the shop address Intent for the caller to launch; the context is passed as given.
        return com.wellaren.iyoursuv.ui.activity.MeShopAddressActivity.getCallingIntent(context);
    }

    /**
     * A new verification (id 0) of the chosen car type; the series is left for the verify screen.
     */
    public void goMeCarSingleVerify(Context context, long carTypeId, String carName, String headImage) {
        if (context == null) {
            return;
        }
        // (int) keeps only the low 32 bits, so a carTypeId of 4294967297 (2^32 + 1) arrives as 1.
        // carTypeId takes the third id slot, the one getMeCarSingleVerifyIntent fills with
        // carSerialId, while carId and carBrandId are 0.
        context.startActivity(MeCarSingleVerifyActivity.newIntent(context, 0, 0, (int) carTypeId,
                carName, headImage));
    }

    /**
     * The goods images at full size, opened on page curIndex.
     */
    public void goMeShopGoodsImgOriginal(Context context, int curIndex, ArrayList<String> imgUrlList) {
        if (context == null) {
            return;
        }
        // The start page index and the full image list go to the viewer together; nothing here
        // checks that curIndex lies inside the list.
        context.startActivity(com.wellaren.iyoursuv.ui.activity.MeShopGoodsImgOriginalActivity
                .getCallingIntent(context, curIndex, imgUrlList));
    }

    public void goMeShopGoodsDetail(Context context, int goodsId) {
        if (context == null) {
            return;
        }
        context.startActivity(com.wellaren.iyoursuv.ui.activity.MeShopGoodsDetailActivity
                .getCallingIntent(context, goodsId));
    }

    public void goQATopYesterday(Context context, int topType) {
        if (context == null) {
            return;
        }
        // The top type is forwarded unchanged to QATopYesterdayActivity's factory.
        context.startActivity(com.wellaren.iyoursuv.ui.activity.QATopYesterdayActivity
                .getCallingIntent(context, topType));
    }

    /**
     * Opens a discussion post at the given floor; the title extra is the one the message center
     * also puts.
     */
    public Intent goDiscussDetailIntent(Context context, int lastIndex, int pId, String title, int choseIndex,
            int fromWhere) {
        // The factory takes choseIndex, pId, lastIndex and fromWhere in that order, which differs
        // from this method's parameter order. Keep the positions matched when editing either side.
        // No null-context check is made.
        Intent intent = com.wellaren.iyoursuv.ui.activity.DiscussDetailActivity
                .getCallingIntent(context, choseIndex, pId, lastIndex, fromWhere);
        // Added after the factory call, so if the factory also set a "title" extra, putExtra would
        // replace it with this value.
        intent.putExtra("title", title);
        return intent;
    }

    public void goDiscussAdd(Context context, String content) {
        // There is no null-context check here: startActivity is called directly on context, so a
        // null context throws NullPointerException.
        context.startActivity(com.wellaren.iyoursuv.ui.activity.DiscussAddActivity.getCallingIntent(context, content));
    }

    public void goDiscussDetail(Context context, int lastIndex, int pId, String title, int choseIndex,
            int fromWhere) {
        if (context == null) {
            return;
        }
        // Builds the same Intent as goDiscussDetailIntent inline, with the same argument
        // reordering and "title" extra, then starts it.
        Intent intent = com.wellaren.iyoursuv.ui.activity.DiscussDetailActivity
                .getCallingIntent(context, choseIndex, pId, lastIndex, fromWhere);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
