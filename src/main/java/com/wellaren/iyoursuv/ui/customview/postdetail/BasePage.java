/*
 * A page model for a pull-to-next view that holds its data, its view and whether that view is
 * bound, and loads its data lazily through a shared controller. When the page becomes visible with
 * no data, it has the controller show loading and request data by page index. If data is already
 * held, it only calls refreshView. onDataReceive hides loading, stores the data and calls
 * initView, so subclasses build the view when data first arrives and refresh it when shown again.
 */
package com.wellaren.iyoursuv.ui.customview.postdetail;

import android.view.View;

import com.wellaren.library.view.pulltonextlayout.PullToNextView;
import com.wellaren.library.view.pulltonextlayout.model.PullToNextModel;

/*
 * description: 页面模型基类
 */

public abstract class BasePage<T> extends PullToNextModel{

    protected PageController mPageController;
    /*页面显示真实数据*/
    protected T mPageData;
    protected int mPageIndex;
    /**
     * True from onBindView until onUnBindView, so callers can check whether the page currently
     * owns a view.
     */
    private boolean mIsBind = false;

    public BasePage(PageController mPageController, int pageIndex){
        this.mPageController = mPageController;
        this.mPageIndex = pageIndex;
    }

    @Override
    public void onBindView(View view) {
        this.mIsBind = true;
    }

    @Override
    public void onUnBindView(int position, View view, PullToNextView parent) {
        super.onUnBindView(position, view, parent);
        this.mIsBind = false;
    }

    public boolean isBind(){
        return mIsBind;
    }

    public T getPageData() {
        return mPageData;
    }

    public void setPageData(T pageData) {
        this.mPageData = pageData;
    }

    protected View mPageView;

    public View getPageView() {
        return mPageView;
    }

    public void setPageView(View pageView) {
        this.mPageView = pageView;
    }

    /**
     * 页面是否对用户可见
     * 可以 做加载数据等操作
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming hidden does nothing here beyond the parent call.
        if(isVisibleToUser) {
            // Null data means the page has not loaded yet, so a request is issued instead of
            // refreshing an empty view.
            if(mPageData==null){//请求数据 展示View
                //由此Controller 进行请求数据操作 在Controller中处理统一拉到请求
                mPageController.showLoading();
                requestPageData();
            }else{//直接展示View 不需要刷新数据
                refreshView();
            }
        }
    }



    /**
     * 由PageController 发出请求去请求数据
     */
    public void requestPageData(){
        // The page index tells the controller which page's data to fetch.
        mPageController.requestPageData(mPageIndex);
    }

    /**
     * 数据拉回来之后 调用的数据逻辑
     * @param pageData
     */
    public void onDataReceive(T pageData){
        mPageController.hideLoading();
        // Data is stored before initView so subclasses can read mPageData while building the view.
        this.mPageData = pageData;
        initView();


    }






    /**
     * 第一次 加载页面
     */
    public abstract void initView();


    /**
     * 更新数据
     */
    public abstract void refreshView();


}
