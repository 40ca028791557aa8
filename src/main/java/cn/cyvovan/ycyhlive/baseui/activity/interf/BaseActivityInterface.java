package cn.cyvovan.ycyhlive.baseui.activity.interf;

/**
 * activity 方法规定接口
 */
public interface BaseActivityInterface {

    /**
     * Looks up the page's views and sets their click listeners.
     */
    void initView();//或获取组建，设置监听事件

    void initData();//获取上个页面传值

    void onClick(int id);//相关页面点击完成

    int getResourceId();//获取layout id

    boolean canSwipeBack();// 是否可滑动退出

    /**
     * Returns true when the page should be shown without its tool bar.
     */
    boolean hideToolBar();

}
