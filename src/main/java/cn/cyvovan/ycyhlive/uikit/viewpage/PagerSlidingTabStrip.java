package cn.cyvovan.ycyhlive.uikit.viewpage;

public class PagerSlidingTabStrip {
}
