/*
 * Runs a tabbed, multi-level address picker (province, city, county, street) whose view is shown
 * inside a DialogFragment. One ListView shows the level of the active tab. tabIndex tracks the
 * next level to fill, and every level is loaded through loadData. loadData asks the DataProvider
 * for items, and when the provider returns none it fetches that level from AddressModel and
 * receives the result on the main thread. Tapping an item records it, clears every deeper tab and
 * loads the next level, until selectDeep levels are chosen or a fetch comes back empty; then the
 * listener gets the chosen items and beans.
 */
package com.wellaren.iyoursuv.ui.customview.address

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.AddressModel
import com.wellaren.iyoursuv.model.bean.address.AddressBean
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble
import com.wellaren.iyoursuv.ui.customview.address.widget.three.SelectAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil

/**
 * selectDeep sets how many levels are picked and sizes allDatas, adapters, tabViews and
 * selectedPositions. mProvinceBeanList supplies the first level without any fetch.
 */
class AddressReconfigureSelector constructor(private val context: Context,
                                             private val selectDeep: Int,
                                             private val mProvinceBeanList: List<AddressBean>) : AdapterView.OnItemClickListener {
    var selectedProvince : AddressBean? = null
    var selectedCity : AddressBean? = null
    var selectedCounty : AddressBean? = null

    /**
     * Holds one item list per level. A level's contents are replaced by clearing and refilling its
     * list here, then calling notifyDataSetChanged on the adapter built from that same list.
     */
    private val allDatas = ArrayList<ArrayList<ISelectAble>>(selectDeep).also { list ->
        for (idx in 0 until selectDeep) {
            list.add(ArrayList<ISelectAble>())
        }
    }
    private val adapters = Array<SelectAdapter?>(allDatas.size) { idx ->
        SelectAdapter(allDatas[idx])
    }
    /**
     * After a load completes, this points one past the level now shown, capped at selectDeep, so
     * the visible list is tabIndex - 1. For example, once provinces are loaded it is 1, and a
     * click then works on allDatas[0].
     */
    var tabIndex: Int = 0

    lateinit var rootView: View
    lateinit var progressBar: ProgressBar
    lateinit var listView: ListView
    lateinit var indicator: View
    private var dataProvider: DataProvider<ISelectAble>? = null
    /**
     * IntArray starts every entry at 0, not NO_SELECTION. An entry becomes NO_SELECTION only when
     * a click on an earlier level clears it.
     */
    private val selectedPositions = IntArray(selectDeep)
    var listener :SelectedReconfigureListener?=null
    private lateinit var tabContainer : LinearLayout
    private lateinit var tabViews : Array<TextView?>
    lateinit var closeButton : ImageView
    lateinit var backButton : ImageView
    var dialogFragment :DialogFragment? = null
    private val model = AddressModel(context)
    /**
     * Both lists are assigned only by the city and area fetches in loadData. selectCity and
     * selectCounty read them, so they must be set before tabs 2 and 3 are requested.
     */
    lateinit var cityList:List<AddressBean>
    lateinit var countyList :List<AddressBean>

    init {
        initViews()
        // Tab 0 returns the province items. Tabs 1 to 3 record the bean picked on the previous
        // level by id and return an empty list, which makes loadData fetch the next level from the
        // model. For any other tab value the receiver is never called.
        dataProvider = object :DataProvider<ISelectAble>{
            override fun requestData(tab: Int, id: Int, receiver: DataProvider.DataReceiver<ISelectAble>) {
                when (tab) {
                    0 -> {
                        receiver.onDataReceived(buildProvinceItems())
                    }
                    1 -> {//省
                        receiver.onDataReceived(selectProvince(id))
                    }
                    2 -> {//市
                        receiver.onDataReceived(selectCity(id))
                    }
                    3 -> {//区
                        receiver.onDataReceived(selectCounty(id))
                    }
                }
            }

        }
        // Runs with tabIndex 0, fills the province list and leaves tabIndex at 1.
        loadData(0)
    }

    private fun initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.address_reconfigure_selector, null)
        progressBar = rootView.findViewById(R.id.progress_bar)
        listView = rootView.findViewById(R.id.list_view)
        indicator = rootView.findViewById(R.id.indicator)
        tabContainer = rootView.findViewById(R.id.tab_container)
        closeButton = rootView.findViewById(R.id.img_close)
        backButton = rootView.findViewById(R.id.img_back)
        tabViews = arrayOfNulls(allDatas.size)
        // Creates one tab per level, each inflated into tabContainer. Hidden or shown later by
        // updateTabs according to whether its level has data.
        tabViews.forEachIndexed { index, textView ->
            val tab = LayoutInflater.from(context).inflate(R.layout.simple_text_view, tabContainer, false) as TextView
            tabViews[index] = tab
            tabContainer.addView(tab)
            tab.setOnClickListener {
                // Clicking tab n re-targets the picker at level n. The next item click then writes
                // to that level and clears every deeper one.
                tabIndex = index + 1
                listView.adapter = adapters[index]
                if (selectedPositions[index] != NO_SELECTION) {
                    listView.setSelection(selectedPositions[index])
                }
                updateTabs(tabIndex - 1)
                animateIndicator(tabIndex - 1)
            }
        }
        listView.onItemClickListener = this
        closeButton.setOnClickListener {
            dialogFragment?.dismiss()
        }
        backButton.setOnClickListener {
            dialogFragment?.dismiss()
        }
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // A visible progress bar means a level is still loading. Ignoring clicks then keeps
        // tabIndex and allDatas from changing under a pending fetch.
        if (progressBar.visibility == View.VISIBLE) {
            return
        }
        selectedPositions[tabIndex - 1] = position
        val item = allDatas[tabIndex - 1][position]
        tabViews[tabIndex - 1]?.text = item.getName()

        // clear the selections of the following tabs
        for (idx in tabIndex until allDatas.size) {
            tabViews[idx]?.text = "请选择"
            allDatas[idx].clear()
            adapters[idx]?.setSelectedPosition(-1)
            adapters[idx]?.notifyDataSetChanged()
            selectedPositions[idx] = NO_SELECTION
        }
        // The matching beans are cleared because they belonged to the old parent. selectedProvince
        // is not cleared here, since it is overwritten when the next level is requested.
        if (tabIndex <= 1) selectedCity = null
        if (tabIndex <= 2) selectedCounty = null
        adapters[tabIndex - 1]?.setSelectedPosition(position)
        adapters[tabIndex - 1]?.notifyDataSetChanged()
        // A pick on the last level is reported directly. No selectX lookup runs for that level, so
        // its item appears only in the listener's item list.
        if (tabIndex == selectDeep) {
            notifyListener()
            return
        }
        updateTabs(tabIndex - 1)
        // The item's id becomes the parent id for the next level's request.
        loadData(item.getId())
    }

    /**
     * Builds a list with exactly selectDeep entries, putting null for any level whose position is
     * NO_SELECTION. Does nothing if no listener is set.
     */
    private fun notifyListener() {
        if (listener != null) {
            val selectedItems = ArrayList<ISelectAble?>(selectDeep)
            for (idx in 0 until selectDeep) {
                var item: ISelectAble? = null
                if (selectedPositions[idx] != NO_SELECTION) {
                    item = allDatas[idx][selectedPositions[idx]]
                }
                selectedItems.add(item)
            }
            listener!!.onAddressSelected(selectedItems,selectedProvince,selectedCity,selectedCounty)
        }
    }

    /**
     * AddressModel calls back on its Default-dispatcher scope; the views are touched only on the
     * main thread, so each call is handed on there.
     */
    private fun <T> onMainThread(callback: GetNextCallback<T>) = object : GetNextCallback<T> {
        // Each wrapper creates its own Handler bound to the main looper.
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun onFetchFailed() {
            mainHandler.post { callback.onFetchFailed() }
        }

        override fun onPageAppended(list: T?) {
            mainHandler.post { callback.onPageAppended(list) }
        }
    }

    private fun animateIndicator(index: Int) {
        // Posting defers the animation to a later pass of the UI thread, so the tab's x and
        // measured width are read after this call's view changes rather than during it.
        rootView.post {
            val set = createIndicatorAnimator(tabViews[index])
            set?.start()
        }
    }

    private fun createIndicatorAnimator(view: TextView?): AnimatorSet? {
        view ?: return null
        // Moves the indicator from its current x to the tab's x while its width grows or shrinks
        // to the tab's measured width. Both animations play together with one interpolator.
        val translateAnimator = ObjectAnimator.ofFloat(indicator, "X", indicator.x, view.x)
        val layoutParams = indicator.layoutParams
        val widthAnimator = ValueAnimator.ofInt(layoutParams.width, view.measuredWidth)
        widthAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            layoutParams.width = animation.animatedValue as Int
            // The layout params are reassigned on each frame so that the new width is applied.
            indicator.layoutParams = layoutParams
        })
        val set = AnimatorSet()
        set.interpolator = FastOutSlowInInterpolator()
        set.playTogether(translateAnimator, widthAnimator)
        return set
    }

    /**
     * Replaces the default provider and reloads. The request uses the current tabIndex as the tab
     * and 0 as the id.
     */
    fun setDataProvider(dataProvider: DataProvider<ISelectAble>) {
        this.dataProvider = dataProvider
        loadData(0)
    }

    /**
     * The parameter is passed to the provider as the parent id, not as a level number. Every
     * branch that fills a list finishes the same way: it updates the tabs, hides the progress bar
     * if the list has rows, moves the indicator, then advances tabIndex.
     */
    private fun loadData(level: Int) {
        // Returning early here leaves the progress bar and tabIndex unchanged.
        dataProvider ?: return
        progressBar.visibility = View.VISIBLE
        dataProvider!!.requestData(tabIndex, level, object : DataProvider.DataReceiver<ISelectAble> {
            override fun onDataReceived(items: List<ISelectAble>) {

                // Only tab 0 returns items from the default provider. The synchronous fall-through
                // below then finishes the load in the same call.
                if (items.isNotEmpty()) {
                    allDatas[tabIndex].clear()
                    allDatas[tabIndex].addAll(items)
                    adapters[tabIndex]!!.notifyDataSetChanged()
                    listView.adapter = adapters[tabIndex]
                } else {
                    // Trace for selectDeep 4: tapping province id 11 gives requestData(1, 11).
                    // That records selectedProvince and returns empty, so getJDCityList(11) fills
                    // allDatas[1] and tabIndex becomes 2.
                    if (tabIndex==1){
                        model.getJDCityList(level, onMainThread(object : GetNextCallback<List<AddressBean>> {
                            override fun onFetchFailed() {
                                // On failure only the progress bar is hidden. tabIndex stays put,
                                // so tapping the same item retries the load.
                                progressBar.visibility = View.GONE
                            }

                            override fun onPageAppended(result: List<AddressBean>?) {
                                // An empty next level means the address ends here, so the current
                                // picks are reported as final.
                                if (IYourSuvUtil.isListEmpty(result)) {
                                    notifyListener()
                                    return
                                }
                                cityList = result!!


                                allDatas[tabIndex].clear()
                                allDatas[tabIndex].addAll(toSelectItems(cityList))
                                adapters[tabIndex]!!.notifyDataSetChanged()
                                listView.adapter = adapters[tabIndex]
                                updateTabs(tabIndex)
                                updateProgressVisibility()
                                animateIndicator(tabIndex)
                                // tabIndex is advanced only after the list is shown, so it points
                                // past the level the user can now pick from.
                                tabIndex = if (tabIndex + 1 >= selectDeep) selectDeep else tabIndex + 1
                            }
                        }))
                        // Returns so the shared finishing steps below do not run before the
                        // asynchronous result arrives. The progress bar stays visible until then.
                        return
                    }else if (tabIndex==2){
                        model.getJDAreaList(level, onMainThread(object : GetNextCallback<List<AddressBean>> {
                            override fun onFetchFailed() {
                                progressBar.visibility = View.GONE
                            }

                            override fun onPageAppended(result: List<AddressBean>?) {
                                if (IYourSuvUtil.isListEmpty(result)) {
                                    notifyListener()
                                    return
                                }
                                countyList = result!!


                                allDatas[tabIndex].clear()
                                allDatas[tabIndex].addAll(toSelectItems(countyList))
                                adapters[tabIndex]!!.notifyDataSetChanged()
                                listView.adapter = adapters[tabIndex]
                                updateTabs(tabIndex)
                                updateProgressVisibility()
                                animateIndicator(tabIndex)
                                tabIndex = if (tabIndex + 1 >= selectDeep) selectDeep else tabIndex + 1
                            }
                        }))
                        return
                    }else if (tabIndex==3){
                        model.getJDStreetList(level, onMainThread(object : GetNextCallback<List<AddressBean>> {
                            override fun onPageAppended(result: List<AddressBean>?) {
                                if (IYourSuvUtil.isListEmpty(result)) {
                                    notifyListener()
                                    return
                                }
                                allDatas[tabIndex].clear()
                                allDatas[tabIndex].addAll(toSelectItems(result!!))
                                adapters[tabIndex]!!.notifyDataSetChanged()
                                listView.adapter = adapters[tabIndex]

                                updateTabs(tabIndex)
                                updateProgressVisibility()
                                animateIndicator(tabIndex)
                                tabIndex = if (tabIndex + 1 >= selectDeep) selectDeep else tabIndex + 1

                            }

                            override fun onFetchFailed() {
                                progressBar.visibility = View.GONE
                            }

                        }))
                        return
                    }else{
                        // With no items and no matching fetch, the current picks are reported. The
                        // shared steps below still run for this tab.
                        notifyListener()
                    }


                }

                updateTabs(tabIndex)
                updateProgressVisibility()
                animateIndicator(tabIndex)
                tabIndex = if (tabIndex + 1 >= selectDeep) selectDeep else tabIndex + 1
            }
        })
    }


    /**
     * Each item reads the province bean by index when asked, so it reflects mProvinceBeanList as
     * it is at that time.
     */
    private fun buildProvinceItems(): ArrayList<ISelectAble> {
        val items = ArrayList<ISelectAble>(mProvinceBeanList.size)
        mProvinceBeanList.indices.forEach{
            items.add(object : ISelectAble {
                override fun getId():Int {
                    return mProvinceBeanList[it].id
                }

                override fun getName():String {
                    return mProvinceBeanList[it].name
                }
            })
        }
        return items
    }

    /**
     * Stops at the first id match. With no match, the previous selectedProvince is kept. Always
     * returns an empty list so that loadData fetches cities.
     */
    private fun selectProvince(id:Int): ArrayList<ISelectAble> {
        for (index in mProvinceBeanList.indices) {
            if (mProvinceBeanList[index].id==id){
                selectedProvince = mProvinceBeanList[index]
                break
            }
        }
        return ArrayList<ISelectAble>()
    }

    /**
     * Same lookup over cityList. Throws if cityList has not been assigned yet.
     */
    private fun selectCity(id:Int): ArrayList<ISelectAble> {
        for (index in cityList.indices) {
            if(cityList[index].id==id){
                selectedCity = cityList[index]
                break
            }
        }
        return ArrayList()
    }

    /**
     * Same lookup over countyList, which must already hold the area fetch result.
     */
    private fun selectCounty(id:Int): ArrayList<ISelectAble> {
        for (index in countyList.indices) {
            if(countyList[index].id==id){
                selectedCounty = countyList[index]
                break
            }
        }
        return ArrayList()
    }

    /**
     * Wraps beans by index in the given list, with no copying of names or ids.
     */
    private fun toSelectItems(list :List<AddressBean>): ArrayList<ISelectAble> {
        val items = ArrayList<ISelectAble>(list.size)
        list.indices.forEach{
            items.add(object : ISelectAble {
                override fun getId():Int {
                    return list[it].id
                }

                override fun getName():String {
                    return list[it].name
                }
            })
        }
        return items
    }

    /**
     * Tabs whose level has no data are hidden. The tab at index is disabled and bold, and all
     * others are enabled and normal, so the current level cannot be re-clicked. The lambda's
     * tabIndex shadows the field.
     */
    private fun updateTabs(index: Int) {
        tabViews.forEachIndexed { tabIndex, textView ->
            tabViews[tabIndex]?.visibility = if (allDatas[tabIndex].size == 0) View.GONE else View.VISIBLE
            tabViews[tabIndex]?.isEnabled = index != tabIndex
            val textStyle = if (index == tabIndex)
                Typeface.BOLD
            else Typeface.NORMAL
            tabViews[tabIndex]?.typeface = Typeface.defaultFromStyle(textStyle)
        }
    }

    /**
     * Ends the model's work. Call it when the dialog goes away so that late fetch callbacks are
     * not started by this selector.
     */
    fun release(){
        model.onDestroy()
    }

    fun setSelectedListener(listener: SelectedReconfigureListener?) {
        this.listener = listener
    }

    fun setDialog(dialog: DialogFragment?) {
        dialogFragment = dialog
    }

    /**
     * An empty list keeps the progress bar visible, which also keeps onItemClick blocked.
     */
    private fun updateProgressVisibility() {
        progressBar.visibility = if (listView.adapter.count > 0) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Marks a level with no picked position. notifyListener maps it to a null item, and tab
         * clicks skip scrolling for it.
         */
        val NO_SELECTION = -1


    }
}
