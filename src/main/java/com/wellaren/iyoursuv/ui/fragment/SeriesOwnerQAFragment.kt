/*
 * Shows a paged list of questions and answers for one car series as a page of a series pager, with
 * a state view for empty and reload cases. The Dagger component built in the no-argument
 * initViews() supplies the presenter, so it must run before createPresenter(), or the lateinit
 * component throws. The series id from the arguments goes into both the presenter request and the
 * adapter. onFirstResume and the reload button load page one with loadQAList(true), and scrolling
 * to the end calls loadQAList(false). showQAList then replaces or appends items according to the
 * type it receives.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerSeriesOwnerQAComponent
import com.wellaren.iyoursuv.dagger.SeriesOwnerQAComponent
import com.wellaren.iyoursuv.network.result.QAListResult
import com.wellaren.iyoursuv.presenter.SeriesOwnerQAPresenter
import com.wellaren.iyoursuv.ui.adapter.QATabAdapter
import com.wellaren.iyoursuv.ui.adapter.QATabBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.view.SeriesOwnerQAView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.series_owner_qa_fragment.*

class SeriesOwnerQAFragment : CarSeriesPagerBaseFragment<SeriesOwnerQAView, SeriesOwnerQAPresenter>(),
        SeriesOwnerQAView, LoadMoreRecyclerView.OnLoadMoreListener, QATabBaseAdapter.ICallBack {

    companion object {
        /**
         * Stores the id under "car_series_id", the key initViews(parentView, ...) reads; if the
         * keys differ, getInt returns 0.
         */
        fun newInstance(carSeriesId: Int): SeriesOwnerQAFragment {
            val fragment = SeriesOwnerQAFragment()
            val args = Bundle()
            args.putInt("car_series_id", carSeriesId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var component: SeriesOwnerQAComponent
    // Stays null until initViews(parentView, ...) runs, so the click callbacks use safe calls and
    // do nothing before then.
    private var tabAdapter: QATabAdapter? = null


    override fun initViews(parentView: View, savedInstanceState: Bundle?) {
        // Without arguments the adapter gets id 0 and the presenter request keeps its current
        // carSeriesId.
        val carSeriesId = if(arguments != null) {
            arguments!!.getInt("car_series_id").also{
                presenter.request.carSeriesId = it
            }
        }else{
            0
        }
        // The state view wraps listContainer; its extra button opens the ask-question page and its
        // reload button repeats the first-resume load.
        stateView = StateView.inject(listContainer)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onExtraOpClick() {
                super.onExtraOpClick()
                NavigatorUtil.openQAAskQuestion(activity)
            }

            override fun onReloadClick() {
                super.onReloadClick()
                onFirstResume()
            }
        })
        qaRV.setOnLoadMoreListener(this)
        // Adds dividers of gap_line_width, inset 16dp from both edges.
        qaRV.addItemDecoration(RecyclerViewItemDecoration.Builder(activity)
                                                         .setLineWidth(resources.getDimensionPixelSize(R.dimen.gap_line_width))
                                                         .setColor(activity, R.color.color_gap_line)
                                                         .setStartMargin(ScreenUtil.dpToPx(activity, 16f))
                                                         .setEndMargin(ScreenUtil.dpToPx(activity, 16f))
                                                         .build())
        qaRV.layoutManager = LinearLayoutManager(activity)
        tabAdapter = QATabAdapter(activity)
        tabAdapter!!.setGlideRequests(getGlideRequests())
        tabAdapter!!.setCarSeriesId(carSeriesId)
        tabAdapter!!.subType = "问答"
        tabAdapter!!.setCallBack(this)
        qaRV.adapter = tabAdapter
        setAdapter2(tabAdapter)
    }

    override fun initViews() {
        val builder = DaggerSeriesOwnerQAComponent.builder()
        builder.applicationComponent(appComponent)
        component = builder.build()
    }

    override fun createPresenter(): SeriesOwnerQAPresenter {
        return component.seriesOwnerQAPresenter
    }

    override fun getLayoutRes(): Int {
        return R.layout.series_owner_qa_fragment
    }

    //UserActions======================================================================================
    override fun onLoadMore2() {
        // Unlike onFirstResume, which passes true, this passes false when the list reaches its
        // end.
        presenter.loadQAList(false)
    }

    override fun onItemClick(position: Int) {
        // The click is skipped when the position has no item.
        val qaDetailBean = tabAdapter?.getItem(position)
        qaDetailBean?.let {
            NavigatorUtil.goQuestionDetail(activity, it.id)
        }
    }

    override fun onPortraitClick(position: Int) {
        // Navigation happens only when both the item and its user are non-null.
        val qaDetailBean = tabAdapter?.getItem(position)
        qaDetailBean?.let {
            it.user?.let {
                NavigatorUtil.goUserHomePage(activity, it.uid, it.geteVerifyStatus())
            }
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The content state is set before the request, which also makes listEmptyView visible.
        showStateContent()
        presenter.loadQAList(true)
    }

    //End UserActions==================================================================================

    //Model CallBack====================================================================================
    override fun showQAList(result: QAListResult?, type: String?) {
        // Each result callback clears the state view before the list is updated, and also hides
        // listEmptyView.
        showStateLoading()
        qaRV.loadComplete()
        // "-1" marks a full reload rather than a next page
        if ("-1" == type) {
            tabAdapter?.replaceItems(result?.list)
            // The empty state with its "去提问" action appears only on a full reload; an empty
            // appended page just ends loading more.
            if (IYourSuvUtil.isListEmpty(result?.list)) {
                showStateText("内容为空", "", "去提问")
                setStateImageRes(R.mipmap.pic_empty_3)
                setStateImageScale(2, 16f)
                setStateBackgroundColor(resources.getColor(R.color.color_grey900))
                setStateBackgroundRes(R.drawable.solid_red200_corners_6dp_shape)
            }
        } else {
            tabAdapter?.addItems(result?.list)
        }
        // A null or empty list stops further load-more calls. For example, a reload returning 0
        // items shows the empty state and also disables loading more.
        qaRV.setNoMore(IYourSuvUtil.isListEmpty(result?.list))
    }

    // Only delegates to the base class.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // showContentState and showStateContent both set listEmptyView visible; only showStateLoading
    // hides it.
    override fun showContentState() {
        super.showContentState()
        // listEmptyView is shown together with the empty state and hidden once results come.
        if (listEmptyView != null) {
            listEmptyView.visibility = View.VISIBLE
        }
    }

    override fun showStateLoading() {
        super.showStateLoading()
        if (listEmptyView != null) {
            listEmptyView.visibility = View.GONE
        }
    }

    override fun showStateContent() {
        super.showStateContent()
        if (listEmptyView != null) {
            listEmptyView.visibility = View.VISIBLE
        }
    }

    //End Model Callback===============================================================================
}
