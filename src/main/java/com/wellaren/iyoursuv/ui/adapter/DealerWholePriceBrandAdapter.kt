/*
 * Lists brands for a filter, with a fixed "全部" entry of id 0 always placed first. Selection is
 * held as a brand id: a row's text is marked selected and its mark view shown when the row's id
 * equals selectedId. The id starts at 0, so "全部" is selected at first. A tap only passes the row's
 * bound brand to ICallBack, and the highlight moves only when the caller then calls setSelectedId.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.DealerShopBrandBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer

class DealerWholePriceBrandAdapter :
    RecyclerBaseAdapter<DealerShopBrandBean, DealerWholePriceBrandAdapter.ViewHolder>() {

    /**
     * The same instance is put back at the head of the list on every replaceItems.
     */
    private val allBrand = DealerShopBrandBean()
    private var callBack: ICallBack? = null
    private var selectedId = 0

    init {
        allBrand.id = 0
        allBrand.name = "全部"
    }

    /**
     * Null or empty input leaves only the "全部" entry; any supplied brand with id 0 is highlighted
     * together with it.
     */
    override fun replaceItems(items: List<DealerShopBrandBean>?) {
        this.items.clear()
        this.items.add(allBrand)
        if (items != null && items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    fun getCallBack(): ICallBack? {
        return callBack
    }

    /**
     * A null id is ignored, which keeps the current selection and skips the refresh.
     */
    fun setSelectedId(selectedId: Int?) {
        if (selectedId == null) return
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.car_dealer_shop_brand_cond_adapter,
                parent,
                false
            )
        )
    }

    /**
     * The views are looked up again on each bind, and both the text state and the mark's
     * visibility come from the same id comparison.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { brand: DealerShopBrandBean ->
            holder.bindData(brand)
            holder.containerView.findViewById<TextView>(R.id.brandNameTv).text = brand.name
            holder.containerView.findViewById<TextView>(R.id.brandNameTv).isSelected =
                brand.id == selectedId
            holder.containerView.findViewById<View>(R.id.selectedMarkView).visibility =
                if (brand.id == selectedId) View.VISIBLE else View.GONE
        }
    }

    interface ICallBack {
        fun onBrandSelected(brand: DealerShopBrandBean)
    }

    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView),
        LayoutContainer {
        private var brand: DealerShopBrandBean? = null

        init {
            containerView.findViewById<LinearLayout>(R.id.brandLayout).setOnClickListener(this)
        }

    override fun onClick(v: View?) {
        // brand is null until the first bind, and such a click is ignored.
        if (v?.id == R.id.brandLayout && brand != null) {
            callBack?.onBrandSelected(brand!!)
        }
    }

        fun bindData(brand: DealerShopBrandBean?) {
            this.brand = brand
        }
    }
}
