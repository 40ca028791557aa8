/*
 * Drives a coinage creator screen. Each method checks connectivity, may show a loading state,
 * fetches one data set from the injected PlatformNetService, and hands the view the result, or
 * null on failure. The two request fields are reused, so each call overwrites the id or score from
 * the call before it. Every view update is guarded by isViewAttached. The callbacks name
 * this@MeCoinageCreatorPresenter so that isViewAttached and view resolve to the presenter and not
 * to a member of the subscriber.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CoinageTaskBean
import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean
import com.wellaren.iyoursuv.network.request.OnlyIdRequest
import com.wellaren.iyoursuv.network.request.OnlyScoreRequest
import com.wellaren.iyoursuv.network.result.CoinageTaskResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.MeYcbResult
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.MeCoinageCreatorView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class MeCoinageCreatorPresenter(val mContext: Context) :
  MvpBasePresenter<MeCoinageCreatorView>() {

  @Inject
  lateinit var mPlatformNetService: PlatformNetService

  val onlyIdRequest = OnlyIdRequest()

  val onlyScoreRequest = OnlyScoreRequest()

  /**
   * Returns silently when offline. The id is sent as its decimal string; for example, 42L becomes
   * "42".
   */
  fun loadTutorialDetail(id: Long) {
    if (!NetworkUtil.isNetworkAvailable(mContext)) {
      return
    }
    onlyIdRequest.id = id.toString()
    mPlatformNetService.getTutorialDetail(onlyIdRequest)
      .subscribe(object : ResponseSubscriber<CoinageTaskBean>() {
        override fun onNext(bean: CoinageTaskBean?) {
        }

        override fun onFailed(e: Throwable?) {
        }
      })
  }

  /**
   * showCoinageLoading comes first. Both callbacks then call hideCoinageTasks before
   * showCoinageTasks, passing null on failure.
   */
  fun loadCreatorInfo() {
    if (!NetworkUtil.isNetworkAvailable(mContext)) {
      if (isViewAttached) {
        this.view?.showNetworkErrorToast()
      }
      return
    }
    if (isViewAttached) {
      this.view?.showCoinageLoading()
    }
    mPlatformNetService.getCreatorInfo().subscribe(object : ResponseSubscriber<CoinageTaskResult>() {

      override fun onNext(result: CoinageTaskResult?) {
        if (this@MeCoinageCreatorPresenter.isViewAttached) {
          this@MeCoinageCreatorPresenter.view?.hideCoinageTasks()
          this@MeCoinageCreatorPresenter.view?.showCoinageTasks(result)
        }
      }

      override fun onFailed(e: Throwable?) {
        if (this@MeCoinageCreatorPresenter.isViewAttached) {
          this@MeCoinageCreatorPresenter.view?.hideCoinageTasks()
          this@MeCoinageCreatorPresenter.view?.showCoinageTasks(null)
        }
      }
    })
  }

  /**
   * Offline is reported by passing CommonResult.sNetException to handleResultException instead of
   * showing a toast. Every path, whether offline, success or failure, calls showStateLoading
   * before delivering its outcome.
   */
  fun loadCoinageCreatorUserInfo() {
    if (!NetworkUtil.isNetworkAvailable(mContext)) {
      if (isViewAttached) {
        this.view?.showStateLoading()
        this.view?.handleResultException(CommonResult.sNetException)
      }
      return
    }

    mPlatformNetService.coinageCreatorUserInfo.subscribe(object : ResponseSubscriber<CoinageUserInfoBean>() {
      override fun onNext(bean: CoinageUserInfoBean?) {
        if (this@MeCoinageCreatorPresenter.isViewAttached) {
          this@MeCoinageCreatorPresenter.view?.showStateLoading()
          this@MeCoinageCreatorPresenter.view?.showCoinageUserInfo(bean)
        }
      }

      override fun onFailed(e: Throwable?) {
        if (this@MeCoinageCreatorPresenter.isViewAttached) {
          this@MeCoinageCreatorPresenter.view?.showStateLoading()
          this@MeCoinageCreatorPresenter.view?.showCoinageUserInfo(null)
        }
      }
    })
  }

  /**
   * The loading view appears only when score is exactly "-1"; for any other score, such as "120",
   * the request goes out with no loading shown. The same score string is handed back to
   * showYcbBalance with the result, and a null result stands for failure.
   */
  fun loadUserCoinageRecords(score: String) {
    if (!NetworkUtil.isNetworkAvailable(mContext)) {
      if (isViewAttached) {
        this.view?.showNetworkErrorToast()
      }
      return
    }
    if (isViewAttached && "-1" == score) {
      view!!.showCoinageLoading()
    }
    onlyScoreRequest.score = score
    mPlatformNetService.getUserCoinageRecordList(onlyScoreRequest)
      .subscribe(object : ResponseSubscriber<MeYcbResult>() {
        override fun onNext(result: MeYcbResult?) {
          if (this@MeCoinageCreatorPresenter.isViewAttached) {
            this@MeCoinageCreatorPresenter.view?.hideCoinageTasks()
            this@MeCoinageCreatorPresenter.view?.showYcbBalance(result, score)
          }
        }

        override fun onFailed(e: Throwable) {
          if (this@MeCoinageCreatorPresenter.isViewAttached) {
            this@MeCoinageCreatorPresenter.view?.hideCoinageTasks()
            this@MeCoinageCreatorPresenter.view?.showYcbBalance(null, score)
          }
        }
      })
  }
}
