/*
 * Renders the chat list row that separates messages by day. The message-based bind does nothing
 * here, so the adapter has to call the ChatDay overload to set the label. That overload compares
 * the day's timestamp with the current device time through the private same-day check.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import androidx.databinding.ViewDataBinding;

import com.quickblox.chat.model.QBChatMessage;
import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemChatDayBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DayViewHolder extends BaseChatItemVH {

	private ItemChatDayBinding mBinding;

	DayViewHolder(ViewDataBinding binding,OnItemEventListener listener) {
		super(binding.getRoot(), listener);
		mBinding = (ItemChatDayBinding) binding;
	}

	@Override
	public boolean isAuthor() {
		return false;
	}

	/**
	 * Left empty on purpose; a day row has no message content, and its label is set only by
	 * bind(ChatDay).
	 */
	@Override
	public void bind(QBChatMessage chatMessage) {

	}

	/**
	 * Labels a day separator "Today", "Yesterday" or "<day> <month>" in US English, e.g. "5
	 * March". Today and yesterday are decided by comparing year and day of year against the device clock.
	 */
	public void bind(ChatRecyclerAdapter.ChatDay chatDay){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());

		int day = calendar.get(Calendar.DAY_OF_YEAR);

		Calendar messageDay = Calendar.getInstance();
		messageDay.setTime(new Date(chatDay.getDate()));
		// Cloned before subtracting so the calendar holding today stays unchanged. add on
		// DAY_OF_YEAR also rolls back the year, e.g. 1 January becomes 31 December of the previous
		// year.
		Calendar yesterday = (Calendar) calendar.clone();
		yesterday.add(Calendar.DAY_OF_YEAR, -1);

		if (isSameDay(calendar, messageDay)) {
			mBinding.tvDate.setText(R.string.today_text);
		} else if (isSameDay(yesterday, messageDay)) {
			mBinding.tvDate.setText(R.string.yesterday_text);
		} else {
			// getDate() is read as epoch milliseconds.
			calendar.setTime(new Date(chatDay.getDate()));
			SimpleDateFormat simpleDateFormat =
								new SimpleDateFormat("MMMM", Locale.US);
			String dateString = simpleDateFormat.format(calendar.getTime());
			day = calendar.get(Calendar.DAY_OF_MONTH);

			mBinding.tvDate.setText(String.format(Locale.US, "%d %s", day, dateString));
		}
	}

	/**
	 * Both fields must match, because day of year alone would match the same date in different
	 * years.
	 */
	private static boolean isSameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}
