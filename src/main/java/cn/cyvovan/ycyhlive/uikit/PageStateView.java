/*
 * Switches a page between its real content view and a placeholder container. showContent empties
 * and hides the container and shows the content. showNoNetwork hides the content and fills the
 * container with a no-network layout whose button opens the system settings. The context must be
 * an Activity for showNoNetwork, because it is cast to one there.
 */
package cn.cyvovan.ycyhlive.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class PageStateView {
    private View contentView;
    private Context context;
    private LinearLayout container;
    private View loadingView;

    public PageStateView(Context context, LinearLayout container, View contentView) {
        this.context = context;
        this.container = container;
        this.contentView = contentView;
        // Passing the container with attachToRoot false gives the view the container's layout
        // params without adding it.
        this.loadingView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(ResFinder.getLayoutId("wz_view_loadingdialog"), container, false);
    }

    public void showContent() {
        this.container.removeAllViews();
        // The container is GONE, so it takes no space while the content shows.
        this.container.setVisibility(View.GONE);
        this.contentView.setVisibility(View.VISIBLE);
    }

    public void showNoNetwork() {
        this.contentView.setVisibility(View.GONE);
        this.container.setVisibility(View.VISIBLE);
        // Inflated with no parent, so its size comes from the layout params given to addView
        // below.
        View noNetworkView = ((Activity) this.context).getLayoutInflater().inflate(ResFinder.getLayoutId("wz_view_no_network"), null);
        ((Button) noNetworkView.findViewById(ResFinder.getId("seting_network"))).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The enter and exit calls bracket the handler body, so the tracing engine sees
                // the whole click.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Versions above 10 open the general settings screen, while older ones go straight
                // to the wireless settings.
                if (Build.VERSION.SDK_INT > 10) {
                    ((Activity) PageStateView.this.context).startActivity(new Intent(Settings.ACTION_SETTINGS));
                } else {
                    ((Activity) PageStateView.this.context).startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Clearing first keeps repeated calls from stacking several no-network views.
        this.container.removeAllViews();
        // Both are MATCH_PARENT, so the no-network view fills the container.
        this.container.addView(noNetworkView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
