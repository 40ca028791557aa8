/*
 * Adds a header view fed by its own request to the paged list. initViews appends the header after
 * the base setup, and loadData and onRefresh call the subclass's requestData(false).
 * headerCallback parses the reply with parseEntity and hands the result to onDataLoaded.
 */
package cn.cyvovan.ycyhlive.baseui.fragment;

import android.view.View;

import cn.cyvovan.ycyhlive.bean.Entity;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 带有HeaderView的ListFragment，基于OkHttp+Callback
 */
public abstract class OkHttpHaveHeaderListFragment<T1 extends Entity, T2 extends Entity> extends OkHttpListFragment<T1> {

	/**
	 * Starts true and is only ever set to true again in headerCallback, so each refresh also
	 * reissues the header request.
	 */
	private boolean headerLoaded = true;

	@Override
	public void initViews() {
		super.initViews();
		// Added after super.initViews so that listView has already been looked up.
		listView.addHeaderView(createHeaderView());
	}

	/**
	 * 初始化时只需要在loadData中做一次Header数据的请求就行了，不用连同body一起请求了。
	 */
	@Override
	public void loadData() {
		requestData(false);
	}

	/**
	 * 有了Header的事实上不算真正的空页面
	 */
	@Override
	protected boolean isEmptyViewEnabled() {
		// Returning false makes onDataReceived reset the footer state instead of showing the empty
		// layout when no rows arrive.
		return false;
	}

	@Override
	public void onRefresh() {
		super.onRefresh();

		if(headerLoaded) {
			requestData(false);
		}
	}

	/**
	 * 需要加载Header内容时走这个请求
	 */
	protected abstract void requestData(boolean refresh);

	/**
	 * 创建HeaderView
	 */
	protected abstract View createHeaderView();

	/**
	 * 解析JSON为T2
	 */
	protected abstract T2 parseEntity(String json);

	/**
	 * 请求成功的回调
	 */
	protected abstract void onDataLoaded(T2 data);


	protected Callback headerCallback = new Callback()
	{
		@Override
		public T2 parseNetworkResponse(Response response, int id) throws Exception
		{
			String respStr = response.body().string();
			T2 body = parseEntity(respStr);
			return body;
		}

		// Header failures are ignored here, so headerLoaded and the header view keep their
		// previous state.
		@Override
		public void onError(Call call, Exception e, int id)
		{
		}

		@SuppressWarnings("unchecked")
		@Override
		public void onResponse(Object entity, int id)
		{
			headerLoaded = true;
			// The cast holds because parseNetworkResponse above returns the T2 built by
			// parseEntity.
			onDataLoaded((T2) entity);
		}
	};
}
