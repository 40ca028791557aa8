/*
 * Drives a pull-to-refresh ListView that loads page by page over OkHttp. Subclasses supply the
 * adapter, doRequest, parseList and getTotalPage. requestCallback routes each request through
 * onRequestStart, onProgress, parseList, then onDataReceived or onRequestError, and finally
 * onRequestEnd. currentPage and BaseFragment's static mode field (0 idle or first load, 1 pull
 * refresh, 2 loading more) are shared by these steps, and they let only one load start at a time.
 * emptyLayout error types switch the whole page between error (1), loading (2), empty (3) and
 * hidden (4).
 */
package cn.cyvovan.ycyhlive.baseui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.bean.Entity;
import cn.cyvovan.ycyhlive.bean.RefreshEvent;
import cn.cyvovan.ycyhlive.uikit.PageStateView;
import cn.cyvovan.ycyhlive.uikit.empty.EmptyLayout;
import cn.cyvovan.ycyhlive.utils.DeviceUtil;
import cn.cyvovan.ycyhlive.utils.L;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基于okHttp3的下拉刷新ListView功能。
 * <ul>
 *   <li>{@link #doRequest()}</li>
 *   <li>{@link #onRequestStart(Request, int)}</li>
 *   <li>{@link #onRequestEnd(int)}</li>
 *   <li>{@link #onProgress(float, long, int)}</li>
 *   <li>{@link #onDataReceived(ArrayList, int)}</li>
 *   <li>{@link #onRequestError(Exception, int)}</li>
 * </ul>
 * @param <T>
 */
public abstract class OkHttpListFragment<T extends Entity> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AbsListView.OnItemClickListener{

	protected SwipeRefreshLayout swipeRefreshLayout;
	protected ListView listView;
	protected ListBaseAdapter<T> adapter; 	//供子类使用
	protected LinearLayout tipsView; 		//tipsview
	protected EmptyLayout emptyLayout; 	//预留给子类
	protected PageStateView pageStateView; 	//状态view
	private long lastItemClickTime = 0; 	//限制快速点击
	/**
	 * -1 means no override; any other value replaces whatever state initViews set on the empty
	 * layout.
	 */
	protected int initialErrorType = -1;	//ErrorView的类型

	/**
	 * Page 1 is special: data for it replaces the adapter contents, and a failure on it shows the
	 * full-page error.
	 */
	protected int currentPage = 1; 			//页码
	protected int startPage = 1;

	/**
	 * The lifecycle hooks below only run for requests that doRequest issues with this callback.
	 */
	protected Callback requestCallback = new Callback()
	{

		@Override
		public void onBefore(Request request, int id) {
			onRequestStart(request, id);
		}

		@Override
		public void inProgress(float progress, long total, int id) {
			onProgress(progress, total, id);
		}

		@Override
		public void onAfter(int id) {
			onRequestEnd(id);
		}

		@Override
		public Object parseNetworkResponse(Response response, int id) throws Exception
		{
			String inputStream = response.body().string();
			// Whatever parseList returns, including null, becomes the response that onResponse
			// casts.
			return parseList(inputStream);
		}

		/**
		 * 当请求失败时该方法被调用
		 */
		@Override
		public void onError(Call call, Exception e, int id)
		{
			onRequestError(e, id);
		}

		/**
		 * 当请求成功时该方法被调用
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void onResponse(Object response, int id)
		{
			onDataReceived((ArrayList<T>)response, id);
		}
	};

	/**
	 * Fragment初始化时是否主动加载数据
	 * @return true 加载
	 */
	protected boolean shouldLoadOnStart() {
		return true;
	}

	/**
	 * 多个ListView在一个Fragment里面的时候，有可能需要关闭EmptyView
	 */
	protected boolean isEmptyViewEnabled() {
		return true;
	}

	@Override
	public int getLayoutId() {
		return ResFinder.getLayout("wz_fragment_pull_refresh_listview");
	}

	/**
	 * View的初始化
	 */
	@Override
	public void initViews() {
		// All views are looked up from the layout returned by getLayoutId, so a subclass changing
		// that layout must keep these ids.
		tipsView = (LinearLayout) findView(ResFinder.getId("wz_pullrefreshlistview_tipsview"));
		swipeRefreshLayout = (SwipeRefreshLayout) findView(ResFinder.getId("wz_pullrefreshlistview_swiperefreshlayout"));
		listView = (ListView) findView(ResFinder.getId("wz_pullrefreshlistview_listview"));
		emptyLayout = (EmptyLayout) findView(ResFinder.getId("wz_pullrefreshlistview_error_layout"));

		swipeRefreshLayout.setOnRefreshListener(this);
		swipeRefreshLayout.setColorSchemeResources(ResFinder.getColor("wz_swiperefresh_color1"), ResFinder.getColor("wz_swiperefresh_color2"), ResFinder.getColor("wz_swiperefresh_color3"), ResFinder.getColor("wz_swiperefresh_color4"));
		emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				// A tap on the error layout restarts from page 1 in refresh mode, with the loading
				// state shown.
				currentPage = 1;
				BaseFragment.mode = 1; // 模式：刷新
				emptyLayout.setErrorType(2); // 状态：Loading
				fetchData(true);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(this);
		// listview的adapter的初始化。如果要添加Header、Footer或者tips，覆写此方法
		if(adapter != null) {
			// An adapter set before initViews is reused, and no initial load is started for it.
			listView.setAdapter(adapter);
			emptyLayout.setErrorType(4); // 隐藏
		} else {
			adapter = createAdapter();
			listView.setAdapter(adapter);
			// 加载数据（没有传进adapter的情况下），可能会有数据源为本地或者已经缓存的情况，overrid shouldLoadOnStart() return false
			if(shouldLoadOnStart()) {
				// 状态：Loading
				emptyLayout.setErrorType(2);
				// 模式：首次进入加载
				mode = 0;
				// mode 0 plus currentPage 1 makes onRequestStart show the full-page loading state.
				fetchData(false);
			} else {
				emptyLayout.setErrorType(4);
			}
		}

		//使一开始就隐藏emptyView
		if (initialErrorType != -1){
			// Applied last, so it overrides every state chosen above.
			emptyLayout.setErrorType(initialErrorType);
		}

		// Created after tipsView and listView exist; onEvent uses it, and the no-network notice is
		// only checked once, here.
		pageStateView = new PageStateView(context, tipsView, listView);
		if(!DeviceUtil.isNetworkAvailable(context)){
			pageStateView.showNoNetwork();
		}
	}

	/**
	 * 适配器的初始化
	 */
	protected abstract ListBaseAdapter<T> createAdapter();

	@Override
	public void loadData() {}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		long now = Calendar.getInstance().getTimeInMillis();
		if (now - lastItemClickTime < 1000) {
			lastItemClickTime = now;
		}
		NBSEventTraceEngine.onItemClickExit();
	}

	protected void fetchData(boolean fromCache) {
		if(getRequestUrl() != null) {
			doRequest();
		} else {
			doRequest();
		}
	}

	/**
	 * SwipeRefreshLayout的刷新事件
	 */
	@Override
	public void onRefresh() {
		// 正在刷新或滚动加载时不处理
		if (mode == 1
				|| mode == 2) {
			// A pull while a refresh (1) or a next-page load (2) is running is dropped, so two
			// requests never overlap from here.
			return;
		}

		// 滚动到顶部
		listView.setSelection(0);

		// 状态：Refresh
		showRefresh();

		// 模式：下拉刷新
		currentPage = 1;
		// Page and mode are set before fetchData so that onRequestStart and onDataReceived see a
		// refresh of page 1.
		mode = 1;

		fetchData(true);
	}

	protected void showRefresh(){
		if (swipeRefreshLayout != null){
			swipeRefreshLayout.setRefreshing(true);
			// Swipe is disabled while refreshing; hideRefresh re-enables it.
			swipeRefreshLayout.setEnabled(false);
		}
	}

	protected void finishLoading()
	{
		hideRefresh();
		// Runs from onRequestEnd after success and after failure alike, reopening onRefresh and
		// scroll loading.
		mode = 0;
	}

	protected void hideRefresh(){
		if (swipeRefreshLayout != null){
			swipeRefreshLayout.setRefreshing(false);
			swipeRefreshLayout.setEnabled(true);
		}
	}

	protected abstract void doRequest();

	protected abstract String getRequestUrl();

	protected void onRequestStart(Request request, int id) {
		L.debug("call-id", "" + id);
		// 首次加载，状态：Loading
		if(currentPage == 1 && mode != 1) {
			// Only a first-page load that is not a pull refresh gets the full-page loading state;
			// a refresh shows the swipe spinner instead.
			emptyLayout.setErrorType(2);
		}
	}

	protected void onRequestEnd(int id) {
		L.debug("call-id", "" + id);
		finishLoading();
	}

	protected void onProgress(float progress, long total, int id) {
		L.debug("call-id", "" + id);
	}

	/**
	 * 网络请求数据
	 */
	protected void onDataReceived(ArrayList<T> t, int id) {
		// A null list is treated as an empty page.
		if(t == null) {
			t = new ArrayList<T>();
		}
		emptyLayout.setErrorType(4);
		// 如果是下来刷新，清空adapter再加入数据
		if(currentPage == 1) {
			// Page 1 replaces the list contents rather than appending to them.
			adapter.clearData();
		}

		// 判断footer状态
		int footerState = 0;
		// Footer state 0 means nothing at all, 2 means no more pages, 1 means more to load. For
		// example, 10 rows on page 3 of 3 give 2, 10 rows on page 2 of 3 give 1, and no rows with
		// an empty adapter give 0.
		if(adapter.getCount() + t.size() == 0) {
			footerState = 0;
		}
		else if(t.size() == 0 || currentPage == getTotalPage()) {
			// 没有更多数据
			footerState = 2;
			adapter.notifyDataSetChanged();
		} else {
			// 还有更多数据
			footerState = 1;
		}
		// The footer state is set before the rows are added.
		adapter.setState(footerState);
		// 加入数据
		adapter.addData(t);
		// 如果第一页没有数据，显示空界面(没有必要作分页区分）
		if(adapter.getCount() == 1) {
			// A count of 1 after adding is treated as a page with no data rows. With the empty
			// view disabled, footer state 0 is set instead.
			if(isEmptyViewEnabled()) {
				emptyLayout.setErrorType(3);
			} else {
				adapter.setState(0); //需要及时更新状态
				adapter.notifyDataSetChanged();
			}
		}
	}

	protected abstract int getTotalPage(); // 返回分页加载的totalPage

	protected abstract ArrayList<T> parseList(String inputStream) throws Exception;

	protected void onRequestError(Exception e, int id) {
		// A failure on the first page shows the full-page error. A later page rolls currentPage
		// back, for example from 3 to 2, so the next scroll retries page 3.
		if(currentPage == 1) {
			// 第一页加载
			emptyLayout.setErrorType(1);
		} else {
			// 滚动加载
			currentPage--;
			// State 5 marks the footer as failed; onScrollStateChanged accepts it as a cue to
			// retry.
			emptyLayout.setErrorType(4); 	//隐藏loading界面
			// 需要及时更新状态：加载失败
			adapter.setState(5);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 滚动到底部时加载下一页
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// Nothing is done with no adapter, no rows, or a load already running.
		if(adapter == null || adapter.getCount() == 0 || mode == 2 || mode == 1) {
			return;
		}
		// 条件：不在刷新或加载中，Footer可见，Footer状态为可加载或加载失败

		boolean scrollEnd = false;
		try {
			// The bottom counts as reached when the footer's position equals the last visible one;
			// any exception while locating it counts as not reached.
			if(view.getPositionForView(adapter.getFooterView()) == view.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception e) {
			scrollEnd = false;
		}
		// Only footer states 1 (more) and 5 (failed) allow loading the next page.
		if(mode == 0 && scrollEnd && (adapter.getState()==1 ||adapter.getState()==5))
		{
			// 到达分页显示条件应该做的工作
			currentPage++;
			// currentPage is raised before fetchData so the request asks for the next page; mode 2
			// then blocks further scroll and pull loads.
			mode = 2;
			// 请求获取更多数据
			fetchData(false);
			// 设置Footer状态为Loading
			adapter.setFooterViewLoading();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	/**
	 * POSTING runs the handler on the thread that posts the event, and it touches views, so the
	 * event must be posted on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(RefreshEvent event){
		pageStateView.showContent();
		onRefresh();
	}

}
