/*
 * Static navigation helpers: each method builds an Intent, usually through the target activity's
 * own static or companion factory, and starts it from the given Context. Most openers do nothing
 * when the context is null. Some also pass a shared one-second debounce (isNotFrequent and the
 * lastClickTime field) or a login gate that reads ObroNoContext's login flag and shows
 * CommonLoginDialog. The binding checks read flags from the user preferences and may open the
 * WeChat or phone binding screen instead of the requested one. The short methods near the end
 * mostly forward to the openers above under other names, sometimes after reordering, boxing or
 * narrowing their arguments.
 */
package com.wellaren.iyoursuv.utils.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.unity3d.player.UnityPlayerActivity;
import com.wellaren.toolslib.utils.NumberUtil;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.model.bean.MoveCarActivatePrivilegeDesListBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsPkBean;
import com.wellaren.iyoursuv.model.bean.PageDataBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.QAAskQuestionBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.VersionUpdateLogBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.request.BuyNowRequest;
import com.wellaren.iyoursuv.network.request.CarRealTestRankRequest;
import com.wellaren.iyoursuv.network.request.NetRqtData;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.Redirect;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.refit.WorkShopResult;
import com.wellaren.iyoursuv.ui.activity.MeShopGoodsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.LotteryLuckyListActivity;
import com.wellaren.iyoursuv.ui.activity.QATopActivity;
import com.wellaren.iyoursuv.ui.activity.AccLogoutActivity;
import com.wellaren.iyoursuv.ui.activity.UserSquareActivity;
import com.wellaren.iyoursuv.ui.activity.LotteryActivity;
import com.wellaren.iyoursuv.ui.activity.VideoChooseActivity;
import com.wellaren.iyoursuv.ui.activity.DisUserHeatRankActivity;
import com.wellaren.iyoursuv.ui.activity.AccountMergeActivity;
import com.wellaren.iyoursuv.ui.activity.NewsRealTestDetailActivity;
import com.wellaren.iyoursuv.ui.activity.GroupBuyDetailActivity;
import com.wellaren.iyoursuv.ui.activity.LotteryUploadInfoActivity;
import com.wellaren.iyoursuv.ui.activity.LotteryEditAddressActivity;
import com.wellaren.iyoursuv.ui.activity.CarNearbyStateDetailActivity;
import com.wellaren.iyoursuv.ui.activity.ShareCarActivity;
import com.wellaren.iyoursuv.ui.activity.BuyRefitCarActivity;
import com.wellaren.iyoursuv.ui.activity.AllCarFriendGroupActivity;
import com.wellaren.iyoursuv.ui.activity.AwardApplyActivity;
import com.wellaren.iyoursuv.ui.activity.AwardGotActivity;
import com.wellaren.iyoursuv.ui.activity.BindPhoneActivity;
import com.wellaren.iyoursuv.ui.activity.BindWXActivity;
import com.wellaren.iyoursuv.ui.activity.CaptureActivity;
import com.wellaren.iyoursuv.ui.activity.Car3DSubjectActivity;
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity;
import com.wellaren.iyoursuv.ui.activity.CarComputeMachineActivity;
import com.wellaren.iyoursuv.ui.activity.CarDealerMainBrandsActivity;
import com.wellaren.iyoursuv.ui.activity.CarDealerNearbyActivity;
import com.wellaren.iyoursuv.ui.activity.CarDealerShopActivity;
import com.wellaren.iyoursuv.ui.activity.CarDealerShopDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleInfoActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelBrandActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelModelActivity;
import com.wellaren.iyoursuv.ui.activity.CarForSaleSelSeriesActivity;
import com.wellaren.iyoursuv.ui.activity.CarFriendGroupDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarFriendsZoneActivity;
import com.wellaren.iyoursuv.ui.activity.CarFriendsZoneSearchActivity;
import com.wellaren.iyoursuv.ui.activity.CarModelDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarModelSaleDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarNewRealTestRankActivity;
import com.wellaren.iyoursuv.ui.activity.CarPicLibActivity;
import com.wellaren.iyoursuv.ui.activity.CarPicLibDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarQuesPriceActivity;
import com.wellaren.iyoursuv.ui.activity.CarQuesPriceResultActivity;
import com.wellaren.iyoursuv.ui.activity.CarRealTestDescriptionActivity;
import com.wellaren.iyoursuv.ui.activity.CarRealTestRankDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarSaleVolumeDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarSaleVolumeRankActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreAddActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreRankActivity;
import com.wellaren.iyoursuv.ui.activity.CarSelResultActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesOwnerScoreModelPickActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesPKActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesRelatedZoneActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesSelActivity;
import com.wellaren.iyoursuv.ui.activity.CarTopicSquareActivity;
import com.wellaren.iyoursuv.ui.activity.CfgroupManagerApplyActivity;
import com.wellaren.iyoursuv.ui.activity.ChooseDealerActivity;
import com.wellaren.iyoursuv.ui.activity.ChoseCarActivity;
import com.wellaren.iyoursuv.ui.activity.ChoseCarCompareActivity;
import com.wellaren.iyoursuv.ui.activity.ChoseCarModelActivity;
import com.wellaren.iyoursuv.ui.activity.ChoseCarSeriesActivity;
import com.wellaren.iyoursuv.ui.activity.CommonPicOriginalDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CommunityInteractionActivity;
import com.wellaren.iyoursuv.ui.activity.DisHotSortActivity;
import com.wellaren.iyoursuv.ui.activity.DisHotTopicsActivity;
import com.wellaren.iyoursuv.ui.activity.DisTopicSquareActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussEditUpLoadPicsActivity;
import com.wellaren.iyoursuv.ui.activity.DiscussPowerADutyActivity;
import com.wellaren.iyoursuv.ui.activity.EditAddressActivity;
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;
import com.wellaren.iyoursuv.ui.activity.EditShortVideoActivity;
import com.wellaren.iyoursuv.ui.activity.EditorColumnActivity;
import com.wellaren.iyoursuv.ui.activity.EditorDetailActivity;
import com.wellaren.iyoursuv.ui.activity.EssenceTemplateActivity;
import com.wellaren.iyoursuv.ui.activity.EventLiveActivity;
import com.wellaren.iyoursuv.ui.activity.ExchangeConfirmActivity;
import com.wellaren.iyoursuv.ui.activity.FavoritePickActivity;
import com.wellaren.iyoursuv.ui.activity.FeedbackDetailActivity;
import com.wellaren.iyoursuv.ui.activity.FeedbackRecordActivity;
import com.wellaren.iyoursuv.ui.activity.FriendshipActivity;
import com.wellaren.iyoursuv.ui.activity.LotteryEditInfoActivity;
import com.wellaren.iyoursuv.ui.activity.LotteryStateActivity;
import com.wellaren.iyoursuv.ui.activity.ShopActivity;
import com.wellaren.iyoursuv.ui.activity.CarRealTestDetailActivity;
import com.wellaren.iyoursuv.ui.activity.DisRankListActivity;
import com.wellaren.iyoursuv.ui.activity.RefitCarCompareActivity;
import com.wellaren.iyoursuv.ui.activity.UserIconDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarRefitActivity;
import com.wellaren.iyoursuv.ui.activity.CarRefitCampaignActivity;
import com.wellaren.iyoursuv.ui.activity.CarRefitJoinCampaignActivity;
import com.wellaren.iyoursuv.ui.activity.CarRefitPreviewActivity;
import com.wellaren.iyoursuv.ui.activity.CarRefitWorldRankingActivity;
import com.wellaren.iyoursuv.ui.activity.ChooseJoinCarActivity;
import com.wellaren.iyoursuv.ui.activity.FamousCarAchievementActivity;
import com.wellaren.iyoursuv.ui.activity.FamousCarActivity;
import com.wellaren.iyoursuv.ui.activity.FamousCarDetailActivity;
import com.wellaren.iyoursuv.ui.activity.GetComponentChannelActivity;
import com.wellaren.iyoursuv.ui.activity.LotteryRecordActivity;
import com.wellaren.iyoursuv.ui.activity.LuckDrawComponentActivity;
import com.wellaren.iyoursuv.ui.activity.MeCollectActivity;
import com.wellaren.iyoursuv.ui.activity.MeDraftsActivity;
import com.wellaren.iyoursuv.ui.activity.MePersonPhoneModifyActivity;
import com.wellaren.iyoursuv.ui.activity.MyRefitWorkshopActivity;
import com.wellaren.iyoursuv.ui.activity.MyWarehouseActivity;
import com.wellaren.iyoursuv.ui.activity.GetAwardActivity;
import com.wellaren.iyoursuv.ui.activity.GoodsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.GotAwardUserListActivity;
import com.wellaren.iyoursuv.ui.activity.HaveAccountLoginActivity;
import com.wellaren.iyoursuv.ui.activity.ImgShowActivity;
import com.wellaren.iyoursuv.ui.activity.LocCitySelActivity;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.ManageAddressActivity;
import com.wellaren.iyoursuv.ui.activity.MeAccountManagerActivity;
import com.wellaren.iyoursuv.ui.activity.MeCarSingleVerifyActivity;
import com.wellaren.iyoursuv.ui.activity.DisRankActivity;
import com.wellaren.iyoursuv.ui.activity.MeCarVerifyActivity;
import com.wellaren.iyoursuv.ui.activity.MeCoinDetailActivity;
import com.wellaren.iyoursuv.ui.activity.MeCoinageCreatorActivity;
import com.wellaren.iyoursuv.ui.activity.MeDiscussActivity;
import com.wellaren.iyoursuv.ui.activity.MeFeedbackActivity;
import com.wellaren.iyoursuv.ui.activity.MeHelpActivity;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarActivity;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarBindListActivity;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarModifyActivity;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarStartUseActivity;
import com.wellaren.iyoursuv.ui.activity.MeMoveCarStartUseSuccessActivity;
import com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity;
import com.wellaren.iyoursuv.ui.activity.MePersonInfoActivity;
import com.wellaren.iyoursuv.ui.activity.MePersonPasswordModifyActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingAboutActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingMessageRemindActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingPrivateActivity;
import com.wellaren.iyoursuv.ui.activity.ModifyBoundPhoneActivity;
import com.wellaren.iyoursuv.ui.activity.MsgAssistantActivity;
import com.wellaren.iyoursuv.ui.activity.MsgCenterActivity;
import com.wellaren.iyoursuv.ui.activity.MsgFavorActivity;
import com.wellaren.iyoursuv.ui.activity.MyInterestPushActivity;
import com.wellaren.iyoursuv.ui.activity.MyOrderActivity;
import com.wellaren.iyoursuv.ui.activity.MyPostSelectActivity;
import com.wellaren.iyoursuv.ui.activity.NewCarSumActivity;
import com.wellaren.iyoursuv.ui.activity.NewsArticleColumnActivity;
import com.wellaren.iyoursuv.ui.activity.NewsCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsCommentActivity;
import com.wellaren.iyoursuv.ui.activity.NewsCommentPosterFactoryActivity;
import com.wellaren.iyoursuv.ui.activity.NewsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;
import com.wellaren.iyoursuv.ui.activity.NewsHotCommentRankActivity;
import com.wellaren.iyoursuv.ui.activity.NewsHotCommentsActivity;
import com.wellaren.iyoursuv.ui.activity.NewsMediaActivity;
import com.wellaren.iyoursuv.ui.activity.NewsMediaColumnActivity;
import com.wellaren.iyoursuv.ui.activity.NewsMoreVideoActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPKCommentPosterFactoryActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPKPosterFactoryActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPicCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPosterFactoryActivity;
import com.wellaren.iyoursuv.ui.activity.NewsTagManagerActivity;
import com.wellaren.iyoursuv.ui.activity.NewsTopicActivity;
import com.wellaren.iyoursuv.ui.activity.NewsVideoDetailActivity;
import com.wellaren.iyoursuv.ui.activity.OrderDetailActivity;
import com.wellaren.iyoursuv.ui.activity.OriginalZoneActivity;
import com.wellaren.iyoursuv.ui.activity.OriginalZoneDetailActivity;
import com.wellaren.iyoursuv.ui.activity.PasswordLostActivity;
import com.wellaren.iyoursuv.ui.activity.PicEditActivity;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.activity.PostFollowCommentDetailActivity;
import com.wellaren.iyoursuv.ui.activity.PostHotCommentListActivity;
import com.wellaren.iyoursuv.ui.activity.QAAskQuestionActivity;
import com.wellaren.iyoursuv.ui.activity.QAAskQuestionSuccessActivity;
import com.wellaren.iyoursuv.ui.activity.QADetailActivity;
import com.wellaren.iyoursuv.ui.activity.QAFollowDetailActivity;
import com.wellaren.iyoursuv.ui.activity.QAInviteUserAnswerActivity;
import com.wellaren.iyoursuv.ui.activity.QAListActivity;
import com.wellaren.iyoursuv.ui.activity.RealTestDetailActivity;
import com.wellaren.iyoursuv.ui.activity.RelatedZoneActivity;
import com.wellaren.iyoursuv.ui.activity.SearchActivity;
import com.wellaren.iyoursuv.ui.activity.SearchCarResultActivity;
import com.wellaren.iyoursuv.ui.activity.SeriesColumnDetailActivity;
import com.wellaren.iyoursuv.ui.activity.ShopCardStatementActivity;
import com.wellaren.iyoursuv.ui.activity.ShopGoodsListActivity;
import com.wellaren.iyoursuv.ui.activity.ShoppingCartActivity;
import com.wellaren.iyoursuv.ui.activity.ShortVideoCutterActivity;
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity;
import com.wellaren.iyoursuv.ui.activity.ShortVideoRecordActivity;
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity;
import com.wellaren.iyoursuv.ui.activity.TaFriendshipActivity;
import com.wellaren.iyoursuv.ui.activity.TopicChooseAcitivty;
import com.wellaren.iyoursuv.ui.activity.TopicLiveActivity;
import com.wellaren.iyoursuv.ui.activity.TrueNameCertifyActivity;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;
import com.wellaren.iyoursuv.ui.activity.VersionUpdateLogActivity;
import com.wellaren.iyoursuv.ui.activity.VideoPlayOverlayActivity;
import com.wellaren.iyoursuv.ui.activity.WannaCarLocationSelActivity;
import com.wellaren.iyoursuv.ui.activity.WannaCarLoginActivity;
import com.wellaren.iyoursuv.ui.activity.WannaPriceLoginActivity;
import com.wellaren.iyoursuv.ui.activity.WannaPriceLoginVer8Activity;
import com.wellaren.iyoursuv.ui.activity.WannaPriceLoginVer8CompleteActivity;
import com.wellaren.iyoursuv.ui.activity.WantSeeCarActivity;
import com.wellaren.iyoursuv.ui.activity.WebDetailActivity;
import com.wellaren.iyoursuv.ui.activity.WebFresherQuesActivity;
import com.wellaren.iyoursuv.ui.activity.WebFrozenActionActivity;
import com.wellaren.iyoursuv.ui.activity.WebHotCommentExpertActivity;
import com.wellaren.iyoursuv.ui.activity.WebNewsSubjectColumnActivity;
import com.wellaren.iyoursuv.ui.activity.WebPostManRecruitActivity;
import com.wellaren.iyoursuv.ui.activity.WebPosterGenActivity;
import com.wellaren.iyoursuv.ui.activity.WebRealTestWholeDetailActivity;
import com.wellaren.iyoursuv.ui.activity.RichTopicActivity;
import com.wellaren.iyoursuv.ui.activity.WebRichTopicActivity;
import com.wellaren.iyoursuv.ui.activity.WebSendNotifyActivity;
import com.wellaren.iyoursuv.ui.activity.WebUserSquareActivity;
import com.wellaren.iyoursuv.ui.activity.WebWelfareActivity;
import com.wellaren.iyoursuv.ui.activity.WelfareActivity;
import com.wellaren.iyoursuv.ui.activity.WelfarePromotionImgShowActivity;
import com.wellaren.iyoursuv.ui.activity.WelfareSharePosterFactoryActivity;
import com.wellaren.iyoursuv.ui.activity.editpost.EditPostPicEditActivity;
import com.wellaren.iyoursuv.ui.activity.editpost.EditPostUploadVerifyVideoActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarOwnerShowActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarServiceActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.SelectServiceStoreActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShopSpecialConfigActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShopSpecialListActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingCouponPromoteSaleActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingMineCouponActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderChangeGoodsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsTrailActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderModifyAddressActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderPaymentSuccessActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderReceiveGiftActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundAndChangeGoodsActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundEditActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundGoodsAndMoneyActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundMoneyDetailActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderServiceActivity;
import com.wellaren.iyoursuv.ui.dialog.CommonLoginDialog;
import com.wellaren.iyoursuv.ui.picpicker.AlbumActivity;
import com.wellaren.iyoursuv.utils.videopicker.GlideLoad;
import com.wellaren.iyoursuv.utils.videopicker.ImagePicker;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and no instance state is kept; the only mutable state is lastClickTime.
 */
public class NavigatorUtil {

    /**
     * Wall-clock milliseconds of the most recent isNotFrequent call, whether that call passed or
     * not. It starts at 0, so the first check after process start passes unless something else has
     * written this public field. It is shared by every debounced opener, so a tap that opens one
     * screen throttles a different debounced screen for the next second.
     */
    public static long lastClickTime;

    /**
     * Typical opener: a null context is ignored silently, and AccLogoutActivity's factory decides
     * the extras and their keys, so change what the screen receives there, not here.
     */
    public static void openAccLogout(Context context) {
        if (context != null) {
            context.startActivity(AccLogoutActivity.newIntent(context));
        }
    }

    /**
     * Merge screen with only the bind token; openAccountMergeFull below also carries a phone and
     * its verification code into the other factory overload.
     */
    public static void openAccountMerge(Context context, String bindWXToken) {
        if (context != null) {
            context.startActivity(AccountMergeActivity.newIntent(context, bindWXToken));
        }
    }

    /**
     * Passes all three credentials in the factory's order: verifyCode, then phone, then token.
     */
    public static void openAccountMergeFull(Context context, String verifyCode, String phone, String bindWXToken) {
        if (context != null) {
            context.startActivity(AccountMergeActivity.newIntent(context, verifyCode, phone, bindWXToken));
        }
    }

