package cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter;

public interface Action {
}
