/*
 * Binds the guide page's image and enter button into SuvGuideFragment and sends button taps to
 * onEnterClicked. unbind clears the fields and detaches the click listener.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SuvGuideFragment_ViewBinding implements Unbinder {

    public SuvGuideFragment target;
    public View enterView;

    @UiThread
    public SuvGuideFragment_ViewBinding(final SuvGuideFragment target, View source) {
        this.target = target;
        target.mPageImg = Utils.findRequiredViewAsType(source, R.id.page_img, "field 'mPageImg'", ImageView.class);
        // A single lookup serves both the field and the click handler. It is kept in enterView so
        // unbind can remove the listener later.
        View view2 = Utils.findRequiredView(source, R.id.enter_btn, "field 'mEnterTv' and method 'onEnterClicked'");
        target.mEnterTv = Utils.castView(view2, R.id.enter_btn, "field 'mEnterTv'", TextView.class);
        this.enterView = view2;
        // The debouncing listener collapses rapid repeated taps, so a double tap does not run
        // onEnterClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEnterClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuvGuideFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mPageImg = null;
        target.mEnterTv = null;
        // Removing the listener drops the view's reference to the anonymous listener and, through
        // it, to the fragment.
        this.enterView.setOnClickListener(null);
        this.enterView = null;
    }

}