    /**
     * Debounced: the album opens only if no debounced opener ran in the last second. The context
     * test comes first and && short-circuits, so a null context leaves lastClickTime untouched.
     */
    public static void openAlbumById(Context context,int seriesId,String modelId){
        if (context != null && isNotFrequent()){
            context.startActivity(AlbumActivity.createIntent(context, seriesId, modelId));
        }
    }

    /**
     * Same album through the factory overload that also takes a title, debounced like
     * openAlbumById.
     */
    public static void openAlbumWithTitle(Context context,int seriesId,String title,String modelId){
        if (context != null && isNotFrequent()){
            context.startActivity(AlbumActivity.createIntentWithUploadKey(context, seriesId, title, modelId));
        }
    }

    /**
     * Plain start for the group list; goChooseCfgroup(Context, int) forwards here, and its
     * Activity overload starts the same intent for a result.
     */
    public static void openAllCarFriendGroup(Context context, int seriesId) {
        if (context != null) {
            context.startActivity(AllCarFriendGroupActivity.getCallingIntent(context, seriesId));
        }
    }

    /**
     * All eight values are handed unchanged to AwardApplyActivity's factory; null award or
     * refitAwardInfo beans are left for the apply screen to handle.
     */
    public static void openAwardApply(Context context, int applyType, int fromFlag, int recordId, ActionAwardsBean award, String eventName, int activityId, RefitAwardInfoResult refitAwardInfo) {
        if (context != null) {
            context.startActivity(AwardApplyActivity.createIntent(context, applyType, fromFlag, recordId, award, eventName, activityId, refitAwardInfo));
        }
    }

    public static void openAwardGot(Context context) {
        if (context != null) {
            context.startActivity(AwardGotActivity.createIntent(context));
        }
    }

    public static void openBindPhone(Context context) {
        if (context != null) {
            context.startActivity(BindPhoneActivity.newIntent(context));
        }
    }

    public static void openBindWX(Context context) {
        if (context != null) {
            context.startActivity(BindWXActivity.createIntent(context));
        }
    }

    /**
     * Factory variant that carries an invitation code; openBindWX, openBindWeChat and
     * bindWechatIfNeeded use the variant without one.
     */
    public static void openBindWXWithCode(Context context, String invitationCode) {
        if (context != null) {
            context.startActivity(BindWXActivity.createIntentWithScene(context, invitationCode));
        }
    }

    /**
     * Starts the scanner with no result expected; openCaptureForResult below launches it so that
     * the calling activity gets a result.
     */
    public static void openCapture(Context context, int seriesId, String seriesLog, long sessionId, String activityName) {
        if (context != null) {
            context.startActivity(CaptureActivity.newIntent(context, seriesId, seriesLog, sessionId, activityName));
        }
    }

