/*
 * Binds MeShopActivity's views with ButterKnife. The constructor fills six fields: the back image,
 * the title, the load-more list, the swipe-refresh layout, the empty-state tip and layout, and the
 * no-network layout. Three of them also get debounced listeners, calling goBack, clickNoContent
 * and reqGoodsList. unbind clears the binding's target reference and throws if called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * MeShopActivity binding class
 */
public class MeShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind.
   */
  public MeShopActivity target;

  @UiThread
  public MeShopActivity_ViewBinding(final MeShopActivity target, View source) {
    this.target = target;

        // One lookup fills mTitleBackBtn and also attaches the goBack listener.
        View view1 = (View)Utils.findRequiredView(source, R.id.title_layout_back_img, "field 'mTitleBackBtn' and method 'goBack'");
        target.mTitleBackBtn = (ImageView)Utils.castView(view1, R.id.title_layout_back_img, "field 'mTitleBackBtn'", ImageView.class);
        view1.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view)
                    {
                target.goBack();
            }
        });
        // Each of these lines does the lookup and the cast in one expression, for views that need
        // no listener.
        target.mTitleName = (TextView)Utils.castView((View)Utils.findRequiredView(source, R.id.title_layout_name, "field 'mTitleName'"), R.id.title_layout_name, "field 'mTitleName'", TextView.class);
        target.mListView = (LoadMoreListView)Utils.castView((View)Utils.findRequiredView(source, R.id.common_listview, "field 'mListView'"), R.id.common_listview, "field 'mListView'", LoadMoreListView.class);
        target.mRefreshLayout = (SwipeRefreshLayout)Utils.castView((View)Utils.findRequiredView(source, R.id.common_pull_refresh, "field 'mRefreshLayout'"), R.id.common_pull_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.noContentTip = (TextView)Utils.castView((View)Utils.findRequiredView(source, R.id.no_content_tip, "field 'noContentTip'"), R.id.no_content_tip, "field 'noContentTip'", TextView.class);
        // The empty-state layout is both a field and a tap target that calls clickNoContent.
        View view = (View)Utils.findRequiredView(source, R.id.no_content, "field 'noContent' and method 'clickNoContent'");
        target.noContent = (LinearLayout)Utils.castView(view, R.id.no_content, "field 'noContent'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view)
                    {
                target.clickNoContent();
            }
        });
        // The same view variable is reused for the no-network layout, whose tap calls
        // reqGoodsList.
        view = (View)Utils.findRequiredView(source, R.id.no_network, "field 'noNetwork' and method 'reqGoodsList'");
        target.noNetwork = (LinearLayout)Utils.castView(view, R.id.no_network, "field 'noNetwork'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view)
                    {
                target.reqGoodsList();
            }
        });
    
  }

  @Override
  @CallSuper
  public void unbind() {
    MeShopActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


  }
}
