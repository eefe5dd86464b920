/*
 * Static helper that hands an image URL to Func.setCircularImageView, using the view's own context
 * and ic_profile_big as the image resource.
 */
package com.belvolio.me.adapters.friends;

import android.widget.ImageView;

import com.belvolio.me.R;
import com.belvolio.me.utils.Func;

public abstract class FriendsBindingAdapter {
    public static void setImage(ImageView imageView, String url) {
        Func.setCircularImageView(imageView, url, imageView.getContext(), R.drawable.ic_profile_big);
    }
}
