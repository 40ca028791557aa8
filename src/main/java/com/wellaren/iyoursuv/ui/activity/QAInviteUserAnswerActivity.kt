/*
 * Lists the questions the user was invited to answer, in a swipe-to-refresh list that loads more
 * on scroll. The presenter comes from a component built in injectDependencies, and onAppStateReady
 * sets the layout, builds the list and adapter, then loads the first page. Refresh, the state
 * view's retry and the initial load all call loadInviteUsers(true), while load-more calls it with
 * false. Every page returns through showInvitedUserAnswers, which replaces or appends items by
 * page id, and taps on an item or a portrait open the question detail or a user page.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerQAInviteUserAnswerComponent
import com.wellaren.iyoursuv.dagger.QAInviteUserAnswerComponent
import com.wellaren.iyoursuv.network.result.QAListResult
import com.wellaren.iyoursuv.presenter.QAInviteUserAnswerPresenter
import com.wellaren.iyoursuv.ui.adapter.QATabAdapter
import com.wellaren.iyoursuv.ui.adapter.QATabBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.QAInviteUserAnswerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import kotlinx.android.synthetic.main.qa_invite_user_answer_activity.*

class QAInviteUserAnswerActivity : ObroNoNoStateKotlinActivity<QAInviteUserAnswerView,
        QAInviteUserAnswerPresenter>(), QAInviteUserAnswerView, LoadMoreRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, QATabBaseAdapter.ICallBack, IDvtActivity {

    // Lateinit: createPresenter reads it, so injectDependencies must run before createPresenter.
    private lateinit var mComponent: QAInviteUserAnswerComponent
    // Assigned in initViews. The click callbacks and showInvitedUserAnswers use it, so they rely
    // on initViews having run first.
    private lateinit var mQATabAdapter: QATabAdapter
    //DVT
    private var dvtDelegate: DvtActivityDelegate? = null

    override fun injectDependencies() {
        mComponent = DaggerQAInviteUserAnswerComponent.builder()
                .module(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
        mComponent.inject(this)
    }

    override fun onPortraitClick(position: Int) {
        // Both the item and its user may be null; the call passes the user's uid and verify status
        // and runs only when both are present.
        val item = mQATabAdapter.getItem(position)
        item?.user?.let {
            NavigatorUtil.openBindWeChatOrUserDetails(this, item.user.uid, item.user.geteVerifyStatus())
        }
    }

    override fun onItemClick(position: Int) {
        val item = mQATabAdapter.getItem(position)
        item?.let {
            // Navigation happens only for a non-null item, using its id.
            NavigatorUtil.openQADetail(this, item.id)
        }
    }

    override fun onAppStateReady() {
        setContentView(R.layout.qa_invite_user_answer_activity)
        initViews()
        initTitleBar()
        // Runs last because the results go to the adapter and the state view, which exist only
        // after initViews.
        refreshData()
    }

    private fun refreshData() {
        showStateContent()
        presenter.loadInviteUsers(true)
    }

    private fun initTitleBar() {
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        findViewById<TextView>(R.id.title_name).text = "被邀请回答"
        // The state view wraps mQAInviteParentLayout, and its extra-op action reruns refreshData
        // as a retry.
        setStateView(StateView.inject(mQAInviteParentLayout))
        getCurrentStateView()?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            public override fun onExtraOp() {
                refreshData()
            }
        })

        mQAInviteRefreshLayout.setColorSchemeResources(R.color.color_c1)
        mQAInviteRefreshLayout.setOnRefreshListener(this)
        mQAInviteRecyclerView.setOnLoadMoreListener(this)
        // The 8dp spacing is converted to pixels and used for dividers that are also drawn at the
        // list edges.
        val divideDecorationSpace = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        mQAInviteRecyclerView.layoutManager = LinearLayoutManager(this)

        mQATabAdapter = QATabAdapter(this)
        mQATabAdapter.glideRequests = glideRequests
        mQATabAdapter.setCallBack(this)
        mQAInviteRecyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(this)
                .setSpacing(divideDecorationSpace)
                .setShowEdges(true)
                .setColor(this, R.color.color_grey300)
                .build())
        mQAInviteRecyclerView.adapter = mQATabAdapter
    }

    /********************************************onLoadMore2/onRefresh******************************************************/
    override fun onLoadMore2() {
        // false requests the next page, whereas onRefresh passes true to start again from the
        // first page.
        presenter.loadInviteUsers(false)
    }

    override fun onRefresh() {
        presenter.loadInviteUsers(true)
    }

    override fun showInvitedUserAnswers(result: QAListResult?, pageId: Int) {
        // The refresh spinner and the load-more state are both ended, whichever of them triggered
        // this load.
        mQAInviteRefreshLayout.isRefreshing = false
        showStateLoading()
        mQAInviteRecyclerView.loadComplete()
        // The list is null when the result is null.
        val list = result?.list
        // Page id 1 replaces all items. If that first page is empty, the empty state shows with
        // its own image, text colour and button background. Any other page id appends.
        if (1 == pageId) {
            mQATabAdapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateEmpty()
                showStateImage(R.mipmap.pic_empty_3)
                setStateColor(resources.getColor(R.color.color_grey900))
                getCurrentStateView()?.setButtonBackground(R.drawable.solid_red200_corners_6dp_shape)
            }
        } else {
            mQATabAdapter.addItems(list)
        }
        // An empty page ends load-more. For example, if page 3 returns no items, setNoMore(true)
        // marks the list as finished, and an empty first page does the same.
        mQAInviteRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    override fun createPresenter(): QAInviteUserAnswerPresenter {
        return mComponent.presenter
    }

    /******************************************* DVT START **************************************************************/
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Builds the delegate on first use; the !! unwraps the field that was just assigned.
        if (dvtDelegate == null)
            dvtDelegate = DvtActivityDelegate(this)
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate, so it is ready for anything the base
        // class runs during creation.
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
    /******************************************* DVT END ********************************************************************/

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, QAInviteUserAnswerActivity::class.java)
        }
    }
}
