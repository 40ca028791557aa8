/*
 * Browsing-history page fragment; its companion supplies a fixed tab title and a no-argument
 * factory, behaviour inherited.
 */
package com.wellaren.iyoursuv.ui.fragment

class HistoryLookFragment : RecommendBaseFragment() {

    companion object {
        private var title: String = "历史浏览"

        fun getTitle(): String {
            return title
        }

        fun newInstance(): HistoryLookFragment {
            return HistoryLookFragment()
        }
    }
}
