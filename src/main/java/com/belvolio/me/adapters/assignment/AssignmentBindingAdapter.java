/*
 * Binding adapters that build styled text for challenge rows. setCreator names the challenge's
 * creator, showing "Me" when the stored user id matches it, and setInfoPanel picks a status line
 * from the detail type and colours part of it.
 */
package com.belvolio.me.adapters.assignment;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.belvolio.me.R;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.SharedPref;

public abstract class AssignmentBindingAdapter {
    @BindingAdapter("boldText")
    public static void setCreator(TextView textView, ChallengesModel challengesModel) {
        SharedPref sharedPref = new SharedPref(MyApplication.getAppContext());
        // User ids are compared ignoring case; a match shows "Me", and anything else shows the
        // detail's full name.
        String creator = sharedPref.getUserId().equalsIgnoreCase(challengesModel.getDetail().getUserId()) ? "Me" : challengesModel.getDetail().getFullName();
        SpannableString spannableString = new SpannableString("Created by : " + creator);

        // The span ends at 10, the length of "Created by", so only that label is italic and the "
        // : " plus the name stay plain.
        spannableString.setSpan(new StyleSpan(Typeface.ITALIC),
                0, "Created by".length(), 0);

        textView.setText(spannableString);
    }

    @BindingAdapter("infoText")
    public static void setInfoPanel(TextView textView, ChallengesModel challengesModel) {
        if (textView != null && challengesModel != null) {
            // Stays null when the type is none of "0", "1" or "2", and that null is what reaches
            // setText.
            SpannableString spannableString = null;
            switch (challengesModel.getDetail().getType()) {

                case "0": // Pending
                    String status = challengesModel.getStatus();
                    int textColor = ContextCompat.getColor(MyApplication.getAppContext(), (!status.equalsIgnoreCase("0") ? R.color.textColor : R.color.blue_app));
                    // Both strings are 9 characters long, so the spans from 0 to 9 cover the whole
                    // word: a status of "0" gives " Pending " in blue, and any other status gives
                    // "Declined " in textColor.
                    spannableString = new SpannableString(status.equalsIgnoreCase("0") ? " Pending " : "Declined ");

                    spannableString.setSpan(new StyleSpan(Typeface.ITALIC),
                            0, 9, 0);
                    spannableString.setSpan(new ForegroundColorSpan(textColor), 0, 9, 0);
                    break;

                case "1": // Upcoming
                    String days = Func.getTimeLeftString(challengesModel.getStartDate());
                    // "Starts in " is 10 characters long, so the span from 10 colours only the
                    // time-left part; when the helper returns "In Progress", the whole text is
                    // coloured.
                    String upComingText = days.equalsIgnoreCase("In Progress") ? "In Progress" : "Starts in " + days;
                    spannableString = new SpannableString(upComingText);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getAppContext(), R.color.blue_app)),
                            days.equalsIgnoreCase("In Progress") ? 0 : 10,
                            days.equalsIgnoreCase("In Progress") ? "In Progress".length() : upComingText.length(), 0);
                    break;

                case "2": // Completed
                    String completeText = "Completed on " + Func.convertDateFormat(challengesModel.getEndDate(), 5);
                    spannableString = new SpannableString(completeText);

                    int color = ContextCompat.getColor(MyApplication.getAppContext(), R.color.blue_app);
                    // The start index is 12 + 1 = 13, which skips "Completed on " so only the
                    // formatted end date is blue.
                    spannableString.setSpan(new ForegroundColorSpan(color),
                            "Completed on".length() + 1, completeText.length(), 0);
                    break;
            }

            textView.setText(spannableString);
        }
    }
}
