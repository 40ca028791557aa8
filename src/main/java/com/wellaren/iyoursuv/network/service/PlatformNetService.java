/*
 * Wraps the platform HTTP API in RxJava 1 Observables covering posts, follows, comments, drafts,
 * interest groups (cfgroup), topics, labels, event lives, verified cars and coin tasks. The
 * constructor builds one PlatformService client from the stored Context, and nearly every method
 * then follows the same path. A NetRqtFieldMapUtil helper flattens the arguments or a request
 * object into a String-to-String field map, and the matching PlatformService method turns that map
 * into an Observable. Most methods then add subscribeOn(Schedulers.io()),
 * observeOn(AndroidSchedulers.mainThread()) and a CommonResultFunc1 map that converts the emission
 * to the declared type. The only shared state is the two public fields set at construction, and
 * each field map is built when the method is called, not when the Observable is subscribed.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.CoinageTaskBean;
import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean;
import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.model.bean.PostTagRolesBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean;
import com.wellaren.iyoursuv.model.bean.ScorePostMixBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.request.AddPostRequest;
import com.wellaren.iyoursuv.network.request.BaseCidRequest;
import com.wellaren.iyoursuv.network.request.BasePageRequest;
import com.wellaren.iyoursuv.network.request.BaseRequest;
import com.wellaren.iyoursuv.network.request.CSJAdFinishRequest;
import com.wellaren.iyoursuv.network.request.CarSeriesContentListRequest;
import com.wellaren.iyoursuv.network.request.CarSeriesRelatedZoneRequest;
import com.wellaren.iyoursuv.network.request.CarVerifyRequest;
import com.wellaren.iyoursuv.network.request.CfgroupManagerApplyRequest;
import com.wellaren.iyoursuv.network.request.CommonIdRequest;
import com.wellaren.iyoursuv.network.request.CommonTargetRequest;
import com.wellaren.iyoursuv.network.request.CommunityTabThemePostRequest;
import com.wellaren.iyoursuv.network.request.EventLiveAddCommentRequest;
import com.wellaren.iyoursuv.network.request.EventLiveCommentListRequest;
import com.wellaren.iyoursuv.network.request.FollowCfgroupRequest;
import com.wellaren.iyoursuv.network.request.GetCfGroupDetailRequest;
import com.wellaren.iyoursuv.network.request.GetCfGroupListRequest;
import com.wellaren.iyoursuv.network.request.GetCfgroupManagerRequest;
import com.wellaren.iyoursuv.network.request.GetMyClockinListRequest;
import com.wellaren.iyoursuv.network.request.GetPostListRequest;
import com.wellaren.iyoursuv.network.request.GetPostListV2Request;
import com.wellaren.iyoursuv.network.request.GetUserCfGroupListRequest;
import com.wellaren.iyoursuv.network.request.GetUserPostListRequest;
import com.wellaren.iyoursuv.network.request.IntIdRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.OnlyIdRequest;
import com.wellaren.iyoursuv.network.request.OnlyScoreRequest;
import com.wellaren.iyoursuv.network.request.OpPermissionRequest;
import com.wellaren.iyoursuv.network.request.PageIdRequest;
import com.wellaren.iyoursuv.network.request.PostDetailRequest;
import com.wellaren.iyoursuv.network.request.PostFollowRequest;
import com.wellaren.iyoursuv.network.request.PostIdRequest;
import com.wellaren.iyoursuv.network.request.PostSetFineRequest;
import com.wellaren.iyoursuv.network.request.PostSetTopRequest;
import com.wellaren.iyoursuv.network.request.ScoreAndPageIdRequest;
import com.wellaren.iyoursuv.network.request.SearchCfGroupRequest;
import com.wellaren.iyoursuv.network.request.SearchTagRequest;
import com.wellaren.iyoursuv.network.request.SetBestCommentRequest;
import com.wellaren.iyoursuv.network.request.SetCfgroupTopRequest;
import com.wellaren.iyoursuv.network.request.SetCommentDisplayRequest;
import com.wellaren.iyoursuv.network.request.SetCommentFavouriteCountRequest;
import com.wellaren.iyoursuv.network.request.ShortVideoDetailRequest;
import com.wellaren.iyoursuv.network.request.SignExtRequest;
import com.wellaren.iyoursuv.network.request.TopicChooseRequest;
import com.wellaren.iyoursuv.network.request.TopicSquareClassifyDetailListRequest;
import com.wellaren.iyoursuv.network.result.AddPostResult;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.AwardCategoryResult;
import com.wellaren.iyoursuv.network.result.AwardUserListResult;
import com.wellaren.iyoursuv.network.result.BaseIdResult;
import com.wellaren.iyoursuv.network.result.CSJAdFinishResult;
import com.wellaren.iyoursuv.network.result.CarSeriesRelatedZoneListResult;
import com.wellaren.iyoursuv.network.result.CfGroupDetailResult;
import com.wellaren.iyoursuv.network.result.CfgroupManagerListResult;
import com.wellaren.iyoursuv.network.result.CfgroupSetTopResult;
import com.wellaren.iyoursuv.network.result.CfgroupTopListResult;
import com.wellaren.iyoursuv.network.result.CoinageTaskResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.DiscussCommonConfigResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EventLiveCommentListResult;
import com.wellaren.iyoursuv.network.result.EventLiveDetailResult;
import com.wellaren.iyoursuv.network.result.EventLivePeopleCountResult;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetPostCommentListRequest;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.HotTagListResult;
import com.wellaren.iyoursuv.network.result.HotTopicListResult;
import com.wellaren.iyoursuv.network.result.LikeEventLiveResult;
import com.wellaren.iyoursuv.network.result.MeYcbResult;
import com.wellaren.iyoursuv.network.result.MixRecommendListResult;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.PostHotFollowListResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.PostTagNoticeListResult;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenListResult;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenSlistResult;
import com.wellaren.iyoursuv.network.result.PostThemeListResult;
import com.wellaren.iyoursuv.network.result.PrefectureDetailResult;
import com.wellaren.iyoursuv.network.result.RelatedZoneListResult;
import com.wellaren.iyoursuv.network.result.SearchLabelResult;
import com.wellaren.iyoursuv.network.result.TopicRedirectListResult;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyDetailListResult;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;
import com.wellaren.iyoursuv.network.result.UserCertCarInfoResult;
import com.wellaren.iyoursuv.network.result.UserCfGroupListResult;
import com.wellaren.iyoursuv.network.result.UserPostFollowListResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps no per-call state: request methods only read mPlatformServer, so one instance can serve
 * any number of calls, and each new instance builds its own service client through RetrofitUtil.
 */
