/*
 * Binds post themes into a RecyclerView, one row per theme showing its title, with a click that
 * opens that theme's post screen. Each bind attaches tracking data holding the theme id plus the
 * adapter's pageType and pageName. Those two fields are read at bind time, so a caller should set
 * them before rows are bound; rows already on screen keep the old values until they are rebound.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.NavigatorUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.community_tab_theme_adapter_item.*

class CommunityTabThemeAdapter(private val mFragmentActivity: FragmentActivity) :
    RecyclerViewAdapter<PostThemeBean, CommunityTabThemeAdapter.TabThemeViewHolder>() {

    // When a caller sets nothing, the defaults of -1 and null are tracked as "-1" and an empty
    // string.
    var pageType = -1
    var pageName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabThemeViewHolder {
        return TabThemeViewHolder(
            LayoutInflater.from(mFragmentActivity)
                .inflate(R.layout.community_tab_theme_adapter_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TabThemeViewHolder, position: Int) {
        holder.bindTheme(getItem(position))
    }

    inner class TabThemeViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindTheme(theme: PostThemeBean) {
            DataViewTracker.setViewData(itemView, buildTrackParams(theme.getId()))
            mThemeTitleTv.text = theme.theme
            // The listener captures this bind's theme and replaces the one left by a previous use
            // of the holder.
            itemView.setOnClickListener {
                NavigatorUtil.openPostTheme(mFragmentActivity, theme)
            }
        }

        fun buildTrackParams(id: Long?): Map<String, String> {
            // A null id or pageName becomes an empty string, so every value in the map is
            // non-null.
            return mapOf(
                "topic_id" to (id?.toString() ?: ""),
                "page_type" to pageType.toString(),
                "page_name" to (pageName ?: "")
            )
        }
    }
}
