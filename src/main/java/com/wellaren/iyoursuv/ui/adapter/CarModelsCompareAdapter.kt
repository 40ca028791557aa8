/*
 * Shows the car comparison table as one flat list of section header rows and parameter rows.
 * buildItems flattens the sections into `items`, and each header row is tagged with layout type 1.
 * Each parameter row holds two horizontal lists of per-model values. The first is `paramValueRV`,
 * which is registered with the activity while the row is bound and is scrolled to match the
 * activity's header grid offset. The second is a pinned list for the models the activity pins.
 * setSections must run before anything shows, and each setter except setAutoScroll rebinds every
 * row.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarCompareParamsBean
import com.wellaren.iyoursuv.model.bean.CarCompareParamsSectionBean
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.EmbeddedTitleBar
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_compare_model_params_adapter_item.*
import kotlinx.android.synthetic.main.car_compare_model_params_adapter_section.*

class CarModelsCompareAdapter(
    private val activity: CarCompareActivity
) : RecyclerBaseAdapter<CarCompareParamsBean, RecyclerView.ViewHolder>() {

    // Passed to the value adapter's setFeedbackMode on every row bind, so changing it only takes
    // effect through the notifyDataSetChanged in setDiffOnly.
    private var diffOnly = false

    // One-based position of the row to flash, where 0 means none. bindAnimView compares it with
    // position + 1 and resets it to 0 once the flash starts, so the flash plays only once.
    private var animPosition = 0
    // A single animator shared by all rows. getAlphaAnimator creates it lazily and moves it onto
    // whichever row's view should flash.
    private var alphaAnimator: ObjectAnimator? = null

    // Default minimum height for parameter rows. The row named "本地报价" uses the taller
    // localPriceHeight (88dp) instead.
    private var rowHeight = activity.resources.getDimension(R.dimen.param_row_height).toInt()
    private var localPriceHeight = ScreenUtil.dpToPx(activity, 88f)

    // When false, updateParamsRowView returns before aligning the row's horizontal offset with the
    // header grid.
    private var autoScroll = true

    // The keyframes alternate between 0.1 and 0 alpha over 3000 ms, which gives three faint pulses
    // that end invisible. Setting the target on the cached animator means a later call moves the
    // animation off the previous row.
    private fun getAlphaAnimator(target: View?): ObjectAnimator {
        var anim = alphaAnimator
        if (anim == null) {
            anim = ObjectAnimator.ofFloat(target, "alpha", 0.1f, 0f, 0.1f, 0f, 0.1f, 0f)
            alphaAnimator = anim
            alphaAnimator!!.setDuration(3000)
        }
        anim!!.target = target
        return anim!!
    }

    fun setDiffOnly(diffOnly: Boolean) {
        this.diffOnly = diffOnly
        notifyDataSetChanged()
    }

    fun setAnimPosition(animPosition: Int) {
        this.animPosition = animPosition
        notifyDataSetChanged()
    }

    fun setSections(sections: List<CarCompareParamsSectionBean>?) {
        buildItems(sections)
        notifyDataSetChanged()
    }

    // Header beans built in buildItems carry layout type 1. A null item falls back to the base
    // adapter's type.
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.layoutType ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // layout type 1 is the section header
        if (viewType == 1) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_compare_model_params_adapter_section, parent, false)
            return StickyVH(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_compare_model_params_adapter_item, parent, false)
            return ViewHolder(view)
        }
    }

    // Header rows only receive their type name. Parameter rows are bound inside a try block, so an
    // exception is printed and the row is left partly bound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StickyVH) {
            getItem(position)?.let {
                holder.paramTypeNameTv?.text = it.paramTypeName
            }
            return
        }

        if (holder !is ViewHolder) return
        // This runs before the null-item check, so the flash bookkeeping happens even when the
        // item is missing.
        bindAnimView(holder, position)

        val item = getItem(position) ?: return
        try {
            when(item.paramName) {
                "本地报价" -> {
                    holder.holderView.minimumHeight = localPriceHeight
                }
                else -> holder.holderView.minimumHeight = rowHeight
            }
            holder.holderView.text = item.longestValueBean?.value
            updateParamsRowView(holder, item)
            // Registered on every bind and removed in onViewRecycled, which keeps the activity's
            // set of synced lists tied to rows that are on screen.
            activity.addCompareRv(holder.paramValueRV)
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            activity.removeCompareRv(holder.paramValueRV)
        }
    }

    // Does not rebind anything. The new value applies from the next bind.
    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
    }

    // Row holder that owns both nested lists. `paramValueRV` gets a horizontal layout manager
    // whose default child params are match_parent × wrap_content and is backed by valueAdapter.
    // `pinParamValueRV` is backed by pinAdapter with setAllowAll(true).
    public inner class ViewHolder: BaseClickViewHolder, LayoutContainer {

        val rootView: View

        override val containerView: View?
            get() = rootView

        val valueAdapter: CarCompareParamValueAdapter
        val pinAdapter: CarCompareParamValueAdapter

        constructor(view: View): super(view) {
            rootView = view
            val layoutManager = object : LinearLayoutManager(activity) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            paramValueRV!!.setHasFixedSize(true)
            paramValueRV!!.layoutManager = layoutManager
            valueAdapter = CarCompareParamValueAdapter(activity)
            paramValueRV!!.adapter = valueAdapter

            pinParamValueRV!!.layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.HORIZONTAL, false
            )
            pinAdapter = CarCompareParamValueAdapter(activity)
            pinAdapter.setAllowAll(true)
            pinParamValueRV!!.adapter = pinAdapter
        }

        override fun onClick(view: View) {

        }
    }

    // Holder for section header rows. Only paramTypeNameTv is bound.
    inner class StickyVH: BaseClickViewHolder, LayoutContainer {


        override val containerView: View?
            get() = rootView

        val rootView: View

        constructor(view: View): super(view) {
            rootView = view
        }

        override fun onClick(view: View) {

        }
    }


    // Binds the name, then the value list, then the pinned list, and finally aligns the scroll
    // offset. That last step is skipped when autoScroll is false.
    private fun updateParamsRowView(holder: ViewHolder, item: CarCompareParamsBean) {
        bindParamName(holder, item)

        //更新typeadapter
        holder.valueAdapter.setFeedbackMode(diffOnly)
        holder.valueAdapter.bindParams(item)

        //更新置顶view
        holder.pinAdapter.setParamsBean(item)
        // The pinned list is rebuilt from scratch in the order of the activity's pinned models.
        // For each pinned model, only the first matching value that passes the filter is added.
        // Example: pins [A, B], values [B, A, C] and no filter give [A, B]. With a filter that
        // excludes B, the result is [A].
        holder.pinAdapter.items.clear()
        for (pinModel in activity.getPinHeaderModels()) {
            for (paramItem in item.paramValueBeanList) {
                if (pinModel?.id == paramItem?.carModelBean?.id) {
                    //需要显示在pin中
                    val shouldPin = if (activity.filteredModelIds?.isNotEmpty() == true) {
                        activity.filteredModelIds.contains(paramItem?.carModelBean?.id)
                    } else {
                        true
                    }

                    if (shouldPin) {
                        holder.pinAdapter.items.add(paramItem)
                        break
                    }
                }
            }
        }
        holder.pinAdapter.notifyDataSetChanged()

        if (!autoScroll) {
            return
        }
        // Scrolls by the gap between the header grid and this row. For example, a header at 300
        // and a row at 120 give scrollBy(180). The scroll is posted, so it runs after the current
        // bind rather than during it.
        val scrollByX = activity.getHeaderGridSlideDistance() -
            holder.paramValueRV.horizontalSlideDistance
        if (scrollByX != 0) {
            holder.paramValueRV.post {
                holder.paramValueRV.scrollBy(
                    scrollByX,
                    0
                )
            }
        }

    }

    // Each section adds a header bean (type 1) whose listPosition is its own index in `items`,
    // followed by that section's parameters. Sections [S1: 2 params, S2: none, S3: 1 param]
    // produce H1, p, p, H2, H3, p, with header positions 0, 3 and 4. Empty sections still get a
    // header.
    private fun buildItems(sections: List<CarCompareParamsSectionBean>?) {
        items.clear()
        if (sections == null || sections.isEmpty()) {
            return
        }
        for (i in sections.indices) {
            val section = sections[i]
            val headerBean = CarCompareParamsBean(
                1
            )
            headerBean.listPosition = items.size
            headerBean.paramTypeName = section.paramTypeName
            items.add(headerBean)
            val paramsList: List<CarCompareParamsBean>? =
                section.carCompareParamsBeanList
            if (paramsList == null || paramsList.isEmpty()) {
                continue
            }
            items.addAll(paramsList)
        }
    }

    // Plain text with no movement method is used when either the tip or the name is empty. The
    // reset to null matters because holders are reused after showing a clickable name. Otherwise
    // the whole name becomes an underlined span that opens the tip dialog.
    private fun bindParamName(holder: ViewHolder, b: CarCompareParamsBean) {
        if (LocalTextUtil.isEmpty(b.realTestTip)) {
            holder.paramNameTv!!.text = b.paramName
            holder.paramNameTv!!.movementMethod = null
            return
        }
        if (LocalTextUtil.isEmpty(b.paramName)) {
            holder.paramNameTv!!.text = b.paramName
            holder.paramNameTv!!.movementMethod = null
            return
        }
        val ss = SpannableString(b.paramName)
        val cs: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showParamsTipDialog(b.paramName!!, b.realTestTip!!)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                try {
                    ds.isUnderlineText = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        ss.setSpan(
            cs, 0, b.paramName!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.paramNameTv!!.highlightColor = Color.TRANSPARENT // 设置背景高亮(点击后背景颜色)
        holder.paramNameTv!!.text = ss
        holder.paramNameTv!!.movementMethod = LinkMovementMethod.getInstance()
    }

    // Builds a custom dialog body: the title bar shows the parameter name and the tip text
    // scrolls. The cancel button is hidden and OK simply dismisses. The OK listener is attached
    // after show().
    private fun showParamsTipDialog(paramName: String, tip: String) {
        val customView = View.inflate(
            activity,
            R.layout.car_compare_params_tip_dialog,
            null
        )
        val titleBar = customView.findViewById<EmbeddedTitleBar>(R.id.title_bar)
        val contentTv = customView.findViewById<TextView>(R.id.tip_tv)
        contentTv.movementMethod = ScrollingMovementMethod.getInstance()
        titleBar.setTitleText(paramName)
        contentTv.text = tip

        val builder = NiftyDialogBuilder.createDefault(activity)
        builder.setTitleText(null)
        builder.setMessageText(null)
        builder.setCustomView(customView)
        builder.setCancelVisibility(View.GONE)
        builder.setOkTextRes(R.string.go_back)
        builder.show()
        builder.setOkClickListener { builder.dismiss() }
    }

    // With animPosition 5, only the row at position 4 becomes visible and flashes, and the counter
    // then drops to 0. Every other bind hides animView, which also clears the flash from recycled
    // views.
    private fun bindAnimView(holder: ViewHolder, itemPosition: Int) {
        if (animPosition != itemPosition + 1) {
            holder.animView?.visibility = View.GONE
        } else {
            animPosition = 0
            holder.animView?.visibility = View.VISIBLE
            getAlphaAnimator(holder.animView).start()
        }
    }
}
