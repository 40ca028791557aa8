package com.wellaren.iyoursuv.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * MeShopActivity binding class
 */
public class MeShopActivity$$ViewBinder<T extends MeShopActivity> implements ViewBinder<T>
{
    @Override
    public void bind(final Finder finder, final T target, Object source)
    {
        // Binds the back image and routes its clicks to goBack. DebouncingOnClickListener drops
        // repeated clicks that come in quick succession.
        View view1 = (View)finder.findRequiredView(source, 2131559036, "field 'mTitleBackBtn' and method 'goBack'");
        target.mTitleBackBtn = (ImageView)finder.castView(view1, 2131559036, "field 'mTitleBackBtn'");
        view1.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view)
                    {
                target.goBack();
            }
        });
        target.mTitleName = (TextView)finder.castView((View)finder.findRequiredView(source, 2131558664, "field 'mTitleName'"), 2131558664, "field 'mTitleName'");
        target.mListView = (LoadMoreListView)finder.castView((View)finder.findRequiredView(source, 2131558626, "field 'mListView'"), 2131558626, "field 'mListView'");
        target.mRefreshLayout = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131558720, "field 'mRefreshLayout'"), 2131558720, "field 'mRefreshLayout'");
        target.noContentTip = (TextView)finder.castView((View)finder.findRequiredView(source, 2131558524, "field 'noContentTip'"), 2131558524, "field 'noContentTip'");
        // The empty-content layout both is bound to the field and retries through clickNoContent
        // when tapped.
        View view = (View)finder.findRequiredView(source, 2131558523, "field 'noContent' and method 'clickNoContent'");
        target.noContent = (LinearLayout)finder.castView(view, 2131558523, "field 'noContent'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view)
                    {
                target.clickNoContent();
            }
        });
        // Tapping the no-network layout calls reqGoodsList, which checks the network again before
        // requesting.
        view = (View)finder.findRequiredView(source, 2131558525, "field 'noNetwork' and method 'reqGoodsList'");
        target.noNetwork = (LinearLayout)finder.castView(view, 2131558525, "field 'noNetwork'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view)
                    {
                target.reqGoodsList();
            }
        });
    }

    @Override
    public void unbind(T t)
    {
        // Only the fields are cleared here. The click listeners set on the views stay attached to
        // them.
        t.mTitleBackBtn = null;
        t.mTitleName = null;
        t.mListView = null;
        t.mRefreshLayout = null;
        t.noContentTip = null;
        t.noContent = null;
        t.noNetwork = null;
    }
}
