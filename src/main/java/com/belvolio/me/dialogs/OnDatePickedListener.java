/*
 * Receives a picked date string through separate start and end callbacks.
 */
package com.belvolio.me.dialogs;

public interface OnDatePickedListener {

    void onStartDatePicked(String date);

    void onEndDatePicked(String date);
}
