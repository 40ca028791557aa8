/*
 * Pages two community feeds for a view: a daily chosen mix list driven by pageId and a score
 * cursor, and a post list filtered by theme ids driven by a separate otherScore cursor. Callers
 * first reset the cursors with resetPaging or loadOtherScore, then call loadDailyChosenList or
 * loadChosenPosts repeatedly. Each successful response advances its cursor from the last item's
 * score. The cursors are mirrored into static fields on CommunityFragment (sState,
 * selectedClassifyId, searchTagCache) and read back from them on reset. Daily results get ads
 * spliced in by insertAds before reaching the view, with listOffset as the absolute index of the
 * page's first item.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import android.util.SparseArray
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.MixRecommendBean
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.network.request.CommunityTabThemePostRequest
import com.wellaren.iyoursuv.network.request.ScoreAndPageIdRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.MixRecommendListResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.fragment.CommunityFragment
import com.wellaren.iyoursuv.ui.view.CommunityListView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import javax.inject.Inject

class CommunityListPresenter constructor(
        mContext: Context
) : MvpBasePresenter<CommunityListView>() {

    /**
     * Both request objects are reused across calls, and each load overwrites their fields before
     * sending.
     */
    private val scoreAndPageIdRequest: ScoreAndPageIdRequest = ScoreAndPageIdRequest()
    private val communityTabThemePostRequest: CommunityTabThemePostRequest = CommunityTabThemePostRequest()

    /**
     * Must be injected before any load method runs, otherwise accessing the lateinit property
     * throws.
     */
    @Inject
    lateinit var mPlatformNetService: PlatformNetService

    private var pageId: Int = 1
    /**
     * Score cursor for the daily list; "-1" means start from the beginning, and after each page it
     * takes the score of the page's last real item.
     */
    private var score: String = "-1"
    /**
     * Absolute position of the next page's first item in the displayed list, passed to insertAds
     * as fromIndex; it is set from outside and reset to 0 by resetPaging.
     */
    private var listOffset: Int = 0

    private var otherScore: String = "-1"
    /**
     * Key into CommunityFragment.searchTagCache under which loadChosenPosts stores its cursor.
     */
    private var otherChoseKey: String? = null

    fun getListOffset(): Int {
        return listOffset
    }
    fun getOtherChoseKey(): String? {
        return otherChoseKey
    }

    /**
     * The otherScore cursor is kept per otherChoseKey in CommunityFragment.searchTagCache. It
     * falls back to "-1" when no entry exists.
     */
    fun loadOtherScore(toLoadMore: Boolean) {
        // A first load resumes from the cached cursor for the current key, while a load-more call
        // restarts at "-1".
        if (!toLoadMore) {
            val otherScoreTmp = CommunityFragment.searchTagCache[otherChoseKey]
            otherScore = if (otherScoreTmp == null) "-1" else otherScoreTmp
        } else {
            otherScore = "-1"
        }
    }

    /**
     * Restarts pageId at 1 and listOffset at 0. With toLoadMore false the score is restored from
     * CommunityFragment.selectedClassifyId. With true it is cleared to "-1" and that value is
     * written back to the fragment.
     */
    fun resetPaging(toLoadMore: Boolean) {
        listOffset = 0
        if (!toLoadMore) {
            score = CommunityFragment.selectedClassifyId
            pageId = 1
            CommunityFragment.sState = pageId
        } else {
            score = "-1"
            pageId = 1
            CommunityFragment.selectedClassifyId = score
            CommunityFragment.sState = pageId
        }
    }

    fun loadDailyChosenList() {
        if (CommunityFragment.refreshPending && isViewAttached()) {
            this.view?.startRefreshing()
        }
        scoreAndPageIdRequest.pageId = pageId
        scoreAndPageIdRequest.score = score
        // Fixed page size of 20 items.
        scoreAndPageIdRequest.pageSize = 20
        mPlatformNetService.getCfgroupDailyChosenList(scoreAndPageIdRequest)
                .map(object : Func1<MixRecommendListResult?, MixRecommendListResult?> {
                    override fun call(result: MixRecommendListResult?): MixRecommendListResult? {
                        return insertAds(result, getListOffset())
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<MixRecommendListResult?>() {
                    override fun onNext(result: MixRecommendListResult?) {
                        if (isViewAttached()) {
                            this@CommunityListPresenter.view?.stopRefreshing()
                            this@CommunityListPresenter.view?.showRecommendList(result, result?.today, CommunityFragment.refreshPending)
                            // The cursor advances only when the view is attached and a result
                            // arrived, so a detached view makes the next call request the same
                            // page again.
                            if (result != null) {
                                pageId++
                                score = result.score
                                CommunityFragment.sState = pageId
                                CommunityFragment.selectedClassifyId = score
                            }
                        }
                    }

                    // Failure leaves pageId and score unchanged, so a retry asks for the same
                    // page.
                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached()) {
                            this@CommunityListPresenter.view?.stopRefreshing()
                            this@CommunityListPresenter.view?.setRefreshEnabled(CommunityFragment.refreshPending)
                        }
                    }
                })
    }

    fun setListOffset(listOffset: Int) {
        this.listOffset = listOffset
    }

    fun setOtherChoseKey(otherChoseKey: String?) {
        this.otherChoseKey = otherChoseKey
    }

    fun loadChosenPosts(themeList: List<PostThemeBean>) {
        // An empty theme list sends no request and only ends the refresh state.
        if (IYourSuvUtil.isListEmpty(themeList)) {
            if (isViewAttached()) {
                this.view?.stopRefreshing()
                this.view?.setRefreshEnabled(CommunityFragment.refreshPending)
            }
            return
        }
        if (CommunityFragment.refreshPending && isViewAttached()) {
            this.view?.startRefreshing()
        }
        communityTabThemePostRequest.score = otherScore
        // The request carries only the theme ids, in themeList order.
        val postThemeIds = ArrayList<Long>()
        for (theme in themeList) {
            postThemeIds.add(theme.id)
        }

        communityTabThemePostRequest.postThemeIds = postThemeIds
        mPlatformNetService.getHomepageChosenPostList(communityTabThemePostRequest)
                .subscribe(object : ResponseSubscriber<CommonListResult<PostBean>?>() {
                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached()) {
                            this@CommunityListPresenter.view?.stopRefreshing()
                            this@CommunityListPresenter.view?.setLoadMoreEnabled(CommunityFragment.refreshPending)
                        }
                    }

                    override fun onNext(result: CommonListResult<PostBean>?) {
                        if (isViewAttached()) {
                            this@CommunityListPresenter.view?.stopRefreshing()
                            this@CommunityListPresenter.view?.showPosts(result?.list, CommunityFragment.refreshPending)
                            // The next cursor is the score of the last post, saved both locally
                            // and per otherChoseKey so that loadOtherScore(false) can resume it
                            // later.
                            if (IYourSuvUtil.isListNotEmpty(result?.getList())
                                    && result?.getList()!![result.getList()!!.size - 1] != null) {
                                otherScore = result.getList()!![result.getList()!!.size - 1].score
                                CommunityFragment.searchTagCache[getOtherChoseKey()] = otherScore
                            }
                        }
                    }
                })
    }

    // Inserts the ads configured for this page position range into the list
    private fun insertAds(result: MixRecommendListResult?, fromIndex: Int): MixRecommendListResult? {
        // A null result passes through as null, and an empty list is returned without ads or a
        // score update.
        if (result == null) {
            return null
        }
        val list = result.list
        if (IYourSuvUtil.isListEmpty(list)) {
            return result
        }
        // The cursor is read before ads are added, so it always comes from a real feed item and
        // not from an ad placeholder.
        val mixRecommendBean = list!![list.size - 1]
        if (mixRecommendBean != null) {
            result.score = mixRecommendBean.score
        }
        // Keys are absolute list positions, and SparseArray returns them in ascending order, which
        // is what lets the loop below stop at the first key past the page.
        val adsMap: SparseArray<List<AdBean>> = GlobalAdUtil.groupMergePageAds(
                "cfgroup_daily_chosen_info", null, fromIndex)
        for (i in 0 until adsMap.size()) {
            val insertPos = adsMap.keyAt(i)
            // Example: fromIndex 20 and a 20-item page. Key 22 gives listPos 2, and the ad is
            // inserted at index 2, so the list now has 21 items. Key 45 gives listPos 25, which is
            // greater than 21, so the loop stops.
            val listPos = insertPos - fromIndex
            // Keys before this page's start are skipped. A position of exactly list.size is still
            // accepted and the ad is appended.
            if (listPos < 0) {
                continue
            } else if (listPos > list.size) {
                break
            }
            val tmpList = adsMap[insertPos]
            if (IYourSuvUtil.isListEmpty(tmpList)) {
                continue
            }
            var adBean: AdBean? = null
            if (tmpList!!.size == 1) {
                adBean = tmpList.get(0)
            } else {
                // When several ads share a position, one is chosen uniformly at random;
                // Math.random() is below 1, so the index stays within range.
                adBean = tmpList.get((Math.random() * tmpList.size).toInt())
            }
            val adItem = MixRecommendBean()
            adItem.setRedirectType(-1)
            adItem.adBean = adBean
            // list.size includes ads already inserted in this loop, so later positions count those
            // ads.
            if (listPos < list.size) {
                list.add(listPos, adItem)
            } else {
                list.add(adItem)
            }
        }
        return result
    }

}
