/*
 * Receives a picked time as separate hour and minute values.
 */
package com.belvolio.me.dialogs;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute);
}
