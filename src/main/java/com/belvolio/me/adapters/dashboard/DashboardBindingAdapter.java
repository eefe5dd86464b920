/*
 * Loads an image resource, given by its id, into an ImageView through Picasso's with, load and
 * into chain.
 */
package com.belvolio.me.adapters.dashboard;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public abstract class DashboardBindingAdapter {
    public static void setImage(ImageView imageView, int imageId) {
        Picasso.with(imageView.getContext())
                .load(imageId)
                .into(imageView);
    }
}
