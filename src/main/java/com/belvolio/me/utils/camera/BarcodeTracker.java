package com.belvolio.me.utils.camera;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Tracks the barcode chosen by the focusing processor and reports it once it is first seen.
 */
public class BarcodeTracker extends Tracker<Barcode> {

    private final BarcodeGraphicTrackerCallback mListener;

    public BarcodeTracker(BarcodeGraphicTrackerCallback listener) {
        mListener = listener;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        if (mListener != null)
            mListener.onDetectedQrCode(item);
    }

    public interface BarcodeGraphicTrackerCallback {
        void onDetectedQrCode(Barcode barcode);
    }
}
