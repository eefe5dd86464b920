/*
 * One callback that passes back the Bitmap of the proof image to remove.
 */
package com.belvolio.me.activities.assignments;

import android.graphics.Bitmap;

public interface OnProofInteractionListener {
    void onProofImageRemove(Bitmap bitmap);
}
