/*
 * Recommendation page fragment; its companion supplies a fixed tab title and a no-argument
 * factory, behaviour inherited.
 */
package com.wellaren.iyoursuv.ui.fragment

class GuessLikeFragment : RecommendBaseFragment() {
    companion object {

        private var title: String = "猜你喜欢"

        fun getTitle(): String {
            return title
        }

        fun newInstance(): GuessLikeFragment {
            return GuessLikeFragment()
        }
    }

}
