package cn.cyvovan.ycyhlive.uikit.refrechrecyclerview;

public class RefreshRecyclerView {
}
