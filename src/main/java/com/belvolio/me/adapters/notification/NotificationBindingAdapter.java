/*
 * Data binding adapters for notification rows. notificationImage picks a bundled drawable by the
 * model's type code and loads it through Glide. notificationTime formats the creation date with
 * the Func helpers and shows the undefined string when Func returns no calendar.
 */
package com.belvolio.me.adapters.notification;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.belvolio.me.R;
import com.belvolio.me.models.NotificationResponseModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.MyApplication;

import java.util.Calendar;

public abstract class NotificationBindingAdapter {

    @BindingAdapter("notificationImage")
    public static void setNotificationImage(ImageView imageView, NotificationResponseModel model) {
        Context context = imageView.getContext();
        // A String switch compares with equals, so the codes are case sensitive and the type must
        // not be null, because the switch throws on null. Types outside "1" to "6" load nothing
        // and leave the view's earlier image.
        switch (model.getType()) {
            case "1":
            case "2":
                Glide.with(context)
                        .load(R.drawable.ic_notif_friend)
                        .into(imageView);
                break;
            case "3":
                Glide.with(context)
                        .load(R.drawable.ic_notify_challenge_start)
                        .into(imageView);
                break;
            case "4":
                Glide.with(context)
                        .load(R.drawable.ic_notif_goals)
                        .into(imageView);
                break;
            case "5":
                Glide.with(context)
                        .load(R.drawable.ic_notif_event)
                        .into(imageView);
                break;
            case "6":
                Glide.with(context)
                        .load(R.drawable.ic_notif_book)
                        .into(imageView);
                break;
        }
    }

    @BindingAdapter("notificationTime")
    public static void setNotificationTime(TextView tvTime, NotificationResponseModel model) {
        Calendar calendar = Func.getDateWithTimeZoneOffset(model.getDateCreated());
        if (calendar == null) {
            // Takes the fallback text from the application context, so it does not depend on the
            // view's context.
            tvTime.setText(MyApplication.getAppContext().getString(R.string.undefined));
        } else {
            tvTime.setText(Func.getDateFormatted(calendar));
        }
    }
}
