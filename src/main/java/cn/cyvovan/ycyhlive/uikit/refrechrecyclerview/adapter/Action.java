package cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter;

/** What a pull on a {@link cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.RefreshRecyclerView} does. */
public interface Action {
    /**
     * Called from a pull or from refresh(). The page ends the spinner with dismissRefresh.
     */
    void onAction();
}
