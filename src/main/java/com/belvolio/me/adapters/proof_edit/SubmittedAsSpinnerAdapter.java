/*
 * Supplies the evidence types from a string-array resource to a spinner, with an extra blank row
 * at position 0 ahead of them. getCount adds one for that row. getView and getDropDownView return
 * a fresh placeholder for position 0, and otherwise shift the position down by one into the array
 * through getCustomView. getCustomView inflates either the closed-spinner layout or the drop-down
 * layout.
 */
package com.belvolio.me.adapters.proof_edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvolio.me.R;

public class SubmittedAsSpinnerAdapter extends ArrayAdapter<String> {

    public SubmittedAsSpinnerAdapter(Context context) {
        super(context, R.layout.spinner_proof_type_item, context.getResources().getStringArray(R.array.evidence_types));
        setDropDownViewResource(R.layout.spinner_prooftype_dropdown_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return initialSelection(true);
        }
        return getCustomView(position, convertView, parent,true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return initialSelection(false);
        }
        return getCustomView(position, convertView, parent,false);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // With 4 evidence types this gives 5 positions: 0 is blank, and 1 through 4 map to types 0
        // through 3.
        return count + 1;
    }

    private View initialSelection(boolean isDropDown) {
        TextView view = new TextView(getContext());
        view.setText("");
        int paddingVertical = getContext().getResources().getDimensionPixelSize(R.dimen.offset_8);
        view.setPadding(0, paddingVertical, 0, paddingVertical);
        if (isDropDown) {
            // In the open list the placeholder has zero height, so it doesn't show as a choice;
            // the closed spinner keeps the padding so an empty selection still takes space.
            view.setHeight(0);
        }
        return view;
    }

    private View getCustomView(int position, View convertView, ViewGroup parent, Boolean isDropDown) {
        // Any recycled view that is a TextView, which includes the placeholder built by
        // initialSelection, is replaced by a freshly inflated one rather than reused.
        if (convertView == null || convertView instanceof TextView) {
            convertView = createView(parent, isDropDown);
        }
        // Shifts back by one to skip the placeholder, so position 1 shows array item 0.
        String text = getItem(position - 1);

        // The closed spinner keeps the layout's own text for the "Other" option
        if (convertView instanceof TextView) {
            if (isDropDown || text == null || !text.equals("Other")) {
                ((TextView) convertView).setText(text);
            }
        }
        return convertView;
    }

    private View createView(ViewGroup parent, Boolean isDropDown) {
        if (isDropDown)
            return LayoutInflater.from(getContext()).inflate(R.layout.spinner_prooftype_dropdown_item, parent, false);
        else
            return LayoutInflater.from(getContext()).inflate(R.layout.spinner_proof_type_item, parent, false);
    }

}
