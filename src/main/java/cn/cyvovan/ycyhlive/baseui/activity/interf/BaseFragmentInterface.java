package cn.cyvovan.ycyhlive.baseui.activity.interf;

/**
 * fragment 方法规定接口
 */
public interface BaseFragmentInterface {

    /**
     * Same page contract as the activity interface, but without the swipe-back and tool bar
     * options.
     */
    void initView();//或获取组建，设置监听事件

    void initData();//获取上个页面传值

    void onClick(int id);//相关页面点击完成

    int getResourceId();//获取layout id


}
