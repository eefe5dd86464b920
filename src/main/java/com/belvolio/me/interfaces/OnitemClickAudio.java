/*
 * Click callback passing a path string together with an ImageView.
 */
package com.belvolio.me.interfaces;

import android.widget.ImageView;

public interface OnitemClickAudio {
    void onItemClick(String path, ImageView imageView);
}
