/*
 * Callback contract that ties notification taps, the clear-all button and the ViewModel's delete
 * result to the hosting screen.
 */
package com.belvolio.me.activities.notification;

import com.belvolio.me.models.NotificationResponseModel;

public interface OnNotificationInteractionListener {
    void onNotificationClick(NotificationResponseModel notificationResponseModel);
    void onRemoveAllButtonClick();
    void onNotificationsRemoved(String message);
}
