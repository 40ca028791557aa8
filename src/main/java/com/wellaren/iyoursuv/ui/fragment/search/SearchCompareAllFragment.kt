/*
 * Shows a side-by-side comparison of two car series as one page of a height-wrapping view pager.
 * The series list arrives as JSON in the fragment arguments, along with a compare type that picks
 * one of three panels: scores (1), pictures (2) or price and specs (anything else). initView
 * parses the list, builds the shared two-column title row, fills the chosen panel and wires the
 * bottom detail button. The left and right title layouts built in setupTitleLayouts are kept in
 * fields so the price/spec panel can forward its clicks to them. Every tap records tracking
 * arguments built from the search type and key before it navigates.
 */
package com.wellaren.iyoursuv.ui.fragment.search

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.SearchCarScoreTagAdapter
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout
import com.wellaren.iyoursuv.ui.customview.viewpager.WrapContentHeightViewPager
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostBaseFragment
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

class SearchCompareAllFragment : EditPostBaseFragment() {

    /**
     * Set from outside through setViewPager; it must be set before initView runs, or the page view
     * is never registered with the pager.
     */
    private var viewPager: WrapContentHeightViewPager? = null
    private var searchType: String? = null
    private var searchKey: String? = null
    /**
     * Both title layouts are assigned in setupTitleLayouts and clicked from setupPriceAndSpecUI,
     * so the title row must be built before the price/spec panel.
     */
    private var leftTitleLayout: RelativeLayout? = null
    private var rightTitleLayout: RelativeLayout? = null
    /**
     * Parsed from the arguments in initView; only indexes 0 and 1 are ever read, as the left and
     * right columns.
     */
    private var carSeriesList: MutableList<CarSeriesSearchDetailBean>? = null

    override fun getLayoutRes3(): Int {
        return R.layout.search_two_car_compare_all_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Serializes gid, search_type and search_key into one JSON map for DataViewTracker; the bottom
     * PK button passes a null gid because it is not tied to one series.
     */
    private fun buildCompareJson(gid: String?): String {
        return JsonUtil.objectToJson(mapOf("gid" to gid, "search_type" to searchType, "search_key" to searchKey))
    }

    fun setViewPager(viewPager: WrapContentHeightViewPager?) {
        this.viewPager = viewPager
    }

    /**
     * Reads all state from the arguments instead of constructor fields, so it relies on
     * newInstance having filled the bundle.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val compareListJson = arguments?.getString(compareListJsonKey)
        // Bundle.getInt already returns 0 for a missing key; the elvis fallback only applies when
        // there are no arguments at all, and both cases end up in the price/spec branch.
        val compareType = arguments?.getInt(compareTypeKey) ?: 0

        // Registers the page's root view with the pager under the compareType index, and does
        // nothing while viewPager is null.
        viewPager?.setObjectForPosition(view, compareType)

        searchType = arguments?.getString(searchTypeKey)
        searchKey = arguments?.getString(searchKeyKey)

        // All three panels are hidden first so that exactly one of them is visible after the when
        // below, whatever the layout's initial visibilities are.
        requireView().findViewById<LinearLayout>(R.id.compareScoreLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.compareImgLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.compareMultipleLayout).visibility = View.GONE

        // compare type 1 shows scores, 2 shows pictures, anything else shows price and specs
        when(compareType) {
            1-> requireView().findViewById<LinearLayout>(R.id.compareScoreLayout).visibility = View.VISIBLE
            2-> requireView().findViewById<LinearLayout>(R.id.compareImgLayout).visibility = View.VISIBLE
            else-> requireView().findViewById<LinearLayout>(R.id.compareMultipleLayout).visibility = View.VISIBLE
        }

        // Parsing is skipped for a null or empty string, which leaves carSeriesList null and leads
        // to the early return below.
        if (LocalTextUtil.isNotEmpty(compareListJson)) {
            carSeriesList = JsonUtil.jsonToObjectList(compareListJson, CarSeriesSearchDetailBean::class.java)
        }

        // With fewer than two series the panel stays visible but unfilled, and no title row or
        // click listener is attached.
        if (IYourSuvUtil.isListEmpty(carSeriesList) || carSeriesList!!.size < 2) {
            return
        }

        setupTitleLayouts()
        when(compareType) {
            1-> {
                requireView().findViewById<TextView>(R.id.compareAllPKDetailTv).text = "车系PK详情"
                handlerCarScoreUI()
            }
            2-> {
                requireView().findViewById<TextView>(R.id.compareAllPKDetailTv).text = "更多图片对比"
                setupPicUI()
            }
            else-> {
                requireView().findViewById<TextView>(R.id.compareAllPKDetailTv).text = "车系PK详情"
                setupPriceAndSpecUI()
            }
        }

        // The list is checked again on click because the handler reads indexes 0 and 1 when it
        // runs, not when it is attached.
        requireView().findViewById<TextView>(R.id.compareAllPKDetailTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DataViewTracker.setViewArgs(requireView().findViewById<TextView>(R.id.compareAllPKDetailTv), buildCompareJson(null))
                if (IYourSuvUtil.isListEmpty(carSeriesList) || carSeriesList!!.size < 2) {
                    return
                }
                val list = ArrayList<Int>()
                list.add(carSeriesList!![0].id)
                list.add(carSeriesList!![1].id)
                // Passes both series ids in left/right order, with 1 as the index argument in
                // picture mode and 0 otherwise.
                NavigatorUtil.openCarSeriesPKWithListAndIndex(activity, null, list, if (compareType == 2) 1 else 0)
            }
        })
    }

    /**
     * Fills both columns from the first two series and relabels the shared middle rows depending
     * on whether each side is a new-energy series.
     */
    private fun setupPriceAndSpecUI() {
        val outputTv = requireView().findViewById<TextView>(R.id.compareMidOutputTv)
        val oilTv = requireView().findViewById<TextView>(R.id.compareMidOilTv)
        val left = carSeriesList!![0]
        val right = carSeriesList!![1]

        // A null series or a missing flag counts as 0, so it gets the fuel-car labels.
        val leftNewSource = left?.isNewSource ?: 0
        val rightNewSource = right?.isNewSource ?: 0

        // Missing values fall back to placeholder text, so a row never shows as empty.
        requireView().findViewById<TextView>(R.id.compareLeftPriceTv).text =left?.priceRange ?: "暂无报价"
        requireView().findViewById<TextView>(R.id.compareLeftLevelTv).text = left?.rankName ?: "-"
        requireView().findViewById<TextView>(R.id.compareLeftOutputTv).text = left?.compareItem2 ?: "-"
        requireView().findViewById<TextView>(R.id.compareLeftATTv).text = left?.gearCase ?: "-"
        requireView().findViewById<TextView>(R.id.compareLeftOilTv).text = left?.compareItem1 ?: "-"
        // Tapping the left detail block reuses the left title's listener through performClick, so
        // the tracking and the series-detail navigation are defined in one place only.
        requireView().findViewById<RelativeLayout>(R.id.compareMultipleLeftDetailLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (left == null) {
                    return
                }
                leftTitleLayout?.performClick()
            }
        })

