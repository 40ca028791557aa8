package com.wellaren.iyoursuv.ui.customview.postdetail;

/**
 * description: 帖子详情Page 对外接口
 */
public interface PageController {

    /**
     * 通过page-index 拉取不同的页面
     *
     * @param index
     */
    void requestPageData(int index);

    /*刷新页面*/
    void refreshCurrentPage();

    /**
     * 显示加载进度
     */
    void showLoading();

    /**
     * 关闭加载进度
     */
    void hideLoading();



}
