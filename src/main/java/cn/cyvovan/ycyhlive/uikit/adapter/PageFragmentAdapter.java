package cn.cyvovan.ycyhlive.uikit.adapter;

public class PageFragmentAdapter {
}
