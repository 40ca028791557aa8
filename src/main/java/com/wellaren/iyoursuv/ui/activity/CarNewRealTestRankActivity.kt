/*
 * Hosts one rank fragment. createIntent stores a rank id as an extra, and onStartupReady reads it
 * back and adds a fragment built from that id and this class's name into the fragment container.
 * Lifecycle calls are forwarded to a lazily created delegate, which is initialised before
 * super.onCreate.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.fragment.CarNewRealTestRankFragment
import com.wellaren.iyoursuv.ui.framework.SimpleActivity
import com.wellaren.iyoursuv.ui.manager.CommonFmManager

class CarNewRealTestRankActivity : SimpleActivity(), IDvtActivity {

    private var fragment: CarNewRealTestRankFragment? = null
    private var dvtDelegate: DvtActivityDelegate? = null
    override fun onStartupReady() {
        setContentView(R.layout.car_new_real_test_rank_activity)
        val fmManager = CommonFmManager(this)
        // The default is 0 when the extra is missing, the same value the one-argument createIntent
        // passes.
        val rankId = intent.getIntExtra(CAR_RANK_ID, 0)
        fragment = CarNewRealTestRankFragment.Companion.newInstance(rankId,
                TAG)
        // The fragment is added under its own CLASS_NAME tag.
        fmManager.addFragment(R.id.fragment_container, fragment, CarNewRealTestRankFragment.Companion.CLASS_NAME)
    }

    companion object {
        /**
         * The fully qualified class name, passed to the fragment and exposed through getTagName.
         */
        private val TAG = CarNewRealTestRankActivity::class.java.name
        private const val CAR_RANK_ID = "car_rank_id"
        fun createIntent(context: Context): Intent {
            // Passes 0 to the two-argument overload.
            return createIntent(context, 0)
        }

        fun getTagName(): String {
            return TAG
        }

        fun createIntent(context: Context, rankId: Int): Intent {
            val intent = Intent(context, CarNewRealTestRankActivity::class.java)
            intent.putExtra(CAR_RANK_ID, rankId)
            return intent
        }
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the delegate exists before the base class sets up the
        // screen.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }
}
