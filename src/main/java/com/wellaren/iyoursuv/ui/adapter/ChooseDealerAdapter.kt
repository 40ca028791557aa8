/*
 * Shows a list of car dealers with a selection mark on each row, and keeps the chosen dealer ids
 * in one list that both binding and tap handling read. When items are replaced, the first dealer
 * is added to the selection unless setSuppressSelection(true) was called first. Adding or removing
 * an id through addSelectedId or removeSelectedId refreshes the whole list, and onBindViewHolder
 * then marks each row whose id is in the list. A row tap toggles its dealer but will not drop the
 * last selected dealer or go past five, and shows a toast instead.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.view.toast.CommonToast
import kotlinx.android.extensions.LayoutContainer

class ChooseDealerAdapter(private val activity : FragmentActivity) :
    RecyclerViewAdapter<CarDealerBean, ChooseDealerAdapter.ViewHolder>(){

    private var toast: CommonToast ? = null
    /**
     * When true, replaceItems stores the list without adding a default selection, so it must be
     * set before replaceItems is called.
     */
    private var suppressSelection: Boolean = false
    /**
     * Chosen dealer ids, kept free of duplicates by addSelectedId; the list is not cleared when
     * items are replaced, so earlier ids stay selected.
     */
    private val selectedIds : MutableList<Int> = ArrayList()

    override fun replaceItems(list: MutableList<CarDealerBean> ?) {
        super.replaceItems(list)
        if (suppressSelection){
            return
        }
        if (IYourSuvUtil.isListNotEmpty(list)){
            // only the first dealer is selected by default
            for (i in 0 until if (list!!.isNotEmpty()) 1 else 0){
                val bean : CarDealerBean ?= list[i]
                bean?.let {
                    addSelectedId(it.id)
                }
            }
        }
    }

    /**
     * Replaces the selection with the positive ids in data, in order; zero and negative ids are
     * dropped, and each added id triggers its own full refresh.
     */
    fun setSelectedIds(data : MutableList<Int>){
        selectedIds.clear()
        data.forEach {
            if (it > 0){
                addSelectedId(it)
            }
        }
    }

    fun addSelectedId(id : Int){
        if (!selectedIds.contains(id)){
            selectedIds.add(id)
        }
        notifyDataSetChanged()
    }

    fun selectId(id : Int){
        addSelectedId(id)
    }

    /**
     * remove(id) removes the element equal to id, not the entry at index id.
     */
    fun removeSelectedId(id: Int){
        if (selectedIds.contains(id)){
            selectedIds.remove(id)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, so changes the caller makes alter the selection without a
     * refresh.
     */
    fun getSelectedIds() : MutableList<Int> {
        return selectedIds
    }

    /**
     * Creates one CommonToast on first use and returns that same instance afterwards.
     */
    fun getToast() : CommonToast?{
        if (toast == null){
            toast = CommonToast(activity)
        }
        return toast
    }

    fun setSuppressSelection(is4s : Boolean){
        suppressSelection = is4s
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        bean?.let {
            if (selectedIds.contains(it.id)){
                (holder.findViewCached(R.id.sel_mark_img) as ImageView).isSelected = true
            } else {
                (holder.findViewCached(R.id.sel_mark_img) as ImageView).isSelected = false
            }
            if (it.type == 1){
                (holder.findViewCached(R.id.dealer_type_img) as ImageView).setImageResource(R.mipmap.tag_list_4s_blue600_fill)
            } else if(it.type == 2 || it.type == 3){
                (holder.findViewCached(R.id.dealer_type_img) as ImageView).setImageResource(R.mipmap.tag_list_zhd_red500_fill)
            }
            (holder.findViewCached(R.id.dealer_name_tv) as TextView).text = it.name
            (holder.findViewCached(R.id.address_tv) as TextView).text = it.address
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.choose_dealer_adapter, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View?) :
        BaseClickViewHolder(containerView),LayoutContainer{

        init {
            containerView?.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when(v!!.id){
                R.id.root_layout ->{
                    val bean =  this@ChooseDealerAdapter.getItem(adapterPosition)
                    bean?.let {
                        // The mark's selected state, set in onBindViewHolder from selectedIds,
                        // decides whether this tap deselects or selects the dealer.
                        if ((findViewCached(R.id.sel_mark_img) as ImageView).isSelected ){
                            // Deselecting is refused while one or fewer ids are selected, so a tap
                            // cannot remove the last remaining dealer.
                            if (selectedIds.size <= 1){
                                getToast()!!.show("至少选择1家经销商")
                                return
                            } else {
                                (findViewCached(R.id.sel_mark_img) as ImageView).isSelected = false
                                removeSelectedId(it.id)
                            }
                        } else {
                            // Selecting is refused once five ids are chosen; e.g. with ids 3, 5,
                            // 8, 9 and 11 selected, tapping a sixth dealer only shows the toast.
                            if (selectedIds.count() >= 5){
                                getToast()!!.show("最多只能选择5家经销商")
                                return
                            } else {
                                (findViewCached(R.id.sel_mark_img) as ImageView).isSelected = true
                                selectId(it.id)
                            }
                        }
                    }
                }
                else ->{}
            }
        }

        private var viewCache: HashMap<Int, View?> ? = null
        fun findViewCached(resId: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view = viewCache!![resId]
            // An id that is not found is cached as null and looked up again on the next call; with
            // no container view the lookup returns null without caching.
            if (view == null) {
                val root = containerView ?: return null
                view = root.findViewById(resId)
                viewCache!![resId] = view
            }
            return view
        }
    }
}
