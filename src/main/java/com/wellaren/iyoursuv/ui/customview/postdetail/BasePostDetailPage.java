/*
 * Adds to the base page a hook to scroll to a chosen comment and a teardown hook.
 */
package com.wellaren.iyoursuv.ui.customview.postdetail;

public abstract class BasePostDetailPage<T> extends BasePage<T> {
	public BasePostDetailPage(PageController mPageController, int pageIndex) {
		super(mPageController, pageIndex);
	}

	/**
	 * 滚动到指定评论的位置
	 */
	public abstract void setChoseComment();

	public abstract void onDestroy();

}
