/*
 * Shows a hold-to-talk recording dialog. Pressing the button starts the RecordImp recorder and a
 * background timing thread, and sliding up more than 50 pixels marks the take as cancelled.
 * Releasing then discards the take, rejects it as too short, or passes the file name and duration
 * to the RecordListener. The touch handler and the timing thread share recordState, recodeTime,
 * voiceValue and the cancel flags, and the thread reports back through recordHandler so the image
 * changes run on the handler's thread. finishRecord must run before endRecordOp: dismissing the
 * dialog re-enters finishVoiceRecord, which does nothing once mRecordThread has been cleared.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recorder.RecordImp;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * 可滑动取消的语音dialog
 */
public class CommonVoiceDialog {
    private Context mContext;
    private RecordImp mAudioRecorder;
    private NiftyDialogBuilder mDialogBuilder;

    private RecordListener listener;

    /**
     * Non-null only while a recording is running; finishRecord and finishVoiceRecord treat it as
     * the sign that there is something to stop.
     */
    private Thread mRecordThread;
    //录音状态
    private static final int RECORD_ON = 1;
    private static final int RECORD_OFF = 0;

    /**
     * Both limits are in seconds and are compared with recodeTime. A release at or below 2 s is
     * rejected as too short, and the timing thread asks to stop once 60 s is reached.
     */
    private static final int MIN_RECORD_TIME = 2;
    private static final int MAX_RECORD_TIME = 60;

    private ImageView mVoiceImg;
    private TextView mVoiceTips;
    private TextView mStartBtn;
    private int recordState = RECORD_OFF;
    private float recodeTime = 0.0f; //录音的时间
    private double voiceValue = 0.0; //麦克风获取的音频值
    private boolean isCanceled = false;
    private boolean isShortTime;

    /**
     * Y position of the touch-down inside the button, used as the reference for the
     * slide-to-cancel distance.
     */
    private float downY;

    /**
     * Builds the views and the dialog at once, so showDialog can be called straight after.
     * audioRecorder may be null; presses then start nothing until setAudioRecord supplies a
     * recorder.
     */
    public CommonVoiceDialog(Context context, RecordImp audioRecorder) {
        mContext = context;
        mAudioRecorder = audioRecorder;
        initView();
    }

    public void setRecordListener(RecordListener recordListener) {
        listener = recordListener;
    }

    public void setAudioRecord(RecordImp audioRecorder) {
        mAudioRecorder = audioRecorder;
    }