    /**
     * startActivityForResult, so the scan result arrives in activity.onActivityResult under
     * requestCode; the true flag goes into the scanner's move-car factory.
     */
    public static void openCaptureForResult(FragmentActivity activity, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(CaptureActivity.newMoveCarIntent(activity, true), requestCode);
        }
    }

    /**
     * Result-returning launch: the companion factory gets the video path and type, and the result
     * comes back under requestCode.
     */
    public static void openEditPostUploadVerifyVideoForResult(FragmentActivity activity, String path, int type, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(EditPostUploadVerifyVideoActivity.Companion.newIntent(activity, path, type), requestCode);
        }
    }

    /**
     * Car3DSubjectActivity exposes its factory on the Kotlin companion object, which is why the
     * call goes through Companion.
     */
    public static void openCar3DSubject(Context context) {
        if (context != null) {
            context.startActivity(Car3DSubjectActivity.Companion.createIntent(context));
        }
    }

    /**
     * Compare by series; debounced, so it shares the one-second window with every other
     * isNotFrequent caller.
     */
    public static void openCarCompare(Context context, int carSeriesId, String carSeriesName) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarCompareActivity.buildSeriesIntent(context, carSeriesId, carSeriesName));
        }
    }

    /**
     * The list is cast to ArrayList for the factory; any other List implementation throws
     * ClassCastException, so callers must pass an ArrayList.
     */
    public static void openCarCompareList(Context context, List<Integer> carModelIdList) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarCompareActivity.buildModelsIntent(context, (ArrayList<Integer>) carModelIdList));
        }
    }

    /**
     * bodyId is a boxed Integer and is passed as is, null included; debounced.
     */
    public static void openChoseCarCompare(Context context, Integer bodyId) {
        if (context != null && isNotFrequent()) {
            context.startActivity(ChoseCarCompareActivity.createIntent(context, bodyId));
        }
    }

    /**
     * bodyId is text here; openCarComputeMachineDefault calls this with null and still goes
     * through the debounce.
     */
    public static void openCarComputeMachine(Context context, String bodyId, StatArgsBean statArgsBean) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarComputeMachineActivity.createIntent(context, bodyId, statArgsBean));
        }
    }

    /**
     * Delegates rather than building its own intent, so the null check and the one-second debounce
     * of openCarComputeMachine both apply.
     */
    public static void openCarComputeMachineDefault(Context context, StatArgsBean statArgsBean) {
        openCarComputeMachine(context, null, statArgsBean);
    }

    /**
     * Debounced; the stats bean is handed to buildIntent as given, null included.
     */
    public static void openCarDealerNearby(Context context, StatArgsBean statArgsBean) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarDealerNearbyActivity.buildIntent(context, statArgsBean));
        }
    }

    /**
     * Shop front by dealer id; openCarDealerShopDetail below opens the detail screen for the same
     * id. Neither is debounced.
     */
    public static void openCarDealerShop(Context context,int dealerId){
        if (context != null){
            context.startActivity(CarDealerShopActivity.createIntent(context, dealerId));
        }
    }

    public static void openCarDealerShopDetail(Context context, int dealerId) {
        if (context != null) {
            context.startActivity(CarDealerShopDetailActivity.createIntent(context, dealerId));
        }
    }

    /**
     * The dealer's main brands, with brandId passed alongside the dealer id.
     */
    public static void openCarDealerMainBrands(Context context, int dealerId, int brandId) {
        if (context != null) {
            context.startActivity(CarDealerMainBrandsActivity.createIntent(context, dealerId, brandId));
        }
    }

    /**
     * A null stats bean is replaced by a new StatArgsBean, so the detail screen never gets null
     * stats. Unlike the series detail, this opener is not debounced.
     */
    public static void openCarModelDetailById(Context context, int carModelId, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(CarModelDetailActivity.Companion.newIntentWithCarModelId(context, carModelId, statArgsBean != null ? statArgsBean : new StatArgsBean()));
        }
    }

    /**
     * Same detail screen through the companion's series-named factory; here the stats come before
     * the id, matching that factory's order, and null stats are replaced as above.
     */
    public static void openCarModelDetailByStats(Context context, StatArgsBean statArgsBean, int carModelId) {
        if (context != null) {
            context.startActivity(CarModelDetailActivity.Companion.newIntentWithCarSeriesId(context, statArgsBean != null ? statArgsBean : new StatArgsBean(),carModelId));
        }
    }

    /**
     * saleId and seriesId are passed in that order to getStartIntent.
     */
    public static void openCarModelSaleDetail(Context context, int saleId, int seriesId) {
        if (context != null) {
            context.startActivity(CarModelSaleDetailActivity.getStartIntent(context, saleId, seriesId));
        }
    }

    /**
     * Without a series the rank opens with the factory's defaults; the ById overload below passes
     * a series id to the same companion factory. Both are debounced.
     */
    public static void openCarNewRealTestRank(Context context) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarNewRealTestRankActivity.Companion.createIntent(context));
        }
    }

    public static void openCarNewRealTestRankById(Context context, int seriesId) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarNewRealTestRankActivity.Companion.createIntent(context, seriesId));
        }
    }

    public static void openCarOwnerShow(Context context, String carId) {
        if (context != null) {
            context.startActivity(CarOwnerShowActivity.Companion.createIntent(context, carId));
        }
    }

    /**
     * First of four picture-library openers, one per CarPicLibActivity factory; goCarPicLib
     * forwards here with a null modelId.
     */
    public static void openCarPicLib(Context context, int seriesId, String modelId) {
        if (context != null) {
            context.startActivity(CarPicLibActivity.getStartIntent(context, seriesId, modelId));
        }
    }

    public static void openCarPicLibWithIds(Context context, int categoryId, int seriesId, String title) {
        if (context != null) {
            context.startActivity(CarPicLibActivity.getStartIntentWithModel(context, categoryId, seriesId, title));
        }
    }

    /**
     * requestCode only becomes part of the intent: the launch is a plain startActivity, so no
     * onActivityResult callback follows from this call.
     */
    public static void openCarPicLibWithCode(Context context, int categoryId, int seriesId, String modelId, int requestCode) {
        if (context != null) {
            context.startActivity(CarPicLibActivity.getStartIntentWithType(context, categoryId, seriesId, modelId, requestCode));
        }
    }

    /**
     * Library keyed by a label string; requestCode again only travels inside the intent.
     */
    public static void openCarPicLibByName(Context context, String label, int seriesId, int requestCode) {
        if (context != null) {
            context.startActivity(CarPicLibActivity.getStartIntentForInner(context, label, seriesId, requestCode));
        }
    }

    public static void openCarPicLibDetail(Context context, String picId, String carModelId) {
        if (context != null) {
            context.startActivity(CarPicLibDetailActivity.newIntent(context, picId, carModelId));
        }
    }

    /**
     * Price inquiry; the two helpers below call it with zero ids, and the series variant also
     * passes an empty model list.
     */
    public static void openCarQuesPrice(Context context, String carModelIdList, int carSeriesId, int dealerId) {
        if (context != null) {
            context.startActivity(CarQuesPriceActivity.buildIntent(context, carModelIdList, carSeriesId, dealerId));
        }
    }

    public static void openCarQuesPriceNoSeries(Context context, int carSeriesId) {
        // An empty model list and dealer 0 ask about the whole series at every dealer.
        openCarQuesPrice(context, "", carSeriesId, 0);
    }

    public static void openCarQuesPriceDefault(Context context, String carModelIdList) {
        // Series 0 and dealer 0: the inquiry covers just the given models, at every dealer.
        openCarQuesPrice(context, carModelIdList, 0, 0);
    }

    public static void openCarQuesPriceResult(Context context, int priceClear, IntentExtraBean intentExtraBean) {
        if (context != null) {
            context.startActivity(CarQuesPriceResultActivity.newIntent(context, priceClear, intentExtraBean));
        }
    }

    public static void openCarRealTestDescription(Context context) {
        if (context != null) {
            context.startActivity(CarRealTestDescriptionActivity.Companion.createIntent(context));
        }
    }

    /**
     * Debounced sales-volume detail for one model.
     */
    public static void openCarSaleVolumeDetail(Context context, int carModelId, StatArgsBean statArgsBean) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarSaleVolumeDetailActivity.createIntent(context, carModelId, statArgsBean));
        }
    }

    /**
     * Debounced; the rank opens with only the stats, while the ById overload below adds a model,
     * title and sale log type.
     */
    public static void openCarSaleVolumeRank(Context context, StatArgsBean statArgsBean) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarSaleVolumeRankActivity.newIntent(context, statArgsBean));
        }
    }

    public static void openCarSaleVolumeRankById(Context context, int carModelId, String title, int saleLogType, StatArgsBean statArgsBean) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarSaleVolumeRankActivity.newIntentWithRank(context, carModelId, title, saleLogType, statArgsBean));
        }
    }

    /**
     * Two overloads of newIntent; the second one adds an IntentExtraBean in front of the stats.
     */
    public static void openCarForSaleInfo(Context context, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(CarForSaleInfoActivity.newIntent(context, statArgsBean));
        }
    }

    public static void openCarForSaleInfoWithExtra(Context context, IntentExtraBean intentExtraBean, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(CarForSaleInfoActivity.newIntent(context, intentExtraBean, statArgsBean));
        }
    }

    /**
     * First step of the for-sale picker: brand, then series, then model.
     */
    public static void openCarForSaleSelBrand(Context context) {
        if (context != null) {
            context.startActivity(CarForSaleSelBrandActivity.newIntent(context));
        }
    }

    /**
     * Model step: gets the brand id, the chosen series id and the brand logo.
     */
    public static void openCarForSaleSelModel(Context context, int brandId, int seriesId, String brandLogo) {
        if (context != null) {
            context.startActivity(CarForSaleSelModelActivity.newIntent(context, brandId, seriesId, brandLogo));
        }
    }

    /**
     * Series step: gets the brand id and logo so the next step can receive them.
     */
    public static void openCarForSaleSelSeries(Context context, int brandId, String brandLogo) {
        if (context != null) {
            context.startActivity(CarForSaleSelSeriesActivity.newIntent(context, brandId, brandLogo));
        }
    }


    public static void openCarFriendsZone(Context context) {
        if (context != null) {
            context.startActivity(CarFriendsZoneActivity.newIntent(context));
        }
    }

    public static void openCarFriendsZoneSearch(Context context) {
        if (context != null) {
            context.startActivity(CarFriendsZoneSearchActivity.createIntent(context));
        }
    }

    /**
     * Group detail by id; goCarSeriesCfgroup reaches the same factory after unboxing its Integer
     * id.
     */
    public static void openCarFriendGroupDetail(Context context, int groupId) {
        if (context != null) {
            context.startActivity(CarFriendGroupDetailActivity.createIntent(context, groupId));
        }
    }

    /**
     * Series score page; openCarScoreWithCode below adds a carModelId through newIntentWithModel.
     */
    public static void openCarScore(Context context, int carSeriesId, String carSeriesName) {
        if (context != null) {
            context.startActivity(CarScoreActivity.newIntent(context, carSeriesId, carSeriesName));
        }
    }

    public static void openCarScoreWithCode(Context context, int carSeriesId, String carSeriesName, int carModelId) {
        if (context != null) {
            context.startActivity(CarScoreActivity.newIntentWithModel(context, carSeriesId, carSeriesName, carModelId));
        }
    }

    /**
     * Opens the add screen for an existing comment by id; the IfLoggedIn variant below starts one
     * for a model and passes a login gate first.
     */
    public static void openCarScoreAdd(Context context, String commentId) {
        if (context != null) {
            context.startActivity(CarScoreAddActivity.createDetailIntent(context, commentId));
        }
    }

    public static void openCarScoreAddIfLoggedIn(Context context, int carModelId, String title) {
        // Logged out: the dialog shows only for a FragmentActivity context, false comes back, and
        // nothing opens.
        if (!checkLoggedInWithDialog(context)) {
            return;
        }
        // Still needed: a null context passes the gate when the user is logged in.
        if (context != null) {
            context.startActivity(CarScoreAddActivity.createIntent(context, carModelId, title));
        }
    }

    public static void openCarScoreDetail(Context context, long carCommentId) {
        if (context != null) {
            context.startActivity(CarScoreDetailActivity.createIntent(context, carCommentId));
        }
    }

    /**
     * The boolean picks the factory overload that is told whether to scroll to the comments.
     */
    public static void openCarScoreDetailWithFlag(Context context, long carCommentId, boolean scrollToComments) {
        if (context != null) {
            context.startActivity(CarScoreDetailActivity.createIntent(context, carCommentId,scrollToComments));
        }
    }

    public static void openCarScoreDetailWithStats(Context context, long carCommentId, StatArgsBean statArgsBean) {
        if (context != null) {
            Intent intent = CarScoreDetailActivity.createIntentWithStats(context, carCommentId, statArgsBean);
            // The stats are written again as a JSON string under "stats_args"; putExtra replaces
            // whatever the factory stored under that key, so after this line the key holds the
            // JSON form.
            intent.putExtra("stats_args", JsonUtil.objectToJson(statArgsBean));
            context.startActivity(intent);
        }
    }

    /**
     * bodyTypeLogo goes to the rank-id factory unchanged; not debounced, unlike the stats variant
     * below.
     */
    public static void openCarScoreRank(Context context, int bodyTypeLogo) {
        if (context != null) {
            context.startActivity(CarScoreRankActivity.newIntentWithRankId(context, bodyTypeLogo));
        }
    }

    public static void openCarScoreRankWithStats(Context context, StatArgsBean statArgsBean) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarScoreRankActivity.newIntentWithStats(context, statArgsBean));
        }
    }

    /**
     * Rank narrowed to a series and a model, with stats; not debounced.
     */
    public static void openCarScoreRankWithIds(Context context, int seriesId, int carModelId, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(CarScoreRankActivity.newIntentWithRank(context, seriesId, carModelId, statArgsBean));
        }
    }

    /**
     * condsBean is passed as built; the 12-18 helper and openCarSelPriceRange both route through
     * here.
     */
    public static void openCarSelResult(Context context, CarSelCondsBean condsBean, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(CarSelResultActivity.createIntent(context, condsBean, statArgsBean));
        }
    }

    /**
     * 按12-18万的价格区间检索车型
     */
    public static void openCarSelResultPrice12To18(Context context, StatArgsBean statArgsBean){
        // A new condition bean on each call: min 12 and max 18, in the unit of its label, and that
        // label as the condition name. Stats go through as given, null included.
        if (context != null){
            CarSelCondsBean condsBean = new CarSelCondsBean();
            condsBean.setMinPrice(12);
            condsBean.setMaxPrice(18);
            condsBean.setCondName("12-18万");
            NavigatorUtil.openCarSelResult(context, condsBean, statArgsBean);
        }
    }

    /**
     * Debounced; null stats become a new StatArgsBean. toCarSeriesDetail and
     * openCarSeriesDetailWithCount forward here.
     */
    public static void openCarSeriesDetail(Context context, String carSeriesName, int carSeriesId, StatArgsBean statArgsBean) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarSeriesDetailActivity.newIntent(context, carSeriesName, carSeriesId, statArgsBean != null ? statArgsBean : new StatArgsBean()));
        }
    }

    /**
     * The true flag together with tabType selects the factory overload that opens the series on a
     * given tab; also debounced.
     */
    public static void openCarSeriesDetailWithFlag(Context context, String carSeriesName, int carSeriesId, StatArgsBean statArgsBean, int tabType) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarSeriesDetailActivity.newIntent(context, carSeriesName, carSeriesId, true, tabType, statArgsBean != null ? statArgsBean : new StatArgsBean()));
        }
    }

    /**
     * Debounced model pick for owner scoring; the series id is text here.
     */
    public static void openCarSeriesOwnerScoreModelPick(Context context, String seriesId) {
        if (context != null && isNotFrequent()) {
            context.startActivity(CarSeriesOwnerScoreModelPickActivity.createIntent(context, seriesId));
        }
    }

    public static void openCarSeriesPK(Context context, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(CarSeriesPKActivity.createIntent(context, statArgsBean));
        }
    }

    /**
     * PK with a preset list of series ids; the next overload also passes which position in that
     * list is selected, e.g. 1 for the second id.
     */
    public static void openCarSeriesPKWithList(Context context, StatArgsBean statArgsBean, ArrayList<Integer> carSeriesIdList) {
        if (context != null) {
            context.startActivity(CarSeriesPKActivity.createIntentWithSeries(context, statArgsBean, carSeriesIdList));
        }
    }

    public static void openCarSeriesPKWithListAndIndex(Context context, StatArgsBean statArgsBean, ArrayList<Integer> carSeriesIdList, int selectedCarSeriesIdPos) {
        if (context != null) {
            context.startActivity(CarSeriesPKActivity.createIntentWithSeriesAndTab(context, statArgsBean, carSeriesIdList, selectedCarSeriesIdPos));
        }
    }

    /**
     * Series zones with a logo; goCarSeriesPostList calls this with a null logo.
     */
    public static void openCarSeriesRelatedZone(Context context, int seriesId, String logo) {
        if (context != null) {
            context.startActivity(CarSeriesRelatedZoneActivity.createIntent(context, seriesId, logo));
        }
    }

    /**
     * The companion's starter launches the screen itself, so no Intent passes through here; the
     * four CarService openers differ only in which starter they call.
     */
    public static void openCarService(Context context, String itemId) {
        if (context != null) {
            CarServiceActivity.Companion.startWithData(context, itemId);
        }
    }

    public static void openCarServiceById(Context context, int serviceId) {
        if (context != null) {
            CarServiceActivity.Companion.startWithTab(context, serviceId);
        }
    }

    /**
     * requestCode is handed to startByCarModelTab as its last argument, the slot
     * goShoppingWithCarModel fills with a tab id.
     */
    public static void openCarServiceWithCode(Context context, int carModelId, String carName, int requestCode) {
        if (context != null) {
            CarServiceActivity.Companion.startByCarModelTab(context, carModelId, carName, requestCode);
        }
    }

    /**
     * Same arguments, sent to startByCarModel instead of the tab starter.
     */
    public static void openCarServiceWithExtra(Context context, int carModelId, String carName, int requestCode) {
        if (context != null) {
            CarServiceActivity.Companion.startByCarModel(context, carModelId, carName, requestCode);
        }
    }

    /**
     * Moderator application for one group; navigateWithDefaultTag opens the same factory with a
     * tag id and name.
     */
    public static void openCfgroupManagerApply(Context context, int groupId, String groupName) {
        if (context != null) {
            context.startActivity(CfgroupManagerApplyActivity.newIntent(context, groupId, groupName));
        }
    }

    /**
     * requestCode and multiSelect travel inside the intent; the launch is a plain startActivity,
     * not startActivityForResult.
     */
    public static void openChooseDealer(Context context, int type, int provinceId, int cityId, int carModelId,
            int[] selectedDealerIds, int requestCode, boolean multiSelect) {
        if (context != null) {
            // The IDs are boxed because the createIntent overload here takes Integer objects.
            // selectedDealerIds may be passed as null, and that is left to the target screen to
            // handle.
            context.startActivity(ChooseDealerActivity.Companion.createIntent(context, type, Integer.valueOf(provinceId),
                    Integer.valueOf(cityId), Integer.valueOf(carModelId), selectedDealerIds, requestCode, multiSelect));
        }
    }


    /**
     * 检查是否已经登录（未登录则显示登录对话框）
     */
    public static boolean checkLoggedInWithDialog(Context context) {
        // Reads the app-wide login flag from the ObroNoContext singleton on every call; nothing is
        // cached here.
        if (!ObroNoContext.getInstance().isLogin()) {
            // The dialog needs a FragmentActivity; any other Context, such as an Application, gets
            // false with no dialog, so the user sees nothing happen.
            if (context instanceof FragmentActivity) {
                CommonLoginDialog.create((FragmentActivity) context).show();
            }
            return false;
        }

        return true;
    }

    /**
     * Variant for callers that hold a FragmentActivity already; a null activity still gets false
     * when logged out, only without the dialog. ensureLoggedIn and openQAAskQuestionIfLoggedIn use
     * this one.
     */
    public static boolean checkLoginWithDialog(FragmentActivity activity) {
        if (!ObroNoContext.getInstance().isLogin()) {
            if (activity != null) {
                CommonLoginDialog.create(activity).show();
            }
            return false;
        }

        return true;
    }

    /**
     * Same behaviour as checkLoginWithDialog, line for line.
     */
    public static boolean checkLoginWithDialogAlt(FragmentActivity activity) {
        if (!ObroNoContext.getInstance().isLogin()) {
            if (activity != null) {
                CommonLoginDialog.create(activity).show();
            }
            return false;
        }

        return true;
    }

    /**
     * Shows the dialog unconditionally, even for a user who is already logged in.
     */
    public static void showLoginDialog(FragmentActivity activity) {
        if (activity != null) {
            CommonLoginDialog.create(activity).show();
        }
    }

    public static void openCarSeriesSel(Context context, IntentExtraBean intentExtraBean, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(CarSeriesSelActivity.createIntent(context, intentExtraBean, statArgsBean));
        }
    }

    /**
     * The ChoseCar openers pass requestCode into the intent only; none launches for a result, so
     * the chosen car reaches the caller by a route other than onActivityResult.
     */
    public static void openChoseCar(Context context, int requestCode) {
        if (context != null) {
            context.startActivity(ChoseCarActivity.createIntent(context, requestCode));
        }
    }

    /**
     * isShowContrast comes first, then requestCode; goSelectCarSeries puts 4 into isShowContrast
     * here.
     */
    public static void openChoseCarWithIds(Context context, int isShowContrast, int requestCode) {
        if (context != null) {
            context.startActivity(ChoseCarActivity.createIntentWithRequestType(context, isShowContrast, requestCode));
        }
    }

    public static void openChoseCarWithIdsAndName(Context context, int isShowContrast, int requestCode, String carIds) {
        if (context != null) {
            context.startActivity(ChoseCarActivity.createIntentWithRequestMark(context, isShowContrast, requestCode, carIds));
        }
    }

    /**
     * This overload passes "" as modelIds to the six-argument factory.
     */
    public static void openChoseCarModel(Context context, String seriesId, int year, int priceHit, int requestCode) {
        if (context != null) {
            context.startActivity(ChoseCarModelActivity.createIntent(context, seriesId, year, priceHit, requestCode, ""));
        }
    }

    /**
     * Takes modelIds but no requestCode, so a different createIntent overload is chosen.
     */
    public static void openChoseCarModelWithName(Context context, String seriesId, int year, int priceHit, String modelIds) {
        if (context != null) {
            context.startActivity(ChoseCarModelActivity.createIntent(context, seriesId, year, priceHit, modelIds));
        }
    }

    /**
     * Both forwarders fix showContrast to true; only isFromAdd differs, the caller's value here
     * and false in the default variant.
     */
    public static void openChoseCarModelWithCode(Context context, String seriesId, int year, int priceHit, String modelIds, int requestCode, boolean isFromAdd) {
        openChoseCarModelFull(context, seriesId, year, priceHit, requestCode, modelIds, true, isFromAdd);
    }

    public static void openChoseCarModelWithCodeDefault(Context context, String seriesId, int year, int priceHit, String modelIds, int requestCode) {
        openChoseCarModelFull(context, seriesId, year, priceHit, requestCode, modelIds, true, false);
    }

    /**
     * The full eight-argument form; note requestCode comes before modelIds here, unlike the
     * forwarders' order.
     */
    public static void openChoseCarModelFull(Context context, String seriesId, int year, int priceHit, int requestCode, String modelIds, boolean showContrast, boolean isFromAdd) {
        if (context != null) {
            context.startActivity(ChoseCarModelActivity.createIntent(context, seriesId, year, priceHit, requestCode, modelIds, showContrast, isFromAdd));
        }
    }

    public static void openChoseCarSeries(Context context, int brandId, int showContrast, int priceClear, String brandLogo) {
        if (context != null) {
            context.startActivity(ChoseCarSeriesActivity.newIntent(context, brandId, showContrast, priceClear, brandLogo));
        }
    }

    /**
     * An int picture id uses createFromIntent; the String overload below goes through
     * createUrlIntent.
     */
    public static void openCommonPicOriginalDetail(Context context, int picId) {
        if (context != null) {
            context.startActivity(CommonPicOriginalDetailActivity.createFromIntent(context, picId));
        }
    }

    public static void openCommonPicOriginalDetailByString(Context context, String picId) {
        if (context != null) {
            context.startActivity(CommonPicOriginalDetailActivity.createUrlIntent(context, picId));
        }
    }

    public static void openDisHotSort(Context context, int isEssence) {
    	if (context != null) {
            context.startActivity(DisHotSortActivity.newIntent(context, isEssence));
        }
    }

    /**
     * Returns null for a null context, so callers must check before starting the intent.
     */
    public static Intent buildDisHotSortIntent(Context context, int isEssence) {
        if (context != null) {
            return DisHotSortActivity.newIntent(context, isEssence);
        }
        return null;
    }

    /**
     * Same hot sort screen; the stats go through newIntentWithStats.
     */
    public static void openDisHotSortWithStats(Context context, int isEssence, StatArgsBean statArgsBean) {
    	if (context != null) {
            context.startActivity(DisHotSortActivity.newIntentWithStats(context, isEssence, statArgsBean));
        }
    }

    /**
     * type, userId and userName go to the factory in that order.
     */
    public static void openDisHotTopics(Context context, int type, long userId,String userName) {
    	if (context != null) {
            context.startActivity(DisHotTopicsActivity.newIntent(context, type,userId,userName));
        }
    }

    /**
     * Theme and stats pass through unchanged; the openPostTheme methods send non-live themes here.
     */
    public static void openDisTopicSquare(Context context, PostThemeBean postThemeBean, StatArgsBean statArgsBean) {
    	if (context != null) {
            context.startActivity(DisTopicSquareActivity.getCallingIntent(context, postThemeBean, statArgsBean));
        }
    }

    /**
     * After a scanned code logged the PC post editor in, the "post from computer" screen opens
     * with that code's uuid and shows the login tip.
     */
    public static void goCaptureLoginConfirm(Context context, String uuid) {
        // The scanned uuid is handed to the upload screen in its articleInfo slot.
        openDiscussEditUpLoadPics(context, uuid);
    }

    public static void openDiscussEditUpLoadPics(Context context, String articleInfo) {
        if (context != null) {
            context.startActivity(DiscussEditUpLoadPicsActivity.createIntent(context, articleInfo));
        }
    }

    public static void openDiscussPowerADuty(Context context, int zoneId, String tips) {
    	if (context != null) {
            context.startActivity(DiscussPowerADutyActivity.createIntent(context, zoneId, tips));
        }
    }

    /**
     * 打开拨号界面
     *
     * @param context
     * @param phoneNum 电话号码
     */
    public static void dialPhone(Context context, String phoneNum) {
        // Dashes are removed before dialing. Example: "400-123-456" becomes "tel:400123456".
        if (LocalTextUtil.isNotEmpty(phoneNum)) {
            // replaceAll takes a regex, but a lone "-" has no special meaning there, so every
            // hyphen is removed.
            phoneNum =phoneNum.replaceAll("-","");
        }
        // A null number becomes "", which yields the URI "tel:" with no digits.
        String dialNum = phoneNum == null ? "" : phoneNum;
        Intent intent = new Intent();
        // ACTION_DIAL only fills in the dialer; the user still has to place the call, so no
        // CALL_PHONE permission is needed.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + dialNum));
        context.startActivity(intent);
    }

    public static void openEditAddress(Context context, int actionType, AddressItemBean itemBean) {
        if (context != null) {
            context.startActivity(EditAddressActivity.newIntent(context, actionType, itemBean));
        }
    }

    public static void openEditNewRichPostWithImages(Context context, ArrayList<String> selectList) {
        if (context != null) {
            // Rich post info with type 6 and a default topic.
            EditNewRichPostActivity.RichPostIntentInfo info = new EditNewRichPostActivity.RichPostIntentInfo();
            info.setType(6);
            EditNewRichPostActivity.RichPostIntentInfo.TopicInfo topicInfo = new EditNewRichPostActivity.RichPostIntentInfo.TopicInfo();
			// The topic comes from the app context's share-3D topic id; when that is null the
			// literal 1379 is used, the id openEditShortVideoWithTopic always sets.
			Long postDefaultTopic = ObroNoContext.getInstance().getShare3dTopicId();
            topicInfo.setTopicId(postDefaultTopic == null ? 1379L : postDefaultTopic);
            info.setTopicInfo(topicInfo);
            // selectList, the picked image paths, goes with the info to the paths factory.
            context.startActivity(EditNewRichPostActivity.createIntentWithPaths(context, info, selectList));
        }
    }

    /**
     * Builder variants return the Intent instead of starting it, or null for a null context, so
     * the caller can add flags or launch it for a result.
     */
    public static Intent buildNormalPostIntent(Context context, EditNewNormalPostActivity.NormalPostIntentInfo info, StatArgsBean statArgsBean) {
        if (context != null) {
            return EditNewNormalPostActivity.buildIntent(context, info, statArgsBean);
        }
        return null;
    }

    public static Intent buildRichPostIntent(Context context, EditNewRichPostActivity.RichPostIntentInfo info) {
        if (context != null) {
            return EditNewRichPostActivity.createIntent(context, info);
        }
        return null;
    }

    /**
     * Same as buildRichPostIntent plus stats, through createIntentWithStats.
     */
    public static Intent buildRichPostIntentWithStats(Context context, EditNewRichPostActivity.RichPostIntentInfo info, StatArgsBean statArgsBean) {
        if (context != null) {
            return EditNewRichPostActivity.createIntentWithStats(context, info, statArgsBean);
        }
        return null;
    }

    public static void openEditorColumn(Context context, long editorId, String colName, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(EditorColumnActivity.newIntent(context, editorId, colName, statArgsBean));
        }

    }

    public static void openEditorDetail(Context context, String editorId) {
    	if (context != null) {
            context.startActivity(EditorDetailActivity.createIntent(context, editorId));
        }
    }

    /**
     * User page with fromType 0; openEditorOrUserDetailsWithType passes the caller's value
     * instead.
     */
    public static void openUserDetails(Context context, String userId) {
        if (context != null) {
            context.startActivity(UserDetailsActivity.newIntent(context, userId, 0));
        }
    }

    /**
     * isEditor 1 picks the editor screen, with userId standing in for the editor id; any other
     * value opens the user page. Example: ("42", 1) opens editor 42, while ("42", 0) or ("42", 2)
     * open user 42 with fromType 0.
     */
    public static void openEditorOrUserDetails(Context context, String userId, int isEditor) {
    	if (context != null) {
            if (isEditor == 1) {
                openEditorDetail(context, userId);
            } else {
                openUserDetails(context, userId);
            }
        }
    }

    /**
     * Same switch; the editor screen has no fromType slot, so fromType only reaches the user page.
     */
    public static void openEditorOrUserDetailsWithType(Context context, String userId, int fromType, int isEditor) {
        if (context != null) {
            if (isEditor == 1) {
                openEditorDetail(context, userId);
            } else {
                context.startActivity(UserDetailsActivity.newIntent(context, userId, fromType));
            }
        }
    }

    public static void openEditPostPicEdit(Context context, List<PostSectionBean> postSectionBeans, boolean needClipper) {
        if (context != null) {
            context.startActivity(EditPostPicEditActivity.Companion.createIntent(context, postSectionBeans, needClipper));
        }
    }

    /**
     * allowEmptyPicList and the min and max counts go to the index factory as given; the range is
     * not checked here.
     */
    public static void openEditPostPicEditWithRange(Context context, List<PostSectionBean> postSectionBeans, boolean allowEmptyPicList, int minPicAmount, int maxPicAmount) {
        if (context != null) {
            context.startActivity(EditPostPicEditActivity.Companion.createIntentWithIndex(context, postSectionBeans, allowEmptyPicList ,minPicAmount ,maxPicAmount));
        }
    }

    public static void openEditShortVideo(Context context, String videoPath, EditShortVideoActivity.IntentInfo introInfo) {
        if (context != null) {
            context.startActivity(EditShortVideoActivity.newIntentWithInfo(context, videoPath, introInfo));
        }
    }

    public static void openEditShortVideoWithTopic(Context context, String videoPath,  Boolean topic) {
        if (context != null) {
            // Flag 0 and topic 1379 are fixed here, whereas openEditNewRichPostWithImages prefers
            // the configured share-3D topic.
            EditShortVideoActivity.IntentInfo intentInfo = new EditShortVideoActivity.IntentInfo();
            intentInfo.setFlag(0);
            EditShortVideoActivity.IntentInfo.TopicInfo topicInfo = new EditShortVideoActivity.IntentInfo.TopicInfo();
            topicInfo.setTopicId(1379L);
            intentInfo.setTopicInfo(topicInfo);
            // topic is a Boolean handed as is to newUnityIntent; a null is not replaced.
            context.startActivity(EditShortVideoActivity.newUnityIntent(context, videoPath, intentInfo , topic));
        }
    }

    public static void openEssenceTemplate(Context context) {
    	// Unlike most openers there is no null guard, so callers, goPostExample among them, must
    	// pass a non-null context.
    	context.startActivity(new Intent(context, EssenceTemplateActivity.class));
    }

    /**
     * liveId is an int; goCarLiveStatus narrows a long into it.
     */
    public static void openEventLive(Context context, int liveId) {
    	if (context != null) {
            context.startActivity(EventLiveActivity.newIntent(context,liveId));
        }
    }

    /**
     * userId, cart goods and address go to the confirm screen in that order.
     */
    public static void openExchangeConfirm(Context context, int userId, CartGoodsBean cartGoodsBean, AddressItemBean addressItem) {
        if (context != null) {
            context.startActivity(ExchangeConfirmActivity.newIntent(context, userId, cartGoodsBean, addressItem));
        }
    }

    public static void openFavoritePick(Context context) {
    	if (context != null) {
            context.startActivity(FavoritePickActivity.createIntent(context));
        }
    }

    public static void openFeedbackDetail(Context context, int feedbackId) {
    	if (context != null) {
            context.startActivity(FeedbackDetailActivity.getStartIntent(context, feedbackId));
        }
    }

    /**
     * Zones by series id alone; openCarSeriesRelatedZone opens a different activity and also takes
     * a logo.
     */
    public static void openRelatedZone(Context context, int seriesId) {
        if (context != null) {
            context.startActivity(RelatedZoneActivity.createIntent(context, seriesId));
        }
    }

    public static void openFeedbackRecord(Context context) {
    	if (context != null) {
            context.startActivity(FeedbackRecordActivity.getStartIntent(context));
        }
    }

    public static void openNewCarSum(Context context ,StatArgsBean statArgsBean){
        if (context != null){
            context.startActivity(NewCarSumActivity.createIntent(context, statArgsBean));
        }
    }

    /**
     * Result-returning friendship list; goFriendshipActivity starts the same intent without a
     * result.
     */
    public static void openFriendshipForResult(FragmentActivity activity, int userId, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(FriendshipActivity.newIntent(activity, userId), requestCode);
        }
    }

    /**
     * Other user's friendships by text id and tab index, result under requestCode.
     */
    public static void openTaFriendshipForResult(FragmentActivity activity, String userId, int tabIndex, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(TaFriendshipActivity.createIntent(activity, userId, tabIndex), requestCode);
        }
    }

    public static void openGetAward(Context context) {
        if (context != null) {
            context.startActivity(GetAwardActivity.createIntent(context));
        }
    }

    /**
     * Five goods-detail openers follow, one per factory; only the extras differ.
     */
    public static void openGoodsDetail(Context context, int goodsId) {
        if (context != null) {
            context.startActivity(GoodsDetailActivity.createIntent(context, goodsId));
        }
    }

    public static void openGoodsDetailWithString(Context context, int goodsId, String logo){
        if (context != null){
            context.startActivity(GoodsDetailActivity.createIntentWithSource(context,goodsId,logo));
        }
    }

    public static void openGoodsDetailWithFlag(Context context, int goodsId,String logo, boolean flag) {
        if (context != null) {
            context.startActivity(GoodsDetailActivity.createIntentWithTreasure(context, goodsId,logo,flag));
        }
    }

    public static void openGoodsDetailWithList(Context context, int goodsId,ArrayList<Integer> mList) {
        if (context != null) {
            context.startActivity(GoodsDetailActivity.createIntentWithAttrs(context, goodsId,mList));
        }
    }

    public static void openGoodsDetailWithListAndIndex(Context context, int goodsId,ArrayList<Integer> mList,int index) {
        if (context != null) {
            context.startActivity(GoodsDetailActivity.createIntentWithService(context, goodsId,mList,index));
        }
    }

    /**
     * Winners by award id; toGuessAwardList passes a post id into the same factory.
     */
    public static void openGotAwardUserList(Context context, long awardId) {
        if (context != null) {
            context.startActivity(GotAwardUserListActivity.createIntent(context, awardId));
        }
    }

    /**
     * Login screen with the account name prefilled through createIntentWithScene; navigateToLogin
     * and the Default variant use the plain factory.
     */
    public static void openHaveAccountLogin(Context context, String accountName) {
        if (context != null) {
            context.startActivity(HaveAccountLoginActivity.createIntentWithScene(context, accountName));
        }
    }

    /**
     * The account (phone / password) login screen, chosen from the login dialog.
     */
    public static void navigateToLogin(Context context) {
        openHaveAccountLoginDefault(context);
    }

    public static void openHaveAccountLoginDefault(Context context) {
        if (context != null) {
            context.startActivity(HaveAccountLoginActivity.createIntent(context));
        }
    }

    public static void openImgShow(Context context, String imgUrl) {
        if (context != null) {
            context.startActivity(ImgShowActivity.createIntentWithUrl(context, imgUrl));
        }
    }

    /**
     * The image list and focusIndex go to createIntentWithImgs; goPicPreview and goImagePreview
     * forward here.
     */
    public static void openImgShowList(Context context, ArrayList<String> imgUrlList, int focusIndex) {
        if (context != null) {
            context.startActivity(ImgShowActivity.createIntentWithImgs(context, imgUrlList, focusIndex));
        }
    }

    public static void openImgShowWithTitle(Context context, String clickImage, ArrayList<String> urlList, int initIndex) {
        if (context != null) {
            context.startActivity(ImgShowActivity.createIntentWithStyle(context, clickImage, urlList, initIndex));
        }
    }

    /**
     * categoryList is passed next to urlList; the viewer decides how the two lists line up.
     */
    public static void openImgShowWithList(Context context, ArrayList<String> urlList, int initIndex, ArrayList<String> categoryList) {
        if (context != null) {
            context.startActivity(ImgShowActivity.createIntentWithNames(context, urlList, initIndex, categoryList));
        }
    }

    public static void openImgShowWithFlag(Context context, ArrayList<String> urlList, int initIndex, boolean isSecurity) {
        if (context != null) {
            context.startActivity(ImgShowActivity.createIntentWithDeleteTag(context, urlList, initIndex, isSecurity));
        }
    }

    public static void openImagePicker(FragmentActivity activity, int requestCode, int selectLimit, boolean showVideo,
            boolean multiMode, boolean jumpToEdit, EditShortVideoActivity.IntentInfo intentInfo) {
        if (activity != null) {
            // ImagePicker is a singleton, so every call sets all options again before start.
            // Images and videos are exclusive: setShowImage(!showVideo) hides images whenever
            // videos are shown. Camera is always offered, and a new GlideLoad loader is set each
            // time.
            ImagePicker.getInstance().setShowVideo(showVideo).setMultiMode(multiMode).setShowImage(!showVideo)
                    .setSelectLimit(selectLimit).setShowCamera(true).setImageLoader(new GlideLoad())
                    .start(activity, requestCode, jumpToEdit, intentInfo);
        }
    }

    public static void openLocCitySel(Context context) {
    	if (context != null) {
            context.startActivity(LocCitySelActivity.createIntent(context));
        }
    }

    /**
     * The three LocCitySel variants put requestCode into the intent; the launch stays a plain
     * startActivity.
     */
    public static void openLocCitySelWithCode(Context context, int requestCode) {
    	if (context != null) {
            context.startActivity(LocCitySelActivity.createIntentWithScene(context,requestCode));
        }
    }

    public static void openLocCitySelWithFlag(Context context, int requestCode, boolean isChoseCityToBack) {
    	if (context != null) {
            context.startActivity(LocCitySelActivity.createIntentWithSelectAll(context,requestCode,isChoseCityToBack));
        }
    }

    public static void openLocCitySelWithNames(Context context, int requestCode, String brandId, String brandIds) {
        if (context != null) {
            context.startActivity(LocCitySelActivity.createIntentWithUpload(context, requestCode, brandId, brandIds));
        }
    }

    /**
     * Returns true in every case, even for a null context where nothing opens; openRedirect uses
     * it for the shop main page.
     */
    public static boolean openMainTabFour(Context context) {
    	openMainTab(context,4);
		return true;
	}

    /**
     * Main screen on a tab and one of its sub-tabs.
     */
    public static void openMainTabWithSub(Context context, int tabId, int subTabId) {
        if (context != null) {
            context.startActivity(MainActivity.newIntent(context, tabId, subTabId));
        }
    }

    /**
     * -1 as tab id; openMainActivityDefault builds the identical intent.
     */
    public static void openMainTabNone(Context context){
    	if (context != null) {
    		context.startActivity(MainActivity.newIntent(context, -1));
        }
    }

    /**
     * Main screen carrying an ad bean; openMainForAd forwards here.
     */
    public static void openMainWithAd(Context context, AdBean adBean) {
        if (context != null) {
            context.startActivity(MainActivity.newIntent(context, adBean));
        }
    }

    /**
     * Start page exit with nothing to route: the main screen on its default tab.
     */
    public static void openMainActivityDefault(Context context) {
        if (context != null) {
            context.startActivity(MainActivity.newIntent(context, -1));
        }
    }

    /**
     * Start page exit for a push: the main screen opens and then routes the push JSON.
     */
    public static void openMainActivityWithTarget(Context context, String notifyJson) {
        // Main screen that receives the raw push JSON through newNotifyIntent.
        if (context != null) {
            context.startActivity(MainActivity.newNotifyIntent(context, notifyJson));
        }
    }

    /**
     * Start page exit for an ad or deeplink target: the main screen opens and then follows the
     * ad's redirect.
     */
    public static void openMainForAd(Context context, AdBean adBean) {
        openMainWithAd(context, adBean);
    }

    /**
     * Main screen given a path string through the String overload of newIntent.
     */
    public static void openMainPage(Context context, String path) {
        if (context != null) {
            context.startActivity(MainActivity.newIntent(context, path));
        }
    }

    public static void openMarketDetails(Context context) {
    	if (context != null) {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the call work from a non-activity context as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void openAppDetailsSettings(Context context) {
        Intent intent = new Intent();
        // NEW_TASK so that an Application context can start it too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The raw action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts yields "package:<name>", which scopes the settings page to this app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public static void openMeAccountManager(Context context) {
        if (context != null) {
            context.startActivity(MeAccountManagerActivity.newIntent(context));
        }
    }

    /**
     * Login gate first; openMeAccountManager then checks the context again.
     */
    public static void openMeAccountManagerIfLoggedIn(Context context) {
        if (!checkLoggedInWithDialog(context)) {
            return;
        }

        openMeAccountManager(context);
    }

    public static void openMeFeedback(Context context) {
        if (context != null) {
            context.startActivity(MeFeedbackActivity.getStartIntent(context));
        }
    }

    /**
     * Feedback screen with an existing feedback id, through getStartIntentWithType.
     */
    public static void openMeFeedbackWithId(Context context, int feedbackId) {
    	if (context != null) {
            context.startActivity(MeFeedbackActivity.getStartIntentWithType(context,feedbackId));
        }
    }

    public static void openMeHelp(Context context) {
        if (context != null) {
            context.startActivity(MeHelpActivity.getStartIntent(context));
        }
    }

    public static void openMeCarVerify(Context context) {
        if (context != null) {
            context.startActivity(MeCarVerifyActivity.newIntent(context));
        }
    }

    public static boolean loginThenOpenCarVerify(Context context) {
        // ensureLoggedIn shows the dialog when logged out (FragmentActivity only) and then returns
        // the login state read again.
        if (!ensureLoggedIn(context)) {
            return false;
        }

        openMeCarVerify(context);
        // Returns true once logged in, even when the context was null and openMeCarVerify started
        // nothing.
        return true;
    }

    /**
     * Builder: null only for a null context; all five verification values go to the factory
     * unchanged.
     */
    public static Intent buildMeCarSingleVerifyIntent(Context context, int userId, int subId, int certStatus, String certImgId, String certContent) {
        if (context != null) {
            return MeCarSingleVerifyActivity.newIntent(context, userId, subId, certStatus, certImgId, certContent);
        }

        return null;
    }

    public static void openMeCoinageCreator(Context context) {
    	if (context != null) {
            context.startActivity(MeCoinageCreatorActivity.Companion.createIntent(context));
        }
    }

    public static void openMeDiscuss(Context context, int zoneId) {
    	if (context != null) {
            context.startActivity(MeDiscussActivity.createIntent(context, zoneId));
        }
    }

    /**
     * Zone 0 on the personal discussion list.
     */
    public static void openMeDiscussDefault(Context context) {
        if (context != null) {
            openMeDiscuss(context, 0);
        }
    }

    public static void openNewsDetail(Context context, long newId, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(NewsDetailActivity.createIntentWithStats(context, newId, statArgsBean));
        }
    }

    /**
     * needTime goes to the auto-redirect factory of the article screen.
     */
    public static void openNewsDetailWithFlag(Context context, long newId, StatArgsBean statArgsBean, boolean needTime) {
        if (context != null) {
            context.startActivity(NewsDetailActivity.createIntentWithAutoRedirect(context, newId, statArgsBean, needTime));
        }
    }

    /**
     * commentId and commentCateId go to the sort factory so the article opens with that comment
     * context.
     */
    public static void openNewsDetailWithIds(Context context, long newId, StatArgsBean statArgsBean, int commentId, int commentCateId) {
        if (context != null) {
            context.startActivity(NewsDetailActivity.createIntentWithSort(context, newId, statArgsBean, commentId, commentCateId));
        }
    }

    /**
     * Media home by a text id; openNewsMediaColumn below takes a long id and a column name.
     */
    public static void openNewsMedia(Context context, String mediaId) {
    	if (context != null) {
            context.startActivity(NewsMediaActivity.newIntent(context, mediaId));
        }
    }

    /**
     * mediaId is a long; goWxCategory widens an int category into it and passes a null column
     * name.
     */
    public static void openNewsMediaColumn(Context context, long mediaId,String colName, StatArgsBean statArgsBean) {
    	if (context != null) {
            context.startActivity(NewsMediaColumnActivity.newIntent(context, mediaId, colName, statArgsBean));
        }

    }

    public static void openNewsMoreVideo(Context context, long newsId, String title, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(NewsMoreVideoActivity.newIntent(context, newsId, title, statArgsBean));
        }
    }

    public static void openNewsArticleColumn(Context context, long topicId,String colName, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(NewsArticleColumnActivity.createIntent(context, topicId, colName, statArgsBean));
        }

    }

    /**
     * Debounced poster generation for an article.
     */
    public static void openNewsPosterFactory(Context context, NewsBean bean) {
    	if (context != null && isNotFrequent(  )) {
            context.startActivity(NewsPosterFactoryActivity.createIntent(context, bean));
        }
    }

	public static void openNewsCollect(Context context, long newId, int itemId,
			String logoImg) {
		if (context != null) {
	            context.startActivity(NewsCollectActivity.createIntent(context, newId,itemId,logoImg));
	        }
	}

	/**
	 * Picture collection of an article; debounced, so a quick second tap elsewhere in the app is
	 * dropped.
	 */
	public static void openNewsPicCollect(Context context, long newId, StatArgsBean statArgsBean) {
		if (context != null && isNotFrequent(  )) {
	            context.startActivity(NewsPicCollectActivity.newIntent(context, newId, statArgsBean));
	        }
	}

	public static void openNewsHotComments(Context context, long articleId) {
		if (context != null) {
            context.startActivity(NewsHotCommentsActivity.newIntent(context, articleId));
        }
	}

	public static void openNewsHotCommentRank(Context context, long articleId, StatArgsBean statArgsBean) {
		if (context != null) {
            context.startActivity(NewsHotCommentRankActivity.newIntent(context, articleId, statArgsBean));
        }
	}

	public static void openNewsDetailComments(Context context, long articleId) {
		if (context != null) {
            context.startActivity(NewsDetailCommentsActivity.newIntent(context, articleId));
        }
	}

	/**
	 * articleId is an int here, while the other news comment screens take long ids.
	 */
	public static void openNewsComment(Context context, int articleId) {
		if (context != null) {
            context.startActivity(NewsCommentActivity.intentFor(context, articleId));
        }
	}

	public static void openNewsCommentWithIds(Context context, int articleId, int commentId) {
		if (context != null) {
            context.startActivity(NewsCommentActivity.intentFor(context, articleId, commentId));
        }
	}

	/**
	 * Poster for a reply under a comment; the factory gets the article, the comment and the child
	 * comment.
	 */
	public static void openNewsCommentPosterFactoryWithChild(Context context, NewsBean articleBean, NewsCommentBean commentBean, NewsChildCommentBean childCommentBean) {
		if (context != null) {
            context.startActivity(NewsCommentPosterFactoryActivity.createIntentWithChildComment(context, articleBean, commentBean, childCommentBean));
        }
	}

	public static void openNewsCommentPosterFactory(Context context, NewsBean articleBean, NewsCommentBean commentBean) {
		if (context != null) {
            context.startActivity(NewsCommentPosterFactoryActivity.createIntent(context, articleBean, commentBean));
        }
	}

	public static void routeNewsCommentPoster(Context context, NewsBean articleBean, NewsCommentBean commentBean) {
		// A null context stops here, before a poster kind is chosen.
		if (context == null) {
            return;
        }
		// The PK route needs both beans and a non-empty battle list; a null article or comment
		// falls through to the plain comment poster with those nulls passed on.
		if (articleBean != null && commentBean != null && !IYourSuvUtil.isEmpty(articleBean.getCommentBattles())) {
			// pk的数据
			boolean targetExist = false;
			// Linear scan for a battle whose id equals the comment's battle id. Example: battles 7
			// and 9 with a comment in battle 9 give the PK poster; a comment in battle 8 gives the
			// plain poster.
			for (NewsPkBean newsPkBean : articleBean.getCommentBattles()) {
				// null entries in the battle list are skipped, and the first match ends the loop.
				if (newsPkBean != null && newsPkBean.getId() == commentBean.getCommentBattleId()) {
					targetExist = true;
					break;
				}
			}
			if (targetExist) {
				NavigatorUtil.openNewsPKCommentPoster(context, articleBean, commentBean);
			} else {
				// article不存在该commentBattle
				NavigatorUtil.openNewsCommentPosterFactory(context, articleBean, commentBean);
			}
			return;
		} else {
			// 跳转普通comment海报
			NavigatorUtil.openNewsCommentPosterFactory(context, articleBean, commentBean);
		}
	}

	/**
	 * Debounced PK poster for the whole article.
	 */
	public static void openNewsPKPosterFactory(Context context, NewsBean articleBean) {
		if (context != null && isNotFrequent(  )) {
            context.startActivity(NewsPKPosterFactoryActivity.createIntent(context, articleBean));
        }
	}

    /**
     * PK poster for one comment; routeNewsCommentPoster only comes here after finding the
     * comment's battle in the article.
     */
    public static void openNewsPKCommentPoster(Context context, NewsBean articleBean, NewsCommentBean commentBean) {
		if (context != null) {
            context.startActivity(NewsPKCommentPosterFactoryActivity.newIntent(context, articleBean, commentBean));
        }
	}

    public static void openNewsVideoDetail(Context context, long videoNewsId, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(NewsVideoDetailActivity.createIntent(context, videoNewsId, statArgsBean));
        }
    }

    /**
     * Video detail with needTime, through the four-argument factory.
     */
    public static void openNewsVideoDetailWithFlag(Context context, long videoNewsId, StatArgsBean statArgsBean, boolean needTime) {
        if (context != null) {
            context.startActivity(NewsVideoDetailActivity.createIntent(context, videoNewsId, statArgsBean, needTime));
        }
    }

    public static void openNewsTagManager(Context context) {
        if (context != null) {
            context.startActivity(NewsTagManagerActivity.newIntent(context));
        }
    }

    /**
     * Topic through the aid factory; openNewsTopicDetail uses getCallingIntent with a type and a
     * request id instead.
     */
    public static void openNewsTopic(Context context, long topicId, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(NewsTopicActivity.newIntentWithAid(context, topicId, statArgsBean));
        }
    }

    public static void openOriginalZone(Context context, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(OriginalZoneActivity.createIntent(context, statArgsBean));
        }
    }

    public static void openOriginalZoneDetail(Context context, int picId, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(OriginalZoneDetailActivity.newIntent(context, picId, statArgsBean));
        }
    }

    public static void openOrderDetail(Context context,Boolean isAutoBack, String id) {
    	if (context != null) {
            // A null Boolean counts as false, and the value is boxed again for the factory;
            // toOrderDetail's primitive boolean autoboxes into this parameter.
            context.startActivity(OrderDetailActivity.newIntent(context, Boolean.valueOf(isAutoBack == null ? false : isAutoBack.booleanValue()), id));
        }
    }

    /**
     * Parameter order trap: draftStr comes first here and path first in openPicEditAlt, yet both
     * hand (path, draftStr) to createPathIntent, so call each with its own order.
     */
    public static void openPicEdit(Context context, String draftStr, String path) {
        if (context != null) {
            context.startActivity(PicEditActivity.createPathIntent(context, path, draftStr));
        }
    }

    public static void openPicEditAlt(Context context, String path, String draftStr) {
        if (context != null) {
            context.startActivity(PicEditActivity.createPathIntent(context, path, draftStr));
        }
    }

    public static void openPostFollowCommentDetail(Context context, long postId, long commentId) {
        if (context != null) {
            context.startActivity(PostFollowCommentDetailActivity.createIntent(context, postId, commentId));
        }
    }

    /**
     * Adds a third comment id, for the location factory of the follow-up comment screen.
     */
    public static void openPostFollowCommentDetailWithThird(Context context, long postId, long commentId, long taCommentId) {
        if (context != null) {
            context.startActivity(PostFollowCommentDetailActivity.createIntentWithLocation(context, postId, commentId, taCommentId));
        }
    }

    public static void openPostHotCommentList(Context context, long postId) {
        if (context != null) {
            context.startActivity(PostHotCommentListActivity.createIntent(context, postId));
        }
    }

    /**
     * postTheme must be non-null because isLive() is read without a check. Non-live themes go to
     * the topic square and live ones to TopicLiveActivity, both with the stats.
     */
    public static void openPostThemeWithStats(Context context, PostThemeBean postTheme, StatArgsBean statArgsBean) {
    	if (context != null) {
            if (!postTheme.isLive()) {
                openDisTopicSquare(context, postTheme, statArgsBean);
            } else {
                context.startActivity(TopicLiveActivity.createIntent(context, postTheme, statArgsBean));
            }
        }
    }

    /**
     * Same split with null stats on both branches; goPostThemeDetail forwards here.
     */
    public static void openPostTheme(Context context, PostThemeBean postTheme) {
    	if (context != null) {
            if (!postTheme.isLive()) {
                openDisTopicSquare(context, postTheme, null);
            } else {
                 context.startActivity(TopicLiveActivity.createIntent(context, postTheme, null));
            }
        }
    }

    /**
     * Builder form of the same split; returns null only for a null context.
     */
    public static Intent buildPostThemeIntent(Context context, PostThemeBean postTheme) {
    	if (context != null) {
            if (!postTheme.isLive()) {
                return DisTopicSquareActivity.getCallingIntent(context, postTheme, null);
            } else {
                return TopicLiveActivity.createIntent(context, postTheme, null);
            }
        }

    	return null;
    }

    public static void openQAInviteUserAnswer(Context context) {
        if (context != null) {
            context.startActivity(QAInviteUserAnswerActivity.Companion.newIntent(context));
        }
    }

    public static void openQAList(Context context, int qaCateId) {
        if (context != null) {
            context.startActivity(QAListActivity.newIntent(context, qaCateId));
        }
    }

    public static void openQAAskQuestion(Context context) {
        if (context != null) {
            context.startActivity(QAAskQuestionActivity.createIntent(context));
        }
    }

    /**
     * The parameter is a FragmentActivity, so the dialog shows whenever the activity is non-null
     * and the user is logged out.
     */
    public static void openQAAskQuestionIfLoggedIn(FragmentActivity activity) {
        if (!checkLoginWithDialog(activity)) {
            return;
        }

        openQAAskQuestion(activity);
    }

    /**
     * The voucher bean, the category ids and the invite flag go to the success screen unchanged.
     */
    public static void openQAAskQuestionSuccess(Context context, QAAskQuestionBean voucherBean, ArrayList<Integer> qaBaikeCateIds, boolean naviInviteAnswer) {
        if (context != null) {
            context.startActivity(QAAskQuestionSuccessActivity.createIntent(context, voucherBean, qaBaikeCateIds, naviInviteAnswer));
        }
    }

    public static void openQADetail(Context context, long qaId) {
    	if (context != null) {
            context.startActivity(QADetailActivity.newIntent(context, qaId));
        }
    }

    public static void openQADetailWithAnswer(Context context, long qaId,
			long answerId) {
		if (context != null) {
            context.startActivity(QADetailActivity.newIntentWithAnswer(context, qaId,answerId));
        }
	}

    public static void openCommunityInteraction(Context context) {
        if (context != null) {
            context.startActivity(CommunityInteractionActivity.Companion.newIntent(context));
        }
    }

	/**
	 * Answer follow-up with a cover image url; qaId and answerId are passed as longs.
	 */
	public static void openQAFollowDetail(Context context, long qaId,
			long answerId, String coverImgUrl) {
		if (context != null) {
            context.startActivity(QAFollowDetailActivity.newIntent(context, qaId, answerId, coverImgUrl));
        }
	}

	public static void openQqQrCode(Context context) {
		String urlString = "mqqopensdkapi://bizAgent/"
				+ "qm/qr?url=http%3A%2F%2Fqm.qq.com%2F"
				+ "cgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid"
				+ "%26jump_from%3Dwebapi%26k%3D" + "YOUR_QQ_GROUP_KEY";

		// Implicit intent with only data set: the system picks whatever app handles this scheme.
		Intent intent = new Intent();
		intent.setData(Uri.parse(urlString));

		// Any Exception, ActivityNotFoundException included, ends in a short toast instead of a
		// crash.
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			ToastUtils.showShort(context, "未安装手Q或安装的版本不支持");
		}
	}

    public static void openRealTestDetail(Context context, int compositeId, int carModelId) {
    	if (context != null) {
            context.startActivity(RealTestDetailActivity.buildIntent(context, compositeId,carModelId ));
        }
    }

    /**
     * redirect must be non-null. The checks run in order and the first matching kind wins; a
     * redirect of none of these kinds opens nothing.
     */
    public static void openRedirect(Context context, Redirect redirect){
        if (redirect.isShopMainPage()){
            openMainTabFour(context);
        }else if (redirect.isGoodsDetailPage()){
            // The target must be decimal text such as "1024"; Integer.parseInt throws
            // NumberFormatException otherwise.
            openGoodsDetail(context, Integer.parseInt(redirect.getRedirectTarget()));
        }else if (redirect.isGoodsGroupPage()){
            // Goods groups pass the target string as is to the goods-group intent on main tab 4.
            openMainTab4WithArgAlt(context, redirect.getRedirectTarget());
        }else if (redirect.isPrivilegePage()){
            openWelfare(context);
        }else if (redirect.isRetailersPage()){
            // Parsed as an int, then widened to the long page id that openShopSpecialList takes.
            openShopSpecialList(context, Integer.parseInt(redirect.getRedirectTarget()));
        }
    }

    public static void openSearch(Context context, int focusIndex) {
    	if (context != null) {
    		context.startActivity(SearchActivity.createIntent(context, focusIndex));
        }
    }

    /**
     * Search opens on a tab with a keyword filled in.
     */
    public static void openSearchWithKeyword(Context context, int focusIndex, String searchingWord) {
        if (context != null) {
            context.startActivity(SearchActivity.createIntentWithKeyword(context, focusIndex, searchingWord));
        }
    }

    /**
     * SearchCarResultActivity.start launches the screen itself; no Intent is built here.
     */
    public static void openSearchCarResult(Context context, String title) {
        if (context != null) {
            SearchCarResultActivity.start(context, title);
        }
    }

	/**
	 * Eleven values go in order to the companion factory; keep this parameter list in step with
	 * createIntent whenever either changes.
	 */
	public static void openSelectServiceStore(Context context, int storeType, int goodsId,
			int goodsNum, int skuId, int itemType, int originalPrice, String logo,int addressId,String selectStoreURL,int handbookId) {
    	if (context != null) {
    		context.startActivity(SelectServiceStoreActivity.Companion.createIntent(context,storeType,goodsId,goodsNum,skuId,itemType,originalPrice,logo,addressId,selectStoreURL,handbookId));
        }
	}

	public static void openSeriesColumnDetail(Context context, long topicId) {
    	if (context != null) {
              context.startActivity(SeriesColumnDetailActivity.newIntent(context, topicId));
          }
	}

	/**
	 * requestCode only travels inside the intent; goManageAddress passes 0.
	 */
	public static void openManageAddress(Context context, int requestCode) {
        if (context != null) {
            context.startActivity(ManageAddressActivity.newIntent(context, requestCode));
        }
    }

    /**
     * The current phone is handed to the modify screen.
     */
    public static void openModifyBoundPhone(Context context, String phone) {
    	if (context != null) {
            context.startActivity(ModifyBoundPhoneActivity.createIntent(context, phone));
        }
	}

	public static void openMsgAssistant(Context context) {
		if (context != null) {
            context.startActivity(MsgAssistantActivity.createIntent(context));
        }
	}

	public static void openMsgCenter(Context context) {
		if (context != null) {
            context.startActivity(MsgCenterActivity.newIntent(context));
        }
	}

	public static void openMsgFavor(Context context) {
		if (context != null) {
            context.startActivity(MsgFavorActivity.newIntent(context));
        }
	}

    public static void openMap(Context context, double lat, double lnt, String title) {
        // Starts from the bare "geo:" scheme; coordinates are added only when both are strictly
        // positive.
        String locationParam = "geo:";
        // Example: (31.2, 121.5, "Store") gives geo:31.2,121.5?q=Store. A zero or negative
        // latitude or longitude leaves plain geo:, and then the title is dropped as well.
        if (lat > 0 && lnt > 0) {
            // Doubles are appended with Java's default string form, e.g. 31.2 becomes "31.2".
            locationParam += lat + "," + lnt;
            if (LocalTextUtil.isNotEmpty(title)) {
                locationParam += "?q=" + title;
            }
        }
        Uri uri = Uri.parse(locationParam);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * Result-returning personal info; goMePersonInfoActivity starts the same intent without a
     * result.
     */
    public static void openMePersonInfoForResult(FragmentActivity activity, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(MePersonInfoActivity.newIntent(activity), requestCode);
        }
    }


	public static void openMeSetting(Context context) {
        if (context != null) {
            context.startActivity(MeSettingActivity.newIntent(context));
        }
	}

	public static void openMeSettingAbout(Context context) {
		if (context != null) {
            context.startActivity(MeSettingAboutActivity.newIntent(context));
        }
	}

	/**
	 * The version log bean goes to the about screen's log factory.
	 */
	public static void openMeSettingAboutWithLog(Context context, VersionUpdateLogBean versionUpdateLog) {
		if (context != null) {
            context.startActivity(MeSettingAboutActivity.newIntentWithLog(context, versionUpdateLog));
        }
	}

	public static void openMeSettingMessageRemind(Context context) {
		if (context != null) {
            context.startActivity(MeSettingMessageRemindActivity.createIntent(context));
        }
	}

	public static void openMeSettingPrivate(Context context) {
		if (context != null) {
            context.startActivity(MeSettingPrivateActivity.createIntent(context));
        }
	}

	public static void openShoppingCart(Context context) {
		if (context != null) {
            context.startActivity(ShoppingCartActivity.newIntent(context));
        }
	}

	public static void openShopCardStatement(Context context) {
		if (context != null) {
            context.startActivity(ShopCardStatementActivity.newIntent(context));
        }
	}

	public static void openShopGoodsList(Context context) {
    	if (context != null) {
            context.startActivity(ShopGoodsListActivity.newIntent(context));
        }
	}

	public static void openStatsExtra(Context context) {
		if (context != null) {
            context.startActivity(StatsExtraActivity.createIntent(context));
        }
	}

	public static void openMeMoveCarBindList(Context context) {
		if (context != null) {
            context.startActivity(MeMoveCarBindListActivity.createIntent(context));
        }
	}

	/**
	 * A scanned move-car code that is not bound yet opens the start-use (binding) screen for it.
	 */
	public static void goMoveCarBind(Context context, String uuid) {
		openMeMoveCarStartUse(context, uuid);
	}

	/**
	 * trackNo may be null; goMoveCarIntro passes null here.
	 */
	public static void openMeMoveCarStartUse(Context context, String trackNo) {
		if (context != null) {
            context.startActivity(MeMoveCarStartUseActivity.newIntent(context, trackNo));
        }
	}

	/**
	 * Success screen with product name, hours and the privilege list.
	 */
	public static void openMeMoveCarStartUseSuccess(Context context, String productName, int productHour, ArrayList<MoveCarActivatePrivilegeDesListBean> privilegeDesArrayList) {
		if (context != null) {
            context.startActivity(MeMoveCarStartUseSuccessActivity.newIntent(context, productName, productHour, privilegeDesArrayList));
        }
	}

	public static void openMeMoveCar(Context context) {
		if (context != null) {
            context.startActivity(MeMoveCarActivity.createIntent(context));
        }
	}

	/**
	 * Name, mobile and address are prefilled, in that order.
	 */
	public static void openMeMoveCarModify(Context context, String name, String mobile, String address) {
		if (context != null) {
            context.startActivity(MeMoveCarModifyActivity.createIntent(context, name, mobile, address));
        }
	}

	public static void openMeNotifyCenter(Context context) {
		if (context != null) {
            context.startActivity(MeNotifyCenterActivity.createIntent(context));
        }
	}

	public static void openMyInterestPush(Context context) {
		if (context != null) {
            context.startActivity(MyInterestPushActivity.createIntent(context));
        }
	}

	/**
	 * Target of openRedirect's privilege kind and of several forwarders further down (task page,
	 * task center, mission center).
	 */
	public static void openWelfare(Context context) {
		if (context != null) {
            context.startActivity(WelfareActivity.newIntent(context));
        }
	}

	public static void openWebWelfare(Context context, String url) {
		if (context != null) {
            context.startActivity(WebWelfareActivity.createStartIntent(context, url));
        }
	}

	public static void openWannaCarLocationSel(Context context) {
		if (context != null) {
            context.startActivity(WannaCarLocationSelActivity.createIntent(context));
        }
	}

	public static void openWannaCarLogin(Context context) {
		if (context != null) {
            context.startActivity(WannaCarLoginActivity.newIntent(context));
        }
	}

	public static void openMyOrder(Context context) {
		if (context != null) {
            context.startActivity(MyOrderActivity.createIntent(context, false));
        }
	}

	public static void openMyPostSelect(Context context) {
		if (context != null) {
            context.startActivity(MyPostSelectActivity.createIntent(context));
        }
	}

    /**
     * Builder: null for a null context, otherwise the reset screen with the old password.
     */
    public static Intent buildPasswordLostIntent(Context context, String oldPassword) {
        if (context != null) {
            return PasswordLostActivity.newIntent(context, oldPassword);
        }

        return null;
    }

    public static void openPersonPasswordModify(Context context) {
        if (context != null) {
            context.startActivity(MePersonPasswordModifyActivity.newIntent(context));
        }
    }

	public static void openPostDetails(Context context, PostDetailsActivity.PostDetailIntentInfo intentInfo, StatArgsBean statArgsBean) {
		if (context != null) {
            context.startActivity(PostDetailsActivity.createIntent(context, intentInfo, statArgsBean));
        }
	}

    public static void openPostDetailsWithInfo(Context context, PostDetailsActivity.PostDetailIntentInfo intentInfo) {
        if (context != null) {
            context.startActivity(PostDetailsActivity.createIntent(context, intentInfo));
        }
    }

    public static Intent buildPostDetailsIntent(Context context, PostDetailsActivity.PostDetailIntentInfo intentInfo, StatArgsBean statArgsBean) {
        // No null guard here; startPostForResult calls it only after checking its activity.
        return PostDetailsActivity.createIntent(context, intentInfo, statArgsBean);
    }

    public static void openPrivacyPolicy(Context context) {
    	// The url comes from ShareUtil, and the literal title means "privacy policy".
    	openWebDetailWithTitle(context, ShareUtil.getUserPrivacyUrl(), "隐私政策");
    }

	public static void openUserAgreement(Context context) {
		// Same web screen with the user agreement url; the title means "user agreement".
		openWebDetailWithTitle(context, ShareUtil.getUserProtocolUrl(), "用户协议");
	}

    public static void openWannaPriceLogin(Context context) {
		if (context != null) {
            context.startActivity(WannaPriceLoginActivity.createIntent(context));
        }
	}

    public static boolean bindWechatIfNeeded(Context context) {
        // Reads the user-scoped preferences; both keys default to the values that mean nothing is
        // to be done.
        PreferencesManager preferencesManager = PreferencesImpl.getInstance().getUserPreference();

        // Binding opens only when user_has_bound_wechat is stored as false (a missing key counts
        // as bound) and jump_bound_wechat is not stored as true. Example: {bound=false} opens it;
        // {bound=false, jump=true} or an empty store do not.
        if (!preferencesManager.getBoolean("user_has_bound_wechat", true) &&
                !preferencesManager.getBoolean("jump_bound_wechat", false)) {
            openBindWX(context);
            // true tells the caller that the binding screen was started in place of its own
            // navigation.
            return true;
        }

        return false;
    }

    public static void openWannaPriceLoginVer8(Context context) {
		if (context != null) {
			// Factory on the companion object of the Kotlin activity.
			context.startActivity(WannaPriceLoginVer8Activity.Companion.newIntent(context));
		}
	}

	public static void openWannaPriceLoginVer8Complete(Context context) {
		if (context != null) {
			context.startActivity(WannaPriceLoginVer8CompleteActivity.getStartIntent(context));
		}
	}

	public static void openWantSeeCar(Context context) {
		if (context != null) {
            context.startActivity(WantSeeCarActivity.Companion.newIntent(context));
        }
	}

	public static void openWeChat(Context context) {
		try {
            // Explicit launcher component of the messaging app, so no chooser appears; ACTION_MAIN
            // with CATEGORY_LAUNCHER mirrors a home-screen tap.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the other app in its own task and allows non-activity contexts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Only ActivityNotFoundException is caught, raised when that package or activity is
            // not installed.
            ToastUtils.showShort(context, "检查到您手机没有安装微信，请安装后使用该功能");
        }
	}

    public static void openWebFrozenAction(Context context, String frozenUrl) {
		if (context != null) {
            context.startActivity(WebFrozenActionActivity.createIntent(context, frozenUrl));
        }
	}

	/**
	 * Plain web page by url; openPrivacyPolicy, openUserAgreement and goWebPage end in the title
	 * or plain variant.
	 */
	public static void openWebDetail(Context context, String url) {
		if (context != null) {
            context.startActivity(WebDetailActivity.createIntent(context, url));
        }
	}

	public static void openWebDetailWithTitle(Context context, String url, String title) {
		if (context != null) {
            context.startActivity(WebDetailActivity.createIntentWithTitle(context, url, title));
        }
	}

	/**
	 * fullScreen and pageControl go to the orientation factory.
	 */
	public static void openWebDetailWithFlags(Context context, String url, boolean fullScreen, int pageControl) {
		if (context != null) {
            context.startActivity(WebDetailActivity.createIntentWithOrientation(context, url, fullScreen, pageControl));
        }
	}

    public static void openWebFresherQuesIfLoggedIn(Context context) {
        // Gate through checkLoggedInWithDialog; goTaskGuide forwards here.
        if (!checkLoggedInWithDialog(context)) {
			return ;
		}

        if (context != null) {
            context.startActivity(WebFresherQuesActivity.createIntent(context));
        }
    }

    public static void openWebHotCommentExpertIfLoggedIn(Context context) {
        // Gate through ensureLoggedIn, which re-reads the login state after the dialog.
        if (!ensureLoggedIn(context)) {
            return ;
        }

        if (context != null) {
            context.startActivity(WebHotCommentExpertActivity.createIntent(context));
        }
    }

    public static void openWebNewsSubjectColumn(Context context, long topicId, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(WebNewsSubjectColumnActivity.newIntent(context, topicId, statArgsBean));
        }
    }

    public static void openWebPostManRecruit(Context context) {
        if (context != null) {
            context.startActivity(WebPostManRecruitActivity.newIntent(context));
        }
    }

    public static void openWebPosterGen(Context context, long topicId) {
        // The same debounce as elsewhere, called by its qualified name.
        if (context != null && NavigatorUtil.isNotFrequent()) {
            context.startActivity(WebPosterGenActivity.newIntent(context,topicId));
        }
    }

    public static void openWebRealTestWholeDetail(Context context, long id, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(WebRealTestWholeDetailActivity.newIntent(context, id, statArgsBean));
        }
    }

    /**
     * id is an int here, while the stats overload above takes a long.
     */
    public static void openWebRealTestWholeDetailById(Context context, int id, Integer type) {
        if (context != null) {
            // No type (null) opens the screen's default tab, 0, as a missing tab_id does.
            context.startActivity(WebRealTestWholeDetailActivity.newIntent(context, id, type == null ? 0 : type));
        }
    }

    /**
     * Url, url array and type go to the five-argument factory.
     */
    public static void openWebRealTestWholeDetailWithUrl(Context context, int id, String url, String urlArray, int type) {
        if (context != null) {
            context.startActivity(WebRealTestWholeDetailActivity.newIntent(context, id, url, urlArray, type));
        }
    }

    public static void openWebRichTopic(Context context, long topicId, StatArgsBean statArgsBean) {
        if (context != null) {
            context.startActivity(WebRichTopicActivity.newIntent(context, topicId, statArgsBean));
        }
    }

    public static void openWebRichTopicWithUrl(Context context, long topicId, String articleUrl, String titleName,         StatArgsBean statArgsBean) {
        if (context != null) {
            // articleUrl is accepted but not passed to the screen; only the title is used.
            context.startActivity(WebRichTopicActivity.newIntentWithTitle(context, topicId, statArgsBean, titleName));
        }
    }

    public static void openWebSendNotify(Context context, String sendNotifyUrl) {
        if (context != null) {
            context.startActivity(WebSendNotifyActivity.newIntent(context, sendNotifyUrl));
        }
    }

    public static void openWebUserSquare(Context context) {
        // ensureLoggedIn shows the dialog through checkLoginWithDialog and returns the login
        // state; openWebUserSquareIfLoggedIn gates once more before calling here.
        if (!ensureLoggedIn(context)) {
            return ;
        }

    	if (context != null) {
            context.startActivity(WebUserSquareActivity.createIntent(context));
        }
    }

    /**
     * The 3D car page (Unity); a positive request code asks the calling activity for a result.
     */
    public static void open3DPage(Context context, @NonNull PageDataBean pageDataBean, int requestCode) {
        openUnityPageWithResult(context, pageDataBean, requestCode);
    }

    public static void openUnityPage(Context context, @NonNull PageDataBean pageDataBean) {
        // requestCode 0 selects the plain startActivity path below.
        openUnityPageWithResult(context, pageDataBean, 0);
    }

    public static void openUnityPageWithResult(Context context, @NonNull PageDataBean pageDataBean, int requestCode) {
        // The CPU check comes first: when Machine.isArmCpu() is false only a long toast appears
        // and nothing is launched.
        if (!Machine.isArmCpu()) {
            ToastUtils.showLong(context.getApplicationContext(), "3D模型暂不支持此手机");
            return;
        }

        if (context != null) {
            // The bean is changed in place: client version, client type 2, the client name and the
            // tracker's reporter id are written into the caller's object, so the caller sees these
            // fields set afterwards.
            pageDataBean.setC_ver(NetRqtData.getCurCVer());
            pageDataBean.setCtype(2);
            pageDataBean.setCname("APP_SUV");
            pageDataBean.setSess(DataViewTracker.INSTANCE.getReporterId());
            Intent intent = new Intent(context, UnityPlayerActivity.class);
            // The whole bean goes in as one JSON string under the "page_data" extra.
            intent.putExtra("page_data", JsonUtil.objectToJson(pageDataBean));
            // Only a positive code launches for a result, and then context must be an Activity or
            // the cast throws ClassCastException; 0 and negative codes use a plain start.
            if (requestCode > 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        }
    }

    public static void openVersionUpdateLog(Context context, String preUrl) {
    	if (context != null) {
            context.startActivity(VersionUpdateLogActivity.newIntent(context, preUrl));
        }
    }

    public static void openVideoPlayOverlay(Context context, String videoUrl, String coverUrl) {
        if (context != null) {
            context.startActivity(VideoPlayOverlayActivity.createIntent(context, videoUrl, coverUrl));
        }
    }

    /**
     * Annotated for API 26, where Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES exists; callers check
     * the SDK version first.
     */
    @RequiresApi(api = 26)
    public static void openUnknownAppSources(Activity activity){
        // "package:<name>" scopes the settings page to this app.
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
        // The request code is fixed at 3000, so the calling activity's onActivityResult must look
        // for that value.
        activity.startActivityForResult(intent, 3000);
    }

    public static void openWelfareSharePosterFactory(Context context, String logoUrl) {
        if (context != null) {
            context.startActivity(WelfareSharePosterFactoryActivity.createIntent(context, logoUrl));
        }
    }

    /**
     * Promotion images with the index to show first, for the welfare image viewer.
     */
    public static void openWelfarePromotionImgShow(Context context, ArrayList<String> urlList, int initIndex) {
        if (context != null) {
            context.startActivity(WelfarePromotionImgShowActivity.newIntent(context, urlList, initIndex));
        }
    }

    public static void openShortVideoRecord(Context context) {
        if (context != null) {
            context.startActivity(ShortVideoRecordActivity.getCallingIntent(context));
        }
    }

    /**
     * Recorder with an IntentInfo, through the two-argument getCallingIntent.
     */
    public static void openShortVideoRecordWithInfo(Context context, EditShortVideoActivity.IntentInfo intentInfo) {
        if (context != null) {
            context.startActivity(ShortVideoRecordActivity.getCallingIntent(context, intentInfo));
        }
    }

    public static void openTopicChoose(Context context){
        if (context != null) {
            // Plain Intent with no extras.
            context.startActivity(new Intent(context,TopicChooseAcitivty.class));
        }
    }


    /**
     * Common tab opener; goMainTab, openMainActivityTabIndex, openMainTabFour and the tab-2
     * wrappers all end here.
     */
    public static void openMainTab(Context context, int tabId) {
        if (context != null) {
            context.startActivity(MainActivity.newIntent(context, tabId));
        }
    }

    /**
     * Builds the intent directly instead of calling openMainTab; the effect is the same tab 2.
     */
    public static void openMainTab2(Context context) {
        if (context != null) {
            context.startActivity(MainActivity.newIntent(context, 2));
        }
    }

    public static void openMainTab2Wrapper(Context context) {
        if (context != null) {
            openMainTab(context, 2);
        }
    }

    public static void openMainTab2IfLoggedIn(Context context) {
        // Login gate, then tab 2 when the context is non-null.
        if (!checkLoggedInWithDialog(context)) {
            return;
        }

        if (context != null) {
            openMainTab(context, 2);
        }
    }

    /**
     * Video id and page index go to the player factory.
     */
    public static void openShortVideoNewPlayer(Context context, long videoId, int pageIndex) {
        if (context != null) {
            context.startActivity(ShortVideoNewPlayerActivity.createIntent(context, videoId, pageIndex));
        }
    }

    public static void openCarTopicSquare(Context context ){
        if (context != null) {
            context.startActivity(new Intent(context, CarTopicSquareActivity.class));
        }
    }

    /**
     * Debounced rank detail with the request and the selected index.
     */
    public static void openCarRealTestRankDetail(Context context,CarRealTestRankRequest request, int selectedIndex){
        if (context != null && isNotFrequent()) {
            context.startActivity(CarRealTestRankDetailActivity.createIntent(context,request,selectedIndex));
        }
    }

    /**
     * Tab 4 with a JSON string through the plain three-argument factory; the Alt variant below
     * uses newGoodsGroupIntent, the one openRedirect picks for goods groups.
     */
    public static void openMainTab4WithArg(Context context, String jsonValue) {
        if (context != null) {
            context.startActivity(MainActivity.newIntent(context, 4, jsonValue));
        }
    }

    public static void openMainTab4WithArgAlt(Context context, String jsonValue) {
        if (context != null) {
            context.startActivity(MainActivity.newGoodsGroupIntent(context, 4, jsonValue));
        }
    }

    public static void openShortVideoCutter(Context context, String resultPath, EditShortVideoActivity.IntentInfo intentInfo) {
        if (context != null) {
            context.startActivity(ShortVideoCutterActivity.getCallingIntent(context, resultPath, intentInfo));
        }
    }

    /**
     * shopType selects which coupons the list loads, as read by that screen.
     */
    public static void openShoppingMineCoupon(Context context, int shopType) {
        if (context != null) {
            context.startActivity(ShoppingMineCouponActivity.Companion.createIntent(context,shopType));
        }
    }

    public static void openShoppingCouponPromoteSale(Context context, String couponId) {
        if (context != null) {
            context.startActivity(ShoppingCouponPromoteSaleActivity.Companion.createIntent(context,couponId));
        }
    }

    /**
     * Logistics number, company and order number go to the trail screen in that order.
     */
    public static void openShoppingOrderLogisticsTrail(Context context, String logisticNo, String logisticCompany, String orderNo) {
        if (context != null) {
            context.startActivity(ShoppingOrderLogisticsTrailActivity.Companion.createIntent(context,logisticNo,logisticCompany,orderNo));
        }
    }

    public static void openShoppingOrderModifyAddress(Context context, AddressItemBean addressInfo,
            String orderId) {
        if (context != null) {
            context.startActivity(ShoppingOrderModifyAddressActivity.newIntent(context,addressInfo,orderId));
        }
    }

    public static void openShoppingOrderLogisticsDetail(Context context, String orderId) {
        if (context != null) {
            context.startActivity(ShoppingOrderLogisticsDetailActivity.newIntent(context,orderId));
        }
    }

    public static void openShoppingOrderService(Context context, ShopOrderGoodsBean order) {
        if (context != null) {
            context.startActivity(ShoppingOrderServiceActivity.newIntent(context,order));
        }
    }

    public static void openShoppingOrderServiceWithFlag(Context context, ShopOrderGoodsBean orderGoodsBean, Boolean isReturnRefreshData) {
        if (context != null) {
            // isReturnRefreshData is unboxed with booleanValue(), so a null Boolean throws
            // NullPointerException; pass TRUE or FALSE.
            context.startActivity(ShoppingOrderServiceActivity.newIntent(context,orderGoodsBean,isReturnRefreshData.booleanValue()));
        }
    }

    public static void openShoppingOrderRefundAndChangeGoods(Context context,
            ShopOrderGoodsBean order) {
        if (context != null) {
            context.startActivity(ShoppingOrderRefundAndChangeGoodsActivity.newIntent(context,order));
        }
    }

    public static void openShoppingOrderChangeGoodsDetail(Context context, ShopOrderGoodsBean orderGoodsBean) {
        if (context != null) {
            context.startActivity(ShoppingOrderChangeGoodsDetailActivity.createIntent(context,orderGoodsBean));
        }
    }

    public static void openShoppingOrderRefundMoneyDetail(Context context,
            ShopOrderGoodsBean orderGoodsBean) {
        if (context != null) {
            context.startActivity(ShoppingOrderRefundMoneyDetailActivity.newIntent(context,orderGoodsBean));
        }
    }

    public static void openShoppingOrderRefundGoodsAndMoney(Context context,
            ShopOrderGoodsBean orderGoodsBean) {
        if (context != null) {
            context.startActivity(ShoppingOrderRefundGoodsAndMoneyActivity.newIntent(context,orderGoodsBean));
        }
    }

    public static void openShoppingOrderReceiveGift(Context context, String orderId) {
        if (context != null) {
            context.startActivity(ShoppingOrderReceiveGiftActivity.newIntent(context,orderId));
        }
    }

    /**
     * The whole goods list goes to the refund editor in one intent.
     */
    public static void openShoppingOrderRefundEdit(Context context,
            List<ShopOrderGoodsBean> orderGoodsBeanList) {
        if (context != null) {
            context.startActivity(ShoppingOrderRefundEditActivity.newIntent(context,orderGoodsBeanList));
        }
    }

    /**
     * isReturnToShoppingMain is handed to the payment success factory as given.
     */
    public static void openShoppingOrderPaymentSuccess(Context context, String orderId,
            boolean isReturnToShoppingMain) {
        if (context != null) {
            context.startActivity(ShoppingOrderPaymentSuccessActivity.Companion.createIntent(context,orderId,isReturnToShoppingMain));
        }
    }
    public static void openShopSpecialList(Context context, long pageId ){
        if (context != null) {
            context.startActivity(ShopSpecialListActivity.newIntent(context,pageId));
        }
    }

    /**
     * Same list with a fullScreen flag through the three-argument newIntent.
     */
    public static void openShopSpecialListWithFlag(Context context, long pageId, boolean fullScreen) {
        if (context != null) {
            context.startActivity(ShopSpecialListActivity.newIntent(context, pageId, fullScreen));
        }
    }

    public static void openShopSpecialConfig(Context context, String seriesId){
        if (context != null) {
            context.startActivity(ShopSpecialConfigActivity.Companion.createIntent(context, seriesId));
        }
    }

    /**
     * Config screen with fullScreen through the companion's second factory.
     */
    public static void openShopSpecialConfigWithFlag(Context context, String seriesId, boolean fullScreen) {
        if (context != null) {
            context.startActivity(ShopSpecialConfigActivity.Companion.createIntentWithTreasure(context, seriesId, fullScreen));
        }
    }

    /**
     * Real-name certification; the buy request travels along with the mode and cost text.
     */
    public static void openTrueNameCertify(Context context, int actionMode, int needAuthInfo, String exactCostStr, BuyNowRequest buyNowRequest) {
        if (context != null) {
            context.startActivity(TrueNameCertifyActivity.buildIntent(context, actionMode, needAuthInfo, exactCostStr, buyNowRequest));
        }
    }

    /**
     * Debounce for openers: true when at least 1000 ms have passed since the previous call of this
     * method, with no distinction between openers.
     */
    public static boolean isNotFrequent() {
        long currentTime = System.currentTimeMillis();
        // Example: calls at 10 000, 10 400 and 11 300 ms give true, false (400 ms) and false (900
        // ms after 10 400); a call at 12 400 gives true (1 100 ms).
        boolean isNotFrequent = currentTime - lastClickTime >= 1000;
        // Written even when the check fails, so the window counts from the last attempt, not from
        // the last success; a steady stream of taps under a second apart keeps getting false.
        lastClickTime = currentTime;
        return isNotFrequent;
    }


    /**
     * The dialog shows when logged out and the context is a FragmentActivity. The result of
     * checkLoginWithDialog is ignored and the login state is read again, so a logged-in user gets
     * true with no dialog.
     */
    public static boolean ensureLoggedIn(Context context){
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            checkLoginWithDialog(activity);
        }
        return ObroNoContext.getInstance().isLogin();
    }

    /**
     * Inverted compared with the check methods: true means something was opened (the login dialog
     * or the WeChat binding) and the caller should stop; false means logged in with no binding
     * pending.
     */
    public static boolean ensureLoggedInOrBind(@NonNull FragmentActivity activity) {
        if (!ObroNoContext.getInstance().isLogin()) {
            // activity is @NonNull here, so there is no guard before create.
            CommonLoginDialog.create(activity).show();
            return true;
        }
        return bindWechatIfNeeded(activity);
    }

    // The openers below are the names most callers use for openers that exist above under
    // another name; each one does the same job as the method it calls.

    public static boolean checkLogin(Context context) {
        // Same result and dialog as checkLoggedInWithDialog; the next three methods and
        // checkLoginWithPrompt are further aliases of it.
        return checkLoggedInWithDialog(context);
    }

    public static boolean ensureLoggedInWithDialog(Context context) {
        return checkLoggedInWithDialog(context);
    }

    public static boolean ensureLoggedInWithDialogForContext(Context context) {
        return checkLoggedInWithDialog(context);
    }

    public static boolean requireLogin(Context context) {
        return checkLoggedInWithDialog(context);
    }

    public static void goMainTab(Context context, int tabId) {
        // Alias of openMainTab.
        openMainTab(context, tabId);
    }

    public static void openMainActivityTabIndex(Context context, int tabId) {
        openMainTab(context, tabId);
    }

    public static void goPostDetail(Context context, PostDetailsActivity.PostDetailIntentInfo intentInfo) {
        // Alias of openPostDetailsWithInfo, which builds the intent without stats.
        openPostDetailsWithInfo(context, intentInfo);
    }

    public static void openPostDetailsDefault(Context context, PostDetailsActivity.PostDetailIntentInfo intentInfo) {
        openPostDetailsWithInfo(context, intentInfo);
    }

    public static Intent getEditRichPostIntent(Context context, EditNewRichPostActivity.RichPostIntentInfo info) {
        // Alias of buildRichPostIntent, so it returns null for a null context too.
        return buildRichPostIntent(context, info);
    }

    public static void openChoseCarWithPair(Context context, int isShowContrast, int requestCode) {
        // Forwards to openChoseCarWithIds with the same arguments.
        openChoseCarWithIds(context, isShowContrast, requestCode);
    }

    public static void openChoseCarWithName(Context context, int isShowContrast, int requestCode, String carIds) {
        openChoseCarWithIdsAndName(context, isShowContrast, requestCode, carIds);
    }

    public static void goUserHomepage(Context context, String userId, int anonymous, int eVerifyStatus) {
        // anonymous lands in the fromType slot and eVerifyStatus in the isEditor slot, so
        // eVerifyStatus 1 opens the editor page.
        openEditorOrUserDetailsWithType(context, userId, anonymous, eVerifyStatus);
    }

    /**
     * Opens WeChat binding when the account still needs it (see bindWechatIfNeeded); otherwise the
     * editor page (eVerifyStatus 1) or the user page.
     */
    public static void openUserDetailsOrBindWeChat(Context context, String userId, int anonymous, int eVerifyStatus) {
        // While binding is pending only the binding screen opens; the user page is not opened
        // after it.
        if (!bindWechatIfNeeded(context)) {
            openEditorOrUserDetailsWithType(context, userId, anonymous, eVerifyStatus);
        }
    }

    public static void openBindWeChatOrUserDetails(Context context, String userId, int eVerifyStatus) {
        // anonymous is fixed at 0 on this path.
        openUserDetailsOrBindWeChat(context, userId, 0, eVerifyStatus);
    }

    /**
     * Opens the rich topic screen; type is the source value the caller passes along.
     */
    public static void goTopicWithSource(Context context, long topicId, int type) {
        if (context != null) {
            // type goes to getCallingIntent next to the topic id.
            context.startActivity(RichTopicActivity.getCallingIntent(context, topicId, type));
        }
    }

    public static boolean checkLoginWithPrompt(Context context) {
        return checkLoggedInWithDialog(context);
    }

    public static void goUserPage(Context context, String userId, int eVerifyStatus) {
        // eVerifyStatus is compared with 1 as the isEditor flag of openEditorOrUserDetails.
        openEditorOrUserDetails(context, userId, eVerifyStatus);
    }

    public static void goQADetail(Context context, long qaId) {
        openQADetail(context, qaId);
    }

    public static void goQuestionDetail(Context context, long qaId) {
        openQADetail(context, qaId);
    }

    public static void goPicPreview(Context context, ArrayList<String> imgUrlList, int focusIndex) {
        openImgShowList(context, imgUrlList, focusIndex);
    }

    public static void toCarSeriesDetail(Context context, String seriesName, int seriesId, StatArgsBean statArgsBean) {
        openCarSeriesDetail(context, seriesName, seriesId, statArgsBean);
    }

    public static void openCarSeriesDetailWithCount(Context context, String seriesName, int seriesId, StatArgsBean statArgsBean, int priceClear) {
        // The series screen reads no price-clear flag; priceClear is not passed on.
        openCarSeriesDetail(context, seriesName, seriesId, statArgsBean);
    }

    public static void goUserHome(Context context, String userId, int eVerifyStatus) {
        openEditorOrUserDetails(context, userId, eVerifyStatus);
    }

    public static void goUserDetail(Context context, String userId, int eVerifyStatus) {
        openEditorOrUserDetails(context, userId, eVerifyStatus);
    }

    public static void goUserHomePage(Context context, String userId, int eVerifyStatus) {
        openEditorOrUserDetails(context, userId, eVerifyStatus);
    }

    public static void goUserHomePage(Context context, String userId, int anonymous, int eVerifyStatus) {
        // The four-argument overload; anonymous becomes fromType as in goUserHomepage.
        openEditorOrUserDetailsWithType(context, userId, anonymous, eVerifyStatus);
    }

    public static void openPostDetail(Context context, PostDetailsActivity.PostDetailIntentInfo intentInfo) {
        openPostDetailsWithInfo(context, intentInfo);
    }

    public static Intent getEditNormalPostIntent(Context context, EditNewNormalPostActivity.NormalPostIntentInfo info, StatArgsBean statArgsBean) {
        return buildNormalPostIntent(context, info, statArgsBean);
    }

    public static void toOrderDetail(Context context, String orderNo, boolean isAutoBack) {
        // Reorders (orderNo, isAutoBack) into openOrderDetail's (isAutoBack, id); the primitive
        // boolean autoboxes, so it is never null on this path.
        openOrderDetail(context, isAutoBack, orderNo);
    }

    public static void goImagePreview(Context context, ArrayList<String> imgUrlList, int focusIndex) {
        openImgShowList(context, imgUrlList, focusIndex);
    }

    public static void goMeCarVerifyActivity(Context context) {
        openMeCarVerify(context);
    }

    public static void goPostThemeDetail(Context context, PostThemeBean postTheme) {
        openPostTheme(context, postTheme);
    }

    public static void openBindWeChat(Context context) {
        openBindWX(context);
    }

    public static void goMeCoinDetail(Context context) {
        if (context != null) {
            // Coin detail through getCallingIntent; goScoreDetail forwards here.
            context.startActivity(MeCoinDetailActivity.getCallingIntent(context));
        }
    }

    /**
     * The ranking board (排行榜). DisRankActivity takes no extras.
     */
    public static void goRankList(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, DisRankActivity.class));
        }
    }

    public static void goMeDrafts(Context context) {
        if (context != null) {
            context.startActivity(MeDraftsActivity.getCallingIntent(context));
        }
    }

    public static void goMeCollect(Context context) {
        if (context != null) {
            // No "type" extra: the collect screen opens with all its tabs.
            context.startActivity(new Intent(context, MeCollectActivity.class));
        }
    }

    public static void goMePersonInfoActivity(Context context) {
        if (context != null) {
            // Plain start of the same screen that openMePersonInfoForResult launches for a result.
            context.startActivity(MePersonInfoActivity.newIntent(context));
        }
    }

    public static void goMePersonPhoneModify(Context context, String oldPhone, String token) {
        if (context != null) {
            // Old phone and token go to the modify screen in that order.
            context.startActivity(MePersonPhoneModifyActivity.getCallingIntent(context, oldPhone, token));
        }
    }

    public static void goFriendshipActivity(Context context, int userId) {
        if (context != null) {
            // Plain start, unlike openFriendshipForResult with its request code.
            context.startActivity(FriendshipActivity.newIntent(context, userId));
        }
    }

    public static void goLotteryRecord(Context context) {
        if (context != null) {
            context.startActivity(LotteryRecordActivity.newIntent(context));
        }
    }

    public static void goGetComponent(Context context) {
        if (context != null) {
            context.startActivity(GetComponentChannelActivity.createIntent(context));
        }
    }

    public static void goFamousCars(Context context) {
        if (context != null) {
            context.startActivity(FamousCarActivity.createIntent(context));
        }
    }

    public static void goFamousCarAchievement(Context context) {
        if (context != null) {
            context.startActivity(FamousCarAchievementActivity.newIntent(context));
        }
    }

    public static void openFamousCarDetail(Context context, int garageId, int fromFlag) {
        if (context != null) {
            // garageId and fromFlag go to the detail factory; openCarDetail passes fromFlag 0.
            context.startActivity(FamousCarDetailActivity.createIntent(context, garageId, fromFlag));
        }
    }

    public static void goCarRefit(Context context) {
        if (context != null) {
            // Plain Intent with no extras; several refit forwarders below end here.
            context.startActivity(new Intent(context, CarRefitActivity.class));
        }
    }

    public static void goRefitEvent(Context context) {
        if (context != null) {
            context.startActivity(CarRefitCampaignActivity.createIntent(context));
        }
    }

    public static void goJoinCampaign(Context context) {
        if (context != null) {
            context.startActivity(CarRefitJoinCampaignActivity.createIntent(context));
        }
    }

    public static void goChooseJoinCar(Context context) {
        if (context != null) {
            context.startActivity(ChooseJoinCarActivity.newIntent(context));
        }
    }

    public static void goRefitRanking(Context context) {
        if (context != null) {
            context.startActivity(CarRefitWorldRankingActivity.newIntent(context));
        }
    }

    public static void goRefitWarehouse(Context context) {
        if (context != null) {
            context.startActivity(MyWarehouseActivity.createIntent(context));
        }
    }

    public static void goRefitWorkshop(Context context, int defaultCarId) {
        if (context != null) {
            // defaultCarId is passed to the workshop as given; goRefitCarDetail passes 0 or a car
            // id.
            context.startActivity(MyRefitWorkshopActivity.newIntent(context, defaultCarId));
        }
    }

    public static void goRefitInstallPage(Context context, int goodsId, int storeId, int defaultGarageId) {
        if (context != null) {
            // goodsId, storeId and defaultGarageId go to the preview factory in that order.
            context.startActivity(CarRefitPreviewActivity.newIntent(context, goodsId, storeId, defaultGarageId));
        }
    }

    public static void goLuckDraw(Context context) {
        if (context != null) {
            context.startActivity(LuckDrawComponentActivity.createIntent(context));
        }
    }

    /**
     * Opens a post by its id alone, the same way an ad or a list item with a post id does.
     */
    public static void goPostDetailById(Context context, long postId, StatArgsBean statArgsBean) {
        // Only the post id is set; every other field keeps its default.
        PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
        intentInfo.setPostId(postId);
        // Stats may be null; openPostDetails passes them on unchanged.
        openPostDetails(context, intentInfo, statArgsBean);
    }

    public static void goPortraitPreview(Context context, String iconUrl) {
        if (context != null) {
            context.startActivity(UserIconDetailActivity.getCallingIntent(context, iconUrl));
        }
    }

    public static void goCarRealTestDetailActivity(Context context, String realTestListData, int selectedTabIndex) {
        if (context != null) {
            // The real-test list is passed as a string along with the selected tab index.
            context.startActivity(CarRealTestDetailActivity.getCallingIntent(context, realTestListData, selectedTabIndex));
        }
    }

    public static void navigateToCarCompare(Context context, int garageId) {
        if (context != null) {
            context.startActivity(RefitCarCompareActivity.newIntent(context, garageId));
        }
    }

    public static void goRankingList(Context context, int rankingTypeId, String rankingListTypeName, String rankingListTypeDesc) {
        if (context != null) {
            // Type id, name and description go to the ranking list factory in that order.
            context.startActivity(DisRankListActivity.newIntent(context, rankingTypeId, rankingListTypeName, rankingListTypeDesc));
        }
    }

    public static void goShop(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ShopActivity.class));
        }
    }

    /**
     * The shop behind the login gate: logged out, the login dialog shows and false is returned;
     * otherwise the shop opens and true is returned.
     */
    public static boolean goWrapShop(Context context) {
        // A null context passes this gate when the user is logged in; goShop then starts nothing,
        // yet true is still returned.
        if (!checkLoggedInWithDialog(context)) {
            return false;
        }
        goShop(context);
        return true;
    }

    public static void goPrizeStatusDetail(Context context, int bonusId, int status, String awardName) {
        if (context != null) {
            // bonusId, status and awardName go to the state screen in that order.
            context.startActivity(LotteryStateActivity.newIntent(context, bonusId, status, awardName));
        }
    }

    /**
     * The form for the winning proof; payType 1 when the prize needed no payment, 2 after a paid
     * one.
     */
    public static void goLotteryResult(Context context, int bonusId, int payType) {
        if (context != null) {
            context.startActivity(LotteryEditInfoActivity.newIntent(context, bonusId, payType));
        }
    }

    /**
     * Whether the account still has to bind WeChat (same preferences as bindWechatIfNeeded), without
     * opening anything.
     */
    public static boolean checkAccNeedToBindWechat() {
        PreferencesManager preferencesManager = PreferencesImpl.getInstance().getUserPreference();
        // Same condition as bindWechatIfNeeded, evaluated without opening anything; keep the two
        // in step if the keys or defaults change.
        return !preferencesManager.getBoolean("user_has_bound_wechat", true) &&
                !preferencesManager.getBoolean("jump_bound_wechat", false);
    }

    /**
     * Opens the phone binding screen when the account has no bound phone; true means it was opened
     * and the caller stops.
     */
    public static boolean needBindPhone(Context context) {
        PreferencesManager preferencesManager = PreferencesImpl.getInstance().getUserPreference();
        // A missing key counts as bound (default true), so only a stored false opens binding.
        if (!preferencesManager.getBoolean("user_has_bound_phone", true)) {
            openBindPhone(context);
            return true;
        }
        return false;
    }

    /**
     * true when the user is logged in and has a bound phone; otherwise the login dialog or the phone
     * binding screen opens and false is returned.
     */
    public static boolean checkLoginAndBindPhone(Context context) {
        // Order matters: login first, phone second, so a logged-out user never sees the phone
        // screen.
        if (!checkLoggedInWithDialog(context)) {
            return false;
        }
        return !needBindPhone(context);
    }

    /**
     * Same as checkLoginAndBindPhone: a logged-in user with a verified (bound) phone passes.
     */
    public static boolean checkLoginAndVerify(Context context) {
        // Straight alias of checkLoginAndBindPhone.
        return checkLoginAndBindPhone(context);
    }

    /**
     * true when the user is logged in and has no WeChat binding (account merge) pending; otherwise
     * the login dialog or the binding screen opens and false is returned.
     */
    public static boolean checkUserLoginOrMergeEvent(Context context) {
        // Login first, then WeChat binding; true only when neither opened anything.
        if (!checkLoggedInWithDialog(context)) {
            return false;
        }
        return !bindWechatIfNeeded(context);
    }

    public static void goAddRefitCar(Context context) {
        if (context != null) {
            context.startActivity(BuyRefitCarActivity.createIntent(context));
        }
    }

    public static void goShareRefitCar(Context context, int garageId) {
        if (context != null) {
            context.startActivity(ShareCarActivity.newIntent(context, garageId));
        }
    }

    public static void goManageAddress(Context context) {
        // requestCode 0 goes into the address list intent.
        openManageAddress(context, 0);
    }

    public static void goMeHelp(Context context, int from) {
        openMeHelp(context);
    }

    public static void goShopDynamicDetail(Context context, int dealerId, int dynamicId) {
        if (context != null) {
            // Dealer and dynamic ids go to the nearby-state detail; goOfficialDynamicDetail opens
            // the same screen with the same ids.
            context.startActivity(CarNearbyStateDetailActivity.getCallingIntent(context, dealerId, dynamicId));
        }
    }

    public static void goOfficialDynamicDetail(Context context, int dealerId, int dynamicId) {
        goShopDynamicDetail(context, dealerId, dynamicId);
    }

    /**
     * The address form for a won prize that is sent by post.
     */
    public static void goRedeemPrize(Context context, int bonusId) {
        if (context != null) {
            context.startActivity(LotteryEditAddressActivity.getStartIntent(context, bonusId));
        }
    }

    /**
     * The upload form for a won prize that is not sent by post.
     */
    public static void goRedeemOtherPrize(Context context, int bonusId) {
        if (context != null) {
            context.startActivity(LotteryUploadInfoActivity.createIntent(context, bonusId));
        }
    }

    public static void goChooseCfgroup(Context context, int from) {
        // from is passed as openAllCarFriendGroup's seriesId argument.
        openAllCarFriendGroup(context, from);
    }

    public static void goChooseCfgroup(Activity activity, int from, int requestCode) {
        if (activity != null) {
            // Result-returning form of the same intent; a plain Activity is enough for
            // startActivityForResult.
            activity.startActivityForResult(AllCarFriendGroupActivity.getCallingIntent(activity, from), requestCode);
        }
    }

    public static void goCarSeriesCfgroup(Context context, String carSeriesName, Integer cfgroupId, StatArgsBean statArgsBean) {
        // A null cfgroupId opens nothing; otherwise it is unboxed for the group detail factory.
        if (context != null && cfgroupId != null) {
            context.startActivity(CarFriendGroupDetailActivity.createIntent(context, cfgroupId));
        }
    }

    public static void openCfgroup(Context context, String carSeriesName, Integer cfgroupId, StatArgsBean statArgsBean) {
        // Alias of goCarSeriesCfgroup with the same four arguments.
        goCarSeriesCfgroup(context, carSeriesName, cfgroupId, statArgsBean);
    }

    public static void openNewsTopicDetail(Context context, long topicId, int type, String requestId) {
        if (context != null) {
            // Calling-intent factory with type and requestId, unlike openNewsTopic's aid factory.
            context.startActivity(NewsTopicActivity.getCallingIntent(context, topicId, type, requestId));
        }
    }

    public static void toGuessAwardList(Context context, long postId) {
        if (context != null) {
            // The post id goes into the same factory openGotAwardUserList feeds with an award id.
            context.startActivity(GotAwardUserListActivity.createIntent(context, postId));
        }
    }

    /**
     * The phone is bound to another account: the merge screen gets the credentials of the last
     * attempt (either verifyCode or token is null).
     */
    public static void goBindPhoneConfirm(Context context, String phone, String verifyCode, String token) {
        // Arguments are reordered: (phone, verifyCode, token) becomes openAccountMergeFull's
        // (verifyCode, phone, token).
        openAccountMergeFull(context, verifyCode, phone, token);
    }

    /**
     * The winners of the refit campaigns. The screen picks the campaign itself (from its campaign
     * list), so the id has no place in its intent.
     */
    public static void goCampaignWinnerList(Context context, int campaignId) {
        goFamousCars(context);
    }

    /**
     * The brand, then series picker; the chosen series comes back as SeriesSeledEvent (choseType 4).
     */
    public static void goSelectCarSeries(Context context, int requestCode) {
        // 4 fills the isShowContrast slot of openChoseCarWithIds, and the caller's requestCode
        // follows it.
        openChoseCarWithIds(context, 4, requestCode);
    }

    /**
     * The brand, then series picker for one more series; the choice comes back as SeriesSeledEvent.
     */
    public static void toAddCarSeries(Context context) {
        // Here 4 goes in as openChoseCar's requestCode, the same number goSelectCarSeries puts
        // into isShowContrast.
        openChoseCar(context, 4);
    }

    /**
     * The post detail screen for a result (the caller's requestCode).
     */
    public static void startPostForResult(Activity activity, long postId, int requestCode) {
        if (activity != null) {
            PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
            intentInfo.setPostId(postId);
            // Stats are null on this path; the result arrives in activity.onActivityResult under
            // requestCode.
            activity.startActivityForResult(buildPostDetailsIntent(activity, intentInfo, null), requestCode);
        }
    }

    /**
     * The picture editor for a picture given by url; tag is handed back with the edit.
     */
    public static void toEditPicCaption(Context context, String url, String tag) {
        if (context != null) {
            // url and tag go to PicEditActivity's url factory, not the path factory the
            // openPicEdit variants use.
            context.startActivity(PicEditActivity.createUrlIntent(context, url, tag));
        }
    }

    /**
     * A group-buy product of the mall by its item id given as text (the shop blocks' redirect type
     * 513, AdBean.GOODS_GROUP_REDIRECT).
     */
    public static void goToShoppingProductDetail(Context context, String groupItemId) {
        if (context != null) {
            // groupItemId is converted with NumberUtil.toInt before the factory sees it.
            context.startActivity(GroupBuyDetailActivity.createIntent(context, NumberUtil.toInt(groupItemId)));
        }
    }

    /**
     * The real-test articles of a car model, on the tab of the test-drive type. The screen takes
     * no stats arguments.
     */
    public static void goNewsRealTestDetail(Context context, int carModelId, int tabId, StatArgsBean statArgsBean) {
        if (context != null) {
            // Model id and tab id go to the real-test detail factory.
            context.startActivity(NewsRealTestDetailActivity.createIntent(context, carModelId, tabId));
        }
    }

    /**
     * The refit screen, once the bought car is counted (BuyRefitCarActivity leaves for it). The
     * screen takes no extras, so the quantity is not passed.
     */
    public static void goRefitCar(Context context, int quantity) {
        goCarRefit(context);
    }

    /**
     * The workshop of the user's cars (guess: the closest "car detail" of the refit game); no car
     * is preselected.
     */
    public static void goRefitCarDetail(Context context) {
        goRefitWorkshop(context, 0);
    }

    /**
     * The workshop with the given car preselected (guess: the closest "car detail" of the refit game).
     */
    public static void goRefitCarDetail(Context context, int carId) {
        goRefitWorkshop(context, carId);
    }

    /**
     * Exchanging a car of the refit game: the car shop of the game (guess: BuyRefitCarActivity, the
     * screen where cars are got); it picks the car itself, so the id is not passed.
     */
    public static void goRefitCarExchange(Context context, int carId) {
        goAddRefitCar(context);
    }

    /**
     * The parts of a car (type 1..8 a part slot, 9 after the workshop is done): the parts
     * warehouse (guess); it lists all parts itself, so neither the type nor the car is passed.
     */
    public static void goRefitCarPart(Context context, int type, WorkShopResult.CarsBean car) {
        goRefitWarehouse(context);
    }

    /**
     * An empty part slot of the compare screen: the parts warehouse (guess); the index is not passed.
     */
    public static void goToRefitParts(Context context, int index) {
        goRefitWarehouse(context);
    }

    /**
     * The entry of the refit game (component channel type 1); the screen takes no extras.
     */
    public static void goRefitEntry(Context context, int from) {
        goCarRefit(context);
    }

    /**
     * Gift box (0) and rules (1) of the refit game: the refit screen (guess: it holds both; it
     * takes no tab extra, so the index is not passed).
     */
    public static void goRefitRules(Context context, int index) {
        goCarRefit(context);
    }

    /**
     * The refit screen from the component channel (0 gift box, 1 rules); it takes no tab extra.
     */
    public static void goRefitTab(Context context, int index) {
        goCarRefit(context);
    }

    /**
     * The car of another player in the steal-energy game: the famous-car detail by garage id (guess).
     */
    public static void openCarDetail(Context context, int garageId) {
        // fromFlag 0 on this path.
        openFamousCarDetail(context, garageId, 0);
    }

    /**
     * The task page of the component channel (type 3): the welfare screen (guess: tasks live there).
     */
    public static void goTaskPage(Context context) {
        openWelfare(context);
    }

    /**
     * The task center of the component channel (type 4): the welfare screen (guess).
     */
    public static void goTaskCenter(Context context) {
        openWelfare(context);
    }

    /**
     * The newcomer guide of the component channel (type 8): the fresher questions page (guess).
     */
    public static void goTaskGuide(Context context) {
        openWebFresherQuesIfLoggedIn(context);
    }

    /**
     * The mission center (the "我的" coin count, the rights detail): the welfare screen (guess); it
     * takes no extras, so from is not passed.
     */
    public static void goMissionCenter(Context context, int from) {
        openWelfare(context);
    }

    /**
     * The likes and collections value of the user: the coin detail (guess); the tab is not passed.
     */
    public static void goScoreDetail(Context context, int tab) {
        goMeCoinDetail(context);
    }

    /**
     * The move-car service is not in use yet: its start-use screen, with no track number (guess).
     */
    public static void goMoveCarIntro(Context context) {
        openMeMoveCarStartUse(context, null);
    }

    /**
     * Trying a privilege after the move-car service is activated: the move-car screen (guess).
     */
    public static void goMoveCarPrivilegeExperience(Context context) {
        openMeMoveCar(context);
    }

    /**
     * Picks a video for the rich post editor; the result comes back under requestCode. Guess:
     * VideoChooseActivity, the app's video picker; it takes no extras, so the current video's path
     * and duration are not passed.
     */
    public static void goAddVideo(Activity activity, String videoPath, int videoDuration, int requestCode) {
        if (activity != null) {
            // Plain Intent with no extras, started for a result under requestCode.
            activity.startActivityForResult(new Intent(activity, VideoChooseActivity.class), requestCode);
        }
    }

    /**
     * The rich post editor with a template id; postBean is an existing post to edit (null for a
     * new one).
     */
    public static void goAdvancePostEdit(Context context, long templateId, PostBean postBean) {
        if (context != null) {
            EditNewRichPostActivity.RichPostIntentInfo info = new EditNewRichPostActivity.RichPostIntentInfo();
            // templateId is set through its setter, while postBean is assigned to the public field
            // directly; null starts a new post.
            info.setTemplateId(templateId);
            info.postBean = postBean;
            // buildRichPostIntent cannot return null here because the context was checked above.
            context.startActivity(buildRichPostIntent(context, info));
        }
    }

    /**
     * Examples of good posts for the rich post editor: the essence templates (guess).
     */
    public static void goPostExample(Context context) {
        openEssenceTemplate(context);
    }

    /**
     * The example of a car verification: the car verify screen (guess: no example screen exists);
     * the type is not passed.
     */
    public static void goVerifyExample(Context context, int type) {
        if (context != null) {
            // Builds the same intent as openMeCarVerify.
            context.startActivity(MeCarVerifyActivity.newIntent(context));
        }
    }

    /**
     * A rejected prize proof is sent again: the upload form of that prize.
     */
    public static void goBonusConfirm(Context context, int bonusId) {
        // Resubmission opens the same upload form as goRedeemOtherPrize.
        goRedeemOtherPrize(context, bonusId);
    }

    /**
     * The lottery behind the login gate: logged out, the login dialog shows and false is returned;
     * otherwise the lottery opens (the screen loads its bonus id from the server) and true is
     * returned.
     */
    public static boolean goLotteryAfterLogin(Context context, String processNodeId) {
        if (!checkLoggedInWithDialog(context)) {
            return false;
        }
        if (context != null) {
            // The first factory argument is 0 and processNodeId is passed as given.
            context.startActivity(LotteryActivity.createIntent(context, 0, processNodeId));
        }
        // Also returned for a null context when the user is logged in, although nothing was
        // started.
        return true;
    }

    /**
     * A car event live (news list layout 24).
     */
    public static void goCarLiveStatus(Context context, long eventLiveId) {
        // The long is cast to int: ids above 2147483647 wrap, e.g. 2147483648 becomes -2147483648.
        openEventLive(context, (int) eventLiveId);
    }

    /**
     * All zones of a car friend group: the car friends' zones (guess); the group id is not passed.
     */
    public static void goCfgroupZoneList(Context context, int groupId) {
        openCarFriendsZone(context);
    }

    /**
     * The recommended zones of a group category: the car friends' zones (guess); the category id
     * is not passed.
     */
    public static void goRecommendZoneList(Context context, int categoryId) {
        openCarFriendsZone(context);
    }

    /**
     * A chosen (essence) type: the essence posts (guess); the type id is not passed.
     */
    public static void goChosenType(Context context, int typeId) {
        // 1 is passed as isEssence.
        openDisHotSort(context, 1);
    }

    /**
     * The shopping goods (tab 2 of the car service screen: 0 parts, 1 service packages, 2 goods).
     */
    public static void goShopping(Context context, int tabId) {
        if (context != null) {
            // Same companion starter as openCarServiceById.
            CarServiceActivity.Companion.startWithTab(context, tabId);
        }
    }

    /**
     * The car service screen for a car model on a tab; the name shown is the series name.
     */
    public static void goShoppingWithCarModel(Context context, int carModelId, String carSeriesName, int tabId) {
        if (context != null) {
            // Same starter as openCarServiceWithCode, with the tab id in its last slot.
            CarServiceActivity.Companion.startByCarModelTab(context, carModelId, carSeriesName, tabId);
        }
    }

    public static void goSquare(Context context) {
        if (context != null) {
            // Square through getCallingIntent; the web square is opened by openWebUserSquare
            // instead.
            context.startActivity(UserSquareActivity.getCallingIntent(context));
        }
    }

    /**
     * A we-media category of the news (wxCategoryId): the media column (guess); no column name.
     */
    public static void goWxCategory(Context context, int categoryId, StatArgsBean statArgsBean) {
        // The int category is widened to the long mediaId, and the column name is null.
        openNewsMediaColumn(context, categoryId, null, statArgsBean);
    }

    /**
     * The moderator application, with the board chosen on the duty page as its default.
     */
    public static void navigateWithDefaultTag(Context context, int tagId, String tagName) {
        if (context != null) {
            // Same factory as openCfgroupManagerApply, with the tag id and name in its group id
            // and name slots.
            context.startActivity(CfgroupManagerApplyActivity.newIntent(context, tagId, tagName));
        }
    }

    /**
     * The price-range tag of the car library: the car search results with the given conditions
     * (guess: no range picker screen exists; null conditions open the unfiltered results).
     */
    public static void openCarSelPriceRange(Context context, CarSelCondsBean condsBean) {
        // Null stats are passed as is here, not replaced through statArgs.
        openCarSelResult(context, condsBean, null);
    }

    /**
     * The comments of the article a notice quotes (origin type 1); the screen has no flag, so
     * scrollToComments is not passed.
     */
    public static void openOriginComments(Context context, long articleId, boolean scrollToComments) {
        openNewsDetailComments(context, articleId);
    }

    /**
     * The share data of a post (share choice 106): no such screen exists, so the post itself opens
     * (guess).
     */
    public static void openPostShareDataActivity(Context context, long postId) {
        // Stats are null on this path.
        goPostDetailById(context, postId, null);
    }

    /**
     * The users' heat ranking of a topic (screen written by actA, as app/Navigator opens it).
     */
    public static void goDisUserHeatRankActivity(Context context, long topicId) {
        if (context != null) {
            // topicId is cast to int; values beyond the int range wrap.
            context.startActivity(DisUserHeatRankActivity.getCallingIntent(context, (int) topicId));
        }
    }

    /**
     * A news item of the list (type 6) in the article screen; the screen has no flag for the
     * comments, so showComment is not passed.
     */
    public static void goWebNewsDetail(Context context, long newsId, StatArgsBean statArgsBean, boolean showComment) {
        // statArgs swaps a null bean for a new one before openNewsDetail.
        openNewsDetail(context, newsId, statArgs(statArgsBean));
    }

    /**
     * A car live item of the news list (type 10, layout 15): its article (guess); the title is
     * not passed.
     */
    public static void goCarLiveDetail(Context context, long newsId, String title, StatArgsBean statArgsBean) {
        // Opens the same article screen by id as goWebNewsDetail.
        openNewsDetail(context, newsId, statArgs(statArgsBean));
    }

    /**
     * A car item of the news list (type 10, layout 14): its article (guess); the title is not passed.
     */
    public static void goCarDetail(Context context, long newsId, String title, StatArgsBean statArgsBean) {
        // Same route as goCarLiveDetail: article by id, stats never null.
        openNewsDetail(context, newsId, statArgs(statArgsBean));
    }

    /**
     * A vote item of the news list (type 10, layout 18): its article (guess); the title is not passed.
     */
    public static void goVoteDetail(Context context, long newsId, String title, StatArgsBean statArgsBean) {
        // Same article route as the two forwarders above.
        openNewsDetail(context, newsId, statArgs(statArgsBean));
    }

    /**
     * A car info item of the news list (type 12): its article (guess).
     */
    public static void goCarInfoDetail(Context context, long newsId, StatArgsBean statArgsBean) {
        // Same article route; the shortest of these forwarders.
        openNewsDetail(context, newsId, statArgs(statArgsBean));
    }

    /**
     * Never returns null: a missing bean becomes an empty StatArgsBean. It is private, and the
     * news forwarders above use it.
     */
    private static StatArgsBean statArgs(StatArgsBean statArgsBean) {
        return statArgsBean != null ? statArgsBean : new StatArgsBean();
    }

    /**
     * The pictures of a car series; the source page ("car_series_detail") is not passed.
     */
    public static void goCarPicLib(Context context, int carSeriesId, String from) {
        // openCarPicLib receives a null modelId on this path.
        openCarPicLib(context, carSeriesId, null);
    }

    /**
     * The posts of a car series (ad redirect 305): the series' related zones (guess); the stats
     * are not passed.
     */
    public static void goCarSeriesPostList(Context context, int carSeriesId, StatArgsBean statArgsBean) {
        // openCarSeriesRelatedZone receives a null logo on this path.
        openCarSeriesRelatedZone(context, carSeriesId, null);
    }

    /**
     * The post editor with the shot pictures; needClipper as the picture editor takes it.
     */
    public static void goEditPost(Context context, List<PostSectionBean> mediaList, boolean needClipper) {
        // Same list and flag as openEditPostPicEdit receives.
        openEditPostPicEdit(context, mediaList, needClipper);
    }

    /**
     * The detail of the current draw: its lucky list (guess).
     */
    public static void goLotteryDetail(Context context, int bonusId) {
        if (context != null) {
            // Lucky list by bonus id.
            context.startActivity(LotteryLuckyListActivity.newIntent(context, bonusId));
        }
    }

    /**
     * The notice line of the Q&A tab: the Q&A top list (guess).
     */
    public static void goQANotice(Context context) {
        if (context != null) {
            // Q&A top list through getCallingIntent, with no extras added here.
            context.startActivity(QATopActivity.getCallingIntent(context));
        }
    }

    /**
     * Goods of the shop by two ids ("goodsId,otherId"); the screen takes the goods id only, the
     * second id is not passed (guess: MeShopGoodsDetailActivity).
     */
    public static void goShopGoodsDetail(Context context, long goodsId, long otherId) {
        if (context != null) {
            // The long is narrowed to int for the factory; ids beyond the int range wrap.
            context.startActivity(MeShopGoodsDetailActivity.getCallingIntent(context, (int) goodsId));
        }
    }

    /**
     * A sheet entry of a rich topic (type 4): the web page at key (guess: key is the url); the
     * type and args are not passed.
     */
    public static void goWebPage(Context context, int type, String key, String args) {
        // key is used as the url for the plain web detail screen.
        openWebDetail(context, key);
    }

    public static void openQqQr(Context context) {
        // Alias of openQqQrCode, including its catch-all toast.
        openQqQrCode(context);
    }

    public static void openWeChatLauncher(Context context) {
        // Alias of openWeChat, including its toast when the app is missing.
        openWeChat(context);
    }

    /**
     * The user square behind the login gate.
     */
    public static void openWebUserSquareIfLoggedIn(Context context) {
        // Two gates in a row: this one shows the dialog through checkLoggedInWithDialog, then
        // openWebUserSquare checks again through ensureLoggedIn, which passes with no dialog for a
        // logged-in user.
        if (!checkLoggedInWithDialog(context)) {
            return;
        }
        openWebUserSquare(context);
    }

    public static void pickImages(FragmentActivity activity, int requestCode, int selectLimit, boolean showVideo,
            boolean multiMode, boolean jumpToEdit, EditShortVideoActivity.IntentInfo intentInfo) {
        // Alias of openImagePicker with the same seven arguments in the same order.
        openImagePicker(activity, requestCode, selectLimit, showVideo, multiMode, jumpToEdit, intentInfo);
    }

}
