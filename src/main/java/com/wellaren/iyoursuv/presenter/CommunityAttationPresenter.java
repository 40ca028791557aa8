/*
 * Presenter for the community attention screen. It restores cached post lists from preferences,
 * fetches post and attention lists, loads hot tags and sends attention requests. mIsNotNull
 * records whether a cached list was parsed and shown. When offline, the list fetches use it to
 * choose between showNetErrorXmlNull (nothing cached) and showError(true). Successful first-page
 * fetches are written back to preferences on a new thread, which is what
 * showPostListFromPreference later reads. Calling showPostListFromPreference before a fetch
 * therefore decides which offline message appears. mNetService is set by
 * CommunityAttationPresenter_MembersInjector after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.CommunityAttationView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class CommunityAttationPresenter extends MvpBasePresenter<CommunityAttationView> {

    private Context mContext;

    /**
     * Package-private so the members injector can assign it, and null until then.
     */
    NetService mNetService;
    /**
     * Starts false and is written only by showPostDetail. The offline branches and the showError
     * calls read it.
     */
    private boolean mIsNotNull;
    private IPreferences mPreference;

    CommunityAttationPresenter(Context context){
        this.mContext = context;
        mPreference = PreferencesImpl.getInstance();

    }

    /**
     * Anything that fails the LocalTextUtil.isNotEmpty check, or fails to parse into an OK result, leaves
     * mIsNotNull false. The network flag passed to the view reflects current connectivity.
     */
    private void showPostDetail(String xml, int type) {
        if(!LocalTextUtil.isNotEmpty(xml)){
            mIsNotNull = false;
            return;
        }
        DiscussOperationNetRqtResult discussChoicenessNetAsk = JsonUtil.jsonToObject(xml, DiscussOperationNetRqtResult.class);
        if(discussChoicenessNetAsk == null || discussChoicenessNetAsk.getResult() == null || !discussChoicenessNetAsk.getResult().isOk()){
            mIsNotNull = false;
            return;
        }
        mIsNotNull = true;
        if(isViewAttached()){
            // The second argument carries current connectivity. The third is false for cached data
            // here, while the network callbacks below pass true.
            if(!NetworkUtil.isNetworkAvailable(mContext)){
                getView().showPostDetails(discussChoicenessNetAsk, false, false, type);
            }else{
                getView().showPostDetails(discussChoicenessNetAsk, true, false, type);
            }
        }
    }

    /**
     * A flag of 1 reads discuss_fb_list, and any other value reads discuss_attation_list. The flag
     * also becomes the display type; for example, flag 2 reads the attation key and shows with
     * type 2. A missing key yields an empty string, which leaves mIsNotNull false.
     */
    public void showPostListFromPreference(int flag) {
        String xml = "";
        if(flag == 1){
            xml = mPreference.getDiscussPreference().getString("discuss_fb_list", "");
        }else{
            xml = mPreference.getDiscussPreference().getString("discuss_attation_list", "");
        }
        showPostDetail(xml, flag);
    }

    /**
     * pageId, userId and flag are all sent to NetService. A successful result is shown with type
     * 1, and page 1 is cached under discuss_fb_list.
     */
    public void getPostList(final int pageId, int userId, final int flag) {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            // Offline with nothing cached shows the empty-state error. Otherwise showError
            // receives true, so the view can keep the cached list.
            if(!mIsNotNull){
                if(isViewAttached()){
                    getView().showNetErrorXmlNull();
                }
            }else{
                if(isViewAttached()){
                    getView().showError(mIsNotNull);
                }
            }
            return;
        }
        mNetService.getPostList(pageId, userId, flag, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(final DiscussOperationNetRqtResult discussChoicenessNetAsk) {
                // A null result, a missing result status, or a non-OK status counts as a failure,
                // and the view gets mIsNotNull as in the offline case.
                if(discussChoicenessNetAsk == null || discussChoicenessNetAsk.getResult() == null || !discussChoicenessNetAsk.getResult().isOk()){
                    if(isViewAttached()){
                        getView().showError(mIsNotNull);
                    }
                    return;
                }

                if(isViewAttached()){
                    getView().showPostDetails(discussChoicenessNetAsk, true, true, 1);
                }
                //把内容持久化到本地
                if(pageId == 1){
                    // Only page 1 is saved, so later pages never replace the cached first page.
                    // Serialising and writing happen on a fresh thread, outside the callback.
                    new Thread() {
                        public void run() {
                            mPreference.getDiscussPreference().putString("discuss_fb_list", JsonUtil.objectToJson(discussChoicenessNetAsk));
                        };
                    }.start();
                }

            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                    getView().showError(mIsNotNull);
                }
            }
        });
    }
    /**
     * Mirrors getPostList for the attention feed. Results are shown with type 2, and page 1 is
     * cached under discuss_attation_list, so both caches feed showPostListFromPreference.
     */
    public void getAttationDiscuss(int pageId) {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(!mIsNotNull){
                if(isViewAttached()){
                    getView().showNetErrorXmlNull();
                }
            }else{
                if(isViewAttached()){
                    getView().showError(mIsNotNull);
                }
            }
            return;
        }

        mNetService.getAttationDiscuss(pageId, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(final DiscussOperationNetRqtResult discussChoicenessNetAsk) {
                if(discussChoicenessNetAsk == null || discussChoicenessNetAsk.getResult() == null || !discussChoicenessNetAsk.getResult().isOk()){
                    if(isViewAttached()){
                        getView().showError(mIsNotNull);
                    }
                    return;
                }

                if(isViewAttached()){
                    getView().showPostDetails(discussChoicenessNetAsk, true, true, 2);
                }
                //把内容持久化到本地
                if(pageId == 1){
                    // As above, only the first page is written, here to the attation key.
                    new Thread() {
                        public void run() {
                            mPreference.getDiscussPreference().putString("discuss_attation_list", JsonUtil.objectToJson(discussChoicenessNetAsk));
                        };
                    }.start();
                }

            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                    getView().showError(mIsNotNull);
                }
            }
        });
    }


    /**
     * Unlike the list fetches, being offline here always calls netWorkError, regardless of cache
     * state. A non-OK or failed response calls showHotTagsFailed.
     */
    public void getPostTagsList(int pageId, int pageSize) {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        mNetService.getPostTagsList(pageId, pageSize, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(final DiscussOperationNetRqtResult discussChoicenessNetAsk) {
                if(discussChoicenessNetAsk == null || discussChoicenessNetAsk.getResult() == null || !discussChoicenessNetAsk.getResult().isOk()){
                    if(isViewAttached()){
                        getView().showHotTagsFailed();
                    }
                    return;
                }

                discussChoicenessNetAsk.getPostTags();
                if(isViewAttached()){
                    getView().showHotTags(discussChoicenessNetAsk.getPostTags());
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                    getView().showHotTagsFailed();
                }
            }
        });
    }

    /**
     * Sends attentionOrSign with a fixed first argument of 1 and the given id. Only an OK result
     * reports attentionOrSignSuccess; every other outcome reports attentionOrSignFailed.
     */
    public void attention(int postAttenId) {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        mNetService.attentionOrSign(1, postAttenId, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(final DiscussOperationNetRqtResult discussChoicenessNetAsk) {
                if(discussChoicenessNetAsk == null || discussChoicenessNetAsk.getResult() == null || !discussChoicenessNetAsk.getResult().isOk()){
                    if(isViewAttached()){
                        getView().attentionOrSignFailed();
                    }
                    return;
                }

                if(isViewAttached()){
                    getView().attentionOrSignSuccess();
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                    getView().attentionOrSignFailed();
                }
            }
        });
    }

}
