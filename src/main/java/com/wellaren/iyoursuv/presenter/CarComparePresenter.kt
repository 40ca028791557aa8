/*
 * Builds the data behind a side-by-side comparison of car models and lets the user search it.
 * fetchCompareDetail requests the compared models for selectedIds, caches the response in
 * detailResult and passes it to showCompareDetail. showCompareDetail runs applyModelsToSections on
 * the io scheduler to fill sections and diffSections, then calls the view on the main thread.
 * removeModel and reloadCompare edit the cached response and rebuild from it, while updateSummary
 * refetches only the price and quick parameters. filterParams searches the rows the view currently
 * shows and hands the matches back to it.
 */
package com.wellaren.iyoursuv.presenter

import android.annotation.SuppressLint
import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarCompareParamsBean
import com.wellaren.iyoursuv.model.bean.CarCompareParamsSectionBean
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean
import com.wellaren.iyoursuv.model.bean.CarModelParamBean
import com.wellaren.iyoursuv.model.bean.CarModelParamNameValueBean
import com.wellaren.iyoursuv.network.result.CarModelsDetailResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.EmptyImplSubscriber
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.customview.listview.ChineseLetterUtil
import com.wellaren.iyoursuv.ui.view.CarCompareView
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.network.NetworkUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NumberUtil

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Every view call is made after an isViewAttached check, so results that arrive after the view
 * detaches are dropped.
 */
class CarComparePresenter(val context: Context) : MvpBasePresenter<CarCompareView>() {

    /**
     * Must be assigned before fetchCompareDetail or updateSummary runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carNetService: CarNetService

    // Data
    val selectedIds = ArrayList<Int?>()
    /**
     * Holds one section per parameter group of the first model, kept only when the group has at
     * least one row whose value is neither empty nor "-".
     */
    val sections = ArrayList<CarCompareParamsSectionBean>()
    /**
     * Uses the same grouping as sections but keeps only rows where some model's value differs from
     * the first model's; its row beans are separate objects that share the same value beans.
     */
    val diffSections = ArrayList<CarCompareParamsSectionBean>()
    /**
     * Holds the last list emitted by filterParams; a blank filter leaves it unchanged.
     */
    var filteredParams = ArrayList<CarCompareParamsBean>()

    // Status data
    var cityId = 0
    /**
     * Holds the last full response; removeModel trims its params and updateSummary patches fields
     * on it in place, so later rebuilds start from this object.
     */
    var detailResult: CarModelsDetailResult? = null
    /**
     * Reset to false at the start of each applyModelsToSections run and set once any row differs
     * from the first model.
     */
    var hasDiff = false


    /**
     * Replaces the whole selection; null leaves it empty.
     */
    fun setSelectedIds(selectedIds: List<Int>?) {
        this.selectedIds.clear()
        if (selectedIds != null) {
            this.selectedIds.addAll(selectedIds)
        }
    }

    fun getDetailParams(): List<CarModelDetailBean>? {
        return detailResult?.params
    }

