/*
 * Connects ShortVideoPlayerCommentFragment to its layout. The constructor looks up the recycler
 * and stores it in the fragment's mRecycler field. It then attaches click listeners to the parent
 * layout, the comment panel and the go-comment button, and these call the matching fragment
 * methods. The three clickable views are kept in fields so unbind can detach their listeners and
 * drop every reference, including the target. unbind may run only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class ShortVideoPlayerCommentFragment_ViewBinding<T extends ShortVideoPlayerCommentFragment> implements Unbinder {

    protected T target;

    private View parentLayoutView;
    private View commentPanelLayoutView;
    private View goCommentView;

    public ShortVideoPlayerCommentFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the recycler id is missing from the source view, so a
        // layout without it fails at bind time.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", LoadMoreRecyclerView.class);

        view = Utils.findRequiredView(source, R.id.parent_layout, "method 'onCloseCommentFMClicked'");
        parentLayoutView = view;
        // DebouncingOnClickListener drops repeat taps that arrive while a click is still being
        // dispatched, so rapid taps call the fragment method only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseCommentFMClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.comment_panel_layout, "method 'onSwallowTouch'");
        commentPanelLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwallowTouch();
            }
        });

        view = Utils.findRequiredView(source, R.id.go_comment, "method 'onGoCommentClicked'");
        goCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoCommentClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After unbinding, the fragment's mRecycler is null, so its null checks on mRecycler skip
        // work.
        target.mRecycler = null;

        // Removing the listeners means the views no longer hold the fragment through the anonymous
        // listeners.
        parentLayoutView.setOnClickListener(null);
        parentLayoutView = null;
        commentPanelLayoutView.setOnClickListener(null);
        commentPanelLayoutView = null;
        goCommentView.setOnClickListener(null);
        goCommentView = null;

        this.target = null;
    }
}