        requireView().findViewById<TextView>(R.id.compareRightPriceTv).text =right?.priceRange ?: "-"
        requireView().findViewById<TextView>(R.id.compareRightLevelTv).text = right?.rankName ?: "-"
        requireView().findViewById<TextView>(R.id.compareRightOutputTv).text = right?.compareItem2 ?: "-"
        requireView().findViewById<TextView>(R.id.compareRightATTv).text = right?.gearCase ?: "-"
        requireView().findViewById<TextView>(R.id.compareRightOilTv).text = right?.compareItem1 ?: "-"

        // Mirrors the left block, forwarding to the right title's listener.
        requireView().findViewById<RelativeLayout>(R.id.compareMultipleRightDetailLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (right == null) {
                    return
                }
                rightTitleLayout?.performClick()
            }
        })
        val outputStr = "排量"
        val ongFangYouHao = "官方油耗"
        val outputStrY = "快充时长"
        val ongFangYouHaoY = "纯电续航"

        // new-energy series use charging time and electric range instead of displacement and fuel consumption
        if (leftNewSource == 1 && rightNewSource == 1) {
            outputTv.setText(outputStrY)
            oilTv.setText(ongFangYouHaoY)
        } else if (leftNewSource == 1 || rightNewSource == 1){
            // The left and right labels are chosen separately, each from that side's flag, so the
            // slash-joined text reads in the same left/right order as the columns.
            val outPut = if(leftNewSource == 1) outputStrY else outputStr
            val oil = if(rightNewSource == 1) outputStrY else outputStr
            outputTv.setText(outPut + "/" + oil)
            val outPut2 = if(leftNewSource == 1) ongFangYouHaoY else ongFangYouHao
            val oil2 = if(rightNewSource == 1) ongFangYouHaoY else ongFangYouHao
            oilTv.setText(outPut2 + "/" + oil2)
        }else{
            outputTv.setText(outputStr)
            oilTv.setText(ongFangYouHao)
        }
    }

    /**
     * Uses only each series' first angle image as the preview; a side with no angle images shows
     * its empty layout instead.
     */
    private fun setupPicUI() {
        val left = if (IYourSuvUtil.isListNotEmpty(carSeriesList!![0].angleImages)) carSeriesList!![0].angleImages!![0] else null
        val right = if (IYourSuvUtil.isListNotEmpty(carSeriesList!![1].angleImages)) carSeriesList!![1].angleImages!![0] else null

        if (left == null) {
            requireView().findViewById<RoundAngleFrameLayout>(R.id.picLeftLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.picLeftEmptyLayout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RoundAngleFrameLayout>(R.id.picLeftLayout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.picLeftEmptyLayout).visibility = View.GONE

            // Loads a resized copy of the image path for the thumbnail; the full-size paths are
            // passed to the viewer on tap.
            GlideUtil.getInstance().loadActivityDefaultImage(activity, PicPathUtil.getSizedPicPath(left.image, "-1x1_400x400"), requireView().findViewById(R.id.picLeftImg))
            requireView().findViewById<TextView>(R.id.picLeftTv).text = left.name
            requireView().findViewById<ImageView>(R.id.picLeftImg).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val list = ArrayList<String>()
                    // Collects every angle image path of the left series and opens the viewer at
                    // the first one, so the viewer shows all angles, not just the preview.
                    for (i in carSeriesList!![0].angleImages!!.indices) {
                        list.add(carSeriesList!![0].angleImages!![i].image)
                    }
                    NavigatorUtil.openImgShowWithTitle(activity, "-1080x_w", list, 0)
                }
            })
        }
        if (right == null) {
            requireView().findViewById<RoundAngleFrameLayout>(R.id.picRightLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.picRightEmptyLayout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RoundAngleFrameLayout>(R.id.picRightLayout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.picRightEmptyLayout).visibility = View.GONE

            GlideUtil.getInstance().loadActivityDefaultImage(activity, PicPathUtil.getSizedPicPath(right.image, "-1x1_400x400"), requireView().findViewById(R.id.picRightImg))
            requireView().findViewById<TextView>(R.id.picRightTv).text = right.name
            requireView().findViewById<ImageView>(R.id.picRightImg).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val list = ArrayList<String>()
                    // Same as the left side, built from the second series' angle images.
                    for (i in carSeriesList!![1].angleImages!!.indices) {
                        list.add(carSeriesList!![1].angleImages!![i].image)
                    }
                    NavigatorUtil.openImgShowWithTitle(activity, "-1080x_w", list, 0)
                }
            })
        }
    }

    /**
     * Builds the title row as three children: left title, fixed-width centre badge, right title.
     */
    private fun setupTitleLayouts() {
        // Clearing first keeps repeated calls from stacking duplicate title rows.
        requireView().findViewById<LinearLayout>(R.id.compareAllPKTitleLayout).removeAllViews()
        // Inflated with no parent, so the layout file's own params are dropped; the params set
        // below decide the size.
        var compareCarSeriesView = LayoutInflater.from(activity).inflate(R.layout.search_two_car_compare_all_title_layout, null) as LinearLayout
        compareCarSeriesView.gravity = Gravity.END
        // Width 0 with weight 1 lets both titles share the width left over after the badge
        // equally.
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1.0f
        // The 4dp gap sits on the inside edge, next to the badge, and the right title mirrors it
        // with a left margin.
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = ScreenUtil.dip2px(activity, 4.0f)
        compareCarSeriesView.layoutParams = layoutParams

        leftTitleLayout = compareCarSeriesView.findViewById(R.id.compareTitleLayout)
        val imageView = compareCarSeriesView.findViewById<ImageView>(R.id.compareTitleImg)
        val textView = compareCarSeriesView.findViewById<TextView>(R.id.compareTitleNameTv)
        val carSeriesSearchDetailBean = carSeriesList!![0]
        // The series may be null here, so the image path and series name are read with safe calls.
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), PicPathUtil.getSizedPicPath(carSeriesSearchDetailBean?.image, "-4x3_400x300"), imageView)
        textView.text = carSeriesSearchDetailBean?.series

        requireView().findViewById<LinearLayout>(R.id.compareAllPKTitleLayout).addView(compareCarSeriesView)
        leftTitleLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Tracking arguments are set before the empty check, with the tapped series' gid.
                DataViewTracker.setViewArgs(leftTitleLayout!!, buildCompareJson(carSeriesList!![0].gid))

                if (IYourSuvUtil.isListEmpty(carSeriesList)) {
                    return
                }
                // Opens the detail page for the first series, using its series name and id.
                NavigatorUtil.openCarSeriesDetail(activity, carSeriesList!![0].series, carSeriesList!![0].id, null)
            }
        })
        val pkView = LayoutInflater.from(activity).inflate(R.layout.search_two_car_compare_all_pk_layout, null)
        val layoutParams2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The badge is a fixed 85dp wide; on a 360dp-wide row each title gets (360 - 85 - 4 - 4) /
        // 2 = 133.5dp.
        layoutParams2.width = ScreenUtil.dip2px(activity, 85.0f)
        pkView.layoutParams = layoutParams2
        requireView().findViewById<LinearLayout>(R.id.compareAllPKTitleLayout).addView(pkView)
        // Reuses the same variable for the right title; the left title is already attached, and
        // its layout is still held in leftTitleLayout.
        compareCarSeriesView = LayoutInflater.from(activity).inflate(R.layout.search_two_car_compare_all_title_layout, null) as LinearLayout
        compareCarSeriesView.gravity = Gravity.START
        val layoutParams3 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams3.weight = 1.0f
        layoutParams3.leftMargin = ScreenUtil.dip2px(activity, 4.0f)
        layoutParams3.rightMargin = 0
        compareCarSeriesView.layoutParams = layoutParams3

        rightTitleLayout = compareCarSeriesView.findViewById(R.id.compareTitleLayout)
        val imageView2 = compareCarSeriesView.findViewById<ImageView>(R.id.compareTitleImg)
        val textView2 = compareCarSeriesView.findViewById<TextView>(R.id.compareTitleNameTv)
        val carSeriesSearchDetailBean2 = carSeriesList!![1]
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), PicPathUtil.getSizedPicPath(carSeriesSearchDetailBean2?.image, "-4x3_400x300"), imageView2)
        textView2.text = carSeriesSearchDetailBean2?.series
        requireView().findViewById<LinearLayout>(R.id.compareAllPKTitleLayout).addView(compareCarSeriesView)
        rightTitleLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DataViewTracker.setViewArgs(rightTitleLayout!!, buildCompareJson(carSeriesList!![1].gid))

                if (IYourSuvUtil.isListEmpty(carSeriesList)) {
                    return
                }
                // Opens the detail page for the second series, matching the right column.
                NavigatorUtil.openCarSeriesDetail(activity, carSeriesList!![1].series, carSeriesList!![1].id, null)
            }
        })
    }

    /**
     * Fills the two score columns; a series with no carScore shows its empty layout, and the other
     * column is filled on its own.
     */
    private fun handlerCarScoreUI() {
        val typeFace = CommonUtil.loadBebasNeueFont(activity)
        // When the font fails to load, the numbers keep the layout's default typeface.
        if (typeFace != null) {
            requireView().findViewById<TextView>(R.id.scoreLeftAvgTv).typeface = typeFace
            requireView().findViewById<TextView>(R.id.scoreLeftRankValueTv).typeface = typeFace
            requireView().findViewById<TextView>(R.id.scoreLeftCommentNumValueTv).typeface = typeFace

            requireView().findViewById<TextView>(R.id.scoreRightAvgTv).typeface = typeFace
            requireView().findViewById<TextView>(R.id.scoreRightRankValueTv).typeface = typeFace
            requireView().findViewById<TextView>(R.id.scoreRightCommentNumValueTv).typeface = typeFace

        }
        val score1 = carSeriesList!![0].carScore
        if (score1 == null) {
            requireView().findViewById<LinearLayout>(R.id.scoreLeftDetailLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.scoreLeftEmptyLayout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.scoreLeftDetailLayout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.scoreLeftEmptyLayout).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.scoreLeftAvgTv).text = score1.scoreAvg.toString()
            requireView().findViewById<TextView>(R.id.scoreLeftRankValueTv).text = score1.rank.toString()
            // The comment count is widened to Long for formatCount.
            requireView().findViewById<TextView>(R.id.scoreLeftCommentNumValueTv).text = IYourSuvUtil.formatCount(score1.scoreCount.toLong())

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.scoreLeftTagRV)
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The boolean argument is true for the left column and false for the right one.
            val left = SearchCarScoreTagAdapter(activity, true)
            recyclerView.adapter = left
            // show at most three tags
            left.replaceItems(if (IYourSuvUtil.isListNotEmpty(score1.tags) && score1.tags.size > 3) score1.tags.subList(0, 3) else score1.tags)

            // The go-detail container is cleared before a fresh view is inflated into it, so
            // calling this again does not add a second link.
            requireView().findViewById<LinearLayout>(R.id.scoreLeftGoDetailLayout).removeAllViews()
            val leftScoreDetailView = LayoutInflater.from(activity).inflate(R.layout.search_two_car_compare_score_detail_layout, null)
            requireView().findViewById<LinearLayout>(R.id.scoreLeftGoDetailLayout).addView(leftScoreDetailView)
            val textView = leftScoreDetailView.findViewById<TextView>(R.id.scoreGoDetailTv)

            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Tracks with the score's own gid, then opens the score page using the series
                    // id and name.
                    DataViewTracker.setViewArgs(textView, buildCompareJson(score1.gid))
                    NavigatorUtil.openCarScore(activity, carSeriesList!![0].id, carSeriesList!![0].series)
                }
            })

            // Taps on the score block and on any tag row are forwarded to the go-detail text, so
            // all three take the same tracking and navigation path.
            requireView().findViewById<LinearLayout>(R.id.scoreLeftDetailLayout).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    textView.performClick()
                }
            })

            requireView().findViewById<RecyclerView>(R.id.scoreLeftTagRV).addOnItemTouchListener(object : OnRVItemClickListener(recyclerView) {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                    textView.performClick()
                }
            })
        }
        val score2 = carSeriesList!![1].carScore
        if (score2 == null) {
            requireView().findViewById<LinearLayout>(R.id.scoreRightDetailLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.scoreRightEmptyLayout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.scoreRightDetailLayout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.scoreRightEmptyLayout).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.scoreRightAvgTv).text = score2.scoreAvg.toString()
            requireView().findViewById<TextView>(R.id.scoreRightRankValueTv).text = score2.rank.toString()
            requireView().findViewById<TextView>(R.id.scoreRightCommentNumValueTv).text = IYourSuvUtil.formatCount(score2.scoreCount.toLong())
            val recyclerView2 = requireView().findViewById<RecyclerView>(R.id.scoreRightTagRV)
            recyclerView2.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val right = SearchCarScoreTagAdapter(activity, false)
            recyclerView2.adapter = right
            // Same rule as the left column: five tags become the first three, while three or
            // fewer, or a null list, are passed through as they are.
            right.replaceItems(if (IYourSuvUtil.isListNotEmpty(score2.tags) && score2.tags.size > 3) score2.tags.subList(0, 3) else score2.tags)

            requireView().findViewById<LinearLayout>(R.id.scoreRightGoDetailLayout).removeAllViews()
            val rightScoreDetailView = LayoutInflater.from(activity).inflate(R.layout.search_two_car_compare_score_detail_layout, null)
            requireView().findViewById<LinearLayout>(R.id.scoreRightGoDetailLayout).addView(rightScoreDetailView)
            // Each column inflates its own detail view, so the left and right go-detail texts are
            // separate views with separate listeners.
            val textView2 = rightScoreDetailView.findViewById<TextView>(R.id.scoreGoDetailTv)

            textView2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    DataViewTracker.setViewArgs(textView2, buildCompareJson(score2.gid))
                    NavigatorUtil.openCarScore(activity, carSeriesList!![1].id, carSeriesList!![1].series)
                }
            })
            requireView().findViewById<LinearLayout>(R.id.scoreRightDetailLayout).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    textView2.performClick()
                }
            })

            requireView().findViewById<RecyclerView>(R.id.scoreRightTagRV).addOnItemTouchListener(object : OnRVItemClickListener(recyclerView2) {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                    textView2.performClick()
                }
            })
        }
        // With both scores present, the columns align to the top; if either side shows its empty
        // layout, both are centred vertically.
        if (score1 != null && score2 != null) {
            requireView().findViewById<LinearLayout>(R.id.compareScoreLayout).gravity = Gravity.TOP
        } else{
            requireView().findViewById<LinearLayout>(R.id.compareScoreLayout).gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * The argument keys are shared by newInstance and initView, so renaming one requires changing
     * both.
     */
    companion object {

        private val compareListJsonKey = "compare_list_json"
        private val searchTypeKey = "search_type"
        private val searchKeyKey = "search_key"
        private val compareTypeKey = "compare_type"

        /**
         * Packs the inputs into the fragment arguments so they survive re-creation; compareType is
         * stored as an int and read back as one in initView.
         */
        fun newInstance(compareListJson: String?, searchType: String?, searchKey: String?, compareType: Int): SearchCompareAllFragment {
            val fragment = SearchCompareAllFragment()
            val bundle = Bundle()
            bundle.putString(compareListJsonKey, compareListJson)
            bundle.putString(searchTypeKey, searchType)
            bundle.putString(searchKeyKey, searchKey)
            bundle.putInt(compareTypeKey, compareType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
