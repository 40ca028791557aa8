/*
 * Half-screen control overlay for a video player: it inflates its own layout and exposes back,
 * share, play and full-screen buttons, the time labels and the seek bar to the host. The back
 * button is wired here and finishes the hosting Activity, while play, share and full-screen clicks
 * are set by the host through setters. showControls and hideControls toggle only the playback
 * elements, and the icon and progress methods reflect the player state.
 */
package cn.cyvovan.ycyhlive.activity.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class LiveingControlHalfView extends FrameLayout{

    Context context;

    ImageButton backButton;

    // 分享
    ImageButton shareButton;

    LinearLayout bottomLayout;

    // 点击暂停
    ImageButton playButton;

    TextView startTime;

    TextView endTime;

    SeekBar progressBar;

    /**
     * Switches to full-screen mode; its click listener comes from the host through setFullWindow.
     */
    ImageButton fullButton;

    public LiveingControlHalfView(Context context) {
        super(context);
        initView(context);
    }

    public LiveingControlHalfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveingControlHalfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(final Context context){
        this.context = context;

        // Attached with addView before the lookups; the lookups search v itself, so they would
        // also work the other way round.
        View v = View.inflate(this.context, ResFinder.getLayout("wz_liveing_control_half"),null);
        addView(v);

        this.backButton = (ImageButton) v.findViewById(ResFinder.getId("wz_liveing_control_back"));

        this.shareButton = (ImageButton) v.findViewById(ResFinder.getId("wz_liveing_control_share"));

        this.bottomLayout = (LinearLayout) v.findViewById(ResFinder.getId("wz_liveing_ll_bottom"));

        this.playButton = (ImageButton) v.findViewById(ResFinder.getId("wz_liveing_ibtn_play"));

        this.startTime = (TextView) v.findViewById(ResFinder.getId("wz_liveing_tv_start"));

        this.endTime = (TextView) v.findViewById(ResFinder.getId("wz_liveing_tv_end"));

        this.progressBar = (SeekBar) v.findViewById(ResFinder.getId("wz_liveing_skb"));

        this.fullButton = (ImageButton)v.findViewById(ResFinder.getId("wz_liveing_ibtn_full"));

        // The trace engine's enter and exit calls bracket the click so the tracing agent records
        // it.
        this.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The cast requires the view to have been inflated with an Activity context; any
                // other Context throws ClassCastException on the first back tap.
                Activity activity = (Activity) context;
                activity.finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void showControls(){
        this.playButton.setVisibility(VISIBLE);
        this.startTime.setVisibility(VISIBLE);
        this.endTime.setVisibility(VISIBLE);
        this.progressBar.setVisibility(VISIBLE);
    }

    /**
     * The bottom layout, the full-screen button and the back and share buttons stay visible;
     * INVISIBLE keeps layout space so nothing shifts.
     */
    public void hideControls(){
        this.playButton.setVisibility(INVISIBLE);
        this.startTime.setVisibility(INVISIBLE);
        this.endTime.setVisibility(INVISIBLE);
        this.progressBar.setVisibility(INVISIBLE);
    }

    public TextView getStartTime(){
        return startTime;
    }

    public ImageButton getIbtnShare(){
        return shareButton;
    }

    public TextView getEndTime(){
        return endTime;
    }

    public SeekBar getSbProgressbar(){
        return progressBar;
    }

    public void setPlayClick(OnClickListener listener){
      this.playButton.setOnClickListener(listener);
   }
    public void setFullWindow(OnClickListener listener){
        this.fullButton.setOnClickListener(listener);
    }

    public void showPlayIcon(){
        this.playButton.setImageResource(ResFinder.getDrawable("ic_play"));
    }
    public void showPauseIcon(){
        this.playButton.setImageResource(ResFinder.getDrawable("ic_pause"));
    }
    public void resetProgress(){
        this.progressBar.setProgress(0);
    }
}
