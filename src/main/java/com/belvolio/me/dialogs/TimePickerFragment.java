/*
 * Shows a Holo light time picker that reports the chosen hour and minute through a single
 * callback.
 */
package com.belvolio.me.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Objects;

/**
 * 24-hour time picker that opens at the current time. onTimeSet does nothing if no listener was set
 * before a time is chosen.
 */
public class TimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    /**
     * Plain field, not saved, so a recreated fragment reports nothing.
     */
    private OnTimePickedListener onTimePickedListener;

    public void setOnTimePickedListener(OnTimePickedListener onTimePickedListener) {
        this.onTimePickedListener = onTimePickedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // The final true selects 24-hour mode whatever the locale's own clock style.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, this, hour, minute,
                true);
        // A transparent window background leaves only the Holo dialog panel visible;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        if (onTimePickedListener != null) {
            // hour arrives in the 0–23 range.
            onTimePickedListener.onTimePicked(hour, minute);
        }
    }

}
