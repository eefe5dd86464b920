/*
 * Callbacks an implementer receives for strategy items (click, delete, loading finished, deleted)
 * and for invitations, with separate accept and decline methods alongside accepted and declined
 * notifications.
 */
package com.belvolio.me.activities.planning_journal;

import com.belvolio.me.adapters.calendar.item.ItemInvitation;
import com.belvolio.me.adapters.calendar.item.ItemStrategy;

public interface OnStrategyInteractionListener {
    void onStrategyClick(ItemStrategy strategy);
    void onDeleteClick(ItemStrategy strategy);
    void onStrategiesLoaded();
    void onStrategyDeleted(ItemStrategy strategy);

    void onInvitationAccepted(ItemInvitation itemInvitation);

    void onInvitationDeclined(ItemInvitation itemInvitation);

    void acceptInvitation(ItemInvitation itemInvitation);

    void declineInvitation(ItemInvitation itemInvitation);
}
