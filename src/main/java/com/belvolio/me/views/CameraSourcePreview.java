/*
 * Shows a CameraSource's preview as this view's only child. start() records a request, the surface
 * callback records when a surface exists, and startIfReady starts the camera once both are true,
 * in whichever order they happen. After a start, layout runs again and uses the camera's real
 * preview size to scale the surface to cover the view.
 */
package com.belvolio.me.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.belvolio.me.utils.camera.CameraSource;
import com.google.android.gms.common.images.Size;

import java.io.IOException;

/**
 * Shows a CameraSource's preview on a SurfaceView, scaled to fill this view while keeping the
 * camera's aspect ratio. The camera starts once both start() was called and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    /**
     * This stays true until the camera has actually started, so a start requested before the
     * surface exists is carried out in surfaceCreated.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A failure to start here can only be logged, since this callback cannot throw the
                // checked exception.
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException | SecurityException e) {
                    Log.e(TAG, "Could not start camera source.", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Clearing the flag makes the next start wait for a new surface. The camera itself
                // is not stopped here.
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        // Passing null stops the current source and then forgets it, without releasing its
        // detector.
        if (cameraSource == null) stop();
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) cameraSource.stop();
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException, SecurityException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            startRequested = false;
            // The preview size is known only after start, so layout runs again and the surface can
            // take the camera's proportions.
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int viewWidth = right - left;
        int viewHeight = bottom - top;
        int previewWidth = viewWidth;
        int previewHeight = viewHeight;

        Size size = cameraSource != null ? cameraSource.getPreviewSize() : null;
        if (size != null) {
            // The camera's size is in landscape; in portrait its sides swap.
            boolean portrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            // For example, with a 1024x768 camera size in portrait, the preview is laid out as 768
            // wide and 1024 tall.
            previewWidth = portrait ? size.getHeight() : size.getWidth();
            previewHeight = portrait ? size.getWidth() : size.getHeight();
        }

        // Scale to cover the whole view, centring the overflow.
        float scale = Math.max((float) viewWidth / previewWidth, (float) viewHeight / previewHeight);
        // For example, a 1080x1920 view with a 768x1024 preview gives scale = max(1.406, 1.875) =
        // 1.875, a 1440x1920 child and x = -180, so 180 pixels are cropped from each side. Before
        // a size is known, the scale is 1 and the child fills the view.
        int childWidth = Math.round(previewWidth * scale);
        int childHeight = Math.round(previewHeight * scale);
        int x = (viewWidth - childWidth) / 2;
        int y = (viewHeight - childHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            getChildAt(i).layout(x, y, x + childWidth, y + childHeight);
        }
    }
}
