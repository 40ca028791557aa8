package com.wellaren.iyoursuv.network;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.DraftBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.CarFriendClubNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CheckLiveLimitResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.DraftDetailResult;
import com.wellaren.iyoursuv.network.result.DraftListResult;
import com.wellaren.iyoursuv.network.result.EditLoginKeyNetRqtResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreTipsResult;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;
import com.wellaren.iyoursuv.network.result.IllegalQueryNetRqtResult;
import com.wellaren.iyoursuv.network.result.SearchNetRqtResult;
import com.wellaren.iyoursuv.network.result.SimpleStatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Background runnables that make the network calls for ads, score, drafts, rich posts, editing and search,
 * and pass each outcome on to a listener.
 */
public class NetService {
    /**
     * Ad display, click, load and download statistics, and the global ads, go to this service.
     */
    private Service mAdServer;

    /**
     * Live-limit checks, drafts, rich posts, car friend clubs and search go to this service.
     */
    private Service mQAServer;

    /**
     * Score tips, score ads and the car score list go to this service.
     */
    private Service mCarScore;

    /**
     * The login key, edit login and picture upload go to this service.
     */
    private Service mEditServer;


    /**
     * Unlike the CommonResult-wrapped calls, the raw result is handed on without a success check,
     * and the listener is called without a null check, so it must be non-null.
     */
    private class CheckLiveLimitRunnable extends NetworkCallRunnable<CheckLiveLimitResult>{
        private Ret2S1pF0pListener<CheckLiveLimitResult> mRet2S1pF0pListener;
        CheckLiveLimitRunnable(Ret2S1pF0pListener<CheckLiveLimitResult> ret2S1pF0pListener){
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CheckLiveLimitResult doBackgroundCall() throws RetrofitError {
            Map<String,String> liveLimitMap=NetRqtFieldMapUtil.getCheckLiveLimitMap();
            return mQAServer.checkLiveLimit(liveLimitMap);
        }
        @Override
        public void onSuccess(CheckLiveLimitResult data) {
            mRet2S1pF0pListener.onSuccess(data);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * Each CommonResult runnable unwraps the payload with getResult only when isSuccessful is
     * true, and tolerates a null listener.
     */
    private class GetAddScoreTipsRunnable extends NetworkCallRunnable<CommonResult<GetAddScoreTipsResult>>{
        private Ret2S1pF0pListener<GetAddScoreTipsResult> mRet2S1pF0pListener;
        GetAddScoreTipsRunnable(Ret2S1pF0pListener<GetAddScoreTipsResult> ret2S1pF0pListener){
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<GetAddScoreTipsResult> doBackgroundCall() throws RetrofitError {
            Map<String,String> carScoreMap=NetRqtFieldMapUtil.getAddScoreTipsMap();
            return mCarScore.getAddScoreTips(carScoreMap);
        }

        @Override
        public void onSuccess(CommonResult<GetAddScoreTipsResult> commonResult) {
            // A null body counts as failure, same as an unsuccessful status.
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    private class GetAddScoreAdRunnable extends NetworkCallRunnable<CommonResult<GetAddScoreAdResult>>{
        private Ret2S1pF0pListener<GetAddScoreAdResult> mRet2S1pF0pListener;
        GetAddScoreAdRunnable(Ret2S1pF0pListener<GetAddScoreAdResult> ret2S1pF0pListener){
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<GetAddScoreAdResult> doBackgroundCall() throws RetrofitError {
            // This reuses the score-tips field map rather than building its own, so the ad request
            // carries the same fields as GetAddScoreTipsRunnable and changes to that map reach
            // both.
            Map<String,String> carScoreMap=NetRqtFieldMapUtil.getAddScoreTipsMap();
            return mCarScore.getAddScoreAd(carScoreMap);
        }

        @Override
        public void onSuccess(CommonResult<GetAddScoreAdResult> commonResult) {
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    private class CarScoreListRunnable extends NetworkCallRunnable<CommonResult<CarScoreListResult>>{
        private Ret2S1pF0pListener<CarScoreListResult> mRet2S1pF0pListener;
        private int mCarSerieId;
        private int mCarYearId;
        private int mCarModelId;
        private int mPageId;

        CarScoreListRunnable(int carSerieId, int carYearId, int carModelId, int pageId, Ret2S1pF0pListener<CarScoreListResult> ret2S1pF0pListener){
            mCarSerieId=carSerieId;
            mCarModelId=carModelId;
            mCarYearId=carYearId;
            mPageId=pageId;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<CarScoreListResult> doBackgroundCall() throws RetrofitError {
            // The map builder takes series, year, model, page in that order, which differs from
            // the constructor's field assignment order; all four are ints, so swapping two
            // compiles and sends the wrong ids.
            Map<String,String> carScoreMap=NetRqtFieldMapUtil.getCarScoreListMap(mCarSerieId,mCarYearId,mCarModelId,mPageId);
            return mCarScore.getCarScoreList(carScoreMap);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreListResult> commonResult) {
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }
    /**
     * mCityId is the only input to the global ads field map.
     */
    private class GlobalAdRunnable extends NetworkCallRunnable<CommonResult<GlobalAdResult>>{
        private int mCityId;

        private Ret2S1pF0pListener<GlobalAdResult> mRet2S1pF0pListener;
        public GlobalAdRunnable(int cityId, Ret2S1pF0pListener<GlobalAdResult> ret2S1pF0pListener){
            mCityId=cityId;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<GlobalAdResult> doBackgroundCall() throws RetrofitError {
            // The city id is the only request parameter besides what the map builder adds.
            Map<String,String> adMap= NetRqtFieldMapUtil.getGlobalAdsMap(mCityId);
            return mAdServer.getGlobalAds(adMap);
        }

        @Override
        public void onSuccess(CommonResult<GlobalAdResult> commonResult) {
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    private class AdRunnable extends NetworkCallRunnable<CommonResult<IllegalQueryNetRqtResult>> {
        private int mAdId;
        private int mStatistiscType;

        /**
         * This constructor leaves mRet2S1pF0pListener null, so the event is still sent but no
         * outcome is reported; every callback in this class checks for null for that reason.
         */
        AdRunnable(int adId, int statistiscType){
            mAdId=adId;
            mStatistiscType=statistiscType;
        }
        private Ret2S1pF0pListener<IllegalQueryNetRqtResult> mRet2S1pF0pListener;
        AdRunnable(int adId, int statistiscType,Ret2S1pF0pListener<IllegalQueryNetRqtResult> ret2S1pF0pListener){
            mAdId=adId;
            mStatistiscType=statistiscType;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<IllegalQueryNetRqtResult> doBackgroundCall() throws RetrofitError {
            Map<String,String> adMap=NetRqtFieldMapUtil.getAdMap(mAdId);
            // 1: show, 2: click, 3: web loaded, 4: app download
            return mStatistiscType==1 ?
                    mAdServer.adShow(adMap) :
                    mStatistiscType==2 ?
                            mAdServer.adClicked(adMap) :
                            mStatistiscType==3 ?
                                    mAdServer.adWebLoaded(adMap) :
                                    mStatistiscType==4 ?
                                            mAdServer.adAppDownload(adMap)
                                            : null;
        }

        @Override
        public void onSuccess(CommonResult<IllegalQueryNetRqtResult> commonResult) {
            // A null result and a result that arrives but is not isSuccessful are both reported as
            // onFailed, so the listener cannot tell them apart from a transport error.
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }
    /**
     * The draft, rich-post, edit and search runnables pass the server result through unchecked,
     * including any failure status inside it; the listener must inspect the result itself and must
     * not be null.
     */
    private class DraftDetailRunnable extends NetworkCallRunnable<DraftDetailResult> {
        private int mOpType;
        private int mPdid;
        private Ret2S1pF0pListener<DraftDetailResult> mRet2S1pF0pListener;
        DraftDetailRunnable(int opType,int pdid,Ret2S1pF0pListener<DraftDetailResult> ret2S1pF0pListener){
            mOpType=opType;
            mPdid=pdid;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public DraftDetailResult doBackgroundCall() throws RetrofitError {
            // mOpType selects the operation on the server side; it is passed through unchanged.
            Map<String, String> draftDetailMap= NetRqtFieldMapUtil.getDraftDetailMap(mOpType,mPdid);
            return mQAServer.getDraftDetail(draftDetailMap);
        }

        @Override
        public void onSuccess(DraftDetailResult draftDetailResult) {
            mRet2S1pF0pListener.onSuccess(draftDetailResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class DraftListRunnable extends NetworkCallRunnable<DraftListResult>{
        private int mOpType;
        private int mPageid;
        private int mSize;
        private Ret2S1pF0pListener<DraftListResult> mRet2S1pF0pListener;

        DraftListRunnable(int opType,int pageid,int size,Ret2S1pF0pListener<DraftListResult> ret2S1pF0pListener){
            mOpType=opType;
            mPageid=pageid;
            mSize=size;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }

        @Override
        public DraftListResult doBackgroundCall() throws RetrofitError {
            // Paging is driven by mPageid and mSize, both passed unchanged.
            Map<String, String> draftListMap= NetRqtFieldMapUtil.getDraftListMap(mOpType,mPageid,mSize);
            return mQAServer.getDraftList(draftListMap);
        }

        @Override
        public void onSuccess(DraftListResult draftListResult) {
            mRet2S1pF0pListener.onSuccess(draftListResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class DeleteDraftRunnable extends NetworkCallRunnable<SimpleStatusNetRqtResult>{
        private int mOpType;
        /**
         * The array is kept by reference and read only when the background call runs, so changes
         * the caller makes before then are sent.
         */
        private int[] mIds;
        private Ret2S1pF0pListener<SimpleStatusNetRqtResult> mRet2S1pF0pListener;

        DeleteDraftRunnable(int opType,int[] ids,Ret2S1pF0pListener<SimpleStatusNetRqtResult> ret2S1pF0pListener){
            mOpType=opType;
            mIds=ids;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public SimpleStatusNetRqtResult doBackgroundCall() throws RetrofitError {
            // An empty or null ids array is passed on as is; what it produces depends on the map
            // builder.
            Map<String, String> deleteDraftMap= NetRqtFieldMapUtil.getDeleteDraftMap(mOpType,mIds);
            return mQAServer.deleteDraft(deleteDraftMap);
        }

        @Override
        public void onSuccess(SimpleStatusNetRqtResult deleteDraftResult) {
            mRet2S1pF0pListener.onSuccess(deleteDraftResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class AddDraftRunnable extends NetworkCallRunnable<SimpleStatusNetRqtResult>{
        private int mOpType;
        /**
         * The list is kept by reference and read on the background thread, so the caller should
         * not change it until the call finishes.
         */
        private List<DraftBean> mDrafts;
        private Ret2S1pF0pListener<SimpleStatusNetRqtResult> mRet2S1pF0pListener;

        AddDraftRunnable(int opType,List<DraftBean> drafts,Ret2S1pF0pListener<SimpleStatusNetRqtResult> ret2S1pF0pListener){
            mOpType=opType;
            mDrafts=drafts;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public SimpleStatusNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> addDraftMap= NetRqtFieldMapUtil.getAddDraftMap(mOpType,mDrafts);
            return mQAServer.addDraft(addDraftMap);
        }

        @Override
        public void onSuccess(SimpleStatusNetRqtResult addDraftMapResult) {
            mRet2S1pF0pListener.onSuccess(addDraftMapResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class DiscussAddRichRunnable extends NetworkCallRunnable<StatusNetRqtResult>{
        private int mOpType;
        private int mThemeId;
        private String mTopic;
        private String mCover;
        private List<Integer> mTags;
        private List<PostSectionBean> mSections;
        /**
         * The default is always replaced by the constructor argument; it only matters if another
         * constructor is added.
         */
        private int mAnonymous=0;
        private Ret2S1pF0pListener<StatusNetRqtResult> mRet2S1pF0pListener;
        DiscussAddRichRunnable(int opType,
                               int themeId, String topic, String cover,
                               List<Integer> tags, List<PostSectionBean> sectionBeans,
                               int anonymous,Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener){
            mOpType=opType;
            mThemeId=themeId;
            mTopic=topic;
            mCover=cover;
            mTags=tags;
            mSections=sectionBeans;
            mAnonymous=anonymous;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
            // All seven values are passed in constructor order; tags and sections are read here on
            // the background thread.
            Map<String, String> addRichMap= NetRqtFieldMapUtil.getDiscussAddRichMap(mOpType,mThemeId,mTopic,mCover,mTags,mSections,mAnonymous);
            return mQAServer.addRichPost(addRichMap);
        }

        @Override
        public void onSuccess(StatusNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    private class GetLoginKeyRunnable extends NetworkCallRunnable<EditLoginKeyNetRqtResult> {
        private Ret2S1pF0pListener<EditLoginKeyNetRqtResult> mRet2S1pF0pListener;
        public GetLoginKeyRunnable(Ret2S1pF0pListener<EditLoginKeyNetRqtResult> ret2S1pF0pListener){
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public EditLoginKeyNetRqtResult doBackgroundCall() throws RetrofitError {
            // This is the only call that sends no field map.
            return mEditServer.getloginkey();
        }
        @Override
        public void onSuccess(EditLoginKeyNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class EditLoginRunnable extends NetworkCallRunnable<EditLoginKeyNetRqtResult> {
        private Ret2S1pF0pListener<EditLoginKeyNetRqtResult> mRet2S1pF0pListener;
        String mUid;
        String mSecret;
        String mT;
        public EditLoginRunnable(String uid, String secret, String t, Ret2S1pF0pListener<EditLoginKeyNetRqtResult> ret2S1pF0pListener){
            mUid=uid;
            mSecret=secret;
            mT=t;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public EditLoginKeyNetRqtResult doBackgroundCall() throws RetrofitError {
            // The map is named uploadPics but holds the login fields uid, secret and t.
            Map<String,String> uploadPics=NetRqtFieldMapUtil.getEditLoginMap(mUid,mSecret,mT);
            return mEditServer.editLogin(uploadPics);
        }
        @Override
        public void onSuccess(EditLoginKeyNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class UploadPicsRunnable extends NetworkCallRunnable<EditLoginKeyNetRqtResult> {
        private Ret2S1pF0pListener<EditLoginKeyNetRqtResult> mRet2S1pF0pListener;
        String pKey;
        String urls;
        /**
         * pKeys and texts are stored as pKey and urls, and passed in that order to
         * getUplodPicsMap.
         */
        public UploadPicsRunnable(String pKeys, String texts, Ret2S1pF0pListener<EditLoginKeyNetRqtResult> ret2S1pF0pListener){
            pKey=pKeys;
            urls=texts;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public EditLoginKeyNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String,String> uploadPics=NetRqtFieldMapUtil.getUplodPicsMap(pKey,urls);
            return mEditServer.uploadPics(uploadPics);
        }
        @Override
        public void onSuccess(EditLoginKeyNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * This class and SearchRunnable are public while the others are private, yet each is an inner
     * class and needs an enclosing NetService instance to be created.
     */
    public class CarFriendClubRunnable extends NetworkCallRunnable<CarFriendClubNetRqtResult> {
        private int mOpType;
        private int mId;
        private Ret2S1pF0pListener<CarFriendClubNetRqtResult> mRet2S1pF0pListener;
        public CarFriendClubRunnable(int opType, int id,Ret2S1pF0pListener<CarFriendClubNetRqtResult> ret2S1pF0pListener){
            mOpType=opType;
            mId=id;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CarFriendClubNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> carFriendMap= NetRqtFieldMapUtil.getCarFriendClubMap(mOpType,mId);
            return mQAServer.opCarFriendClub(carFriendMap);
        }

        @Override
        public void onSuccess(CarFriendClubNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        /**
         * Errors are dropped here: the listener never hears of a failed call, so a caller waiting
         * on onFailed for this request waits forever.
         */
        @Override
        public void onError(RetrofitError error) {
        }
    }
    public class SearchRunnable extends NetworkCallRunnable<SearchNetRqtResult> {
        private int opType;
        private int pageId;
        private String text;
        private String ext;

        private Ret2S1pF0pListener<SearchNetRqtResult> mRet2S1pF0pListener;
        /**
         * This constructor leaves ext null, and getSearchMap still receives it, so that builder
         * must accept a null ext.
         */
        public SearchRunnable(int opType, int pageId, String text,Ret2S1pF0pListener<SearchNetRqtResult> ret2S1pF0pListener){
            this.opType=opType;
            this.pageId=pageId;
            this.text=text;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        public SearchRunnable(int opType, int pageId, String text,String ext,Ret2S1pF0pListener<SearchNetRqtResult> ret2S1pF0pListener){
            this.opType=opType;
            this.pageId=pageId;
            this.text=text;
            this.ext=ext;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public SearchNetRqtResult doBackgroundCall() throws RetrofitError {
            // Both constructors end here; only the ext argument differs between them.
            Map<String, String> searchMap= NetRqtFieldMapUtil.getSearchMap(opType,pageId,text,ext);
            return mQAServer.search(searchMap);
        }
        @Override
        public void onSuccess(SearchNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
}
