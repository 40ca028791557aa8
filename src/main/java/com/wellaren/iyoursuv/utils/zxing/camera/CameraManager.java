package com.wellaren.iyoursuv.utils.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera for scanning, runs its preview in portrait, and hands single preview
 * frames to the decoder. Only the square in the middle of the screen (the framing rect) is
 * decoded.
 */
public final class CameraManager {

    /**
     * Bounds in screen pixels on the side of the framing square; see getFramingRect.
     */
    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 1200;

    private final Context context;
    private Camera camera;
    private Point screenResolution;
    private Point cameraResolution;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;

    /**
     * Clearing previewHandler after the send keeps it to one message per requestPreviewFrame. A
     * frame arriving with no pending request is dropped.
     */
    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Read once into a local so stopPreview clearing the field cannot null it between the
            // check and the send.
            Handler handler = previewHandler;
            if (cameraResolution != null && handler != null) {
                handler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data)
                        .sendToTarget();
                previewHandler = null;
            }
        }
    };

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the camera and shows its preview on holder.
     *
     * @throws IOException when no camera can be opened or the preview surface is refused
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // An already open camera is reused, so calling again only rebinds the surface and
        // reapplies the parameters.
        Camera theCamera = camera;
        if (theCamera == null) {
            // Opens the first back-facing camera; null means the device has none.
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = theCamera.getParameters();
        // The preview size must be one the camera supports, so it is picked from that list rather
        // than taken from the screen.
        cameraResolution = findBestPreviewSize(parameters, screenResolution);
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus only when offered; otherwise the camera's default focus mode stays.
        if (focusModes != null
                && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        theCamera.setParameters(parameters);
        // The screen is portrait while the sensor is landscape.
        theCamera.setDisplayOrientation(90);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // The cached rects depend on this camera's resolution, so they are cleared and rebuilt
            // after reopening.
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // Drops any pending frame request so no frame is delivered after the preview stops.
            previewHandler = null;
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to handler as message what, with the frame size in arg1/arg2
     * and the bytes in obj. One frame per request.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        // Ignored when no preview runs, and the caller then gets no message.
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * The centred square, in screen pixels, that the user aims the code into: 5/8 of the screen
     * width, kept between 240 and 1200 pixels. Null before the camera is open.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null || screenResolution == null) {
                return null;
            }
            // Example: a 1080 px wide screen gives 675; a 320 px screen gives 200, raised to 240.
            int size = screenResolution.x * 5 / 8;
            size = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, size));
            int leftOffset = (screenResolution.x - size) / 2;
            int topOffset = (screenResolution.y - size) / 2;
            framingRect = new Rect(leftOffset, topOffset, leftOffset + size, topOffset + size);
        }
        return framingRect;
    }

    /**
     * The framing rect in preview frame coordinates. The frame is landscape and the screen
     * portrait, so x and y swap.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect framing = getFramingRect();
            if (framing == null || cameraResolution == null) {
                return null;
            }
            Rect rect = new Rect(framing);
            // Horizontal edges scale by the preview height and vertical edges by the preview
            // width, because the rotated frame is as wide as the preview is high. Example: screen
            // 1080x1920 and preview 1280x720 give left 202*720/1080 = 134 and top 622*1280/1920 =
            // 414.
            rect.left = rect.left * cameraResolution.y / screenResolution.x;
            rect.right = rect.right * cameraResolution.y / screenResolution.x;
            rect.top = rect.top * cameraResolution.x / screenResolution.y;
            rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * The part of a portrait (already rotated) preview frame inside the framing rect, or null
     * when there is no rect yet.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The rect is in portrait preview coordinates, so width and height must be the rotated
        // frame's.
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    /**
     * The supported preview size whose shape is nearest the screen's (taken as landscape),
     * preferring the larger one on a tie.
     */
    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        // Long side over short, so a portrait screen compares with landscape preview sizes.
        // Example: 1080x1920 gives 1.78, which 1920x1080 matches exactly.
        double screenRatio = (double) Math.max(screen.x, screen.y) / Math.min(screen.x, screen.y);
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            double diff = Math.abs((double) size.width / size.height - screenRatio);
            // The larger size wins only when the two differences are exactly equal doubles.
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        // Falls back to the current preview size when the supported list is empty.
        if (best == null) {
            Camera.Size size = parameters.getPreviewSize();
            return new Point(size.width, size.height);
        }
        return new Point(best.width, best.height);
    }
}
