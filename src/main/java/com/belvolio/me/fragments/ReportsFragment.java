/*
 * Lets the user pick one of four report types plus a start and end date, then opens ReportsList
 * with them. Choosing a type clears both dates, and picking a new start date clears the end date,
 * so dates are always entered start first for the current type. The Report button checks that a
 * type and both dates are set, converts the dates, and launches the list only when a connection is
 * available.
 */
package com.belvolio.me.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvolio.me.R;
import com.belvolio.me.activities.reports.ReportsList;
import com.belvolio.me.databinding.FragmentReportsBinding;
import com.belvolio.me.dialogs.OnDatePickedListener;
import com.belvolio.me.dialogs.ReportsDatePickerFragment;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, OnDatePickedListener {

    private FragmentReportsBinding mBinding;

    private static final int RC_REPORT = 111;
    /**
     * Spinner labels, in the order that onItemSelected maps to report types; this list is also
     * passed on to ReportsList.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Backing list of the spinner adapter, refilled from dataList by setSpinner.
     */
    private List<String> reports = new ArrayList<>();
    /**
     * Null until the spinner reports a selection, and validateReportData refuses to go on while it
     * is null.
     */
    private ReportsList.ReportItemType reportItemType;

    /**
     * Converted dates, set by validateReportData just before checkInternet reads them.
     */
    private String startDate, endDate;

    public ReportsFragment() {
    }

    public static ReportsFragment newInstance() {
        return new ReportsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reports, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataList = getDataList();
        setSpinner();
        implementListeners();
    }

    /**
     * Order matters: indexes 0 to 3 here must match the positions handled in onItemSelected, for
     * example index 1 is mapped to GOAL.
     */
    private ArrayList<String> getDataList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.checklist));
        list.add(getString(R.string.planning_journal));
        list.add(getString(R.string.assignments));
        list.add(getString(R.string.books_and_resources));
        return list;
    }

    private void setSpinner() {
        reports.clear();
        reports.addAll(dataList);
        ArrayAdapter<String> planTypeAdapter;
        planTypeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, reports);
        planTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spinnerItems.setAdapter(planTypeAdapter);
    }

    private void implementListeners() {
        mBinding.spinnerItems.setOnItemSelectedListener(this);
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
        mBinding.btnReport.setOnClickListener(this);
    }

    // datePickerType: 0 picks the start date, 1 picks the end date
    private void datePicker(int datePickerType) {
        ReportsDatePickerFragment datePickerFragment = new ReportsDatePickerFragment(this, datePickerType);
        // The end picker is given the start date exactly as the text shown in tvStartDate.
        if (datePickerType == 1)
            datePickerFragment.setStartDate(mBinding.tvStartDate.getText().toString());
        datePickerFragment.show(getChildFragmentManager(), "ReportsDatePickerFragment");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_date:
                datePicker(0);
                break;

            case R.id.tv_end_date:
                // An end date can only be picked once a start date is shown; otherwise an alert
                // asks for the start date.
                if (mBinding.tvStartDate.getText().toString().length() > 0)
                    datePicker(1);
                else
                    showDefaultAlertDialog(getString(R.string.please_select_start_date_first));
                break;

            case R.id.btn_report:
                validateReportData();
                break;
        }
    }

    private void validateReportData() {
        if (reportItemType != null) {
            if (mBinding.tvStartDate.getText().toString().length() > 0 && mBinding.tvEndDate.getText().toString().length() > 0) {
                // Both dates are converted from the displayed text with Func.convertDateFormat
                // using format 6, and kept in fields for checkInternet.
                startDate = Func.convertDateFormat(mBinding.tvStartDate.getText().toString(), 6);
                endDate = Func.convertDateFormat(mBinding.tvEndDate.getText().toString(), 6);
                checkInternet();
            } else {
                showSnackBar(mBinding.getRoot(), getString(R.string.please_select_duration));
            }
        } else {
            showSnackBar(mBinding.getRoot(), getString(R.string.please_select_report_type));
        }
    }

    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            ReportsList.start(requireActivity(), reportItemType, startDate, endDate, dataList, RC_REPORT);
            // Logs the request as the type name, start and end joined with commas, for example
            // TASK followed by the two converted dates.
            String reportData = reportItemType.name() + "," + startDate + "," + endDate;
            Log.e("reportData", reportData);
        } else
            showSnackBar(mBinding.getRoot(), "No Internet Connection");
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Switching type discards any dates already picked; positions outside 0 to 3 leave
        // reportItemType unchanged.
        mBinding.tvStartDate.setText("");
        mBinding.tvEndDate.setText("");
        if (position == 0) {
            reportItemType = ReportsList.ReportItemType.TASK;
        } else if (position == 1) {
            reportItemType = ReportsList.ReportItemType.GOAL;
        } else if (position == 2) {
            reportItemType = ReportsList.ReportItemType.CHALLENGE;
        } else if (position == 3) {
            reportItemType = ReportsList.ReportItemType.BOOK;
        }
    }

    /**
     * No selection keeps the last report type.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onStartDatePicked(String date) {
        mBinding.tvStartDate.setText(date);
        // A new start date voids the chosen end date, so the end has to be picked again against
        // it.
        mBinding.tvEndDate.setText("");
    }

    @Override
    public void onEndDatePicked(String date) {
        mBinding.tvEndDate.setText(date);
    }

}
