/*
 * Couples the camera preview on the main thread with a private decode thread. The constructor
 * builds the ZXing hints, starts the thread and requests a first frame. Each frame is rotated,
 * cropped to the framing rect and decoded, and the outcome returns here as a message.
 * DECODE_FAILED asks for another frame, so the loop runs until a code is read. DECODE_SUCCEEDED
 * hands the result, a thumbnail and its scale to the activity and requests nothing more, leaving
 * restartPreviewAndDecode to resume. The state field gates restarts, and quitSynchronously ends
 * the loop before the camera closes.
 */
package com.wellaren.iyoursuv.utils.zxing.android;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.wellaren.iyoursuv.ui.activity.CaptureActivity;
import com.wellaren.iyoursuv.utils.zxing.camera.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Runs the scan loop of CaptureActivity: one preview frame at a time goes to a decode thread;
 * a frame without a code asks for the next, and a read code stops the loop and goes to
 * handleDecode. restartPreviewAndDecode starts the loop again after a read.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * DECODE and QUIT go to the decode thread's handler; DECODE_SUCCEEDED and DECODE_FAILED come
     * back to this one.
     */
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final int QUIT = 4;

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet,
                                  CameraManager cameraManager) {
        // Bound to the main looper, so results and the activity calls they make run on the UI
        // thread whichever thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        // The caller's hints are copied into a new map, so the entries added below stay out of
        // baseHints.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // No formats given: MultiFormatReader tries every format it knows.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        decodeThread = new DecodeThread(this, cameraManager, hints);
        decodeThread.start();
        // Set to SUCCESS so the restartPreviewAndDecode call below passes its check and sends the
        // first frame request.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODE_SUCCEEDED:
                state = State.SUCCESS;
                // Payload order is fixed by decode: result, thumbnail bitmap, scale factor.
                Object[] payload = (Object[]) message.obj;
                activity.handleDecode((Result) payload[0], (Bitmap) payload[1], (Float) payload[2]);
                break;
            case DECODE_FAILED:
                // Keep looking: ask for the next frame.
                state = State.PREVIEW;
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE);
                break;
            default:
                break;
        }
    }

    /**
     * Stops the preview and the decode thread and waits for that thread to end, so nothing
     * decodes once the camera closes.
     */
    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // QUIT makes the decode looper quit; getHandler may block until that thread has created
        // its handler.
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            // Waits at most 500 ms for the decode thread to end.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Results already queued are dropped, so handleDecode is not called after quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    /**
     * Starts looking for a code again after one was read; does nothing while already looking.
     */
    public void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE);
            activity.drawViewfinder();
        }
    }

    /**
     * The thread the frames are decoded on.
     */
    private static final class DecodeThread extends Thread {

        private final CaptureActivityHandler captureHandler;
        private final CameraManager cameraManager;
        private final Map<DecodeHintType, Object> hints;
        /**
         * Released once the handler exists; getHandler waits on it, so callers do not read the
         * handler before run has set it.
         */
        private final CountDownLatch handlerReady = new CountDownLatch(1);
        private Handler handler;

        DecodeThread(CaptureActivityHandler captureHandler, CameraManager cameraManager,
                     Map<DecodeHintType, Object> hints) {
            this.captureHandler = captureHandler;
            this.cameraManager = cameraManager;
            this.hints = hints;
        }

        Handler getHandler() {
            try {
                handlerReady.await();
            } catch (InterruptedException e) {
                // continue
            }
            return handler;
        }

        @Override
        public void run() {
            // The looper must exist before the Handler is made, since a Handler built with no
            // arguments binds to the current thread's looper.
            Looper.prepare();
            // The reader is created and used only on this thread.
            final MultiFormatReader reader = new MultiFormatReader();
            reader.setHints(hints);
            handler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == DECODE) {
                        decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                    } else if (message.what == QUIT) {
                        Looper looper = Looper.myLooper();
                        if (looper != null) {
                            looper.quit();
                        }
                    }
                }
            };
            handlerReady.countDown();
            Looper.loop();
        }

        /**
         * The frame comes landscape from the sensor; it is turned to portrait before decoding so
         * it matches the framing rect on screen.
         */
        private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
            // Turns the luminance plane 90 degrees clockwise: pixel (x, y) goes to row x, column
            // height-1-y. With width 4 and height 2, (1, 0) moves from index 1 to 1*2+2-0-1 = 3.
            // Only the first width*height bytes are moved; the rest stay zero and the luminance
            // source does not read them.
            byte[] rotated = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            Result rawResult = null;
            PlanarYUVLuminanceSource source =
                    cameraManager.buildLuminanceSource(rotated, height, width);
            if (source != null) {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    rawResult = reader.decodeWithState(bitmap);
                } catch (ReaderException re) {
                    // no code in this frame
                } finally {
                    // Cleared after every attempt, found or not, so state kept by decodeWithState
                    // does not carry into the next frame.
                    reader.reset();
                }
            }
            if (rawResult != null) {
                int[] pixels = source.renderThumbnail();
                int thumbWidth = source.getThumbnailWidth();
                int thumbHeight = source.getThumbnailHeight();
                Bitmap barcode = Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, thumbHeight,
                        Bitmap.Config.ARGB_8888);
                // Thumbnail size over crop size; a 300-pixel thumbnail of a 600-pixel crop gives
                // 0.5.
                float scaleFactor = (float) thumbWidth / source.getWidth();
                Message.obtain(captureHandler, DECODE_SUCCEEDED,
                        new Object[]{rawResult, barcode, scaleFactor}).sendToTarget();
            } else {
                // Also sent when there is no framing rect yet, so the loop keeps asking for
                // frames.
                Message.obtain(captureHandler, DECODE_FAILED).sendToTarget();
            }
        }
    }
}
