/*
 * Binds the layout attribute "proofImage" to an ImageView by loading the given bitmap into it with
 * Glide.
 */
package com.belvolio.me.adapters.proof;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public abstract class ProofImagesBindingAdapter {


  @BindingAdapter({"proofImage"})
  public static void setImage(ImageView view, Bitmap image) {
    Glide.with(view)
        .load(image)
        .into(view);
  }

}
