/*
 * Shows one coin record per row in a RecyclerView. onCreateViewHolder inflates
 * me_coinage_detail_adapter, and onBindViewHolder passes getItem(position) to the holder's bind.
 * bind uses the sign of coin to choose how the row reads: a gain is yellow with a plus sign, an
 * obtain date and an optional expiry date, while a spend is grey with a consume date.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.RecordItemBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.me_coinage_detail_adapter.*

class MeCoinageDetailAdapter(
        private val mFragmentActivity: FragmentActivity
) : RecyclerViewAdapter<RecordItemBean, MeCoinageDetailAdapter.CoinageDetailViewHolder>() {

    // Holds one inflated row. As an inner class it reads mFragmentActivity for the font and colour
    // resources, and LayoutContainer lets the synthetic view properties resolve against
    // containerView.
    inner class CoinageDetailViewHolder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer{
        /**
         * Loads the font on every bind and keeps the reward text's current typeface when the
         * loader returns null.
         */
        fun applyRewardTypeface() {
            val typeface = CommonUtil.loadDinAlternateFont(mFragmentActivity)
            if (null != typeface) {
                mMeCoinageRewardTv.typeface = typeface
            }
        }

        /**
         * A null bean only reapplies the typeface, so the row keeps whatever text the recycled
         * holder last showed.
         */
        fun bind(bean : RecordItemBean?) {
            applyRewardTypeface()
            bean?.let {
                mMeCoinageDesTv.text = it.actionDesc ?: ""
                val expireTimeTv = mMeCoinageExpireTimeTv
                // Hidden first on every bind because holders are recycled; only the gain branch
                // with a non-empty expiredTime shows it again.
                expireTimeTv.visibility = View.GONE
                // Zero counts as a gain, so coin 0 is shown as "+0" in yellow.
                if (it.coin >= 0) {
                    // 增加
                    // 修改文字描述
                    mMeCoinageRewardTv.setTextColor(
                            mFragmentActivity.resources.getColor(R.color.color_yellow500))
                    mMeCoinageUnitTv.setTextColor(
                            mFragmentActivity.resources.getColor(R.color.color_yellow500))
                    mMeCoinageRewardTv.text = "+" + it.coin
                    val createTime = it.createtime
                    // Keeps only the first ten characters, so a 19-character timestamp is cut to
                    // its first ten; a shorter string is shown unchanged.
                    val createTimeDay = if (createTime.length >= 10) createTime.subSequence(0, 10) else createTime
                    mMeCoinageGetTimeTv.text = "获取时间：$createTimeDay"

                    // Expiry appears only for gains and only when expiredTime is non-empty, and it
                    // is cut to ten characters the same way as createtime.
                    if (LocalTextUtil.isNotEmpty(it.expiredTime)) {
                        expireTimeTv.visibility = View.VISIBLE
                        val expiredTimeDay = if (it.expiredTime.length >= 10) it.expiredTime.subSequence(0, 10) else it.expiredTime
                        expireTimeTv.text = "到期时间：$expiredTimeDay"
                    }
                } else {
                    // 减少
                    // 修改文字描述
                    mMeCoinageRewardTv.setTextColor(
                            mFragmentActivity.resources.getColor(R.color.color_grey700))
                    mMeCoinageUnitTv.setTextColor(
                            mFragmentActivity.resources.getColor(R.color.color_grey700))
                    // No sign is added because a negative number already carries its minus, so
                    // coin -30 shows as "-30".
                    mMeCoinageRewardTv.text = "" + it.coin
                    val timeDay = if (it.createtime.length >=10) it.createtime.subSequence(0, 10) else it.createtime
                    mMeCoinageGetTimeTv.text = "消耗时间：$timeDay"
                }
            }
        }
    }

    // Inflates against parent with attachToRoot false, so layout params come from parent while the
    // RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinageDetailViewHolder {
        return CoinageDetailViewHolder(
                LayoutInflater.from(mFragmentActivity)
                        .inflate(R.layout.me_coinage_detail_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: CoinageDetailViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
