/*
 * Shows a system date picker and returns the picked day as a four-digit-year, two-digit-month,
 * two-digit-day string joined by dashes. The date type picks which listener callback receives it.
 * For end dates the picker opens on the given start date and allows nothing before it, while start
 * dates cannot be later than now. The date type and the parsed start date are kept in instance
 * state, but the listener is not.
 */
package com.belvolio.me.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public enum DateType {
        START_DATE,
        END_DATE
    }

    private DateType dateType;
    private OnDatePickedListener onDatePickedListener;
    private int startYear, startMonth, startDay;

    /**
     * The framework recreates the fragment through this no-argument constructor, after which
     * onCreate restores the fields from saved state.
     */
    public DatePickerFragment() {
    }

    /**
     * A non-empty start date must have three dash-separated integer parts, year, 1-based month and
     * day, in that order; an empty one leaves all three at zero.
     */
    public DatePickerFragment(DateType dateType, String startDate) {
        this.dateType = dateType;
        if (!startDate.isEmpty()) {
            String[] parts = startDate.split("-");
            startYear = Integer.valueOf(parts[0]);
            startMonth = Integer.valueOf(parts[1]);
            startDay = Integer.valueOf(parts[2]);
        }
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dateType = (DateType) savedInstanceState.getSerializable("dateType");
            // Each saved value falls back to the current field when its key is absent.
            startYear = savedInstanceState.getInt("startYear", startYear);
            startMonth = savedInstanceState.getInt("startMonth", startMonth);
            startDay = savedInstanceState.getInt("startDay", startDay);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("dateType", dateType);
        outState.putInt("startYear", startYear);
        outState.putInt("startMonth", startMonth);
        outState.putInt("startDay", startDay);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        // A start-date picker opens on today, since the calendar keeps the current time.
        if (dateType == DateType.END_DATE) {
            // startMonth is 1-based, Calendar months are 0-based
            calendar.set(startYear, startMonth - 1, startDay);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(Objects.requireNonNull(getActivity()),
                this, year, month, day);

        if (dateType == DateType.END_DATE) {
            // The minimum is the start day at the current clock time, because set leaves the hour
            // and minute fields unchanged.
            dialog.getDatePicker().setMinDate(calendar.getTime().getTime());
        } else {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }

        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is 0-based, so month index 0 with day 5 becomes "-01-05" at the end
        // of the string.
        String date = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                year, month + 1, dayOfMonth);
        // After recreation no listener is set again, so the pick is dropped.
        if (onDatePickedListener == null) {
            return;
        }
        // Any type other than START_DATE, including a missing one, goes to the end-date callback.
        if (dateType == DateType.START_DATE) {
            onDatePickedListener.onStartDatePicked(date);
        } else {
            onDatePickedListener.onEndDatePicked(date);
        }
    }
}
