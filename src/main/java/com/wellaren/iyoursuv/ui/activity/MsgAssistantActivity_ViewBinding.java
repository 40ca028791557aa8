package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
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
 * Binds the assistant message list, its refresh layout, the title, the unread bar and the back button.
 */
public class MsgAssistantActivity_ViewBinding implements Unbinder {
  public MsgAssistantActivity target;

  public View backIvView;

  public View unreadTvView;

  @UiThread
  public MsgAssistantActivity_ViewBinding(final MsgAssistantActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unread_tv, "field 'mUnreadTv' and method 'onUnreadClicked'");
    target.mUnreadTv = Utils.castView(view, R.id.unread_tv, "field 'mUnreadTv'", TextView.class);
    unreadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnreadClicked();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onTitleBackClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAssistantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.mUnreadTv = null;
    target.mListView = null;
    target.mRefreshLayout = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    unreadTvView.setOnClickListener(null);
    unreadTvView = null;
  }
}
