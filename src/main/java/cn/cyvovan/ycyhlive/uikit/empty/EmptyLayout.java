/*
 * Shows a spinner and a message centred over a list, switching both from one int state set through
 * setErrorType. The layout is its own click target and passes a tap on to the registered listener
 * only while in the error state, which makes it a retry button there and inert otherwise.
 */
package cn.cyvovan.ycyhlive.uikit.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a list while it has nothing to show: {@link #NETWORK_ERROR} (tap to retry),
 * {@link #NETWORK_LOADING}, {@link #NODATA}, or {@link #HIDE_LAYOUT} to step aside.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private final ProgressBar progressBar;
    private final TextView textView;
    /**
     * Starts as loading, so taps before the first setErrorType do nothing; until then the spinner
     * shows with empty text.
     */
    private int errorState = NETWORK_LOADING;
    private View.OnClickListener listener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(textView);
        // The whole layout is the tap target; onClick below decides by state whether the tap is
        // forwarded.
        setOnClickListener(this);
    }

    public void setErrorType(int type) {
        // The state is stored even for an unknown type, which falls to default and only makes the
        // layout visible with whatever text it had before.
        errorState = type;
        // Made visible first so every case shows the layout; HIDE_LAYOUT then overrides this a few
        // lines below.
        setVisibility(VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                progressBar.setVisibility(GONE);
                textView.setText("网络加载失败，点击重新加载");
                break;
            case NETWORK_LOADING:
                progressBar.setVisibility(VISIBLE);
                textView.setText("加载中...");
                break;
            case NODATA:
                progressBar.setVisibility(GONE);
                textView.setText("暂无数据");
                break;
            case HIDE_LAYOUT:
                // Spinner and text are left as they were; each visible case sets both again, so a
                // later call still shows the right content.
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    public int getErrorState() {
        return errorState;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** Only the error state retries; a tap while loading or empty does nothing. */
    @Override
    public void onClick(View v) {
        // Both checks are needed: a tap while loading or empty is dropped, and so is any tap
        // before a listener is set.
        if (errorState == NETWORK_ERROR && listener != null) {
            listener.onClick(v);
        }
    }
}
