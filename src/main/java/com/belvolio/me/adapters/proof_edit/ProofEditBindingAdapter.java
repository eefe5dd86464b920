/*
 * Connects a submission-type spinner and two text views to data binding. setSubmittingAs pushes a
 * bound string into the spinner by matching it against the adapter's items, shifted by one because
 * position 0 is a blank placeholder row. It then installs a listener that reports every later
 * selection change back. getSelectedProject reverses that shift to read the value. The last two
 * methods toggle a field's visibility and focus, or choose which of two strings a label shows.
 */
package com.belvolio.me.adapters.proof_edit;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.InverseBindingListener;

import com.belvolio.me.views.CustomEditText;
import com.belvolio.me.views.CustomTextView;

public class ProofEditBindingAdapter {

    public static void setSubmittingAs(Spinner spinner, final String submitted_as, InverseBindingListener listener) {
         // The selection is set first and the listener installed afterwards; from then on each
         // item change calls listener.onChange so the binding reads the value back.
         setCurrentSelection(spinner, submitted_as);
         setSpinnerListener(spinner,listener);
    }

    public static String getSelectedProject(Spinner spinner) {
        // Position 0 is the blank placeholder, so spinner position 3 reads item 2, and position 0
        // gives -1, which is returned as an empty string.
        final int position = spinner.getSelectedItemPosition() - 1; //Remove initial selection
        if(position == -1){
            return "";
        }else {
            return (String) spinner.getItemAtPosition(position);
        }
    }

    public static void updateOtherViewVisible(CustomEditText editText, Boolean isVisible) {
        if (isVisible) {
            editText.setVisibility(View.VISIBLE);
            (new Handler()).post(editText::requestFocus);
        } else {
            editText.setVisibility(View.GONE);
            editText.clearFocus();
        }
    }
    public static void updateOtherViewVisible(CustomTextView tvValue, String firstText, String secondText) {
        // The second text wins only when it is non-null and non-empty; null or "" falls back to
        // firstText.
        if (secondText != null && !secondText.isEmpty()) {
            tvValue.setText(secondText);
        } else {
            tvValue.setText(firstText);
        }
    }
    private static void setSpinnerListener(Spinner spinner, final InverseBindingListener listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
    }

    private static Boolean setCurrentSelection(Spinner spinner, String submitted_as) {
        if (submitted_as == null || submitted_as.isEmpty()){
            spinner.setSelection(-1);
            return true;
        }
        // The index runs over the underlying items only, since the adapter's count includes the
        // placeholder; a match at index 2 selects spinner position 3. No match returns false and
        // leaves the current selection as it was.
        for (int index = 0; index < spinner.getAdapter().getCount() - 1; index++) {
            if (spinner.getItemAtPosition(index).equals(submitted_as)) {
                spinner.setSelection(index + 1);
                return true;
            }
        }
        return false;
    }
}
