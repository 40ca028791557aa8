/*
 * Shows a paged ranking of car test results with a search box, price and vehicle-level chips, two
 * child filter panels and a share button. Every filter change writes into the request object the
 * presenter holds (price range, rank types, test types, selling flag), then calls
 * updateFilterPanel(0), which closes any open panel and calls presenter.loadData(true). Results
 * come back through showRealTestRank, and reaching the end of the list calls loadData(false) for
 * the next page. Typed text is sent to the presenter for suggestion words, which return through
 * showAssociateWords. Most filter taps also report a stats event whose id depends on whether
 * sourcePage equals the host activity's tag name.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarRealTestRankNewComponent
import com.wellaren.iyoursuv.dagger.DaggerCarRealTestRankNewComponent
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.model.bean.KeyValueBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.request.CarRealTestRankNewRequest
import com.wellaren.iyoursuv.network.result.CarNewRealTestResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarNewRealTestRankPresenter
import com.wellaren.iyoursuv.ui.activity.CarNewRealTestRankActivity
import com.wellaren.iyoursuv.ui.adapter.CarNewRealTestRankAdapter
import com.wellaren.iyoursuv.ui.adapter.CarShowFilterPreferenceAdapter
import com.wellaren.iyoursuv.ui.adapter.SearchTipsRvAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.VerticalRVItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsVisibleFragment
import com.wellaren.iyoursuv.ui.manager.CommonFmManager
import com.wellaren.iyoursuv.ui.view.CarNewRealTestRankView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.keyboard.KeyBoardUtil
import com.wellaren.library.utils.network.NetworkUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.ColorUtil
import com.wellaren.toolslib.utils.DimenUtil
import kotlinx.android.synthetic.main.car_new_real_test_fragment.*

open class CarNewRealTestRankFragment :
    BaseLazyStatsVisibleFragment<CarNewRealTestRankView, CarNewRealTestRankPresenter>(),
    CarNewRealTestRankView, CarRealTestFilterPriceFragment.OnClicksListener,
    CarRealTestFilterPreferFragment.OnClickListener,
    CarShowFilterPreferenceAdapter.OnCancelSelectListener, LoadMoreRecyclerView.OnLoadMoreListener {

    companion object {
        val CLASS_NAME: String = CarNewRealTestRankFragment::class.java.name

        /**
         * Stores both values under the keys that initViews and applyDefaults read back, so the key
         * strings must match on both sides.
         */
        fun newInstance(rankId: Int, sourcePage: String): CarNewRealTestRankFragment {
            return CarNewRealTestRankFragment().apply {
                arguments = Bundle().apply {
                    putInt("car_rank_id", rankId)
                    putString("source_page", sourcePage)
                }
            }
        }
    }

    // Lateinit and built in the no-argument initViews; createPresenter reads it, so reading it
    // before that build throws.
    private lateinit var component: CarRealTestRankNewComponent
    // Both child panels are created in setupDefaultViews and stay null before then, which is why
    // every use goes through a safe call.
    private var priceFilterFragment: CarRealTestFilterPriceFragment? = null
    private var preferFilterFragment: CarRealTestFilterPreferFragment? = null
    private var showPreferenceAdapter: CarShowFilterPreferenceAdapter? = null
    private var searchTipsAdapter: SearchTipsRvAdapter? = null
    private var rankAdapter: CarNewRealTestRankAdapter? = null
    // Preference items currently chosen: replaced by onConfirm, shrunk by onCancelSelect and
    // handed to the preference panel whenever it opens.
    var preferenceList = mutableListOf<KeyValueBean>()
    // Ids taken from preferenceList; assigned to the request's testTypes again after each change.
    private val testTypes = mutableListOf<Int>()
    // Vehicle-level ids chosen through the chips (1, 2 and 7 in the code below); assigned to the
    // request after each change, while the "all" choice clears it and sets the request field to
    // null.
    private val rankTypes = mutableListOf<Int>()
    // Cleared by searchKeyword so that the next non-empty text change skips one suggestion
    // request; the text watcher sets it back to true afterwards.
    private var tipsEnabled = true
    // Read from the arguments and compared with the activity's tag name to choose which stats
    // event id is reported.
    var sourcePage = ""

    override fun getLayoutRes(): Int = R.layout.car_new_real_test_fragment

    // Builds the injection component from the app component and injects the host activity; the
    // presenter is later taken from this component.
    override fun initViews() {
        component = DaggerCarRealTestRankNewComponent.builder()
            .setApplicationComponent(appComponent)
            .build()
        component.inject(activity)
    }

    override fun createPresenter(): CarNewRealTestRankPresenter = component.presenter

    // sourcePage is read first because applyDefaults already reports stats through
    // applyPriceRange. setupDefaultViews must run before applyDefaults, since the defaults act on
    // the child panels and the chip adapter created there; if the order were swapped, the safe
    // calls would skip them without any error.
    override fun initViews(root: View?, savedInstanceState: Bundle?) {
        sourcePage = arguments?.getString("source_page").orEmpty()
        setupDefaultViews()
        applyDefaults()
        bindListeners()
    }

    private fun setupDefaultViews() {
        // Wraps the list container so that loading and other states can be drawn over it.
        stateView = StateView.inject(carRealTestRankFl, false)
        title_back_btn.visibility = View.VISIBLE
        title_name.text = ""
        goto_share_img.visibility = View.VISIBLE
        goto_share_img.setImageResource(R.mipmap.icon_top_share_grey1)
        searchEdit.hint = "奔驰CLA"

        // Adds both filter panels into their containers and registers this fragment as their
        // listener, so the choices they make return through the callbacks this class implements.
        CommonFmManager(activity).apply {
            priceFilterFragment = CarRealTestFilterPriceFragment.newInstance().apply {
                setListener(this@CarNewRealTestRankFragment)
            }
            addFragment(
                R.id.priceFilterFmContainer,
                priceFilterFragment,
                CarRealTestFilterPriceFragment.TAG
            )
            preferFilterFragment = CarRealTestFilterPreferFragment.newInstance().apply {
                setListener(this@CarNewRealTestRankFragment)
            }
            addFragment(
                R.id.carTypeFilterFmContainer,
                preferFilterFragment,
                CarRealTestFilterPreferFragment.TAG
            )
        }

        // Horizontal strip of chosen preference chips; cancelling a chip calls onCancelSelect.
        showSelectPreferRv.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        showPreferenceAdapter = CarShowFilterPreferenceAdapter()
        showSelectPreferRv.adapter = showPreferenceAdapter
        showPreferenceAdapter?.cancelSelectListener = this
        carRealTestRankRv.layoutManager = LinearLayoutManager(activity)
        rankAdapter = CarNewRealTestRankAdapter().apply {
            setGlideRequests(this@CarNewRealTestRankFragment.getGlideRequests())
        }
        carRealTestRankRv.adapter = rankAdapter
        // Reaching the end of the list calls onLoadMore2, which asks the presenter for the next
        // page.
        carRealTestRankRv.setOnLoadMoreListener(this)
        carRealTestRankRv.addItemDecoration(
            VerticalRVItemDecoration.Builder(activity).apply {
                setDividerHeight(DimenUtil.dp2px(activity, 8f))
                setColor(resources.getColor(R.color.color_grey300))
            }.build()
        )
    }

    // Builds the starting filter state. Each step passes updatePanel=false, so no reload happens
    // step by step, and the method ends by opening the preference panel with updateFilterPanel(2).
    // getInt gives 0 when the key is missing and null only when the arguments themselves are null.
    // For example, rankId 0 selects the car and SUV chips, which makes rankTypes [2, 1]. The price
    // preset 8–15 is applied here too, so a price stats event fires at startup.
    private fun applyDefaults() {
        val rankId = arguments?.getInt("car_rank_id")
        priceEightAndFifteenTv.isSelected = true
        applyPriceRange(8, 15, false)
        if (rankId == null || rankId <= 0) {
            levelCarTv.isSelected = true
            addRankType(2, false)
            levelSuvTv.isSelected = true
            addRankType(1, false)
        } else {
            selectRankType(rankId)
        }
        // Preselects the hot-feature preferences and pushes them into testTypes and the chip strip
        // through onConfirm, without reloading.
        preferenceList = CarCondFilterUtil.buildHotFeatureKeyValues()
        onConfirm(preferenceList, false)
        updateFilterPanel(2)
    }

    // Maps a rank id to its chip: 1 SUV, 2 car, 7 MPV, and 20 means all, which nulls the request's
    // rankTypes. Any other id selects nothing and leaves the request unchanged.
    private fun selectRankType(rankId: Int) {
        when (rankId) {
            1 -> {
                levelSuvTv.isSelected = true
                addRankType(1, false)
            }
            2 -> {
                levelCarTv.isSelected = true
                addRankType(2, false)
            }
            7 -> {
                levelMpvTv.isSelected = true
                addRankType(7, false)
            }
            20 -> {
                clearLevelSelection()
                levelAllTv.isSelected = true
                rankTypes.clear()
                presenter.getRankRequest().rankTypes = null
            }
        }
    }

    private fun bindListeners() {
        title_back_btn.setOnClickListener { activity.finish() }
        // Preloads a bundled image as a bitmap to use as the share thumbnail. On failure the share
        // goes ahead with a null thumbnail, so the dialog opens in both cases. Returning false
        // lets Glide go on with its normal handling.
        goto_share_img.setOnClickListener {
            GlideUtil.getInstance().preloadResource(
                getGlideRequests(),
                R.mipmap.car_rank_select_share,
                object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        shareRankPage(buildShareBean(resource))
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        shareRankPage(buildShareBean(null))
                        return false
                    }
                }
            )
        }
        clearSearch.setOnClickListener {
            searchEdit.setText("")
            KeyBoardUtil.hideSoftInput(searchEdit, activity)
        }
        // Handles only the IME search action or an Enter key; any other action returns false so
        // the system handles it. If the field is blank, the hint text is searched instead, and a
        // toast shows only when the hint is blank as well.
        searchEdit.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH &&
                (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER)
            ) {
                return@setOnEditorActionListener false
            }
            // The predicate trims every character at or below a space, control characters
            // included, not just spaces.
            var keyword = searchEdit.text.toString().trim { it <= ' ' }
            if (LocalTextUtil.isEmpty(keyword)) {
                // An empty input falls back to the hint text
                keyword = searchEdit.hint.toString().trim { it <= ' ' }
                if (!LocalTextUtil.isNotEmpty(keyword)) {
                    showToastRes(R.string.search_content_not_empty)
                    return@setOnEditorActionListener true
                }
            }
            searchKeyword(keyword)
            true
        }
        searchEdit.setOnClickListener { searchEdit.isCursorVisible = true }
        // An empty field hides the clear button, the suggestion list, the empty-result tip, the
        // overlay and the keyboard. Non-empty text shows the clear button and requests
        // suggestions, unless searchKeyword has just turned tipsEnabled off.
        searchEdit.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    clearSearch.visibility = View.GONE
                    searchTipsRv.visibility = View.GONE
                    emptySearchTips.visibility = View.GONE
                    searchOverlay.visibility = View.GONE
                    KeyBoardUtil.hideSoftInput(searchEdit, activity)
                } else {
                    clearSearch.visibility = View.VISIBLE
                    if (tipsEnabled) {
                        presenter.searchSuggestWords(editable.toString())
                    }
                    tipsEnabled = true
                }
            }
        })
        // Each preset price chip clears all four chips, selects itself and applies its range with
        // a reload. The pair 0,0 stands for no limit, and applyPriceRange also tracks it that way.
        priceUnLimitTv.setOnClickListener {
            clearPriceSelection()
            priceUnLimitTv.isSelected = true
            applyPriceRange(0, 0, true)
        }
        priceEightDownTv.setOnClickListener {
            clearPriceSelection()
            priceEightDownTv.isSelected = true
            applyPriceRange(0, 8, true)
        }
        priceEightAndFifteenTv.setOnClickListener {
            clearPriceSelection()
            priceEightAndFifteenTv.isSelected = true
            applyPriceRange(8, 15, true)
        }
        priceFifteenAndTwentyFiveTv.setOnClickListener {
            clearPriceSelection()
            priceFifteenAndTwentyFiveTv.isSelected = true
            applyPriceRange(15, 25, true)
        }
        // The flag is flipped before updateFilterPanel runs. If the flag was off, group 1 opens
        // the price panel; if it was on, -1 closes both panels, because updateFilterPanel first
        // resets this flag and both arrows.
        priceMoreLl.setOnClickListener {
            priceMoreTv.isSelected = !priceMoreTv.isSelected
            if (priceMoreTv.isSelected) {
                updateFilterPanel(1)
            } else {
                updateFilterPanel(-1)
            }
            val dataJson = JsonUtil.objectToJson(
                DataTrackerUtil.createMap("money_type", "更多价位")
            )
            IYourStatsUtil.reportViewTapWithArgs(
                if (sourcePage == CarNewRealTestRankActivity.getTagName()) {
                    "13893"
                } else {
                    "13927"
                },
                sourcePage,
                dataJson
            )
        }
        // Clears the three level chips, sets the request's rankTypes to null so no level filter
        // applies, and reloads.
        levelAllTv.setOnClickListener {
            clearLevelSelection()
            levelAllTv.isSelected = !levelAllTv.isSelected
            rankTypes.clear()
            presenter.getRankRequest().rankTypes = null
            updateFilterPanel(0)
            val dataJson = JsonUtil.objectToJson(
                DataTrackerUtil.createMap("car_type_list", "全部")
            )
            IYourStatsUtil.reportViewTapWithArgs(
                if (sourcePage == CarNewRealTestRankActivity.getTagName()) {
                    "13894"
                } else {
                    "13929"
                },
                sourcePage,
                dataJson
            )
        }
        levelCarTv.setOnClickListener { toggleLevel(levelCarTv, 2, true) }
        levelSuvTv.setOnClickListener { toggleLevel(levelSuvTv, 1, true) }
        levelMpvTv.setOnClickListener { toggleLevel(levelMpvTv, 7, true) }
        // The selection state of levelPreferenceTv doubles as the open state of the preference
        // panel: a tap closes it if open and opens it otherwise.
        levelPreferenceLl.setOnClickListener {
            if (levelPreferenceTv.isSelected) {
                updateFilterPanel(-1)
            } else {
                updateFilterPanel(2)
            }
        }
        // Tapping the dimmed overlay dismisses the suggestions; setText(null) also drives the text
        // watcher into its empty branch.
        searchOverlay.setOnClickListener {
            searchTipsRv.visibility = View.GONE
            emptySearchTips.visibility = View.GONE
            searchOverlay.visibility = View.GONE
            searchEdit.clearFocus()
            searchEdit.setText(null)
            KeyBoardUtil.hideSoftInput(searchEdit, activity)
        }
        // Selected sets selling to 1 and unselected sets it to null, so the request sends the
        // field only while the chip is on; either way the list reloads.
        carOnlySaleTv.setOnClickListener {
            carOnlySaleTv.isSelected = !carOnlySaleTv.isSelected
            if (carOnlySaleTv.isSelected) {
                presenter.getRankRequest().selling = 1
            } else {
                presenter.getRankRequest().selling = null
            }
            updateFilterPanel(0)
        }
        gotoRealTestDescTv.setOnClickListener {
            NavigatorUtil.openCarRealTestDescription(activity)
        }
    }

    private fun clearLevelSelection() {
        levelCarTv.isSelected = false
        levelSuvTv.isSelected = false
        levelMpvTv.isSelected = false
    }

    private fun clearPriceSelection() {
        priceUnLimitTv.isSelected = false
        priceEightDownTv.isSelected = false
        priceEightAndFifteenTv.isSelected = false
        priceFifteenAndTwentyFiveTv.isSelected = false
    }

    // Deselects the "all" chip, flips the tapped chip, then adds or removes its id with a reload.
    // For example, with rankTypes [2], tapping SUV gives [2, 1]. Tracking runs afterwards, so it
    // reports the updated list.
    private fun toggleLevel(target: TextView, rankType: Int, updatePanel: Boolean) {
        levelAllTv.isSelected = false
        target.isSelected = !target.isSelected
        if (target.isSelected) {
            addRankType(rankType, updatePanel)
        } else {
            removeRankType(rankType, updatePanel)
        }
        trackCarTypes()
    }

    // Appends the id and assigns the list to the request; updatePanel=false lets applyDefaults set
    // its state without reloading.
    private fun addRankType(rankType: Int, updatePanel: Boolean) {
        rankTypes.add(rankType)
        presenter.getRankRequest().rankTypes = rankTypes
        if (updatePanel) {
            updateFilterPanel(0)
        }
    }

    private fun removeRankType(rankType: Int, updatePanel: Boolean) {
        if (rankTypes.contains(rankType)) {
            // Boxing makes remove act on the element rather than an index. For example, removing 7
            // from [2, 1, 7] gives [2, 1] instead of trying index 7.
            rankTypes.remove(Integer.valueOf(rankType))
        }
        presenter.getRankRequest().rankTypes = rankTypes
        if (updatePanel) {
            updateFilterPanel(0)
        }
    }

    // Applies a preset range through the presenter, resets the custom tab in the price panel and
    // hides the custom price label, since a preset now rules. The stats value is "不限" for 0,0 and
    // otherwise "min-max万"; for example, 8 and 15 give "8-15万".
    private fun applyPriceRange(minPrice: Int, maxPrice: Int, updatePanel: Boolean) {
        presenter.setPriceRange(minPrice, maxPrice)
        priceFilterFragment?.resetPriceTab()
        showSelectPriceTv.visibility = View.GONE
        if (updatePanel) {
            updateFilterPanel(0)
        }
        val dataJson = JsonUtil.objectToJson(
            DataTrackerUtil.createMap(
                "money_type",
                if (minPrice == 0 && maxPrice == 0) {
                    "不限"
                } else {
                    "$minPrice-${maxPrice}万"
                }
            )
        )
        IYourStatsUtil.reportViewTapWithArgs(
            if (sourcePage == CarNewRealTestRankActivity.getTagName()) {
                "13893"
            } else {
                "13927"
            },
            sourcePage,
            dataJson
        )
    }

    // 0 reloads the list, 1 opens the price panel, 2 opens the preference panel; any other value only closes them
    fun updateFilterPanel(group: Int) {
        // Everything is reset before the branch, so at most one panel is ever open, and the
        // keyboard is always hidden.
        KeyBoardUtil.hideSoftInput(searchEdit, activity)
        priceFilterFmContainer.visibility = View.GONE
        priceMoreTv.isSelected = false
        priceMoreIv.rotation = 0f
        carTypeFilterFmContainer.visibility = View.GONE
        levelPreferenceTv.isSelected = false
        levelPreferenceTIv.rotation = 0f
        when (group) {
            1 -> {
                priceMoreTv.isSelected = true
                priceMoreIv.rotation = 180f
                // Passes the request's current range to the price panel, with a null bound sent as
                // 0, so the panel opens showing the active values.
                priceFilterFragment?.onRangeSelected(
                    presenter.getRankRequest().minPrice ?: 0,
                    presenter.getRankRequest().maxPrice ?: 0
                )
                priceFilterFmContainer.visibility = View.VISIBLE
            }
            2 -> {
                levelPreferenceTv.isSelected = true
                levelPreferenceTIv.rotation = 180f
                carTypeFilterFmContainer.visibility = View.VISIBLE
                preferFilterFragment?.updateData(preferenceList)
            }
            0 -> {
                presenter.loadData(true)
            }
        }
    }

    // Checks the network and the keyword first. It then turns tipsEnabled off, moves the cursor to
    // the end of the text, opens the search result screen and hides the suggestions.
    private fun searchKeyword(keyword: String?) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            showNetworkErrorToast()
            return
        }
        if (LocalTextUtil.isEmpty(keyword)) {
            showToast("请输入要搜索的内容")
            return
        }
        tipsEnabled = false
        try {
            // The keyword can be longer than the field text, for example when the hint is searched
            // with an empty field (length 0). setSelection then throws, and the catch lets the
            // search go on.
            searchEdit.setSelection(keyword!!.length)
        } catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        }
        NavigatorUtil.openSearchCarResult(activity, keyword)
        searchOverlay.visibility = View.GONE
        searchTipsRv.visibility = View.GONE
        KeyBoardUtil.hideSoftInput(searchEdit, activity)
    }

    // Suggestions can arrive after the field was cleared, so blank text now hides every suggestion
    // view. An empty word list shows the overlay with a "not found" tip in which the keyword is
    // highlighted. Otherwise the list is shown.
    override fun showAssociateWords(keyword: String?, words: List<AssociateWordBean>?) {
        if (LocalTextUtil.isEmpty(searchEdit.text.toString().trim())) {
            searchTipsRv.visibility = View.GONE
            emptySearchTips.visibility = View.GONE
            searchOverlay.visibility = View.GONE
            return
        }
        if (IYourSuvUtil.isListEmpty(words)) {
            searchOverlay.visibility = View.VISIBLE
            emptySearchTips.visibility = View.VISIBLE
            searchTipsRv.visibility = View.GONE
            if (LocalTextUtil.isNotEmpty(keyword)) {
                emptySearchTips.text = TextUtil.highlight(
                    SpannableStringBuilder("没有找到${keyword}相关车系"),
                    keyword,
                    ColorUtil.getColor(activity, R.color.color_c1)
                )
            }
            return
        }
        emptySearchTips.visibility = View.GONE
        searchOverlay.visibility = View.VISIBLE
        searchTipsRv.visibility = View.VISIBLE
        // The adapter and its item click handler are created only on the first result; later
        // results just scroll back to the top before the items are replaced.
        if (searchTipsAdapter == null) {
            searchTipsAdapter = SearchTipsRvAdapter(activity)
            searchTipsRv.layoutManager = LinearLayoutManager(activity)
            searchTipsRv.adapter = searchTipsAdapter
            searchTipsRv.addOnItemTouchListener(object : OnRVItemClickListener(searchTipsRv) {
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                    vh ?: return
                    // Searches the tapped suggestion's name, looked up by the holder's adapter
                    // position.
                    val keyword = searchTipsAdapter
                        ?.getItem(vh.adapterPosition)
                        ?.name
                    searchKeyword(keyword)
                    searchTipsRv.visibility = View.GONE
                }
            })
        } else {
            searchTipsRv.smoothScrollToPosition(0)
        }
        searchTipsAdapter?.keyword = keyword
        searchTipsAdapter?.replaceItems(words)
    }

    // Called by the price panel; a null request is ignored. It highlights the matching preset
    // chip, copies the range into the presenter and shows the condition name as a label. It
    // reloads only when updatePanel is true.
    override fun onConditionChanged(request: CarRealTestRankNewRequest?, updatePanel: Boolean) {
        request ?: return
        highlightPriceRange(request.minPrice, request.maxPrice)
        presenter.setPriceRange(request.minPrice, request.maxPrice)
        showPriceLabel(request.condName)
        if (updatePanel) {
            updateFilterPanel(0)
        }
    }

    // Clears all four chips and reselects one only for the three preset ranges. For example, 15–25
    // selects its chip, while 10–20, 0–0 or a null bound leave no chip selected.
    private fun highlightPriceRange(minPrice: Int?, maxPrice: Int?) {
        clearPriceSelection()
        if (minPrice == null || maxPrice == null) {
            return
        }
        when {
            minPrice == 0 && maxPrice == 8 -> priceEightDownTv.isSelected = true
            minPrice == 8 && maxPrice == 15 -> priceEightAndFifteenTv.isSelected = true
            minPrice == 15 && maxPrice == 25 -> priceFifteenAndTwentyFiveTv.isSelected = true
        }
    }

    // A null label leaves the label view exactly as it was.
    private fun showPriceLabel(priceLabel: String?) {
        priceLabel ?: return
        showSelectPriceTv.visibility = View.VISIBLE
        showSelectPriceTv.text = priceLabel
    }

    // Keeps a copy of the confirmed list and rebuilds testTypes from the item ids, skipping null
    // ids, then refreshes the chip strip.
    override fun onConfirm(data: List<KeyValueBean>, updatePanel: Boolean) {
        preferenceList = data.toMutableList()
        testTypes.clear()
        preferenceList.forEach { item ->
            item.id?.let { testTypes.add(it) }
        }
        presenter.getRankRequest().testTypes = testTypes
        showPreferenceAdapter?.replaceItems(preferenceList)
        if (updatePanel) {
            updateFilterPanel(0)
        }
    }

    // Removes the cancelled item and its id, then always reloads; a null item only leads to a
    // reload with the lists unchanged.
    override fun onCancelSelect(data: KeyValueBean?) {
        if (preferenceList.contains(data)) {
            preferenceList.remove(data)
        }
        data?.id?.let { typeId ->
            if (testTypes.contains(typeId)) {
                testTypes.remove(typeId)
            }
        }
        presenter.getRankRequest().testTypes = testTypes
        updateFilterPanel(0)
    }

    // Page 1 replaces the items and scrolls to the top, while later pages append. A null result or
    // an empty list marks the end. For example, an empty page 3 appends nothing and stops further
    // loading.
    override fun showRealTestRank(result: CarNewRealTestResult?, pageNum: Int) {
        carRealTestRankRv.loadComplete()
        showStateLoading()
        val rankList = result?.list
        if (pageNum == 1) {
            rankAdapter?.replaceItems(rankList)
            carRealTestRankRv.smoothScrollToPosition(0)
        } else {
            rankAdapter?.addItems(rankList)
        }
        carRealTestRankRv.setNoMore(result == null || IYourSuvUtil.isListEmpty(rankList))
    }

    override fun showRealTestRankError(tips: String?) {
        showToast(tips)
    }

    override fun onLoadMore2() {
        presenter.loadData(false)
    }

    // Exposes the request held by the presenter through the view interface.
    override fun getRequest(): CarRealTestRankNewRequest {
        return presenter.getRankRequest()
    }

    fun shareRankPage(shareBean: WebPageShareBean) {
        CommonShareChannelDialog(activity, shareBean, 1).show()
    }

    // The thumbnail may be null when the preload failed; the link, title and brief are fixed.
    fun buildShareBean(bitmap: Bitmap?): WebPageShareBean {
        return WebPageShareBean().apply {
            shareUrl = "http://m.rankapp.example/car_rank_select"
            thumbBmp = bitmap
            shareTitle = "车友圈排行版选车"
            shareBrief = "用最全的数据找到最合适你的车"
        }
    }

    // Reads rank types from the request rather than the local list, maps ids 1, 2 and 7 to names
    // and skips any others. The name list is JSON-encoded, then placed in a map that is encoded
    // again. A null list, as after "all", reports an empty list.
    private fun trackCarTypes() {
        val typeNames = mutableListOf<String>()
        presenter.getRankRequest().rankTypes?.forEach { type ->
            when (type) {
                1 -> typeNames.add("SUV")
                2 -> typeNames.add("轿车")
                7 -> typeNames.add("MVP")
            }
        }
        val dataJson = JsonUtil.objectToJson(
            DataTrackerUtil.createMap("car_type_list", JsonUtil.objectToJson(typeNames))
        )
        IYourStatsUtil.reportViewTapWithArgs(
            if (sourcePage == CarNewRealTestRankActivity.getTagName()) "13894" else "13929",
            sourcePage,
            dataJson
        )
    }
}
