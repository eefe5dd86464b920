/*
 * Fills one comment row with a round profile picture, the text, the author's name and a submission
 * time. The stored timestamp is turned into a phrase such as "Today at 9:30 PM". The day part
 * comes from how many whole days have passed since the timestamp, and the clock part uses a
 * 12-hour hour with an AM/PM marker.
 */
package com.belvolio.me.adapters.proof_comments;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemProofCommentBinding;
import com.belvolio.me.models.ProofComment;
import com.belvolio.me.utils.ImageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

class ProofCommentViewHolder extends RecyclerView.ViewHolder {
  /**
   * The pattern dateCreated must match. It uses a 24-hour clock and is parsed in the device's
   * default time zone.
   */
  private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
  private ItemProofCommentBinding mBinding;

  ProofCommentViewHolder(ItemProofCommentBinding mBinding) {
    super(mBinding.getRoot());
    this.mBinding = mBinding;
  }

  void bind(ProofComment item) {

    // The context comes from the bound view itself, so the holder needs no separate context
    // reference.
    ImageUtils.displayRoundImageFromUrl(mBinding.ivProfile.getContext(),item.getProfilePic() ,mBinding.ivProfile);
    mBinding.tvDescription.setText(item.getDescription());
    mBinding.tvSubmittedAt.setText(getTimeString(mBinding.ivProfile.getContext(), item.getDateCreated()));
    mBinding.tvUserName.setText(item.getFullName());
  }

  private String getTimeString(Context context, String time) {
    String day = "";
    String timeString = "";
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT);
      Date date = sdf.parse(time);
      Calendar c1 = Calendar.getInstance();
      c1.setTime(date);
      Calendar c2 = Calendar.getInstance();
      long milliseconds1 = c2.getTimeInMillis();
      long milliseconds2 = c1.getTimeInMillis();
      long diff = milliseconds1 - milliseconds2;
      // toDays truncates. For example, 23 hours ago gives 0 ("today") even across midnight, and 47
      // hours ago gives 1 ("yesterday").
      long days = TimeUnit.MILLISECONDS.toDays(diff);

      if (days == 0) {
        day = context.getResources().getString(R.string.today_text);
      } else if (days == 1) {
        day = context.getResources().getString(R.string.yesterday_text);
      } else {
        // The long day count is passed as the format argument of the days-ago string resource.
        day = String.format(context.getString(R.string.days_ago_format), days);
      }
      String amPm = c1.get(Calendar.AM_PM) == 0 ? "AM" : "PM";
      // HOUR is the 12-hour field, holding 0 to 11. For example, 21:30 yields hour 9, minute 30
      // and "PM".
      int hour = c1.get(Calendar.HOUR);
      int minute = c1.get(Calendar.MINUTE);
      timeString = String.format("%s:%s %s", hour, minute, amPm);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    // If parsing fails, both parts stay empty and the result is just " at ".
    return String.format("%s at %s", day, timeString);
  }
}
