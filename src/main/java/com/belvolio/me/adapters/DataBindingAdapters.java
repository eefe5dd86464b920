/*
 * Binding adapters for the srcIcon attribute, with one overload for each value type: an Integer
 * resource id on an ImageButton, a Drawable on an ImageView, or a String handed to ImageUtils to
 * load as a round image.
 */
package com.belvolio.me.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.belvolio.me.utils.ImageUtils;

public abstract class DataBindingAdapters {
    @BindingAdapter("srcIcon")
    public static void setImageIcon(ImageButton imageButton, Integer imageRef) {
        if (imageButton != null && imageRef != null) {
            imageButton.setImageResource(imageRef);

        }
    }

    @BindingAdapter("srcIcon")
    public static void setImageIcon(ImageView imageView, Drawable imageRef) {
        if (imageView != null && imageRef != null) {
            imageView.setImageDrawable(imageRef);
        }
    }

    /**
     * Only the view is null-checked here; iconString goes to ImageUtils as given.
     */
    @BindingAdapter("srcIcon")
    public static void setImageIcon(ImageView imageView, String iconString) {
        if (imageView != null) {
            ImageUtils.displayRoundImageFromUrl(imageView.getContext(), iconString, imageView);
        }
    }
}
