/*
 * Footer row for the load-more list: it inflates a layout with a progress view and status text and
 * maps three load states to visibility and text. setLoadState ignores repeated states. The idle
 * state hides the whole footer, the loading state shows the progress view and loading text, and
 * the end state, also used for any unknown value, hides the progress view and shows the end text.
 */
package com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;

public class LoadMoreView extends RelativeLayout {

	public static final int STATE_IDLE = 1;
	public static final int STATE_LOADING = 2;
	public static final int STATE_NOT_MORE_DATA = 3;

	public int state;
	public View loadingView;
	public TextView statusText;

	public LoadMoreView(Context context) {
		this(context, null);
	}

	public LoadMoreView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadMoreView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context, R.layout.recycler_load_more_view, this);
		loadingView = findViewById(R.id.loading);
		statusText = (TextView) findViewById(R.id.status);
        // Setting a click listener, even null, makes the view clickable, so taps on the footer are
        // consumed.
        this.setOnClickListener(null);
		// The field starts at 0, which matches no constant, so this first call always applies and
		// hides the footer.
		setLoadState(STATE_IDLE);
	}

	public void setLoadState(int state) {
		if (this.state == state)
			return;
		this.state = state;
		switch (state) {
		case STATE_IDLE:
			this.setVisibility(GONE);
			break;
		case STATE_LOADING:
			this.setVisibility(VISIBLE);
			if (loadingView != null) {
				loadingView.setVisibility(VISIBLE);
			}
			if (statusText != null) {
				statusText.setText(R.string.load_more_loading);
			}
			break;
		case STATE_NOT_MORE_DATA:
		default:
			this.setVisibility(VISIBLE);
			if (loadingView != null) {
				loadingView.setVisibility(GONE);
			}
			if (statusText != null) {
				statusText.setText(R.string.common_load_more_end);
			}
			break;
		}
	}
}
