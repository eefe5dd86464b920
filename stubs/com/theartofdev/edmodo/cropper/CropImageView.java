package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * A small stand-in written for this project for the unserved library Android-Image-Cropper
 * (com.theartofdev.edmodo.cropper). It has only the members the app calls.
 *
 * Shows the image of a Uri (loaded off the main thread, upright by its EXIF orientation) with a
 * crop window on top. The window moves by dragging inside it and resizes by dragging a corner,
 * keeping the set aspect ratio when that is fixed. getCroppedImage returns the window's part of
 * the image, scaled down to fit the requested size.
 */
public class CropImageView extends FrameLayout {

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * The outcome of a crop: the bitmap, or the error that stopped it.
     */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        public CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }
    }

    private static final int MAX_DECODE_SIDE = 2048;
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ProgressBar progressBar;
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final float minCropSize;

    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private boolean showProgressBar = true;
    private boolean fixedAspectRatio;
    private int aspectX = 1, aspectY = 1;

    private Bitmap bitmap;
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private int dragMode = NONE;
    private float lastX, lastY;

    /**
     * The AttributeSet goes only to FrameLayout, so crop attributes set in layout XML have no
     * effect here, unlike the library, which reads its own attributes (for example the fixed
     * aspect ratio) from them. The ratio and whether it is fixed come only from setAspectRatio and
     * setFixedAspectRatio.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minCropSize = 32 * density;
        shadePaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
        cornerPaint.setColor(Color.WHITE);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.onSetImageUriCompleteListener = listener;
    }

    /**
     * Kept for the caller; this stand-in crops only synchronously (getCroppedImage), which
     * returns its result directly.
     */
    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
    }

    public void setShowProgressBar(boolean show) {
        this.showProgressBar = show;
        if (!show) progressBar.setVisibility(GONE);
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixedAspectRatio = fixed;
        resetCropRect();
    }

    /**
     * In the library this call also turns the fixed aspect ratio on, and a value of zero or less
     * throws IllegalArgumentException. Here a non-positive pair is silently ignored, and
     * fixedAspectRatio is left as it was. Callers who want the ratio kept must also call
     * setFixedAspectRatio(true).
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) return;
        this.aspectX = aspectRatioX;
        this.aspectY = aspectRatioY;
        resetCropRect();
    }

    /**
     * Loads the image in the background, then shows it and reports to the listener.
     */
    public void setImageUriAsync(Uri uri) {
        if (showProgressBar) progressBar.setVisibility(VISIBLE);
        Context context = getContext();
        new Thread(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try {
                loaded = decode(context, uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = loaded;
            final Exception failure = error;
            mainHandler.post(() -> {
                progressBar.setVisibility(GONE);
                if (result != null) {
                    bitmap = result;
                    updateImageRect();
                    resetCropRect();
                    invalidate();
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        }).start();
    }

    private static Bitmap decode(Context context, Uri uri) throws IOException {
        if (uri == null) throw new IOException("No image uri");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("Not an image: " + uri);
        int sample = 1;
        while (options.outWidth / sample > MAX_DECODE_SIDE || options.outHeight / sample > MAX_DECODE_SIDE) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) throw new IOException("Could not decode " + uri);

        int degrees = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException ignored) {
            // no orientation data: shown as stored
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            if (rotated != decoded) decoded.recycle();
            decoded = rotated;
        }
        return decoded;
    }

    /**
     * The part of the image inside the crop window, scaled down (never up) to fit inside
     * reqWidth x reqHeight. Null while no image is loaded.
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (bitmap == null || imageRect.isEmpty()) return null;
        float scale = imageRect.width() / bitmap.getWidth();
        int x = clamp(Math.round((cropRect.left - imageRect.left) / scale), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round((cropRect.top - imageRect.top) / scale), 0, bitmap.getHeight() - 1);
        int w = clamp(Math.round(cropRect.width() / scale), 1, bitmap.getWidth() - x);
        int h = clamp(Math.round(cropRect.height() / scale), 1, bitmap.getHeight() - y);
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
        if (reqWidth > 0 && reqHeight > 0 && (w > reqWidth || h > reqHeight)) {
            float fit = Math.min((float) reqWidth / w, (float) reqHeight / h);
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * fit)), Math.max(1, Math.round(h * fit)), true);
            if (scaled != cropped && cropped != bitmap) cropped.recycle();
            cropped = scaled;
        }
        return cropped;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void updateImageRect() {
        imageRect.setEmpty();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
    }

    /**
     * The crop window: 90% of the largest window of the aspect ratio that fits the image, or of
     * the whole image when the ratio is free, centred.
     */
    private void resetCropRect() {
        if (imageRect.isEmpty()) {
            cropRect.setEmpty();
            return;
        }
        float w = imageRect.width();
        float h = imageRect.height();
        if (fixedAspectRatio) {
            float aspect = (float) aspectX / aspectY;
            if (w / h > aspect) w = h * aspect;
            else h = w / aspect;
        }
        w *= 0.9f;
        h *= 0.9f;
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        cropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
        resetCropRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) return;
        canvas.drawBitmap(bitmap, null, imageRect, imagePaint);

        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(imageRect, Path.Direction.CW);
        shade.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(cropRect, borderPaint);

        float len = Math.min(touchRadius, Math.min(cropRect.width(), cropRect.height()) / 3);
        drawCorner(canvas, cropRect.left, cropRect.top, len, len);
        drawCorner(canvas, cropRect.right, cropRect.top, -len, len);
        drawCorner(canvas, cropRect.left, cropRect.bottom, len, -len);
        drawCorner(canvas, cropRect.right, cropRect.bottom, -len, -len);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropRect.isEmpty()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                if (dragMode != NONE && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return dragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == MOVE) {
                    move(x - lastX, y - lastY);
                } else if (dragMode != NONE) {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NONE;
                return true;
        }
        return false;
    }

    private int hitTest(float x, float y) {
        if (near(x, y, cropRect.left, cropRect.top)) return LEFT_TOP;
        if (near(x, y, cropRect.right, cropRect.top)) return RIGHT_TOP;
        if (near(x, y, cropRect.left, cropRect.bottom)) return LEFT_BOTTOM;
        if (near(x, y, cropRect.right, cropRect.bottom)) return RIGHT_BOTTOM;
        if (cropRect.contains(x, y)) return MOVE;
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
    }

    private void move(float dx, float dy) {
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to the touch point while the opposite corner stays; with a fixed
     * ratio the window keeps it by shrinking the longer side.
     */
    private void resize(float x, float y) {
        boolean left = dragMode == LEFT_TOP || dragMode == LEFT_BOTTOM;
        boolean top = dragMode == LEFT_TOP || dragMode == RIGHT_TOP;
        float fixedX = left ? cropRect.right : cropRect.left;
        float fixedY = top ? cropRect.bottom : cropRect.top;
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        float w = Math.max(minCropSize, left ? fixedX - x : x - fixedX);
        float h = Math.max(minCropSize, top ? fixedY - y : y - fixedY);
        if (fixedAspectRatio) {
            float aspect = (float) aspectX / aspectY;
            if (w / h > aspect) w = h * aspect;
            else h = w / aspect;
        }
        // Never past the image's edges, whatever the minimum size asked for.
        w = Math.min(w, left ? fixedX - imageRect.left : imageRect.right - fixedX);
        h = Math.min(h, top ? fixedY - imageRect.top : imageRect.bottom - fixedY);
        if (fixedAspectRatio) {
            float aspect = (float) aspectX / aspectY;
            if (w / h > aspect) w = h * aspect;
            else h = w / aspect;
        }
        cropRect.set(left ? fixedX - w : fixedX, top ? fixedY - h : fixedY,
                left ? fixedX : fixedX + w, top ? fixedY : fixedY + h);
    }
}