    private void initView() {
        final View shareDialogView = View.inflate(mContext, R.layout.common_voice_dialog_layout, null);
        mVoiceImg = (ImageView) shareDialogView.findViewById(R.id.voice_img);
        mVoiceTips = (TextView) shareDialogView.findViewById(R.id.voice_tips);
        mStartBtn = (TextView) shareDialogView.findViewById(R.id.start_btn);
        mStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Returns true for every event, so the button keeps receiving MOVE and UP for the whole
        // gesture.
        mStartBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //录音中不重复初始化
                        if (recordState != RECORD_ON) {
                            showVoiceImg(0);
                            downY = motionEvent.getY();
                            // Without a recorder nothing starts and recordState stays off, so the
                            // following UP event does nothing.
                            if (mAudioRecorder != null) {
                                mAudioRecorder.ready();
                                // recordState is set before the thread starts, because the timing
                                // loop exits as soon as it reads RECORD_OFF.
                                recordState = RECORD_ON;
                                mAudioRecorder.start();   //启动录音
                                callRecordTimeThread();   //录音计时线程
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = motionEvent.getY();
                        // The two thresholds leave a dead band. With downY 300, a finger at 240
                        // (60 up) cancels, a finger at 270 (30 up) keeps whatever state it had,
                        // and a finger at 290 (10 up) restores the normal state.
                        if (downY - moveY > 50) { //向上滑动
                            isCanceled = true;
                            showVoiceImg(1);
                        }
                        if (downY - moveY < 20) { //恢复正常状态
                            isCanceled = false;
                            showVoiceImg(0);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (recordState == RECORD_ON) {
                            // recodeTime grows by 0.1 per 100 ms tick, so a release after about 20
                            // ticks or fewer counts as too short.
                            if (recodeTime <= MIN_RECORD_TIME) {
                                isShortTime = true;
                            }

                            // Stops the recorder and the timing thread first, so every branch
                            // below works on a finished recording.
                            finishRecord();
                            if (isCanceled) {
                                canceledRecord();
                                mAudioRecorder.deleteOldFile();
                            } else {
                                if (recodeTime <= MIN_RECORD_TIME) {
                                    mVoiceImg.setImageResource(R.mipmap.ic_warning);
                                    mVoiceTips.setText("录制时间太短了");
                                    mAudioRecorder.deleteOldFile();
                                    // The warning stays visible for 500 ms before the controls
                                    // return to their idle text.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            canceledRecord();
                                        }
                                    }, 500);
                                } else {
                                    endRecordOp();
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL://触摸被取消
                        // Unlike ACTION_UP this does not check recordState; the old file is
                        // deleted whenever a recorder is set.
                        finishRecord();
                        canceledRecord();
                        if (mAudioRecorder != null) {
                            mAudioRecorder.deleteOldFile();
                        }
                        break;
                }
                return true;
            }
        });

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(shareDialogView);
        mDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finishVoiceRecord();
            }
        });
    }

    /**
     * type 1 shows the release-to-cancel state; any other value shows the normal recording state.
     */
    private void showVoiceImg(int type) {
        if (type != 1) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech01);
            mVoiceTips.setText("向上滑动可取消录音");
            mStartBtn.setText("松开结束");
        } else {
            mVoiceImg.setImageResource(R.mipmap.ic_cancel);
            mVoiceTips.setText("松开手指可取消录音");
            mStartBtn.setText("松开结束");
        }
    }

    /**
     * Returns early when no timing thread exists, so a second call from UP, CANCEL, the max-time
     * message or dismissal does nothing. Interrupting wakes the thread from its sleep; it then
     * reads RECORD_OFF and leaves its loop.
     */
    private void finishRecord() {
        if (mRecordThread == null) {
            return;
        }
        recordState = RECORD_OFF;
        mAudioRecorder.stop(); //停止录音
        mRecordThread.interrupt();
        voiceValue = 0.0;
        mRecordThread = null;
    }

    /**
     * Reports the take only when it is at least 1 s long, and closes the dialog only when a
     * listener is set. The dismissal fires onDismiss, which calls finishVoiceRecord; that finds
     * mRecordThread already null and returns.
     */
    private void endRecordOp() {
        if (listener != null) {
            if (recodeTime >= 1f) {
                listener.recordEnd(mAudioRecorder.getFileName(), this.recodeTime);
            }
            mDialogBuilder.dismiss();
        }
    }

    /**
     * Resets the controls to the idle press-to-talk state before showing the dialog.
     */
    public void showDialog() {
        mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech00);
        mVoiceTips.setText("按住开始录音");
        mStartBtn.setText("按住说话");
        mDialogBuilder.show();
    }

    public void hideDialog() {
        mDialogBuilder.dismiss();
    }

    /**
     * Returns the controls to idle and clears both flags, so the next press starts neither
     * cancelled nor marked short.
     */
    private void canceledRecord() {
        mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech00);
        mVoiceTips.setText("按住开始录音");
        mStartBtn.setText("按住说话");
        isCanceled = false;
        isShortTime = false;
    }

    /**
     * 录音计时线程
     */

    private void callRecordTimeThread() {
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    /**
     * Every 100 ms this adds 0.1 s to recodeTime. Unless the take is cancelled or marked short, it
     * also samples the recorder amplitude and posts message 1 for the volume image. Once 60 s is
     * reached it posts message 2 on each tick until the handler stops the recording.
     */
    private Runnable recordThread = new Runnable() {

        @Override
        public void run() {
            recodeTime = 0.0f;
            while (recordState == RECORD_ON) {
                try {
                    Thread.sleep(100);
                    if (recodeTime < MAX_RECORD_TIME) {
                        recodeTime += 0.1;
                        if (!isCanceled && !isShortTime) {
                            if (recordState == RECORD_ON) {
                                voiceValue = mAudioRecorder.getAmplitude();
                                recordHandler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        recordHandler.sendEmptyMessage(2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog. What 1
     * refreshes the volume image and what 2 ends a recording at the time limit, both on that
     * thread rather than the timing thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler recordHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setVoiceImage();
                    break;
                case 2: //录音时间超过最长时间
                    finishRecord();
                    endRecordOp();
                    canceledRecord();
                    break;
            }
        }
    };

    /**
     * 根据麦克风声音大小设置音量图标
     */
    private void setVoiceImage() {
        // Maps the amplitude to one of ten volume images; for example, 1500 falls in the 1400 to
        // 1600 band and shows speech05.
        if (voiceValue < 600.0) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech01);
        } else if (voiceValue > 600.0 && voiceValue < 1000) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech02);
        } else if (voiceValue > 1000.0 && voiceValue < 1200) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech03);
        } else if (voiceValue > 1200.0 && voiceValue < 1400) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech04);
        } else if (voiceValue > 1400.0 && voiceValue < 1600) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech05);
        } else if (voiceValue > 1600.0 && voiceValue < 1800) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech06);
        } else if (voiceValue > 1800.0 && voiceValue < 2000) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech07);
        } else if (voiceValue > 2000.0 && voiceValue < 3000) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech08);
        } else if (voiceValue > 3000.0 && voiceValue < 4000) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech09);
        } else if (voiceValue > 4000.0) {
            mVoiceImg.setImageResource(R.mipmap.di_discussion_ic_speech10);
        }
    }

    /**
     * 录音结束回调
     */

    public interface RecordListener {
        void recordEnd(String fileName, float filez);
    }

    /**
     * 点击回调
     */

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Reports whether the underlying dialog is currently showing.
     */
    public boolean isShow() {
        if (mDialogBuilder.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 关闭对话框时候  如果录音框还在录音
     */

    public void finishVoiceRecord() {
        if (mRecordThread != null) {
            finishRecord();
            endRecordOp();
            canceledRecord();
        }
    }
}