public class PlatformNetService {
	/**
	 * Stored only so initServer can hand it to RetrofitUtil; nothing else in the class reads it
	 * after construction.
	 */
	public Context mContext;
	/**
	 * Created once in initServer from the PlatformService interface. Every request method
	 * dereferences it, so it must be set before any of them runs, which the constructor ensures.
	 * It is public and not final, so outside code can still replace it.
	 */
	public PlatformService mPlatformServer;

	/**
	 * mContext must be assigned before initServer runs because initServer reads it; after the
	 * constructor returns, the instance is ready to issue requests.
	 */
	public PlatformNetService(Context context) {
		mContext = context;
		initServer();
	}

	/**
	 * Builds the PlatformService client from mContext and a fixed base address, so every endpoint
	 * called by this class shares that one base and client configuration.
	 */
	private void initServer() {
		mPlatformServer = RetrofitUtil.createRetrofit(mContext,
				PlatformService.class, "https://api.platform.example/platform/");
	}

	/**
	 * Packs the six values into a GetPostListV2Request before flattening. topicId is a long and
	 * scoreId a String, both copied in as given. This reaches the same service endpoint as
	 * getPostsInTopic and getPostListV2(GetPostListV2Request).
	 */
	public Observable<PostListResult> getPostListV2(long topicId, int pageId,
		int pageSize, int type, int sortType, String scoreId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(
				new GetPostListV2Request(topicId, pageId, pageSize, type,
						sortType, scoreId));
		// subscribeOn(io) moves the network call off the caller's thread and observeOn(mainThread)
		// delivers results on the Android main thread. Because the CommonResultFunc1 step comes
		// after observeOn, the conversion also runs on the main thread.
		return mPlatformServer.getPostListV2(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * Takes no arguments: the map comes from the no-argument getVerifyCarMap(), whose int overload
	 * serves delCarById and selDefaultCarById.
	 */
	public Observable<UserCertCarInfoResult> pullCarModelList() {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getVerifyCarMap();
		return mPlatformServer.pullCarModelList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<UserCertCarInfoResult>());
	}

	/**
	 * There is no CommonResultFunc1 step, so subscribers receive the CommonResult exactly as the
	 * service emits it and must inspect it themselves. reVerifyCar, delCarById and
	 * selDefaultCarById behave the same way.
	 */
	public Observable<CommonResult> verifyCar(CarVerifyRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.verifyCar(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Uses the same request type and flattening as verifyCar; only the service endpoint differs.
	 */
	public Observable<CommonResult> reVerifyCar(CarVerifyRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.reVerifyCar(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Builds the same map from uid as getSimpleCarList but calls a different endpoint. Both
	 * convert the emission to a List of UserCertCarInfoBean.
	 */
	public Observable<List<UserCertCarInfoBean>> getCarList(String uid) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getSimpleCarListMap(uid);
		return mPlatformServer.getCarList(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<List<UserCertCarInfoBean>>());
	}
	/**
	 * Shares getSimpleCarListMap with getCarList, so for the same uid the two requests differ only
	 * in path.
	 */
	public Observable<List<UserCertCarInfoBean>> getSimpleCarList(String uid) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getSimpleCarListMap(uid);
		return mPlatformServer.getSimpleCarList(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<List<UserCertCarInfoBean>>());
	}
	/**
	 * The id is passed to getVerifyCarMap(int), and the raw CommonResult is emitted without
	 * conversion.
	 */
	public Observable<CommonResult> delCarById(int id) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getVerifyCarMap(id);
		return mPlatformServer.deleteCar(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * For the same id this builds the identical map to delCarById; the endpoint, setDefaultCar, is
	 * the only thing that separates the two operations.
	 */
	public Observable<CommonResult> selDefaultCarById(int id) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getVerifyCarMap(id);
		return mPlatformServer.setDefaultCar(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Sends only what getEmptyDataMap produces, so whatever common fields that helper adds make up
	 * the whole request.
	 */
	public Observable<PostTagNoticeListResult> getPostTagNoticeList() {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getEmptyDataMap();
		return mPlatformServer.getPostTagNoticeList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostTagNoticeListResult>());
	}

	/**
	 * Here map comes before subscribeOn and observeOn, so the conversion runs on the emitting
	 * thread, before the hop to the main thread. Where subscribeOn sits in the chain does not
	 * change which thread the call starts on.
	 */
	public Observable<List<RelatedZoneBean>> getCfgroupHotZoneList(GetPostListV2Request req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getCfgroupHotZoneList(fieldMap)
				.map(new CommonResultFunc1<List<RelatedZoneBean>>())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Uses the uid held by ObroNoContext at call time. Whatever that holds when no one is signed
	 * in is what gets sent.
	 */
	public Observable<List<PostTagRolesBean>> getCurrUserPostRoles() {
		return getUserPostRoles(ObroNoContext.getInstance().getUid());
	}

	/**
	 * Whatever the service method is named, the roles requested are those of userId, which
	 * getCommonTargetUidMap places in the map.
	 */
	public Observable<List<PostTagRolesBean>> getUserPostRoles(String userId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonTargetUidMap(userId);
		return mPlatformServer.getCurrUserPostRoles(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<List<PostTagRolesBean>>());
	}

	/**
	 * Passes null as the uid to getUserPostListMap, so the arguments name no target user. Paging
	 * uses both pageId and lastPostId.
	 */
	public Observable<PostListResult> getConcernPostList(int pageId, String lastPostId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getUserPostListMap(null, pageId, lastPostId);
		return mPlatformServer
				.getConcernPostList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * For the same arguments this builds the identical map to getConcernPostList; only the
	 * endpoint decides which list comes back.
	 */
	public Observable<PostListResult> getUserFavoritePostList(int pageId, String lastPostId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getUserPostListMap(null, pageId, lastPostId);
		return mPlatformServer
				.getUserFavoritePostList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}


	/**
	 * pageId is fixed at 0, so successive calls can differ only through lastPostId.
	 */
	public Observable<PostListResult> getDraftList(String lastPostId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getUserPostListMap(null, 0, lastPostId);
		return mPlatformServer
				.getDraftList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * Names the user explicitly through uid, unlike the concern and favourite lists. getMyPostList
	 * reaches this same endpoint but flattens a GetUserPostListRequest instead of using this
	 * helper.
	 */
	public Observable<PostListResult> getUserPostList(String uid,
                                                      int pageId, String lastPostId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getUserPostListMap(
                uid, pageId, lastPostId);
		return mPlatformServer.getUserPostList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * Takes the same three arguments and builds the same map as getUserPostList; only the endpoint
	 * differs.
	 */
	public Observable<PostListResult> getUserContainClockinPostList(String uid,
            int pageId, String lastPostId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getUserPostListMap(uid, pageId, lastPostId);
		return mPlatformServer.getUserContainClockinPostList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * Reuses the post-list map builder but converts the emission to UserPostFollowListResult
	 * rather than PostListResult.
	 */
	public Observable<UserPostFollowListResult> getUserPostFollowList(
            String uid, int pageId, String lastPostId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getUserPostListMap(uid, pageId, lastPostId);
		return mPlatformServer.getUserPostFollowList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<UserPostFollowListResult>());
	}

	/**
	 * The whole PostDetailRequest is flattened. getPostV3Detail and getPostAuditDetail take the
	 * same request type and also emit PostBean, differing only by endpoint.
	 */
	public Observable<PostBean> getPostDetail(PostDetailRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.getPostDetail(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostBean>());
	}

	/**
	 * getCommonIdMap(long) builds the map from the single id. likeFollow, getPostThemeDetail,
	 * getDraftDetail, addUserFavoritePost and setPostDisplay build their maps the same way.
	 */
	public Observable<EmptyResult> likePost(long postId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonIdMap(postId);
		return mPlatformServer.likePost(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * Same shape as likePost, applied to a follow id instead of a post id; it emits EmptyResult,
	 * so success carries no payload.
	 */
	public Observable<EmptyResult> likeFollow(long followId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonIdMap(followId);
		return mPlatformServer.likeFollow(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * Emits a single PostFollowListBean. getFollowChildrenList takes the same request type and
	 * emits a paged list of that bean instead.
	 */
	public Observable<PostFollowListBean> getFollowDetail(PostFollowRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.getFollowDetail(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostFollowListBean>());
	}

	/**
	 * themeId goes through getCommonIdMap exactly as a post id does in likePost, so the endpoint
	 * alone decides how it is interpreted.
	 */
	public Observable<PostThemeBean> getPostThemeDetail(long themeId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonIdMap(themeId);
		return mPlatformServer.getPostThemeDetail(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostThemeBean>());
	}

	/**
	 * Emits a BaseIdResult. changeDraft sends the same AddPostRequest type to another endpoint and
	 * emits the same result type.
	 */
	public Observable<BaseIdResult> addDraft(AddPostRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.addDraft(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<BaseIdResult>());
	}

	/**
	 * Same flattening and result type as addDraft; the endpoint is the only difference.
	 */
	public Observable<BaseIdResult> changeDraft(AddPostRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.changeDraft(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<BaseIdResult>());
	}

	/**
	 * The AddPostFollowRequest is flattened as is and the result converted to AddPostResult, the
	 * same type addPostGuessFollow emits.
	 */
	public Observable<AddPostResult> addPostFollow(AddPostFollowRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.addPostFollow(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<AddPostResult>());
	}

	/**
	 * Wraps id and content in an EventLiveAddCommentRequest before flattening; content is passed
	 * through unchanged, with no length or empty check here.
	 */
	public Observable<EmptyResult> addComment(int id, String content) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(new EventLiveAddCommentRequest(
				id, content));
		return mPlatformServer.addComment(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * addDraft, changeDraft, setPost and setRichPost take the same AddPostRequest type. Endpoint
	 * and result type, here AddPostV2Result, are what tell these calls apart.
	 */
	public Observable<AddPostV2Result> addPostV2(AddPostRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.addPostV2(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<AddPostV2Result>());
	}

	/**
	 * Takes a PostIdRequest but emits AddPostResult, the same type addPostFollow emits.
	 */
	public Observable<AddPostResult> addPostGuessFollow(PostIdRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.addPostGuessFollow(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<AddPostResult>());
	}

	/**
	 * Sends a GetCfGroupDetailRequest. getRelatedZoneNotJoinList sends the same request type to
	 * another endpoint and emits a CommonListResult of RelatedZoneBean instead.
	 */
	public Observable<RelatedZoneListResult> getRelatedZoneList(GetCfGroupDetailRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getRelatedZoneList(fieldMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<RelatedZoneListResult>());

	}

	/**
	 * Wraps the id list in GetUserCfGroupListRequest, the same request type getUserCfgroupList
	 * builds from uids. The list goes in as given, empty or not.
	 */
	public Observable<CfgroupTopListResult> getCfgroupTopList(List<Integer> ids){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(new GetUserCfGroupListRequest(ids));
		return mPlatformServer.getCfgroupTopList(fieldMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CfgroupTopListResult>());
	}

	/**
	 * Sends both the group id and the isTop flag, whereas cfgroupSetTop sends only the id. The
	 * flag value is passed through without checks.
	 */
	public Observable<EmptyResult> setCfgroupTop(int cfgroupId, int isTop){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(new SetCfgroupTopRequest(cfgroupId, isTop));
		return mPlatformServer.setCfgroupTop(fieldMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * Only the group id is sent, wrapped in GetCfGroupDetailRequest, and the emission is converted
	 * to CfgroupSetTopResult rather than EmptyResult.
	 */
	public Observable<CfgroupSetTopResult> cfgroupSetTop(int cfgroupId){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(new GetCfGroupDetailRequest(cfgroupId));
		return mPlatformServer.cfgroupSetTop(fieldMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CfgroupSetTopResult>());
	}

	/**
	 * Uses the same endpoint and map as getPostListV2(GetPostListV2Request), but adds the io and
	 * main-thread scheduling that overload leaves out.
	 */
	public Observable<PostListResult> getPostsInTopic(GetPostListV2Request req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer
				.getPostListV2(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * GetPostListRequest carries topicId, pageId and uid only; there is no page-size parameter
	 * here.
	 */
	public Observable<PostHotFollowListResult> getPostHotFollowList(long topicId,
                                                                    int pageId, String uid) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(new GetPostListRequest(topicId, pageId, uid));
		return mPlatformServer.getPostHotFollowList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostHotFollowListResult>());
	}

	/**
	 * The request type is imported from the result package, but it is flattened through
	 * getCommonRequestMap like any other request.
	 */
	public Observable<PostFollowListResult> getPostFollowV2List(
		GetPostCommentListRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.getPostFollowV2List(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostFollowListResult>());
	}

	/**
	 * Applies map before subscribeOn and observeOn, so the conversion happens before the switch to
	 * the main thread. getCoinageCreatorUserInfo, getTutorialDetail and getUserCoinageRecordList
	 * use the same order.
	 */
	public Observable<CoinageTaskResult> getCreatorInfo() {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getEmptyDataMap();
		return mPlatformServer.getCreatorInfo(fieldMap)
				.map(new CommonResultFunc1<CoinageTaskResult>())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Sends only the getEmptyDataMap fields, and converts to CoinageUserInfoBean before the
	 * main-thread hop.
	 */
	public Observable<CoinageUserInfoBean> getCoinageCreatorUserInfo() {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getEmptyDataMap();
		return mPlatformServer.getCoinageCreatorUserInfo(fieldMap)
				.map(new CommonResultFunc1<CoinageUserInfoBean>())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * OnlyIdRequest goes through getCommonRequestMap, not the getCommonIdMap helper that likePost
	 * uses for a bare id.
	 */
	public Observable<CoinageTaskBean> getTutorialDetail(OnlyIdRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.getTutorialDetail(fieldMap)
				.map(new CommonResultFunc1<CoinageTaskBean>())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * OnlyScoreRequest is flattened as is, and the emission is converted to MeYcbResult.
	 */
	public Observable<MeYcbResult> getUserCoinageRecordList(OnlyScoreRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.getUserCoinageRecordList(fieldMap)
				.map(new CommonResultFunc1<MeYcbResult>())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * getCommonRequestWithExtMap combines req with a SignExtRequest built from that same req, so
	 * the extension depends on req's field values when this method is called. The service method
	 * called is finshAd.
	 */
	public Observable<CSJAdFinishResult> finishAd(CSJAdFinishRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestWithExtMap(req,
				new SignExtRequest(req));
		return mPlatformServer.finshAd(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CSJAdFinishResult>());
	}

	/**
	 * setPost and setRichPost send the same AddPostRequest and both emit ModifyPostResult; only
	 * the endpoint differs.
	 */
	public Observable<ModifyPostResult> setPost(AddPostRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.setPost(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<ModifyPostResult>());
	}

	/**
	 * Same body as setPost apart from the endpoint.
	 */
	public Observable<ModifyPostResult> setRichPost(AddPostRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.setRichPost(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<ModifyPostResult>());
	}

	/**
	 * The emission is converted to PostThemeListResult, the same type getPostThemeList and
	 * getTaskPostThemeList emit.
	 */
	public Observable<PostThemeListResult> getShortVideoDetail(ShortVideoDetailRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getShortVideoDetail(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostThemeListResult>());
	}

	/**
	 * themeId goes into the map via getCommonIdMap, and the emission is converted to PostBean, the
	 * type getPostDetail returns.
	 */
	public Observable<PostBean> getDraftDetail(long themeId){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonIdMap(themeId);
		return mPlatformServer.getDraftDetail(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostBean>());
	}

	/**
	 * getCommonIdsMap flattens the whole list into one request, so several drafts go in one call.
	 * deleteUserFavoritePost uses the same helper.
	 */
	public Observable<EmptyResult> deleteDraft(List<Long> ids){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonIdsMap(ids);
		return mPlatformServer.deleteDraft(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * deletePostMap sends type alongside id. deletePostFollow builds the identical map and differs
	 * only in endpoint.
	 */
	public Observable<EmptyResult> deletePost(long id, int type){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.deletePostMap(id, type);
		return mPlatformServer.deletePost(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * Same map as deletePost for the same id and type, sent to the follow-deletion endpoint.
	 */
	public Observable<EmptyResult> deletePostFollow(long id, int type){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.deletePostMap(id, type);
		return mPlatformServer.deletePostFollow(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * Uses getCommonBlankMap rather than getEmptyDataMap, and getTopicSquareClassify is the only
	 * other method here that does. What each helper puts in the map is decided inside
	 * NetRqtFieldMapUtil.
	 */
	public Observable<CommonListResult<CfgroupZoneBean>> getCfgroupZoneList() {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonBlankMap();
		return mPlatformServer.getCfgroupZoneList(fieldMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<CfgroupZoneBean>>());
	}

	/**
	 * All seven values, including lat and lng as doubles, go into a GetCfGroupListRequest. isHot
	 * and sortId are plain ints passed without range checks.
	 */
	public Observable<CommonListResult<CFGroupBean>> getCfgroupList(int pageId,
                                                                    int pageSize, int filterId, int isHot, int sortId, double lat, double lng) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(new GetCfGroupListRequest(pageId, pageSize, filterId, isHot, sortId, lat, lng));
		return mPlatformServer.getCfgroupList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<CFGroupBean>>());
	}

	/**
	 * GetCfGroupDetailRequest here carries only cfgroupId; cfgroupSetTop builds the same request
	 * for its own endpoint.
	 */
	public Observable<CfGroupDetailResult> getCfgroupDetail(int cfgroupId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(new GetCfGroupDetailRequest(cfgroupId));
		return mPlatformServer.getCfgroupDetail(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CfGroupDetailResult>());
	}


	/**
	 * The BasePageRequest is flattened directly. getEditPostCfgroupList takes the same type for
	 * its own endpoint and emits group beans instead of car series.
	 */
	public Observable<CommonListResult<CarSeriesDetailBean>> getEditPostCarSeriesList(BasePageRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getEditPostCarSeriesList(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<CarSeriesDetailBean>>());
	}

	public Observable<CommonListResult<CFGroupBean>> getEditPostCfgroupList(BasePageRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getEditPostCfgroupList(fieldMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<CFGroupBean>>());
	}

	/**
	 * getPrefectureDetailMap takes filterId and scoreId directly, with no request object in
	 * between.
	 */
	public Observable<PrefectureDetailResult> getPrefectureDetail(int filterId, String scoreId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getPrefectureDetailMap(filterId, scoreId);
		return mPlatformServer.getPrefectureDetail(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PrefectureDetailResult>());

	}

	/**
	 * getAwardUserListMap takes the paging values and the long prizeId directly; getAwardCategory
	 * sends the same prizeId through a separate helper.
	 */
	public Observable<AwardUserListResult> getAwardUserList(int pageId,
			int pageSize, long prizeId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getAwardUserListMap(pageId,
				pageSize, prizeId);
		return mPlatformServer.getAwardUserList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<AwardUserListResult>());

	}

	public Observable<AwardCategoryResult> getAwardCategory(long prizeId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getAwardCategoryMap(prizeId);
		return mPlatformServer.getAwardCategory(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<AwardCategoryResult>());

	}

	/**
	 * IntIdRequest wraps the int id. getEventLiveDetail and getPeopleCount build the same request
	 * for their own endpoints.
	 */
	public Observable<LikeEventLiveResult> likeEventLive(int eventLiveId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(new IntIdRequest(eventLiveId));
		return mPlatformServer.likeEventLive(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<LikeEventLiveResult>());
	}

	/**
	 * params is a free-form String copied into EventLiveCommentListRequest alongside the paging
	 * values and sort.
	 */
	public Observable<EventLiveCommentListResult> getCommentList(String params,
                                                                 int pageId, int pageSize, int sort) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(new EventLiveCommentListRequest(params, pageId,
						pageSize, sort));
		return mPlatformServer.getCommentList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EventLiveCommentListResult>());
	}

	public Observable<EventLiveDetailResult> getEventLiveDetail(int eventLiveId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(new IntIdRequest(eventLiveId));
		return mPlatformServer.getEventLiveDetail(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EventLiveDetailResult>());
	}

	/**
	 * The user id list goes into GetUserCfGroupListRequest unchanged, the same request type
	 * getCfgroupTopList uses.
	 */
	public Observable<UserCfGroupListResult> getUserCfgroupList(List<Integer> uids){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(
				new GetUserCfGroupListRequest(uids));
		return mPlatformServer.getUserCfgroupList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<UserCfGroupListResult>());
	}

	/**
	 * Builds the PageIdRequest through its setter before flattening, so only the page id is set
	 * here; any other fields keep PageIdRequest's own defaults.
	 */
	public Observable<CommonListResult<CFGroupBean>> getMyCfgroupList(int pageId) {
		PageIdRequest req = new PageIdRequest();
		req.setPageId(pageId);
		Map<String, String> fieldMap = NetRqtFieldMapUtil
				.getCommonRequestMap(req);
		return mPlatformServer.getMyCfgroupList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<CFGroupBean>>());
	}

	/**
	 * flag is handed to FollowCfgroupRequest as given; this method does not check its value.
	 */
	public Observable<EmptyResult> followCfgroup(int cfgroupId, int flag) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(
				new FollowCfgroupRequest(cfgroupId, flag));
		return mPlatformServer.followCfgroup(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * params is the same kind of field map the other methods call fieldMap, here built from a
	 * GetCfgroupManagerRequest.
	 */
	public Observable<CfgroupManagerListResult> getCfgroupManagerList(int cfgroupId) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(new GetCfgroupManagerRequest(cfgroupId));
		return mPlatformServer.getCfgroupManagerList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CfgroupManagerListResult>());
	}

	/**
	 * All ten arguments are handed to getApplyMainManagerMap in the order given. Nine of them are
	 * Strings, so swapping two compiles and silently sends each value where the other was meant to
	 * go.
	 */
	public Observable<EmptyResult> applyMainManager(int cfgroupId, String name, String phone, String email, String wechat,
			String address, String company, String position, String workReason, String CertCardId){
		Map<String, String> params = NetRqtFieldMapUtil.getApplyMainManagerMap(cfgroupId, name, phone, email,
				wechat, address, company, position, workReason, CertCardId);
		return mPlatformServer.applyMainManager(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * Takes a prebuilt CfgroupManagerApplyRequest and flattens it through the common path, unlike
	 * applyMainManager's dedicated helper.
	 */
	public Observable<EmptyResult> applyCfgroupManager(CfgroupManagerApplyRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.applyCfgroupManager(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * GetMyClockinListRequest is flattened as is, and the emission is converted to PostListResult
	 * like the other post lists.
	 */
	public Observable<PostListResult> getMyClockinList(GetMyClockinListRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getMyClockinList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * Calls the same getUserPostList endpoint as getUserPostList(String, int, String) but flattens
	 * a GetUserPostListRequest instead.
	 */
	public Observable<PostListResult> getMyPostList(GetUserPostListRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getUserPostList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * Adds no subscribeOn or observeOn, so unless the service Observable switches threads itself,
	 * the call and the conversion run on whatever thread subscribes, and callers must add their
	 * own schedulers. getCfgroupDailyChosenList, getCarSeriesContentList and
	 * getPostListV2(GetPostListV2Request) are built the same way.
	 */
	public Observable<CommonListResult<ScorePostMixBean>> getCfgroupContentList(GetPostListV2Request req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getCfgroupContentList(fieldMap)
				.map(new CommonResultFunc1<CommonListResult<ScorePostMixBean>>());
	}


	/**
	 * Leaves scheduling to the caller like getCfgroupContentList; the emission is converted to
	 * MixRecommendListResult, the type getMixRecommendList emits.
	 */
	public Observable<MixRecommendListResult> getCfgroupDailyChosenList(ScoreAndPageIdRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getCfgroupDailyChosenList(fieldMap)
				.map(new CommonResultFunc1<MixRecommendListResult>());
	}

	/**
	 * The OpPermissionRequest is flattened as is, and the answer arrives as an OpPermissionResult
	 * on the main thread.
	 */
	public Observable<OpPermissionResult> getCFGroupPermission(OpPermissionRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getCFGroupPermission(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<OpPermissionResult>());
	}

	/**
	 * Emits the same CommonListResult of CFGroupBean as getCfgroupList and getMyCfgroupList.
	 */
	public Observable<CommonListResult<CFGroupBean>> searchCfgroup(SearchCfGroupRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.searchCfgroup(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<CFGroupBean>>());
	}

	/**
	 * Emits one CarSeriesRelatedZoneBean. getCarSeriesHotZoneList and getCarSeriesRelatedZoneList
	 * take the same request type but emit list results.
	 */
	public Observable<CarSeriesRelatedZoneBean> getCarSeriesRelatedZone(CarSeriesRelatedZoneRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getCarSeriesRelatedZone(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CarSeriesRelatedZoneBean>());
	}

	public Observable<CommonListResult<CarSeriesRelatedZoneBean>> getCarSeriesHotZoneList(CarSeriesRelatedZoneRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getCarSeriesHotZoneList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<CarSeriesRelatedZoneBean>>());
	}

	/**
	 * Also adds no schedulers, so the subscriber's thread carries the request and the conversion.
	 */
	public Observable<CommonListResult<ScorePostMixBean>> getCarSeriesContentList(CarSeriesContentListRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getCarSeriesContentList(fieldMap)
				.map(new CommonResultFunc1<CommonListResult<ScorePostMixBean>>());
	}

	/**
	 * Same request type as getCarSeriesRelatedZone, converted to CarSeriesRelatedZoneListResult.
	 */
	public Observable<CarSeriesRelatedZoneListResult> getCarSeriesRelatedZoneList(CarSeriesRelatedZoneRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getCarSeriesRelatedZoneList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CarSeriesRelatedZoneListResult>());
	}

	/**
	 * getLabelListSubMap takes pageId then tagId. Both are int, so swapping them still compiles.
	 */
	public Observable<GetLabelListSubResult> getLabelSubList(int pageId,int tagId){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getLabelListSubMap(pageId,tagId);
		return mPlatformServer.getLabelSubList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<GetLabelListSubResult>());
	}

	/**
	 * getPageIdMap carries only the page number.
	 */
	public Observable<MixRecommendListResult> getMixRecommendList(int pageId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getPageIdMap(pageId);
		return mPlatformServer.getMixRecommendList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<MixRecommendListResult>());
	}
	/**
	 * pageSize and keywords go into SearchTagRequest unchanged; an empty keywords string is sent
	 * as is.
	 */
	public Observable<SearchLabelResult> searchLabel(int pageId, int pageSize, String keywords) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(
				new SearchTagRequest(pageId, pageSize, keywords));
		return mPlatformServer.searchLabel(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<SearchLabelResult>());
	}

	public Observable<HotTagListResult> getHotTagList() {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getEmptyDataMap();
		return mPlatformServer.getHotTagList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<HotTagListResult>());
	}
	/**
	 * tagId alone selects the labels, through getLabelListMap.
	 */
	public Observable<GetLabelListResult> getLabelList(int tagId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getLabelListMap(tagId);
		return mPlatformServer.getLabelList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<GetLabelListResult>());
	}
	public Observable<GetRootLabelListResult> getRootLabelList(int pageId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getLabelListMap(pageId);
		return mPlatformServer.getRootLabelList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<GetRootLabelListResult>());
	}
	/**
	 * isLike is an int flag handed to setTagFavoriteMap unchanged.
	 */
	public Observable<EmptyResult> setTagFavorite(int tagId, int isLike) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.setTagFavoriteMap(tagId, isLike);
		return mPlatformServer.setTagFavorite(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}
	/**
	 * Takes a PostSetTopRequest, whereas setPostTop takes loose arguments and calls a different
	 * endpoint.
	 */
	public Observable<EmptyResult> setTop(PostSetTopRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.setTop(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * The post id goes through getCommonIdMap; deleteUserFavoritePost removes favourites by a list
	 * of ids instead.
	 */
	public Observable<EmptyResult> addUserFavoritePost(long postId) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonIdMap(postId);
		return mPlatformServer.addUserFavoritePost(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}
	/**
	 * Request-object counterpart of setPosFine, on a different endpoint.
	 */
	public Observable<EmptyResult> setFine(PostSetFineRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.setFine(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}
	/**
	 * count is sent as given, so the server receives whatever value the caller computed.
	 */
	public Observable<EmptyResult> setCommentFavouriteCount(long commentId, int count) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(
				new SetCommentFavouriteCountRequest(commentId, count));
		return mPlatformServer.setCommentFavouriteCount(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}
	public Observable<EmptyResult> setCommentDisplay(SetCommentDisplayRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.setCommentDisplay(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * isBest is an int flag copied into SetBestCommentRequest with the comment id.
	 */
	public Observable<EmptyResult> setBestComment(long commentId, int isBest) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(
				new SetBestCommentRequest(commentId, isBest));
		return mPlatformServer.setBestComment(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}
	/**
	 * Uses the same getCommonIdsMap helper as deleteDraft, so many favourites can go in one call.
	 */
	public Observable<EmptyResult> deleteUserFavoritePost(List<Long> ids) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonIdsMap(ids);
		return mPlatformServer.deleteUserFavoritePost(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}
	/**
	 * setPostTopMap receives postId, topType and top in that order; the two int flags are not
	 * checked here.
	 */
	public Observable<EmptyResult> setPostTop(long postId, int topType, int top) {
		Map<String, String> params = NetRqtFieldMapUtil.setPostTopMap(postId, topType, top);
		return mPlatformServer.setPostTop(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}
	/**
	 * favorite is an int passed to setPostFavoriteMap as given.
	 */
	public Observable<EmptyResult> setPosFavorite(long postId, int favorite) {
		Map<String, String> params = NetRqtFieldMapUtil.setPostFavoriteMap(postId, favorite);
		return mPlatformServer.setPosFavorite(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}
	/**
	 * setPostFineMap receives postId, fineType and fine in that order, mirroring setPostTop's
	 * argument shape.
	 */
	public Observable<EmptyResult> setPosFine(long postId, int fineType, int fine) {
		Map<String, String> params = NetRqtFieldMapUtil.setPostFineMap(postId, fineType, fine);
		return mPlatformServer.setPosFine(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * key is wrapped as the target of a CommonTargetRequest before flattening.
	 */
	public Observable<EmptyResult> loadQiniuVframe(String key) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(
				new CommonTargetRequest(key));
		return mPlatformServer.loadQiniuVframe(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * Sends only the getEmptyDataMap fields and converts the reply to DiscussCommonConfigResult.
	 */
	public Observable<DiscussCommonConfigResult> getCommonConfig() {
		Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
		return mPlatformServer.getCommonConfig(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<DiscussCommonConfigResult>());
	}

	/**
	 * CommonIdRequest wraps topicId and goes through getCommonRequestMap rather than
	 * getCommonIdMap. postThemeChildrenList and postThemeChildrenSlist do the same.
	 */
	public Observable<TopicRedirectListResult> topicRedirectList(long topicId) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(
				new CommonIdRequest(topicId));
		return mPlatformServer.topicRedirectList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<TopicRedirectListResult>());
	}

	/**
	 * Only the post id is sent, via getCommonIdMap.
	 */
	public Observable<EmptyResult> setPostDisplay(long postId) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonIdMap(postId);
		return mPlatformServer.setPostDisplay(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * getPostThemeListOfSpecialArea sends the same request type to the same endpoint with the same
	 * conversion.
	 */
	public Observable<PostThemeListResult> getPostThemeList(TopicChooseRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getPostThemeList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostThemeListResult>());
	}

	/**
	 * postThemeChildrenSlist builds the identical map; the two differ only in endpoint and result
	 * type.
	 */
	public Observable<PostThemeChildrenListResult> postThemeChildrenList(long childId) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(new CommonIdRequest(childId));
		return mPlatformServer.postThemeChildrenList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostThemeChildrenListResult>());
	}

	public Observable<PostThemeChildrenSlistResult> postThemeChildrenSlist(long childId) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(new CommonIdRequest(childId));
		return mPlatformServer.postThemeChildrenSlist(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostThemeChildrenSlistResult>());
	}

	/**
	 * Same PostDetailRequest as getPostDetail, on the V3 detail endpoint.
	 */
	public Observable<PostBean> getPostV3Detail(PostDetailRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getPostV3Detail(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostBean>());
	}

	/**
	 * Identical body to getPostThemeList: same map builder, endpoint and result type.
	 */
	public Observable<PostThemeListResult> getPostThemeListOfSpecialArea(TopicChooseRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getPostThemeList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostThemeListResult>());
	}

	/**
	 * Uses the same IntIdRequest as getEventLiveDetail for the same id.
	 */
	public Observable<EventLivePeopleCountResult> getPeopleCount(int eventLiveId) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(
				new IntIdRequest(eventLiveId));
		return mPlatformServer.getPeopleCount(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EventLivePeopleCountResult>());
	}

	/**
	 * Same request and result type as getPostDetail, sent to the audit-detail endpoint.
	 */
	public Observable<PostBean> getPostAuditDetail(PostDetailRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getPostAuditDetail(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostBean>());
	}

	/**
	 * Emits a CommonPageListResult of PostFollowListBean, a paged list of the bean getFollowDetail
	 * emits singly.
	 */
	public Observable<CommonPageListResult<PostFollowListBean>> getFollowChildrenList(PostFollowRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getFollowChildrenList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonPageListResult<PostFollowListBean>>());
	}



	/**
	 * getPostChosenListMap takes the four values directly; scoreId is a String, as in
	 * getPostListV2.
	 */
	public Observable<PostChosenListResult> getPostChosenList(int pageId, int pageSize, int type, String scoreId) {
		Map<String, String> params = NetRqtFieldMapUtil.getPostChosenListMap(pageId, pageSize, type, scoreId);
		return mPlatformServer.getPostChosenList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostChosenListResult>());
	}
	/**
	 * Takes no arguments; only the getEmptyDataMap fields are sent.
	 */
	public Observable<PostChosenTypeListResult> getPostChosenTypeList() {
		Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
		return mPlatformServer.getPostChosenTypeList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostChosenTypeListResult>());
	}

	/**
	 * Same TopicChooseRequest type as getPostThemeList, on the task endpoint.
	 */
	public Observable<PostThemeListResult> getTaskPostThemeList(TopicChooseRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getTaskPostThemeList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<PostThemeListResult>());
	}

	/**
	 * getBaseRequestUidMap flattens the BaseRequest, a different helper from getCommonRequestMap.
	 */
	public Observable<List<EditorDetailRelationPostThemeBean>> getUserRelationPostThemeList(BaseRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getBaseRequestUidMap(req);
		return mPlatformServer.getUserRelationPostThemeList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<List<EditorDetailRelationPostThemeBean>>());
	}

	/**
	 * The PostIdRequest is flattened as is, and the reply carries no payload beyond EmptyResult.
	 */
	public Observable<EmptyResult> setPostFinishAdStatus(PostIdRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.setPostFinishAdStatus(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<EmptyResult>());
	}

	/**
	 * Combines req with a freshly created BaseCidRequest. Nothing is set on it here, so whatever
	 * it contributes comes from its own construction.
	 */
	public Observable<CommonListResult<PostBean>> getHomepageChosenPostList(CommunityTabThemePostRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestWithExtMap(req, new BaseCidRequest());
		return mPlatformServer.getHomepageChosenPostList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<PostBean>>());
	}

	/**
	 * Calls the service's getHomepageThemeChosenTypeList and emits TopicSquareClassifyResult, the
	 * same type getTopicSquareClassify emits.
	 */
	public Observable<TopicSquareClassifyResult> ggetHomepageThemeChosenTypeList() {
		Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
		return mPlatformServer.getHomepageThemeChosenTypeList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<TopicSquareClassifyResult>());
	}

	/**
	 * Takes no arguments, while getInteractionList takes a paging request; both emit
	 * CommonListResult of PostThemeBean.
	 */
	public Observable<CommonListResult<PostThemeBean>> getHomepageInteractionList() {
		Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
		return mPlatformServer.getHomepageInteractionList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<PostThemeBean>>());
	}

	public Observable<CommonListResult<PostThemeBean>> getInteractionList(GetUserPostListRequest req) {
		Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getInteractionList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<PostThemeBean>>());
	}

	/**
	 * Sends only the getEmptyDataMap fields and converts the reply to HotTopicListResult.
	 */
	public Observable<HotTopicListResult> getHotTopicList() {
		Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
		return  mPlatformServer.getHotTopicList(params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<HotTopicListResult>());
	}


	/**
	 * Calls the service's getTopicSquareClassifyDetailsList with the flattened request.
	 */
	public Observable<TopicSquareClassifyDetailListResult> getTopicSquareClasifyList(TopicSquareClassifyDetailListRequest req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getTopicSquareClassifyDetailsList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<TopicSquareClassifyDetailListResult>());
	}

	/**
	 * Unlike the six-argument overload and getPostsInTopic, this adds no schedulers, so the
	 * subscribing thread carries the request and the conversion.
	 */
	public Observable<PostListResult> getPostListV2(GetPostListV2Request req) {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getPostListV2(fieldMap)
				.map(new CommonResultFunc1<PostListResult>());
	}

	/**
	 * Uses getCommonBlankMap, like getCfgroupZoneList.
	 */
	public Observable<TopicSquareClassifyResult> getTopicSquareClassify() {
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonBlankMap();
		return mPlatformServer.getTopicSquareClassifyList(fieldMap)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<TopicSquareClassifyResult>());
	}

	/**
	 * Same request type as getRelatedZoneList, but the emission is converted to a CommonListResult
	 * of RelatedZoneBean.
	 */
	public Observable<CommonListResult<RelatedZoneBean>> getRelatedZoneNotJoinList(GetCfGroupDetailRequest req){
		Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(req);
		return mPlatformServer.getRelatedZoneNotJoinList(fieldMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(new CommonResultFunc1<CommonListResult<RelatedZoneBean>>());

	}
}
