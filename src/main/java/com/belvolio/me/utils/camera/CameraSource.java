/*
 * Opens the camera that faces the requested way and fits its preview size and frame rate to the
 * closest supported values. It then streams preview frames into three reusable buffers. The camera
 * callback passes each filled buffer to FrameProcessor, which keeps at most one frame waiting and
 * returns any older waiting buffer to the camera. A worker thread wraps the waiting frame for the
 * detector and gives the buffer back afterwards. Calls must run build, then start and stop as
 * often as needed, then release once; start and stop share mCameraLock.
 */
package com.belvolio.me.utils.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the device camera (android.hardware.Camera) into a preview surface and hands every preview
 * frame to a vision detector on a background thread. Frames that arrive while the detector is
 * busy replace the one still waiting, so the detector always works on the newest frame.
 */
public class CameraSource {
    private static final String TAG = "CameraSource";

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Three buffers let one frame sit with the detector, one wait and one fill in the camera, so
     * the preview keeps running while detection lags.
     */
    private static final int BUFFER_COUNT = 3;

    private final Context mContext;
    private final Detector<?> mDetector;
    /**
     * start, stop and release all lock on this, so the camera is never opened and released at the
     * same time.
     */
    private final Object mCameraLock = new Object();

    private int mFacing = CAMERA_FACING_BACK;
    /**
     * The default request is 1024x768 at 30 fps. The sizes used are whatever the camera offers
     * nearest to these values.
     */
    private int mRequestedWidth = 1024;
    private int mRequestedHeight = 768;
    private float mRequestedFps = 30.0f;
    /**
     * When this stays null, the camera keeps its own focus mode.
     */
    private String mFocusMode;

    private Camera mCamera;
    private Size mPreviewSize;
    private int mFrameRotation;
    private Thread mProcessingThread;
    /**
     * This one processor is reused across restarts, while each start creates a fresh thread to run
     * it, since a Java Thread can run only once.
     */
    private FrameProcessor mFrameProcessor;

    private CameraSource(Context context, Detector<?> detector) {
        mContext = context;
        mDetector = detector;
    }

    public static class Builder {
        private final CameraSource mCameraSource;

        public Builder(Context context, Detector<?> detector) {
            if (context == null || detector == null)
                throw new IllegalArgumentException("A context and a detector are required.");
            mCameraSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            if (facing != CAMERA_FACING_BACK && facing != CAMERA_FACING_FRONT)
                throw new IllegalArgumentException("Invalid camera: " + facing);
            mCameraSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width <= 0 || height <= 0)
                throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            mCameraSource.mRequestedWidth = width;
            mCameraSource.mRequestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            if (fps <= 0)
                throw new IllegalArgumentException("Invalid fps: " + fps);
            mCameraSource.mRequestedFps = fps;
            return this;
        }

        /**
         * One of the Camera.Parameters.FOCUS_MODE_* values; a mode the camera lacks is skipped.
         */
        public Builder setFocusMode(String focusMode) {
            mCameraSource.mFocusMode = focusMode;
            return this;
        }

