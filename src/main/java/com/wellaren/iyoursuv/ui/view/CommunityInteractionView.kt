/*
 * View contract that receives post themes with an error text, or shows an empty state.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.PostThemeBean

interface CommunityInteractionView : StateMvpView {
    fun showThemes(postThemeBeans: List<PostThemeBean>?, errorText: String)
    fun showThemesEmpty()
}