    fun fetchCompareDetail() {
        // When offline, no request is made, and the view gets sNetException so it can treat this
        // like a failed request.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }

        carNetService.getCarModelsCompared(cityId, selectedIds)
                .subscribe(object : ResponseSubscriber<CarModelsDetailResult>() {
                    override fun onNext(result: CarModelsDetailResult?) {
                        // Cached before building so reloadCompare and removeModel can work on it;
                        // a null result is cached too and clears every section.
                        detailResult = result
                        showCompareDetail(result, true)
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.handleResultException(e)
                        }
                    }
                })
    }

    /**
     * Rebuilds from the cached response with fresh false, without waiting for the network, then
     * refreshes the summary fields for the current selectedIds.
     */
    fun reloadCompare() {
        showCompareDetail(detailResult, false)
        updateSummary()
    }

    /**
     * Silent when offline or when the request fails, so detailResult and the view keep their last
     * values.
     */
    fun updateSummary() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }

        carNetService.getCarModelsCompared(cityId, selectedIds)
                .subscribe(object : ResponseSubscriber<CarModelsDetailResult>() {
                    override fun onNext(result: CarModelsDetailResult?) {
                        if (result == null) {
                            return
                        }
                        // Only these two fields are taken from the new response; if nothing was
                        // cached, the ?. writes do nothing and the view receives null.
                        detailResult?.minPrice = result.minPrice
                        detailResult?.quickParams = result.quickParams
                        if (isViewAttached) {
                            view!!.showCompareModelsDetail(detailResult)
                        }
                    }

                    override fun onFailed(e: Throwable) {

                    }
                })
    }

    /**
     * Null is ignored; there is no duplicate check, so an id already present is added again.
     */
    fun addSelectedId(selectedId: Int?) {
        if (selectedId != null) {
            selectedIds.add(selectedId)
        }
    }

    /**
     * minus returns a new list without the first element equal to modelBean, and the id removal
     * also drops only the first match. Neither sections nor the view change here; reloadCompare
     * rebuilds them.
     */
    fun removeModel(modelBean: CarModelDetailBean) {
        this.detailResult?.params = this.detailResult?.params?.minus(modelBean)
        this.selectedIds.remove(modelBean.id)
    }


    /**
     * Sections are rebuilt on the io scheduler, then the view gets the same result object on the
     * main thread with fresh passed through; fetchCompareDetail passes true and reloadCompare
     * passes false.
     */
    fun showCompareDetail(result: CarModelsDetailResult?, fresh: Boolean) {
        Observable.create(Observable.OnSubscribe<CarModelsDetailResult> {
            applyModelsToSections(result?.params)
            it.onNext(result)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : EmptyImplSubscriber<CarModelsDetailResult>() {
                    override fun onNext(detail: CarModelsDetailResult?) {
                        if (isViewAttached) {
                            view!!.showCompareModelsDetailWithFlag(result, fresh)
                        }
                    }
                })
    }

    /**
     * The first model is the master: its groups (i) and rows (j) set the layout, and every model
     * is read at the same i and j. Example: a row where the master has "5", model two has "-" and
     * model three has "6" goes into both lists; if model three also had "5", the row would go only
     * into sections.
     */
    fun applyModelsToSections(models: List<CarModelDetailBean>?) {
        hasDiff = false
        sections.clear()
        diffSections.clear()

        var carModelBeanList = models
        if (carModelBeanList == null || carModelBeanList.isEmpty()) {
            return
        }

        var master: CarModelDetailBean? = carModelBeanList[0]
        master?.params?.apply {
            for (i in 0 until size) {
                val param: CarModelParamBean? = get(i)
                param?.details?.apply {
                    // init group section beans
                    val configName = param.configName
                    val paramTypeBean = CarCompareParamsSectionBean().apply { paramTypeName = configName }
                    val paramDiffTypeBean = CarCompareParamsSectionBean().apply { paramTypeName = configName }

                    var hasRealtimeData = false
                    var hasRealtimeDiffData = false
                    for (j in 0 until size) {
                        val nameValueBean = get(j) ?: continue
                        val masterValue: String? = nameValueBean.value
                        val paramName: String? = nameValueBean.name
                        val isRealTestData: Boolean = nameValueBean.isRealTestData
                        val realTestDataTip: String? = nameValueBean.label

                        // init detail section bean
                        val itemBean = CarCompareParamsBean(configName, paramName, isRealTestData, realTestDataTip)
                        val diffItemBean = CarCompareParamsBean(configName, paramName, isRealTestData, realTestDataTip)
                        for (k in 0 until carModelBeanList.size) {
                            val next: CarModelDetailBean? = carModelBeanList[k]
                            // The master (k = 0) is not checked because the row came from it. Any
                            // other model missing the group or row at this position is skipped, so
                            // it adds no entry and later models' entries sit one place earlier in
                            // paramValueBeanList.
                            if (k > 0 && (next?.params == null || next.params.size <= i || next.params[i] == null
                                            || next.params[i].details == null || next.params[i].details.size <= j
                                            || next.params[i].details[j] == null)) {
                                continue
                            }
                            val paramBean: CarModelParamBean = next!!.params[i]
                            val paramNameValueBean: CarModelParamNameValueBean = paramBean.details[j]
                            val value: String? = paramNameValueBean.value

                            // init model attached data
                            if ("指导价" == paramName) {
                                next.guidePrice = NumberUtil.parseNumber(PriceUtil.stripWanUnit(value))
                            } else if ("本地报价" == paramName) {
                                next.localPrice = NumberUtil.parseNumber(PriceUtil.stripWanUnit(value))
                            }
                            // Links each value bean back to the model it came from.
                            paramNameValueBean.carModelBean = next
                            // analyse detail item bean
                            if (LocalTextUtil.isNotEmpty(value) && "-" != value) {
                                itemBean.isExistNoBlank = true
                                diffItemBean.isExistNoBlank = true
                            }
                            // The master's own value always equals masterValue, so only other
                            // models can set a difference; a master "-" against another model's
                            // "5" counts as a difference, but a master "5" against "-" does not.
                            if (LocalTextUtil.isNotEmpty(value) && "-" != value && masterValue != value) {
                                itemBean.isExistDiff = true
                                diffItemBean.isExistDiff = true
                                hasDiff = true
                            }
                            // stash the bean holding the longest value
                            if (itemBean.longestValue.length < (value?.length ?: 0)) {
                                itemBean.longestValueBean = paramNameValueBean
                                diffItemBean.longestValueBean = paramNameValueBean
                            }
                            itemBean.paramValueBeanList.add(paramNameValueBean)
                            diffItemBean.paramValueBeanList.add(paramNameValueBean)
                        }
                        // A row is kept only if some model has a real value, and listed as a diff
                        // only if some value differs; a group section is added only when it kept
                        // at least one row.
                        if (itemBean.isExistNoBlank) {
                            paramTypeBean.carCompareParamsBeanList.add(itemBean)
                            hasRealtimeData = true
                        }
                        if (diffItemBean.isExistDiff) {
                            paramDiffTypeBean.carCompareParamsBeanList.add(diffItemBean)
                            hasRealtimeDiffData = true
                        }
                    }
                    if (hasRealtimeData) {
                        sections.add(paramTypeBean)
                    }
                    if (hasRealtimeDiffData) {
                        diffSections.add(paramDiffTypeBean)
                    }
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    fun filterParams(filterStr: String) {
        // A null or blank filter after trimming sends showCompareParams(null, filter) to the view
        // and starts no search.
        val filter = LocalTextUtil.trim(filterStr)
        if (filter == null || filter.isBlank()) {
            if (isViewAttached) {
                view!!.showCompareParams(null, filter)
            }
            return
        }
        Observable.create(object : Observable.OnSubscribe<MutableList<CarCompareParamsBean>> {
            override fun call(subscriber: Subscriber<in MutableList<CarCompareParamsBean>>) {
                // Each filter run fills its own list, so an overlapping filter cannot change the
                // list another one is emitting or the view is showing.
                val filteredParams = ArrayList<CarCompareParamsBean>()
                // If the view is detached at this point, an empty list is emitted.
                if (isViewAttached) {
                    var i = 0
                    val size: Int = view!!.getCompareParams().size
                    while (i < size) {
                        val paramsBean: CarCompareParamsBean? = view!!.getCompareParams().get(i)
                        if (paramsBean != null) {
                            // Records each row's index in the view's list before matching, whether
                            // or not the row matches.
                            paramsBean.listPosition = i
                            // Layout type 1 rows match on paramTypeName. All comparisons
                            // upper-case both sides in the default locale and match when the text
                            // contains the filter or its pinyin starts with it.
                            if (paramsBean.layoutType == 1) {
                                if (!paramsBean.paramTypeName!!.toUpperCase().contains(filter.toUpperCase())
                                        && !ChineseLetterUtil.getPinyin(paramsBean.paramTypeName!!).toUpperCase().startsWith(filter.toUpperCase())) {
                                } else {
                                    filteredParams.add(paramsBean)
                                }
                            } else {
                                if (paramsBean.paramName!!.toUpperCase().contains(filter.toUpperCase())
                                        || ChineseLetterUtil.getPinyin(paramsBean.paramName!!).toUpperCase().startsWith(filter.toUpperCase())) {
                                    // -1 marks a match on the row name itself rather than on one
                                    // of its values.
                                    paramsBean.showSearchPosition = -1
                                    filteredParams.add(paramsBean)
                                } else {
                                    var j = 0
                                    val valueCount: Int = paramsBean.paramValueBeanList.size
                                    // Stops at the first matching value. Example: filter "rpm"
                                    // against a row whose name does not match and whose values are
                                    // "5500" then "6000rpm" gives showSearchPosition 1.
                                    while (true) {
                                        if (j >= valueCount) {
                                            break
                                        }
                                        val paramValueBean: CarModelParamNameValueBean? = paramsBean.paramValueBeanList.get(j)
                                        // A null value bean or null value counts as no match and
                                        // moves on to the next index.
                                        if (paramValueBean == null || paramValueBean.getValue() == null || !paramValueBean.getValue()!!.toUpperCase().contains(filter.toUpperCase())
                                                && !ChineseLetterUtil.getPinyin(paramValueBean.getValue()!!).toUpperCase().startsWith(filter.toUpperCase())) {
                                            j++
                                        } else {
                                            paramsBean.showSearchPosition = j
                                            filteredParams.add(paramsBean)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        i++
                    }
                }

                subscriber.onNext(filteredParams)
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : EmptyImplSubscriber<MutableList<CarCompareParamsBean>>() {
                    override fun onNext(list: MutableList<CarCompareParamsBean>) {
                        // The list built above is an ArrayList, so the field takes it; the view is
                        // updated only while attached.
                        if (list is ArrayList<CarCompareParamsBean>) {
                            filteredParams = list
                        }
                        if (isViewAttached) {
                            view!!.showCompareParams(list, filter)
                        }
                    }
                })
    }

    /**
     * The series of the config mode (data_get_type 1): the value getCarModelsCompared sends as its
     * series id, which this class keeps in cityId.
     */
    var seriesId: Int
        get() = cityId
        set(value) {
            cityId = value
        }
}
