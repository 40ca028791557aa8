/*
 * Drop-down popup for picking a sort group from one list shown as two rows: a horizontal index row
 * and a wrapping tab grid. setData splits the list between the two adapters. A click in either row
 * moves the single selection into that row, clears the other row, closes the popup and reports the
 * clicked position through OnDismissCallBack. The close button and the dismiss listener report
 * onTabSelected with -1.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.ShopSortGroupBean
import com.wellaren.iyoursuv.ui.adapter.ShopTabAdapter
import com.wellaren.iyoursuv.ui.customview.popupwindow.CustomPopupWindow
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.app.ScreenUtil

class ShopSortTabPopupDialog(mActivity: FragmentActivity,
                             private val dismissCallBack: OnDismissCallBack?) {
  private var activity: FragmentActivity = mActivity
  private var tabRecyclerView: RecyclerView? = null
  private var mShopTabAdapter: ShopTabAdapter? = null
  private var indexRecyclerView: RecyclerView? = null
  private var closeButton: ImageView? = null
  private var mIndexShopTabAdapter: ShopTabAdapter? = null
  private var popupWindow: CustomPopupWindow? = null

  init {
    val view =
        View.inflate(activity, R.layout.shop_sort_tab_pop_layout, null)
    tabRecyclerView = view.findViewById(R.id.tab_recycler_view)
    tabRecyclerView?.layoutManager = FlexboxLayoutManager(activity)
    // The position is relative to the tab adapter, so it is offset by splitIndex in the list given
    // to setData. Clicking an already selected tab skips the selection update but still closes and
    // reports.
    mShopTabAdapter = ShopTabAdapter(activity) { position: Int ->
      if (mShopTabAdapter != null) {
        val shopSortGroupBean: ShopSortGroupBean = mShopTabAdapter!!.getItem(position)
        if (!shopSortGroupBean.isSelected) {
          updateIndexSelection( - 1)
          updateTabSelection(position)
        }
      }
      popupWindow?.dismiss()
      dismissCallBack?.onTabSelected(position)
    }
    tabRecyclerView?.adapter = mShopTabAdapter
    indexRecyclerView = view.findViewById(R.id.index_recycler_view)
    closeButton = view.findViewById(R.id.close_btn)
    indexRecyclerView?.layoutManager =
        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    mIndexShopTabAdapter = ShopTabAdapter(activity) { position: Int ->
      if (mIndexShopTabAdapter != null) {
        val shopSortGroupBean: ShopSortGroupBean = mIndexShopTabAdapter!!.getItem(position)
        if (!shopSortGroupBean.isSelected) {
          updateIndexSelection(position)
          updateTabSelection( - 1)
        }
      }
      popupWindow?.dismiss()
      dismissCallBack?.onIndexSelected(position)
    }
    indexRecyclerView?.adapter = mIndexShopTabAdapter
    closeButton?.setOnClickListener(View.OnClickListener {
      popupWindow?.dismiss()
      dismissCallBack?.onTabSelected( - 1)
    })
    val builder = CustomPopupWindow.Builder(activity)
    builder.setWidth2(ScreenUtil.getScreenWidth(activity))
    builder.setOutsideTouchable2(true)
    builder.setContentView2(view)
    builder.setFocusable2(true)
    popupWindow = builder.build()
    // Fires on dismissal, which includes the dismiss calls in the click handlers and the close
    // button.
    popupWindow?.setOnDismissListener(PopupWindow.OnDismissListener { dismissCallBack?.onTabSelected( - 1) })
  }

  /**
   * A null or empty list closes the popup and reports -1 without clearing the rows. Otherwise
   * splitIndex must lie in 0..list.size or subList throws. For example, five items with splitIndex
   * 2 put items 0-1 in the index row and items 2-4 in the tab row, where tab position 0 is list
   * item 2.
   */
  fun setData(list: List<ShopSortGroupBean>?, splitIndex: Int) {
    if (IYourSuvUtil.isListEmpty(list)) {
      popupWindow?.dismiss()
      dismissCallBack?.onTabSelected( - 1)
      return
    }
    mIndexShopTabAdapter?.replaceItems(list!!.subList(0, splitIndex))
    mShopTabAdapter?.replaceItems(list!!.subList(splitIndex, list.size))
  }

  /**
   * Clears only the first selected tab, so it relies on at most one being selected. It then
   * selects position unless that is -1, and position must be a valid tab index.
   */
  fun updateTabSelection(position: Int) {
    if (IYourSuvUtil.isListEmpty(mShopTabAdapter?.getItems())) {
      return
    }
    mShopTabAdapter?.getItems()?.let {
      val size: Int = it.size
      for (i in 0 until size) {
        val shopSortGroupBean: ShopSortGroupBean = it.get(i) as ShopSortGroupBean
        if (shopSortGroupBean.isSelected) {
          shopSortGroupBean.isSelected = false
          break
        }
      }
      if (position != -1) {
        (it.get(position) as ShopSortGroupBean).isSelected = true
      }
    }
    mShopTabAdapter?.notifyDataSetChanged()
  }

  /**
   * Same steps as updateTabSelection, applied to the index row.
   */
  fun updateIndexSelection(position: Int) {
    if (IYourSuvUtil.isListEmpty(mIndexShopTabAdapter?.getItems())) {
      return
    }
    mIndexShopTabAdapter?.getItems()?.let {
      val size: Int = it.size
      for (i in 0 until size) {
        val shopSortGroupBean: ShopSortGroupBean = it.get(i) as ShopSortGroupBean
        if (shopSortGroupBean.isSelected) {
          shopSortGroupBean.isSelected = false
          break
        }
      }
      if (position != -1) {
        (it.get(position) as ShopSortGroupBean).isSelected = true
      }
    }
    mIndexShopTabAdapter?.notifyDataSetChanged()
  }

  fun dismiss() {
    popupWindow?.dismiss()
  }

  fun showAsDropDown(anchor: View) {
    popupWindow?.showAsDropDown(anchor)
  }

  interface OnDismissCallBack {
    fun onIndexSelected(position: Int)
    fun onTabSelected(position: Int)
  }

}
