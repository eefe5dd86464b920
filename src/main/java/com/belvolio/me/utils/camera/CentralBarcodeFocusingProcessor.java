/*
 * Picks the one detected barcode that the tracker should follow: the first box containing the
 * frame centre, or else the box whose centre lies closest to it. The frame size is swapped for
 * quarter-turn rotations so that the centre matches the coordinate space of the boxes.
 */
package com.belvolio.me.utils.camera;

import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.FocusingProcessor;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Hands the tracker only the barcode nearest to the centre of the frame; a barcode whose box
 * holds the centre wins outright.
 */
public class CentralBarcodeFocusingProcessor extends FocusingProcessor<Barcode> {

    public CentralBarcodeFocusingProcessor(Detector<Barcode> detector, Tracker<Barcode> tracker) {
        super(detector, tracker);
    }

    @Override
    public int selectFocus(Detector.Detections<Barcode> detections) {
        SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // When no barcodes were detected, -1 is returned and no barcode is picked.
        if (barcodes.size() == 0)
            return -1;

        Frame.Metadata metadata = detections.getFrameMetadata();
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        // Rotations of 90 and 270 degrees swap the axes the barcode boxes are given in.
        if (metadata.getRotation() == Frame.ROTATION_90 || metadata.getRotation() == Frame.ROTATION_270) {
            // For example, a 1024x768 frame with ROTATION_90 gives the centre (384, 512) instead
            // of (512, 384).
            int w = width;
            width = height;
            height = w;
        }
        int centerX = width / 2;
        int centerY = height / 2;

        int focusId = barcodes.keyAt(0);
        // Any finite distance beats the starting value, so the first barcode always replaces the
        // placeholder id. On equal distances, the earlier barcode is kept.
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < barcodes.size(); i++) {
            Rect box = barcodes.valueAt(i).getBoundingBox();
            if (box.contains(centerX, centerY))
                return barcodes.keyAt(i);
            // Squared distances are compared in long, so large boxes cannot overflow. Skipping the
            // square root does not change the ordering.
            long dx = box.centerX() - centerX;
            long dy = box.centerY() - centerY;
            long distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                focusId = barcodes.keyAt(i);
            }
        }
        return focusId;
    }
}
