package com.belvolio.me.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.belvolio.me.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views through Glide, and decodes local images at a size fit for the screen.
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1024;
    private static ImageUtils instance;

    public static ImageUtils getInstant() {
        if (instance == null) instance = new ImageUtils();
        return instance;
    }

    /**
     * Decodes the image file, scaled down by powers of two until no side exceeds 1024 pixels.
     * Returns null when the file is no image.
     */
    public Bitmap getCompressedBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * A round picture; the profile placeholder shows while it loads and when it fails.
     */
    public static void displayRoundImageFromUrl(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_profile)
                        .error(R.drawable.ic_profile))
                .into(imageView);
    }

    public static void displayProfileImageFromUrl(String url, ImageView imageView) {
        displayRoundImageFromUrl(imageView.getContext(), url, imageView);
    }

    /**
     * A picture with corners rounded by the given radius in pixels.
     */
    public static void displayCornerImageFromUrl(String url, ImageView imageView, int radiusPx) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radiusPx, 1))))
                .into(imageView);
    }
}
