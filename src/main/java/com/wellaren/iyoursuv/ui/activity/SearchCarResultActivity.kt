/*
 * Shows car-series search results for a keyword passed in the "search_str" intent extra, and
 * offers suggestion words while the user edits the search box. After onPreCreate builds the
 * injection component, onStartupReady sets the layout, wires the widgets and then reads the
 * intent, so the first search starts during startup. Searches and suggestion lookups go to the
 * presenter, which calls back into showSearchCarResults and showAssociateSearchWords. The
 * autoSearch and isFromIntent flags are shared between performSearch and the text watcher so that
 * text set by code does not trigger a suggestion request.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerSearchCarResultComponent
import com.wellaren.iyoursuv.dagger.SearchCarResultComponent
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.model.bean.SearchCarSeriesBean
import com.wellaren.iyoursuv.presenter.SearchCarResultPresenter
import com.wellaren.iyoursuv.ui.adapter.SearchCarResultAdapter
import com.wellaren.iyoursuv.ui.adapter.SearchTipsRvAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.SearchCarResultView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.keyboard.KeyBoardUtil
import com.wellaren.library.utils.network.NetworkUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.ColorUtil
import kotlinx.android.synthetic.main.search_car_result_activity.*

class SearchCarResultActivity : ObroNoNoStateActivity<SearchCarResultView, SearchCarResultPresenter>(), SearchCarResultView, IDvtActivity {

    companion object {

        val TAG = SearchCarResultActivity::class.java.name

        /**
         * Static so Java callers can write SearchCarResultActivity.start(context, keyword); a null
         * keyword makes initSearchInput show the error state instead of searching.
         */
        @JvmStatic
        fun start(context: Context, keyword: String?) {
            val intent = Intent(context, SearchCarResultActivity::class.java)
            intent.putExtra("search_str", keyword)
            context.startActivity(intent)
        }
    }

    // Assigned in onPreCreate; createPresenter reads it, so it must be built before the presenter
    // is requested or lateinit access throws.
    private lateinit var component: SearchCarResultComponent
    private var dvtDelegate: DvtActivityDelegate? = null
    private var resultAdapter: SearchCarResultAdapter? = null
    private var tipsAdapter: SearchTipsRvAdapter? = null

    // Set false by performSearch and reset to true only by the text watcher after a non-empty
    // change, so a false value skips exactly one suggestion request.
    private var autoSearch = true

    // Set true in initSearchInput whenever an intent exists; the text watcher consumes it on the
    // next change, which then only moves the cursor to the end and hides the keyboard.
    var isFromIntent: Boolean = false


    override fun onPreCreate() {
        super.onPreCreate()
        component = DaggerSearchCarResultComponent.builder()
                .setApplicationComponent(applicationComponent)
                .setModule(activityModule)
                .build()
        component.inject(this)
    }

    // Checks the network and then the keyword, and stops with a toast at the first failure, before
    // the box text, the presenter or the keyboard are touched.
    fun performSearch(keyword: String?) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNetworkErrorToast()
            return
        }
        if (LocalTextUtil.isEmpty(keyword)) {
            showToast("请输入要搜索的内容")
            return
        }
        autoSearch = false
        searchEdit.setText(keyword)
        // setSelection throws IndexOutOfBoundsException if the index is beyond the text the box
        // actually holds; the exception is logged so the search still runs.
        try {
            searchEdit.setSelection(keyword!!.length)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

        // Passing true with the keyword starts a new search; its results come back through
        // showSearchCarResults.
        presenter.loadSearchCarResult(true, keyword!!)
        KeyBoardUtil.hideKeyboard(searchEdit, this)
    }

    override fun onStartupReady() {
        setContentView(R.layout.search_car_result_activity)
        initWidgets()
        initSearchInput()
    }

    // Both setText calls happen before the watcher is added below, so neither of them reaches
    // afterTextChanged.
    fun initSearchInput() {
        var keyword: String? = null
        if (intent != null) {
            isFromIntent = true
            keyword = intent.getStringExtra("search_str")
        }

        if (keyword != null) {
            searchEdit.setText(keyword)
            performSearch(keyword)
        } else {
            showStateError()
        }

        // Each change takes one of three paths: the one-off intent path, the empty-text path that
        // hides the suggestion views and keyboard, or the non-empty path that may ask for
        // suggestions.
        searchEdit.addTextChangedListener(object: TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                if (isFromIntent) {
                    try {
                        searchEdit.setSelection(searchEdit.text.length)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }

                    KeyBoardUtil.hideKeyboard(searchEdit, this@SearchCarResultActivity)
                    isFromIntent = false
                } else {
                    if (editable.toString().isEmpty()) {
                        clearSearch.visibility = View.GONE
                        searchTipsRv.visibility = View.GONE
                        emptySearchTips.visibility = View.GONE
                        searchOverlay.visibility = View.GONE
                        searchEdit.clearFocus()
                        KeyBoardUtil.hideKeyboard(searchEdit, this@SearchCarResultActivity)
                        // Returning here skips the autoSearch reset, so a pending false survives
                        // clearing the box.
                        return
                    }
                    clearSearch.visibility = View.VISIBLE
                    if (autoSearch) {
                        presenter.loadSuggestWords(editable.toString())
                    }
                    autoSearch = true
                }
            }
        })
    }

    // Sets up the state view, back and clear buttons, the keyboard search action, the overlay and
    // the result list with its adapter.
    fun initWidgets() {
        stateView = StateView.inject(showSearchCarFl, false)
        backBtn.visibility = View.VISIBLE
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        clearSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Setting empty text goes through the watcher's empty branch, which hides this
                // button and the suggestion views.
                searchEdit.setText("")
                KeyBoardUtil.hideKeyboard(searchEdit, this@SearchCarResultActivity)
            }
        })
        searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Fires for the keyboard's search action or a hardware Enter key; any other action
                // returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    var searchStr = searchEdit.text.toString()
                    // Trimming every char up to ' ' removes spaces and control characters, so
                    // input of "  " becomes empty and the hint is searched instead.
                    searchStr = searchStr.trim { it <= ' ' }
                    if (LocalTextUtil.isEmpty(searchStr)) {
                        searchStr = searchEdit.hint.toString()
                        searchStr = searchStr.trim { it <= ' ' }
                        if (!LocalTextUtil.isNotEmpty(searchStr)) {
                            showToastRes(R.string.search_content_not_empty)
                            return true
                        }
                    }
                    performSearch(searchStr)
                    return true
                }
                return false
            }
        })
        searchEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                searchEdit.isCursorVisible = true
            }
        })
        searchOverlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                searchTipsRv.visibility = View.GONE
                emptySearchTips.visibility = View.GONE
                searchOverlay.visibility = View.GONE
                searchEdit.clearFocus()
                // Null text also reaches the watcher as empty, which hides the views and keyboard
                // again.
                searchEdit.setText(null)
                KeyBoardUtil.hideKeyboard(searchEdit, this@SearchCarResultActivity)
            }
        })


        showSearchCarRv.layoutManager = LinearLayoutManager(this)
        resultAdapter = SearchCarResultAdapter()
        showSearchCarRv.adapter = resultAdapter
        // The adapter gets the activity's image request manager so result rows can load pictures.
        resultAdapter?.setGlideRequests(glideRequests)
    }

    // Called by the base class; returns the presenter built by the component from onPreCreate.
    override fun createPresenter(): SearchCarResultPresenter {
        return component.presenter
    }

    override fun showSearchCarResults(searchWord: String?, list: MutableList<SearchCarSeriesBean>?, page: Int) {
        // An empty or null list marks the list as having no more pages. On page 1 it also clears
        // the last search's items; a later page leaves the current items unchanged.
        if (IYourSuvUtil.isListEmpty(list)) {
            showSearchCarRv.setNoMore(true)
            showStateLoading()
            if (page == 1) {
                resultAdapter?.replaceItems(list)
            }
            return
        }

        // With a non-empty list, page 1 replaces the items and any later page appends; for
        // example, page 2 with 20 rows adds them after the current ones.
        showStateLoading()
        showSearchCarRv.loadComplete()
        if (page == 1) {
            resultAdapter?.replaceItems(list)
        } else {
            resultAdapter?.addItems(list)
        }
    }

    override fun showAssociateSearchWords(inputStr: String, list: MutableList<AssociateWordBean>?) {
        // Reads the live box text rather than inputStr, because the reply may come after the user
        // has cleared the box; then every suggestion view is hidden.
        val settledInputStr = searchEdit.text.toString()
        if (LocalTextUtil.isEmpty(settledInputStr.trim())) {
            //输入框为空如下处理
            searchTipsRv.visibility = View.GONE
            emptySearchTips.visibility = View.GONE
            searchOverlay.visibility = View.GONE
            return
        }
        // No suggestions shows the overlay with a not-found message that highlights inputStr in
        // color_c1; the message text is only rebuilt when inputStr is non-empty.
        if (IYourSuvUtil.isListEmpty(list)) {
            searchOverlay.visibility = View.VISIBLE
            emptySearchTips.visibility = View.VISIBLE
            searchTipsRv.visibility = View.GONE
            if (LocalTextUtil.isNotEmpty(inputStr)) {
                val spannedStr = SpannableStringBuilder("没有找到" + inputStr + "相关车系")
                TextUtil.highlight(spannedStr, inputStr, ColorUtil.getColor(this, R.color.color_c1))
                emptySearchTips.text = spannedStr
            }
            return
        }
        emptySearchTips.visibility = View.GONE
        searchOverlay.visibility = View.VISIBLE
        searchTipsRv.visibility = View.VISIBLE

        // The adapter and item touch listener are made on the first non-empty reply only, so the
        // listener is registered once; later replies scroll back to the top for the new list.
        if (tipsAdapter == null) {
            tipsAdapter = SearchTipsRvAdapter(this)
            searchTipsRv.layoutManager = LinearLayoutManager(this)
            searchTipsRv.adapter = tipsAdapter
            searchTipsRv.addOnItemTouchListener(object : OnRVItemClickListener(searchTipsRv) {
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                    if (vh == null) {
                        return
                    }
                    // The row's adapter position selects the suggestion whose name becomes the new
                    // search; performSearch sets autoSearch false so setting that text asks for no
                    // further suggestions.
                    val position: Int = vh.adapterPosition
                    val searchWord = tipsAdapter?.getItem(position)?.name
                    performSearch(searchWord)
                    searchOverlay.visibility = View.GONE
                    searchTipsRv.visibility = View.GONE
                }
            })
        } else{
            searchTipsRv.smoothScrollToPosition(0)
        }

        // The keyword is set before the items are replaced, so the adapter has the current input
        // when it binds the new rows.
        tipsAdapter?.keyword = inputStr
        tipsAdapter?.replaceItems(list)
    }

    // Creates the delegate on first use and reuses it, so onCreate, onPause and onResume all work
    // with the same instance.
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate runs, so it already exists during the base
        // class's create steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

}
