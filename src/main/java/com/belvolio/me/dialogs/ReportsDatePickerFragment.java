/*
 * Date picker for one end of a report date range. With dateType 0 it picks a start date no later
 * than today; with dateType 1 it picks an end date no earlier than a start date handed in through
 * setStartDate. The chosen date is formatted as yyyy-MM-dd, passed through Func.convertDateFormat,
 * and sent to an OnDatePickedListener taken from the constructor or, after recreation, from the
 * parent fragment. dateType and the start fields go into the saved-instance bundle, so a recreated
 * picker reopens with the same limits.
 */
package com.belvolio.me.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belvolio.me.utils.Func;

import java.util.Calendar;
import java.util.Locale;

public class ReportsDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String TAG = "ReportsDatePickerFragment";

    /**
     * Not saved; after recreation it is restored only when the parent fragment implements the
     * interface.
     */
    private OnDatePickedListener listener;

    // 0 picks the start date, 1 picks the end date
    private int dateType;
    /**
     * Start date parts; the month is zero-based, as Calendar expects.
     */
    private int startYear;
    private int startMonth;
    private int startDay;

    DatePickerDialog picker;

    /**
     * Used when the framework recreates the fragment; the fields then come from saved state.
     */
    public ReportsDatePickerFragment() {
    }

    public ReportsDatePickerFragment(OnDatePickedListener listener, int dateType) {
        this.listener = listener;
        this.dateType = dateType;
    }

    /**
     * Expects month-day-year separated by dashes: index 0 is the month, 1 the day and 2 the year,
     * and the month is lowered by one for Calendar. Fewer than three parts, or non-numeric parts,
     * throw.
     */
    public void setStartDate(String date) {
        String[] array = date.split("-");
        this.startYear = Integer.parseInt(array[2]);
        this.startMonth = Integer.parseInt(array[0]) - 1;
        this.startDay = Integer.parseInt(array[1]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null && getParentFragment() instanceof OnDatePickedListener) {
            listener = (OnDatePickedListener) getParentFragment();
        }
        if (savedInstanceState != null) {
            dateType = savedInstanceState.getInt("dateType", dateType);
            startYear = savedInstanceState.getInt("startYear", startYear);
            startMonth = savedInstanceState.getInt("startMonth", startMonth);
            startDay = savedInstanceState.getInt("startDay", startDay);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("dateType", dateType);
        outState.putInt("startYear", startYear);
        outState.putInt("startMonth", startMonth);
        outState.putInt("startDay", startDay);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        // The end picker opens at the stored start date; the start picker opens at today.
        if (dateType == 1) {
            calendar.set(startYear, startMonth, startDay);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        picker = new DatePickerDialog(requireActivity(), this, year, month, dayOfMonth);

        if (dateType == 1) {
            // The minimum is the start date at the current time of day, because only year, month
            // and day were set on a Calendar built from now.
            picker.getDatePicker().setMinDate(calendar.getTime().getTime());
        } else {
            // A start date cannot lie in the future.
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        return picker;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (dateType == 0) {
            // The start picker also remembers its own pick in the start fields.
            this.startDay = day;
            this.startMonth = month;
            this.startYear = year;
        }
        // month + 1 turns the zero-based month back into a calendar month, so index 0 prints as
        // 01.
        String date = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day);
        // Without a listener the pick is stored but nothing is reported.
        if (listener == null) {
            return;
        }
        if (dateType == 0) {
            listener.onStartDatePicked(Func.convertDateFormat(date, 5));
        } else {
            listener.onEndDatePicked(Func.convertDateFormat(date, 5));
        }
    }

}
