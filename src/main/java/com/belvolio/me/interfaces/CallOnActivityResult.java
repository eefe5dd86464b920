/*
 * Callback contract receiving an activity's request code, result code and returned Intent.
 */
package com.belvolio.me.interfaces;

import android.content.Intent;

public interface CallOnActivityResult {
    void onImageResult(int requestCode, int resultCode, Intent data);
}