        public CameraSource build() {
            // FrameProcessor is an inner class, so it can only be created once the source object
            // exists.
            mCameraSource.mFrameProcessor = mCameraSource.new FrameProcessor();
            return mCameraSource;
        }
    }

    /**
     * Opens the camera and starts the preview and the detection. Calling it while running does
     * nothing.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (mCameraLock) {
            // A second start leaves the running camera as it is and ignores the new surface
            // holder.
            if (mCamera != null)
                return this;

            mCamera = createCamera();
            try {
                mCamera.setPreviewDisplay(surfaceHolder);
                mCamera.startPreview();
            } catch (IOException | RuntimeException e) {
                // On failure the camera is released and the field is cleared, so a later start can
                // open it again instead of returning early.
                mCamera.release();
                mCamera = null;
                throw e;
            }

            mProcessingThread = new Thread(mFrameProcessor, "CameraSource frames");
            // The active flag must be set before the thread starts; run() returns at once when it
            // finds the processor inactive.
            mFrameProcessor.setActive(true);
            mProcessingThread.start();
        }
        return this;
    }

    /**
     * Stops the preview and the detection and frees the camera for other apps. The source can
     * be started again.
     */
    public void stop() {
        synchronized (mCameraLock) {
            // Clearing the flag wakes the worker if it is waiting. The worker then returns without
            // taking the pending frame.
            mFrameProcessor.setActive(false);
            if (mProcessingThread != null) {
                try {
                    // Joining waits until any detector call in progress has finished and its
                    // buffer has been handed back, so the camera below is released only after the
                    // worker is done with it.
                    mProcessingThread.join();
                } catch (InterruptedException e) {
                    Log.d(TAG, "Frame processing thread interrupted on stop.");
                    // Restoring the interrupt flag lets the caller still see the interruption.
                    Thread.currentThread().interrupt();
                }
                mProcessingThread = null;
            }

            if (mCamera != null) {
                mCamera.stopPreview();
                // Removing the buffered callback stops the camera from delivering further frames
                // into FrameProcessor.
                mCamera.setPreviewCallbackWithBuffer(null);
                try {
                    mCamera.setPreviewDisplay(null);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to clear camera preview: " + e);
                }
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /**
     * Stops the camera and releases the detector; the source can't be used afterwards.
     */
    public void release() {
        synchronized (mCameraLock) {
            // mCameraLock is reentrant, so the nested stop() can take it again. After release,
            // start would still reach a detector that has been released.
            stop();
            mFrameProcessor.release();
        }
    }

    /**
     * The preview size the camera runs at, in the camera's own (landscape) orientation; null
     * until started.
     */
    public Size getPreviewSize() {
        return mPreviewSize;
    }

    public int getCameraFacing() {
        return mFacing;
    }

    private Camera createCamera() throws IOException {
        // The first camera whose facing matches is used, even if the device has more than one
        // facing that way.
        int cameraId = findCameraId(mFacing);
        if (cameraId == -1)
            throw new IOException("No camera faces the requested way.");

        Camera camera;
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("The camera can't be opened.", e);
        }
        if (camera == null)
            throw new IOException("The camera can't be opened.");

        // Every failure after open releases the camera before rethrowing, so a failed start does
        // not leave the camera held.
        try {
        Camera.Parameters parameters = camera.getParameters();

        Camera.Size previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
        if (previewSize != null) {
            // mPreviewSize is recorded here before any frame arrives, because run() and the buffer
            // size below both read it.
            mPreviewSize = new Size(previewSize.width, previewSize.height);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        } else {
            Camera.Size current = parameters.getPreviewSize();
            mPreviewSize = new Size(current.width, current.height);
        }

        int[] fpsRange = chooseFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null)
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        // NV21 is the format that both the buffer size below and the Frame built in run() assume.
        parameters.setPreviewFormat(ImageFormat.NV21);

        List<String> focusModes = parameters.getSupportedFocusModes();
        // A requested focus mode that the camera does not list is dropped silently rather than
        // causing setParameters to fail.
        if (mFocusMode != null && focusModes != null && focusModes.contains(mFocusMode))
            parameters.setFocusMode(mFocusMode);

        setRotation(camera, parameters, cameraId);
        camera.setParameters(parameters);

        camera.setPreviewCallbackWithBuffer(new CameraPreviewCallback());
        int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        // This is width × height × 12 bits for NV21, rounded up, plus one byte. For example,
        // 1024x768 gives 1,179,648 + 1 = 1,179,649 bytes per buffer.
        int bufferSize = (int) Math.ceil(
                (long) mPreviewSize.getWidth() * mPreviewSize.getHeight() * bitsPerPixel / 8.0) + 1;
        for (int i = 0; i < BUFFER_COUNT; i++)
            camera.addCallbackBuffer(new byte[bufferSize]);
        return camera;
        } catch (RuntimeException e) {
            camera.release();
            throw e;
        }
    }

    private static int findCameraId(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing)
                return i;
        }
        return -1;
    }

    /**
     * Picks the supported size nearest to the requested one. Camera sizes are landscape, so the
     * request is compared long side to long side.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty())
            return null;
        // Sorting both the request and each size into long and short sides makes a request of
        // 768x1024 choose the same size as 1024x768.
        int wantLong = Math.max(mRequestedWidth, mRequestedHeight);
        int wantShort = Math.min(mRequestedWidth, mRequestedHeight);
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // For a request of 1024x768, 1280x720 scores 256 + 48 = 304 and 960x720 scores 64 + 48
            // = 112, so 960x720 is chosen. On a tie, the size listed first stays chosen.
            int diff = Math.abs(Math.max(size.width, size.height) - wantLong)
                    + Math.abs(Math.min(size.width, size.height) - wantShort);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    /**
     * Picks the supported range whose ends lie nearest to the requested rate (ranges are in
     * frames per 1000 seconds).
     */
    private int[] chooseFpsRange(List<int[]> ranges) {
        if (ranges == null || ranges.isEmpty())
            return null;
        // For 30 fps the target is 30000. A range of [15000, 30000] scores 15000 and [30000,
        // 30000] scores 0, so the fixed range wins.
        int wanted = (int) (mRequestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = range;
            }
        }
        return best;
    }

    /**
     * Turns the preview upright for the display and records the matching frame rotation for the
     * detector.
     */
    private void setRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        }

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        int angle;
        int displayAngle;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // For example, a front camera mounted at 270° on an unrotated display gives angle 270
            // and displayAngle 90. A back camera mounted at 90° gives 90 for both.
            angle = (cameraInfo.orientation + degrees) % 360;
            // The front camera's preview is mirrored.
            displayAngle = (360 - angle) % 360;
        } else {
            angle = (cameraInfo.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }

        // The angle divided by 90 gives 0 to 3, the quarter-turn form the Frame builder in run()
        // takes. For a 90° angle this is 1.
        mFrameRotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        // This rotation applies to captured pictures, while setDisplayOrientation only turns the
        // on-screen preview.
        parameters.setRotation(angle);
    }

    private class CameraPreviewCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // The buffer is handed over and is not touched here again. FrameProcessor owns it
            // until it goes back to the camera.
            mFrameProcessor.setNextFrame(data, camera);
        }
    }

    /**
     * Feeds the newest preview frame to the detector, one at a time, and gives each buffer back
     * to the camera once it is done with.
     */
    private class FrameProcessor implements Runnable {
        private final Object mLock = new Object();
        /**
         * Frame timestamps are counted from the moment the source is built, not from device boot.
         */
        private final long mStartTimeMillis = SystemClock.elapsedRealtime();
        private boolean mActive = true;
        private byte[] mPendingFrame;
        private Camera mPendingCamera;
        /**
         * The id rises once for every arriving frame, including frames that are later replaced, so
         * the ids the detector sees can skip numbers.
         */
        private int mPendingFrameId = 0;
        private long mPendingTimeMillis;

        void release() {
            mDetector.release();
        }

        void setActive(boolean active) {
            synchronized (mLock) {
                mActive = active;
                mLock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera camera) {
            synchronized (mLock) {
                // A frame the worker never took goes straight back to the camera, so the newest
                // frame replaces it and no buffer is lost.
                if (mPendingFrame != null) {
                    camera.addCallbackBuffer(mPendingFrame);
                    mPendingFrame = null;
                }
                mPendingFrame = data;
                mPendingCamera = camera;
                mPendingTimeMillis = SystemClock.elapsedRealtime() - mStartTimeMillis;
                mPendingFrameId++;
                mLock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                byte[] data;
                Camera camera;
                Frame frame;
                synchronized (mLock) {
                    // The loop tests the condition again after each wake-up, so a notify from
                    // setActive(true) with no frame waiting keeps the worker waiting.
                    while (mActive && mPendingFrame == null) {
                        try {
                            mLock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (!mActive) {
                        // The waiting frame is dropped without returning its buffer. The camera is
                        // released by stop() right after, and each restart allocates new buffers.
                        mPendingFrame = null;
                        return;
                    }
                    data = mPendingFrame;
                    camera = mPendingCamera;
                    mPendingFrame = null;
                    // The Frame is built inside the lock, so its data, id and timestamp all belong
                    // to the same frame. ByteBuffer.wrap shares the array rather than copying it.
                    frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), mPreviewSize.getWidth(),
                                    mPreviewSize.getHeight(), ImageFormat.NV21)
                            .setId(mPendingFrameId)
                            .setTimestampMillis(mPendingTimeMillis)
                            .setRotation(mFrameRotation)
                            .build();
                }

                try {
                    // Detection runs outside the lock, so new frames can arrive and be swapped
                    // while the detector works.
                    mDetector.receiveFrame(frame);
                } catch (Exception e) {
                    Log.e(TAG, "The detector failed on a frame.", e);
                } finally {
                    // The buffer goes back to the camera only after the detector has returned,
                    // because the wrapped Frame still reads the same array. A detector exception
                    // is logged and the loop goes on.
                    camera.addCallbackBuffer(data);
                }
            }
        }
    }
}
